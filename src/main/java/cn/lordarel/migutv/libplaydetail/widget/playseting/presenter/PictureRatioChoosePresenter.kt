/*
 * Renders each VideoScaleMode as a focusable list item and reports item clicks through a
 * three-argument callback. The presenter stores that callback and hands it to each view holder
 * when the holder is created. Each holder looks up its views once in initView. onBindData and the
 * focus listener then hide all four overlay layouts and show one of them according to
 * isViewSelected, and for bind also isOnclick.
 */
package cn.lordarel.migutv.libplaydetail.widget.playseting.presenter

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.lordarel.migutv.libcore.presenter.BasePresenter
import cn.lordarel.migutv.libcore.presenter.BaseViewHolder
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libplaydetail.R
import cn.lordarel.migutv.libplaydetail.databinding.PlayDetailPictureRatioChooseItemListBinding
import cn.lordarel.migutv.libplaydetail.widget.playseting.bean.VideoScaleMode

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import kotlin.jvm.functions.Function3

class PictureRatioChoosePresenter : BasePresenter<PictureRatioChoosePresenter.EpisodeListViewHolder, VideoScaleMode>() {
    private val TAG = "EpisondeListPresenter"

    override fun getLayoutResId(): Int {
        return R.layout.play_detail_picture_ratio_choose_item_list
    }

    override fun createViewHolder(view: View): EpisodeListViewHolder {
        // The callback is read at creation time, so a callback set later never reaches holders
        // that already exist.
        return EpisodeListViewHolder(view,mScaleCallback)
    }

    override fun getLogTag(): String {
        return TAG
    }

    /**
     * The callback receives the mode and two flags; the only call in this file passes true for
     * both flags.
     */
    private var mScaleCallback: Function3<VideoScaleMode, Boolean, Boolean, Unit>? = null
    fun setScaleCallback(scaleCallback: Function3<VideoScaleMode, Boolean, Boolean, Unit>?) {
        this.mScaleCallback = scaleCallback
    }

    @NBSInstrumented
    class EpisodeListViewHolder(view: View?,
                                val holderScaleCallback: Function3<VideoScaleMode, Boolean, Boolean, Unit>?) : BaseViewHolder<VideoScaleMode?>(view){
        /**
         * Every view field stays null until initView runs, and all later access uses safe calls,
         * so a null view turns each update into a no-op.
         */
        private var binding: PlayDetailPictureRatioChooseItemListBinding? = null
        private var clContainer: ConstraintLayout? = null
        private var clNormal: ConstraintLayout? = null
        private var clPlaying: ConstraintLayout? = null
        private var clFocus: ConstraintLayout? = null
        private var clPlayingFocus: ConstraintLayout? = null
        private var tvEpisodeNumCenter: TextView? = null
        private var ivSelSelect: ImageView? = null
        override fun initView(view: View?) {
            binding = view?.let { PlayDetailPictureRatioChooseItemListBinding.bind(it) }
            clContainer = binding?.clContainer
            clNormal = binding?.clNormal
            clPlaying = binding?.clPlaying
            clPlayingFocus = binding?.clPlayingFocus
            clFocus = binding?.clFocus
            tvEpisodeNumCenter = binding?.tvEpisodeNumCenter
            ivSelSelect = binding?.ivSelSelect
        }

        /**
         * Unselected modes get the normal look and selected ones the playing look. A mode that is
         * also isOnclick additionally shows the playing-focus layout over the playing one, with
         * black bold text and the focus icon.
         */
        override fun onBindData(mode: VideoScaleMode?) {
            // Holders are reused, so the previous item's overlay and text style must be cleared
            // before the new state is applied.
            hideAllStatus()
            tvEpisodeNumCenter?.text = mode?.scaleDescName
            tvEpisodeNumCenter?.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(R.dimen.mg_sp_12))
            tvEpisodeNumCenter?.setTextColor(ResUtil.getColor(R.color.play_detail_white))
            // A null mode reaches the !! operator and throws, so only non-null modes can be bound.
            if (mode?.isViewSelected!!) {
                setNormalPlaying(mode)
                if (mode?.isOnclick!!) {
                    clPlayingFocus?.visibility = View.VISIBLE
                    tvEpisodeNumCenter?.setTextColor(ResUtil.getColor(R.color.play_detail_black))
                    tvEpisodeNumCenter?.setTypeface(null, Typeface.BOLD)
                    ivSelSelect?.visibility = View.VISIBLE
                    ivSelSelect?.setImageDrawable(ResUtil.getDrawable(R.drawable.play_detail_player_icon_sel_focus))
                }
            } else {
                setNormalStatus(mode)
            }
            setListener(mode)
        }

        override fun onUnbindData() {}

        /**
         * The playing look keeps white normal-weight text and shows the selection icon in its
         * unfocused variant.
         */
        private fun setNormalPlaying(mode: VideoScaleMode?) {
            clPlaying?.visibility = View.VISIBLE
            tvEpisodeNumCenter?.setTextColor(ResUtil.getColor(R.color.play_detail_white))
            tvEpisodeNumCenter?.setTypeface(null, Typeface.NORMAL)

            ivSelSelect?.visibility = View.VISIBLE
            ivSelSelect?.setImageDrawable(ResUtil.getDrawable(R.drawable.play_detail_player_icon_sel_normal))
        }

        /**
         * This is the only state that hides the selection icon and explicitly makes the text
         * visible.
         */
        private fun setNormalStatus(mode: VideoScaleMode?) {
            clNormal?.visibility = View.VISIBLE
            tvEpisodeNumCenter?.visibility = View.VISIBLE
            tvEpisodeNumCenter?.setTextColor(ResUtil.getColor(R.color.play_detail_white))
            tvEpisodeNumCenter?.setTypeface(null, Typeface.NORMAL)
            ivSelSelect?.visibility = View.GONE
        }

        /**
         * The listeners capture the mode from this bind; setting them again on rebind replaces the
         * previous ones.
         */
        private fun setListener(mode: VideoScaleMode?) {
            clContainer?.setOnFocusChangeListener { view, hasFocus ->
                hideAllStatus()
                if (hasFocus) {
                    // Focus enlarges the text from mg_sp_12 to mg_sp_13, and losing focus restores
                    // mg_sp_12.
                    tvEpisodeNumCenter?.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(R.dimen.mg_sp_13))
                    // A focused selected item shows playing-focus with the focus icon, while a
                    // focused unselected item shows the focus layout with no icon.
                    if (mode?.isViewSelected!!) {
                        clPlayingFocus?.visibility = View.VISIBLE
                        tvEpisodeNumCenter?.setTextColor(ResUtil.getColor(R.color.play_detail_black))
                        tvEpisodeNumCenter?.setTypeface(null, Typeface.BOLD)
                        ivSelSelect?.visibility = View.VISIBLE
                        ivSelSelect?.setImageDrawable(ResUtil.getDrawable(R.drawable.play_detail_player_icon_sel_focus))
                    } else {
                        clFocus?.visibility = View.VISIBLE
                        tvEpisodeNumCenter?.setTextColor(ResUtil.getColor(R.color.play_detail_black))
                        tvEpisodeNumCenter?.setTypeface(null, Typeface.BOLD)
                        ivSelSelect?.visibility = View.GONE
                    }
                } else {
                    tvEpisodeNumCenter?.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(R.dimen.mg_sp_12))
                    // On losing focus the same helpers as bind are reused, but without the
                    // isOnclick layer.
                    if (mode?.isViewSelected!!) {
                        setNormalPlaying(mode)
                    } else {
                        setNormalStatus(mode)
                    }
                }
            }
            // Returning false leaves every key event unconsumed, so the view's default key
            // handling still runs.
            clContainer?.setOnKeyListener { v, keyCode, event -> false }
            clContainer?.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                // A null mode is skipped so the callback is never invoked with null.
                if (mode != null){
                    holderScaleCallback?.invoke(mode,true,true)
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        }

        /**
         * Only the four overlay layouts are hidden; the container, text and icon keep their
         * current state.
         */
        private fun hideAllStatus() {
            clFocus?.visibility = View.GONE
            clNormal?.visibility = View.GONE
            clPlaying?.visibility = View.GONE
            clPlayingFocus?.visibility = View.GONE
        }
    }
}
