/*
 * Binds a `NarratorInfoBean` into one tile of a narrator-choice list. Each tile shows the name,
 * two corner flag images and one of four looks, picked from the bean's focus and play flags. The
 * presenter keeps two callbacks and an item count, which must be set before any holder is created,
 * because `createViewHolder` copies them into each new holder. On each bind the holder hides every
 * state layer, loads the flags, sets the name and draws the state. It resizes the tile when there
 * are more than two items, then attaches focus and click listeners that call back to the owner and
 * redraw.
 */
package cn.lordarel.migutv.libplaydetail.widget.playseting.presenter

import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.lordarel.migutv.libcore.getImageInfo
import cn.lordarel.migutv.libcore.image4FrescoWrapContent
import cn.lordarel.migutv.libcore.imageUri
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.bean.vms.NarratorEvent
import cn.lordarel.migutv.libcore.bean.vms.NarratorInfoBean
import cn.lordarel.migutv.libcore.presenter.BasePresenter
import cn.lordarel.migutv.libcore.presenter.BaseViewHolder
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.liblegodisplay.presenter.PosterItemViewHelper
import cn.lordarel.migutv.libplaydetail.R
import cn.lordarel.migutv.libplaydetail.databinding.PlayDetailNarrateChooseItemListBinding

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView

class NarrateSpeakersChoosePresenter : BasePresenter<NarrateSpeakersChoosePresenter.NarrateSpeakersChoosePresenterViewHolder, NarratorInfoBean>() {
    private val TAG = "NarrateSpeakersChoosePresenter"
    private var mNarratorInfoBeanCallBack: ((NarratorInfoBean, Boolean, Boolean) -> Unit)? =
        null
    private var narratorInfoFocusCallBack: ((NarratorInfoBean,Boolean,Boolean) -> Unit)? = null
    /**
     * Nullable only until `setItemCount` is called. `createViewHolder` force-unwraps it, so
     * creating a holder before the count is set throws.
     */
    private var itemCount:Int?=null
    override fun getLayoutResId(): Int {
        return R.layout.play_detail_narrate_choose_item_list
    }

    /**
     * Reads the current callbacks and count at creation time. A holder made earlier keeps the
     * values it was given, so later setter calls reach only holders created afterwards.
     */
    override fun createViewHolder(view: View): NarrateSpeakersChoosePresenterViewHolder {
        val holderNarratorInfoFocusCallback =
            this.narratorInfoFocusCallBack
        val mHolderNarratorInfoBeanCallBack =
            this.mNarratorInfoBeanCallBack
        val itemCount =
            this.itemCount
        return NarrateSpeakersChoosePresenterViewHolder(
            view,
            holderNarratorInfoFocusCallback,
            mHolderNarratorInfoBeanCallBack,
            itemCount!!
            )
    }

    override fun getLogTag(): String {
        return TAG
    }

    /**
     * Called on click with `(bean, true, true)`. The last two arguments are always fixed to true.
     */
    fun setDataItemCallBack(narratorInfoBeanCallBack: ((NarratorInfoBean, Boolean,Boolean) -> Unit)?) {
        this.mNarratorInfoBeanCallBack = narratorInfoBeanCallBack
    }

    /**
     * Called on every focus change with `(bean, hasFocus, bean.isPlay)`. It runs before the holder
     * redraws, so the owner can change the bean first.
     */
    fun setNarratorInfoFocusCallback(narratorInfoFocusCallBack: ((NarratorInfoBean, Boolean,Boolean) -> Unit)?) {
        this.narratorInfoFocusCallBack = narratorInfoFocusCallBack
    }

    fun setItemCount(itemCount:Int){
        this.itemCount = itemCount
    }

    class NarrateSpeakersChoosePresenterViewHolder(
        view: View,
        narratorInfoFocusCallback: ((NarratorInfoBean, Boolean,Boolean) -> Unit)?,
        narratorInfoBeanCallBack: ((NarratorInfoBean, Boolean,Boolean) -> Unit)?,
        size:Int
    ) :
        BaseViewHolder<NarratorInfoBean>(view) {
        private var binding: PlayDetailNarrateChooseItemListBinding? = null
        private var clContainer: ConstraintLayout? = null
        private var clNormal: ConstraintLayout? = null
        private var ivNormalBg: ImageView? = null
        private var clPlaying: ConstraintLayout? = null
        private var ivPlayingBg: ImageView? = null
        private var clPlayingFocus: ConstraintLayout? = null
        private var clFocus: ConstraintLayout? = null
        private var tvEpisodeNumCenter: TextView? = null
        private var posterFlag: MGSimpleDraweeView? = null
        private var posterLeftFlag: MGSimpleDraweeView? = null
        private var ivSelSelect: MGSimpleDraweeView? = null
        /**
         * Total item count from the presenter. `onBindData` uses it to choose between the
         * layout-file sizes and the wider sizes applied when there are more than two items.
         */
        private var size:Int?=size

        /**
         * Kept so the listeners attached in `setListener` can reach the owner.
         */
        val holderNarratorInfoFocusCallback = narratorInfoFocusCallback
        val mHolderNarratorInfoBeanCallBack = narratorInfoBeanCallBack


        override fun initView(view: View?) {
            LogUtils.d("NarrateSpeakersChoosePresenter", "initView")
                // If the view is null, the binding and every view field below stay null, and every
                // later `?.` call on them does nothing.
                binding = view?.let { PlayDetailNarrateChooseItemListBinding.bind(it) }
            this.clContainer = binding?.clContainer
            this.clNormal = binding?.clNormal
            this.ivNormalBg = binding?.ivNormalBg
            this.clPlaying = binding?.clPlaying
            this.ivPlayingBg = binding?.ivPlayingBg
            this.clPlayingFocus = binding?.clPlayingFocus
            this.clFocus = binding?.clFocus
            this.tvEpisodeNumCenter = binding?.tvEpisodeNumCenter
            this.ivSelSelect = binding?.ivSelSelect
            this.posterFlag = binding?.posterItemRightTopFlag //右侧
            this.posterLeftFlag = binding?.posterItemLeftTopFlag //左侧

        }

        override fun onBindData(data: NarratorInfoBean?) {
            data?.let { bean ->
                Log.e("MiGuTV", "currentFocusView onBindData hideAllStatus " + "${hashCode()}")
                // A holder can be rebound to another bean, so all four state layers are cleared
                // first. `updateStateView` then makes one of them visible.
                hideAllStatus()
                val strUrl: String
                val strUrl2: String
                // The tip code drives the right-top flag and `definitionTip` drives the left-top
                // flag, both looked up with the "setA" set. An empty result hides that flag.
                strUrl = PosterItemViewHelper.getPosterItemFlag(bean.tip?.code, "setA")
                strUrl2 = PosterItemViewHelper.getPosterItemFlag(bean.definitionTip, "setA")

                if (LogUtils.openLogManual) {
                    LogUtils.w("cj2023 NarrateSpeakersChoosePresenter strUrl = $strUrl")
                    LogUtils.w("cj2023 NarrateSpeakersChoosePresenter strUrl2 = $strUrl2")
                }

                // `updateSingleView` also hides the flag first and only shows it again if the
                // image lookup yields a non-empty URL.
                if (!strUrl.isNullOrEmpty()) {
                    (posterFlag)?.let {
                        updateSingleView(it, strUrl)
                    }
                } else {
                    posterFlag?.visibility = View.GONE
                }
                if (!strUrl2.isNullOrEmpty()) {
                    (posterLeftFlag)?.let {
                        updateSingleView(it, strUrl2)
                    }
                } else {
                    posterLeftFlag?.visibility = View.GONE
                }

                tvEpisodeNumCenter?.text = bean.portraitName
                // The look comes from the bean's stored `isFocus` and `isPlay` flags, not from
                // whether the view actually holds focus.
                updateStateView(bean.isFocus, bean.isPlay)
                this.size?.let {
                    // Example: with 3 items the container becomes 136x45 and the background
                    // 130x32, using those dimens. With 2 items nothing is resized. The new params
                    // object replaces the container's old one, so its previous margins are not
                    // carried over.
                    if (it > 2){
                        clContainer?.layoutParams = ConstraintLayout.LayoutParams(
                            ResUtil.getDimensionPixelSize(R.dimen.qb_px_136),
                            ResUtil.getDimensionPixelSize(R.dimen.qb_px_45)
                        )
                        // Only the background of the layer that will show is resized: the
                        // playing-focus background when the bean is focused, otherwise the normal
                        // background.
                        if (bean.isFocus) {
                            setLayoutParams(
                                ivPlayingBg,
                                ResUtil.getDimensionPixelSize(R.dimen.qb_px_130),
                                ResUtil.getDimensionPixelSize(R.dimen.qb_px_32)
                            )
                        } else {
                            setLayoutParams(
                                ivNormalBg,
                                ResUtil.getDimensionPixelSize(R.dimen.qb_px_130),
                                ResUtil.getDimensionPixelSize(R.dimen.qb_px_32)
                            )
                        }
                    }
                }
                // Listeners are attached again on every bind, replacing the old ones, so the
                // closures always point at the bean now bound.
                setListener(bean)
            }
        }

        /**
         * Maps the two flags to one of four `NarratorEvent` states. Focused states get black bold
         * scrolling text; unfocused states get white normal text ending in an ellipsis. Playing
         * states show the `ivSelSelect` icon in white or black. The two unfocused states share
         * `clNormal` and differ only by that icon. `clPlaying` is set to gone in every case.
         */
        private fun updateStateView(isFocus: Boolean, isPlay: Boolean) {

            val state: NarratorEvent

            if (isFocus && isPlay) {
                state = NarratorEvent.FOCUS_PLAYING
            } else if (isFocus && !isPlay) {
                state = NarratorEvent.FOCUS_UNPLAYING
            } else if (!isFocus && isPlay) {
                state = NarratorEvent.UNFOCUS_PLAYING
            } else {
                state = NarratorEvent.UNFOCUS_UNPLAYING
            }

            tvEpisodeNumCenter?.visibility = View.VISIBLE
            when (state) {
                NarratorEvent.UNFOCUS_UNPLAYING -> {
                    ivSelSelect?.visibility = View.GONE

                    tvEpisodeNumCenter?.setTextColor(   //颜色
                        ResUtil.getColor(R.color.play_detail_white)
                    )
                    tvEpisodeNumCenter?.setTypeface(null, Typeface.NORMAL);  //字体 无焦点
                    tvEpisodeNumCenter?.let {
                        setMarqueeText(it, false)
                    }
                    clNormal?.visibility = View.VISIBLE
                    clFocus?.visibility = View.GONE
                    clPlayingFocus?.visibility = View.GONE
                    clPlaying?.visibility = View.GONE
                }


                NarratorEvent.UNFOCUS_PLAYING -> {
                    ivSelSelect?.visibility = View.VISIBLE
                    ivSelSelect?.let {
                        it.imageUri(R.drawable.play_detail_icon_white)
                    }
                    tvEpisodeNumCenter?.setTextColor(   //颜色
                        ResUtil.getColor(R.color.play_detail_white)
                    )
                    tvEpisodeNumCenter?.setTypeface(null, Typeface.NORMAL);  //字体 无焦点
                    tvEpisodeNumCenter?.let {
                        setMarqueeText(it, false)
                    }
                    clNormal?.visibility = View.VISIBLE
                    clFocus?.visibility = View.GONE
                    clPlayingFocus?.visibility = View.GONE
                    clPlaying?.visibility = View.GONE
                }
                NarratorEvent.FOCUS_UNPLAYING -> {
                    ivSelSelect?.visibility = View.GONE
                    tvEpisodeNumCenter?.setTextColor(   //颜色
                        ResUtil.getColor(R.color.play_detail_black)
                    )
                    tvEpisodeNumCenter?.setTypeface(null, Typeface.BOLD);  //字体 有焦点


                    tvEpisodeNumCenter?.let {
                        setMarqueeText(it, true)
                    }
                    clNormal?.visibility = View.GONE
                    clFocus?.visibility = View.VISIBLE
                    clPlayingFocus?.visibility = View.GONE
                    clPlaying?.visibility = View.GONE
                }

                NarratorEvent.FOCUS_PLAYING -> {
                    ivSelSelect?.visibility = View.VISIBLE
                    ivSelSelect?.let {
                        it.imageUri(R.drawable.play_detail_icon_black)
                    }

                    tvEpisodeNumCenter?.setTextColor(   //颜色
                        ResUtil.getColor(R.color.play_detail_black)
                    )
                    tvEpisodeNumCenter?.setTypeface(null, Typeface.BOLD);  //字体 有焦点

                    tvEpisodeNumCenter?.let {
                        setMarqueeText(it, true)
                    }
                    clNormal?.visibility = View.GONE
                    clFocus?.visibility = View.GONE
                    clPlayingFocus?.visibility = View.VISIBLE
                    clPlaying?.visibility = View.GONE
                }

                else -> {}
            }

        }

        /**
         * Changes the view's existing params in place and assigns them back so the new size is
         * applied. If the view or its params are null, nothing happens. Despite the parameter
         * name, it is used for both background images.
         */
        private fun setLayoutParams(ivNormalBg: ImageView?, width: Int, height: Int) {
            val layoutParams2D = ivNormalBg?.layoutParams
            layoutParams2D?. apply {
                this.width = width
            }
            layoutParams2D?. apply {
                this.height = height
            }
            ivNormalBg?.layoutParams = layoutParams2D
        }

        /**
         * Requires the flag to sit in a `ConstraintLayout`, since its params are cast to that
         * type. Focused uses the top 6 / right 5 dimens, unfocused uses top 7 / right 3. The
         * params are changed in place and take effect at the next layout pass, such as one caused
         * by the visibility changes that follow.
         */
        private fun setTipMargin(view: MGSimpleDraweeView?, hasFocus: Boolean) {
            var layoutParams2D: ConstraintLayout.LayoutParams =
                view?.layoutParams as ConstraintLayout.LayoutParams
            if (hasFocus) {
                layoutParams2D.topMargin =
                    ResUtil.getDimensionPixelSize(R.dimen.qb_px_6)
                layoutParams2D.rightMargin =
                    ResUtil.getDimensionPixelSize(R.dimen.qb_px_5)
            } else {
                layoutParams2D.topMargin =
                    ResUtil.getDimensionPixelSize(R.dimen.qb_px_7)
                layoutParams2D.rightMargin =
                    ResUtil.getDimensionPixelSize(R.dimen.qb_px_3)
            }
        }

        /**
         * Same as `setTipMargin`, but for the left-top flag, so it sets `leftMargin` instead of
         * `rightMargin`.
         */
        private fun setLeftTipMargin(view: MGSimpleDraweeView?, hasFocus: Boolean) {
            var layoutParams2D: ConstraintLayout.LayoutParams =
                view?.layoutParams as ConstraintLayout.LayoutParams
            if (hasFocus) {
                layoutParams2D.topMargin =
                    ResUtil.getDimensionPixelSize(R.dimen.qb_px_6)
                layoutParams2D.leftMargin =
                    ResUtil.getDimensionPixelSize(R.dimen.qb_px_5)
            } else {
                layoutParams2D.topMargin =
                    ResUtil.getDimensionPixelSize(R.dimen.qb_px_7)
                layoutParams2D.leftMargin =
                    ResUtil.getDimensionPixelSize(R.dimen.qb_px_3)
            }
        }

        private fun setListener(bean: NarratorInfoBean?) {

            bean ?: return
            // The owner is notified first, then the tile is redrawn. Tip margins follow the real
            // `hasFocus`, but the state is drawn from `bean.isFocus`, so the look only changes if
            // the bean was updated, for example by the callback.
            clContainer?.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    Log.e("MiGuTV","currentFocusView onFocusChangeListener $hasFocus")
                    Log.e("MiGuTV","currentFocusView onFocusChangeListener hideAllStatus " + "${hashCode()}")
                    holderNarratorInfoFocusCallback?.let {
                        it(
                            bean,
                            hasFocus,
                            bean.isPlay
                        )
                    }
                    hideAllStatus()
                    setTipMargin(posterFlag, hasFocus)
                    setLeftTipMargin(posterLeftFlag, hasFocus)
                    updateStateView(bean.isFocus, bean.isPlay)
                }

            // Returning false leaves every key event unhandled, so normal focus movement and click
            // handling still run.
            clContainer?.setOnKeyListener { v, keyCode, event ->


                return@setOnKeyListener false
            }
            // A click is reported as focused and playing. The flags are set to their focused
            // margins, and the state is drawn from whatever flags the bean has after the callback.
            clContainer?.setOnClickListener {
                mHolderNarratorInfoBeanCallBack?.let { it(bean, true, true) }
                setTipMargin(posterFlag, true)
                setLeftTipMargin(posterLeftFlag, true)
                updateStateView(bean.isFocus, bean.isPlay)
            }
        }


        /**
         * A marquee scrolls only while the view is selected, so selection follows focus. A repeat
         * limit of -1 means it scrolls forever. When not focused, the ellipsis is switched to END,
         * so long names are cut with "…" instead of scrolling.
         */
        private fun setMarqueeText(txtView: TextView, hasFocus: Boolean) {
            txtView.ellipsize = TextUtils.TruncateAt.MARQUEE;
            txtView.setSingleLine(true);
            txtView.setSelected(hasFocus);//选中后开始跑马灯
            txtView.setFocusable(hasFocus);
            txtView.marqueeRepeatLimit = -1;//无限循环
            if (!hasFocus) {
                txtView.ellipsize = TextUtils.TruncateAt.END
            } else {
                txtView.ellipsize = TextUtils.TruncateAt.MARQUEE
            }
        }

        /**
         * Hides only the four background layers. The icon, flags and text are left as they are,
         * and `updateStateView` sets them itself.
         */
        private fun hideAllStatus(){
            clFocus?.visibility = View.GONE
            clNormal?.visibility = View.GONE
            clPlaying?.visibility = View.GONE
            clPlayingFocus?.visibility = View.GONE
        }

        /**
         * Does nothing on unbind, so the listeners stay attached until the next bind replaces
         * them.
         */
        override fun onUnbindData() {
        }

        /**
         * Hides the view first, so every failed case leaves it hidden. Example: if `getImageInfo`
         * returns null, the URL becomes "", the image is not loaded, and the view stays gone.
         */
        private fun updateSingleView(view: MGSimpleDraweeView, imageUrl: String?) {
            view.visibility = View.GONE
            if (imageUrl?.isNotEmpty() == true) {
                if (LogUtils.openLogManual) {
                    LogUtils.e("cj2023 speakerMore imageUrl=$imageUrl")
                }

                var resultUrl: String = getImageInfo(imageUrl) ?: ""
                if (!TextUtils.isEmpty(resultUrl)) {
                    view.image4FrescoWrapContent(resultUrl)
                    if (LogUtils.openLogManual) {
                        LogUtils.e("cj2023 speakerMore updateSingleView url:$resultUrl")
                    }
                    view.visibility = View.VISIBLE
                }
            }
        }
    }

}
