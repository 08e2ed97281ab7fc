/*
 * Renders one card in a TV row of recommended matches, in one of three layouts: a two-sided match
 * with logos, names and score, a single event with a description, or a "more" tile. The caller
 * picks the layout per item: setViewType stores the type that focus styling follows, and
 * updateView takes its own type argument to switch the visible group and fill texts, so both
 * should get the same value. updateState later refreshes only status and score, and
 * updateSingleView loads an optional corner badge. registFocusEvent wires focus and key listeners.
 * On focus, the card scales, animates its lighting, swaps backgrounds, restyles texts, reports an
 * exposure event and starts a delayed marquee. The score colouring reads mScore and mHasFocus,
 * which both data updates and focus changes write.
 */
package cn.lordarel.migutv.libplaydetail.widget.sports.widget.recommend

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.lordarel.migutv.libcore.image4Fresco
import cn.lordarel.migutv.libcore.image4FrescoWrapContent
import cn.lordarel.migutv.libcore.getImageInfo
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.amber.AmberEventConst
import cn.lordarel.migutv.libcore.bean.vms.MatchList
import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView
import cn.lordarel.migutv.libcore.utils.toGone
import cn.lordarel.migutv.libcore.utils.toInvisible
import cn.lordarel.migutv.libcore.utils.toVisible
import cn.lordarel.migutv.libcore.utils.FocusViewScaleUtil
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libcore.widget.MiGuMarqueeView
import cn.lordarel.migutv.liblegodisplay.widget.BaseFrameLayoutView
import cn.lordarel.migutv.liblegodisplay.widget.LightingAnimationView
import cn.lordarel.migutv.libplaydetail.R
import cn.lordarel.migutv.libplaydetail.utils.DetailAmberUtil

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView

import java.util.HashMap

/**
 * 推荐赛程 item
 */
class RecommendMatchItemView : BaseFrameLayoutView {

    /**
     * Used only in the badge log line of updateSingleView.
     */
    private val TAG = "RecommendMatchItemView"

    /**
     * Root card container; its background switches on focus, its padding grows while focused, and
     * updateType sets its size from the layout type.
     */
    private var containerView: ConstraintLayout? = null

    /**
     * Views of the two-sided layout, shown only when updateType receives ANTAGONISTIC.
     */
    private var antagonisticGroupView: ConstraintLayout? = null
    private var mTxtAntagonisticDate: TextView? = null
    private var mTxtAntagonisticTitle: MiGuMarqueeView? = null
    private var mTxtAntagonisticScore: TextView? = null
    private var mTxtAntagonisticScoreImg: ImageView? = null
    private var mImgAntagonisticLeftIcon: MGSimpleDraweeView? = null
    private var mImgAntagonisticRightIcon: MGSimpleDraweeView? = null
    private var mTxtAntagonisticLeftName: TextView? = null
    private var mTxtAntagonisticRightName: MiGuMarqueeView? = null
    private var mTxtAntagonisticStatus: TextView? = null
    /**
     * Views of the single-event layout, shown only for NO_ANTAGONISTIC.
     */
    private var noAntagonisticGroupView: ConstraintLayout? = null
    private var mTxtNoAntagonisticDate: TextView? = null
    private var mTxtNoAntagonisticDesc: MiGuMarqueeView? = null
    private var mTxtNoAntagonisticStatus: TextView? = null

    /**
     * Views of the "more" tile, shown only for MORE; only their icon and text colour change, on
     * focus.
     */
    private var moreGroupView: RelativeLayout? = null
    private var mImgmoreIcon: ImageView? = null
    private var moreDescTxt: TextView? = null

    /**
     * Corner badge; it stays hidden unless updateSingleView resolves a non-empty image address.
     */
    private var posterItemFlag: MGSimpleDraweeView? = null
    private var lightingView: LightingAnimationView? = null
    /**
     * Defaults to ANTAGONISTIC and changes only through setViewType; the focus listener reads it
     * to choose between changeMoreView and changeViewByFocus.
     */
    private var mViewType = ViewType.ANTAGONISTIC
    /**
     * Last score passed to updateView or updateState, kept so a later focus change can recolour it
     * without new data.
     */
    private var mScore = ""
    /**
     * Written only when changeTextViewStyleByFocus reaches the score view, which happens only on
     * the ANTAGONISTIC focus path; data updates colour the score with this last known value.
     */
    private var mHasFocus: Boolean = false


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Layout codes accepted by updateView, updateState, updateType and setViewType.
     */
    interface ViewType {
        companion object {
            const val ANTAGONISTIC = 0x001
            const val NO_ANTAGONISTIC = 0x002
            const val MORE = 0x003
        }
    }

    override fun getLayoutId(): Int = R.layout.play_detail_recommend_match_view_item

    /**
     * Each findViewById leaves its field null when the layout lacks that id, and every later use
     * goes through ?. so a missing view is skipped rather than failing.
     */
    override fun initViews(view: View) {
        containerView = view.findViewById(R.id.container_view)

        antagonisticGroupView = view.findViewById(R.id.view_antagonistic_group)
        mTxtAntagonisticDate = view.findViewById(R.id.txt_antagonistic_date)
        mTxtAntagonisticTitle = view.findViewById(R.id.txt_antagonistic_title)
        mTxtAntagonisticScore = view.findViewById(R.id.txt_antagonistic_score)
        mTxtAntagonisticScoreImg = view.findViewById(R.id.txt_antagonistic_score_img)
        mImgAntagonisticLeftIcon = view.findViewById(R.id.img_antagonistic_left_icon)
        mImgAntagonisticRightIcon = view.findViewById(R.id.img_antagonistic_right_icon)
        mTxtAntagonisticLeftName = view.findViewById(R.id.txt_antagonistic_left_name)
        mTxtAntagonisticRightName = view.findViewById(R.id.txt_antagonistic_right_name)
        mTxtAntagonisticStatus = view.findViewById(R.id.txt_antagonistic_action_status)
        noAntagonisticGroupView = view.findViewById(R.id.view_no_antagonistic_group)
        mTxtNoAntagonisticDate = view.findViewById(R.id.txt_no_antagonistic_date)
        mTxtNoAntagonisticDesc = view.findViewById(R.id.txt_no_antagonistic_desc)
        mTxtNoAntagonisticStatus = view.findViewById(R.id.txt_no_antagonistic_status)

        moreGroupView = view.findViewById(R.id.view_more_group)
        mImgmoreIcon = view.findViewById(R.id.img_more_icon)
        moreDescTxt = view.findViewById(R.id.txt_more_desc)
        posterItemFlag = view.findViewById(R.id.img_tip)
        lightingView = view.findViewById(R.id.light)
        // Sets the unfocused background, the same drawable the focus listener restores when focus
        // is lost.
        setontainerView()

    }

    /**
     * 初始化container背景色
     */
    private fun setontainerView() {
        ///赛程背景
        containerView?.setBackgroundResource(R.drawable.shape_recommend_match_state_bg)

    }

    /**
     * Created once, on the first focus change, and then reused, so removeCallbacks on focus loss
     * cancels the same instance that was posted.
     */
    var runnable: Runnable? = null
    /**
     * compData is used only for the exposure event sent when this card gains focus.
     */
    fun registFocusEvent(compData: MatchList?) {
        isFocusableInTouchMode = true
        this.setOnFocusChangeListener { v, hasFocus ->
            FocusViewScaleUtil.setViewAnimator(v, hasFocus)
            LogUtils.d("registFocusEvent", "registFocusEven---$hasFocus")
            lightingView?.setLightAnimation(hasFocus)
            containerView?.setBackgroundResource(if (hasFocus) R.drawable.play_detail_gradient_26d3dbff_26a8b4ff_focus else R.drawable.shape_recommend_match_state_bg)///赛程背景
            // MORE tiles only swap icon and text colour; other types restyle their text views
            // through changeViewByFocus.
            if (mViewType == ViewType.MORE) changeMoreView(hasFocus) else changeViewByFocus(hasFocus)
            if (runnable == null) {
                // 延迟开启跑马灯并加内边距
                runnable = Runnable {
                    // Runs 50 ms after focus gain: turns on the marquee for the description and
                    // adds 2-unit padding on the left, top and right, none at the bottom.
                    mTxtNoAntagonisticDesc?.ellipsize = TextUtils.TruncateAt.MARQUEE
                    containerView?.setPadding(
                        ResUtil.getDimension(R.dimen.qb_px_2).toInt(),
                        ResUtil.getDimension(R.dimen.qb_px_2).toInt(),
                        ResUtil.getDimension(R.dimen.qb_px_2).toInt(),
                        0
                    )
                }
            }
            // Focus gain reports the exposure first, then schedules the marquee and padding on the
            // description view's message queue.
            if (hasFocus) {
                compAmber(v, compData)
                mTxtNoAntagonisticDesc?.postDelayed(runnable, 50)

            } else {
                // Focus loss clears the padding and cancels a still-pending runnable, so it cannot
                // add padding or a marquee after focus has left; the description goes back to end
                // ellipsis.
                containerView?.setPadding(
                    0, 0, 0, 0
                )
                mTxtNoAntagonisticDesc?.removeCallbacks(runnable)
                mTxtNoAntagonisticDesc?.ellipsize = TextUtils.TruncateAt.END

            }
        }
        // Acts only on ACTION_DOWN of DPAD_UP and always returns false, so the event still gets
        // default handling; it only sets nextFocusUpId to the top tab id first.
        setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View, i: Int, keyEvent: KeyEvent?): Boolean {
                if (keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN) {
                    when (i) {
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            val focusedView = view.findFocus()
                            val searchView: View? = focusedView.focusSearch(View.FOCUS_UP)
                            if (LogUtils.openLogManual) {
                                LogUtils.d("dispatchKeyEventErica KEYCODE_DPAD_UP focusedView is $focusedView")
                                LogUtils.d("dispatchKeyEventErica KEYCODE_DPAD_UP searchView is $searchView")
                            }
                            // Both branches point up-focus at the top tab: one when the upward
                            // search finds a different view, the other when the search returns
                            // this focused item itself.
                            if (searchView != null && focusedView != searchView) {
                                view.nextFocusUpId = R.id.play_detail_top_toast_tab
                                return false
                            } else if (focusedView is RecommendMatchItemView && focusedView == searchView) {
                                view.nextFocusUpId = R.id.play_detail_top_toast_tab
                            }
                        }
                    }
                }
                return false
            }
        })

    }

    /**
     * Sends an exposure event only when the parent is a MiGuTVHorizontalGridView. The position is
     * 1-based, so selectedPosition 0 is reported as "1". Program and mgdb ids are added only when
     * compData and the id are non-null, so the map can be empty.
     */
    private fun compAmber(v: View?, compData: MatchList?) {
        var patent: Any? = null
        patent = v?.parent
        LogUtils.d("compAmber view.parent : " + v?.parent)
        LogUtils.d("compAmber patent : $patent")
        LogUtils.d("compAmber data is  :$compData ")
        if (patent is MiGuTVHorizontalGridView) {
            val position = patent.selectedPosition + 1
            val paramsMap: HashMap<String, String> =
                HashMap<String, String>()
            if (compData != null) {
                compData.pID?.let {
                    paramsMap.put(
                        AmberEventConst.AmberParamKey.TARGET_PROGRAM_ID,
                        it
                    )
                }
            }
            if (compData != null) {
                compData.mgdbId?.let {
                    paramsMap.put(
                        "targetMgdbId",
                        it
                    )
                }
            }
            DetailAmberUtil.amberMgdbidEventPositionExpose(
                position.toString(),
                "MATCH_RECOMMEND_01",
                paramsMap
            )

        }

    }

    /**
     * Sets this view's own background, separate from containerView's, then restyles the texts of
     * the active layout; MORE has no branch here because the focus listener sends it to
     * changeMoreView.
     */
    private fun changeViewByFocus(hasFocus: Boolean) {
        setBackgroundResource(if (hasFocus) R.drawable.sport_live_item_select_bg else R.drawable.shape_match_state_bg)
        if (LogUtils.openLogManual) {
            LogUtils.d("B5ItemView", "changeViewByFocus mViewType $mViewType")
        }
        when (mViewType) {
            ViewType.ANTAGONISTIC -> {
                changeAntagonisticView(hasFocus)
            }

            ViewType.NO_ANTAGONISTIC -> {
                changeNoAntagonisticView(hasFocus)
            }

            else -> {}
        }
    }

    /**
     * 改变浮层
     */
    private fun changeMoreView(hasFocus: Boolean) {
        // Swaps between the focused and normal "more" icon and between the focus and white text
        // colour.
        mImgmoreIcon?.setImageResource(if (hasFocus) R.mipmap.display_b5_focused_more_icon else R.mipmap.display_b5_more_icon)
        moreDescTxt?.setTextColor(getColor(if (hasFocus) R.color.colorTextDetailPlay else R.color.colorTextDetailWhite))
    }

    /**
     * Date and description dim to 0.6 alpha when unfocused; the status keeps its alpha and changes
     * colour only.
     */
    private fun changeNoAntagonisticView(hasFocus: Boolean) {
        mTxtNoAntagonisticDate?.alpha = if (hasFocus) 1F else 0.6F
        mTxtNoAntagonisticDesc?.alpha = if (hasFocus) 1F else 0.6F

        changeTextViewStyleByFocus(mTxtNoAntagonisticDate, hasFocus)
        changeTextViewStyleByFocus(mTxtNoAntagonisticDesc, hasFocus)
        changeTextViewStyleByFocus(mTxtNoAntagonisticStatus, hasFocus)
    }

    /**
     * Only the date and title dim; names, score and status change colour through
     * changeTextViewStyleByFocus.
     */
    private fun changeAntagonisticView(hasFocus: Boolean) {
        mTxtAntagonisticDate?.alpha = if (hasFocus) 1F else 0.6F
        mTxtAntagonisticTitle?.alpha = if (hasFocus) 1F else 0.6F

        changeTextViewStyleByFocus(mTxtAntagonisticDate, hasFocus)
        changeTextViewStyleByFocus(mTxtAntagonisticTitle, hasFocus)
        changeTextViewStyleByFocus(mTxtAntagonisticLeftName, hasFocus)
        changeTextViewStyleByFocus(mTxtAntagonisticRightName, hasFocus)
        changeTextViewStyleByFocus(mTxtAntagonisticScore, hasFocus)
        changeTextViewStyleByFocus(mTxtAntagonisticStatus, hasFocus)
    }

    /**
     * Dispatches on which view is passed. The score view records the focus state and is recoloured
     * from mScore. Either date view gets a focused or normal background and colour. A view whose
     * text equals the state-1 status label stays white whether focused or not. Any other view
     * switches between the focus colour and white.
     */
    private fun changeTextViewStyleByFocus(view: TextView?, hasFocus: Boolean) {
        if (view == mTxtAntagonisticScore) {
            mHasFocus = hasFocus
            setScoreColor(mScore, hasFocus)
        } else if (view == mTxtAntagonisticDate || view == mTxtNoAntagonisticDate) {
            view?.setBackgroundResource(if (hasFocus) R.drawable.play_detail_recommend_match_date_bg_focus else R.drawable.play_detail_recommend_match_tx_bg)
            view?.setTextColor(getColor(if (hasFocus) R.color.colorTextDetailPlay else R.color.displaycolortextalpha80))
        } else if ("进行中" == view?.text) {
            view?.setTextColor(getColor(R.color.colorTextDetailWhite))
        } else {
            view?.setTextColor(getColor(if (hasFocus) R.color.colorTextDetailPlay else R.color.colorTextDetailWhite))
        }

    }

    /**
     * Resolves through the context's resources without a theme argument.
     */
    private fun getColor(resID: Int): Int {
        return context.resources.getColor(resID)
    }

    /**
     * Switches the visible group via updateType and stores the score before filling views.
     * ANTAGONISTIC fills every field; NO_ANTAGONISTIC uses only title, startTime and state,
     * ignoring logos, names and score; MORE only switches the layout.
     */
    fun updateView(
        type: Int,
        state: Int,
        title: String,
        startTime: String,
        homeLogo: String,
        homeName: String,
        guestLogo: String,
        guestName: String,
        score: String
    ) {
        updateType(type)
        mScore = score

        when (type) {
            ViewType.ANTAGONISTIC -> {
                // State 0 and state 1 each have their own label; any other value, negative
                // included, gets the replay label. Only state 1 gets the live background.
                mTxtAntagonisticStatus?.text = if (state == 0) "未开始" else if (state == 1) "进行中" else "回放"
                mTxtAntagonisticStatus?.visibility = View.VISIBLE
                mTxtAntagonisticStatus?.setBackgroundResource(if (state == 1) R.drawable.display_living_text_bg else R.drawable.display_normal_text_bg)
                mTxtAntagonisticTitle?.text = title
                // Coloured with the focus state from the last focus change, so a card refilled
                // while focused keeps the focused colour.
                setScoreColor(mScore, mHasFocus)
                // Swaps the year and month characters for dashes and drops the day character, so
                // "Y年M月D日 hh:mm" becomes "Y-M-D hh:mm"; any other format passes through unchanged.
                mTxtAntagonisticDate?.text = startTime.replace("年", "-").replace("月", "-").replace("日", "")
                mImgAntagonisticLeftIcon?.image4Fresco(homeLogo)
                mImgAntagonisticRightIcon?.image4Fresco(guestLogo)
                mTxtAntagonisticLeftName?.text = homeName
                mTxtAntagonisticRightName?.text = guestName
            }

            ViewType.NO_ANTAGONISTIC -> {
                mTxtNoAntagonisticDesc?.text = title
                mTxtNoAntagonisticDate?.text = startTime.replace("年", "-").replace("月", "-").replace("日", "")
                mTxtNoAntagonisticStatus?.text =
                    if (state == 0) "未开始" else if (state == 1) "进行中" else "回放"
                mTxtNoAntagonisticStatus?.setBackgroundResource(if (state == 1) R.drawable.display_living_text_bg else R.drawable.display_normal_text_bg)
            }
        }

    }



    /**
     * 处理更新点位上角标
     */
    fun updateSingleView(imageUrl: String) {
        // An empty address leaves the badge as it was. Otherwise the badge is hidden first and
        // shown again only if getImageInfo returns a non-empty address, so an unresolvable address
        // leaves it hidden.
        if (imageUrl.isNotEmpty()) {
            if (LogUtils.openLogManual) {
                LogUtils.e("cj2023 recommend imageUrl=$imageUrl")
            }
            posterItemFlag?.visibility = GONE
            val realUrl = getImageInfo(imageUrl)
            if (!TextUtils.isEmpty(realUrl)) {
                posterItemFlag?.image4FrescoWrapContent(realUrl)
                if (LogUtils.openLogManual) {
                    LogUtils.e("cj2023 $TAG width:$width height:$height url:$realUrl")
                }
                posterItemFlag?.visibility = VISIBLE
            }
        }
    }

    /**
     * Does not call updateType, so the visible layout stays as updateView left it. ANTAGONISTIC
     * refreshes status and score; NO_ANTAGONISTIC refreshes the status only; other types are
     * ignored.
     */
    fun updateState(type: Int, state: Int, score: String) {
        when (type) {
            ViewType.ANTAGONISTIC -> {
                mScore = score
                mTxtAntagonisticStatus?.text = if (state == 0) "未开始" else if (state == 1) "进行中" else "回放"
                mTxtAntagonisticStatus?.visibility = View.VISIBLE
                mTxtAntagonisticStatus?.setBackgroundResource(if (state == 1) R.drawable.display_living_text_bg else R.drawable.display_normal_text_bg)
                setScoreColor(mScore, mHasFocus)
            }

            ViewType.NO_ANTAGONISTIC -> {
                mTxtNoAntagonisticStatus?.text =
                    if (state == 0) "未开始" else if (state == 1) "进行中" else "回放"
                mTxtNoAntagonisticStatus?.setBackgroundResource(if (state == 1) R.drawable.display_living_text_bg else R.drawable.display_normal_text_bg)
            }


        }
    }

    /**
     * Cases are checked in order. Focus wins first: the whole score, even "VS", is drawn as text
     * in the focus colour. Unfocused scores containing ":" colour each side. An unfocused "VS"
     * shows the image. Anything else, an empty string included, is drawn as plain white text.
     */
    private fun setScoreColor(score: String, hasFocus: Boolean) {
        if (hasFocus) {
            mTxtAntagonisticScore?.toVisible()
            mTxtAntagonisticScoreImg?.toGone()
            val builder = SpannableStringBuilder(score)
            builder.setSpan(
                ForegroundColorSpan(getColor(R.color.colorTextDetailPlay)),
                0,
                score.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            mTxtAntagonisticScore?.text = builder
        } else if (score.isNotEmpty() && score.contains(":")) {
            mTxtAntagonisticScore?.toVisible()
            mTxtAntagonisticScoreImg?.toGone()
            val builder = SpannableStringBuilder(score)
            val leftSpan = ForegroundColorSpan(getColor(R.color.colorTextDetailWhite))
            val rightSpan =
                ForegroundColorSpan(getColor(R.color.displaycolortextalpha50))
            val colonSpan =
                ForegroundColorSpan(getColor(R.color.displaycolortextalpha50))
            // Splits the trimmed score on ":" and compares both sides as integers after removing
            // spaces. For "3:1" the values are "3" and "1", so 3 > 1: range 0..1 gets white and
            // 1..3 the 50%-alpha colour. The colon span then covers 1..2.
            try {
                val values = score.trim().split(":")
                if (values[0].replace(" ", "").toInt() > values[1].replace(" ", "").toInt()) {
                    builder.setSpan(leftSpan, 0, values[0].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(rightSpan, values[0].length, score.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                } else if (values[0].replace(" ", "").toInt() == values[1].replace(" ", "").toInt()) {
                    builder.setSpan(leftSpan, 0, values[0].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(leftSpan, values[0].length, score.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                } else {
                    builder.setSpan(rightSpan, 0, values[0].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(leftSpan, values[0].length, score.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
                builder.setSpan(colonSpan, values[0].length, values[0].length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
            }
            mTxtAntagonisticScore?.text = builder
        } else if (score.isNotEmpty() && score == "VS") {
            mTxtAntagonisticScore?.toInvisible()
            mTxtAntagonisticScoreImg?.toVisible()
        } else {
            mTxtAntagonisticScore?.toVisible()
            mTxtAntagonisticScoreImg?.toGone()
            val builder = SpannableStringBuilder(score)
            val leftSpan = ForegroundColorSpan(getColor(R.color.colorTextDetailWhite))
            builder.setSpan(leftSpan, 0, score.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            mTxtAntagonisticScore?.text = builder

        }
    }

    /**
     * 改变卡位布局
     */
    private fun updateType(layoutType: Int) {
        // For a known type exactly one group is visible; an unknown type hides all three.
        antagonisticGroupView?.visibility = if (layoutType == ViewType.ANTAGONISTIC) VISIBLE else GONE
        noAntagonisticGroupView?.visibility = if (layoutType == ViewType.NO_ANTAGONISTIC) VISIBLE else GONE
        moreGroupView?.visibility = if (layoutType == ViewType.MORE) VISIBLE else GONE

        // MORE tiles use a 40 by 50 container; both match layouts use 141 by 50, in the qb_px
        // dimension units.
        if (layoutType == ViewType.MORE) {
            containerView?.layoutParams?.width =
                ResUtil.getDimensionPixelSize(R.dimen.qb_px_40)
            containerView?.layoutParams?.height =
                ResUtil.getDimensionPixelSize(R.dimen.qb_px_50)

        } else {
            containerView?.layoutParams?.width =
                ResUtil.getDimensionPixelSize(R.dimen.qb_px_141)
            containerView?.layoutParams?.height =
                ResUtil.getDimensionPixelSize(R.dimen.qb_px_50)
        }


    }


    /**
     * Only sets the type that focus styling reads; call it with the same value passed to
     * updateView so the styling matches the visible layout.
     */
    fun setViewType(viewType: Int) {
        mViewType = viewType
    }


}
