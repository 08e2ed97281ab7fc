/*
 * Binds one subscribed-event card in a focus-driven list and restyles it whenever the card gains
 * or loses focus. The presenter fixes each card's size. Its inner view holder picks one of three
 * layouts from competitionType on a full bind: two teams with logos, names and a score or "VS"; a
 * single description line; or a view-all entry that opens the appointment history page. Match
 * state (not started, live or replay) comes from comparing server time with the event's start and
 * end. Partial binds with payloads refresh only the status label and scores, and skip repeats
 * through a small cache that a full bind clears.
 */
package cn.lordarel.migutv.setting.record.presenter.mine.presenter.appointment

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.lordarel.migutv.libcore.getImageInfo
import cn.lordarel.migutv.libcore.image4Fresco
import cn.lordarel.migutv.libcore.image4FrescoWrapContent
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.arouter.ARouterManager
import cn.lordarel.migutv.libcore.bean.record.setting.AmberPositionClickMineCenterBody
import cn.lordarel.migutv.libcore.data.strecord.amber.CoreCmmonPageAmberUtils
import cn.lordarel.migutv.libcore.truetime.TrueTimeUtil
import cn.lordarel.migutv.libcore.utils.FocusViewScaleUtil
import cn.lordarel.migutv.liblegodisplay.presenter.BasePresenter
import cn.lordarel.migutv.liblegodisplay.presenter.BaseViewHolder
import cn.lordarel.migutv.libdisplay.utils.HomePageAmberUtils
import cn.lordarel.migutv.setting.R
import cn.lordarel.migutv.setting.databinding.MineAppointmentViewItemBinding
import cn.lordarel.migutv.setting.record.model.SubscribeBean
import cn.lordarel.migutv.setting.record.utils.IRecordDateUtls
import cn.lordarel.migutv.setting.record.utils.StViewUtils

import com.cmcc.migux.util.JsonUtil
import com.valrerex.foundation.bean.arouter.Action
import com.valrerex.foundation.bean.arouter.Parameter
import com.valrerex.foundation.data.MasterObjectData

/**
 * 预约item卡片
 */
class MineAppointmentItemPresenter : BasePresenter<MineAppointmentItemPresenter.MineAppointmentItemViewHolder, SubscribeBean>() {

    /**
     * Constants shared by the presenter and its inner view holder.
     */
    companion object {
        /**
         * Scale factor passed to the focus animation in the holder's focus listener, so a focused
         * card grows to 107% of its size.
         */
        private const val ZOOM_SCALE_SMALL = 1.07f
        const val TAG = "MineAppointmentItemPresenter"
    }

    /**
     * Layout inflated for every card; the holder binds it with MineAppointmentViewItemBinding, so
     * the two must match.
     */
    override fun getLayoutResId(): Int {
        return R.layout.mine_appointment_view_item
    }

    /**
     * Sizes the card before the holder is built. The view must not be null here, because the !!
     * throws before any holder exists.
     */
    override fun createViewHolder(view: View?): MineAppointmentItemViewHolder {
        // Width is the grid width for four columns, and height is that width divided by 1.8214285
        // and truncated. For example, a width of 510 gives 510 / 1.8214285 = 280.0, so the height
        // is 280.
        view!!.layoutParams = LinearLayout.LayoutParams(StViewUtils.getItemWidthByColNum(4),
            (StViewUtils.getItemWidthByColNum(4) / 1.8214285f).toInt()
        )
        return MineAppointmentItemViewHolder(view)
    }

    override fun getLogTag(): String {
        return "MineAppointmentItemPresenter"
    }

    /**
     * Layout kinds. The Int that onBindData derives from competitionType uses the same values, so
     * the two can be compared directly.
     */
    interface ViewType {
        companion object {
            const val ANTAGONISTIC = 1
            const val NO_ANTAGONISTIC = 2
            const val MORE = 3
        }
    }

    /**
     * Holds one card's bindings and keeps per-card state across calls. This state covers the
     * chosen layout, the score leader used for focus colours, and the last values applied by a
     * payload update.
     */
    inner class MineAppointmentItemViewHolder(itemView: View?) : BaseViewHolder<SubscribeBean>(itemView) {
        /**
         * Set in initView and read by getColor. Any colour lookup before initView runs fails on
         * the !!.
         */
        private var context: Context? = null
        private var itemBinding: MineAppointmentViewItemBinding? = null
        /**
         * Written by updateView and updateState, and read only by changeMatchTextViewStyleByFocus.
         * Focus changes therefore recolour scores from the last bound result without re-reading
         * the data.
         */
        private var scoreState = 0 //比分状态 0=平局  1=左侧领先 2=右侧领先
        private val itemView: View? = itemView
        /**
         * Longest team name shown as-is. Longer names are cut by getSubString.
         */
        private val TEXTMAXLENGTH = 6
        /**
         * Wires the binding, focus behaviour and context once per holder. It returns early on a
         * null view, which leaves itemBinding and context null.
         */
        protected override fun initView(itemView: View?) {
            if (itemView == null) return
            itemBinding = MineAppointmentViewItemBinding.bind(itemView)
            // Lets the card take focus even in touch mode, so the focus listener below fires on
            // either input style.
            itemView.isFocusableInTouchMode = true
            // On each focus change the card is scaled first and then its colours and backgrounds
            // are switched for the current layout.
            itemView.setOnFocusChangeListener { v, hasFocus ->
                FocusViewScaleUtil.setViewAnimatorMiddle(v, hasFocus, ZOOM_SCALE_SMALL)
                if (LogUtils.openLogManual) {
                    LogUtils.d(TAG,"changeViewByFocus v is $v")
                    LogUtils.d(TAG,"changeViewByFocus hasFocus is $hasFocus")
                }
                // The restyle depends on mViewType, so it reflects the layout chosen by the most
                // recent full bind.
                changeViewByFocus(hasFocus)
            }
            // Stored for getColor. Colour lookups only work after this line.
            context = itemView.context
        }

        /**
         * Starts as ANTAGONISTIC until the first full bind. Only onBindData(data) changes it; the
         * payload bind does not.
         */
        private var mViewType = ViewType.ANTAGONISTIC
        /**
         * Sends the focus change to the restyle for the current layout. The view-all layout only
         * swaps the card background between a focus drawable and transparent.
         */
        private fun changeViewByFocus(hasFocus: Boolean) {
            if (LogUtils.openLogManual) {
                LogUtils.d(TAG,"changeViewByFocus mViewType $mViewType")
            }
            when (mViewType) {
                ViewType.ANTAGONISTIC -> changeAntagonisticView(hasFocus)
                ViewType.NO_ANTAGONISTIC -> changeNoAntagonisticView(hasFocus)
                ViewType.MORE -> {
                    // View-all cards use their own background here instead of changeItemBgStyle.
                    itemView?.setBackgroundResource(
                        if (hasFocus) R.drawable.st_record_item_lastview_menu_focus_bg else R.color.transparent
                    )
                }

            }
        }

        /**
         * Restyles the two-team layout. The date and title dim to 60% opacity when unfocused, and
         * each text view gets the focus or normal colour.
         */
        private fun changeAntagonisticView(hasFocus: Boolean) {
            changeItemBgStyle(hasFocus)
            itemBinding?.txtAntagonisticDate?.alpha = if (hasFocus) 1f else 0.6f
            itemBinding?.txtAntagonisticTitle?.alpha = if (hasFocus) 1f else 0.6f

            changeTextViewStyleByFocus(itemBinding?.txtAntagonisticDate,hasFocus)
            changeTextViewStyleByFocus(itemBinding?.txtAntagonisticActionStatus,hasFocus)
            changeTextViewStyleByFocus(itemBinding?.txtAntagonisticTitle,hasFocus)
            changeTextViewStyleByFocus(itemBinding?.txtAntagonisticLeftName,hasFocus)
            changeTextViewStyleByFocus(itemBinding?.txtAntagonisticRightName,hasFocus)
            // txtLeftScore gets the generic colour here, but changeMatchTextViewStyleByFocus runs
            // after it and overwrites that colour from scoreState. The call order decides the
            // final score colour.
            changeTextViewStyleByFocus(itemBinding?.txtLeftScore,hasFocus)

            // Must come last so the status-label background and score colours win over the generic
            // text colours set above.
            changeMatchTextViewStyleByFocus(hasFocus)
        }

        /**
         * Restyles the single-line layout. Only the date dims to 60% when unfocused, and the
         * status label is then handled by changeMatchTextViewStyleByFocus.
         */
        private fun changeNoAntagonisticView(hasFocus: Boolean) {
            changeItemBgStyle(hasFocus)
            itemBinding?.txtNoAntagonisticDate?.alpha = if (hasFocus) 1f else 0.6f

            changeTextViewStyleByFocus(itemBinding?.txtNoAntagonisticDate,hasFocus)
            changeTextViewStyleByFocus(itemBinding?.txtNoAntagonisticDesc,hasFocus)
            changeTextViewStyleByFocus(itemBinding?.txtNoAntagonisticStatus,hasFocus)

            changeMatchTextViewStyleByFocus(hasFocus)
        }

        /**
         * Swaps the whole card background between a focus drawable and the normal match-state
         * drawable.
         */
        private fun changeItemBgStyle(hasFocus: Boolean) {
            itemView?.setBackgroundResource(if (hasFocus) R.drawable.shape_search_btn_focus_bg else R.drawable.shape_match_state_bg)
        }
        /**
         * Sets a text colour from focus, except for a label whose text is exactly "进行中". That
         * label keeps the white colour whether focused or not. A null text view is left alone.
         */
        private fun changeTextViewStyleByFocus(textView: TextView?,hasFocus: Boolean){
            // The comparison uses the text already on screen, so updateView or updateState must
            // have set the status text before focus changes for this check to hold.
            if ("进行中"==textView?.text){
                textView?.setTextColor(getColor(R.color.colorTextDetailWhite))
            }else{
                textView?.let {
                    if (hasFocus) {
                        if (LogUtils.openLogManual) {
                            LogUtils.d("Nova0317 if hasFocus is $hasFocus")
                        }
                        textView?.setTextColor(getColor(R.color.colorTextDetailPlay))
                    } else {
                        if (LogUtils.openLogManual) {
                            LogUtils.d("Nova0317 else hasFocus is $hasFocus")
                        }
                        textView?.setTextColor(getColor(R.color.colorTextDetailWhite))
                    }
                }
            }
        }


        /**
         * 根据焦点调整状态标签背景与比分颜色
         */
        private fun changeMatchTextViewStyleByFocus(hasFocus: Boolean){
            // 调整竞争型颜色
            if ("进行中" == itemBinding?.txtAntagonisticActionStatus?.text) {
                // The live label keeps its live background regardless of focus. Both the team and
                // single-line status labels are handled on every call, including the one whose
                // group is hidden.
                itemBinding?.txtAntagonisticActionStatus?.setBackgroundResource(R.drawable.display_living_text_bg)
            } else {
                itemBinding?.txtAntagonisticActionStatus?.setBackgroundResource(if (hasFocus) R.drawable.display_normal_text_focus_bg else R.drawable.display_normal_text_bg)
            }
            // 调整非竞争型颜色
            if ("进行中" == itemBinding?.txtNoAntagonisticStatus?.text) {
                itemBinding?.txtNoAntagonisticStatus?.setBackgroundResource(R.drawable.display_living_text_bg)
            } else {
                itemBinding?.txtNoAntagonisticStatus?.setBackgroundResource(if (hasFocus) R.drawable.display_normal_text_focus_bg else R.drawable.display_normal_text_bg)
            }

            //调整比分文字颜色
            if (scoreState == 0) {
                // Level score (scoreState 0, which also covers the "VS" case): all three score
                // views turn black on focus and white otherwise.
                itemBinding?.txtLeftScore?.setTextColor(
                    getColor(if (hasFocus) R.color.colorText000000 else R.color.colorWhite)
                )
                itemBinding?.txtSymbol?.setTextColor(
                    getColor(if (hasFocus) R.color.colorText000000 else R.color.colorWhite)
                )
                itemBinding?.txtRightScore?.setTextColor(
                    getColor(if (hasFocus) R.color.colorText000000 else R.color.colorWhite)
                )
            } else if (scoreState == 1) {
                // Left side leads (scoreState 1): the left score stays at full strength, and the
                // separator and right score use the dimmer colour.
                itemBinding?.txtLeftScore?.setTextColor(
                    getColor(if (hasFocus) R.color.colorText000000 else R.color.colorWhite)
                )
                itemBinding?.txtSymbol?.setTextColor(
                    getColor(if (hasFocus) R.color.colorText80000000 else R.color.displaycolortextalpha50)
                )
                itemBinding?.txtRightScore?.setTextColor(
                    getColor(if (hasFocus) R.color.colorText80000000 else R.color.displaycolortextalpha50)
                )
            } else {
                // Any other scoreState (2, right side leads): the left score is dimmed, and the
                // separator and right score stay strong.
                itemBinding?.txtLeftScore?.setTextColor(
                    getColor(if (hasFocus) R.color.colorText80000000 else R.color.displaycolortextalpha50)
                )
                itemBinding?.txtSymbol?.setTextColor(
                    getColor(if (hasFocus) R.color.colorText000000 else R.color.colorWhite)
                )
                itemBinding?.txtRightScore?.setTextColor(
                    getColor(if (hasFocus) R.color.colorText000000 else R.color.colorWhite)
                )
            }
        }

        /**
         * Resolves a colour resource through the stored context. It throws if initView has not set
         * context.
         */
        private fun getColor(resID: Int): Int {
            return context!!.getResources().getColor(resID)
        }


        /**
         * Full bind: sets the layout, status, texts, scores and click action for one event. A null
         * bean leaves the card as it was.
         */
        override fun onBindData(data: SubscribeBean?) {
            if (LogUtils.openLogManual) {
                Log.d(TAG, "onBindData: =========================${JsonUtil.toJson(data)}")
            }
            if (null == data) return
            // Clears the payload cache, so the first payload update after this full bind is never
            // discarded as a repeat.
            recordState = -1
            //曝光
            CoreCmmonPageAmberUtils.instance?.amberPositionExpose(
                "USER_IDENTITY_TAB-01",
                4,
                "",
                "",
                "6"
            )
            // Combined text shown by the single-line layout. The team layout uses only subTitle.
            val title = data?.title + " " + data?.subTitle
            //联赛类型 0-非竞技型 1-竞技型
            var type = when (data.competitionType) {
                "1" -> {
                    // competitionType "1" selects the team layout, "0" the single-line layout, and
                    // any other value, including null, the view-all layout. The Int kept in type
                    // equals the matching ViewType constant, so the when below compares them
                    // directly.
                    mViewType = ViewType.ANTAGONISTIC
                    1
                }
                "0" -> {
                    mViewType = ViewType.NO_ANTAGONISTIC
                    2
                }
                else -> {
                    mViewType = ViewType.MORE
                    3
                }
            }
            //开始时间
            val startTime = data.startTime
            // A null start time gives an empty date. Otherwise the date prefix comes from
            // IRecordDateUtls, with null mapped to an empty string.
            val usDate = when (startTime) {
                null -> ""
                else -> {
                    IRecordDateUtls.getDatePrefix(startTime) ?: ""
                }
            }
            // 0 not started, 1 live, 2 replay, per getState.
            val state = getState(data)

            when (type) {
                ViewType.ANTAGONISTIC -> {
                    // teamShowType "0" marks the first team as home and "1" the second. Any other
                    // value keeps the isHome values already in the bean. This writes into the
                    // bound bean's team objects.
                    when (data.teamShowType) {
                        "0" -> {
                            data.confrontTeams?.get(0)?.isHome = "1"
                            data.confrontTeams?.get(1)?.isHome = "0"
                        }

                        "1" -> {
                            data.confrontTeams?.get(0)?.isHome = "0"
                            data.confrontTeams?.get(1)?.isHome = "1"
                        }
                    }
                    // The home team always goes on the left, whichever list position it holds.
                    val leftImage: String
                    val leftName: String?
                    val rightImage: String
                    val rightName: String?
                    val leftScore: String?
                    val rightScore: String?
                    if (data?.confrontTeams?.get(0)?.isHome == "1") {
                        leftImage = data?.confrontTeams?.get(0)?.image ?: ""
                        leftName = data?.confrontTeams?.get(0)?.name
                        rightImage = data?.confrontTeams?.get(1)?.image ?: ""
                        rightName = data?.confrontTeams?.get(1)?.name
                        // Scores show only in replay (state 2) and only when neither team's score
                        // is "-1". For example, scores "2" and "1" with team 0 home and state 2
                        // give left "2" and right "1". The same data while live gives empty
                        // scores, so the card shows "VS".
                        if (data.confrontTeams?.get(0)?.score != "-1" &&
                            data.confrontTeams?.get(1)?.score != "-1" && state != 0 && state != 1
                        ) {
                            leftScore = data?.confrontTeams?.get(0)?.score
                            rightScore = data?.confrontTeams?.get(1)?.score
                        } else {
                            leftScore = ""
                            rightScore = ""
                        }
                    } else {
                        // The second team is home, or no team is marked home, so the order is
                        // swapped and a missing name becomes an empty string.
                        leftImage = data?.confrontTeams?.get(1)?.image ?: ""
                        leftName = data?.confrontTeams?.get(1)?.name ?: ""
                        rightImage = data?.confrontTeams?.get(0)?.image ?: ""
                        rightName = data?.confrontTeams?.get(0)?.name ?: ""
                        if (data.confrontTeams?.get(0)?.score != "-1" &&
                            data.confrontTeams?.get(1)?.score != "-1" && state != 0 && state != 1
                        ) {
                            leftScore = data?.confrontTeams?.get(1)?.score
                            rightScore = data?.confrontTeams?.get(0)?.score
                        } else {
                            leftScore = ""
                            rightScore = ""
                        }
                    }
                    // Passes subTitle as the title, the date prefix, both logos, names cut to
                    // TEXTMAXLENGTH, and the two scores.
                    updateView(
                        type,
                        state,
                        if (data?.subTitle.isNullOrEmpty()) "" else data?.subTitle,
                        usDate,
                        leftImage, getSubString(leftName,TEXTMAXLENGTH)
                        , rightImage,
                        getSubString(rightName,TEXTMAXLENGTH),
                        leftScore,
                        rightScore
                    )
                }

                ViewType.NO_ANTAGONISTIC -> {
                    // The single-line layout only needs type, state, the combined title and the
                    // date, so every team field is empty.
                    updateView(type, state, title, usDate, "",
                        "",
                        "",
                        "",
                        "",
                        "")
                }

                else -> {
                    // The view-all card has no data to fill, so only the group visibility changes.
                    updateType(type)
                }
            }

            showTip(data!!)

            // Replaced on every full bind, so the listener always uses this bind's bean and the
            // mViewType current at click time.
            itemView?.setOnClickListener {
                //判断当前item是否是查看更多
                if (mViewType == ViewType.MORE) {
                    // The view-all card opens the inner history page on tab index 2 and reports a
                    // click on the all-appointment element.
                    val action = Action()
                    action.setType("JUMP_INNER_NEW_PAGE")
                    (action.params.extra as MutableMap<String, Any>)["detail_type"] = "record_history_list"
                    (action.params.extra as MutableMap<String, Any>)["tabIndex"] = 2
                    ARouterManager.router(it.context, action)
                    HomePageAmberUtils.getInstance()?.amberElementClick("all_appointment", "PAGE_MINE_USERCENTER")
                } else {
                    // Other cards open the detail page keyed by the event's sourceId under
                    // "mgdbID".
                    val action = Action().apply {
                        setType("JUMP_INNER_NEW_PAGE")
                        setParams(Parameter().apply {
                            //竞技型  或者非竞技型
                            extra = MasterObjectData().apply {
                                (this as MutableMap<String, Any?>)["mgdbID"] = data.sourceId
                            }
                            pageID = "WORLDCUP_DETAIL"
                            detailPageID = "WORLDCUP_DETAIL"
                            detailPageType = "6"
                        })
                    }
                    if (LogUtils.openLogManual) {
                        LogUtils.e("doAction = $action")
                    }
                    ARouterManager.router(view.context, action)
                }
                if (LogUtils.openLogManual) {
                    LogUtils.e(TAG, "MineAppointmentItemPresenter onclick")
                }
                // The click report reads pageID, mgdbID and type from the bean's own action, not
                // from the action built above.
                CoreCmmonPageAmberUtils.instance?.amberMineEventPositionClick(AmberPositionClickMineCenterBody(
                    userPage = "PAGE_MINE_USERCENTER",
                    actionable = null,
                    elementType = null,
                    elementName = data.action?.params?.pageID,
                    elementPosition = null,
                    pageCarrier = data.action?.params?.extra?.getString("mgdbID"),
                    contentType = data.action?.type
                ))
            }

        }

        /**
         * Fills the team or single-line layout on a full bind. It sets group visibility first,
         * then status backgrounds, then texts, and records scoreState for later focus changes.
         */
        private fun updateView(
            type: Int, state: Int, title: String?, startTime: String?,
            homeLogo: String, homeName: String?, guestLogo: String, guestName: String?,
            leftScore: String?,
            rightScore: String?
        ) {
            // Must run first so only the group for this type is visible before its views are
            // filled.
            updateType(type)
            // The single-line date is set for both layouts, so it already holds the right value if
            // the card is reused for that layout.
            itemBinding?.txtNoAntagonisticDate?.setText(startTime)
            when (type) {
                ViewType.ANTAGONISTIC -> {
                    // Live gets the live background. Otherwise the background follows current
                    // focus, so a card bound while focused already looks focused.
                    itemBinding?.txtAntagonisticActionStatus?.setBackgroundResource(if (state == 1) R.drawable.display_living_text_bg else if (itemView!!.isFocused) R.drawable.display_normal_text_focus_bg else R.drawable.display_normal_text_bg)
                }

                ViewType.NO_ANTAGONISTIC -> {
                    itemBinding?.txtNoAntagonisticStatus?.setBackgroundResource(
                        if (state == 1)
                            R.drawable.display_living_text_bg
                        else {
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
                ViewType.ANTAGONISTIC -> {
                    // Status text is set here. changeTextViewStyleByFocus and
                    // changeMatchTextViewStyleByFocus later compare it with "进行中".
                    itemBinding?.txtAntagonisticActionStatus?.setText(
                        when (state) {
                            0 -> "未开始"
                            1 -> "进行中"
                            else -> "回放"
                        }
                    )
                    itemBinding?.txtAntagonisticActionStatus?.visibility = View.VISIBLE
                    itemBinding?.txtAntagonisticTitle?.setText(title)
                    // If either score is empty, the row collapses to a bold, centred "VS" in
                    // txtLeftScore, and the separator and right score are hidden. scoreState is
                    // reset to 0 on this path.
                    if (leftScore.isNullOrEmpty() || rightScore.isNullOrEmpty()) {
                        // Resetting to 0 makes the next focus change colour "VS" as a level score.
                        scoreState = 0
                        itemBinding?.txtLeftScore?.setTextColor(getColor(R.color.colorTextDetailWhite))
                        itemBinding?.txtLeftScore?.setText("VS")
                        itemBinding?.txtLeftScore?.setTypeface(null, Typeface.BOLD)
                        itemBinding?.txtLeftScore?.setGravity(Gravity.CENTER)
                        itemBinding?.txtRightScore?.visibility = View.GONE
                        itemBinding?.txtSymbol?.visibility = View.GONE
                    } else {
                        // Undoes the bold typeface that an earlier "VS" bind may have left on this
                        // reused view.
                        itemBinding?.txtLeftScore?.setTypeface(null, Typeface.NORMAL)
                        // A score that is not integer text (a note such as "1(4)") counts
                        // as level. scoreState records who leads for later
                        // focus changes: 0 level, 1 left ahead, 2 right ahead.
                        if (leftScore.toIntOrNull() == rightScore.toIntOrNull()) {
                            scoreState = 0
                            itemBinding?.txtLeftScore?.setTextColor(
                                getColor(
                                    R.color.colorTextDetailWhite
                                )
                            )
                            itemBinding?.txtSymbol?.setTextColor(
                                getColor(
                                    R.color.colorTextDetailWhite
                                )
                            )
                            itemBinding?.txtRightScore?.setTextColor(
                                getColor(
                                    R.color.colorTextDetailWhite
                                )
                            )
                        } else if ((leftScore.toIntOrNull() ?: 0) > (rightScore.toIntOrNull() ?: 0)) {
                            scoreState = 1
                            itemBinding?.txtLeftScore?.setTextColor(
                                getColor(
                                    R.color.colorTextDetailWhite
                                )
                            )
                            itemBinding?.txtSymbol?.setTextColor(
                                getColor(
                                    R.color.displaycolortextalpha50
                                )
                            )
                            itemBinding?.txtRightScore?.setTextColor(
                                getColor(
                                    R.color.displaycolortextalpha50
                                )
                            )
                        } else {
                            // Reached when the right integer is larger, and also when exactly one
                            // side is not integer text, because that side counts as 0 in the
                            // comparison. For example, left "1(4)" against right "1" gives null
                            // versus 1, which is not level, then 0 > 1 is false, so scoreState is
                            // 2.
                            scoreState = 2
                            itemBinding?.txtLeftScore?.setTextColor(
                                getColor(
                                    R.color.displaycolortextalpha50
                                )
                            )
                            itemBinding?.txtSymbol?.setTextColor(
                                getColor(
                                    R.color.colorTextDetailWhite
                                )
                            )
                            itemBinding?.txtRightScore?.setTextColor(
                                getColor(
                                    R.color.colorTextDetailWhite
                                )
                            )
                        }
                        // Undoes the hiding done by the "VS" path on a reused view.
                        itemBinding?.txtRightScore?.visibility = View.VISIBLE
                        itemBinding?.txtSymbol?.visibility = View.VISIBLE
                        itemBinding?.txtLeftScore?.setText(leftScore)
                        // Right alignment pulls the left score against the separator, while "VS"
                        // is centred.
                        itemBinding?.txtLeftScore?.setGravity(Gravity.RIGHT)
                        itemBinding?.txtRightScore?.setText(rightScore)
                    }

                    // The team layout keeps its date in its own view, separate from the
                    // single-line date set above.
                    itemBinding?.txtAntagonisticDate?.setText(startTime)
                    itemBinding?.imgAntagonisticLeftIcon?.image4Fresco(homeLogo)
                    itemBinding?.imgAntagonisticRightIcon?.image4Fresco(guestLogo)
                    itemBinding?.txtAntagonisticLeftName?.setText(homeName)
                    itemBinding?.txtAntagonisticRightName?.setText(guestName)
                }

                ViewType.NO_ANTAGONISTIC -> {
                    // The single-line layout shows the combined title and subtitle here.
                    itemBinding?.txtNoAntagonisticDesc?.setText(title)

                    itemBinding?.txtNoAntagonisticStatus?.setText(
                        when (state) {
                            0 -> "未开始"
                            1 -> "进行中"
                            else -> "回放"
                        }
                    )
                }
            }

        }


        /**
         * Exactly one of the three groups is visible for types 1, 2 or 3. Any other value hides
         * all three.
         */
        private fun updateType(type: Int) {
            itemBinding?.viewAntagonisticGroup?.visibility =
                if (type == ViewType.ANTAGONISTIC) View.VISIBLE else View.GONE
            itemBinding?.viewNoAntagonisticGroup?.visibility =
                if (type == ViewType.NO_ANTAGONISTIC) View.VISIBLE else View.GONE
            itemBinding?.viewMoreGroup?.visibility =
                if (type == ViewType.MORE) View.VISIBLE else View.GONE
        }

        /**
         * Blank or null text gives an empty string. Text longer than length keeps length - 1
         * characters plus "...". With length 6, "ABCDEFGH" becomes "ABCDE..." and "ABCDEF" stays
         * whole.
         */
        private fun getSubString(text:String?,length:Int):String{
            return if (text.isNullOrBlank()){
                ""
            }else if (text!!.length<=length){
                text
            }else {
                "${text.substring(0, length-1)}..."
            }
        }
        /**
         * Partial refresh driven by payloads. It recomputes state and scores from the bean and
         * hands them to updateState, leaving the layout, names, logos and click action from the
         * last full bind.
         */
        override fun onBindData(data: SubscribeBean?, payloads: List<Any>) {
            if (null == data) return
            var homeScore: String? = ""
            var awayScore: String? = ""

            // Same competitionType mapping as the full bind, except that other values give -1,
            // which updateState ignores.
            var type = when (data.competitionType) {
                "1" -> 1
                "0" -> 2
                else -> -1
            }

            // State is recomputed from server time on each refresh, so a card can move from not
            // started to live to replay without a full bind.
            var state = getState(data)
            // The size check keeps get(0) and get(1) from running with fewer than two teams.
            // Scores stay empty unless both exist, neither is "-1" and the state is replay.
            if ((data.confrontTeams?.size ?: 0) > 1 &&
                data?.confrontTeams?.get(0)?.score != "-1" &&
                data?.confrontTeams?.get(1)?.score != "-1" && state != 0 && state != 1
                ) {
                // Repeats the home-side marking of the full bind, so left and right scores line up
                // with the names shown there.
                when (data.teamShowType) {
                    "0" -> {
                        data.confrontTeams?.get(0)?.isHome = "1"
                        data.confrontTeams?.get(1)?.isHome = "0"
                    }

                    "1" -> {
                        data.confrontTeams?.get(0)?.isHome = "0"
                        data.confrontTeams?.get(1)?.isHome = "1"
                    }
                }
                // The home score goes left, matching the full bind's left name.
                if (data?.confrontTeams?.get(0)?.isHome == "1") {
                    homeScore = data?.confrontTeams?.get(0)?.score
                    awayScore = data?.confrontTeams?.get(1)?.score
                } else {
                    homeScore = data?.confrontTeams?.get(1)?.score
                    awayScore = data?.confrontTeams?.get(0)?.score
                }

            }
            if (LogUtils.openLogManual) {
                Log.d("MineAppointmentItemPresenter",
                    "onBindData: ===================${type}    ${state}   ${homeScore}  ${awayScore}"
                )
            }
            // Skipped inside updateState when state and both scores equal the last values applied.
            updateState(
                type,
                state,
                homeScore,
                awayScore
            )
        }

        /**
         * Last state applied by updateState. -1 matches no real state, so the next update always
         * passes the repeat check.
         */
        private var recordState = -1
        /**
         * Last scores applied by updateState. They are compared with equals, so null and "" count
         * as different.
         */
        private var recordRightScore: String? = ""
        private var recordLeftScore: String? = ""
        /**
         * @param type 模版类型 1 竞技型 2 非竞技型
         * @param state 状态 0 未开始 1 进行中 2 回放
         * @param leftScore 主队分数
         * @param rightScore 客队分数
         */
        private fun updateState(type: Int, state: Int, leftScore: String?, rightScore: String?) {
            //数据重复
            if (recordState == state &&
                recordRightScore.equals(rightScore) && recordLeftScore.equals(leftScore)
            ) return
            // Reached only when the state or a score differs from the last call. recordState
            // starts at -1, so the first payload update always gets through. A full onBindData
            // resets recordState to -1, so the first payload update after it also gets through.
            recordState = state
            // Stored before the view changes, so a repeat of these exact values is skipped next
            // time.
            recordLeftScore = leftScore
            recordRightScore = rightScore
            //调整匹配型
            when (type) {

                // Type 1 is the team layout: live gets the live background, and otherwise the
                // background follows current focus.
                1 -> {
                    itemBinding?.txtAntagonisticActionStatus?.setBackgroundResource(
                        if (state == 1)
                            R.drawable.display_living_text_bg
                        else {
                            if (itemView!!.isFocused) {
                                R.drawable.display_normal_text_focus_bg
                            } else {
                                R.drawable.display_normal_text_bg
                            }
                        }
                    )
                }

                2 -> {
                    //调整非匹配型
                    itemBinding?.txtNoAntagonisticStatus?.setBackgroundResource(
                        if (state == 1)
                            R.drawable.display_living_text_bg
                        else {
                            if (itemView!!.isFocused) {
                                R.drawable.display_normal_text_focus_bg
                            } else {
                                R.drawable.display_normal_text_bg
                            }
                        }
                    )
                }

            }
            //匹配型刷新
            when (type) {

                1 -> {
                    itemBinding?.txtAntagonisticActionStatus?.setText(
                        when (state) {
                            0 -> "未开始"
                            1 -> "进行中"
                            else -> "回放"
                        }
                    )
                    itemBinding?.txtAntagonisticActionStatus?.visibility = View.VISIBLE
                    // Unlike updateView, this "VS" path leaves scoreState and the score text
                    // colour as they were.
                    if (leftScore.isNullOrEmpty() || rightScore.isNullOrEmpty()) {
                        itemBinding?.txtLeftScore?.setText("VS")
                        itemBinding?.txtLeftScore?.setTypeface(null, Typeface.BOLD)
                        itemBinding?.txtLeftScore?.setGravity(Gravity.CENTER)
                        itemBinding?.txtRightScore?.visibility = View.GONE
                        itemBinding?.txtSymbol?.visibility = View.GONE
                    } else {
                        itemBinding?.txtLeftScore?.setTypeface(null, Typeface.NORMAL)
                        if (leftScore.toIntOrNull() == rightScore.toIntOrNull()) {
                            scoreState = 0
                            // Colours are applied only while the card lacks focus. When it has
                            // focus, only scoreState changes, and the next focus change applies
                            // colours from it through changeMatchTextViewStyleByFocus.
                            if (!itemView!!.hasFocus()) {
                                itemBinding?.txtLeftScore?.setTextColor(
                                    getColor(
                                        R.color.colorTextDetailWhite
                                    )
                                )
                                itemBinding?.txtSymbol?.setTextColor(
                                    getColor(
                                        R.color.colorTextDetailWhite
                                    )
                                )
                                itemBinding?.txtRightScore?.setTextColor(
                                    getColor(
                                        R.color.colorTextDetailWhite
                                    )
                                )
                            }
                        } else if ((leftScore.toIntOrNull() ?: 0) > (rightScore.toIntOrNull() ?: 0)) {
                            scoreState = 1
                            if (!itemView!!.hasFocus()) {
                                itemBinding?.txtLeftScore?.setTextColor(
                                    getColor(
                                        R.color.colorTextDetailWhite
                                    )
                                )
                                itemBinding?.txtSymbol?.setTextColor(
                                    getColor(
                                        R.color.displaycolortextalpha50
                                    )
                                )
                                itemBinding?.txtRightScore?.setTextColor(
                                    getColor(
                                        R.color.displaycolortextalpha50
                                    )
                                )
                            }
                        } else {
                            scoreState = 2
                            if (!itemView!!.hasFocus()) {
                                itemBinding?.txtLeftScore?.setTextColor(
                                    getColor(
                                        R.color.displaycolortextalpha50
                                    )
                                )
                                itemBinding?.txtSymbol?.setTextColor(
                                    getColor(
                                        R.color.colorTextDetailWhite
                                    )
                                )
                                itemBinding?.txtRightScore?.setTextColor(
                                    getColor(
                                        R.color.colorTextDetailWhite
                                    )
                                )
                            }

                        }
                        itemBinding?.txtRightScore?.visibility = View.VISIBLE
                        itemBinding?.txtSymbol?.visibility = View.VISIBLE
                        itemBinding?.txtLeftScore?.setText(leftScore)
                        itemBinding?.txtLeftScore?.setGravity(Gravity.RIGHT)
                        itemBinding?.txtRightScore?.setText(rightScore)
                    }
                }

                // Type 2 is the single-line layout; only its status text changes.
                2 -> {
                    //调整非匹配型
                    itemBinding?.txtNoAntagonisticStatus?.setText(
                        when (state) {
                            0 -> "未开始"
                            1 -> "进行中"
                            else -> "回放"
                        }
                    )
                }

            }


        }

        /**
         * 根据时间判断状态 未开始/进行中/结束
         */
        private fun getState(data: SubscribeBean?): Int {
            // A missing start or end counts as 0. With both missing, any positive server time
            // falls past the end and gives 2.
            val start = data?.startTime ?: 0L
            val end = data?.endTime ?: 0L
            val serverTime = TrueTimeUtil.getLatestServerTime()
            // Example with start 1000 and end 2000: server time 999 gives 0, 1000 through 2000
            // inclusive gives 1, and 2001 gives 2. If end is before start the range is empty, so
            // any time at or after start gives 2.
            return when {
                serverTime < start -> 0
                serverTime in start..end -> 1
                else -> 2
            }
        }

        /**
         * Shows the tip image for a non-empty URL. A null or empty URL leaves imgTip untouched.
         */
        private fun updateSingleView(imageUrl: String?) {
            if (!imageUrl.isNullOrEmpty()) {
                if (LogUtils.openLogManual) {
                    LogUtils.e("zk2023 MineAppointmentItemPresenter imageUrl=$imageUrl")
                }
                // Hidden first, so the tip stays hidden if getImageInfo yields an empty URL.
                itemBinding?.imgTip?.setVisibility(View.GONE)
                val url = getImageInfo(imageUrl)
                if (!TextUtils.isEmpty(url)) {
                    // Loaded with wrap-content sizing, then shown.
                    itemBinding?.imgTip?.image4FrescoWrapContent(url);
                    if (LogUtils.openLogManual) {
                        LogUtils.e("zk2023 MineAppointmentItemPresenter url:$url")
                    }
                    itemBinding?.imgTip?.setVisibility(View.VISIBLE)
                }
            }
        }

        private fun showTip(data: SubscribeBean) {
        }
    }
}
