package cn.lordarel.migutv.libdisplay.match.majorsports

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.bean.vms.Match
import cn.lordarel.migutv.libcore.jetpack.ResponseResult
import cn.lordarel.migutv.libcore.leanback.MatchVerticalGridView
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager
import cn.lordarel.migutv.libcore.viewmodel.API
import cn.lordarel.migutv.libdisplay.databinding.DisplayActivityMajorSportsCompetitionsBinding
import cn.lordarel.migutv.libdisplay.match.majorsports.presenter.CompetitionFightInfoPresenter
import cn.lordarel.migutv.libdisplay.match.majorsports.presenter.CompetitionInfoPresenter
import com.google.gson.reflect.TypeToken
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import com.valrerex.foundation.data.MasterObjectData
import java.lang.reflect.Type

/**
 * The schedule of a major sports event: a project's matches (EXTRA_PROJECT, all sports by default)
 * in schedule rows (CompetitionInfoPresenter), or one nation's matches (EXTRA_NATION) in fight rows
 * (CompetitionFightInfoPresenter), from the match service. A list that fails to load, or is empty,
 * shows the error tip.
 */
class MajorSportsCompetitionsActivity : AppCompatActivity() {

    lateinit var binding: DisplayActivityMajorSportsCompetitionsBinding
        private set
    lateinit var grid: MatchVerticalGridView
        private set
    private val rows = ArrayObjectAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DisplayActivityMajorSportsCompetitionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val nation = intent.getStringExtra(EXTRA_NATION)
        rows.presenterSelector = androidx.leanback.widget.SinglePresenterSelector(
            if (nation.isNullOrEmpty()) CompetitionInfoPresenter() else CompetitionFightInfoPresenter()
        )
        grid = MatchVerticalGridView(this).apply { adapter = ItemBridgeAdapter(rows) }
        binding.fragmentContainer.addView(grid, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        load(nation)
    }

    private fun load(nation: String?) {
        val host = API.Domain.VMS_SC
        val path = if (nation.isNullOrEmpty()) API.Url.majorMatchInfo + (intent.getStringExtra(EXTRA_PROJECT) ?: ALL)
        else API.Url.majorVideoxNationMatchListInfo + nation
        HttpManager.getInstance().api(host).get(host + path, null, null,
            object : NetworkManager.Callback<ResponseResult<MatchListBody>?> {
                override fun onSuccess(manager: NetworkManager?, session: NetworkSession?, tag: Int,
                                       response: ResponseResult<MatchListBody>?) {
                    runOnUiThread { show(response?.body?.matchList) }
                }

                override fun onFailure(manager: NetworkManager?, session: NetworkSession?, tag: Int, e: Exception?) {
                    LogUtils.w(TAG, "schedule $path failed: $e")
                    runOnUiThread { show(null) }
                }

                override fun getResponseType(): Type = object : TypeToken<ResponseResult<MatchListBody>>() {}.type
            })
    }

    private fun show(matches: List<Match>?) {
        if (isDestroyed) return
        val empty = matches.isNullOrEmpty()
        binding.fullSportPageErrorTip.visibility = if (empty) View.VISIBLE else View.GONE
        rows.setItems(matches.orEmpty(), null)
        if (!empty) grid.requestFocus()
    }

    /** The match service's list body. */
    class MatchListBody(val matchList: List<Match>?)

    companion object {
        private const val TAG = "MajorSportsCompetitions"
        const val EXTRA_PROJECT = "projectId"
        const val EXTRA_NATION = "nation"
        private const val ALL = "ALL"

        /** The route extra (detail_type) of the whole schedule. */
        const val DETAIL_TYPE = "all_schedule_detail"

        /** The schedule that a route's [extra] names: its projectId and nation, if any. */
        @JvmStatic
        fun intent(context: Context, extra: MasterObjectData?): Intent =
            Intent(context, MajorSportsCompetitionsActivity::class.java)
                .putExtra(EXTRA_PROJECT, extra?.getString(EXTRA_PROJECT))
                .putExtra(EXTRA_NATION, extra?.getString(EXTRA_NATION))
    }
}
