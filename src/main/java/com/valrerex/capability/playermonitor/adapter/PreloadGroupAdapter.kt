/*
 * Binds a list of preload log entries to rows in a RecyclerView, one row per entry. Each bind
 * fills the row's text views from the entry and hides optional fields that are empty. It turns
 * timestamp gaps into elapsed-time labels that go red above fixed limits, and tints the row by the
 * entry's state. Taps and long presses are passed back to the owner through the OnItemClick
 * callback as adapter positions.
 */
package com.valrerex.capability.playermonitor.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.valrerex.capability.mgkit.OnceClickListener
import com.valrerex.capability.mguniformmp.assembleaar.R
import com.valrerex.capability.playermonitor.log.PreloadItem
import java.text.SimpleDateFormat

/**
 * Rows are read from logItems by adapter position, so getItemCount and onBindViewHolder both
 * depend on this list alone.
 */
class PreloadGroupAdapter(val logItems: List<PreloadItem>,
        private val onItemClick: OnItemClick)  : RecyclerView.Adapter<PreloadGroupAdapter.LogViewHolder>() {
    /**
     * A single formatter instance is reused on every bind; SSS appends milliseconds to the shown
     * time.
     */
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS")

    /**
     * Limit in milliseconds for the URL step: 200 prints in black, 201 prints in red.
     */
    val urlTime = 200
    /**
     * Limit in milliseconds for the preload step, checked the same strict way as urlTime.
     */
    val preloadTime = 1000

    /**
     * Both callbacks receive the holder's bindingAdapterPosition, read at the moment of the
     * gesture.
     */
    interface OnItemClick {
        fun onClickResponse(position: Int)
        fun onItemClick(position: Int)
    }

    /**
     * Looks up every child view once per inflated row, so later binds only set text, colour and
     * visibility.
     */
    class LogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var groupName: TextView = itemView.findViewById(R.id.group_name)
        var sourceName: TextView = itemView.findViewById(R.id.source_name)
        var switchState: TextView = itemView.findViewById(R.id.switch_state)
        var contentId: TextView = itemView.findViewById(R.id.content_id)
        var episodeId: TextView = itemView.findViewById(R.id.episode_id)
        var historyPosition: TextView = itemView.findViewById(R.id.history_position)
        var state: TextView = itemView.findViewById(R.id.state)
        var url_hit: TextView = itemView.findViewById(R.id.url_hit)
        var video_name: TextView = itemView.findViewById(R.id.video_name)

        var timestamp: TextView = itemView.findViewById(R.id.time)
        var playUrlTime: TextView = itemView.findViewById(R.id.url_time)
        var preloadTime: TextView = itemView.findViewById(R.id.preload_time)

        var playUrlSession: TextView = itemView.findViewById(R.id.url_session)

        var container: ConstraintLayout = itemView.findViewById(R.id.container)

        var reason: TextView = itemView.findViewById(R.id.reason)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogViewHolder {
        val binding = LayoutInflater.from(parent.context)
            .inflate(R.layout.bsp_log_preload_list_item, parent, false)
        return LogViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return logItems.size
    }

    override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
        val logItem = logItems[position]

        holder.groupName.text = "Group：" + logItem.group
        // Rows are recycled, so each optional field sets visibility in both branches; skipping the
        // VISIBLE branch would leave a view hidden from an earlier entry.
        if (TextUtils.isEmpty(logItem.scene)) {
            holder.sourceName.visibility = View.GONE
        } else {
            holder.sourceName.visibility = View.VISIBLE
            holder.sourceName.text = "Scene：" + logItem.scene
        }
        if (TextUtils.isEmpty(logItem.videoName)) {
            holder.video_name.visibility = View.GONE
        } else {
            holder.video_name.visibility = View.VISIBLE
            holder.video_name.text = "节目名称：" + logItem.videoName
        }

        holder.contentId.text = "节目id：" + logItem.contentId

        if (TextUtils.isEmpty(logItem.cacheHit)) {
            holder.url_hit.visibility = View.GONE
        } else {
            holder.url_hit.visibility = View.VISIBLE
            // cacheHit passed the isEmpty check above, so it is non-null here.
            holder.url_hit.text = "缓存：" + getCacheValue(logItem.cacheHit!!)
        }

        // The elvis operator binds tighter than >, so a null session counts as length 0. A
        // 32-character session prints in grey; a null or 10-character one gets the red suffix.
        if (logItem.playSession?.length ?: 0 > 16) {
            holder.playUrlSession.text = "UrlSession：" + logItem.playSession
            holder.playUrlSession.setTextColor(Color.parseColor("#333333"))
        } else {
            holder.playUrlSession.text =
                "UrlSession：" + logItem.playSession + "(非BSP生成的缓存)"
            holder.playUrlSession.setTextColor(Color.RED)
        }


        holder.historyPosition.text = "StartTime：" + logItem.startPosition + "s"

        if (TextUtils.isEmpty(logItem.nodeId)) {
            holder.episodeId.visibility = View.GONE
        } else {
            holder.episodeId.visibility = View.VISIBLE
            holder.episodeId.text = "壳id：" + logItem.nodeId
        }

        if (TextUtils.isEmpty(logItem.reason)) {
            holder.reason.visibility = View.GONE
        } else {
            holder.reason.visibility = View.VISIBLE
            holder.reason.text = "描述：" + logItem.reason
        }

        val formattedTimestamp = format.format(logItem.timestamp)
        holder.timestamp.text = "时间：" + formattedTimestamp

        // Gap from the entry time to the URL time, floored at zero. With timestamp 1000 and
        // urlTimestamp 1350 this gives 350 ms, which is above 200 and shows in red; a URL time
        // earlier than timestamp shows 0.
        val urlTimeValue = (logItem.urlTimestamp - logItem.timestamp).coerceAtLeast(0)
        holder.playUrlTime.text = "播放地址耗时：" + urlTimeValue + " ms"
        if (urlTimeValue > urlTime) {
            holder.playUrlTime.setTextColor(Color.RED)
        } else {
            holder.playUrlTime.setTextColor(Color.parseColor("#333333"))
        }

        // Measured from the URL time rather than the entry time, so the two labels split one span
        // into consecutive steps.
        val urlPreloadTime = (logItem.preloadTimestamp - logItem.urlTimestamp).coerceAtLeast(0)
        holder.preloadTime.text = "加速器耗时：" + urlPreloadTime + " ms"
        if (urlPreloadTime > preloadTime) {
            holder.preloadTime.setTextColor(Color.RED)
        } else {
            holder.preloadTime.setTextColor(Color.parseColor("#333333"))
        }

        // Only 0 tints the background; 1 and every other value reset it to white, which a recycled
        // row needs.
        when (logItem.state) {
            0 -> {
                holder.container.setBackgroundColor(Color.parseColor("#33ffff00"))
                holder.state.text = "失败"
            }

            1 -> {
                holder.container.setBackgroundColor(Color.WHITE)
                holder.state.text = "成功"
            }

            else -> {
                holder.container.setBackgroundColor(Color.WHITE)
                holder.state.text = "等待"
            }
        }
        // Listeners are replaced on each bind. Reading the position at click time keeps it right
        // after items move, but it can be RecyclerView.NO_POSITION (-1) while the row is being
        // removed.
        holder.itemView.setOnClickListener(object : OnceClickListener() {
            override fun onClickView(view: View) {
                onItemClick.onItemClick(holder.bindingAdapterPosition)
            }
        })
        holder.itemView.setOnLongClickListener(object : View.OnLongClickListener{
            override fun onLongClick(v: View?): Boolean {
                onItemClick.onClickResponse(holder.bindingAdapterPosition)
                // Returning false leaves the long press unconsumed.
                return false
            }
        })
    }

    /**
     * Maps a cache result code to a display label. Codes not listed, such as "1002", fall to the
     * default label.
     */
    fun getCacheValue(code: String): String {
        return when (code) {
            "1001" -> {
                "命中"
            }

            "1003" -> {
                "缓存超时"
            }

            "1004" -> {
                "网络变更删除中"
            }

            "1005" -> {
                "缓存配置获取失败"
            }

            "1006" -> {
                "用户变更删除中"
            }

            "1007" -> {
                "缓存配置关闭"
            }

            "1008" -> {
                "权益变更删除中"
            }

            "1009" -> {
                "未查询到缓存"
            }

            "1010" -> {
                "跳过缓存"
            }

            else -> {
                "未知状态"
            }

        }
    }
}
