/*
 * A focusable TV card that shows one recommended sports match in one of three layouts. The layouts
 * are a "more" tile, a single-title event, or a two-team matchup with scores. initViews looks up
 * the child views and resets the score area. A caller then fills the card with updateData or
 * updateAntagonisticData, and each of these first picks the layout through updateType. getState
 * compares server time with the match's start and end times, and its result drives the status
 * label, the status background and whether scores or a VS icon appear. registFocusEvent installs
 * the focus styling, the exposure reporting and the up-key handling; every view field stays null
 * until initViews runs, so updates made before then do nothing.
 */
package cn.lordarel.migutv.libplaydetail.widget.sports.widget.recommend

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.lordarel.migutv.libcore.image4Fresco
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.bean.vms.Match
import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView
import cn.lordarel.migutv.libcore.truetime.TrueTimeUtil
import cn.lordarel.migutv.libcore.utils.DataUtls
import cn.lordarel.migutv.libcore.utils.toGone
import cn.lordarel.migutv.libcore.utils.toVisible
import cn.lordarel.migutv.libcore.utils.FocusViewScaleUtil
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libcore.widget.MiGuMarqueeView
import cn.lordarel.migutv.liblegodisplay.widget.BaseFrameLayoutView
import cn.lordarel.migutv.liblegodisplay.widget.LightingAnimationView
import cn.lordarel.migutv.libplaydetail.R
import cn.lordarel.migutv.libplaydetail.utils.DetailAmberUtil

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView

class AsianGamesRecommendItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    BaseFrameLayoutView(context, attrs, defStyleAttr) {

    /**
     * Each view reference below is null until initViews runs, and every later access goes through
     * ?. so it is skipped rather than crashing.
     */
    private var containerView: ConstraintLayout? = null
    private var noAntagonisticGroupView: ConstraintLayout? = null
    private var antagonisticGroupView: ConstraintLayout? = null
    private var moreGroupView: RelativeLayout? = null
    private var mTxtNoAntagonisticDate: TextView? = null
    private var mTxtNoAntagonisticDesc: MiGuMarqueeView? = null
    private var mTxtNoAntagonisticStatus: TextView? = null
    private var mTxtAntagonisticDate: TextView? = null
    private var mTxtAntagonisticStatus: TextView? = null
    private var moreDescTxt: TextView? = null
    private var lightingView: LightingAnimationView? = null
    private var mLeftAntagonisticImg: MGSimpleDraweeView? = null
    private var mRightAntagonisticImg: MGSimpleDraweeView? = null
    private var mLeftAntagonisticName: TextView? = null
    private var mRightAntagonisticName: TextView? = null
    private var llScoreGroup: LinearLayout? = null
    private var homeScore: TextView? = null
    private var guestScore: TextView? = null
    private var antagonisticVsIcon:MGSimpleDraweeView? = null

    override fun getLayoutId(): Int {
        return R.layout.play_detail_recommend_asian_games_view_item
    }

    override fun initViews(view: View) {
        containerView = view.findViewById(R.id.container_view)
        noAntagonisticGroupView = view.findViewById(R.id.view_no_antagonistic_group)
        antagonisticGroupView = view.findViewById(R.id.view_antagonistic_group)
        mTxtNoAntagonisticDate = view.findViewById(R.id.txt_no_antagonistic_date)
        mTxtAntagonisticDate = view.findViewById(R.id.txt_antagonistic_date)
        mTxtNoAntagonisticDesc = view.findViewById(R.id.txt_no_antagonistic_desc)
        mTxtNoAntagonisticStatus = view.findViewById(R.id.txt_no_antagonistic_status)
        mTxtAntagonisticStatus = view.findViewById(R.id.txt_antagonistic_status)
        moreGroupView = view.findViewById(R.id.view_more_group)
        moreDescTxt = view.findViewById(R.id.txt_more_desc)
        lightingView = view.findViewById(R.id.light)
        mLeftAntagonisticImg = view.findViewById(R.id.left_antagonistic_img)
        mRightAntagonisticImg = view.findViewById(R.id.right_antagonistic_img)
        mLeftAntagonisticName = view.findViewById(R.id.left_antagonistic_name)
        mRightAntagonisticName = view.findViewById(R.id.right_antagonistic_name)
        llScoreGroup = view.findViewById(R.id.llScoreGroup)
        homeScore = view.findViewById(R.id.homeScore)
        guestScore = view.findViewById(R.id.guestScore)
        antagonisticVsIcon = view.findViewById(R.id.antagonistic_vs_icon)

        // Gives the container its unfocused background and puts the score area in its empty state
        // before any match data arrives.
        setBackGroundView()
        setInitData()
    }

    /**
     * Sets the same default state as showVsIcon, except that the VS icon is hidden too, so a fresh
     * card shows neither scores nor VS.
     */
    private fun setInitData() {
        antagonisticVsIcon?.toGone()
        homeScore?.text = ""
        homeScore?.setTextColor(ResUtil.getColor(R.color.white))
        guestScore?.text = ""
        guestScore?.setTextColor(ResUtil.getColor(R.color.white))
        llScoreGroup?.toGone()
    }

    private fun setBackGroundView(){
        containerView?.setBackgroundResource(R.drawable.shape_recommend_match_state_bg)
    }

    /**
     * compData is captured by the listeners, so calling this again replaces both listeners, and
     * later exposure reports carry the new match.
     */
    fun registFocusEvent(compData: Match?) {
        isFocusableInTouchMode = true
        setOnFocusChangeListener { view, hasFocus ->
            FocusViewScaleUtil.setViewAnimator(view, hasFocus)
            LogUtils.d("registFocusEvent","registFocusEven---$hasFocus")
            lightingView?.setLightAnimation(hasFocus)
            // The background switches between the focused gradient and the normal shape, the same
            // shape setBackGroundView applies at init.
            containerView?.setBackgroundResource(if (hasFocus) R.drawable.play_detail_gradient_26d3dbff_26a8b4ff_focus else R.drawable.shape_recommend_match_state_bg)

            if (hasFocus) {
                // A 2px inset on the left, top and right (none at the bottom) appears only while
                // focused and is reset to zero on blur.
                containerView?.setPadding(
                    ResUtil.getDimension(R.dimen.qb_px_2).toInt(),
                    ResUtil.getDimension(R.dimen.qb_px_2).toInt(),
                    ResUtil.getDimension(R.dimen.qb_px_2).toInt(),
                    0
                )
                // An exposure event is sent on every focus gain, not just the first.
                compAmber(view,compData)
                // The title marquee scrolls only while focused; otherwise it is cut off with an
                // ellipsis at the end.
                mTxtNoAntagonisticDesc?.ellipsize = TextUtils.TruncateAt.MARQUEE
            } else {
                containerView?.setPadding(
                    0, 0, 0, 0
                )
                mTxtNoAntagonisticDesc?.ellipsize = TextUtils.TruncateAt.END
            }
        }

        // Only DPAD_UP key-down events get any handling. The listener always returns false, so the
        // key is never consumed and normal focus navigation still runs after nextFocusUpId has
        // been changed.
        setOnKeyListener { view, keyCode, event ->
            if (event?.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        val focusedView = view.findFocus()
                        val searchView =
                            focusedView.focusSearch(FOCUS_UP)
                        if (LogUtils.openLogManual) {
                            LogUtils.d("dispatchKeyEventErica KEYCODE_DPAD_UP focusedView is $focusedView")
                            LogUtils.d("dispatchKeyEventErica KEYCODE_DPAD_UP searchView is $searchView")
                        }

                        // The up target is redirected to the top tab only when an upward search
                        // finds some other view than the focused one.
                        if (searchView != null && focusedView != searchView) {
                            view.nextFocusUpId = R.id.play_detail_top_toast_tab
                        }

                    }
                }
            }
            false
        }
    }

    /**
     * Used for matches without two opposing teams. When isMatchList is true, only the layout
     * changes and no text is set. With null data, updateType receives a null competitionType,
     * which is not 0, so the two-team group is shown and left empty.
     */
    fun updateData(data: Match?) {
        updateType(data?.isMatchList, data?.competitionType)
        if (data?.isMatchList == false) {
            val t1 = data.modifyTitle.isNullOrEmpty().not()
            val t2 = data.againstTitle.isNullOrEmpty().not()
            // Joins the two titles with one space, for example "Final" and "Men" become "Final
            // Men". If only one is non-empty it is used alone, and if neither is, the text is
            // empty.
            val t = if (t1 && t2) {
                "${data.modifyTitle} ${data.againstTitle}"
            } else if (t1) {
                data.modifyTitle
            } else if (t2) {
                data.againstTitle
            } else
                ""

            mTxtNoAntagonisticDesc?.text = t
            // A date prefix such as "2023年9月23日" becomes "2023-9-23". A null prefix gives an empty
            // string.
            mTxtNoAntagonisticDate?.text =
                (DataUtls.getDatePrefix(data.matchStartTime)
                    ?: "").replace("年", "-").replace("月", "-").replace("日", "")
            // State 0 shows "not started", 1 shows "in progress", and anything else shows
            // "replay". Only the in-progress state gets the live background.
            val state = getState(data)
            mTxtNoAntagonisticStatus?.text = if (state == 0) {
                "未开始"
            } else if (state == 1) {
                "进行中"
            } else {
                "回放"
            }
            mTxtNoAntagonisticStatus?.setBackgroundResource(if (state == 1) R.drawable.display_living_text_bg else R.drawable.display_normal_text_bg)
        }


    }

    /**
     * Puts the team whose isHome is "1" on the left, checking index 0 before index 1. When neither
     * team is marked home, the images and names are left as they were before.
     */
    fun updateAntagonisticData(data: Match?) {
        updateType(data?.isMatchList, data?.competitionType)

        if (data?.isMatchList == false) {
            if (data.confrontTeams?.getOrNull(0)?.isHome == "1") {
                mLeftAntagonisticImg?.let {
                    it.image4Fresco(data.confrontTeams?.getOrNull(0)?.image)
                }
                mLeftAntagonisticName?.text = data.confrontTeams?.getOrNull(0)?.name
                mRightAntagonisticImg?.let {
                    it.image4Fresco(data.confrontTeams?.getOrNull(1)?.image)
                }
                mRightAntagonisticName?.text = data.confrontTeams?.getOrNull(1)?.name
            } else if (data.confrontTeams?.getOrNull(1)?.isHome == "1") {
                mLeftAntagonisticImg?.let {
                    it.image4Fresco(data.confrontTeams?.getOrNull(1)?.image)
                }
                mLeftAntagonisticName?.text = data.confrontTeams?.getOrNull(1)?.name
                mRightAntagonisticImg?.let {
                    it.image4Fresco(data.confrontTeams?.getOrNull(0)?.image)
                }
                mRightAntagonisticName?.text = data.confrontTeams?.getOrNull(0)?.name
            }
            mTxtAntagonisticDate?.text =
                (DataUtls.getDatePrefix(data.matchStartTime)
                    ?: "").replace("年", "-").replace("月", "-").replace("日", "")
            val state = getState(data)
            mTxtAntagonisticStatus?.text = if (state == 0) {
                "未开始"
            } else if (state == 1) {
                "进行中"
            } else {
                "回放"
            }
            mTxtAntagonisticStatus?.setBackgroundResource(if (state == 1) R.drawable.display_living_text_bg else R.drawable.display_normal_text_bg)

            // Scores or the VS icon are set last, after the names, because the no-home case in
            // setScoreDatas clears those names again.
            setScoreDatas(data)

        }
    }

    /**
     * A match that has not started shows the VS icon. Any other state shows the score group,
     * unless the team list is empty, a score is empty, or a score is negative; each of these falls
     * back to the VS icon.
     */
    private fun setScoreDatas(data: Match?) {
        if (data == null) {
            showVsIcon()
            return
        }
        if (getState(data) == 0) {
            antagonisticVsIcon?.toVisible()
            llScoreGroup?.toGone()
        } else {
            antagonisticVsIcon?.toGone()

            llScoreGroup?.toVisible()
            val confrontTeams = data.confrontTeams ?: arrayListOf()
            if (confrontTeams.isNotEmpty()) {
                // get(0) cannot fail here because the list is non-empty, and index 1 goes through
                // getOrNull, so a one-team list gives an empty guest score and the VS icon.
                val homeScoreStr = data.confrontTeams?.get(0)?.score?:""
                val guestScoreStr = data.confrontTeams?.getOrNull(1)?.score?:""

                if (homeScoreStr.isEmpty() || guestScoreStr.isEmpty()) {// 两边任意一边的比分为空，则显示VS标
                    showVsIcon()
                } else {
                    // Scores are compared as numbers, so "10" ranks above "9" even though it sorts
                    // lower as text.
                    val homeScoreInt = homeScoreStr.toDouble()
                    val guestScoreInt = guestScoreStr.toDouble()
                    if (homeScoreInt < 0 || guestScoreInt < 0) {
                        showVsIcon()
                        return
                    }

                    // The higher score is white and the lower one is dimmed with colorAlpha80; a
                    // tie leaves both white.
                    if (homeScoreInt > guestScoreInt) {
                        homeScore?.setTextColor(ResUtil.getColor(R.color.white))
                        guestScore?.setTextColor(ResUtil.getColor(R.color.colorAlpha80))
                    } else if (homeScoreInt == guestScoreInt) {
                        homeScore?.setTextColor(ResUtil.getColor(R.color.white))
                        guestScore?.setTextColor(ResUtil.getColor(R.color.white))
                    } else {
                        homeScore?.setTextColor(ResUtil.getColor(R.color.colorAlpha80))
                        guestScore?.setTextColor(ResUtil.getColor(R.color.white))
                    }

                    // get(1) is reached only when guestScoreStr is non-empty, which means index 1
                    // exists.
                    if (confrontTeams.get(0)?.isHome == "1") {
                        homeScore?.text = homeScoreStr
                        guestScore?.text = guestScoreStr
                    } else if (confrontTeams.get(1)?.isHome == "1") {
                        homeScore?.text = guestScoreStr
                        guestScore?.text = homeScoreStr
                        homeScore?.setTextColor(ResUtil.getColor(if (guestScoreInt >= homeScoreInt) R.color.white else R.color.colorAlpha80))
                        guestScore?.setTextColor(ResUtil.getColor(if (homeScoreInt >= guestScoreInt) R.color.white else R.color.colorAlpha80))
                    } else {
                        // With no home team marked, both names are cleared and the score area
                        // falls back to the VS icon.
                        mLeftAntagonisticName?.text = ""
                        mRightAntagonisticName?.text = ""

                        showVsIcon()
                    }
                }
            } else {
                showVsIcon()
            }
        }
    }

    /**
     * Blanks both scores, returns them to white, hides the score group and shows the VS icon, so
     * later text and colour changes start from neutral.
     */
    private fun showVsIcon(){
        homeScore?.text = ""
        homeScore?.setTextColor(ResUtil.getColor(R.color.white))

        guestScore?.text = ""
        guestScore?.setTextColor(ResUtil.getColor(R.color.white))
        llScoreGroup?.toGone()

        antagonisticVsIcon?.toVisible()
    }

    /**
     * A match list gets the narrow "more" tile, 40 by 50 in these dimens. Every other card is 141
     * by 50 and shows either the single-title group (competitionType 0) or the two-team group (any
     * other value, including null). The layout params are changed in place.
     */
    private fun updateType(isMatchList: Boolean?, competitionType: Int?) {
        val params = containerView?.layoutParams
        if (isMatchList == true) {
            noAntagonisticGroupView?.toGone()
            antagonisticGroupView?.toGone()
            moreGroupView?.visibility = View.VISIBLE
            params?.width = ResUtil.getDimensionPixelSize(R.dimen.qb_px_40)
            params?.height = ResUtil.getDimensionPixelSize(R.dimen.qb_px_50)
        } else {
            if (competitionType == 0) {
                antagonisticGroupView?.toGone()
                noAntagonisticGroupView?.toVisible()
            } else {
                antagonisticGroupView?.toVisible()
                noAntagonisticGroupView?.toGone()
            }
            moreGroupView?.visibility = View.GONE
            params?.width = ResUtil.getDimensionPixelSize(R.dimen.qb_px_141)
            params?.height = ResUtil.getDimensionPixelSize(R.dimen.qb_px_50)
        }
    }

    // 0-未开始 1-进行中 2-回看
    private fun getState(compData: Match?): Int {
        // The end bound is inclusive. For example, with start 1000 and end 2000, a time of 999
        // gives 0, a time of 2000 still gives 1, and 2001 gives 2.
        val startTime = compData?.startTime
        val endTime = compData?.endTime
        val currentTime = TrueTimeUtil.getLatestServerTime()

        return if (currentTime < startTime!!) {
            0
        } else if (currentTime in startTime..(endTime!!)) {
            1
        } else {
            2
        }
    }

    /**
     * Reports only when the card's parent is a MiGuTVHorizontalGridView, so a card placed anywhere
     * else sends nothing.
     */
    private fun compAmber(view: View,data: Match?) {
        val patent = view.parent
        LogUtils.d("compAmber view.parent : ${view.parent}")
        LogUtils.d("compAmber patent : $patent")
        LogUtils.d("compAmber data is  :$data ")
        if (patent is MiGuTVHorizontalGridView) {
            //item索引从0开始，点位索引从1开始
            val hgv = patent
            // The index comes from the grid's selected position, not from this view, so the third
            // item (selectedPosition 2) is reported as "3".
            val position = hgv.selectedPosition
            val amberPosition = position +1
            val map: HashMap<String, String> = HashMap<String, String>()
            // targetMgdbId is added only when the match has a non-null mgdbId; otherwise the map
            // is sent empty.
            data?.mgdbId?.let { map["targetMgdbId"] = it }
            DetailAmberUtil.amberMgdbidEventPositionExpose(amberPosition.toString(),"MATCH_RECOMMEND_01",map)
        }
    }

}
