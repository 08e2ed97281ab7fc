package cn.lordarel.migutv.libplaydetail.presenter

import android.view.View
import cn.lordarel.migutv.libcore.bean.vms.MenuTabInfo
import cn.lordarel.migutv.libcore.image4Fresco
import cn.lordarel.migutv.libcore.presenter.BasePresenter
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libplaydetail.R
import cn.lordarel.migutv.libplaydetail.controller.RibbonViewHolder
import cn.lordarel.migutv.libplaydetail.databinding.PlayDetailItemRectangleBinding

/** A ribbon tab as a picture: its still picture, the animated one while focused; a click goes to the page. */
class RibbonRectanglePresenter : BasePresenter<RibbonRectanglePresenter.ViewHolder, MenuTabInfo>() {
    override fun getLayoutResId(): Int = R.layout.play_detail_item_rectangle

    override fun createViewHolder(itemView: View): ViewHolder = ViewHolder(itemView)

    override fun getLogTag(): String = "RibbonRectanglePresenter"

    class ViewHolder(itemView: View) : RibbonViewHolder<MenuTabInfo>(itemView) {
        private val binding = PlayDetailItemRectangleBinding.bind(itemView)

        override fun onBind(bean: MenuTabInfo) = onUnfocused(view, bean)

        override fun onFocused(v: View, bean: MenuTabInfo) {
            binding.flContainer.background = ResUtil.getDrawable(R.drawable.play_detail_item_square_focus)
            binding.ivPlayDetailItemRectangle.image4Fresco(bean.tabGifImg)
        }

        override fun onUnfocused(v: View, bean: MenuTabInfo) {
            binding.flContainer.background = null
            binding.ivPlayDetailItemRectangle.image4Fresco(bean.tabStaticImg)
        }

        override fun onClick(v: View, bean: MenuTabInfo) = pageClick(v, bean)
    }
}
