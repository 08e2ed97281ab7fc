/*
 * Binds one team-schedule entry of a TV list into one of three layouts chosen by the entry's
 * competitionType: a two-team matchup with logos, names and scores, a text-only row, or a "more"
 * row that shows neither content group. A full bind through onBindData(data) picks the layout and
 * works out a 0/1/2 match state from server time. It then orders the home and guest teams by
 * teamShowType and fills the views through updateView. A payload bind refreshes only the status
 * label and score through updateState, and skips the work when the state and scores equal the last
 * values recorded. Focus changes restyle the background, text colors and score colors through
 * changeViewByFocus, which reads the mViewType and scoreState left by the latest bind, and a click
 * routes to a detail page carrying the entry's mgdbId.
 */
package cn.lordarel.migutv.setting.record.presenter.teamdetail

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import cn.lordarel.migutv.libcore.getImageInfo
import cn.lordarel.migutv.libcore.image4Fresco
import cn.lordarel.migutv.libcore.image4FrescoWrapContent
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.arouter.ARouterManager
import cn.lordarel.migutv.libcore.presenter.BasePresenter
import cn.lordarel.migutv.libcore.presenter.BaseViewHolder
import cn.lordarel.migutv.libcore.truetime.TrueTimeUtil
import cn.lordarel.migutv.libcore.utils.FocusViewScaleUtil
import cn.lordarel.migutv.setting.R
import cn.lordarel.migutv.setting.databinding.ItemTeamMatchViewBinding
import cn.lordarel.migutv.setting.record.model.TeamMatch
import cn.lordarel.migutv.setting.record.utils.IRecordDateUtls

import com.valrerex.foundation.bean.arouter.Action
import com.valrerex.foundation.bean.arouter.Parameter
import com.valrerex.foundation.data.MasterObjectData

/**
 * 战队赛程Presenter
 */
public class TeamMatchPresenter : BasePresenter<TeamMatchPresenter.ItemViewHolder, TeamMatch>() {

    /**
     * Layout inflated for every item; initView binds it through ItemTeamMatchViewBinding, so it
     * must provide containerView, both content groups, the score texts and the status labels used
     * below.
     */
    override fun getLayoutResId(): Int {
        return R.layout.item_team_match_view
    }

    override fun createViewHolder(view: View?): ItemViewHolder {
        return ItemViewHolder(view)
    }

    override fun getLogTag(): String {
        return TAG
    }

    /**
     * Display styles for an item. The numbers match the local type values in onBindData (1
     * matchup, 2 text only, 3 more), so mViewType and type always agree after a full bind.
     */
    interface ViewType {
        companion object {
            const val ANTAGONISTIC = 1
            const val NO_ANTAGONISTIC = 2
            const val MORE = 3

        }
    }

    /**
     * 赛程条目ViewHolder
     */
    inner class ItemViewHolder(private val itemView: View?) : BaseViewHolder<TeamMatch>(itemView) {

        /**
         * 条目布局绑定
         */
        private var itemBinding: ItemTeamMatchViewBinding? = null

        /**
         * 比分状态
         * 0：平局
         * 1：左侧领先
         * 2：右侧领先
         */
        private var scoreState: Int = 0

        /**
         * Name width limit passed to getSubString. A name longer than 6 characters is shown as its
         * first 5 characters plus "...".
         */
        private val TEXTMAXLENGTH: Int = 6

        /**
         * 1.对抗样式
         * 2.无对抗样式
         * 3.更多
         */
        private var mViewType: Int = ViewType.ANTAGONISTIC

        /**
         * Stored in initView and read by getColor with !!, so colors can only be resolved after
         * initView has run with a non-null view.
         */
        private var context: Context? = null

        override fun initView(itemView: View?) {
            // With a null view, no binding, context or listeners are set up.
            if (null == itemView) {
                return
            }
            itemBinding = ItemTeamMatchViewBinding.bind(itemView)
            // When the container already holds focus and the focus search goes upward, the
            // follow-team view is dropped from the candidate list, so an upward move from inside
            // the item cannot land on it. Other directions leave the list unchanged.
            itemBinding?.containerView?.setOnAddFocusablesListener { views, direction, focusableMode ->
                if (views.isNullOrEmpty()) {
                    return@setOnAddFocusablesListener
                }
                if (direction == View.FOCUS_UP && itemBinding?.containerView?.hasFocus() == true) {
                    val newViews = views.filter { targetView -> targetView.id != R.id.ll_follow_team }
                    // The list is edited in place because the focus search reads its candidates
                    // from this same list after the listener returns.
                    views.clear()
                    views.addAll(newViews)
                }
            }
            // Lets the item take focus in touch mode as well, so the focus listener below also
            // fires there.
            itemView.isFocusableInTouchMode = true
            // Each focus change scales the item through FocusViewScaleUtil, then restyles it for
            // the current mViewType.
            itemView.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                FocusViewScaleUtil.setViewAnimator(v, hasFocus)
                if (LogUtils.openLogManual) {
                    LogUtils.d(TAG, "changeViewByFocus v is $v")
                    LogUtils.d(TAG, "changeViewByFocus hasFocus is $hasFocus")
                }
                changeViewByFocus(hasFocus)
            }
            context = itemView.context
            // On a right-key press, the event is consumed when the view found to the right has a
            // different id, which keeps focus on this item. A target with the same id, or no
            // target at all, lets the event pass on.
            itemView.setOnKeyListener { v, keyCode, event ->
                //实现条目右键固定焦点
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    val nextFocusable: View? = v.focusSearch(View.FOCUS_RIGHT)
                    if (nextFocusable != null && v.id != nextFocusable.id) {
                        return@setOnKeyListener true
                    }
                }
                return@setOnKeyListener false
            }
        }

        /**
         * 改变样式效果
         * 1.背景样式变化
         * 2.文本颜色变化
         */
        private fun changeViewByFocus(hasFocus: Boolean) {
            if (LogUtils.openLogManual) {
                LogUtils.d(TAG, "changeViewByFocus mViewType $mViewType")
            }
            // Dispatch uses the mViewType set by the latest onBindData, so focus styling follows
            // the layout actually shown. A "more" item only toggles its own background between the
            // focus drawable and transparent.
            when (mViewType) {
                ViewType.ANTAGONISTIC -> {
                    //有对抗赛
                    changeAntagonisticView(hasFocus)
                }

                ViewType.NO_ANTAGONISTIC -> {
                    //无对抗赛
                    changeNoAntagonisticView(hasFocus)
                }

                ViewType.MORE -> {
                    //更多
                    itemView?.setBackgroundResource(if (hasFocus) R.drawable.st_record_item_lastview_menu_focus_bg else R.color.transparent)
                }
            }

        }

        /**
         * Dims the date and title to 60% opacity without focus and recolors the matchup texts. It
         * ends with changeMatchTextViewStyleByFocus, which runs last so that its scoreState-based
         * colors decide the final colors of all three score views.
         */
        private fun changeAntagonisticView(hasFocus: Boolean) {
            changeItemBgStyle(hasFocus)
            itemBinding?.txtAntagonisticDate?.alpha = if (hasFocus) 1f else 0.6f
            itemBinding?.txtAntagonisticTitle?.alpha = if (!hasFocus) 0.6f else 1f
            changeTextViewStyleByFocus(itemBinding?.txtAntagonisticDate, hasFocus)
            changeTextViewStyleByFocus(itemBinding?.txtAntagonisticActionStatus, hasFocus)
            changeTextViewStyleByFocus(itemBinding?.txtAntagonisticTitle, hasFocus)
            changeTextViewStyleByFocus(itemBinding?.txtAntagonisticLeftName, hasFocus)
            changeTextViewStyleByFocus(itemBinding?.txtAntagonisticRightName, hasFocus)
            changeTextViewStyleByFocus(itemBinding?.txtLeftScore, hasFocus)
            changeMatchTextViewStyleByFocus(hasFocus)
        }

        /**
         * Text-only counterpart: only the date fades to 60%. It still ends with
         * changeMatchTextViewStyleByFocus, which also restyles the matchup views that are hidden
         * in this layout.
         */
        private fun changeNoAntagonisticView(hasFocus: Boolean) {
            changeItemBgStyle(hasFocus)
            itemBinding?.txtNoAntagonisticDate?.alpha = if (hasFocus) 1f else 0.6f
            changeTextViewStyleByFocus(itemBinding?.txtNoAntagonisticDate, hasFocus)
            changeTextViewStyleByFocus(itemBinding?.txtNoAntagonisticDesc, hasFocus)
            changeTextViewStyleByFocus(itemBinding?.txtNoAntagonisticStatus, hasFocus)
            changeMatchTextViewStyleByFocus(hasFocus)
        }

        /**
         * Shared by both content layouts; the "more" layout sets its own background in
         * changeViewByFocus.
         */
        private fun changeItemBgStyle(hasFocus: Boolean) {
            itemView?.setBackgroundResource(if (hasFocus) R.drawable.shape_search_btn_focus_bg else R.drawable.shape_match_state_bg);
        }

        private fun changeTextViewStyleByFocus(textView: TextView?, hasFocus: Boolean) {
            // A label reading "进行中" (the state 1 text written by updateView and updateState) stays
            // colorTextDetailWhite whatever the focus. Every other text switches to
            // colorTextDetailPlay with focus and back to colorTextDetailWhite without it. A null
            // view is skipped.
            if ("进行中" == textView?.text) {
                textView.setTextColor(getColor(R.color.colorTextDetailWhite))
            } else {
                textView?.setTextColor(if (hasFocus) {
                    if (LogUtils.openLogManual) {
                        LogUtils.d("Nora0317 if hasFocus is $hasFocus")
                    }
                    getColor(R.color.colorTextDetailPlay)
                } else {
                    if (LogUtils.openLogManual) {
                        LogUtils.d("Nora0317 else hasFocus is $hasFocus")
                    }
                    getColor(R.color.colorTextDetailWhite)
                })
            }
        }

        /**
         * Restyles the status labels of both layouts whatever the view type. The state 1 text
         * keeps the living background; others flip between the focus and normal drawables.
         */
        private fun changeMatchTextViewStyleByFocus(hasFocus: Boolean) {
            if ("进行中" == itemBinding?.txtAntagonisticActionStatus?.text) {
                itemBinding?.txtAntagonisticActionStatus?.setBackgroundResource(R.drawable.display_living_text_bg)
            } else {
                itemBinding?.txtAntagonisticActionStatus?.setBackgroundResource(if (hasFocus) R.drawable.display_normal_text_focus_bg else R.drawable.display_normal_text_bg)
            }
            if ("进行中" == itemBinding?.txtNoAntagonisticStatus?.text) {
                itemBinding?.txtNoAntagonisticStatus?.setBackgroundResource(R.drawable.display_living_text_bg)
            } else {
                itemBinding?.txtNoAntagonisticStatus?.setBackgroundResource(if (hasFocus) R.drawable.display_normal_text_focus_bg else R.drawable.display_normal_text_bg)
            }
            // Score colors follow scoreState. For example, a home lead (1) with focus paints the
            // left score colorText000000 and the separator and right score colorText80000000, so
            // the leading side stays stronger.
            when (scoreState) {
                0 -> {
                    itemBinding?.txtLeftScore?.setTextColor(getColor(if (hasFocus) R.color.colorText000000 else R.color.colorWhite))
                    itemBinding?.txtSymbol?.setTextColor(getColor(if (hasFocus) R.color.colorText000000 else R.color.colorWhite))
                    itemBinding?.txtRightScore?.setTextColor(getColor(if (hasFocus) R.color.colorText000000 else R.color.colorWhite))
                }

                1 -> {
                    itemBinding?.txtLeftScore?.setTextColor(getColor(if (hasFocus) R.color.colorText000000 else R.color.colorWhite))
                    itemBinding?.txtSymbol?.setTextColor(getColor(if (hasFocus) R.color.colorText80000000 else R.color.displaycolortextalpha50))
                    itemBinding?.txtRightScore?.setTextColor(getColor(if (hasFocus) R.color.colorText80000000 else R.color.displaycolortextalpha50))
                }

                else -> {
                    itemBinding?.txtLeftScore?.setTextColor(getColor(if (hasFocus) R.color.colorText80000000 else R.color.displaycolortextalpha50))
                    itemBinding?.txtSymbol?.setTextColor(getColor(if (hasFocus) R.color.colorText000000 else R.color.colorWhite))
                    itemBinding?.txtRightScore?.setTextColor(getColor(if (hasFocus) R.color.colorText000000 else R.color.colorWhite))
                }
            }
        }

        /**
         * Resolves a color resource through the context saved in initView; calling it before a
         * context has been stored throws.
         */
        private fun getColor(resID: Int): Int {
            return context!!.resources.getColor(resID)
        }

        override fun onBindData(data: TeamMatch?) {
            if (null == data) {
                return
            }
            // Clears the payload cache on every full bind. Since getState never returns -1, the
            // next payload update after this bind always repaints.
            recordState = -1
            recordLeftScore = ""
            recordRightScore = ""
            val title = if (data.title != null && data.title.isNotEmpty()) data.title else ""
            var type: Int
            // competitionType 0 gives the text-only layout and 1 the matchup. Any other value,
            // negatives included, gives the "more" row. type and mViewType hold the same number.
            when (data.competitionType) {
                0 -> {//纯文本
                    type = 2
                    mViewType = ViewType.NO_ANTAGONISTIC
                }
                1 -> {//有对抗
                    mViewType = ViewType.ANTAGONISTIC
                    type = 1
                }
                else -> {
                    mViewType = ViewType.MORE
                    type = 3
                }
            }
            val matchStartTime = data.matchStartTime
            // A null date prefix shows as an empty date label.
            val startTime = IRecordDateUtls.getDatePrefix(matchStartTime) ?: ""
            val state = getState(data)
            var homeLogo: String
            var homeName: String?
            var guestLogo: String
            var guestName: String?
            var scoreHome = ""
            var scoreAway = ""
            when (type) {
                1 -> {
                    // teamShowType "0" marks the first team as home and "1" marks the second,
                    // writing isHome back onto the bound data's team entries. Any other value
                    // keeps isHome as supplied. Both branches index teams 0 and 1.
                    if (data.teamShowType == "0") {//主队在左
                        data.confrontTeams?.get(0)?.isHome = "1"
                        data.confrontTeams?.get(1)?.isHome = "0"
                    } else if (data.teamShowType == "1") {//主队在右边
                        data.confrontTeams?.get(0)?.isHome = "0"
                        data.confrontTeams?.get(1)?.isHome = "1"
                    }

                    // The home team always goes to the left slot. Example: with teamShowType "1",
                    // teams [A score 2, B score 3] and an ended match, B becomes home, so the left
                    // slot shows B with "3" and the right slot shows A with "2".
                    if ("1" == data.confrontTeams?.get(0)?.isHome) {
                        homeLogo = data.confrontTeams!![0].image ?: ""
                        homeName = data.confrontTeams!![0].name
                        guestLogo = data.confrontTeams!![1].image ?: ""
                        guestName = data.confrontTeams!![1].name
                        // Scores are filled only when neither is -1 and the state is 2 (match
                        // over). Before the start or while live they stay empty, and updateView
                        // then shows "VS".
                        if (data.confrontTeams!![0].score != -1 && data.confrontTeams!![1].score != -1 && state != 0 && state != 1) {
                            scoreHome = data.confrontTeams!![0].score.toString()
                            scoreAway = data.confrontTeams!![1].score.toString()
                        }
                    } else {
                        homeLogo = data.confrontTeams?.get(1)?.image ?: ""
                        homeName = data.confrontTeams?.get(1)?.name ?: ""
                        guestLogo = data.confrontTeams?.get(0)?.image ?: ""
                        guestName = data.confrontTeams?.get(0)?.name ?: ""
                        if ((data.confrontTeams?.get(0)?.score ?: -1) != -1 && data.confrontTeams!![1].score != -1 && state != 0 && state != 1) {
                            scoreHome = data.confrontTeams!![1].score.toString()
                            scoreAway = data.confrontTeams!![0].score.toString()
                        }
                    }
                    // Names are cut to TEXTMAXLENGTH before display; logo URLs are passed on
                    // unchanged.
                    updateView(type, state, title, startTime, homeLogo, getSubString(homeName, TEXTMAXLENGTH), guestLogo, getSubString(guestName, TEXTMAXLENGTH), scoreHome, scoreAway)
                }

                2 -> {
                    // Text-only rows need no team data, so the team fields are passed empty.
                    updateView(type, state, title, startTime, "", "", "", "", "", "")
                }

                else -> {
                    // The "more" row only hides both content groups; it still gets the click
                    // listener below.
                    updateType(type)
                }
            }

            showTip(data)
            // Each bind replaces the listener so the click uses this item's mgdbId. The route asks
            // for a new inner page "WORLDCUP_DETAIL" of detail type "6", with the id in its extra
            // map.
            itemView?.setOnClickListener {
                //以下是一些处理/跳转逻辑
                val action = Action()
                val `object` = MasterObjectData()
                val mgdbID = data.mgdbId
                `object`["mgdbID"] = mgdbID

                val parameter = Parameter()
                parameter.detailPageID = "WORLDCUP_DETAIL"
                parameter.detailPageType = "6"
                parameter.extra = `object`
                action.type = "JUMP_INNER_NEW_PAGE"
                action.params = parameter
                ARouterManager.router(view.context, action)

                if (LogUtils.openLogManual) {
                    LogUtils.e(TAG,"TeamDetailMatch onclick")
                }
            }
        }

        /**
         * Full render for a bind: shows the right group and sets the status background and label.
         * It then fills texts, logos and score colors, and stores scoreState for later focus
         * changes.
         */
        private fun updateView(type: Int, state: Int, title: String, startTime: String, homeLogo: String, homeName: String, guestLogo: String, guestName: String, scoreHome: String, scoreAway: String) {
            updateType(type)
            when (type) {
                1 -> {
                    itemBinding?.txtAntagonisticActionStatus?.setBackgroundResource(
                        if (state == 1) {
                            R.drawable.display_living_text_bg
                        } else {
                            if (itemView!!.isFocused) {
                                R.drawable.display_normal_text_focus_bg
                            } else {
                                R.drawable.display_normal_text_bg
                            }
                        }
                    )
                    // State 0 reads "未开始", state 1 "进行中" and anything else "回放".
                    // changeTextViewStyleByFocus and changeMatchTextViewStyleByFocus compare
                    // against the state 1 text, so these strings must stay in step.
                    itemBinding?.txtAntagonisticActionStatus?.text = if (state == 0) "未开始" else ((if (state == 1) "进行中" else "回放"))
                }

                2 -> {
                    itemBinding?.txtNoAntagonisticStatus?.setBackgroundResource(
                        if (state == 1) {
                            R.drawable.display_living_text_bg
                        } else {
                            if (itemView!!.isFocused) {
                                R.drawable.display_normal_text_focus_bg
                            } else {
                                R.drawable.display_normal_text_bg
                            }
                        }
                    )
                }
            }

            when (type) {
                1 -> {
                    itemBinding?.txtAntagonisticActionStatus?.visibility = View.VISIBLE
                    itemBinding?.txtAntagonisticTitle?.text = title
                    // Both scores present means the match is over. They are compared as numbers,
                    // so "10" against "9" counts as a home lead, which a string comparison would
                    // reverse. The colors set here are the unfocused set.
                    if (scoreHome.isNotEmpty() && scoreAway.isNotEmpty()) {
                        if (scoreHome.toInt() == scoreAway.toInt()) {
                            scoreState = 0
                            itemBinding?.txtLeftScore?.setTextColor(getColor(R.color.colorTextDetailWhite))
                            itemBinding?.txtSymbol?.setTextColor(getColor(R.color.colorTextDetailWhite))
                            itemBinding?.txtRightScore?.setTextColor(getColor(R.color.colorTextDetailWhite))
                        } else if (scoreHome.toInt() > scoreAway.toInt()) {
                            scoreState = 1
                            itemBinding?.txtLeftScore?.setTextColor(getColor(R.color.colorTextDetailWhite))
                            itemBinding?.txtSymbol?.setTextColor(getColor(R.color.displaycolortextalpha50))
                            itemBinding?.txtRightScore?.setTextColor(getColor(R.color.displaycolortextalpha50))
                        } else {
                            scoreState = 2
                            itemBinding?.txtLeftScore?.setTextColor(getColor(R.color.displaycolortextalpha50))
                            itemBinding?.txtSymbol?.setTextColor(getColor(R.color.colorTextDetailWhite))
                            itemBinding?.txtRightScore?.setTextColor(getColor(R.color.colorTextDetailWhite))
                        }

                        itemBinding?.txtRightScore?.visibility = View.VISIBLE
                        itemBinding?.txtSymbol?.visibility = View.VISIBLE
                        //左边默认展示主队
                        itemBinding?.txtLeftScore?.text = scoreHome //主队比分
                        itemBinding?.txtLeftScore?.gravity = Gravity.RIGHT
                        itemBinding?.txtRightScore?.text = scoreAway //客队比分
                    } else {
                        // No score: a centered "VS" fills the left slot, the separator and right
                        // score are hidden, and scoreState is reset so that focus styling treats
                        // the item as a draw.
                        scoreState = 0
                        itemBinding?.txtLeftScore?.setTextColor(getColor(R.color.colorTextDetailWhite))
                        itemBinding?.txtLeftScore?.text = "VS"
                        itemBinding?.txtLeftScore?.gravity = Gravity.CENTER
                        itemBinding?.txtRightScore?.visibility = View.GONE
                        itemBinding?.txtSymbol?.visibility = View.GONE
                    }
                    itemBinding?.txtAntagonisticDate?.text = startTime
                    // Logos load through image4Fresco; the names were already shortened by
                    // getSubString.
                    itemBinding?.imgAntagonisticLeftIcon?.image4Fresco(homeLogo)
                    itemBinding?.imgAntagonisticRightIcon?.image4Fresco(guestLogo)
                    itemBinding?.txtAntagonisticLeftName?.text = homeName
                    itemBinding?.txtAntagonisticRightName?.text = guestName
                }

                2 -> {
                    itemBinding?.txtNoAntagonisticDesc?.text = title
                    itemBinding?.txtNoAntagonisticDate?.text = startTime
                    itemBinding?.txtNoAntagonisticStatus?.text = if (state == 0) "未开始" else ((if (state == 1) "进行中" else "回放"))
                }
            }

        }

        /**
         * Type 3, or any value other than 1 and 2, hides both groups; this is how the "more" row
         * appears.
         */
        private fun updateType(type: Int) {
            itemBinding?.viewAntagonisticGroup?.visibility = if (type == 1) View.VISIBLE else View.GONE
            itemBinding?.viewNoAntagonisticGroup?.visibility = if (type == 2) View.VISIBLE else View.GONE
        }

        /**
         * Null or blank text yields an empty string, and text within the limit is returned whole.
         * Longer text keeps length - 1 characters plus "...", so with length 6, "Dragons" (7
         * characters) becomes "Drago...".
         */
        private fun getSubString(text: String?, length: Int): String {
            if (text.isNullOrBlank()) {
                return ""
            }
            if (text.length <= length) {
                return text
            }
            val sub = text.substring(0, length - 1)
            return "$sub..."
        }


        /**
         * Partial refresh for payload updates: recomputes the state and scores from data without
         * touching titles, names, logos or layout, then hands off to updateState. The "more" type
         * maps to -1 here, so updateState draws nothing for it.
         */
        override fun onBindData(data: TeamMatch?, payloads: MutableList<Any?>) {
            data ?: return
            val type = when (data.competitionType) {
                0 -> {
                    2
                }
                1 -> {
                    1
                }
                else -> -1
            }
            val state = getState(data)
            var scoreHome = ""
            var scoreAway = ""
            // Unlike the full bind, this checks for at least two teams first. Scores again appear
            // only for an ended match (state 2) where neither score is -1.
            if ((data.confrontTeams?.size ?: 0) > 1 && data.confrontTeams!![0].score != -1 && data.confrontTeams!![1].score != -1 && state != 0 && state != 1) {
                if (data.teamShowType == "0") {//主队在左
                    data.confrontTeams?.get(0)?.isHome = "1"
                    data.confrontTeams?.get(1)?.isHome = "0"
                } else if (data.teamShowType == "1") {//主队在右边
                    data.confrontTeams?.get(0)?.isHome = "0"
                    data.confrontTeams?.get(1)?.isHome = "1"
                }
                if ("1" == data.confrontTeams!![0].isHome) {
                    scoreHome = data.confrontTeams!![0].score.toString()
                    scoreAway = data.confrontTeams!![1].score.toString()
                } else {
                    scoreHome = data.confrontTeams!![1].score.toString()
                    scoreAway = data.confrontTeams!![0].score.toString()
                }
            }
            updateState(type, state, scoreHome, scoreAway)
        }

        /**
         * Last values drawn by updateState; onBindData resets them so that a fresh bind is never
         * taken for a repeat.
         */
        private var recordState: Int = -1 // 记录最近一次state
        private var recordLeftScore: String = "" //记录最近一次比赛比分  左
        private var recordRightScore: String = "" //记录最近一次比赛比分 右

        private fun updateState(type: Int, state: Int, scoreHome: String, scoreAway: String) {
            // Skips all work when the state and both score strings equal the last ones drawn, so
            // repeated payloads with no change cause no redraw.
            if (recordState == state && recordRightScore.equals(scoreAway) && recordLeftScore.equals(scoreHome)) {
                return
            }
            recordState = state
            recordLeftScore = scoreHome
            recordRightScore = scoreAway

            when (type) {
                1 -> {
                    itemBinding?.txtAntagonisticActionStatus?.setBackgroundResource(
                        if (state == 1) {
                            R.drawable.display_living_text_bg
                        } else {
                            if (itemView!!.isFocused) {
                                R.drawable.display_normal_text_focus_bg
                            } else {
                                R.drawable.display_normal_text_bg
                            }
                        }
                    )
                }

                2 -> {
                    itemBinding?.txtNoAntagonisticStatus?.setBackgroundResource(
                        if (state == 1) {
                            R.drawable.display_living_text_bg
                        } else {
                            if (itemView!!.isFocused) {
                                R.drawable.display_normal_text_focus_bg
                            } else {
                                R.drawable.display_normal_text_bg
                            }
                        }
                    )
                }
            }

            when (type) {
                1 -> {
                    itemBinding?.txtAntagonisticActionStatus?.visibility = View.VISIBLE
                    itemBinding?.txtAntagonisticActionStatus?.text = if (state == 0) "未开始" else ((if (state == 1) "进行中" else "回放"))
                    // Score colors are repainted only when the item lacks focus. A focused item
                    // keeps its current colors, and the new scoreState takes effect at the next
                    // focus change.
                    if (scoreHome.isNotEmpty() && scoreAway.isNotEmpty()) {
                        if (scoreHome.toInt() == scoreAway.toInt()) {
                            scoreState = 0
                            if (!itemView!!.hasFocus()) {
                                itemBinding?.txtLeftScore?.setTextColor(getColor(R.color.colorTextDetailWhite))
                                itemBinding?.txtSymbol?.setTextColor(getColor(R.color.colorTextDetailWhite))
                                itemBinding?.txtRightScore?.setTextColor(getColor(R.color.colorTextDetailWhite))
                            }
                        } else if (scoreHome.toInt() > scoreAway.toInt()) {
                            scoreState = 1
                            if (!itemView!!.hasFocus()) {
                                itemBinding?.txtLeftScore?.setTextColor(getColor(R.color.colorTextDetailWhite))
                                itemBinding?.txtSymbol?.setTextColor(getColor(R.color.displaycolortextalpha50))
                                itemBinding?.txtRightScore?.setTextColor(getColor(R.color.displaycolortextalpha50))
                            }

                        } else {
                            scoreState = 2
                            if (!itemView!!.hasFocus()) {
                                itemBinding?.txtLeftScore?.setTextColor(getColor(R.color.displaycolortextalpha50))
                                itemBinding?.txtSymbol?.setTextColor(getColor(R.color.colorTextDetailWhite))
                                itemBinding?.txtRightScore?.setTextColor(getColor(R.color.colorTextDetailWhite))
                            }
                        }
                        itemBinding?.txtRightScore?.visibility = View.VISIBLE
                        itemBinding?.txtSymbol?.visibility = View.VISIBLE
                        itemBinding?.txtLeftScore?.text = scoreHome //主队比分
                        itemBinding?.txtLeftScore?.gravity = Gravity.RIGHT
                        itemBinding?.txtRightScore?.text = scoreAway //客队比分
                    } else {
                        // No score: a centered "VS" in the left slot, with the separator and right
                        // score hidden, as in updateView.
                        itemBinding?.txtLeftScore?.text = "VS"
                        itemBinding?.txtLeftScore?.gravity = Gravity.CENTER
                        itemBinding?.txtRightScore?.visibility = View.GONE
                        itemBinding?.txtSymbol?.visibility = View.GONE
                    }
                }

                2 -> {
                    itemBinding?.txtNoAntagonisticStatus?.text = if (state == 0) "未开始" else ((if (state == 1) "进行中" else "回放"))
                }
            }
        }

        /**
         * Match state from server time: 0 before startTime, 1 from startTime through endTime
         * inclusive, and 2 after. Example: with start 1000 and end 2000, server time 2000 gives 1
         * and 2001 gives 2. Missing times count as 0, so with both missing, any server time above
         * 0 gives 2.
         */
        private fun getState(data: TeamMatch?): Int {
            val startTime: Long = data?.startTime ?: 0
            val endTime: Long = data?.endTime ?: 0
            val latestServerTime = TrueTimeUtil.getLatestServerTime()
            return if (latestServerTime < startTime) {
                0
            } else if (latestServerTime in startTime..endTime) {
                1
            } else {
                2
            }
        }

        /**
         * A null or empty input leaves the tip view untouched. Otherwise the view is hidden first
         * and shown again only when getImageInfo yields a non-empty URL, so a failed lookup leaves
         * it hidden.
         */
        private fun updateSingleView(imageUrl: String?) {
            if (imageUrl.isNullOrEmpty()) {
                return
            }
            if (LogUtils.openLogManual) {
                LogUtils.e("zk2023 TeamMatchPresenter imageUrl=$imageUrl")
            }
            itemBinding?.imgTip?.visibility = View.GONE
            val finalImageUrl = getImageInfo(imageUrl)
            if (!TextUtils.isEmpty(finalImageUrl)) {
                itemBinding?.imgTip?.let {
                    image4FrescoWrapContent(it, finalImageUrl!!)
                }
                if (LogUtils.openLogManual) {
                    LogUtils.e("zk2023 TeamMatchPresenter url:$finalImageUrl")
                }
                itemBinding?.imgTip?.visibility = View.VISIBLE
            }
        }

        private fun showTip(data: TeamMatch?) {

        }

    }

    companion object {

        /**
         * Log tag returned by getLogTag and used in this holder's debug logs.
         */
        const val TAG = "TeamMatchPresenter"
    }

}
