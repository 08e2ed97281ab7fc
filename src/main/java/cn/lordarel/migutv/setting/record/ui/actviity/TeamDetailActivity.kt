package cn.lordarel.migutv.setting.record.ui.actviity

import android.content.Context
import android.content.Intent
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
import cn.lordarel.migutv.setting.record.model.TeamDetailTabBody
import cn.lordarel.migutv.setting.record.model.TeamMatchList
import cn.lordarel.migutv.setting.record.presenter.teamdetail.TeamMatchPresenter
import com.google.gson.reflect.TypeToken
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import java.lang.reflect.Type

/**
 * A team's page: its first tab (the team's tabs from the match server), the schedule, day by day
 * as [TeamMatchPresenter] cards.
 */
class TeamDetailActivity : NormalActivity() {

    lateinit var titleView: TextView
        private set
    lateinit var gridView: VerticalGridView
        private set
    private val matches = ArrayObjectAdapter(TeamMatchPresenter())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleView = TextView(this).apply { text = intent.getStringExtra(EXTRA_TITLE); textSize = 24f; gravity = Gravity.CENTER_VERTICAL }
        gridView = VerticalGridView(this).apply { setNumColumns(4); adapter = ItemBridgeAdapter(matches) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView, LinearLayout.LayoutParams(-1, -2))
            addView(gridView, LinearLayout.LayoutParams(-1, -1))
        })
        val host = API.Domain.VMS_SC
        get("$host${API.Url.teamDetailTab}", mapOf("teamId" to intent.getStringExtra(EXTRA_TEAM_ID)),
            object : TypeToken<TeamDetailTabBody>() {}.type) { body: TeamDetailTabBody? ->
            val tab = body?.tabs?.firstOrNull()
            if (tab == null) show(null) else get("$host${tab.url}", null, object : TypeToken<TeamMatchList>() {}.type, ::show)
        }
    }

    private fun show(schedule: TeamMatchList?) {
        val days = schedule?.days.orEmpty()
        matches.setItems(days.flatMap { schedule?.matchList?.get(it).orEmpty() }, null)
        if (matches.size() == 0) titleView.append("（暂无赛程）") else gridView.requestFocus()
    }

    /** GET of [url]; [done] gets the answer (null when it failed) on the main thread. */
    private fun <T> get(url: String, params: Map<String, String?>?, type: Type, done: (T?) -> Unit) {
        HttpManager.getInstance().api(API.Domain.VMS_SC).get(url, null, params, object : NetworkManager.Callback<T?> {
            override fun onSuccess(m: NetworkManager?, s: NetworkSession?, tag: Int, response: T?) {
                runOnUiThread { done(response) }
            }

            override fun onFailure(m: NetworkManager?, s: NetworkSession?, tag: Int, e: Exception?) {
                LogUtils.e(TAG, "$url failed: $e")
                runOnUiThread { done(null) }
            }

            override fun getResponseType(): Type = type
        })
    }

    companion object {
        private const val TAG = "TeamDetailActivity"
        const val EXTRA_TEAM_ID = "teamID"
        const val EXTRA_TITLE = "title"

        @JvmStatic
        fun intent(context: Context, teamId: String?, title: String?): Intent =
            Intent(context, TeamDetailActivity::class.java).putExtra(EXTRA_TEAM_ID, teamId).putExtra(EXTRA_TITLE, title)
    }
}
