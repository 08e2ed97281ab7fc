/*
 * Renders one match row in a competition list. The presenter supplies the item layout and creates
 * an ItemViewHolder, which looks its views up once in initView and fills them for each Match in
 * onBindData. A bind first resets the row through setIntText. It then sets the highlights text and
 * row height, tag icons taken from global URL config, and either a logo-and-title body or a
 * two-team score body chosen by competitionType. It finishes with the start time, narrator names,
 * a status badge and a click route. getState compares server time with the match window, and its
 * result decides both the badge and whether scores are hidden. Focus changes swap row backgrounds,
 * toggle marquee scrolling of the highlights text and scale the row.
 */
package cn.lordarel.migutv.libdisplay.match.majorsports.presenter

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.lordarel.migutv.libcore.image4Fresco
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.arouter.ARouterManager
import cn.lordarel.migutv.libcore.bean.vms.Match
import cn.lordarel.migutv.libcore.bean.vms.Presenter
import cn.lordarel.migutv.libcore.truetime.TrueTimeUtil
import cn.lordarel.migutv.libcore.utils.ArrayUtil
import cn.lordarel.migutv.libcore.utils.FocusViewScaleUtil
import cn.lordarel.migutv.libcore.utils.PlaySettingOptions
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libcore.utils.StringUtil
import cn.lordarel.migutv.libcore.utils.toGone
import cn.lordarel.migutv.libcore.utils.toVisible
import cn.lordarel.migutv.libdisplay.R
import cn.lordarel.migutv.libdisplay.databinding.DisplayCompetitionInfoItemBinding
import cn.lordarel.migutv.liblegodisplay.presenter.BasePresenter
import cn.lordarel.migutv.liblegodisplay.presenter.BaseViewHolder

import com.alibaba.fastjson.JSONObject
import com.cmcc.migux.util.JsonUtil
import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView
import com.valrerex.capability.mgkit.util.DateUtil
import com.valrerex.foundation.bean.arouter.Action
import com.valrerex.foundation.bean.arouter.Parameter
import com.valrerex.foundation.data.MasterObjectData
import com.facebook.drawee.drawable.ScalingUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import org.json.JSONException

/**
 * Plugs the competition item layout and ItemViewHolder into BasePresenter; all per-row rendering
 * happens in the holder.
 */
class CompetitionInfoPresenter : BasePresenter<CompetitionInfoPresenter.ItemViewHolder, Match>() {

    companion object {
        /**
         * Log tag returned by getLogTag and used by the holder's focus and bind logging.
         */
        const val TAG = "CompetitionInfoPresenter"
    }

    private var viewHolder: ItemViewHolder? = null


    override fun getLayoutResId(): Int {
        return R.layout.display_competition_info_item
    }

    override fun createViewHolder(view: View): ItemViewHolder {
        return ItemViewHolder(view)
    }

    override fun getLogTag(): String {
        return TAG
    }


    /**
     * Holds one row. Views are looked up once in initView and rewritten on every onBindData, so
     * each bind must set or reset every view it touches, because a recycled holder keeps the
     * previous match's state.
     */
    @NBSInstrumented
    class ItemViewHolder(view: View) : BaseViewHolder<Match>(view) {

        /**
         * Binding over the same view tree as the fields below; it is used for the fight-center,
         * spacer and score views, and the fields are used for the rest.
         */
        private var mBinding: DisplayCompetitionInfoItemBinding? = null
        private var container: ConstraintLayout? = null
        private var nationalFlag: MGSimpleDraweeView? = null
        private var scheduleGoldmedal: MGSimpleDraweeView? = null
        private var scheduleChinaGoldmedal: MGSimpleDraweeView? = null
        private var rightTopFlag: MGSimpleDraweeView? = null
        private var matchStartTime: TextView? = null
        private var matchTypeTitle: TextView? = null
        private var competitionAgainstTitle: TextView? = null
        private var matchTypeLogo: MGSimpleDraweeView? = null
        private var clCompetitionTwoTitle: ConstraintLayout? = null
        private var competitionTitle: TextView? = null
        private var competitionTitleOne: TextView? = null
        private var competitionNarrateInfo: TextView? = null
        private var competitionState: TextView? = null
        private var highlightsTips: TextView? = null
        /**
         * Side picture whose drawable onBindData swaps depending on whether the match has
         * highlights text.
         */
        private var competionPicImg: ImageView? = null
        /**
         * Inner layout whose background encodes both focus and highlight presence; the focus
         * listener and onBindData both pick from the same four drawables for it.
         */
        private var competionItemContainer: ConstraintLayout? = null


        /**
         * A null view leaves every field null, and all later accesses use safe calls, so binding
         * then changes nothing visible.
         */
        override fun initView(view: View?) {
            if (view == null) {
                return
            }
            mBinding = DisplayCompetitionInfoItemBinding.bind(view)
            val mView: View = view
            nationalFlag = mView.findViewById(R.id.icon_national_flag)
            scheduleGoldmedal = mView.findViewById(R.id.schedule_icon_goldmedal)
            scheduleChinaGoldmedal = mView.findViewById(R.id.schedule_icon_gold_china)
            rightTopFlag = mView.findViewById(R.id.right_top_flag)
            matchStartTime = mView.findViewById(R.id.match_start_time)
            matchTypeTitle = mView.findViewById(R.id.match_type_title)
            competitionAgainstTitle = mView.findViewById(R.id.against_title)
            matchTypeLogo = mView.findViewById(R.id.icon_type_logo)
            clCompetitionTwoTitle = mView.findViewById(R.id.cl_competition_two_title)
            competitionTitle = mView.findViewById(R.id.competition_title)
            competitionTitleOne = mView.findViewById(R.id.competition_title_one)
            competitionNarrateInfo = mView.findViewById(R.id.competition_narrate_info)
            competitionState = mView.findViewById(R.id.competition_state)
            highlightsTips = mView.findViewById(R.id.highlights_tips)
            container = mView.findViewById(R.id.item_info_container)
            competionPicImg = mView.findViewById(R.id.competion_pic_img)
            competionItemContainer = mView.findViewById(R.id.competition_ltem_layout)
            // Resetting before the listener is attached leaves titles, spacers and both body
            // groups hidden until a bind decides which to show.
            setIntText()
            setListener()
        }

        /**
         * Returns the row to a neutral state: titles emptied and hidden, spacers, type logo and
         * both body groups gone, and score alpha restored to 1, because the score comparison in
         * onBindData may have dimmed one side for a previous match.
         */
        private fun setIntText() {
            competitionAgainstTitle?.text = ""
            competitionAgainstTitle?.toGone()
            competitionTitle?.text = ""
            competitionTitle?.toGone()
            clCompetitionTwoTitle?.toGone()
            competitionTitleOne?.toGone()
            competitionTitleOne?.text = ""

            mBinding?.apply {
                spaceA.toGone()
                spaceB.toGone()
                clFightCenterInfo.toGone()
                noFightGroupView.toGone()
                iconTypeLogo.toGone()
                iconHomeScore.alpha = 1f
                iconGuestScore.alpha = 1f
            }
        }

        private fun setListener() {
            // Focus is tracked on the outer container, while the background belongs to the inner
            // layout, so the background has to be chosen here on every focus change.
            container?.setOnFocusChangeListener { v, hasFocus ->
                if (LogUtils.openLogManual) {
                    LogUtils.d(
                        TAG, "一列 FocusChange hasFocus = $hasFocus;isSelected:${v.isSelected}"
                    )
                }
                // The highlights visibility set by onBindData picks between the highlight and
                // plain drawable sets. For example, focused with visible highlights gives the
                // highlight-focus backgrounds on both the tip and the inner layout, while focused
                // without highlights changes only the inner layout's background.
                if (hasFocus) {
                    if (highlightsTips?.visibility == View.VISIBLE) {
                        highlightsTips?.background =
                            ResUtil.getDrawable(R.drawable.all_competition_item_background_highlights_focus)
                        competionItemContainer?.background =
                            ResUtil.getDrawable(R.drawable.competition_info_item_highlights_focus_bg)
                    } else {
                        competionItemContainer?.background =
                            ResUtil.getDrawable(R.drawable.competition_info_item_focus_bg)
                    }
                } else {
                    if (highlightsTips?.visibility == View.VISIBLE) {
                        highlightsTips?.background =
                            ResUtil.getDrawable(R.drawable.all_competition_item_background_highlights_unfocus)
                        competionItemContainer?.background =
                            ResUtil.getDrawable(R.drawable.competition_info_item_highlights_bg)
                    } else {
                        competionItemContainer?.background =
                            ResUtil.getDrawable(R.drawable.competition_info_item_bg)
                    }
                }
                // Only the focused row scrolls its highlights text; losing focus stops the marquee
                // and falls back to an end ellipsis.
                highlightsTips?.let {
                    setMarqueeText(
                        it, hasFocus
                    )
                }
                // Scales the container when focused; the same call with false restores it.
                FocusViewScaleUtil.setViewAnimatorSmall(v, hasFocus)

            }
        }

        /**
         * Renders the whole row for one Match; a null match returns without touching any view, so
         * the row keeps what the previous bind left. The steps run in a fixed order: reset,
         * highlights and height, tag icons, type-specific body, time, term name, narrators, status
         * badge and click target.
         */
        override fun onBindData(infoData: Match?) {
            infoData.takeIf { it != null }?.let {
                setIntText()
                // Null, empty or whitespace-only highlights all count as absent; the row then
                // takes the shorter height dimension and the no-highlights picture.
                if (it.highlights.isNullOrBlank()) {
                    // 精彩集锦为空：隐藏
                    container?.layoutParams?.height =  ResUtil.getDimensionPixelSize(R.dimen.qb_px_63)
                    highlightsTips?.text = ""
                    competionPicImg?.setImageResource(R.drawable.competion_pic_no_highlights)
                    highlightsTips?.visibility = View.GONE
                    // The background is chosen here as well as in the focus listener, because
                    // rebinding a row that already has focus fires no focus change and the row
                    // would otherwise keep the previous match's background.
                    if (view.hasFocus()) {
                        competionItemContainer?.background =
                            ResUtil.getDrawable(R.drawable.competition_info_item_focus_bg)
                    } else {
                        competionItemContainer?.background =
                            ResUtil.getDrawable(R.drawable.competition_info_item_bg)
                    }
                } else {
                    // With highlights the row takes the taller height dimension and shows the
                    // text, and it uses the highlight drawables under the same focus check as
                    // above.
                    container?.layoutParams?.height =  ResUtil.getDimensionPixelSize(R.dimen.qb_px_81)
                    competionPicImg?.setImageResource(R.drawable.competion_pic_with_highlights)
                    highlightsTips?.text = it.highlights
                    highlightsTips?.visibility = View.VISIBLE
                    if (view.hasFocus()) {
                        competionItemContainer?.background =
                            ResUtil.getDrawable(R.drawable.competition_info_item_highlights_focus_bg)
                    } else {
                        competionItemContainer?.background =
                            ResUtil.getDrawable(R.drawable.competition_info_item_highlights_bg)
                    }
                }
                // Only the exact value 1 shows this icon, and any other value hides it. The icon
                // is made visible even when the configured URL is empty; in that case no image is
                // requested for it.
                if (it.chinaGoldTag == 1) {
                    //1-中国队夺金标识
                    val imgUrl = PlaySettingOptions.getAppGlobalUrlConfig("CompetitionChinaGoldLogo")
                    if (LogUtils.openLogManual) {
                        Log.d(
                            "AllCompetion",
                            "[ ItemViewHolder : 197 ] onBindData # 中国队夺金标识 imgUrl= $imgUrl "
                        )
                    }
                    if (!imgUrl.isNullOrEmpty()) {
                        scheduleChinaGoldmedal?.image4Fresco(imgUrl)
                    }
                    scheduleChinaGoldmedal?.toVisible()
                } else {
                    scheduleChinaGoldmedal?.toGone()
                }

                //中国队标识
                if (it.chinaTag == 1 && it.isChinaMatch == false) {
                    //1-有中国队参与
                    val imgUrl = PlaySettingOptions.getAppGlobalUrlConfig("CompetitionChinaLogo")
                    if (LogUtils.openLogManual) {
                        Log.d(
                            "AllCompetion",
                            "[ ItemViewHolder : 174 ] onBindData # 是否有中国参与 imgUrl= $imgUrl "
                        )
                    }
                    // The national flag and its spacer spaceA appear only when chinaTag is 1,
                    // isChinaMatch is exactly false (null does not qualify) and a URL is
                    // configured. With no URL both stay gone, unlike the gold icons.
                    if (!imgUrl.isNullOrEmpty()) {
                        nationalFlag?.hierarchy?.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
                        nationalFlag?.image4Fresco(imgUrl)
                        nationalFlag?.visibility = View.VISIBLE
                        mBinding?.spaceA?.toVisible()
                    } else {
                        nationalFlag?.visibility = View.GONE
                        mBinding?.spaceA?.toGone()
                    }
                } else {
                    nationalFlag?.visibility = View.GONE
                    mBinding?.spaceA?.toGone()
                }

                // 是否会产生金牌
                if (it.goldTag == 1) {
                    //1-夺金标识
                    val imgUrl = PlaySettingOptions.getAppGlobalUrlConfig("CompetitionFinalLogo")
                    if (LogUtils.openLogManual) {
                        Log.d(
                            "AllCompetion",
                            "[ ItemViewHolder : 187 ] onBindData # 是否会产生金牌 imgUrl= $imgUrl "
                        )
                    }
                    if (!imgUrl.isNullOrEmpty()) {
                        scheduleGoldmedal?.image4Fresco(imgUrl)
                    }
                    // spaceB is toggled together with the gold-medal icon, so that spacing is
                    // present only while the icon is shown.
                    scheduleGoldmedal?.visibility = View.VISIBLE
                    mBinding?.spaceB?.toVisible()
                } else {
                    scheduleGoldmedal?.visibility = View.GONE
                    mBinding?.spaceB?.toGone()
                }

                // The hot tag fills the top-right flag view from the HotPlayer config key; like
                // the gold icons, the view becomes visible even without a URL.
                if (it.hotTag == 1) {
                    val imgUrl = PlaySettingOptions.getAppGlobalUrlConfig("HotPlayer")
                    if (!imgUrl.isNullOrEmpty()) {
                        rightTopFlag?.image4Fresco(imgUrl)
                    }
                    rightTopFlag?.visibility = View.VISIBLE
                } else {
                    rightTopFlag?.visibility = View.GONE
                }
                // competitionType chooses the body: 0 gives the logo-and-title layout and 1 gives
                // the two-team score layout. Any other value matches neither branch, so both
                // groups stay gone as setIntText left them.
                when(it.competitionType){
                    0 -> {
                        mBinding?.apply {
                            clFightCenterInfo.toGone()
                            noFightGroupView.toVisible()
                            iconTypeLogo.toVisible()
                        }
                        try {
                            // With no majorTermLogo, the logo view is given an empty string rather
                            // than being left untouched.
                            if (it.majorTermLogo != null) {
                                if (LogUtils.openLogManual) {
                                    LogUtils.d(
                                        TAG,
                                        "onBindData majorTermName ${it.majorTermName} majorTermLogo ${it.majorTermLogo}"
                                    )
                                }

                                // The logo object is serialized with JsonUtil and parsed back with
                                // fastjson into a JSONObject, and only its 100X100 key is read. A
                                // missing or empty value makes no image call, so the view keeps
                                // its current image.
                                val logosObj =
                                    JSONObject.parseObject(JsonUtil.toJson(it.majorTermLogo))
                                if (logosObj != null) {
                                    val logoUrl = logosObj.getString("100X100") ?: ""
                                    if (LogUtils.openLogManual) {
                                        LogUtils.d(
                                            TAG,
                                            "onBindData matchItemImage $logoUrl"
                                        )
                                    }
                                    if (logoUrl.isNotEmpty()) {
                                        matchTypeLogo?.image4Fresco(logoUrl)
                                    }
                                }
                            } else {
                                matchTypeLogo?.image4Fresco("")
                            }

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // A non-empty againstTitle shows the two-title group with againstTitle and
                        // modifyTitle. Otherwise that group is cleared and hidden, and modifyTitle
                        // goes into the single competitionTitleOne view.
                        val previewAgainstTitle = it.againstTitle;
                        //判断对阵赛事名称，null:直接显示赛事名称
                        if (!previewAgainstTitle.isNullOrEmpty()) {
                            competitionAgainstTitle?.text = it.againstTitle
                            competitionAgainstTitle?.visibility =
                                View.VISIBLE
                            clCompetitionTwoTitle?.toVisible()
                            competitionTitleOne?.toGone()
                            competitionTitle?.text = it.modifyTitle
                            competitionAgainstTitle?.toVisible()
                            competitionTitle?.toVisible()
                        } else {
                            competitionAgainstTitle?.text = ""
                            competitionAgainstTitle?.visibility =
                                View.GONE
                            competitionTitle?.text = ""
                            competitionTitle?.visibility =
                                View.GONE
                            clCompetitionTwoTitle?.toGone()
                            competitionTitleOne?.toVisible()
                            competitionTitleOne?.text = it.modifyTitle
                        }
                    }
                    1 -> {
                        mBinding?.apply {
                            // Fight-center mode makes both score views visible and hides the VS
                            // logo up front; any later showVsIcon call reverses that for rows
                            // without usable scores.
                            clFightCenterInfo.toVisible()
                            noFightGroupView.toGone()
                            iconTypeLogo.toGone()
                            iconHomeScore.toVisible()
                            iconGuestScore.toVisible()
                            iconVsLogo.toGone()
                            // The status is computed here, ahead of the badge below, only to
                            // decide whether a not-started match has its scores suppressed.
                            val fightCenterState = getState(it)
                            val isUnStart = (fightCenterState == "未开始")
                            if (LogUtils.openLogManual) {
                                Log.d(
                                        "AllCompetion",
                                        "[ ItemViewHolder : 323 ] onBindData #未开始不展示比分 isUnStart = $isUnStart"
                                )
                            }
                            // A null team list reaches the trailing elvis and shows VS. A list
                            // with fewer than two entries, or one whose first entry has an isHome
                            // other than "1" or "0", clears both names and shows VS.
                            val comTeam = it.confrontTeams
                            comTeam?.let {c->
                                if (c.size >=2){
                                    // When the first entry's isHome is "1", it is drawn on the
                                    // home side and the second entry on the guest side. A missing
                                    // score becomes the dash placeholder, which later forces the
                                    // VS icon.
                                    if (c.getOrNull(0)?.isHome == "1") {
                                        var homeScore = c.getOrNull(0)?.score ?: "—"
                                        var guestScore = c.getOrNull(1)?.score ?: "—"
                                        iconHomeLogo.image4Fresco(c.getOrNull(0)?.image)
                                        iconHomeName.text = c.getOrNull(0)?.name
                                        iconHomeScore.text = homeScore
                                        iconGuestLogo.image4Fresco(c.getOrNull(1)?.image)
                                        iconGuestName.text = c.getOrNull(1)?.name
                                        iconGuestScore.text = guestScore
                                        // Scores are compared only when both are non-empty,
                                        // dash-free and numeric. The lower side is dimmed to 0.6
                                        // alpha and a tie keeps both at 1; for example, home "3"
                                        // and guest "1" dims the guest score. A negative value on
                                        // either side shows the VS icon instead.
                                        if (homeScore.isNotEmpty() && !homeScore.contains("—") && guestScore.isNotEmpty() && !guestScore.contains("—") && homeScore.toDoubleOrNull() != null && guestScore.toDoubleOrNull() != null){
                                            if (homeScore.toDouble() < 0.0 || guestScore.toDouble() < 0.0) {
                                                showVsIcon()
                                            } else {
                                                if ((homeScore.toDouble() > guestScore.toDouble())) {
                                                    iconHomeScore.setTextColor(ResUtil.getColor(R.color.white))
                                                    iconGuestScore.setTextColor(ResUtil.getColor(R.color.white))
                                                    iconGuestScore.alpha = 0.6f
                                                    iconHomeScore.alpha = 1f
                                                } else if (homeScore.toDouble() == guestScore.toDouble()) {
                                                    iconHomeScore.setTextColor(ResUtil.getColor(R.color.white))
                                                    iconGuestScore.setTextColor(ResUtil.getColor(R.color.white))
                                                    iconHomeScore.alpha = 1f
                                                    iconGuestScore.alpha = 1f
                                                } else {
                                                    iconGuestScore.setTextColor(ResUtil.getColor(R.color.white))
                                                    iconHomeScore.setTextColor(ResUtil.getColor(R.color.white))
                                                    iconHomeScore.alpha = 0.6f
                                                    iconGuestScore.alpha = 1f
                                                }
                                            }
                                        }
                                        // A not-started match blanks the local scores after their
                                        // texts were already set, so the check below always calls
                                        // showVsIcon, which clears and hides both score views.
                                        if (isUnStart){
                                            homeScore = ""
                                            guestScore = ""
                                        }
                                        // An empty or dashed score on either side means there is
                                        // no real result, so the VS icon replaces both scores. For
                                        // example, home "2" with a null guest score becomes "—"
                                        // and triggers it.
                                        if (homeScore.isEmpty() || homeScore.contains("—")){
                                            showVsIcon()
                                        }else {
                                            if (guestScore.isEmpty() || guestScore.contains("—")) {
                                                showVsIcon()
                                            }
                                        }
                                    } else if (c.getOrNull(0)?.isHome == "0") {
                                        // When isHome is "0", the layout is mirrored: the first
                                        // entry is drawn on the guest side and the second on the
                                        // home side, so homeScore here holds the first entry's
                                        // score and is written to the guest view.
                                        var homeScore = c.getOrNull(0)?.score ?: "—"
                                        var guestScore = c.getOrNull(1)?.score ?: "—"
                                        iconGuestLogo.image4Fresco(c.getOrNull(0)?.image)
                                        iconGuestName.text = c.getOrNull(0)?.name
                                        iconGuestScore.text = homeScore
                                        iconHomeLogo.image4Fresco(c.getOrNull(1)?.image)
                                        iconHomeName.text = c.getOrNull(1)?.name
                                        iconHomeScore.text = guestScore
                                        if (homeScore.isNotEmpty() && !homeScore.contains("—") && guestScore.isNotEmpty() && !guestScore.contains("—") && homeScore.toDoubleOrNull() != null && guestScore.toDoubleOrNull() != null){
                                            // The comparison follows list order while the views
                                            // are swapped, so the lower score is still the one
                                            // dimmed. For example, first "3" and second "1" dims
                                            // iconHomeScore, which shows the second entry's "1".
                                            if ((homeScore.toDouble() > guestScore.toDouble())) {
                                                iconGuestScore.setTextColor(ResUtil.getColor(R.color.white))
                                                iconHomeScore.setTextColor(ResUtil.getColor(R.color.white))
                                                iconHomeScore.alpha = 0.6f
                                                iconGuestScore.alpha = 1f
                                            } else if (homeScore.toDouble() == guestScore.toDouble()) {
                                                iconHomeScore.setTextColor(ResUtil.getColor(R.color.white))
                                                iconGuestScore.setTextColor(ResUtil.getColor(R.color.white))
                                                iconHomeScore.alpha = 1f
                                                iconGuestScore.alpha = 1f
                                            } else {
                                                iconHomeScore.setTextColor(ResUtil.getColor(R.color.white))
                                                iconGuestScore.setTextColor(ResUtil.getColor(R.color.white))
                                                iconGuestScore.alpha = 0.6f
                                                iconHomeScore.alpha = 1f
                                            }
                                        }
                                        if (isUnStart){
                                            homeScore = ""
                                            guestScore = ""
                                        }
                                        if (homeScore.isEmpty() || homeScore.contains("—")){
                                            showVsIcon()
                                        }else {
                                            if (guestScore.isEmpty() || guestScore.contains("—")) {
                                                showVsIcon()
                                            }
                                        }
                                    }else {
                                        iconHomeName.text = ""
                                        iconGuestName.text = ""
                                        showVsIcon()
                                    }
                                }else {
                                    iconHomeName.text = ""
                                    iconGuestName.text = ""
                                    showVsIcon()
                                }
                            }?:showVsIcon()
                        }
                    }
                }


                // The start time text comes from DateUtil.getHourAndMin applied to matchStartTime,
                // and the term name is passed to StringUtil.getAssignLengthSubString with a length
                // argument of 7.
                val matchStartTimeText = DateUtil.getHourAndMin(it.matchStartTime)
                matchStartTime?.text = matchStartTimeText

                val majorTermName = StringUtil.getAssignLengthSubString(it.majorTermName, 7)
                matchTypeTitle?.text = majorTermName

                // A null presenter list is treated as empty, which clears and hides the narrator
                // line.
                val presenters = it.presenters ?: emptyList()
                val sb = StringBuilder()
                if (ArrayUtil.isNotEmpty(presenters)) {
                    // Only presenters whose playbillSort equals 0.0 are listed, each followed by
                    // 、, and the last separator is then removed. For example, A (0.0), B (1.0) and
                    // C (0.0) give "A、C". If the list is non-empty but nobody matches, the text is
                    // empty while the view stays visible.
                    val narratorList = presenters.filter { presenter: Presenter ->
                        0.0 == presenter.playbillSort
                    }
                    for (narrator in narratorList) {
                        sb.append(narrator.name + "、")
                    }
                    if (narratorList.isNotEmpty() && sb.isNotEmpty()) {
                        sb.deleteCharAt(sb.length - 1)
                    }
                    competitionNarrateInfo?.text = sb.toString()
                    competitionNarrateInfo?.visibility = View.VISIBLE
                } else {
                    competitionNarrateInfo?.text = ""
                    competitionNarrateInfo?.visibility = View.GONE
                }


                // 赛事状态
                val playerStatus = getState(it)
                // The badge has three looks: in progress gets white text on the live background,
                // replay gets white text on the look-back background, and not started gets
                // colorAlpha80 text on that same look-back background.
                val matchStartTime = it.matchStartTime
                competitionState?.text = playerStatus
                if (playerStatus == "进行中") {
                    //直播
                    competitionState?.setTextColor(ResUtil.getColor(R.color.white));
                    competitionState?.background =
                        ResUtil.getDrawable(R.drawable.match_info_item_play_live_focus_bg)
                } else if (playerStatus == "回放") {
                    // 回放
                    competitionState?.setTextColor(ResUtil.getColor(R.color.white));
                    competitionState?.background =
                        ResUtil.getDrawable(R.drawable.match_info_item_play_look_focus_bg)

                } else {
                    // 预约
                    competitionState?.setTextColor(ResUtil.getColor(R.color.colorAlpha80));
                    competitionState?.background =
                        ResUtil.getDrawable(R.drawable.match_info_item_play_look_focus_bg)
                }

                // The click listener is replaced on every bind, so it always captures the current
                // match's mgdbId. It builds a JUMP_INNER_NEW_PAGE action for the WORLDCUP_DETAIL
                // page with detail type "6" and hands it to ARouterManager with the container's
                // context.
                container?.setOnClickListener { _ ->
                    val action = Action()
                    val parameter = Parameter()
                    val data = MasterObjectData()
                    data.put("mgdbID", it.mgdbId)
                    parameter.pageID = "WORLDCUP_DETAIL"
                    parameter.detailPageID = "WORLDCUP_DETAIL"
                    parameter.detailPageType = "6"
                    parameter.extra = data
                    action.setType("JUMP_INNER_NEW_PAGE")
                    action.setParams(parameter)
                    if (LogUtils.openLogManual) {
                        LogUtils.e("doAction = $action");
                    }
                    // container is non-null here because the listener was attached through a safe
                    // call on it.
                    ARouterManager.router(container!!.context, action);
                }
            }
        }

        /**
         * Nothing is released on unbind; the next onBindData overwrites or resets the views
         * itself.
         */
        override fun onUnbindData() {
        }

        /**
         * Used whenever there is no score to display: it clears and hides both score views and
         * shows the VS logo. Repeated calls leave the same result because it only sets fixed
         * values.
         */
        private fun showVsIcon() {
            mBinding?.apply {
                iconHomeScore.text=""
                iconHomeScore.toGone()
                iconGuestScore.text=""
                iconGuestScore.toGone()
                iconVsLogo.toVisible()
            }
        }


        /**
         * Maps server time onto the match window. Before startTime gives 未开始, inside [startTime,
         * endTime) gives 进行中, and everything else gives 回放, including time at or past endTime.
         * With start 1000 and end 2000, time 1500 is in progress and 2000 is replay. Null times
         * default to 0, so a match with neither time reads as replay because the range 0 until 0
         * is empty. Callers compare these exact strings, so changing one breaks their checks.
         */
        private fun getState(data: Match?): String {
            val startTime = data?.startTime?:0L
            val endTime = data?.endTime?:0L
            val currentTime: Long = TrueTimeUtil.getLatestServerTime()
            return  if (currentTime < startTime){
                if (LogUtils.openLogManual) {
                    LogUtils.d("未开始currentTime = $currentTime" + ",startTime= " + startTime + ",endTime= " + endTime)
                }
                "未开始"
            }else if (currentTime in startTime until endTime){
                if (LogUtils.openLogManual) {
                    LogUtils.d("进行中currentTime = $currentTime" + ",startTime= " + startTime + ",endTime= " + endTime)
                }
                "进行中"
            } else {
                if (LogUtils.openLogManual) {
                    LogUtils.d("回看currentTime = $currentTime" + ",startTime= " + startTime + ",endTime= " + endTime)
                }
                "回放"
            }
        }

        /**
         * The flag sets selection, focusability and ellipsis mode together. A TextView marquee
         * scrolls only while the view is selected, so true starts endless scrolling (repeat limit
         * -1) and false stops it and shows an end ellipsis. Single-line mode is set because a
         * marquee needs one line.
         */
        private fun setMarqueeText(
            txtView: TextView, type: Boolean
        ) {
            if (LogUtils.openLogManual) {
                LogUtils.d(TAG, "Dana1103 , type is $type")
            }
            txtView.marqueeRepeatLimit = -1
            txtView.isSingleLine = true
            txtView.isSelected = type
            txtView.isFocusable = type
            txtView.isFocusableInTouchMode = type
            if (type) {
                txtView.ellipsize = TextUtils.TruncateAt.MARQUEE
            } else {
                txtView.ellipsize = TextUtils.TruncateAt.END
            }
        }
    }
}
