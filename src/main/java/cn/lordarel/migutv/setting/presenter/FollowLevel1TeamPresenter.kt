/*
 * Shows TeamData items as focusable competition tabs using the follow_level_1_team layout. The
 * layout is bound through FollowLevel1Binding, and the holder behaves the same way as
 * FollowLevel1Presenter's holder. Each bind sets a title that may be shortened, reports every
 * focus change that scrolling does not suppress to the OnItemFocusChangeListener, and then
 * restyles the tab. Up and down presses call onSelect with index 1, and a right press marks the
 * item to stay highlighted once focus leaves.
 */
package cn.lordarel.migutv.setting.presenter

import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.KeyEvent
import android.view.View
import cn.lordarel.migutv.libcore.bean.vms.TeamData
import cn.lordarel.migutv.libcore.presenter.BasePresenter
import cn.lordarel.migutv.libcore.presenter.BaseViewHolder
import cn.lordarel.migutv.setting.FilterFollowActivity2
import cn.lordarel.migutv.setting.R
import cn.lordarel.migutv.setting.databinding.FollowLevel1Binding

/**
 * listener hears each focus change not suppressed by scrolling, function gets false on focus gain,
 * and onSelect gets index 1 with the view on up and down presses.
 */
class FollowLevel1TeamPresenter(
    val onSelect: (index:Int,view:View) -> Unit,
    val function: (hasFocus: Boolean?) -> Unit,
    val listener: OnItemFocusChangeListener
) : BasePresenter<FollowLevel1TeamPresenter.ItemViewHolder, TeamData>() {
    override fun getLayoutResId(): Int {
        return R.layout.follow_level_1_team
    }

    override fun createViewHolder(view: View): ItemViewHolder {
        return ItemViewHolder(view)
    }

    override fun getLogTag(): String {
        return "FollowLevel1Presenter"
    }

    inner class ItemViewHolder(private val tabItemView: View) : BaseViewHolder<TeamData>(tabItemView) {
        /**
         * Null when initView receives no view, which makes every styling call in onBindData do
         * nothing.
         */
        private var itemBinding: FollowLevel1Binding? = null
        /**
         * tabName1 holds the full competition name shown on focus, and tabName2 holds the possibly
         * shortened name shown otherwise.
         */
        private var tabName1: String? = ""
        private var tabName2: String? = ""
        /**
         * Set by the key listener and read on focus loss: true means the last key-down on this
         * item was D-pad right.
         */
        private var isDownLeft = false
        override fun initView(view: View?) {
            if (null == view) {
                return
            }
            itemBinding = FollowLevel1Binding.bind(view)
        }

        override fun onBindData(data: TeamData?) {
            tabName1 = data?.competitionName
            tabName2 = data?.competitionName
            // Long names are shortened while unfocused; the full name is shown on focus
            tabName1?.let {
                // The byte count uses UTF-8: 7 Chinese characters make 21 bytes, above 18, so the
                // display keeps 5 characters plus "···"; 6 characters make exactly 18 bytes and
                // are not cut.
                if (it.toByteArray().size > 18) {
                    tabName2 = tabName1!!.substring(0, 5) + "···"
                }
            }
            itemBinding?.itemTabTitle?.text = tabName2
            // Each bind replaces the listener set on this view before, so the callback always
            // refers to the current data.
            view.setOnFocusChangeListener { _, hasFocus ->
                if(FilterFollowActivity2.isScroll()){
                    return@setOnFocusChangeListener
                }
                Log.d(logTag, "setOnFocusChangeListener")
                // The listener is told before the styling changes; the season argument is
                // seasonIdFk for 足球, seasonId for 篮球, or empty for any other project, and a null
                // id becomes "null".
                listener.onItemFocusChange(data?.competitionName,data?.projectName,data?.competitionId,data?.competitionIdFk,
                    if (data?.projectName == "足球") {
                        data?.seasonIdFk.toString()
                    } else if (data?.projectName == "篮球") {
                        data?.seasonId.toString()
                    } else {
                        ""
                    },hasFocus)
                if (hasFocus) {
                    itemBinding?.itemTabTitle?.text = tabName1
                    itemBinding?.itemTabLayout?.setBackgroundResource(R.drawable.st_item_tab_title_focused2)
                    function.invoke(false)
                    itemBinding?.itemTabTitle?.setTextColor(Color.parseColor("#202020"))
                    itemBinding?.itemTabTitle?.alpha = 1.0f
                    itemBinding?.itemTabTitle?.typeface = Typeface.DEFAULT_BOLD
                    itemBinding?.itemTabTitle?.setSelected(true)
                } else {
                    itemBinding?.itemTabTitle?.text = tabName2
                    itemBinding?.itemTabTitle?.setTextColor(Color.parseColor("#ffffff"));
                    // Leaving after a right press keeps the follow_tab_sec_one background and bold
                    // type, and alpha stays at 1.0 from the focused state.
                    if (isDownLeft) {
                        itemBinding?.itemTabLayout?.setBackgroundResource(R.drawable.follow_tab_sec_one)
                        itemBinding?.itemTabTitle?.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        itemBinding?.itemTabLayout?.setBackgroundColor(Color.TRANSPARENT)
                        itemBinding?.itemTabTitle?.alpha = 0.6f
                        itemBinding?.itemTabTitle?.typeface = Typeface.DEFAULT
                    }
                    itemBinding?.itemTabTitle?.setSelected(false)
                }
            }
            view.setOnKeyListener { v, keyCode, event ->
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        Log.d(logTag, "setOnKeyListener KEYCODE_DPAD_RIGHT")
                        isDownLeft = true
                    } else {
                        isDownLeft = false
                    }
                    if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                        onSelect.invoke(1, v)
                    }
                }
                // The key is never consumed, so the default focus search still moves focus after
                // these callbacks.
                false
            }
        }

    }

    interface OnItemFocusChangeListener {
        fun onItemFocusChange(competitionName: String?, projectName: String?, competitionId: String?, competitionIdFk: String?,seasonId: String?,hasFocus:Boolean)
    }
}
