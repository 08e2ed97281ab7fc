/*
 * Shows one ribbon button built from a MenuTabInfo's localOutBtnBean, with one or two lines of
 * text, server-supplied text colours and sizes, an optional icon and a background image. Clicks go
 * to a callback held by the hosting activity's PlayUrlViewModel. initView looks up the child views
 * and the view model once. onBind sets the text and then applies the unfocused style. After that,
 * focus changes switch between the style keyed by the "Focus" names and the plain one.
 */
package cn.lordarel.migutv.libplaydetail.presenter

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import cn.lordarel.migutv.libcore.image4Fresco
import cn.lordarel.migutv.libcore.setOnlineTextColor
import cn.lordarel.migutv.libcore.setOnlineTextSize
import cn.lordarel.migutv.libcore.bean.vms.MenuTabInfo
import cn.lordarel.migutv.libcore.presenter.BasePresenter
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libcore.viewmodel.PlayUrlViewModel
import cn.lordarel.migutv.libplaydetail.R
import cn.lordarel.migutv.libplaydetail.controller.RibbonViewHolder
import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView

/**
 * Supplies the item layout and wraps each inflated view in the nested ViewHolder, which does all
 * the binding.
 */
class RibbonEquityPayPresenter : BasePresenter<RibbonEquityPayPresenter.ViewHolder, MenuTabInfo>() {
    override fun getLayoutResId(): Int = R.layout.play_detail_item_equity_pay

    override fun createViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun getLogTag(): String {
        // Uses the fully qualified class name as the log tag.
        return javaClass.name
    }

    class ViewHolder(itemView: View) : RibbonViewHolder<MenuTabInfo>(itemView) {
        private var bg: MGSimpleDraweeView? = null
        private var ivIcon: MGSimpleDraweeView? = null
        private var tvName: TextView? = null
        private var tvTips: TextView? = null

        private var fragmentActivity: FragmentActivity? = null
        /**
         * Stays null when no FragmentActivity is found for the item's context, and then clicks
         * have no effect.
         */
        private var playMode: PlayUrlViewModel? = null

        override fun initView(itemView: View) {
            super.initView(itemView)
            bg = itemView.findViewById(R.id.v_placeholder_play_detail_item_square)
            ivIcon = itemView.findViewById(R.id.iv_icon_play_detail_item_square)
            tvName = itemView.findViewById(R.id.tv_content_play_detail_item_square)
            tvTips = itemView.findViewById(R.id.tv_content_play_detail_item_square_tips)
            fragmentActivity = ResUtil.scanForActivity(itemView.context)
            // With the activity as the ViewModelProvider owner, every item in the same activity
            // gets the same PlayUrlViewModel instance, so they all share one click callback.
            playMode = fragmentActivity?.run {
                ViewModelProvider(this).get(PlayUrlViewModel::class.java)
            }
        }

        override fun onBind(bean: MenuTabInfo) {
            // A count other than 1 or 2, or a null text list, leaves both text views and the tips
            // visibility as they were.
            when (bean.localOutBtnBean?.texts?.size) {
                1 -> {
                    tvName?.text = bean.localOutBtnBean?.texts?.get(0)
                    tvTips?.visibility = View.GONE
                }
                2 -> {
                    tvName?.text = bean.localOutBtnBean?.texts?.get(0)
                    tvTips?.text = bean.localOutBtnBean?.texts?.get(1)
                    tvTips?.visibility = View.VISIBLE
                }
            }
            // Every bind starts the item in its unfocused look, whatever state the reused view had
            // before.
            unFocusView(bean)
        }

        override fun onFocused(v: View, bean: MenuTabInfo) {
            focusedView(bean)
        }

        override fun onUnfocused(v: View, bean: MenuTabInfo) {
            unFocusView(bean)
        }

        override fun onClick(v: View, bean: MenuTabInfo) {
            // Nothing happens unless both the view model and its callback are non-null.
            playMode?.slideToastClickCallback?.invoke(bean)
        }

        private fun focusedView(bean: MenuTabInfo) {
            // Focused styling reads the "fontFocus" and "font2Focus" text styles and
            // buttonFocusStyle, while unFocusView reads "font", "font2" and buttonStyle. The two
            // methods are otherwise identical.
            val font = bean.localOutBtnBean?.textStyles?.get("fontFocus")?.color
            val fontSize = bean.localOutBtnBean?.textStyles?.get("fontFocus")?.asize
            val font2 = bean.localOutBtnBean?.textStyles?.get("font2Focus")?.color
            val font2Size = bean.localOutBtnBean?.textStyles?.get("font2Focus")?.asize
            val icon = bean.localOutBtnBean?.buttonFocusStyle?.icon
            val bgImg = bean.localOutBtnBean?.buttonFocusStyle?.bgImg

            tvName?.setOnlineTextColor(font)
            tvName?.setOnlineTextSize(fontSize)
            tvTips?.setOnlineTextColor(font2)
            tvTips?.setOnlineTextSize(font2Size)

            // The icon is only shown when there is at most one line of text
            if (!icon.isNullOrEmpty() && (bean.localOutBtnBean?.texts?.size ?: 0) < 2) {
                ivIcon?.image4Fresco(icon)
                ivIcon?.visibility = View.VISIBLE
            } else {
                ivIcon?.visibility = View.GONE
            }

            if (!bgImg.isNullOrEmpty()) {
                bg?.image4Fresco(bgImg)
            } else {
                // Clearing the Fresco image first keeps a previously loaded background from
                // covering the fallback drawable.
                bg?.setImageDrawable(null)
                bg?.background = ResUtil.getDrawable(R.drawable.play_detail_item_square_focus)
            }
        }

        private fun unFocusView(bean: MenuTabInfo) {
            val font = bean.localOutBtnBean?.textStyles?.get("font")?.color
            val fontSize = bean.localOutBtnBean?.textStyles?.get("font")?.asize
            val font2 = bean.localOutBtnBean?.textStyles?.get("font2")?.color
            val font2Size = bean.localOutBtnBean?.textStyles?.get("font2")?.asize
            val icon = bean.localOutBtnBean?.buttonStyle?.icon
            val bgImg = bean.localOutBtnBean?.buttonStyle?.bgImg

            tvName?.setOnlineTextColor(font)
            tvName?.setOnlineTextSize(fontSize)
            tvTips?.setOnlineTextColor(font2)
            tvTips?.setOnlineTextSize(font2Size)

            // A null text list counts as 0, so an icon URL is still shown. With two texts the icon
            // is hidden even when a URL is present.
            if (!icon.isNullOrEmpty() && (bean.localOutBtnBean?.texts?.size ?: 0) < 2) {
                ivIcon?.image4Fresco(icon)
                ivIcon?.visibility = View.VISIBLE
            } else {
                ivIcon?.visibility = View.GONE
            }

            if (!bgImg.isNullOrEmpty()) {
                bg?.image4Fresco(bgImg)
            } else {
                bg?.setImageDrawable(null)
                // Without a bgImg, the unfocused fallback is the play_detail_item_square_up_focus
                // drawable rather than the focused one.
                bg?.background = ResUtil.getDrawable(R.drawable.play_detail_item_square_up_focus)
            }
        }

        /**
         * This item does nothing when asked to remove a QR code.
         */
        override fun removeQRCode(v: View, bean: MenuTabInfo) {
        }
    }
}
