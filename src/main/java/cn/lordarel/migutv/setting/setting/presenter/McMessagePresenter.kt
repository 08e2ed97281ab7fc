/*
 * Shows message-center entries as list rows, binding each MessageItem to a row view and handling
 * its clicks, long presses, focus changes and key events. Most behaviour branches on
 * MessageCenterActivity.getModel(): when it is true, a click hands the item to the
 * MessageDeleteListener for deletion; otherwise the click checks expiry and routes to the page
 * described by the item's innerPage action through ARouterManager. Deletes, read marks,
 * delete-mode changes and back handling reach the screen only through mListener, so they do
 * nothing until setListener has been called. Focus changes mark unread items as read and then
 * restyle the row's colors, icon and text sizes.
 */
package cn.lordarel.migutv.setting.setting.presenter

import android.annotation.SuppressLint
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.arouter.ARouterManager
import cn.lordarel.migutv.libcore.utils.FocusViewScaleUtil
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.liblegodisplay.presenter.BasePresenter
import cn.lordarel.migutv.liblegodisplay.presenter.BaseViewHolder
import cn.lordarel.migutv.setting.R
import cn.lordarel.migutv.setting.databinding.ItemMcMessageRecyclerviewLayoutBinding
import cn.lordarel.migutv.setting.listener.MessageDeleteListener
import cn.lordarel.migutv.setting.record.model.MessageItem
import cn.lordarel.migutv.setting.record.ui.actviity.MessageCenterActivity
import cn.lordarel.migutv.setting.setting.widget.CustomToast
import com.alibaba.fastjson.JSON
import com.cmcc.migux.util.JsonUtil
import com.valrerex.foundation.bean.arouter.Action
import com.valrerex.foundation.bean.arouter.Parameter
import java.util.Date

class McMessagePresenter : BasePresenter<McMessagePresenter.ItemViewHolder, MessageItem>() {


    val TAG = McMessagePresenter::class.java.simpleName
    var mListener: MessageDeleteListener? = null
    override fun getLayoutResId(): Int = R.layout.item_mc_message_recyclerview_layout

    override fun createViewHolder(view: View): ItemViewHolder {
        return ItemViewHolder(view)
    }

    /**
     * Only forwards the delete-mode flag to the listener. The view holder calls it after its own
     * setDeleteMode, so the row's styling and the listener change together.
     */
    fun setDleMode(dleMode: Boolean) {
        mListener?.isDeleteMode(dleMode)
    }


    fun setListener(listener: MessageDeleteListener) {
        mListener = listener
    }

    /**
     * Copies the ids, location, path, url and extra of the item's innerPage action into a new
     * Parameter, then sets the Action's type and params. Any missing link in the chain leaves the
     * matching field null. The three log lines serialize the item, the parameter and the filled
     * action.
     */
    @SuppressLint("CheckResult")
    internal fun action(item: MessageItem, action: Action) {

        val parameter = Parameter()
        parameter.frameID = item.msgStr?.innerPage?.action?.frameID
        parameter.pageID = item.msgStr?.innerPage?.action?.pageID
        parameter.location = item.msgStr?.innerPage?.action?.location
        parameter.mgdbId = item.msgStr?.innerPage?.action?.mgdbId
        parameter.contentID = item.msgStr?.innerPage?.action?.contentId
        parameter.path = item.msgStr?.innerPage?.action?.params?.path
        parameter.url = item.msgStr?.innerPage?.action?.params?.url
        parameter.extra = (item.msgStr?.innerPage?.action?.extra)
        val string = item.msgStr?.innerPage?.action?.extra?.getString("detailPageType")
        // A null extra or a missing "detailPageType" key gives a null string, which skips this
        // branch. Only the value "6" sets detailPageID to "WORLDCUP_DETAIL" and copies mgdbId into
        // extra under "mgdbID".
        if (string == "6") {
            parameter.detailPageID = "WORLDCUP_DETAIL"
            parameter.detailPageType = string
            parameter.extra["mgdbID"] = item.msgStr?.innerPage?.action?.mgdbId
        }
        action.type = item.msgStr?.innerPage?.action?.type
        action.params = parameter
        LogUtils.d("==item="+JSON.toJSONString(item.msgStr))
        LogUtils.d("==parameter="+JSON.toJSONString(parameter))
        LogUtils.d("==action="+JSON.toJSONString(action))
    }

    override fun getLogTag(): String {
        return "McTabPresenter"
    }

    /**
     * It is an inner class so its listeners can reach mListener and setDleMode on the presenter.
     */
    inner class ItemViewHolder(view: View) : BaseViewHolder<MessageItem>(view) {
        private lateinit var mBinding: ItemMcMessageRecyclerviewLayoutBinding
        /**
         * This is the scale factor passed to FocusViewScaleUtil each time the row gains or loses
         * focus.
         */
        private var mScale = 1.05f
        lateinit var item: MessageItem

        private var keyDownTime: Long = 0
        /**
         * Set on each routing click, and true only when the action type is "JUMP_H5_BY_WEB_VIEW".
         * The next BACK key-up clears it and then skips mListener.black() once.
         */
        var isJump: Boolean = false;
        /**
         * The listener is created lazily and shared by the row for every bind. It reads the
         * holder's current item, so it always acts on the most recently bound message.
         */
        private val mOnClickListener by lazy {
            View.OnClickListener {
                if (MessageCenterActivity.getModel()) {
                    //点击删除
                    mListener?.delete(item)
                } else {
                    //跳转
                    MessageCenterActivity.amberElementClickAction("message_info","消息点击跳转")
                    val messageEndTime = item.msgStr?.messageEndTime
                    // messageEndTime is compared with the current epoch millis. For example, an
                    // end time of 1000 against a now of 2000 shows the toast and does not route. A
                    // null end time never counts as expired.
                    if (messageEndTime != null && messageEndTime < Date().time) {
                        CustomToast.showToast(it.context, "跳转失败：消息已过期，无法跳转")
                        isJump = false
                        return@OnClickListener
                    }
                    val action = item.msgStr?.innerPage?.action?.type
                    // equals on a nullable String returns false for a null type, so a missing
                    // action type leaves isJump false.
                    if (action.equals("JUMP_H5_BY_WEB_VIEW")) {
                        isJump = true
                    } else {
                        isJump = false
                    }
                    LogUtils.d("======item==: " + JsonUtil.toJson(item))
                    val action1 = Action()
                    action(item, action1)
                    ARouterManager.router(it.context, action1)
                }
            }
        }

        init {
            view.setOnClickListener(mOnClickListener)
            view.setOnKeyListener { _, keyCode, event ->
                Log.d(TAG, "==============================event==========keyCode==: " + keyCode)
                // Only a BACK key-up returns true and consumes the event. Every other event
                // returns false, so default handling, including the click that DPAD_CENTER
                // triggers, still runs.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                        keyDownTime = System.currentTimeMillis()
                    }
                } else if (event.action == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // In delete mode, BACK leaves delete mode for this row and tells the
                        // listener, instead of treating the press as a back navigation.
                        if (MessageCenterActivity.getModel()) {
                            setDeleteMode(false)
                            setDleMode(false)
                            return@setOnKeyListener true
                        }
                        if (isJump) {
                            isJump = false
                        } else {
                            mListener?.black()
                        }
                        return@setOnKeyListener true
                    }
                }
                false
            }
        }

        private fun setBig() {
            mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(R.dimen.mg_sp_13))
            mBinding.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(R.dimen.mg_sp_9))
            mBinding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(R.dimen.mg_sp_11))
        }

        /**
         * Besides shrinking the text, this clears the container's activated state that delete mode
         * and focus set.
         */
        private fun setSmall() {
            mBinding.itemMessageContainer.setActivated(false)
            mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(R.dimen.mg_sp_12))
            mBinding.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(R.dimen.mg_sp_8))
            mBinding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(R.dimen.mg_sp_10))
        }

        @SuppressLint("ResourceType")
        private fun setWhite() {
            mBinding.ivIcon.setBackgroundResource(R.drawable.st_icon_message_3)
            mBinding.tvTitle.setTextColor(ResUtil.getColor(R.color.color_ffffff))
            mBinding.tvTime.setTextColor(ResUtil.getColor(R.color.color_ffffff))
            mBinding.tvContent.setTextColor(ResUtil.getColor(R.color.color_ffffff))
        }

        @SuppressLint("ResourceType")
        private fun setSemiWhite() {
            mBinding.ivIcon.setBackgroundResource(R.drawable.st_icon_message_2)
            mBinding.tvTitle.setTextColor(ResUtil.getColor(R.color.color_alpha_70_FFFFFF))
            mBinding.tvTime.setTextColor(ResUtil.getColor(R.color.color_alpha_70_FFFFFF))
            mBinding.tvContent.setTextColor(ResUtil.getColor(R.color.color_alpha_70_FFFFFF))
        }

        /**
         * Uses the dark text color. The icon is picked by read state, so read and unread rows
         * still differ while focused.
         */
        @SuppressLint("ResourceType")
        private fun setBlack() {
            if (item.isRead) {
                mBinding.ivIcon.setBackgroundResource(R.drawable.st_icon_message_4)
            } else {
                mBinding.ivIcon.setBackgroundResource(R.drawable.st_icon_message_1)
            }
            mBinding.tvTitle.setTextColor(ResUtil.getColor(R.color.color202020))
            mBinding.tvTime.setTextColor(ResUtil.getColor(R.color.color202020))
            mBinding.tvContent.setTextColor(ResUtil.getColor(R.color.color202020))
        }

        /**
         * When the flag is true, the row is activated, the delete icon is shown and the text is
         * enlarged. The final colors follow read state: a read item ends semi-white and an unread
         * one white. When the flag is false, the delete icon is hidden and the dark, small style
         * is applied.
         */
        fun setDeleteMode(dleMode: Boolean) {
            if (dleMode) {
                mBinding.itemMessageContainer.setActivated(true)
                mBinding.imgDel.visibility = View.VISIBLE
                setWhite()
                setBig()
                if (item.isRead) {
                    setSemiWhite()
                } else {
                    setWhite()
                }
            } else {
                mBinding.imgDel.visibility = View.GONE
                setBlack()
                setSmall()
            }
        }


        /**
         * mBinding is lateinit and is set here, so every style method depends on initView having
         * run first.
         */
        override fun initView(itemView: View) {
            mBinding = ItemMcMessageRecyclerviewLayoutBinding.bind(itemView)
        }


        /**
         * The item is stored before anything else because the click, key and focus listeners read
         * it later.
         */
        override fun onBindData(item: MessageItem) {
            this.item = item
            if (LogUtils.openLogManual) {
                Log.d(TAG, "onBindData: ========================" + JSON.toJSONString(item))
            }
            // The icon's enabled state mirrors read state, so drawable state lists can tell read
            // from unread.
            mBinding.ivIcon.setEnabled(item.isRead)
            mBinding.tvTitle.setText(item.title)
            mBinding.tvTime.setText(item.time)
            mBinding.tvContent.setText(item.content)
            // For a focused row, only the texts are refreshed. Visibility, colors and listeners
            // stay as the earlier bind and focus handling left them, which avoids overwriting the
            // focused style.
            if (view.isFocused()) {
                return
            }
            // Empty content hides the text view. Other content shows it again when the
            // holder is reused.
            if (item.content.length == 0) {
                mBinding.tvContent.visibility = View.GONE
            } else {
                mBinding.tvContent.visibility = View.VISIBLE
            }
            if (item.isRead) {
                setSemiWhite()
            } else {
                setWhite()
            }
            // A long press enters delete mode only when the screen is not in it yet, and it is
            // always consumed so no click follows.
            mBinding.itemMessageContainer.setOnLongClickListener { v: View? ->
                if (!MessageCenterActivity.getModel()) {
                    setDeleteMode(true)
                    setDleMode(true)
                }
                true
            }
            mBinding.itemMessageContainer.setOnFocusChangeListener { v, hasFocus ->
                FocusViewScaleUtil.setViewAnimator(mBinding.itemMessageContainer, hasFocus, mScale)
                // Gaining focus marks an unread item as read and reports it. The row then takes
                // the semi-white delete-mode style or the dark normal style. Losing focus restores
                // the white or semi-white colors and the small text.
                if (hasFocus) {
                    mBinding.itemMessageContainer.setActivated(MessageCenterActivity.getModel())
                    if (MessageCenterActivity.getModel()) {
                        mBinding.imgDel.visibility = View.VISIBLE
                        if (!item.isRead) {
                            // The isRead check makes mListener.read fire only on the first focus
                            // of an unread item, not on every focus.
                            item.isRead = true
                            mListener?.read(item)
                        }
                        // isRead is already true at this point, so this branch always picks
                        // setSemiWhite.
                        if (item.isRead) {
                            setSemiWhite()
                        } else {
                            setWhite()
                        }
                    } else {
                        if (!item.isRead) {
                            item.isRead = true
                            mListener?.read(item)
                        }
                        setBlack()
                    }
                } else {
                    if (MessageCenterActivity.getModel()) {
                        // INVISIBLE keeps the delete icon's layout space, so the row does not
                        // shift as focus moves between rows in delete mode.
                        mBinding.imgDel.visibility = View.INVISIBLE
                    }
                    if (item.isRead) {
                        setSemiWhite()
                    } else {
                        setWhite()
                    }
                    setSmall()
                }
            }
        }
    }
}
