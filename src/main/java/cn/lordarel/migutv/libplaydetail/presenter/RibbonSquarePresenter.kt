package cn.lordarel.migutv.libplaydetail.presenter

import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.lordarel.migutv.libcore.bean.vms.MenuTabInfo
import cn.lordarel.migutv.libcore.image4Fresco
import cn.lordarel.migutv.libcore.presenter.BasePresenter
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libcore.viewmodel.PlayUrlViewModel
import cn.lordarel.migutv.libplaydetail.R
import cn.lordarel.migutv.libplaydetail.controller.RibbonViewHolder
import cn.lordarel.migutv.libplaydetail.databinding.PlayDetailItemSquareBinding

/** A ribbon tab as a tile with its icon and title; a click goes to the page (PlayUrlViewModel.slideToastClickCallback). */
class RibbonSquarePresenter : BasePresenter<RibbonSquarePresenter.ViewHolder, MenuTabInfo>() {
    override fun getLayoutResId(): Int = R.layout.play_detail_item_square

    override fun createViewHolder(itemView: View): ViewHolder = ViewHolder(itemView)

    override fun getLogTag(): String = "RibbonSquarePresenter"

    class ViewHolder(itemView: View) : RibbonViewHolder<MenuTabInfo>(itemView) {
        private val binding = PlayDetailItemSquareBinding.bind(itemView)

        override fun onBind(bean: MenuTabInfo) {
            binding.tvContentPlayDetailItemSquare.text = bean.title
            binding.ivIconPlayDetailItemSquare.visibility = if (bean.icon.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!bean.icon.isNullOrEmpty()) binding.ivIconPlayDetailItemSquare.image4Fresco(bean.icon)
            onUnfocused(view, bean)
        }

        override fun onFocused(v: View, bean: MenuTabInfo) {
            binding.vPlaceholderPlayDetailItemSquare.background = ResUtil.getDrawable(R.drawable.play_detail_item_square_focus)
        }

        override fun onUnfocused(v: View, bean: MenuTabInfo) {
            binding.vPlaceholderPlayDetailItemSquare.background = ResUtil.getDrawable(R.drawable.play_detail_item_square_up_focus)
        }

        override fun onClick(v: View, bean: MenuTabInfo) {
            pageClick(v, bean)
        }
    }
}

/** Hands a ribbon tab's click to the page that holds the ribbon. */
internal fun pageClick(v: View, bean: MenuTabInfo) {
    val activity = ResUtil.scanForActivity(v.context) ?: return
    ViewModelProvider(activity).get(PlayUrlViewModel::class.java).slideToastClickCallback?.invoke(bean)
}
