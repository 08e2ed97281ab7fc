/*
 * Shows TeamData items as focusable competition tabs in a D-pad driven list. The presenter
 * supplies the follow_level_1 layout and makes one ItemViewHolder per item, and each holder sets a
 * title that may be shortened and installs focus and key listeners. On a focus change the holder
 * first reports the item's competition fields and a season id to the OnItemFocusChangeListener,
 * then restyles the title. A right key press is remembered so that the next focus loss leaves the
 * item highlighted.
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
 * onSelect runs on up and down key presses, function runs with false when an item gains focus, and
 * listener runs on every focus change that scrolling does not suppress.
 */
class FollowLevel1Presenter(
    val onSelect: (index:Int,view:View) -> Unit,
    val function: (hasFocus: Boolean?) -> Unit,
    val listener: OnItemFocusChangeListener
) : BasePresenter<FollowLevel1Presenter.ItemViewHolder, TeamData>() {
    override fun getLayoutResId(): Int {
        return R.layout.follow_level_1
    }

    override fun createViewHolder(view: View): ItemViewHolder {
        return ItemViewHolder(view)
    }

    override fun getLogTag(): String {
        return "FollowLevel1Presenter"
    }

    inner class ItemViewHolder(private val tabItemView: View) : BaseViewHolder<TeamData>(tabItemView) {
        /**
         * Stays null if initView gets no view, and then every itemBinding call below does nothing.
         */
        private var itemBinding: FollowLevel1Binding? = null
        /**
         * tabName1 keeps the full competition name for the focused state, and tabName2 keeps the
         * form shown while unfocused.
         */
        private var tabName1: String? = ""
        private var tabName2: String? = ""
        /**
         * True only when the last key-down this item saw was D-pad right; it is read on focus loss
         * to pick the unfocused style.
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
                // Length is counted in UTF-8 bytes: a 7-character Chinese name is 21 bytes and
                // becomes its first 5 characters plus "···", while a 6-character one at 18 bytes
                // stays whole.
                if (it.toByteArray().size > 18) {
                    tabName2 = tabName1!!.substring(0, 5) + "···"
                }
            }
            itemBinding?.itemTabTitle?.text = tabName2
            // Setting the listener again on rebind replaces the earlier one, so the callbacks
            // capture the current data.
            view.setOnFocusChangeListener { _, hasFocus ->
                if(FilterFollowActivity2.isScroll()){
                    return@setOnFocusChangeListener
                }
                Log.d(logTag, "setOnFocusChangeListener")
                // The season id depends on the project name: 足球 sends seasonIdFk, 篮球 sends
                // seasonId, and any other name sends an empty string; a null id goes out as the
                // text "null" through toString.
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
                    // After a right key press the item keeps a highlighted background and bold
                    // text, and its alpha stays at the 1.0 set on focus gain.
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
                // Returning false leaves the key unconsumed, so normal focus movement still
                // follows these side effects.
                false
            }
        }

    }

    interface OnItemFocusChangeListener {
        fun onItemFocusChange(competitionName: String?, projectName: String?, competitionId: String?, competitionIdFk: String?,seasonId: String?,hasFocus:Boolean)
    }
}
