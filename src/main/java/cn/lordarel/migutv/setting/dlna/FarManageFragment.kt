/*
 * Shows the device names held by the activity-scoped FarViewModel in a vertical grid and lets the
 * user remove them, one at a time or all at once. Device updates arrive through the devices
 * LiveData, are copied into phoneList and loaded into an ArrayObjectAdapter drawn by
 * FarManagePresenter. The presenter's long-press, delete and exit callbacks set the view model's
 * deleateState, which the presenter reads back through isDeleteMode. The footer switches between
 * the OK hint, the back hint with a delete-all button, and the empty view, while deleatePosition
 * keeps the focused row across a reload.
 */
package cn.lordarel.migutv.setting.dlna

import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.lifecycle.ViewModelProvider
import cn.lordarel.migutv.libcore.BaseFragment
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.listener.FarScreenListener
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.setting.R
import cn.lordarel.migutv.setting.dlna.dialog.FarClearDialog
import cn.lordarel.migutv.setting.dlna.presenter.FarManagePresenter
import cn.lordarel.migutv.setting.dlna.utils.MiGuTVDlnaVerticalGridView

class FarManageFragment: BaseFragment() {
    private var deleateConstraintLayout: ConstraintLayout? = null
    private var noDataConstraintLayout: ConstraintLayout? = null
    private var manageGridView: MiGuTVDlnaVerticalGridView? = null
    private var phoneList: ArrayList<String>? = null
    private var hasInitPhoneData: Boolean = false

    /**
     * Taken from the activity's ViewModelProvider, so the delete state and device list outlive
     * this fragment's view and are shared with anything else scoped to the same activity.
     */
    private var farViewModel: FarViewModel? = null
    private var farScreenListener: FarScreenListener? = null
    /**
     * Row to refocus after the next list reload; -1 means none, and okTextShow and noDataShow both
     * reset it to -1.
     */
    private var deleatePosition = -1
    private var arrayObjectAdapter: ArrayObjectAdapter? = null
    private var nearPresenter: FarManagePresenter? = null

    private var okTextView: TextView? = null
    private var backTextView: TextView? = null
    private var deleateBtnImg: ImageView? = null
    private var deleateBtnText: TextView? = null
    private var clearDialog: FarClearDialog? = null

    override fun getLayoutResId(): Int {
        return  R.layout.fragment_far_manage_screen
    }

    override fun initView() {
        // Scoped to the activity, not the fragment; it is null if there is no activity, and then
        // every later view model call is skipped by the safe calls.
        farViewModel = activity?.let {
            ViewModelProvider(it).get(FarViewModel::class.java)
        }
        okTextView = view?.findViewById<TextView>(R.id.tv_ok_title)
        backTextView = view?.findViewById<TextView>(R.id.tv_back_title)
        deleateConstraintLayout = view?.findViewById<ConstraintLayout>(R.id.deleate_btn)
        noDataConstraintLayout = view?.findViewById<ConstraintLayout>(R.id.no_manage_cl)
        manageGridView = view?.findViewById<MiGuTVDlnaVerticalGridView>(R.id.gv_manage_list)
        deleateBtnImg = view?.findViewById<ImageView>(R.id.deleate_btn_img)
        deleateBtnText = view?.findViewById<TextView>(R.id.deleate_btn_text)
        initClickCallBack()
        // Starts in normal mode with the OK hint; the empty view is chosen in initData and again
        // on each list update.
        okTextShow()
    }

    override fun initData() {
        nearPresenter= FarManagePresenter()
        // The adapter is kept for the view's lifetime and refilled in place on every device
        // update.
        arrayObjectAdapter = ArrayObjectAdapter(nearPresenter)
        initListner()
        noDataShow()
    }

    private fun setUpShake(shake: Boolean) {
        manageGridView?.setHasUpDataMore(shake)
    }

    private fun initListner() {
        // Read each time the presenter asks, so a row shows the current deleateState only after it
        // is rebound.
        nearPresenter?.isDeleteMode = { farViewModel?.deleateState == true }
        // A long press enters delete mode, saves the focused row and rebinds every row so each one
        // checks isDeleteMode again.
        nearPresenter?.onLongPress = {
            farViewModel?.deleateState = true
            deleatePosition = manageGridView?.selectedPosition ?: -1
            backTextShow()
            arrayObjectAdapter?.notifyItemRangeChanged(0, arrayObjectAdapter?.size() ?: 0)
        }
        // Single-item removal: the position is saved before unbind so that when devices sends the
        // shorter list, initPhoneList can put focus back near the removed row.
        nearPresenter?.onDelete = { name ->
            deleatePosition = manageGridView?.selectedPosition ?: -1
            farViewModel?.unbind(listOf(name))
        }
        nearPresenter?.onExitDelete = {
            onBack()
            arrayObjectAdapter?.notifyItemRangeChanged(0, arrayObjectAdapter?.size() ?: 0)
        }
        // Observes with viewLifecycleOwner, so updates stop when the view is destroyed;
        // farViewModel must already be set by initView, or nothing is observed.
        farViewModel?.devices?.observe(viewLifecycleOwner) {
            // Copies the emitted list, so later changes to the view model's list do not change
            // what the adapter was filled from.
            phoneList = ArrayList(it)
            initPhoneList()
        }
        // Starts the first load; results come back through the observer above.
        farViewModel?.loadDevices()
    }


    private fun initPhoneList() {
        arrayObjectAdapter?.clear()
        arrayObjectAdapter?.addAll(0, phoneList)
        // A new ItemBridgeAdapter is attached on every update, wrapping the same
        // ArrayObjectAdapter.
        val  adapter = ItemBridgeAdapter(arrayObjectAdapter)
        manageGridView?.adapter = adapter
        var size =0
        arrayObjectAdapter?.let {
            size = it.size()
        }
        LogUtils.d("arrayObjectAdapter --size: $size")
        // An empty list forces delete mode off, since nothing is left to delete.
        if (size<=0){
            farViewModel?.deleateState = false
            noDataShow()
        }else{
            noDataConstraintLayout?.visibility= View.GONE
            // Keeps the footer in line with a delete mode that may have been entered before this
            // reload.
            if(farViewModel?.deleateState == true){
                backTextShow()
            }else{
                okTextShow()
            }
        }
        hasInitPhoneData = true
        // Reached with a saved row only while delete mode is on, because okTextShow and noDataShow
        // clear deleatePosition. Example: deleting row 3 of 5 leaves 4 items, and 4 > 3, so focus
        // returns to row 3; deleting row 4 of 5 leaves 4 items, 4 is not greater than 4, so focus
        // falls back to the last row, 3.
        if (deleatePosition != -1) {
            val currentSize=phoneList?.size?:0
            if (currentSize > deleatePosition) {
                manageGridView?.requestFocus()
                manageGridView?.selectedPosition =deleatePosition
            } else if (currentSize>=1) {
                manageGridView?.requestFocus()
                manageGridView?.selectedPosition = currentSize - 1
            }
            LogUtils.e("deleatePosition", "deleatePosition:$deleatePosition,listSize:$currentSize")
        }

    }

    private fun refreshPhoneList() {
        val size=phoneList?.size?:0
        LogUtils.d("arrayObjectAdapter --size: $size")
        if (size<=0){
            noDataConstraintLayout?.visibility= View.VISIBLE
        }else{
            noDataConstraintLayout?.visibility= View.GONE
        }
        arrayObjectAdapter?.notifyItemRangeChanged(0, phoneList?.size?:0)
    }

    private fun okTextShow() {
        // Normal-mode hint built from HTML font tags: dimmed white text with the OK key in blue,
        // telling the user to long press OK to remove a device.
        okTextView?.text =
            Html.fromHtml("<font color='#80FFFFFF'>长按 </font><font color='#5CAFFF'>OK键</font><font color='#80FFFFFF'> 移除设备</font>")
        okTextView?.visibility= View.VISIBLE
        backTextView?.visibility= View.GONE
        deleateConstraintLayout?.visibility= View.GONE
        // Leaving delete mode drops any pending focus restore.
        deleatePosition = -1
        setUpShake(false)
    }

    private fun backTextShow() {
        // Once the delete-all button is shown, repeated calls return here, so the text and
        // listeners are not set again.
        if (deleateConstraintLayout?.visibility == View.VISIBLE)
            return
        backTextView?.text =
            Html.fromHtml("<font color='#80FFFFFF'>按 </font><font color='#5CAFFF'>返回键</font><font color='#80FFFFFF'> 退出删除模式</font>")
        okTextView?.visibility= View.GONE
        backTextView?.visibility= View.VISIBLE
        deleateConstraintLayout?.visibility= View.VISIBLE
        // Swaps the icon and text color as the delete-all button gains or loses focus.
        deleateConstraintLayout?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                deleateBtnImg?.setImageDrawable(ResUtil.getDrawable(R.mipmap.libsetting_delete_foc_icon))
                deleateBtnText?.setTextColor(ResUtil.getColor(R.color.core_color_ff202020))
            } else {
                deleateBtnImg?.setImageDrawable(ResUtil.getDrawable(R.mipmap.libsetting_deleate_btn_nor))
                deleateBtnText?.setTextColor(ResUtil.getColor(R.color.color_80_FFFFFF))
            }
        }
        // Only key-down events are handled. Back is consumed and leaves delete mode while
        // refreshing the focused row; Enter or D-pad center opens the clear dialog but returns
        // false, so the event is not consumed.
        deleateConstraintLayout?.setOnKeyListener { v, keyCode, event ->
            if (event?.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        onBack(true)
                        return@setOnKeyListener true
                    }
                    KeyEvent.KEYCODE_DPAD_CENTER,
                    KeyEvent.KEYCODE_ENTER -> {
                        onClearMember()
                    }
                }
            }
            return@setOnKeyListener false
        }
        setUpShake(true)
    }

    /**
     * Returns to normal mode. When called from the delete-all button's Back key, only the grid's
     * selected row is rebound, with the "refresh" payload; the presenter's onExitDelete path
     * instead rebinds every row after calling this.
     */
    private fun onBack(btnBack: Boolean = false) {
        okTextShow()
        farViewModel?.deleateState = false
        LogUtils.d("onBack --arrayObjectAdapter:${arrayObjectAdapter} ")
        LogUtils.d("onBack --size:${arrayObjectAdapter?.size()}")
        val size = arrayObjectAdapter?.size()?:0
        val pos=manageGridView?.selectedPosition?:0
        // Skipped on an empty list, so no row outside the adapter is notified.
        if(btnBack && size>0){
            arrayObjectAdapter?.notifyItemRangeChanged(
                pos, 1,"refresh");
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }



    /**
     * Presenter and adapter are dropped along with the view, so nothing can update the grid until
     * initData creates them again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        farScreenListener = null
        nearPresenter=null
        arrayObjectAdapter=null
    }

    /**
     * The empty state hides every footer hint and the delete-all button.
     */
    private fun noDataShow(){
        okTextView?.visibility= View.GONE
        backTextView?.visibility= View.GONE
        deleateConstraintLayout?.visibility= View.GONE
        noDataConstraintLayout?.visibility= View.VISIBLE
        deleatePosition = -1
    }

    private fun onClearMember() {
        // The dialog is created once and reused; it is not created when the fragment has no
        // context.
        if (clearDialog == null) {
            clearDialog = context?.let { FarClearDialog(it) }
        }
        // The callback is replaced on each open; confirming calls unbind with null rather than
        // with a list of names as the single-row delete does.
        clearDialog?.setOnDetainSelect(object : FarClearDialog.OnDetainSelect {
            override fun clear() {
                farViewModel?.unbind(null)
            }
        })
        clearDialog?.setCancelable(false)
        clearDialog?.show()
        // Stretches the dialog window to fill the screen once it is showing.
        clearDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun initClickCallBack(){

    }
}
