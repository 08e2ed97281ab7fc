/*
 * A loading overlay for video playback that shows a progress bar, a title line, a tip line and an
 * ad slot, and sizes them for full-screen or half-screen mode. initVideoLoadingTips inflates the
 * layout, reads the starting full-screen flag from the hosting activity's MessageObservable and
 * calls uiSwitch to lay everything out. While the widget is attached to a window it is registered
 * as an observer of that observable. Each notification carries the new full-screen flag, which is
 * stored and passed to uiSwitch again. updateAd can insert one ad view into the slot at any time
 * after inflation.
 */
package cn.lordarel.migutv.libmediaplayer.widget

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity

import cn.lordarel.migutv.libcore.FoundationActivity
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.MessageObservable
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libmediaplayer.R
import cn.lordarel.migutv.libmediaplayer.databinding.PlayDetailVideoLoadingWidgetBinding

import java.util.Observable
import java.util.Observer

class VideoLoadingWidget : RelativeLayout, Observer {
    private var mVideoLoadingWidgetBinding: PlayDetailVideoLoadingWidgetBinding? = null
    private var mVideoTitle = ""
    /**
     * A value of 1 makes uiSwitch show the plain loading text and hide the tip line in both screen
     * modes; any other value keeps the tip line visible.
     */
    private var mPlayScene = 0

    private var fragmentActivity: FragmentActivity? = null
    private var messageObservable: MessageObservable? = null
    /**
     * Set from the observable in initVideoLoadingTips and overwritten by every update call;
     * updateAd reads it to choose the ad container size.
     */
    private var mIsFullScreen = false

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Delegates with null attributes and style 0, then stores the scene before initialising,
     * because uiSwitch reads mPlayScene.
     */
    constructor(
        context: Context?,
        videoLoadingTitle: String,
        playScene: Int
    ) : this(context, null, 0) {
        mPlayScene = playScene
        initVideoLoadingTips(videoLoadingTitle)
    }

    // 初始化视频加载相关
    fun initVideoLoadingTips(videoLoadingTitle: String) {
        // 构建 ViewBinding
        mVideoLoadingWidgetBinding = PlayDetailVideoLoadingWidgetBinding.bind(inflate(
            context,
            R.layout.play_detail_video_loading_widget,
            this
        ))
        // Must be stored before uiSwitch runs, since the full-screen branch formats this title
        // into the title line.
        mVideoTitle = videoLoadingTitle
        //初始化全屏半屏是否为全屏的标识
        fragmentActivity =
            context?.let { ResUtil.scanForActivity(it) }
        // If no FoundationActivity is found, messageObservable stays null. The widget then starts
        // in half-screen mode and never registers for updates.
        messageObservable = (fragmentActivity as? FoundationActivity)?.mMessageObservable
        mIsFullScreen = messageObservable?.isFullScreenMessage == true
        uiSwitch(mIsFullScreen)

    }

    /**
     * 更新广告
     */
    fun updateAd(ad: View?) {
        // 已有广告则不再重复添加
        if ((mVideoLoadingWidgetBinding?.adContainer?.childCount ?: 0) > 0) return

        // A View can have only one parent, so the ad is detached from any current parent first;
        // addView would otherwise throw IllegalStateException.
        if (ad != null) {
            if (ad.parent != null) {
                (ad.parent as ViewGroup).removeView(ad)
            }
            mVideoLoadingWidgetBinding?.adContainer?.addView(
                ad,
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
            )
            // 隐藏加载进度条
            mVideoLoadingWidgetBinding?.loadingProgressBar?.visibility = INVISIBLE
        }
        // Only the full-screen size is applied here; the half-screen size is whatever uiSwitch
        // last set on the container.
        if (mIsFullScreen) {
            // 修改广告的布局参数
            mVideoLoadingWidgetBinding?.adContainer?.layoutParams?.width =
                resources.getDimensionPixelSize(R.dimen.qb_px_130)
            mVideoLoadingWidgetBinding?.adContainer?.layoutParams?.height =
                resources.getDimensionPixelSize(R.dimen.qb_px_68)
        }
        // Requested so that the added child and any changed container size take effect.
        requestLayout()
    }

    private fun uiSwitch(isFullScreen: Boolean) {
        if (isFullScreen) {
            LogUtils.d(" VideoLoadingWidget 全屏")

            val layoutParams: ViewGroup.LayoutParams? = mVideoLoadingWidgetBinding?.loadingProgressBar?.layoutParams
            if (layoutParams != null) {
                layoutParams.width = context.resources.getDimension(R.dimen.qb_px_30).toInt()
            }
            if (layoutParams != null) {
                layoutParams.height = context.resources.getDimension(R.dimen.qb_px_30).toInt()
            }
            mVideoLoadingWidgetBinding?.loadingProgressBar?.layoutParams = layoutParams

            // The loading-title resource is used as a format template, and mVideoTitle is
            // substituted into it.
            val loadingStringModel = ResUtil.getString(R.string.play_loading_title)
            mVideoLoadingWidgetBinding?.videoLoadingTitle?.text =
                String.format(loadingStringModel, mVideoTitle)
            mVideoLoadingWidgetBinding?.videoLoadingTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX,
              ResUtil.getDimension(R.dimen.mg_sp_14))

            // The tip resource is parsed as HTML, so any markup inside it shows as styled text.
            val loadingTitle = Html.fromHtml(ResUtil.getString(R.string.play_detail_loading_cover_tips))
            mVideoLoadingWidgetBinding?.videoLoadingTips?.text = loadingTitle
            mVideoLoadingWidgetBinding?.videoLoadingTips?.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ResUtil.getDimension(R.dimen.mg_sp_12))
        } else {
            LogUtils.d("VideoLoadingWidget 半屏")
            val layoutParams: ViewGroup.LayoutParams? = mVideoLoadingWidgetBinding?.loadingProgressBar?.layoutParams
            if (layoutParams != null) {
                layoutParams.width = context.resources.getDimension(R.dimen.qb_px_30).toInt()
            }
            if (layoutParams != null) {
                layoutParams.height = context.resources.getDimension(R.dimen.qb_px_30).toInt()
            }
            mVideoLoadingWidgetBinding?.loadingProgressBar?.layoutParams = layoutParams

            val loadingTitle = ResUtil.getString(R.string.play_loading)
            mVideoLoadingWidgetBinding?.videoLoadingTitle?.text = loadingTitle
            mVideoLoadingWidgetBinding?.videoLoadingTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            ResUtil.getDimension(R.dimen.mg_sp_9))

            // The tip line is cleared and hidden here, but the scene check below still sets its
            // final visibility.
            mVideoLoadingWidgetBinding?.videoLoadingTips?.text = ""
            mVideoLoadingWidgetBinding?.videoLoadingTips?.visibility = GONE
        }
        // Runs after the screen-mode branch and overrides its text. With scene 1, the title
        // becomes the plain loading string and the tips are hidden even in full screen. With any
        // other scene, the tips are made visible, and an empty mVideoTitle also falls back to the
        // plain loading string.
        if (mPlayScene == 1) {
            val loadingTitle = ResUtil.getString(R.string.play_loading)
            mVideoLoadingWidgetBinding?.videoLoadingTitle?.text = loadingTitle
            mVideoLoadingWidgetBinding?.videoLoadingTips?.visibility = GONE
        } else {
            if (LogUtils.openLogManual) LogUtils.d(" mVideoTitle is $mVideoTitle")

            if (TextUtils.isEmpty(mVideoTitle)) {
                val loadingTitle = ResUtil.getString(R.string.play_loading)
                mVideoLoadingWidgetBinding?.videoLoadingTitle?.text = loadingTitle
            }
            mVideoLoadingWidgetBinding?.videoLoadingTips?.visibility = VISIBLE
        }

        // The ad container gets the larger pair of dimensions in full screen and the smaller pair
        // otherwise, so it is resized on every mode switch.
        if (mIsFullScreen) {
            // 修改广告的布局参数
            mVideoLoadingWidgetBinding?.adContainer?.layoutParams?.width =
                resources.getDimensionPixelSize(R.dimen.qb_px_130)
            mVideoLoadingWidgetBinding?.adContainer?.layoutParams?.height =
                resources.getDimensionPixelSize(R.dimen.qb_px_68)
        } else {
            // 修改广告的布局参数
            mVideoLoadingWidgetBinding?.adContainer?.layoutParams?.width =
                resources.getDimensionPixelSize(R.dimen.qb_px_65)
            mVideoLoadingWidgetBinding?.adContainer?.layoutParams?.height =
                resources.getDimensionPixelSize(R.dimen.qb_px_34)
        }
        requestLayout()
    }

    override fun update(o: Observable?, arg: Any?) {
        // The notification payload is taken as the full-screen flag. It is stored before uiSwitch
        // so that later updateAd calls size the ad for the same mode.
        val isFullScreen = arg as Boolean
        mIsFullScreen = isFullScreen
        LogUtils.d("VideoLoadingWidget update is $isFullScreen ")
        uiSwitch(isFullScreen)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with window attachment here and removal in onDetachedFromWindow,
        // so a detached widget stops receiving mode changes.
        messageObservable?.addObserver(this)
        LogUtils.d("VideoLoadingWidget onAttachedToWindow ")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        messageObservable?.deleteObserver(this)
        LogUtils.d("VideoLoadingWidget onDetachedFromWindow ")
    }
}
