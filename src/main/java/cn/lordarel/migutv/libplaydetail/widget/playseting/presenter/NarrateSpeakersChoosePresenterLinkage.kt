/*
 * Renders one row in a list of LinkageBean entries, showing the bean's portraitName and switching
 * between a normal look and a focused look. The presenter supplies the layout and creates the view
 * holder. The holder looks up its views once in initView. Each onBindData then resets every state
 * layer, applies the normal look and attaches a focus listener to the container. initView must run
 * before onBindData, otherwise every view field is null and binding changes nothing.
 */
package cn.lordarel.migutv.libplaydetail.widget.playseting.presenter

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.presenter.BasePresenter
import cn.lordarel.migutv.libcore.presenter.BaseViewHolder
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libplaydetail.R
import cn.lordarel.migutv.libplaydetail.databinding.PlayDetailNarrateChooseItemLinkageListBinding
import cn.lordarel.migutv.libplaydetail.widget.playseting.bean.LinkageBean

class NarrateSpeakersChoosePresenterLinkage : BasePresenter<NarrateSpeakersChoosePresenterLinkage.NarrateSpeakersChoosePresenterViewHolder, LinkageBean>() {

    private val TAG = "NarrateSpeakersChoosePresenter"

    override fun getLayoutResId(): Int {
        return R.layout.play_detail_narrate_choose_item_linkage_list
    }

    override fun createViewHolder(view: View): NarrateSpeakersChoosePresenterViewHolder {
        return NarrateSpeakersChoosePresenterViewHolder(view)
    }

    override fun getLogTag(): String {
        return TAG
    }

    class NarrateSpeakersChoosePresenterViewHolder(view: View) : BaseViewHolder<LinkageBean>(view) {
        /**
         * Stays null when initView receives a null root, so every view field below stays null too
         * and all the safe calls skip their updates.
         */
        private var binding: PlayDetailNarrateChooseItemLinkageListBinding? = null
        private var clContainer: ConstraintLayout? = null
        private var clNormal: ConstraintLayout? = null
        private var clPlaying: ConstraintLayout? = null
        private var clPlayingFocus: ConstraintLayout? = null
        private var clFocus: ConstraintLayout? = null
        private var tvEpisodeNumCenter: TextView? = null
        private var ivSelSelect: ImageView? = null

        override fun initView(rootView: View?) {
            LogUtils.d("NarrateSpeakersChoosePresenter","initView")
            binding = rootView?.let { PlayDetailNarrateChooseItemLinkageListBinding.bind(it) }
            clContainer = binding?.clContainer
            clNormal = binding?.clNormal
            clPlaying = binding?.clPlaying
            clPlayingFocus = binding?.clPlayingFocus
            clFocus = binding?.clFocus
            tvEpisodeNumCenter = binding?.tvEpisodeNumCenter
            ivSelSelect = if (binding == null) null else binding?.ivSelSelect
        }

        override fun onBindData(bean: LinkageBean?) {
            if(LogUtils.openLogManual){
                LogUtils.d("NarrateSpeakersChoosePresenter", "onBindData")
            }
            // Hides all four layers first, so a recycled holder that last showed the focus layer
            // does not keep it visible next to the normal one.
            hideAllStatus()
            // A null bean sets null text, which leaves the label empty.
            tvEpisodeNumCenter?.text = bean?.portraitName
            tvEpisodeNumCenter?.setTextColor(ResUtil.getColor(R.color.play_detail_white))
            setNormalStatus()
            setListener()
        }

        /**
         * Restores white regular text and hides the select icon, undoing the changes the focus
         * branch makes.
         */
        private fun setNormalStatus() {
            clNormal?.visibility = View.VISIBLE
            tvEpisodeNumCenter?.visibility = View.VISIBLE
            tvEpisodeNumCenter?.setTextColor(ResUtil.getColor(R.color.play_detail_white))
            tvEpisodeNumCenter?.setTypeface(null, Typeface.NORMAL)
            ivSelSelect?.visibility = View.GONE
        }

        private fun setListener() {
            // A view holds only one focus listener, so each bind replaces the previous listener
            // instead of adding another.
            clContainer?.setOnFocusChangeListener { v, hasFocus ->
                hideAllStatus()
                if (hasFocus) {
                    clFocus?.visibility = View.VISIBLE
                    tvEpisodeNumCenter?.setTextColor(ResUtil.getColor(R.color.play_detail_black))
                    tvEpisodeNumCenter?.setTypeface(null, Typeface.BOLD)
                    ivSelSelect?.visibility = View.GONE
                } else {
                    setNormalStatus()
                }
                // Runs after both branches, so the marquee always follows the current focus state.
                tvEpisodeNumCenter?.let { setMarqueeText(it, hasFocus) }
            }
        }

        private fun hideAllStatus() {
            clFocus?.visibility = View.GONE
            clNormal?.visibility = View.GONE
            clPlaying?.visibility = View.GONE
            clPlayingFocus?.visibility = View.GONE
        }

        /**
         * A marquee scrolls only while the TextView is selected, so isSelected follows focus. A
         * repeat limit of -1 repeats without end. The final branch overrides the MARQUEE set
         * first, so unfocused text is cut off with an ellipsis at the end.
         */
        private fun setMarqueeText(txtView: TextView,hasFocus: Boolean) {
            txtView.ellipsize = TextUtils.TruncateAt.MARQUEE
            txtView.isSingleLine = true
            txtView.isSelected = hasFocus
            txtView.isFocusable = hasFocus
            txtView.marqueeRepeatLimit = -1
            if(!hasFocus){
                txtView.ellipsize = TextUtils.TruncateAt.END
            }else{
                txtView.ellipsize = TextUtils.TruncateAt.MARQUEE
            }
        }

        /**
         * Leaves the focus listener attached; the next bind replaces it.
         */
        override fun onUnbindData() {

        }
    }
}
