/*
 * Shows one poster tile and restyles it when it gains or loses focus. The tile has an image,
 * corner badges, a short title, a long marquee title and an optional score or update line. A
 * caller fills it through updateView and the badge methods; updateView stores title, subtitle and
 * pid, hides the optional parts with resetView, then shows what mViewType allows. The focus
 * listener set in initViews later reads the same mViewType, title texts and stored heights to swap
 * backgrounds, paddings, text colors and, for ALL, the tile height. While attached, the view is
 * registered on the default EventBus, so voice commands that match its title or subtitle click it.
 */
package cn.lordarel.migutv.liblegodisplay.widget

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import cn.lordarel.migutv.libcore.bean.display.SubTxt
import cn.lordarel.migutv.libcore.getImageInfo
import cn.lordarel.migutv.libcore.image4Fresco
import cn.lordarel.migutv.libcore.image4FrescoWrapContent
import cn.lordarel.migutv.libcore.onFocusStyle
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libcore.utils.StringUtil
import cn.lordarel.migutv.libcore.voicectrl.cmd.impl.VoiceCmd_OpenContent
import cn.lordarel.migutv.libcore.voicectrl.cmd.impl.VoiceCmd_VideoSetsPlay
import cn.lordarel.migutv.libcore.widget.MiGuMarqueeView
import cn.lordarel.migutv.liblegodisplay.R
import cn.lordarel.migutv.liblegodisplay.utils.PosterViewFocusScaleUtil
import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PosterHalfCornerItemView : BaseFrameLayoutView {
    private var posterItem: RelativeLayout? = null
    private var posterItemBg: RelativeLayout? = null
    private var posterItemImg: MGSimpleDraweeView? = null
    private var posterItemImgRightFlag: MGSimpleDraweeView? = null
    private var posterItemFlag: MGSimpleDraweeView? = null
    private var posterItemLeftFlag: MGSimpleDraweeView? = null
    private var posterItemTitle: TextView? = null
    private var posterItemLongTitle: MiGuMarqueeView? = null
    private var posterItemUpdateInfo: TextView? = null
    private var posterItemTitleView: RelativeLayout? = null
    private var posterItemLongTitleView: LinearLayout? = null
    /**
     * Receives the focused view and mPid each time this view gains focus; only one listener is
     * kept, the last one passed to setListener.
     */
    private var mAmberEventListener: AmberEventListener? = null
    /**
     * Held weakly, so the caller must keep its own strong reference. Otherwise the attach and
     * detach callbacks silently stop once the listener is collected.
     */
    private var mViewLifecycleListener: WeakReference<ViewLifecycleListener?>? = null
    private var lightingView:LightingAnimationView?=null
    /**
     * title and subtitle are copied in updateView and read only by the voice handlers to match
     * spoken text.
     */
    private var title: String? = null
    private var subtitle: String? = null
    /**
     * Forwarded to AmberEventListener on focus; a null pid is sent as an empty string.
     */
    private var mPid: String? = ""
    /**
     * Focus scale passed to PosterViewFocusScaleUtil. The 1.1 default survives only on the XML
     * constructors, since the context-only constructor passes 1.0.
     */
    private var mScale = 1.1f
    private var mFocusAnimationEnabled = true
    /**
     * Read by updateView and on every focus change, so it should be set before updateView;
     * changing it later does not redo the layout already applied.
     */
    private var mViewType = ViewType.ALL_ONLY_IMG

    interface AmberEventListener {
        fun hasFocusEvent(view: View, pid: String)
    }

    /**
     * Chooses which parts updateView fills and how updateFocus and updateNoFocus restyle them;
     * only ALL also grows the tile height on focus.
     */
    enum class ViewType {
        ALL_ONLY_IMG,
        ALL_NO_TITLE,
        ALL_NO_SCORE,
        ALL,
        ALL_TITLE_NO_FOCUS
    }

    /**
     * getMScale, setMScale and setScale all read or write the same mScale field; likewise both
     * focus-animation setters share mFocusAnimationEnabled.
     */
    fun getMScale() = mScale

    fun setMScale(mScale: Float) {
        this.mScale = mScale
    }

    fun getMFocusAnimationEnabled() = mFocusAnimationEnabled

    fun setMFocusAnimationEnabled(mFocusAnimationEnabled: Boolean) {
        this.mFocusAnimationEnabled = mFocusAnimationEnabled
    }

    fun getMViewType() = mViewType

    fun setMViewType(mViewType: ViewType) {
        this.mViewType = mViewType
    }

    /**
     * Code-created tile with the full ALL layout and a focus scale of 1.0, so it does not enlarge.
     */
    constructor(context: Context) : this(context, ViewType.ALL, 1.0f)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Passes a null AttributeSet to the base class, then overrides the defaults of both fields.
     */
    constructor(context: Context, type: ViewType, scale: Float) : super(context, null) {
        mViewType = type
        mScale = scale
    }

    /**
     * XML path: mViewType stays ALL_ONLY_IMG and mScale stays 1.1 unless they are set afterwards.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Unfocused height of posterItem in pixels, captured from its measured height on the first
     * focus change that needs it; zero means not known yet.
     */
    private var originHeight:Int=0
    /**
     * Extra height added to the tile while it is focused in ALL mode; zero means the qb_px_16
     * dimension is read on the next focus.
     */
    private var chargeHeight = 0

    fun getOriginHeight(): Int {
        return originHeight
    }

    fun setOriginHeight(originHeight: Int) {
        this.originHeight = originHeight
    }

    fun getChargeHeight() = chargeHeight

    fun setChargeHeight(chargeHeight: Int) {
        this.chargeHeight = chargeHeight
    }


    fun setScale(scale: Float) {
        mScale = scale
    }

    fun setFocusAnimationEnabled(enabled: Boolean) {
        mFocusAnimationEnabled = enabled
    }

    fun isFocusAnimationEnabled() = mFocusAnimationEnabled

    override fun getLayoutId(): Int = R.layout.display_view_poster_half_corner_item

    /**
     * Registration is guarded because the view can be attached again after a detach, and EventBus
     * rejects registering the same subscriber twice.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        mViewLifecycleListener?.get()?.onAttachedToWindow()
    }

    /**
     * Unregistering here stops voice commands from clicking tiles that are no longer attached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        mViewLifecycleListener?.get()?.onDetachedFromWindow()
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where performClick and the view's
     * click listeners must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onVoiceEvent(voiceCmd: VoiceCmd_OpenContent) {
        // The payload is cast to a non-null String, so a null or non-string payload throws here. A
        // match on either the title or the subtitle clicks the view once.
        var result = voiceCmd.cmdId().getData() as String
        if (TextUtils.equals(result, title)){
            //点击最顶部标题
            performClick()
            return
        }
        if (TextUtils.equals(result, subtitle)){
            //点击剧集名字
            performClick()
            return
        }
    }

    /**
     * Same matching for VoiceCmd_VideoSetsPlay, so either command type clicks a tile whose title
     * or subtitle equals the spoken text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onVoiceEvent(voiceCmd: VoiceCmd_VideoSetsPlay) {
        var result = voiceCmd.cmdId().getData() as String
        if (TextUtils.equals(result, title)){
            //点击最顶部标题
            performClick()
            return
        }
        if (TextUtils.equals(result, subtitle)){
            //点击剧集名字
            performClick()
            return
        }

    }

    /**
     * Looks up every child once. All later methods use these nullable references, so an id missing
     * from the layout turns its updates into no-ops.
     */
    override fun initViews(view: View) {
        posterItem = view.findViewById(R.id.poster_item)
        posterItemBg = view.findViewById(R.id.poster_item_bg)
        posterItemImg = view.findViewById(R.id.poster_item_img)
        posterItemImgRightFlag = view.findViewById(R.id.poster_item_img_right_top_flag)
        posterItemFlag = view.findViewById(R.id.poster_item_right_top_flag)
        posterItemLeftFlag = view.findViewById(R.id.poster_item_left_top_flag)
        posterItemTitle = view.findViewById(R.id.poster_item_short_title)
        posterItemLongTitle = view.findViewById(R.id.poster_item_long_title)
        posterItemUpdateInfo = view.findViewById(R.id.poster_item_update_info)
        posterItemTitleView = view.findViewById(R.id.poster_item_title_layout)
        posterItemLongTitleView = view.findViewById(R.id.poster_item_long_title_view)
        lightingView = view.findViewById(R.id.light)
        // Lets the tile take focus in touch mode too, so the focus listener below runs there as
        // well.
        isFocusableInTouchMode = true

        onFocusChangeListener = OnFocusChangeListener { v: View, hasFocus: Boolean ->
            v.post {
                if (hasFocus) {
                    // The listener is told before any restyle, and only on gaining focus.
                    mAmberEventListener?.hasFocusEvent(v, mPid ?: "")
                    updateFocus()
                } else {
                    updateNoFocus()
                }
                if (LogUtils.openLogManual) {
                    LogUtils.w("cj2023 posterItemTitle = ${posterItemTitle?.text} posterItemLongTitle = ${posterItemLongTitle?.text}")
                }
                // onFocusStyle is applied to the long title for every view type, not only ALL.
                posterItemLongTitle.onFocusStyle(hasFocus)
                when (mViewType) {
                    ViewType.ALL -> {
                        // Height and padding change only in ALL mode, and only when the long title
                        // has visible text; with a blank long title the tile keeps its size.
                        if (!(posterItemLongTitle?.text ?: "").isNullOrBlank()) {
                            if (hasFocus){
                                // Example: on first focus, a measuredHeight of 200 and qb_px_16
                                // resolving to 16 px give originHeight 200 and a height of 216. On
                                // blur the height returns to 200 and chargeHeight is reset to 0,
                                // so the next focus reads the dimension again.
                                if (originHeight==0){
                                    originHeight = posterItem?.measuredHeight?:0
                                }
                                if (chargeHeight==0){
                                    chargeHeight = ResUtil.getDimensionPixelSize(R.dimen.qb_px_16)
                                }
                                // A tile not yet measured has a measured height of 0, so its
                                // height is left unchanged, while padding and long title
                                // visibility still switch.
                                if (originHeight>0) {
                                    updateHeight(originHeight, chargeHeight)
                                }
                                // The focused title area uses qb_px_6 bottom padding and shows the
                                // long title row; the blur branch restores qb_px_3 and hides the
                                // row.
                                posterItemTitleView?.setPadding(ResUtil.getDimensionPixelSize(R.dimen.qb_px_4), 0,ResUtil.getDimensionPixelSize(R.dimen.qb_px_4), ResUtil.getDimensionPixelSize(R.dimen.qb_px_6))
                                posterItemLongTitleView?.visibility = View.VISIBLE
                            }else{
                                if (originHeight==0){
                                    originHeight = posterItem?.measuredHeight?:0
                                }
                                if (originHeight>0) {
                                    updateHeight(originHeight, 0)
                                }
                                posterItemTitleView?.setPadding(ResUtil.getDimensionPixelSize(R.dimen.qb_px_4), 0,ResUtil.getDimensionPixelSize(R.dimen.qb_px_4), ResUtil.getDimensionPixelSize(R.dimen.qb_px_3))
                                posterItemLongTitleView?.visibility = View.GONE
                            }
                        }
                    }
                    ViewType.ALL_ONLY_IMG -> {
                    }
                    ViewType.ALL_NO_TITLE -> {
                    }
                    ViewType.ALL_NO_SCORE -> {
                    }
                    ViewType.ALL_TITLE_NO_FOCUS -> {
                    }
                }
                // When the animation is disabled, the scale step is skipped, while backgrounds,
                // colors and heights still change.
                if (isFocusAnimationEnabled()) {
                    PosterViewFocusScaleUtil.setViewAnimator(v,hasFocus,mScale)
                }
                setFocalPointView(hasFocus)
            }
        }
    }
    /**
     * Stores both values so later focus changes reuse them. Only layoutParams.height is written;
     * there is no requestLayout call here.
     */
    private fun updateHeight(originHeight:Int,chargeHeight:Int){
        this.originHeight = originHeight
        this.chargeHeight = chargeHeight
        posterItem?.layoutParams?.height = originHeight + chargeHeight
    }
    /**
     * Every type gets the focus background and a qb_px_2 padding on both the background and the
     * image, which insets the image inside the focus background. ALL_NO_TITLE also reveals titles
     * that have text, and ALL_TITLE_NO_FOCUS brightens the long title.
     */
    private fun updateFocus() {
        val twoPx = ResUtil.getDimensionPixelSize(R.dimen.qb_px_2)
        when (mViewType) {
            ViewType.ALL -> {
                posterItemBg?.background =
                    resources.getDrawable(R.drawable.poster_item_view_background_focus)
            }
            ViewType.ALL_ONLY_IMG -> {
                posterItemBg?.background =
                    resources.getDrawable(R.drawable.poster_item_view_background_focus)
            }
            ViewType.ALL_NO_TITLE -> {
                // Titles whose text is blank stay hidden on focus.
                if (!posterItemTitle?.text!!.isBlank()) {
                    posterItemTitle?.visibility = View.VISIBLE
                }
                if (!posterItemLongTitle?.text!!.isBlank()) {
                    posterItemLongTitleView?.visibility = View.VISIBLE
                }
                posterItemBg?.background =
                    resources.getDrawable(R.drawable.poster_item_view_background_focus)
            }
            ViewType.ALL_NO_SCORE -> {
                posterItemBg?.background =
                    resources.getDrawable(R.drawable.poster_item_view_background_focus)
            }
            ViewType.ALL_TITLE_NO_FOCUS -> {
                posterItemBg?.background =
                    resources.getDrawable(R.drawable.poster_item_view_background_focus)
                posterItemLongTitle?.setTextColor(resources.getColor(R.color.colorFFFFFF))
                posterItemLongTitleView?.visibility = View.VISIBLE
            }
        }
        posterItemBg?.setPadding(twoPx, twoPx, twoPx, twoPx)
        posterItemImg?.setPadding(twoPx, twoPx, twoPx, twoPx)
    }

    /**
     * Runs after the type-specific restyle. It toggles the lighting animation and, on API 21 and
     * later, raises elevation slightly so the focused tile draws above its siblings. It recolors
     * the short title and the update line only when they are visible.
     */
    private fun setFocalPointView(hasFocus: Boolean) {
        lightingView?.setLightAnimation(hasFocus)
        if (hasFocus) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                elevation = 0.1f
            }
            if (posterItemTitle?.visibility == View.VISIBLE) {
                posterItemTitle?.setTextColor(ResUtil.getColor(R.color.colorFFFFFF))
            }
            if (posterItemUpdateInfo?.visibility == View.VISIBLE) {
                // The update line's current color tells which kind of text it shows. The SCORE
                // color set in updateView swaps to colorFFA900 on focus and back to colorCCFFA900
                // on blur, while any other color goes to colorFFFFFF or colorWhite80.
                if (posterItemUpdateInfo?.currentTextColor == ResUtil.getColor(R.color.colorCCFFA900)) {
                    posterItemUpdateInfo?.setTextColor(ResUtil.getColor(R.color.colorFFA900))
                } else {
                    posterItemUpdateInfo?.setTextColor(ResUtil.getColor(R.color.colorFFFFFF))
                }
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                elevation = 0f
            }
            if (posterItemTitle?.visibility == View.VISIBLE) {
                posterItemTitle?.setTextColor(ResUtil.getColor(R.color.colorWhite90))
            }
            if (posterItemUpdateInfo?.visibility == View.VISIBLE) {
                if (posterItemUpdateInfo?.currentTextColor == ResUtil.getColor(R.color.colorFFA900)) {
                    posterItemUpdateInfo?.setTextColor(ResUtil.getColor(R.color.colorCCFFA900))
                } else {
                    posterItemUpdateInfo?.setTextColor(ResUtil.getColor(R.color.colorWhite80))
                }
            }
        }
    }

    /**
     * Mirror of updateFocus: it clears the focus background and padding. ALL_NO_TITLE hides the
     * short title again, and ALL_TITLE_NO_FOCUS keeps the long title shown in a dimmer color.
     */
    private fun updateNoFocus() {
        when (mViewType) {
            ViewType.ALL -> {
                posterItemBg?.background = null
            }
            ViewType.ALL_ONLY_IMG -> {
                posterItemBg?.background = null
            }
            ViewType.ALL_NO_TITLE -> {
                posterItemTitle?.visibility = View.GONE
                posterItemBg?.background = null
            }
            ViewType.ALL_NO_SCORE -> {
                posterItemBg?.background = null
            }
            ViewType.ALL_TITLE_NO_FOCUS -> {
                posterItemBg?.background = null
                posterItemLongTitle?.setTextColor(resources.getColor(R.color.colorWhite80))
                posterItemLongTitleView?.visibility = View.VISIBLE
            }
        }
        posterItemBg?.setPadding(0, 0, 0, 0)
        posterItemImg?.setPadding(0, 0, 0, 0)
    }

    /**
     * Fills the tile for the current mViewType, and the order matters. Fields are stored first for
     * the voice handlers, resetView hides every optional part, the update line is decided, and
     * then the type branch shows the background and image again and sets the titles. Badges hidden
     * by resetView must be set again with the update*View methods after each call.
     */
    fun updateView(
        img: String,
        flag: Int,
        title: String,
        subtitle: String,
        subTxt: SubTxt?,
        pid: String? = null,
    ) {
        this.title = title
        this.subtitle = subtitle
        mPid = pid
        resetView()
        if (subTxt != null && StringUtil.isNotBlank(subTxt.txt)) {
            // Example: a subTxt with txt "9.1" and style "SCORE" is drawn in colorCCFFA900; any
            // other style uses colorWhite90. In both cases the title area is shown.
            if (StringUtil.isNotBlank(subTxt.subTxtStyle) && subTxt.subTxtStyle == "SCORE") {
                posterItemUpdateInfo?.setTextColor(ResUtil.getColor(R.color.colorCCFFA900))
            } else {
                posterItemUpdateInfo?.setTextColor(ResUtil.getColor(R.color.colorWhite90))
            }
            posterItemUpdateInfo?.text = subTxt.txt
            posterItemUpdateInfo?.visibility = View.VISIBLE
            posterItemTitleView?.visibility = View.VISIBLE
        } else {
            posterItemUpdateInfo?.visibility = View.GONE
            // Without subTxt text, the title area is shown only when subtitle is non-empty. A
            // subtitle of spaces counts as non-empty here, though the branches below treat it as
            // blank.
            if (subtitle.isEmpty()) {
                posterItemTitleView?.visibility = View.GONE
            } else {
                posterItemTitleView?.visibility = View.VISIBLE
            }
        }

        // The ALL, ALL_NO_TITLE and ALL_NO_SCORE branches fill the same fields; they differ only
        // in what the focus methods later do. A blank title leaves the long title empty, which
        // also turns off the ALL focus height change.
        when (mViewType) {
            ViewType.ALL -> {
                posterItemBg?.background = null
                posterItemBg?.visibility = View.VISIBLE
                posterItemImg?.image4Fresco(img)
                posterItemImg?.visibility = View.VISIBLE
                if (subtitle.isBlank()) {
                    posterItemTitle?.visibility = View.GONE
                } else {
                    posterItemTitle?.text = subtitle
                    posterItemTitle?.visibility = View.VISIBLE
                }
                if (title.isNotBlank()) {
                    posterItemLongTitle?.text = title
                } else {
                    posterItemLongTitle?.text = ""
                }
            }
            // Image only: the titles are not filled, so the short title stays hidden and any older
            // long title text remains.
            ViewType.ALL_ONLY_IMG -> {
                posterItemBg?.background = null
                posterItemBg?.visibility = View.VISIBLE
                posterItemImg?.image4Fresco(img)
                posterItemImg?.visibility = View.VISIBLE
                posterItemTitle?.visibility = View.GONE
            }
            ViewType.ALL_NO_TITLE -> {
                posterItemBg?.background = null
                posterItemBg?.visibility = View.VISIBLE
                posterItemImg?.image4Fresco(img)
                posterItemImg?.visibility = View.VISIBLE
                if (subtitle.isBlank()) {
                    posterItemTitle?.visibility = View.GONE
                } else {
                    posterItemTitle?.text = subtitle
                    posterItemTitle?.visibility = View.VISIBLE
                }
                if (title.isNotBlank()) {
                    posterItemLongTitle?.text = title
                } else {
                    posterItemLongTitle?.text = ""
                }
            }
            ViewType.ALL_NO_SCORE -> {
                posterItemBg?.background = null
                posterItemBg?.visibility = View.VISIBLE
                posterItemImg?.image4Fresco(img)
                posterItemImg?.visibility = View.VISIBLE
                if (subtitle.isBlank()) {
                    posterItemTitle?.visibility = View.GONE
                } else {
                    posterItemTitle?.text = subtitle
                    posterItemTitle?.visibility = View.VISIBLE
                }
                if (title.isNotBlank()) {
                    posterItemLongTitle?.text = title
                } else {
                    posterItemLongTitle?.text = ""
                }

            }
            // The long title row stays shown without focus, with its margins cleared and its text
            // centered in a dimmer color. The cast requires the row's parent to be a
            // RelativeLayout.
            ViewType.ALL_TITLE_NO_FOCUS -> {
                posterItemBg?.background = null
                posterItemLongTitle?.background = null
                posterItemBg?.visibility = View.VISIBLE
                posterItemImg?.image4Fresco(img)
                posterItemImg?.visibility = View.VISIBLE
                posterItemLongTitleView?.visibility = View.VISIBLE
                if (subtitle.isBlank()) {
                    posterItemTitle?.visibility = View.GONE
                } else {
                    posterItemTitle?.text = subtitle
                    posterItemTitle?.visibility = View.VISIBLE
                }
                val params =
                    posterItemLongTitleView?.layoutParams as RelativeLayout.LayoutParams
                params.setMargins(0, 0, 0, 0)
                posterItemLongTitleView?.layoutParams = params
                if (title.isNotBlank()) {
                    posterItemLongTitle?.text = title
                    posterItemLongTitle?.setTextColor(resources.getColor(R.color.colorWhite80))
                    posterItemLongTitle?.gravity = Gravity.CENTER
                } else {
                    posterItemLongTitle?.text = ""
                }

            }
        }
    }

    /**
     * Hides only the background, the image, two corner flags and the long title row. The image's
     * right flag, the short title and the update line are handled by updateView and the badge
     * methods.
     */
    private fun resetView() {
        posterItemBg?.visibility = View.GONE
        posterItemImg?.visibility = View.GONE
        posterItemFlag?.visibility = View.GONE
        posterItemLeftFlag?.visibility = View.GONE
        posterItemLongTitleView?.visibility = View.GONE
    }

    /**
     * An empty URL returns before hiding, so the previous right-top badge stays. Otherwise the
     * badge is hidden and shown again only if getImageInfo yields a non-empty value.
     */
    fun updateSingleView(imageUrl: String) {
        if (imageUrl.isEmpty()) {
            return
        }
        if (LogUtils.openLogManual) {
            LogUtils.e("cj2023 updateSingleView imageUrl=$imageUrl")
        }
        posterItemFlag?.visibility = View.GONE
        val s1 = getImageInfo(imageUrl)
        if (s1.isNullOrEmpty()) {
            return
        }
        posterItemFlag?.image4FrescoWrapContent(s1)
        posterItemFlag?.visibility = View.VISIBLE
    }

    /**
     * Unlike updateSingleView, this hides the left badge first, so an empty URL clears it.
     */
    fun updateLeftSingleView(imageUrl: String) {
        posterItemLeftFlag?.visibility = View.GONE
        if (imageUrl.isEmpty()) {
            return
        }
        if (LogUtils.openLogManual) {
            LogUtils.e("cj2023 updateSingleView imageUrl=$imageUrl")
        }
        posterItemLeftFlag?.visibility = View.GONE
        val s1 = getImageInfo(imageUrl)
        if (s1.isNullOrEmpty()) {
            return
        }
        posterItemLeftFlag?.image4Fresco(s1)
        if (LogUtils.openLogManual) {
            LogUtils.e("cj2023 updateLeftSingleView url:$imageUrl")
        }
        posterItemLeftFlag?.visibility = View.VISIBLE
    }
    /**
     * Same pattern for the right badge on the image; the early return on an empty URL keeps the
     * previous badge.
     */
    fun updateC4TipsView(imageUrl: String) {
        if (imageUrl.isEmpty()) {
            return
        }
        if (LogUtils.openLogManual) {
            LogUtils.e("cj0531 updateC4TipsView imageUrl=$imageUrl")
        }
        posterItemImgRightFlag?.visibility = View.GONE
        val s1 = getImageInfo(imageUrl)
        if (s1.isNullOrEmpty()) {
            return
        }
        posterItemImgRightFlag?.image4FrescoWrapContent(s1)
        if (LogUtils.openLogManual) {
            LogUtils.e("cj0531 updateLeftSingleView url:$imageUrl")
        }
        posterItemImgRightFlag?.visibility = View.VISIBLE
    }


    /**
     * Swaps the bottom row: the update line moves to the start edge, and the short title moves to
     * the end after the update line, with its end margin moved to the start. Example: marginEnd 8
     * and marginStart 0 become marginStart 8 and marginEnd 0. A second call copies the now-zero
     * end margin and clears the start margin.
     */
    fun leftUpdateRightShortTitle() {
        posterItemUpdateInfo?.let {
            val params =
                it.layoutParams as RelativeLayout.LayoutParams
            params.removeRule(RelativeLayout.ALIGN_PARENT_END)
            params.addRule(RelativeLayout.ALIGN_PARENT_START)
            it.layoutParams = params
            it.gravity = Gravity.BOTTOM or Gravity.LEFT
        }
        posterItemTitle?.let {
            val params =
                it.layoutParams as RelativeLayout.LayoutParams
            params.removeRule(RelativeLayout.START_OF)
            params.addRule(RelativeLayout.ALIGN_PARENT_END)
            params.addRule(
                RelativeLayout.END_OF, R.id.poster_item_update_info
            )
            params.marginStart = params.marginEnd
            params.marginEnd = 0
            it.layoutParams = params
            it.gravity = Gravity.BOTTOM or Gravity.RIGHT
        }
    }

    /**
     * Replaces any previous listener, which is called from the posted focus callback with mPid.
     */
    fun setListener(amberEventListener: AmberEventListener) {
        mAmberEventListener = amberEventListener
    }

    interface ViewLifecycleListener {
        fun onAttachedToWindow()
        fun onDetachedFromWindow()
    }

    /**
     * Wrapped in a WeakReference; see mViewLifecycleListener.
     */
    fun setViewLifecycleListener(l: ViewLifecycleListener) {
        mViewLifecycleListener = WeakReference(l)
    }

    /**
     * Does nothing while the view has no layout params, for example before it is added to a
     * parent.
     */
    fun setWidth(width: Int) {
        if (layoutParams != null) {
            layoutParams!!.width = width
            requestLayout()
        }
    }

    fun setHeight(height: Int) {
        if (layoutParams != null) {
            layoutParams!!.height = height
            requestLayout()
        }
    }


}
