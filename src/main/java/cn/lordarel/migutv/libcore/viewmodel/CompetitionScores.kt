package cn.lordarel.migutv.libcore.viewmodel

import androidx.leanback.widget.ObjectAdapter
import androidx.recyclerview.widget.RecyclerView
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.bean.display.CompData
import cn.lordarel.migutv.libcore.bean.display.ScoreInfo
import cn.lordarel.migutv.libcore.getObjectAdapter
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager
import com.google.gson.reflect.TypeToken
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.util.WeakHashMap

/** Payload of a score-only change: a holder rebinds just the score and the state. */
const val PAYLOAD_SCORE = "score"

/** A match's id for the live-score service: its pID, else its route's mgdbId. */
fun CompData.matchId(): String? = pID.ifEmpty { action?.params?.mgdbId ?: "" }.ifEmpty { null }

/**
 * Asks the live-score service for the scores of [matches] in one request and writes each changed
 * score into its match (scoreInfo). The rows of the changed matches in [list] (the list that shows
 * them, through a leanback adapter) are rebound with [PAYLOAD_SCORE]. Nothing is asked for matches
 * without an id; a failed request changes nothing. Only the answer to a list's latest request is
 * shown, so an older answer that comes late does not put back an older score.
 */
fun getCompetitionScores(matches: List<CompData>, list: WeakReference<RecyclerView>) {
    val asked = matches.filter { it.matchId() != null }
    if (asked.isEmpty()) return
    val host = API.Domain.VMS_SC
    val url = host + API.Url.vms_livedata_scores_v2 + asked.mapNotNull { it.matchId() }.distinct().joinToString(",")
    val ask = list.get()?.let { view -> ((latestAsks[view] ?: 0) + 1).also { latestAsks[view] = it } }
    HttpManager.getInstance().api(host).get(url, null, null, object : NetworkManager.Callback<LiveScoreResponse?> {
        override fun onSuccess(manager: NetworkManager?, session: NetworkSession?, tag: Int, response: LiveScoreResponse?) {
            val scores = response?.body?.list?.filter { it.mgdbId != null }?.associateBy { it.mgdbId } ?: return
            list.get()?.post { if (latestAsks[list.get()] == ask) showScores(asked, scores, list.get()) }
        }

        override fun onFailure(manager: NetworkManager?, session: NetworkSession?, tag: Int, e: Exception?) {
            LogUtils.w("CompetitionScores", "scores failed: $e")
        }

        override fun getResponseType(): Type = object : TypeToken<LiveScoreResponse>() {}.type
    })
}

/** The number of each list's latest request; touched on the main thread only. */
private val latestAsks = WeakHashMap<RecyclerView, Int>()

private fun showScores(matches: List<CompData>, scores: Map<String?, LiveScore>, list: RecyclerView?) {
    val adapter: ObjectAdapter? = list?.getObjectAdapter()
    for (match in matches) {
        val score = scores[match.matchId()] ?: continue
        val info = ScoreInfo(match.scoreInfo?.score, score.homeFullScore ?: "", score.guestFullScore ?: "")
        if (info == match.scoreInfo) continue
        match.scoreInfo = info
        if (adapter == null) continue
        for (i in 0 until adapter.size()) {
            if (adapter.get(i) === match) list.adapter?.notifyItemChanged(i, PAYLOAD_SCORE)
        }
    }
}

/** The live-score service's answer: the scores in body.list. */
class LiveScoreResponse(val code: Int?, val message: String?, val body: LiveScoreBody?)

class LiveScoreBody(val list: List<LiveScore>?)

/** One match's score: full-time goals of the home and the guest side. */
class LiveScore(val mgdbId: String?, val homeFullScore: String?, val guestFullScore: String?)
