/*
 * Builds recommended-match cards in code and fills them from MatchList data. createViewHolder
 * wraps a new RecommendMatchItemView in a B5ItemViewHolder. A full bind chooses a view type from
 * competitionType and isMatchList, works out a time-based state, the team names, flags and score,
 * and hands them all to updateView. A payload bind recomputes only the type, state and score and
 * calls updateState. Clicks go through ARouterManager, either to a match-list page or to a match
 * detail page, using the context captured in initView.
 */
package cn.lordarel.migutv.libplaydetail.presenter

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.arouter.ARouterManager
import cn.lordarel.migutv.libcore.bean.vms.MatchList
import cn.lordarel.migutv.libcore.truetime.TrueTimeUtil
import cn.lordarel.migutv.libcore.utils.DataUtls
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.liblegodisplay.presenter.BasePresenter
import cn.lordarel.migutv.liblegodisplay.presenter.BaseViewHolder
import cn.lordarel.migutv.libplaydetail.widget.sports.widget.recommend.RecommendMatchItemView

import com.valrerex.foundation.bean.arouter.Action
import com.valrerex.foundation.bean.arouter.Parameter
import com.valrerex.foundation.data.MasterObjectData

class RecommendMatchB5Presenter : BasePresenter<RecommendMatchB5Presenter.B5ItemViewHolder, MatchList>() {
    private val TAG = "RecommendMatchB5Presenter"

    override fun getLogTag(): String {
        return TAG
    }

    /**
     * No layout resource id is supplied; the item view is constructed directly in createViewHolder
     * instead.
     */
    override fun getLayoutResId(): Int {
        return 0
    }

    /**
     * viewContent must be non-null, since its context is taken with !!; the new item view fills
     * its parent in both directions.
     */
    override fun createViewHolder(viewContent: View?): B5ItemViewHolder {
        val b5ItemView = RecommendMatchItemView(viewContent!!.context)
        b5ItemView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        return B5ItemViewHolder(b5ItemView)
    }

    /**
     * Holds the item view passed in, which is assigned to the field in the init block, plus the
     * context captured in initView.
     */
    class B5ItemViewHolder(b5ItemView: RecommendMatchItemView?) : BaseViewHolder<MatchList>(b5ItemView) {
        private val b5ItemView: RecommendMatchItemView?
        private var context: Context? = null
        /**
         * Team names longer than this are cut to five characters plus "..." by getSubString.
         */
        private val TEXTMAXLENGTH = 6
        override fun initView(viewContent: View?) {
            context = viewContent?.context
        }

        /**
         * Full bind: sets the view type, title, time, state, teams and score, then installs a new
         * click listener.
         */
        override fun onBindData(compData: MatchList?) {
            if (compData == null) {
                return
            }
            b5ItemView?.registFocusEvent(compData)
            // Stays -1 when competitionType is neither "1" nor "0" and the item is not a match
            // list; then no when branch runs and updateView is skipped, but the click listener is
            // still set.
            var viewType = -1
            var name: String? = ""
            if (TextUtils.isEmpty(compData.competitionName)) {
                name = ""
            } else {
                name = compData.competitionName
            }
            // Compares the toString() form, so only a value whose text is exactly "1" or "0"
            // selects type 1 or 2.
            if (compData.competitionType.toString() == "1") {
                viewType = 1
                b5ItemView?.setViewType(viewType)
            } else if (compData.competitionType.toString() == "0") {
                viewType = 2
                b5ItemView?.setViewType(viewType)
                // Type 2 titles join modifyTitle and title with a space when both are present,
                // else take whichever is non-empty; the later name!! requires the result to be
                // non-null.
                name = if (TextUtils.isEmpty(compData.modifyTitle) || TextUtils.isEmpty(
                        compData.title
                    )
                ) {
                    if (TextUtils.isEmpty(compData.modifyTitle)) compData.title else compData.modifyTitle
                } else {
                    compData.modifyTitle + " " + compData.title
                }
            }
            // Checked last, so a match-list item ends as type 3 even after setViewType was already
            // called with 1 or 2.
            if (compData.isMatchList) {
                viewType = 3
                b5ItemView?.setViewType(viewType)
            }
            // matchStartTime must be non-null; a null date prefix becomes an empty string.
            val time = DataUtls.getDatePrefix(compData.matchStartTime!!) ?: ""
            // 0 means not started, 1 in progress and 2 ended, as computed by getState.
            val state = getState(compData)
            var score = "VS"
            var name1 = ""
            var flag1 = ""
            var name2 = ""
            var flag2 = ""
            when (viewType) {
                1 -> {
                    // The left side is the home team: if the first team is not marked isHome "1",
                    // the second team is put on the left.
                    val isHomeFirst = compData.confrontTeams?.getOrNull(0)?.isHome == "1"
                    if (isHomeFirst) {
                        flag1 = compData.confrontTeams?.getOrNull(0)?.image ?: ""
                        name1 = compData.confrontTeams?.getOrNull(0)?.name ?: ""
                        flag2 = compData.confrontTeams?.getOrNull(1)?.image ?: ""
                        name2 = compData.confrontTeams?.getOrNull(1)?.name ?: ""
                    } else {
                        flag1 = compData.confrontTeams?.getOrNull(1)?.image ?: ""
                        name1 = compData.confrontTeams?.getOrNull(1)?.name ?: ""
                        flag2 = compData.confrontTeams?.getOrNull(0)?.image ?: ""
                        name2 = compData.confrontTeams?.getOrNull(0)?.name ?: ""
                    }
                    // Since getState only returns 0, 1 or 2, a score replaces "VS" only for ended
                    // matches.
                    if (state != 0 && state != 1) {
                        val teams = compData.confrontTeams
                        var leftDefaultScore = ""
                        var rightDefaultScore = ""
                        // Each home team's score goes left and any other team's goes right, a
                        // later team overwriting an earlier one; a missing score becomes "-1",
                        // which later fails the non-negative check.
                        if (!teams.isNullOrEmpty()) {
                            for (team in teams) {
                                if (team.isHome == "1"){
                                    leftDefaultScore = (team.score ?: "-1").toString()
                                } else {
                                    rightDefaultScore = (team.score ?: "-1").toString()
                                }
                            }
                        }

                        // A non-empty full score in scoreInfo takes precedence over the team
                        // score; for example homeFullScore "3", an empty guestFullScore and a
                        // guest team score of 1 give "3 : 1".
                        var leftScore = if (compData.scoreInfo?.homeFullScore.isNullOrEmpty())
                            leftDefaultScore.toIntOrNull()
                        else
                            compData.scoreInfo?.homeFullScore?.toIntOrNull()
                        var rightScore = if (compData.scoreInfo?.guestFullScore.isNullOrEmpty())
                            rightDefaultScore.toIntOrNull()
                        else
                            compData.scoreInfo?.guestFullScore?.toIntOrNull()

                        if (LogUtils.openLogManual) {
                            Log.w("mgdbScore", "[ B5ItemViewHolder : 118 ] onBindData ===================")
                            Log.d("mgdbScore", "[ B5ItemViewHolder : 118 ] onBindData compData.mgdbId = ${compData.mgdbId},leftScore = $leftScore , rightScore = $rightScore")
                        }

                        // Both sides must parse to non-negative integers; non-numeric text gives
                        // null and keeps "VS".
                        if(leftScore != null && leftScore >= 0 && rightScore != null && rightScore >= 0){
                            score = "${leftScore} : ${rightScore}"
                        }
                    }
                    // name!! throws if the chosen title is null.
                    b5ItemView?.updateView(
                        viewType,
                        state,
                        name!!,
                        time,
                        flag1,
                        getSubString(name1, TEXTMAXLENGTH),
                        flag2,
                        getSubString(name2, TEXTMAXLENGTH),
                        score
                    )
                }
                // Competition items show only title, time and state, so the team, flag and score
                // fields are empty.
                2 -> {
                    b5ItemView?.updateView(viewType, state, name!!, time, "", "", "", "", "")
                }
                // Match-list items use the same empty team fields as type 2.
                3 ->{
                    b5ItemView?.updateView(viewType, state, name!!, time, "", "", "", "", "")
                }
            }
            // Re-set on every full bind, replacing the previous listener, and captures this
            // compData; context!! requires initView to have run with a non-null view.
            b5ItemView?.setOnClickListener {
                if (compData.isMatchList) {
                    val masterObjectData = MasterObjectData()
                    val action = Action()
                    val params = Parameter()
                    // Opens the match list filtered by competitionRecommendId, or with "all" when
                    // that id is empty.
                    if (!TextUtils.isEmpty(compData.competitionRecommendId)) {
                        masterObjectData["match_type"] = compData.competitionRecommendId
                    } else {
                        masterObjectData["match_type"] = "all"
                    }
                    params.extra = masterObjectData
                    params.pageID = "MATCH_LIST_TV"
                    action.type = "JUMP_INNER_NEW_PAGE"
                    action.params = params
                    LogUtils.e("doAction = $action")
                    ARouterManager.router(context!!, action)
                } else {
                    val action = Action()
                    val parameter = Parameter()
                    val masterData = MasterObjectData()
                    // Opens the match detail page of type "6" keyed by mgdbId.
                    masterData["mgdbID"] = compData.mgdbId
                    parameter.detailPageType = "6"
                    parameter.extra = masterData
                    action.type = "JUMP_INNER_NEW_PAGE"
                    action.params = parameter
                    ARouterManager.router(context!!, action)
                }
                LogUtils.e("lordarel_tv", "RecommendMatchB5Presenter onclick")
            }
        }

        /**
         * The parameter shadows the field of the same name. Blank input gives ""; for example
         * "ABCDEFGH" with limit 6 becomes "ABCDE...", while "ABCDEF" is returned unchanged.
         */
        private fun getSubString(name: String?, TEXTMAXLENGTH: Int): String {
            if (name.isNullOrBlank()) {
                return ""
            }
            return if (name.length <= TEXTMAXLENGTH) name else name.substring(
                0,
                TEXTMAXLENGTH - 1
            ) + "..."
        }

        /**
         * Partial bind for live updates: title, time, team names and the click listener are left
         * untouched; only type, state and score are refreshed.
         */
        override fun onBindData(data: MatchList?, payloads: MutableList<Any>?) {
            if (data == null) {
                return
            }
            val viewType: Int
            // As in the full bind, a match-list item is type 3 whatever its competitionType.
            if (data.isMatchList) {
                viewType = 3
            } else if (data.competitionType.toString() == "1") {
                viewType = 1
            } else if (data.competitionType.toString() == "0") {
                viewType = 2
            } else {
                // Unlike the full bind, an unknown type is still passed on, as -1, to updateState.
                viewType = -1
            }
            val state = getState(data)
            var score = "VS"
            // Same score derivation as the full bind, but applied regardless of view type.
            if (state != 0 && state != 1) {
                val teams = data.confrontTeams
                var leftDefaultScore = ""
                var rightDefaultScore = ""
                if (!teams.isNullOrEmpty()) {
                    for (team in teams) {
                        if (team.isHome == "1"){
                            leftDefaultScore = (team.score ?: "-1").toString()
                        } else {
                            rightDefaultScore = (team.score ?: "-1").toString()
                        }
                    }
                }

                var leftScore = if (data.scoreInfo?.homeFullScore.isNullOrEmpty())
                    leftDefaultScore.toIntOrNull()
                else
                    data.scoreInfo?.homeFullScore?.toIntOrNull()
                var rightScore = if (data.scoreInfo?.guestFullScore.isNullOrEmpty())
                    rightDefaultScore.toIntOrNull()
                else
                    data.scoreInfo?.guestFullScore?.toIntOrNull()

                if (LogUtils.openLogManual) {
                    Log.d("mgdbScore", "[ B5ItemViewHolder : 118 ] onBindData #payloads compData.mgdbid = ${data.mgdbId} , leftDefaultScore = $leftDefaultScore , rightDefaultScore = $rightDefaultScore")
                }

                if (LogUtils.openLogManual) {
                    Log.w("mgdbScore", "[ B5ItemViewHolder : 118 ] onBindData #payloads =============================")
                    Log.d("mgdbScore", "[ B5ItemViewHolder : 118 ] onBindData #payloads compData.mgdbid = ${data.mgdbId}\nhomeFullScore = ${data.scoreInfo?.homeFullScore} , guestFullScore = ${data.scoreInfo?.guestFullScore} , leftScore = $leftScore , rightScore = $rightScore")
                    Log.d("mgdbScore", "[ B5ItemViewHolder : 118 ] onBindData #payloads ~~~~~~~~~~~~~~~~~~~~~~~\n\n")
                }

                if(leftScore != null && leftScore >= 0 && rightScore != null && rightScore >= 0){
                    score = "${leftScore} : ${rightScore}"
                }
            }

            // The score is "VS" unless the match has ended and both scores are valid.
            b5ItemView?.updateState(viewType, state, score)
        }

        /**
         * Uses server time from TrueTimeUtil rather than the device clock. startTime must be
         * non-null; endTime is dereferenced only once the start has passed. Both bounds count as
         * in progress: with start 1000 and end 2000, a time of 2000 gives 1 and 2001 gives 2.
         */
        private fun getState(compData: MatchList): Int {
            var state = -1
            val startTime = compData.startTime!!
            val endTime = compData.endTime
            val trueCurrentTime = TrueTimeUtil.getLatestServerTime()
            if (trueCurrentTime < startTime) {
                // 未开始
                state = 0
            } else if (startTime <= trueCurrentTime && trueCurrentTime <= endTime!!) {
                // 进行中
                state = 1
            } else {
                // 已结束
                state = 2
            }
            return state
        }

        init {
            this.b5ItemView = b5ItemView
        }

        /**
         * Nothing is released on unbind, so the last click listener stays attached to the view.
         */
        override fun onUnbindData() {}
    }

}
