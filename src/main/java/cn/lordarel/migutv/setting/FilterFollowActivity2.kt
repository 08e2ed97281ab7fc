package cn.lordarel.migutv.setting

import android.os.Bundle
import android.view.View
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.recyclerview.widget.RecyclerView
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.NormalActivity
import cn.lordarel.migutv.libcore.bean.vms.TeamData
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager
import cn.lordarel.migutv.libcore.viewmodel.API
import cn.lordarel.migutv.setting.databinding.ActivityFilterFollow2Binding
import cn.lordarel.migutv.setting.presenter.FollowLevel1Presenter
import com.google.gson.reflect.TypeToken
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import java.lang.reflect.Type

/**
 * The follow filter: the competitions (level 1 tabs, [FollowLevel1Presenter]) from the follow
 * server; the focused one is the filter, shown above the list.
 */
class FilterFollowActivity2 : NormalActivity(), FollowLevel1Presenter.OnItemFocusChangeListener {

    lateinit var binding: ActivityFilterFollow2Binding
        private set
    private val tabs = ArrayObjectAdapter(FollowLevel1Presenter({ _, _ -> }, {}, this))

    /** The competition and season the filter is on: (competitionId, seasonId). */
    var selected: Pair<String?, String?>? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilterFollow2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        scrolling = false
        binding.level1.adapter = ItemBridgeAdapter(tabs)
        binding.level1.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE
            }
        })
        load()
    }

    private fun load() {
        val host = API.Domain.FOLLOW
        HttpManager.getInstance().api(host).get("$host$URL_COMPETITIONS", null, null,
            object : NetworkManager.Callback<List<TeamData>?> {
                override fun onSuccess(m: NetworkManager?, s: NetworkSession?, tag: Int, response: List<TeamData>?) {
                    runOnUiThread { show(response.orEmpty()) }
                }

                override fun onFailure(m: NetworkManager?, s: NetworkSession?, tag: Int, e: Exception?) {
                    LogUtils.e(TAG, "competitions failed: $e")
                    runOnUiThread { show(emptyList()) }
                }

                override fun getResponseType(): Type = object : TypeToken<List<TeamData>>() {}.type
            })
    }

    private fun show(list: List<TeamData>) {
        tabs.clear()
        tabs.addAll(0, list)
        binding.flNoData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.tvTip.text = if (list.isEmpty()) "暂无可关注的赛事" else ""
        if (list.isNotEmpty()) binding.level1.requestFocus()
    }

    override fun onItemFocusChange(
        competitionName: String?, projectName: String?, competitionId: String?, competitionIdFk: String?,
        seasonId: String?, hasFocus: Boolean
    ) {
        if (!hasFocus) return
        selected = competitionId to seasonId
        binding.tvSubTitle.text = listOfNotNull(projectName, competitionName).joinToString(" · ")
    }

    companion object {
        private const val TAG = "FilterFollowActivity2"
        const val URL_COMPETITIONS = "/vms-match/v1/staticcache/follow/competitions"

        private var scrolling = false

        /** Whether the competition list is scrolling (focus changes then are passing ones). */
        @JvmStatic
        fun isScroll(): Boolean = scrolling
    }
}
