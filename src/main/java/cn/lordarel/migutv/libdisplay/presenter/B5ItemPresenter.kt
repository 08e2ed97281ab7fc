/*
 * Binds one competition record (CompData) into a B5ItemView card sized to a quarter of a row. A
 * full bind sorts the record into one of three display types and works out a time prefix and a
 * match state from server time. For the team type it also picks home and guest teams and scores.
 * It then pushes everything into the view in one updateView call, applies a poster flag and
 * installs a click listener that routes the record's action and reports analytics. A bind with
 * payloads refreshes only the state and scores through updateState. The holder keeps the card view
 * from its init block and the context from initView.
 */
package cn.lordarel.migutv.libdisplay.presenter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.amber.AnalyticsHelper
import cn.lordarel.migutv.libcore.arouter.ARouterManager
import cn.lordarel.migutv.libcore.bean.content.LimitedTimeTip
import cn.lordarel.migutv.libcore.bean.display.CompData
import cn.lordarel.migutv.libcore.data.strecord.amber.CoreCmmonPageAmberUtils
import cn.lordarel.migutv.libcore.truetime.TrueTimeUtil
import cn.lordarel.migutv.libcore.utils.DataUtls
import cn.lordarel.migutv.libcore.utils.Tools
import cn.lordarel.migutv.libcore.utils.d
import cn.lordarel.migutv.libdisplay.utils.ViewUtils
import cn.lordarel.migutv.libdisplay.widget.B5ItemView
import cn.lordarel.migutv.liblegodisplay.listener.GlobalOnClickListenerHelper
import cn.lordarel.migutv.liblegodisplay.presenter.BasePresenter
import cn.lordarel.migutv.liblegodisplay.presenter.BaseViewHolder
import cn.lordarel.migutv.liblegodisplay.presenter.PosterItemViewHelper

import com.cmcc.migux.util.JsonUtil
import com.valrerex.capability.mgkit.util.DateUtil

class B5ItemPresenter : BasePresenter<B5ItemPresenter.B5ItemViewHolder, CompData>() {
    private val TAG = "B5ItemPresenter"
    /**
     * No layout resource is supplied; createViewHolder constructs the B5ItemView directly instead.
     */
    override fun getLayoutResId(): Int {
        return 0
    }

    override fun createViewHolder(view: View?): B5ItemViewHolder? {
        // The passed view is used only for its context, and the non-null assertion throws if it is
        // null.
        val b5ItemView = B5ItemView(view!!.context)
        b5ItemView.registFocusEvent()
        // item is a quarter of the row wide, height follows a fixed aspect ratio
        b5ItemView.setLayoutParams(LinearLayout.LayoutParams(ViewUtils.getItemWidthByColNum(4), (ViewUtils.getItemWidthByColNum(4) / 1.7662338f).toInt()))
        return B5ItemViewHolder(b5ItemView)
    }

    override fun getLogTag(): String? {
        return TAG
    }

    /**
     * Holds the card as b5ItemView, assigned in the init block further down; initView only records
     * the context.
     */
    class B5ItemViewHolder(itemView: B5ItemView) : BaseViewHolder<CompData>(itemView) {
        private val b5ItemView: B5ItemView
        override fun initView(itemView: View?) {
            context = itemView?.context
        }

        override fun onBindData(currentData: CompData?) {
            if (currentData == null) {
                return
            }
            // Stays -1 when none of the three branches below match, and then no updateView call is
            // made, though showTip and the click listener still run.
            var competitionType = -1
            var itemValue: String?
            if (currentData.competitionName != null && !currentData.competitionName!!.isEmpty()) {
                itemValue = currentData.competitionName
            } else {
                itemValue = if (currentData.name != null && !currentData.name!!.isEmpty()) currentData.name else ""
            }
            // The string competitionType is checked before isMatchList, so a record with
            // competitionType "0" and isMatchList true is shown as type 2.
            if ("1" == currentData.competitionType) {
                competitionType = 1
                b5ItemView?.setViewType(1)
            } else if ("0" == currentData.competitionType) {
                competitionType = 2
                b5ItemView?.setViewType(2)
                val nameTmp = currentData.name
                val title = currentData.title
                // Label joins name and title with a space, for example "A" and "B" give "A B";
                // with only a name it is the name, otherwise the title or empty.
                if (nameTmp != null && !nameTmp.isEmpty() && title != null && !title.isEmpty()) {
                    itemValue = "$nameTmp $title"
                } else if (nameTmp != null && !nameTmp.isEmpty()) {
                    itemValue = nameTmp
                } else {
                    itemValue = title ?: ""
                }
            } else if (currentData.isMatchList == true) {
                competitionType = 3
                b5ItemView?.setViewType(3)
            }
            // The time text comes from matchStartTime, while the state below is computed from
            // startTime and endTime.
            var time = DataUtls.getDatePrefix(currentData.matchStartTime) ?: ""
            val state = getState(currentData)
            var homeTeamLogo = ""
            var homeTeamName = ""
            var guestTeamLogo = ""
            var guestTeamName = ""
            var homeTeamScore = ""
            var guestTeamScore = ""
            if (competitionType == 1) {
                // If the first team is marked isHome "1" it is home and the second is guest,
                // otherwise the roles swap; missing teams or fields leave empty strings.
                if (currentData.teams?.getOrNull(0)?.isHome == "1") {
                    homeTeamLogo = currentData.teams?.getOrNull(0)?.teamLogo ?: ""
                    homeTeamName = currentData.teams?.getOrNull(0)?.teamName ?: ""
                    guestTeamLogo = currentData.teams?.getOrNull(1)?.teamLogo ?: ""
                    guestTeamName = currentData.teams?.getOrNull(1)?.teamName ?: ""
                } else {
                    guestTeamLogo = currentData.teams?.getOrNull(0)?.teamLogo ?: ""
                    guestTeamName = currentData.teams?.getOrNull(0)?.teamName ?: ""
                    homeTeamLogo = currentData.teams?.getOrNull(1)?.teamLogo ?: ""
                    homeTeamName = currentData.teams?.getOrNull(1)?.teamName ?: ""
                }
                // Scores are shown only in state 2; without scoreInfo, or before or during the
                // match, both stay empty.
                if (currentData.scoreInfo == null) {
                    homeTeamScore = ""
                    guestTeamScore = ""
                } else if (state == 0 || state == 1) {
                    homeTeamScore = ""
                    guestTeamScore = ""
                } else {
                    homeTeamScore = currentData.scoreInfo?.homeFullScore ?: ""
                    guestTeamScore = currentData.scoreInfo?.guestFullScore ?: ""
                }
                // Names longer than six characters are cut down by getSubString before reaching
                // the view.
                homeTeamName = getSubString(homeTeamName, TEXTMAXLENGTH)
                guestTeamName = getSubString(guestTeamName, TEXTMAXLENGTH)
                b5ItemView?.updateView(
                    competitionType,
                    state,
                    itemValue!!,
                    time,
                    homeTeamLogo,
                    homeTeamName,
                    guestTeamLogo,
                    guestTeamName,
                    homeTeamScore,
                    guestTeamScore
                )
            } else if (competitionType == 2) {
                // Type 2 has no team data, so all logo, name and score slots are passed empty.
                b5ItemView?.updateView(
                    competitionType,
                    state,
                    itemValue!!,
                    time,
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
            } else if (competitionType == 3) {//match
                // Type 3 is filled the same way as type 2, with only the label, time and state
                // set.
                b5ItemView?.updateView(
                    competitionType,
                    state,
                    itemValue!!,
                    time,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                )
            }
            // Runs for every non-null record whatever its type.
            showTip(currentData)
            // A new listener is installed on each bind and captures this record, so clicks always
            // act on the latest bound data.
            b5ItemView?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // With an empty action type the click does nothing, including no analytics.
                    if (TextUtils.isEmpty(currentData.action?.type)) {
                        return
                    }
                    if (currentData.action != null) {
                        // A registered global click listener takes precedence over routing through
                        // ARouterManager.
                        if (GlobalOnClickListenerHelper.getGlobalOnClickListener() != null) {
                            GlobalOnClickListenerHelper.getGlobalOnClickListener()!!
                                .onclick(view ?: b5ItemView, currentData.action!!)
                        } else {
                            ARouterManager.router(b5ItemView.context, currentData.action!!)
                        }
                    }

                    if (LogUtils.getOpenLogManual()) {
                        d("B5log", "[ B5ItemViewHolder : 148 ] onBindData  compData.compExpose = ${JsonUtil.toJson(currentData.compExpose)}\n,compData = ${JsonUtil.toJson(currentData)}\n")
                    }
                    // Position-click analytics are sent after the navigation call.
                    AnalyticsHelper.getSingleton()?.amberEventPositionClick(currentData)
                    if (LogUtils.getOpenLogManual()) {
                        LogUtils.e("lordarel_tv", "B5ItemPresenter onclick")
                    }
                    // The appointment recommend click is reported only when the current page id is
                    // non-empty.
                    val pageid: String = CoreCmmonPageAmberUtils.getInstance()?.pageId ?: ""
                    if (pageid.length > 0) {
                        CoreCmmonPageAmberUtils.getInstance()?.amberAppointmentRecommendPageElementClick(
                            "select_program",
                            pageid,
                            currentData.pID,
                            currentData.action?.params?.contentID ?: "",
                            currentData.action?.params?.pageID ?: ""
                        )
                    }
                }
            })
            if (LogUtils.getOpenLogManual()) {
                LogUtils.e("lordarel_tv", "B5ItemPresenter set onclick")
            }
        }

        /**
         * Blank input gives "", length up to the limit is kept, longer text keeps limit minus one
         * characters plus "...", so "ABCDEFGH" with 6 becomes "ABCDE...".
         */
        private fun getSubString(name: String?, textMaxLength: Int): String {
            if (name.isNullOrBlank()) {
                return ""
            } else if (name.length <= textMaxLength) {
                return name
            } else {
                return name.substring(0, textMaxLength - 1) + "..."
            }
        }

        /**
         * Character limit for team names in the type 1 layout.
         */
        private val TEXTMAXLENGTH = 6

        /**
         * Partial refresh: it recomputes the type with the same rules but skips setViewType,
         * label, time, teams, tip and listener, and updates only the state and scores; the type is
         * -1 when no rule matches.
         */
        override fun onBindData(currentData: CompData?, payloads: MutableList<Any>?) {
            if (currentData == null) {
                return
            }
            var competitionType = -1
            if ("1" == currentData.competitionType) {
                competitionType = 1
            } else if ("0" == currentData.competitionType) {
                competitionType = 2
            } else if (currentData.isMatchList == true) {
                competitionType = 3
            }
            val state = getState(currentData)
            var homeTeamScore = ""
            var guestTeamScore = ""
            // Same score rule as the full bind: only state 2 with scoreInfo present shows
            // full-time scores.
            if (currentData.scoreInfo == null) {
                homeTeamScore = ""
                guestTeamScore = ""
            } else if (state == 0 || state == 1) {
                homeTeamScore = ""
                guestTeamScore = ""
            } else {
                homeTeamScore = currentData.scoreInfo?.homeFullScore ?: ""
                guestTeamScore = currentData.scoreInfo?.guestFullScore ?: ""
            }
            b5ItemView?.updateState(competitionType, state, homeTeamScore, guestTeamScore)
        }

        // 0: not started, 1: in progress, 2: finished
        private fun getState(currentData: CompData?): Int {
            // Both bounds are parsed with the pattern yyyyMMddHHmm and compared with the latest
            // server time. For example, with start 1000 and end 2000, now 999 gives 0, 1500 or
            // 2000 gives 1 because the end is inclusive, and 2001 gives 2.
            val startTime = DateUtil.stringToTime(currentData?.startTime, "yyyyMMddHHmm")
            val endTime = DateUtil.stringToTime(currentData?.endTime, "yyyyMMddHHmm")
            val now = TrueTimeUtil.getLatestServerTime()
            if (now < startTime) {
                return 0
            } else if (startTime <= now && now <= endTime) {
                return 1
            } else {
                return 2
            }
        }


        init {
            b5ItemView = itemView
        }

        /**
         * A time-limited tip found among limitedTimeTips takes precedence over the record's tip
         * code; either one is looked up as a poster flag in set "setA". The view is updated only
         * when a non-empty URL results.
         */
        private fun showTip(compData: CompData?) {
            var strUrl: String? = null
            var tagTime: String? = null
            val listLimittedTime: List<LimitedTimeTip>? = compData?.limitedTimeTips
            if (listLimittedTime != null && !listLimittedTime.isEmpty()) {
                tagTime = Tools.findAndCompareDate(listLimittedTime)
            }
            if (!tagTime.isNullOrEmpty()) {
                strUrl = PosterItemViewHelper.getPosterItemFlag(tagTime, "setA")
                if (!strUrl.isNullOrEmpty()) {
                    if (LogUtils.getOpenLogManual()) {
                        LogUtils.e("cj2023 tagTime= $tagTime strUrl= $strUrl")
                    }
                    b5ItemView?.updateSingleView(strUrl)
                }
            } else {
                strUrl = PosterItemViewHelper.getPosterItemFlag(compData?.tip?.code, "setA")
                if (!strUrl.isNullOrEmpty()) {
                    if (LogUtils.getOpenLogManual()) {
                        LogUtils.e("cj2023 strUrl = $strUrl")
                    }
                    b5ItemView?.updateSingleView(strUrl)
                }
            }
        }

        /**
         * Set from the item view in initView.
         */
        private var context: Context? = null
    }
}
