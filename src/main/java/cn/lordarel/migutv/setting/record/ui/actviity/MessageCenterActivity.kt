package cn.lordarel.migutv.setting.record.ui.actviity

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.VerticalGridView
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.NormalActivity
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager
import cn.lordarel.migutv.libcore.viewmodel.API
import cn.lordarel.migutv.libdisplay.utils.HomePageAmberUtils
import cn.lordarel.migutv.setting.listener.MessageDeleteListener
import cn.lordarel.migutv.setting.record.model.DeleteResultBody
import cn.lordarel.migutv.setting.record.model.MessageBean
import cn.lordarel.migutv.setting.record.model.MessageItem
import cn.lordarel.migutv.setting.record.model.MessageReadOrDle
import cn.lordarel.migutv.setting.setting.presenter.McMessagePresenter
import com.cmcc.migux.util.JsonUtil
import com.google.gson.reflect.TypeToken
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import java.lang.reflect.Type

/**
 * The message centre: the user's messages from the message server as [McMessagePresenter] rows.
 * A long press turns delete mode on (a click then deletes), Back turns it off; focusing a row
 * marks it read on the server.
 */
class MessageCenterActivity : NormalActivity(), MessageDeleteListener {

    lateinit var titleView: TextView
        private set
    lateinit var gridView: VerticalGridView
        private set
    private val presenter = McMessagePresenter()
    private val rows = ArrayObjectAdapter(presenter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deleteMode = false
        presenter.setListener(this)
        titleView = TextView(this).apply { text = TITLE; textSize = 24f; gravity = Gravity.CENTER_VERTICAL }
        gridView = VerticalGridView(this).apply { adapter = ItemBridgeAdapter(rows) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView, LinearLayout.LayoutParams(-1, -2))
            addView(gridView, LinearLayout.LayoutParams(-1, -1))
        })
        load()
    }

    private fun load() {
        val host = API.Domain.SETTING_MESSAGE
        HttpManager.getInstance().api(host).get("$host$URL_LIST", null, null,
            object : NetworkManager.Callback<MessageBean<MessageItem>?> {
                override fun onSuccess(m: NetworkManager?, s: NetworkSession?, tag: Int, response: MessageBean<MessageItem>?) {
                    runOnUiThread { show(response?.msgs.orEmpty()) }
                }

                override fun onFailure(m: NetworkManager?, s: NetworkSession?, tag: Int, e: Exception?) {
                    LogUtils.e(TAG, "messages failed: $e")
                    runOnUiThread { show(emptyList()) }
                }

                override fun getResponseType(): Type = object : TypeToken<MessageBean<MessageItem>>() {}.type
            })
    }

    private fun show(items: List<MessageItem>) {
        rows.clear()
        rows.addAll(0, items)
        titleView.text = if (items.isEmpty()) "$TITLE（暂无消息）" else TITLE
        if (items.isNotEmpty()) gridView.requestFocus()
    }

    /** Sends read or delete of these messages; [done] runs on the main thread when the server took it. */
    private fun send(url: String, ids: Array<String>, done: () -> Unit) {
        val host = API.Domain.SETTING_MESSAGE
        val body = JsonUtil.toJson(MessageReadOrDle(ids, System.currentTimeMillis(), 0, 0))
        HttpManager.getInstance().api(host).postBody("$host$url", null, body, 0,
            object : NetworkManager.Callback<DeleteResultBody?> {
                override fun onSuccess(m: NetworkManager?, s: NetworkSession?, tag: Int, response: DeleteResultBody?) {
                    if (response?.resultCode == "SUCCESS") runOnUiThread(done)
                }

                override fun onFailure(m: NetworkManager?, s: NetworkSession?, tag: Int, e: Exception?) {
                    LogUtils.e(TAG, "$url failed: $e")
                }

                override fun getResponseType(): Type = DeleteResultBody::class.java
            })
    }

    override fun isDeleteMode(dleMode: Boolean) {
        deleteMode = dleMode
        titleView.text = if (dleMode) "$TITLE（按确定键删除，返回键退出删除）" else TITLE
    }

    override fun delete(item: MessageItem) {
        val id = item.msgId ?: return
        send(URL_DELETE, arrayOf(id)) {
            val index = rows.indexOf(item)
            if (index >= 0) rows.removeItems(index, 1)
            if (rows.size() == 0) isDeleteMode(false)
        }
    }

    override fun read(item: MessageItem) {
        val id = item.msgId ?: return
        send(URL_READ, arrayOf(id)) {}
    }

    override fun black() {
        finish()
    }

    companion object {
        private const val TAG = "MessageCenterActivity"
        private const val TITLE = "消息中心"
        const val URL_LIST = "/message/v1/msgs"
        const val URL_READ = "/message/v1/read"
        const val URL_DELETE = "/message/v1/delete"

        private var deleteMode = false

        /** Whether the message rows are in delete mode. */
        @JvmStatic
        fun getModel(): Boolean = deleteMode

        @JvmStatic
        fun amberElementClickAction(elementId: String, elementName: String) {
            LogUtils.d(TAG, "element click $elementId $elementName")
            HomePageAmberUtils.getInstance()?.amberElementClick(elementId, "PAGE_MESSAGE_CENTER")
        }
    }
}
