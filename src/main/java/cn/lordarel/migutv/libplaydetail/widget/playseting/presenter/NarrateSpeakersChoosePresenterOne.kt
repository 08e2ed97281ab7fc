/*
 * Builds and binds the rows of a narrator picker, where each row shows a name, two corner flag
 * images and one of four background layers. The layer is chosen from the bean's isFocus and isPlay
 * flags. Both callbacks are stored on the presenter and copied into each view holder when it is
 * created. Once a view holder has been bound, focus changes report to the focus callback, write
 * the new focus back into the bean and redraw the row. A click reports to the item callback.
 */
package cn.lordarel.migutv.libplaydetail.widget.playseting.presenter

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.bean.vms.NarratorEvent
import cn.lordarel.migutv.libcore.bean.vms.NarratorInfoBean
import cn.lordarel.migutv.libcore.getImageInfo
import cn.lordarel.migutv.libcore.image4FrescoWrapContent
import cn.lordarel.migutv.libcore.imageUri
import cn.lordarel.migutv.libcore.presenter.BasePresenter
import cn.lordarel.migutv.libcore.presenter.BaseViewHolder
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.liblegodisplay.presenter.PosterItemViewHelper
import cn.lordarel.migutv.libplaydetail.R
import cn.lordarel.migutv.libplaydetail.databinding.PlayDetailNarrateChooseItemOneListBinding

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView

class NarrateSpeakersChoosePresenterOne :
    BasePresenter<NarrateSpeakersChoosePresenterOne.NarrateSpeakersChoosePresenterViewHolder, NarratorInfoBean>() {

    /**
     * Item callback, invoked from a row click with fixed arguments (bean, true, true).
     */
    private var mNarratorInfoBeanCallBack: ((NarratorInfoBean, Boolean, Boolean) -> Unit)? =
        null


    /**
     * Focus callback, invoked on every focus change with (bean, hasFocus, bean.isPlay).
     */
    private var narratorInfoFocusCallBack: ((NarratorInfoBean, Boolean, Boolean) -> Unit)? =
        null

    private val TAG = "NarrateSpeakersChoosePresenter"


    override fun getLayoutResId(): Int {
        return R.layout.play_detail_narrate_choose_item_one_list
    }

    /**
     * The callbacks are read at this moment, so a setter called after a holder exists does not
     * reach that holder.
     */
    override fun createViewHolder(view: View): NarrateSpeakersChoosePresenterViewHolder {
        return NarrateSpeakersChoosePresenterViewHolder(
            view,
            narratorInfoFocusCallBack,
            mNarratorInfoBeanCallBack
        )
    }

    override fun getLogTag(): String {
        return TAG
    }


    /**
     * Holds the views of one row and the two callbacks it received at creation.
     */
    class NarrateSpeakersChoosePresenterViewHolder(
        view: View,
        val holderNarratorFocusCallBack: ((NarratorInfoBean, Boolean, Boolean) -> Unit)?,
        val mHolderNarratorInfoBeanCallBack: ((NarratorInfoBean, Boolean, Boolean) -> Unit)?
    ) :
        BaseViewHolder<NarratorInfoBean>(view) {
        /**
         * All view references start as null and stay null if initView receives no view, and every
         * use of them is null-safe, so such a holder binds without visible effect.
         */
        private var binding: PlayDetailNarrateChooseItemOneListBinding? = null
        private var clContainer: ConstraintLayout? = null


        private var clNormal: ConstraintLayout? = null
        private var posterFlag: MGSimpleDraweeView? = null
        private var posterLeftFlag: MGSimpleDraweeView? = null

        private var clPlaying: ConstraintLayout? = null
        private var clPlayingFocus: ConstraintLayout? = null
        private var clFocus: ConstraintLayout? = null
        private var tvEpisodeNumCenter: TextView? = null

        private var ivSelSelect: MGSimpleDraweeView? = null




        override fun onUnbindData() {

        }

        override fun initView(view: View?) {
            LogUtils.d("NarrateSpeakersChoosePresenter", "initView")
            binding =
                if (view != null) PlayDetailNarrateChooseItemOneListBinding.bind(view) else null
            clContainer = binding?.clContainer



            clNormal = binding?.clNormal
            posterFlag = binding?.posterItemRightTopFlag
            posterLeftFlag = binding?.posterItemLeftTopFlag

            clPlaying = binding?.clPlaying
            clPlayingFocus = binding?.clPlayingFocus
            clFocus = binding?.clFocus
            tvEpisodeNumCenter = binding?.tvEpisodeNumCenter
            ivSelSelect = binding?.ivSelSelect
        }



        /**
         * A null bean returns before any view is touched, so the row keeps whatever it showed
         * before.
         */
        override fun onBindData(bean: NarratorInfoBean?) {
            val it = bean ?: return
            // Clearing all four layers first leaves only the one chosen by updateStateView
            // visible.
            hideAllStatus()

            // The right flag is looked up from the tip code, while the left flag below is looked
            // up from definitionTip.
            val rightFlagUrl: String? = PosterItemViewHelper.getPosterItemFlag(it.tip?.code, "setA")

            // A flag view is updated when a URL is found for it, and hidden otherwise.
            if (!rightFlagUrl.isNullOrEmpty()) {
                // This can still leave the flag hidden when getImageInfo turns the URL into an
                // empty value.
                posterFlag?.updateSingleView(rightFlagUrl)
            } else {
                posterFlag?.visibility = View.GONE
            }

            val leftFlagUrl: String? = PosterItemViewHelper.getPosterItemFlag(it.definitionTip, "setA")

            if (!leftFlagUrl.isNullOrEmpty()) {
                posterLeftFlag?.updateSingleView(leftFlagUrl)
            } else {
                posterLeftFlag?.visibility = View.GONE
            }

            tvEpisodeNumCenter?.setText(it.portraitName)

            // Draws the state stored in the bean, which the focus listener keeps up to date.
            updateStateView(it.isFocus, it.isPlay)



            // Listeners are attached again on each bind, so a reused row acts on its current bean
            // rather than on an earlier one.
            setListener(it)

        }

        /**
         * Maps the two flags to one of four states. For example, isFocus true and isPlay false
         * gives FOCUS_UNPLAYING, which shows clFocus and black bold scrolling text and hides the
         * check icon.
         */
        private fun updateStateView(isFocus: Boolean, isPlay: Boolean) {
            val state = if (isFocus && isPlay) {
                NarratorEvent.FOCUS_PLAYING
            } else if (isFocus && !isPlay) {
                NarratorEvent.FOCUS_UNPLAYING
            } else if (!isFocus && isPlay) {
                NarratorEvent.UNFOCUS_PLAYING
            } else {
                NarratorEvent.UNFOCUS_UNPLAYING
            }


            // The name is shown in every state; only its colour, weight and scrolling change.
            tvEpisodeNumCenter?.visibility = View.VISIBLE

            // Each branch sets all four layers explicitly with exactly one visible, so the result
            // does not depend on the previous state.
            when (state) {
                NarratorEvent.UNFOCUS_UNPLAYING -> {
                    ivSelSelect?.visibility = View.GONE
                    tvEpisodeNumCenter?.setTextColor(ResUtil.getColor(R.color.play_detail_white))
                    tvEpisodeNumCenter?.setTypeface(null, Typeface.NORMAL)
                    tvEpisodeNumCenter?.setMarqueeText(false)
                    clNormal?.visibility = View.VISIBLE
                    clFocus?.visibility = View.GONE
                    clPlayingFocus?.visibility = View.GONE
                    clPlaying?.visibility = View.GONE
                }

                NarratorEvent.UNFOCUS_PLAYING -> {
                    ivSelSelect?.visibility = View.VISIBLE
                    ivSelSelect?.imageUri(R.drawable.play_detail_icon_white)
                    tvEpisodeNumCenter?.setTextColor(ResUtil.getColor(R.color.play_detail_white))
                    tvEpisodeNumCenter?.setTypeface(null, Typeface.NORMAL)
                    tvEpisodeNumCenter?.setMarqueeText(false)
                    clNormal?.visibility = View.GONE
                    clFocus?.visibility = View.GONE
                    clPlayingFocus?.visibility = View.GONE
                    clPlaying?.visibility = View.VISIBLE

                }

                NarratorEvent.FOCUS_UNPLAYING -> {
                    ivSelSelect?.visibility = View.GONE
                    tvEpisodeNumCenter?.setTextColor(ResUtil.getColor(R.color.play_detail_black))
                    tvEpisodeNumCenter?.setTypeface(null, Typeface.BOLD)
                    tvEpisodeNumCenter?.setMarqueeText(true)
                    clNormal?.visibility = View.GONE
                    clFocus?.visibility = View.VISIBLE
                    clPlayingFocus?.visibility = View.GONE
                    clPlaying?.visibility = View.GONE
                }

                NarratorEvent.FOCUS_PLAYING -> {
                    ivSelSelect?.visibility = View.VISIBLE
                    ivSelSelect?.imageUri(R.drawable.play_detail_icon_black)
                    tvEpisodeNumCenter?.setTextColor(ResUtil.getColor(R.color.play_detail_black))
                    tvEpisodeNumCenter?.setTypeface(null, Typeface.BOLD)
                    tvEpisodeNumCenter?.setMarqueeText(true)
                    clNormal?.visibility = View.GONE
                    clFocus?.visibility = View.GONE
                    clPlayingFocus?.visibility = View.VISIBLE
                    clPlaying?.visibility = View.GONE
                }
            }

        }


        /**
         * A focused row gets margins of qb_px_6 top and qb_px_5 right, and an unfocused row gets
         * qb_px_7 and qb_px_3; isSelected is only logged.
         */
        private fun setTipMargin(
            view: MGSimpleDraweeView?,
            isSelected: Boolean,
            hasFocus: Boolean
        ) {
            if (LogUtils.openLogManual) {
                LogUtils.e("cj2023 setTipMargin isSelected=$isSelected")
            }
            val lp = view?.layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = ResUtil.getDimensionPixelSize(if (hasFocus) R.dimen.qb_px_6 else R.dimen.qb_px_7)
            lp.rightMargin = ResUtil.getDimensionPixelSize(if (hasFocus) R.dimen.qb_px_5 else R.dimen.qb_px_3)
            view.layoutParams = lp
        }


        private fun setListener(it: NarratorInfoBean?) {
            val bean = it ?: return
            // Order matters here: the callback and setTipMargin still see the old bean.isFocus,
            // and only afterwards is the bean updated and redrawn.
            clContainer?.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    holderNarratorFocusCallBack?.invoke(bean, hasFocus, bean.isPlay)
                    hideAllStatus()

                    setTipMargin(posterFlag, bean.isFocus, hasFocus)
                    // Storing focus in the bean lets a later rebind of the same bean draw the same
                    // state.
                    bean.isFocus = hasFocus
                    updateStateView(bean.isFocus, bean.isPlay)
                }
            // Returning false means no key event is consumed here, so keys fall through to the
            // default handling.
            clContainer?.setOnKeyListener { _, _, _ -> false }

            clContainer?.setOnClickListener {
                // Arguments are always (bean, true, true), whatever the row's state. The redraw
                // uses the bean's flags as they stand after the callback returns, so it changes
                // nothing unless the callback updated them.
                mHolderNarratorInfoBeanCallBack?.invoke(bean, true, true)
                updateStateView(bean.isFocus, bean.isPlay)
            }
        }



        /**
         * The marquee only scrolls while the text view is selected, so focus turns on selection
         * and focusability; a repeat limit of -1 repeats it indefinitely.
         */
        private fun TextView.setMarqueeText(hasFocus: Boolean) {
            setEllipsize(TextUtils.TruncateAt.MARQUEE)
            setSingleLine(true)
            setSelected(hasFocus)
            setFocusable(hasFocus)
            setMarqueeRepeatLimit(-1)
            // An unfocused row replaces the marquee with a trailing ellipsis.
            if (!hasFocus) {
                setEllipsize(TextUtils.TruncateAt.END)
            } else {
                setEllipsize(TextUtils.TruncateAt.MARQUEE)
            }
        }

        /**
         * Hides only the four background layers; the flags, the check icon and the text keep their
         * current visibility.
         */
        private fun hideAllStatus() {

            clFocus?.visibility = View.GONE
            clNormal?.visibility = View.GONE
            clPlaying?.visibility = View.GONE
            clPlayingFocus?.visibility = View.GONE


        }


        /**
         * The view starts hidden and becomes visible only after a non-empty URL comes back from
         * getImageInfo and the image load is started.
         */
        private fun MGSimpleDraweeView.updateSingleView(imageUrl: String?) {

            this.visibility = View.GONE
            if (!imageUrl.isNullOrEmpty()) {

                val url = getImageInfo(imageUrl)
                if (!TextUtils.isEmpty(url)) {
                    image4FrescoWrapContent(this, url!!)


                    if (LogUtils.openLogManual) {
                        LogUtils.e("cj2023 speakerOne updateSingleView url:$url")
                    }
                    this.visibility = View.VISIBLE
                }
            }
        }


    }


    /**
     * Affects only view holders created after this call.
     */
    fun setDataItemCallBack(narratorInfoBeanCallBack: ((NarratorInfoBean, Boolean, Boolean) -> Unit)?) {
        this.mNarratorInfoBeanCallBack = narratorInfoBeanCallBack
    }

    /**
     * Like the item callback, this only reaches view holders created after the call.
     */
    fun setNarratorInfoFocusCallback(callback: (((NarratorInfoBean, Boolean, Boolean) -> Unit)?)) {
        this.narratorInfoFocusCallBack = callback
    }

}
