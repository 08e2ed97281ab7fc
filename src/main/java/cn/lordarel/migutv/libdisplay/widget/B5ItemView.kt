/*
 * Renders one card in one of three layouts: a two-sided layout with logos, names, a status tag and
 * a score line; a single-description layout with date, text and status; and a "more" tile with an
 * icon and label. initViews binds the child views and sizes the container. Callers then set the
 * focus layout with setViewType, fill the card with updateView, refresh status and scores with
 * updateState, and may add a corner image with updateSingleView. registFocusEvent makes focus
 * changes rerun the styling methods. mViewType picks which layout focus restyles, scoreState
 * carries the last score comparison into that restyling, and recordState with the two recorded
 * scores lets updateState skip repeated data.
 */
package cn.lordarel.migutv.libdisplay.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.lordarel.migutv.libcore.getImageInfo
import cn.lordarel.migutv.libcore.image4Fresco
import cn.lordarel.migutv.libcore.image4FrescoWrapContent
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.utils.FocusViewScaleUtil
import cn.lordarel.migutv.libdisplay.R
import cn.lordarel.migutv.libdisplay.utils.ViewUtils
import cn.lordarel.migutv.liblegodisplay.widget.BaseFrameLayoutView
import cn.lordarel.migutv.liblegodisplay.widget.LightingAnimationView

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView

class B5ItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayoutView(context, attrs, defStyleAttr) {
    /**
     * Used only as a prefix in updateSingleView's log lines; the other log calls pass the class
     * name literally.
     */
    private val TAG = "B5ItemView"
    private var containerView: ConstraintLayout? = null
    private var antagonisticGroupView: ConstraintLayout? = null
    private var mTxtAntagonisticDate: TextView? = null
    private var mTxtAntagonisticTitle: TextView? = null
    private var mTxtRightScore: TextView? = null
    private var mTxtSymbol: TextView? = null
    private var mTxtLeftScore: TextView? = null
    private var mImgAntagonisticLeftIcon: MGSimpleDraweeView? = null
    private var mImgAntagonisticRightIcon: MGSimpleDraweeView? = null
    private var mTxtAntagonisticLeftName: TextView? = null
    private var mTxtAntagonisticRightName: TextView? = null
    private var mTxtAntagonisticStatus: TextView? = null

    private var noAntagonisticGroupView: ConstraintLayout? = null
    private var mTxtNoAntagonisticDate: TextView? = null
    private var mTxtNoAntagonisticDesc: TextView? = null
    private var mTxtNoAntagonisticStatus: TextView? = null

    private var moreGroupView: LinearLayout? = null
    private var mImgmoreIcon: ImageView? = null
    private var moreDescTxt: TextView? = null
    private var posterItemFlag: MGSimpleDraweeView? = null
    private var lightingView: LightingAnimationView? = null
    /**
     * Result of the last numeric score comparison: 0 for equal scores, 1 when the left score is
     * higher, 2 when the right is higher. changeMatchTextViewStyleByFocus reads it to pick score
     * colors, so it must be set before focus restyling runs.
     */
    private var scoreState = 0
    /**
     * Starts at -1, which no mapped state uses, so the first updateState call normally gets past
     * the repeat check. The exception is a first call with state -1 and both scores empty, which
     * matches these initial values and returns at once.
     */
    private var recordState = -1
    /**
     * Holds the right score from the last updateState call, despite the name; recorLeftScor below
     * holds the left one.
     */
    private var recorReftScore: String = ""
    private var recorLeftScor: String = ""


    /**
     * The returned layout must contain every id that initViews looks up. findViewById returns null
     * for a missing id, and the nullable fields then turn every update to that view into a no-op.
     */
    override fun getLayoutId(): Int {
        return R.layout.display_view_b5_item
    }

    /**
     * Chooses which layout changeViewByFocus restyles. Only setViewType changes it; the type
     * passed to updateView and updateState switches visibility and content but leaves this field
     * alone. A card shown as NO_ANTAGONISTIC without a setViewType call is still restyled as
     * ANTAGONISTIC.
     */
    private var mViewType = ViewType.ANTAGONISTIC

    override fun initViews(view: View) {
        containerView = view.findViewById(R.id.container_view)
        antagonisticGroupView = view.findViewById(R.id.view_antagonistic_group)
        mTxtAntagonisticDate = view.findViewById(R.id.txt_antagonistic_date)
        mTxtAntagonisticTitle = view.findViewById(R.id.txt_antagonistic_title)
        mTxtRightScore = view.findViewById(R.id.txt_right_score)
        mTxtSymbol = view.findViewById(R.id.txt_symbol)
        mTxtLeftScore = view.findViewById(R.id.txt_left_score)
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
        // Sizing and the first unfocused styling run here, once all views are bound, so
        // changeViewByFocus has its targets.
        setontainerView()
    }

    private fun setontainerView() {
        // Sets the width and height on the existing layout params objects without calling
        // setLayoutParams. The new size is picked up on the next layout pass. If the container has
        // no params yet, both lines do nothing.
        containerView?.layoutParams?.width = ViewUtils.getItemWidthByColNum(4)
        // height follows the card's fixed width-to-height ratio
        containerView?.layoutParams?.height =
            (ViewUtils.getItemWidthByColNum(4) / 1.7662338f).toInt()
        // Paints the unfocused background and text colors for the default mViewType before any
        // focus event has happened.
        changeViewByFocus(false)
    }

    /**
     * Must be called for the card to react to focus at all. Until then only the unfocused styling
     * from initViews applies.
     */
    fun registFocusEvent() {
        // Lets the view take focus in touch mode as well, so the listener below can fire there
        // too.
        isFocusableInTouchMode = true
        setOnFocusChangeListener { v, hasFocus ->
            FocusViewScaleUtil.setViewAnimatorSmall(v, hasFocus)
            if (LogUtils.openLogManual) {
                LogUtils.d("B5ItemView", "changeViewByFocus v is $v")
                LogUtils.d("B5ItemView", "changeViewByFocus hasFocus is $hasFocus")
            }
            changeViewByFocus(hasFocus)
            lightingView?.setLightAnimation(hasFocus)
        }
    }

    private fun changeViewByFocus(hasFocus: Boolean) {
        // The background swaps on every focus change, whatever the layout type.
        setBackgroundResource(if (hasFocus) R.drawable.poster_item_sport_background_focus else R.drawable.shape_match_state_bg)
        if (LogUtils.openLogManual) {
            LogUtils.d("B5ItemView", "changeViewByFocus mViewType $mViewType")
        }
        // mViewType is an Int, so any value other than the three constants matches no branch and
        // leaves the child views as they were.
        when (mViewType) {
            ViewType.ANTAGONISTIC -> changeAntagonisticView(hasFocus)

            ViewType.NO_ANTAGONISTIC -> changeNoAntagonisticView(hasFocus)

            ViewType.MORE -> changeMoreView(hasFocus)
        }
    }

    private fun changeMoreView(hasFocus: Boolean) {
        // Only the icon and label change on focus; the more tile has no status tag or scores.
        mImgmoreIcon?.setImageResource(if (hasFocus) R.mipmap.display_b5_focused_more_icon else R.mipmap.display_b5_more_icon)
        moreDescTxt?.setTextColor(getColor(if (hasFocus) R.color.colorTextDetailPlay else R.color.colorTextDetailWhite))
    }

    private fun changeNoAntagonisticView(hasFocus: Boolean) {
        mTxtNoAntagonisticDate?.alpha = if (hasFocus) 1f else 0.6f
        changeTextViewStyleByFocus(mTxtNoAntagonisticDate, hasFocus)
        changeTextViewStyleByFocus(mTxtNoAntagonisticDesc, hasFocus)
        changeTextViewStyleByFocus(mTxtNoAntagonisticStatus, hasFocus)
        // Also restyles the two-sided layout's status tag and scores, which are hidden in this
        // layout.
        changeMatchTextViewStyleByFocus(hasFocus)
    }

    private fun changeAntagonisticView(hasFocus: Boolean) {
        mTxtAntagonisticDate?.alpha = if (hasFocus) 1f else 0.6f
        mTxtAntagonisticTitle?.alpha = if (hasFocus) 1f else 0.6f
        changeTextViewStyleByFocus(mTxtAntagonisticDate, hasFocus)
        changeTextViewStyleByFocus(mTxtAntagonisticStatus, hasFocus)
        changeTextViewStyleByFocus(mTxtAntagonisticTitle, hasFocus)
        changeTextViewStyleByFocus(mTxtAntagonisticLeftName, hasFocus)
        changeTextViewStyleByFocus(mTxtAntagonisticRightName, hasFocus)
        // Its color is overwritten by changeMatchTextViewStyleByFocus on the next line, which
        // colors the left score from scoreState. Only the status-text check here has any lasting
        // effect.
        changeTextViewStyleByFocus(mTxtLeftScore, hasFocus)
        changeMatchTextViewStyleByFocus(hasFocus)
    }

    /**
     * The status string compared here is the one both update methods set for state 1. A tag
     * showing it keeps the living background whatever the focus; any other tag gets the focused or
     * plain background.
     */
    private fun changeMatchTextViewStyleByFocus(hasFocus: Boolean) {
        if ("进行中" == mTxtAntagonisticStatus?.text) {
            mTxtAntagonisticStatus?.setBackgroundResource(R.drawable.display_living_text_bg)
        } else {
            mTxtAntagonisticStatus?.setBackgroundResource(if (hasFocus) R.drawable.display_normal_text_focus_bg else R.drawable.display_normal_text_bg)
        }
        if ("进行中" == mTxtNoAntagonisticStatus?.text) {
            mTxtNoAntagonisticStatus?.setBackgroundResource(R.drawable.display_living_text_bg)
        } else {
            mTxtNoAntagonisticStatus?.setBackgroundResource(if (hasFocus) R.drawable.display_normal_text_focus_bg else R.drawable.display_normal_text_bg)
        }

        // Focused colors dark all three score views, and unfocused colors are white. In case 1
        // (left higher) the symbol and right score use the dimmed variants, and in the else case
        // (2, right higher) the left score does. The unfocused colors here are colorWhite and
        // displaycolortextalpha50, while the update methods use colorTextDetailWhite for the
        // bright side.
        when (scoreState) {
            0 -> {
                mTxtLeftScore?.setTextColor(getColor(if (hasFocus) R.color.colorText000000 else R.color.colorWhite))
                mTxtSymbol?.setTextColor(getColor(if (hasFocus) R.color.colorText000000 else R.color.colorWhite))
                mTxtRightScore?.setTextColor(getColor(if (hasFocus) R.color.colorText000000 else R.color.colorWhite))
            }

            1 -> {
                mTxtLeftScore?.setTextColor(getColor(if (hasFocus) R.color.colorText000000 else R.color.colorWhite))
                mTxtSymbol?.setTextColor(getColor(if (hasFocus) R.color.colorText80000000 else R.color.displaycolortextalpha50))
                mTxtRightScore?.setTextColor(getColor(if (hasFocus) R.color.colorText80000000 else R.color.displaycolortextalpha50))
            }

            else -> {
                mTxtLeftScore?.setTextColor(getColor(if (hasFocus) R.color.colorText80000000 else R.color.displaycolortextalpha50))
                mTxtSymbol?.setTextColor(getColor(if (hasFocus) R.color.colorText000000 else R.color.colorWhite))
                mTxtRightScore?.setTextColor(getColor(if (hasFocus) R.color.colorText000000 else R.color.colorWhite))
            }
        }
    }

    private fun changeTextViewStyleByFocus(textView: TextView?, hasFocus: Boolean) {
        // Text equal to the state-1 status string stays colorTextDetailWhite whatever the focus.
        // Every other text, including null or empty text, switches between the focused and
        // unfocused detail colors.
        if ("进行中" == textView?.text) {
            textView?.setTextColor(getColor(R.color.colorTextDetailWhite))

        } else {
            textView?.setTextColor(
                if (hasFocus) {
                    if (LogUtils.openLogManual) {
                        LogUtils.d("Quinn0317 if hasFocus is $hasFocus")
                    }
                    getColor(R.color.colorTextDetailPlay)
                } else {
                    if (LogUtils.openLogManual) {
                        LogUtils.d("Quinn0317 else hasFocus is $hasFocus")
                    }
                    getColor(R.color.colorTextDetailWhite)
                }
            )
        }
    }


    /**
     * Resolves a color resource through the context's Resources with the one-argument overload,
     * which takes no theme.
     */
    private fun getColor(resID: Int): Int {
        return getContext().resources.getColor(resID)
    }


    fun updateView(
        type: Int,
        state: Int,
        title: String,
        startTime: String,
        homeLogo: String,
        homeName: String,
        guestLogo: String,
        guestName: String,
        leftScore: String,
        rightScore: String
    ) {
        // Visibility is switched first, so exactly one group shows for types 1 to 3. The MORE type
        // then falls through both when blocks with no content update.
        updateType(type)
        when (type) {
            ViewType.ANTAGONISTIC -> {
                // The tag background is chosen from the state value, not the text: 1 gives the
                // living background, and any other state follows whether the view itself is
                // focused.
                mTxtAntagonisticStatus?.setBackgroundResource(
                    if (state == 1) R.drawable.display_living_text_bg
                    else if (isFocused) R.drawable.display_normal_text_focus_bg
                    else R.drawable.display_normal_text_bg
                )
            }
            ViewType.NO_ANTAGONISTIC -> {
                mTxtNoAntagonisticStatus?.setBackgroundResource(
                    if (state == 1) R.drawable.display_living_text_bg
                    else if (isFocused) R.drawable.display_normal_text_focus_bg
                    else R.drawable.display_normal_text_bg
                )
            }

        }

        when (type) {
            ViewType.ANTAGONISTIC -> {
                // State 0 and 1 each map to their own text; every other value, negative ones
                // included, gets the third text.
                mTxtAntagonisticStatus?.text =
                    if (state == 0) "未开始" else if (state == 1) "进行中" else "回放"
                mTxtAntagonisticStatus?.visibility = View.VISIBLE
                mTxtAntagonisticTitle?.text = title

                // Worked example: "3" and "1" give scoreState 1, with the left score bright and
                // the symbol and right score dimmed. "2" and "2" give 0, and "" with "1" goes to
                // showVsScore.
                if (leftScore.toIntOrNull() != null && rightScore.toIntOrNull() != null) {
                    // Scores show only when both are whole numbers; an empty or other score on
                    // either side (such as "1.5" or " 2") shows "VS" instead.
                    if (leftScore.toInt() == rightScore.toInt()) {
                        scoreState = 0
                        // These colors are applied even while the card is focused, so a focused
                        // card shows unfocused score colors until its focus next changes.
                        mTxtLeftScore?.setTextColor(getColor(R.color.colorTextDetailWhite))
                        mTxtSymbol?.setTextColor(getColor(R.color.colorTextDetailWhite))
                        mTxtRightScore?.setTextColor(getColor(R.color.colorTextDetailWhite))
                    } else if (leftScore.toInt() > rightScore.toInt()) {
                        scoreState = 1
                        mTxtLeftScore?.setTextColor(getColor(R.color.colorTextDetailWhite))
                        mTxtSymbol?.setTextColor(getColor(R.color.displaycolortextalpha50))
                        mTxtRightScore?.setTextColor(getColor(R.color.displaycolortextalpha50))
                    } else {
                        scoreState = 2
                        mTxtLeftScore?.setTextColor(getColor(R.color.displaycolortextalpha50))
                        mTxtSymbol?.setTextColor(getColor(R.color.colorTextDetailWhite))
                        mTxtRightScore?.setTextColor(getColor(R.color.colorTextDetailWhite))
                    }
                    mTxtRightScore?.visibility = View.VISIBLE
                    mTxtSymbol?.visibility = View.VISIBLE
                    mTxtLeftScore?.text = leftScore
                    // Right gravity is restored here because showVsScore centers this same view.
                    mTxtLeftScore?.gravity = Gravity.RIGHT
                    mTxtRightScore?.text = rightScore
                } else {
                    showVsScore()
                }

                // The date, logos and names are set whether or not scores were shown. Nothing here
                // clears views from an earlier call, since each call sets every field of its
                // layout.
                mTxtAntagonisticDate?.text = startTime

                mImgAntagonisticLeftIcon?.let {
                    it.image4Fresco(homeLogo)
                }
                mImgAntagonisticRightIcon?.let {
                    it.image4Fresco(guestLogo)
                }
                mTxtAntagonisticLeftName?.text = homeName
                mTxtAntagonisticRightName?.text = guestName

            }

            ViewType.NO_ANTAGONISTIC -> {
                mTxtNoAntagonisticDesc?.text = title
                mTxtNoAntagonisticDate?.text = startTime
                // The single-description layout shows no scores, so the score arguments are
                // ignored for it.
                mTxtNoAntagonisticStatus?.text =
                    if (state == 0) "未开始" else if (state == 1) "进行中" else "回放"
            }
        }

    }

    /**
     * Reuses the left score view to show "VS" centered and hides the other two score views.
     * updateView and updateState undo this only when both scores are numeric again. scoreState
     * keeps its last value here.
     */
    private fun showVsScore() {
        mTxtLeftScore?.text = "VS"
        mTxtLeftScore?.gravity = Gravity.CENTER
        mTxtRightScore?.visibility = View.GONE
        mTxtSymbol?.visibility = View.GONE
    }

    /**
     * An empty URL changes nothing, so a flag from an earlier call stays visible. A non-empty URL
     * hides the flag first, and it is shown again only if getImageInfo returns a non-empty URL.
     */
    fun updateSingleView(imageUrl: String) {
        if (imageUrl.isNotEmpty()) {
            if (LogUtils.openLogManual) {
                LogUtils.e("cj2023 $TAG imageUrl=$imageUrl")
            }
            posterItemFlag?.visibility = View.GONE
            val url = getImageInfo(imageUrl)
            if (!TextUtils.isEmpty(url)) {
                posterItemFlag?.image4FrescoWrapContent(url)
                if (LogUtils.openLogManual) {
                    LogUtils.e("cj2023 $TAG url:$url")
                }
                posterItemFlag?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Refreshes only the status tag and scores; title, date, logos and names keep the values from
     * updateView. It does not call updateType, so the group visibility from the last updateView
     * stays. The type argument is not part of the repeat check below.
     */
    fun updateState(
        type: Int, state: Int, leftScore: String, rightScore: String) {
        // Returns early when state and both scores equal the previous updateState call. updateView
        // does not update these recorded values, so a call that repeats the last updateState
        // values is skipped even if updateView has changed the card since.
        if (recordState==state && recorReftScore==rightScore && recorLeftScor==leftScore){
            return
        }
        recordState = state
        recorLeftScor = leftScore
        recorReftScore = rightScore
        when (type) {
            ViewType.ANTAGONISTIC -> {
                // Same background rule as updateView, reapplied because the state may have
                // changed.
                mTxtAntagonisticStatus?.setBackgroundResource(
                    if (state == 1) R.drawable.display_living_text_bg
                    else if (isFocused) R.drawable.display_normal_text_focus_bg
                    else R.drawable.display_normal_text_bg
                )
            }
            ViewType.NO_ANTAGONISTIC -> {
                mTxtNoAntagonisticStatus?.setBackgroundResource(
                    if (state == 1) R.drawable.display_living_text_bg
                    else if (isFocused) R.drawable.display_normal_text_focus_bg
                    else R.drawable.display_normal_text_bg
                )
            }
        }

        when (type) {
            ViewType.ANTAGONISTIC -> {
                mTxtAntagonisticStatus?.text = if (state == 0) "未开始" else if (state == 1) "进行中" else "回放"
                mTxtAntagonisticStatus?.visibility = View.VISIBLE
                // Same rule as updateView: both scores whole numbers, else "VS".
                if (leftScore.toIntOrNull() != null && rightScore.toIntOrNull() != null) {
                    if (leftScore.toInt() == rightScore.toInt()) {
                        scoreState = 0
                        // While focused, the score colors are applied from scoreState by
                        // changeMatchTextViewStyleByFocus below.
                        if (!hasFocus()) {
                            mTxtLeftScore?.setTextColor(getColor(R.color.colorTextDetailWhite))
                            mTxtSymbol?.setTextColor(getColor(R.color.colorTextDetailWhite))
                            mTxtRightScore?.setTextColor(getColor(R.color.colorTextDetailWhite))
                        }
                    } else if (leftScore.toInt() > rightScore.toInt()) {
                        scoreState = 1
                        if (!hasFocus()) {
                            mTxtLeftScore?.setTextColor(getColor(R.color.colorTextDetailWhite))
                            mTxtSymbol?.setTextColor(getColor(R.color.displaycolortextalpha50))
                            mTxtRightScore?.setTextColor(getColor(R.color.displaycolortextalpha50))
                        }
                    } else {
                        scoreState = 2
                        if (!hasFocus()) {
                            mTxtLeftScore?.setTextColor(getColor(R.color.displaycolortextalpha50))
                            mTxtSymbol?.setTextColor(getColor(R.color.colorTextDetailWhite))
                            mTxtRightScore?.setTextColor(getColor(R.color.colorTextDetailWhite))
                        }
                    }
                    mTxtRightScore?.visibility = View.VISIBLE
                    mTxtSymbol?.visibility = View.VISIBLE
                    mTxtLeftScore?.text = leftScore
                    mTxtLeftScore?.gravity = Gravity.RIGHT
                    mTxtRightScore?.text = rightScore
                    // Recolors the scores for the focused state from the scoreState just set.
                    // hasFocus() is also true when a child holds focus, whereas the tag
                    // backgrounds above use isFocused, which covers only this view. In the "VS"
                    // branch no recoloring runs.
                    if (hasFocus()) {
                        changeMatchTextViewStyleByFocus(true)
                    }
                } else {
                    showVsScore()
                }

            }

            ViewType.NO_ANTAGONISTIC -> {
                mTxtNoAntagonisticStatus?.text =
                    if (state == 0) "未开始" else if (state == 1) "进行中" else "回放"
            }

        }
    }

    /**
     * Any type outside 1 to 3 hides all three groups.
     */
    private fun updateType(type: Int) {
        antagonisticGroupView?.visibility = if (type == ViewType.ANTAGONISTIC) View.VISIBLE
        else View.GONE
        noAntagonisticGroupView?.visibility =
            if (type == ViewType.NO_ANTAGONISTIC) View.VISIBLE else View.GONE
        moreGroupView?.visibility = if (type == ViewType.MORE) View.VISIBLE else View.GONE
    }

    /**
     * The constants are plain Ints, so fields and parameters that hold a view type are typed Int,
     * and the when blocks on them need no else branch.
     */
    interface ViewType {
        companion object {
            const val ANTAGONISTIC = 1
            const val NO_ANTAGONISTIC = 2
            const val MORE = 3
        }
    }

    /**
     * Affects only focus restyling. Call it with the same value as the type passed to updateView
     * so that changeViewByFocus restyles the visible layout.
     */
    fun setViewType(viewType: Int) {
        this.mViewType = viewType
    }


}
