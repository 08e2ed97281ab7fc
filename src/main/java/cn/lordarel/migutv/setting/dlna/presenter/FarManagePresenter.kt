package cn.lordarel.migutv.setting.dlna.presenter

import android.view.KeyEvent
import android.view.View
import cn.lordarel.migutv.libcore.presenter.BasePresenter
import cn.lordarel.migutv.libcore.presenter.BaseViewHolder
import cn.lordarel.migutv.setting.R
import cn.lordarel.migutv.setting.databinding.ItemFarManageScreenBinding

/**
 * One bound phone of the far-screen device list. A long press of OK asks for delete mode; in
 * delete mode OK removes the phone and Back leaves the mode.
 */
class FarManagePresenter : BasePresenter<FarManagePresenter.ItemViewHolder, String>() {

    var isDeleteMode: () -> Boolean = { false }
    var onLongPress: ((View) -> Unit)? = null
    var onDelete: ((String) -> Unit)? = null
    var onExitDelete: (() -> Unit)? = null

    override fun getLayoutResId(): Int = R.layout.item_far_manage_screen

    override fun createViewHolder(view: View): ItemViewHolder = ItemViewHolder(view)

    override fun getLogTag(): String = "FarManagePresenter"

    inner class ItemViewHolder(view: View) : BaseViewHolder<String>(view) {
        private lateinit var binding: ItemFarManageScreenBinding
        private var name = ""

        override fun initView(itemView: View) {
            binding = ItemFarManageScreenBinding.bind(itemView)
            itemView.isFocusable = true
            itemView.setOnLongClickListener {
                if (!isDeleteMode()) onLongPress?.invoke(it)
                true
            }
            itemView.setOnClickListener { if (isDeleteMode()) onDelete?.invoke(name) }
            itemView.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN && isDeleteMode()) {
                    onExitDelete?.invoke()
                    true
                } else false
            }
        }

        override fun onBindData(data: String?) {
            name = data ?: ""
            binding.tvTopName.text = name
            binding.deleateCl.visibility = if (isDeleteMode()) View.VISIBLE else View.GONE
        }
    }
}
