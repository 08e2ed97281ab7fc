/*
 * A ConstraintLayout that inflates a loading layout into itself and switches it between a titled
 * first-load state and a buffering state. Both constructors bind the layout once, and every other
 * method reaches the child views through that binding. showLoading() with no arguments makes the
 * widget visible and then takes the buffering branch. hideLoading only hides the widget itself.
 * updateLoadingText sets the title and its auto-size range, and setLoadingWH resizes and
 * re-constrains the progress bar.
 */
package cn.lordarel.migutv.bsp.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import cn.lordarel.migutv.bsp.util.BSPConstant
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libmediaplayer.R
import cn.lordarel.migutv.libmediaplayer.databinding.PlayDetailAllLoadingWidgetBinding

/**
 * @description: 播放器loading View
 */
class BspVideoLoadingWidget : ConstraintLayout {

    /**
     * Set once during construction; each later method uses safe calls, so it does nothing to a
     * child view while this is null.
     */
    private var loadingBinding : PlayDetailAllLoadingWidgetBinding? = null


    constructor(context: Context) : this( context, null)

    constructor(context: Context, attributeSet: AttributeSet? ) : super(context, attributeSet) {
        initVideoLoadingWidget()
    }


    private fun initVideoLoadingWidget() {
        // Passing this as the parent attaches the inflated children directly to this widget.
        loadingBinding = PlayDetailAllLoadingWidgetBinding.bind(inflate(context,  R.layout.play_detail_all_loading_widget,this))
    }


    /**
     * 显示loading图标
     */
    fun showLoading(
        videoName: String = "",
        type: BSPConstant.LoadingType
    ){
        LogUtils.d("showLoading -- name : $videoName -- type: $type")
        // Any other type falls into the empty branch and changes nothing.
        when (type){
            BSPConstant.LoadingType.LOADING -> {
                // 当有name的时候才显示loading的文字
                if (videoName.isNotEmpty()) {
                    val tempStr =
                        ResUtil.getString(R.string.play_loading_title)
                    val loadingStr = String.format(tempStr,videoName)
                    updateLoadingText(loadingStr)
                    loadingBinding?.videoLoadingTitle?.visibility = View.VISIBLE
                } else {
                    loadingBinding?.videoLoadingTitle?.visibility = View.GONE
                }
                // Only LOADING hides the network tips; BUFFERING leaves the tips and title
                // visibility as they were.
                showTips(false)
                loadingBinding?.loadingContainer?.background = ResUtil.getDrawable(R.drawable.play_detail_error_bg)
            }
            BSPConstant.LoadingType.BUFFERING -> {
                val bufferLoadingStr = ResUtil.getString(R.string.play_buffering)
                updateLoadingText(bufferLoadingStr)
                // Clears the backdrop that LOADING sets, so buffering is drawn over the video
                // without a background.
                loadingBinding?.loadingContainer?.background = null
            }
            else -> {}
        }
    }




    /**
     * 更新文字
     */
    fun updateLoadingText(loadingText : String = "") {
        loadingBinding?.videoLoadingTitle?.text = loadingText
        //标题自适应，最小1，最大12，步长1
        val minTextSize = context.resources.getDimension(R.dimen.mg_sp_1).toInt()
        val maxTextSize = context.resources.getDimension(R.dimen.mg_sp_12).toInt()
        val step = context.resources.getDimension(R.dimen.mg_sp_1).toInt()
        LogUtils.d("updateError -- step:$step")
        loadingBinding?.videoLoadingTitle?.setAutoSizeTextTypeWithDefaults(AppCompatTextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        // Replaces the default auto-size bounds with the min, max and step above; the text shrinks
        // in step-sized stages until it fits.
        loadingBinding?.videoLoadingTitle?.setAutoSizeTextTypeUniformWithConfiguration(
            minTextSize,
            maxTextSize,
            step,
            TypedValue.COMPLEX_UNIT_PX
        )
    }

    fun setLoadingWH(){
        // These converted sizes and the px41 and px30 values are only logged.
        var loadingWidth = ResUtil.px2Dp(this@BspVideoLoadingWidget.width)
        var loadingHeight = ResUtil.px2Dp(this@BspVideoLoadingWidget.height)
        LogUtils.d("showLoading -setLoadingWH- width : ${this@BspVideoLoadingWidget.width} -- height: ${this@BspVideoLoadingWidget.height}")
        LogUtils.d("showLoading -setLoadingWH- wh : $loadingWidth -- hh: $loadingHeight")
        val px41 = ResUtil.getDimensionPixelSize(R.dimen.qb_px_41)
        LogUtils.d("showLoading -setLoadingWH- px41 : $px41")
        val px30 = ResUtil.getDimensionPixelSize(R.dimen.qb_px_30)
        LogUtils.d("showLoading -setLoadingWH- px30 : $px30")
        // The WRAP_CONTENT sizes are overwritten below, so the bar becomes a square of qb_px_30 on
        // each side.
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT)
        params.width =
            ResUtil.getDimensionPixelSize(R.dimen.qb_px_30)
        params.height =
            ResUtil.getDimensionPixelSize(R.dimen.qb_px_30)
        val set = ConstraintSet()
        // The constraints are copied from the container's children, the progress bar's constraints
        // are cleared, spread chain styles are set, and the result is applied before the new
        // layout params are assigned.
        set.clone(loadingBinding?.loadingContainer)
        set.clear(R.id.loading_progress_bar)
        set.setHorizontalChainStyle(R.id.loading_progress_bar, ConstraintSet.CHAIN_SPREAD)
        set.setVerticalChainStyle(R.id.loading_progress_bar, ConstraintSet.CHAIN_SPREAD)
        set.applyTo(loadingBinding?.loadingContainer)
        loadingBinding?.loadingProgressBar?.layoutParams = params

    }

    /**
     * 隐藏loading图标
     */
    fun hideLoading(){
        // Child state is kept, so the next showLoading call starts from the previous title and
        // tips.
        this@BspVideoLoadingWidget.visibility = View.GONE
    }

    /**
     * 显示loading图标
     */
    fun showLoading(){
        this@BspVideoLoadingWidget.visibility = View.VISIBLE
        // The empty name has no effect, because the buffering branch never reads it.
        showLoading("",BSPConstant.LoadingType.BUFFERING)
    }

    /**
     * 显示或隐藏网络提示
     */
    fun showTips(isShow : Boolean){
        if (isShow) {
            loadingBinding?.videoNetTips?.visibility = View.VISIBLE
        } else {
            loadingBinding?.videoNetTips?.visibility = View.GONE
        }

    }


}
