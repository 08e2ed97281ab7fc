package cn.lordarel.migutv.video.playing.widget

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.lordarel.migutv.libcore.amber.AnalyticsHelper
import cn.lordarel.migutv.libcore.image4Fresco
import cn.lordarel.migutv.libcore.ext.accountProvider
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager
import cn.lordarel.migutv.libcore.truetime.TrueTimeUtil
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libcore.viewmodel.API
import cn.lordarel.migutv.video.playing.R
import cn.lordarel.migutv.video.playing.play.process.vm.DataCacheRepository
import com.google.gson.JsonObject
import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import java.lang.reflect.Type

/**
 * The preview of a match to come: its picture, the time left to its start (counting down each
 * second) and the bar to subscribe to it, which shows and changes the signed-in user's reservation
 * on the reservation server; OK elsewhere hands its key to the page's callback.
 */
class CountDownWidget(
    context: Context,
    private val viewFreshCallback: ((keyCode: Int) -> Boolean)?
) : FrameLayout(context) {

    private val image: MGSimpleDraweeView
    private val time: TextView
    private val subBar: LinearLayout
    private var pageID = ""
    private var mgdbId = ""
    private var startTime = 0L
    private var subscribed = false

    /** Requests sent to the reservation server; the bar shows only the last one's answer (an earlier one may come later). */
    private var asks = 0

    init {
        fillTips()
        inflate(context, R.layout.play_video_count_down_widget, this)
        image = findViewById(R.id.count_down_img)
        time = findViewById(R.id.count_down_time)
        subBar = findViewById(R.id.llAppointment)
        subBar.setOnClickListener { callSubscribe() }
        subBar.setOnFocusChangeListener { _, _ -> changeSubStatus(subscribed) }
    }

    private val tick = object : Runnable {
        override fun run() {
            val left = (startTime - now()) / 1000
            time.text = if (left > 0) {
                "距开始 %02d:%02d:%02d".format(left / 3600, left / 60 % 60, left % 60)
            } else {
                "即将开始"
            }
            if (left > 0) postDelayed(this, 1000)
        }
    }

    private fun now() = TrueTimeUtil.getLatestServerTime().takeIf { it > 0 } ?: System.currentTimeMillis()

    fun setPageID(pageID: String) {
        this.pageID = pageID
    }

    /** The preview's picture and the start (ms) to count down to. */
    fun setCountTimeData(img: String, startTime: Long) {
        if (img.isNotEmpty()) image.image4Fresco(img)
        this.startTime = startTime
        removeCallbacks(tick)
        tick.run()
    }

    /** The subscribe bar shows for the match that [repository] holds the basic data of, with its reservation. */
    fun registerSubBarCallBack(repository: DataCacheRepository?) {
        mgdbId = repository?.mBasicDataBean?.mgdbId ?: ""
        subBar.visibility = if (repository?.mBasicDataBean != null) View.VISIBLE else View.GONE
        if (isSubscribeShowing()) send(API.Url.appointmentStatus)
    }

    /** Takes the focus to the subscribe bar (or leaves it). */
    fun subscribeViewState(addFocus: Boolean) {
        if (addFocus && isSubscribeShowing()) subBar.requestFocus()
        changeSubStatus(subscribed)
    }

    fun isSubscribeShowing(): Boolean = subBar.visibility == View.VISIBLE

    /** Subscribes to the match, or cancels the subscription; false when the bar is not shown. */
    fun callSubscribe(): Boolean {
        if (!isSubscribeShowing()) return false
        send(if (subscribed) API.Url.cancelAppointment else API.Url.addAppointment)
        AnalyticsHelper.getSingleton()?.amberElementClick(if (subscribed) "unsubscribe" else "subscribe", pageID, mgdbId)
        return true
    }

    /** Asks the reservation server at [path] for the signed-in user; the bar shows the status it answers. */
    private fun send(path: String) {
        val ask = ++asks
        val host = API.Domain.FOLLOW
        val headers = mapOf("userId" to accountProvider?.userId)
        val callback = object : NetworkManager.Callback<JsonObject?> {
            override fun onSuccess(m: NetworkManager?, s: NetworkSession?, tag: Int, response: JsonObject?) {
                val status = (response?.get("data") as? JsonObject)?.get("isSubscribe") ?: return
                post { if (ask == asks) changeSubStatus(status.asBoolean) }
            }

            override fun onFailure(m: NetworkManager?, s: NetworkSession?, tag: Int, e: Exception?) {}

            override fun getResponseType(): Type = JsonObject::class.java
        }
        if (path == API.Url.appointmentStatus) {
            HttpManager.getInstance().api(host).get("$host$path", headers, mapOf("sourceId" to mgdbId), callback)
        } else {
            HttpManager.getInstance().api(host).postBody("$host$path", headers, JsonObject().apply { addProperty("sourceId", mgdbId) }.toString(), 0, callback)
        }
    }

    fun changeSubStatus(subscribe: Boolean) {
        subscribed = subscribe
        val focused = subBar.isFocused
        subBar.setBackgroundResource(if (focused) R.drawable.core_appointment_btn_selected else R.drawable.core_appointment_btn_noraml_noappoint)
        findViewById<ImageView>(R.id.iv_appointment).setImageResource(if (focused) R.drawable.core_icon_res_clock_foc else R.drawable.core_icon_res_clock_nor)
        findViewById<TextView>(R.id.tv_appointment).apply {
            setTextColor(ResUtil.getColor(if (focused) R.color.black else R.color.white))
            text = if (subscribe) "已预约" else "预约"
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean =
        (!subBar.isFocused && okPressed(event, viewFreshCallback)) || super.dispatchKeyEvent(event)

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }
}
