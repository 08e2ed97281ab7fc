/*
 * Fills one row of a major-sports schedule list from a Match. The row shows a highlights banner,
 * badges for country, gold medal and hot player, two teams with scores, a start time, a title, a
 * commentator and a state label, and a click opens a detail page. The presenter gives
 * BasePresenter the layout, the holder factory and the log tag. ItemViewHolder binds views once in
 * initView and attaches the focus listener there, then onBindData rewrites the row for each match.
 * Both methods share the highlightsTips visibility: onBindData sets it, and the focus listener
 * reads it to pick backgrounds.
 */
package cn.lordarel.migutv.libdisplay.match.majorsports.presenter

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import cn.lordarel.migutv.libcore.image4Fresco
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.arouter.ARouterManager
import cn.lordarel.migutv.libcore.bean.vms.Match
import cn.lordarel.migutv.libcore.truetime.TrueTimeUtil
import cn.lordarel.migutv.libcore.utils.ArrayUtil
import cn.lordarel.migutv.libcore.utils.FocusViewScaleUtil
import cn.lordarel.migutv.libcore.utils.PlaySettingOptions
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libcore.utils.StringUtil
import cn.lordarel.migutv.libcore.utils.toGone
import cn.lordarel.migutv.libcore.utils.toVisible
import cn.lordarel.migutv.libdisplay.R
import cn.lordarel.migutv.libdisplay.databinding.DisplayCompetitionFightInfoItemBinding
import cn.lordarel.migutv.liblegodisplay.presenter.BasePresenter
import cn.lordarel.migutv.liblegodisplay.presenter.BaseViewHolder

import com.valrerex.capability.mgkit.util.DateUtil
import com.valrerex.foundation.bean.arouter.Action
import com.valrerex.foundation.bean.arouter.Parameter
import com.valrerex.foundation.data.MasterObjectData
import com.facebook.drawee.drawable.ScalingUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/**
 * Presenter for Match items; the row rendering itself lives in ItemViewHolder.
 */
class CompetitionFightInfoPresenter : BasePresenter<CompetitionFightInfoPresenter.ItemViewHolder,Match>() {

    companion object {
        const val TAG: String = "AllCompetion"
    }

    override fun getLayoutResId(): Int {
        return R.layout.display_competition_fight_info_item
    }

    /**
     * The view may be null; ItemViewHolder.initView then skips the binding, and every later step
     * is guarded by mBinding?.let.
     */
    override fun createViewHolder(view: View?): ItemViewHolder {
        return ItemViewHolder(view)
    }

    override fun getLogTag(): String {
        return  TAG
    }


    private var viewHolder: ItemViewHolder?=null
    @NBSInstrumented
    class ItemViewHolder(view: View?) : BaseViewHolder<Match>(view) {
        /**
         * Stays null until initView receives a non-null view, so listeners and binding are
         * silently skipped for a holder without a view.
         */
        private var mBinding: DisplayCompetitionFightInfoItemBinding? = null

        override fun initView(v: View?) {
            if (v == null) return
            // The binding is created once per holder and reused across every onBindData call, so
            // each bind must reset any view it might have changed before.
            mBinding = DisplayCompetitionFightInfoItemBinding.bind(v)
            // The listener is attached once here rather than on each bind, so it must read current
            // state from the views, not from a captured Match.
            setListener()
        }

        override fun onUnbindData() {
        }

        private fun setListener() {
            mBinding?.let { binding ->
                binding.itemContainer.setOnFocusChangeListener { view, hasFocus ->
                    if (LogUtils.openLogManual) {
                        LogUtils.d(TAG, "一列 FocusChange hasFocus = $hasFocus;isSelected:${view.isSelected}")
                    }

                    // The background pair depends on whether the row currently shows highlights,
                    // which onBindData decides by making highlightsTips visible or gone.
                    if (hasFocus) {
                        if (binding.highlightsTips.visibility == View.VISIBLE) {
                            binding.highlightsTips.background = ResUtil.getDrawable(R.drawable.all_competition_item_background_highlights_focus)
                            binding.competitionItemLayout.background = (ResUtil.getDrawable(R.drawable.competition_info_item_highlights_focus_bg))
                        }
                        else {
                            binding.competitionItemLayout.background = (ResUtil.getDrawable(R.drawable.competition_info_item_focus_bg))
                        }
                    }
                    else {
                        if (binding.highlightsTips.visibility == View.VISIBLE) {
                            binding.highlightsTips.background = ResUtil.getDrawable(R.drawable.all_competition_item_background_highlights_unfocus)
                            binding.competitionItemLayout.background = (ResUtil.getDrawable(R.drawable.competition_info_item_highlights_bg))
                        }
                        else {
                            binding.competitionItemLayout.background = (ResUtil.getDrawable(R.drawable.competition_info_item_bg))
                        }
                    }
                    // Runs on both focus gain and loss, so the highlights text scrolls only while
                    // the row is focused.
                    setMarqueeText(binding.highlightsTips, hasFocus)
                    // Hands the focus state to FocusViewScaleUtil for the row's focus animation.
                    FocusViewScaleUtil.setViewAnimatorSmall(view, hasFocus)
                }
            }
        }

        override fun onBindData(infoData: Match?) {
            // A null Match leaves the row showing whatever the holder was last bound to.
            infoData?:return
            mBinding?.let { binding ->
                if (infoData.highlights.isNullOrBlank()) {
                    binding.itemContainer.layoutParams?.height = ResUtil.getDimensionPixelSize(R.dimen.qb_px_63)
                    binding.highlightsTips.text = ""
                    binding.competionPicImg.setImageResource(R.drawable.competion_pic_no_highlights)
                    binding.highlightsTips.visibility  = View.GONE
                    binding.competitionItemLayout.background = (ResUtil.getDrawable(R.drawable.competition_info_item_bg))
                }
                else {
                    binding.itemContainer.layoutParams.height = ResUtil.getDimensionPixelSize(R.dimen.qb_px_81)
                    binding.competionPicImg.setImageResource(R.drawable.competion_pic_with_highlights)
                    binding.highlightsTips.text = infoData.highlights

                    binding.highlightsTips.visibility  = View.VISIBLE
                    binding.competitionItemLayout.background = (ResUtil.getDrawable(R.drawable.competition_info_item_highlights_bg))
                }

                // isChinaMatch must be exactly false, so a null value hides the flag just as true
                // does. The flag is also hidden when the config has no CompetitionChinaLogo URL.
                if (infoData.chinaTag == 1 && infoData.isChinaMatch == false) {
                    val logo = PlaySettingOptions.getAppGlobalUrlConfig("CompetitionChinaLogo")
                    if (logo.isNullOrEmpty()) {
                        binding.iconNationalFlag.visibility = View.GONE
                    }
                    else {
                        // FIT_CENTER keeps the whole configured logo inside the flag view.
                        binding.iconNationalFlag.hierarchy?.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
                        binding.iconNationalFlag.image4Fresco(logo)
                        binding.iconNationalFlag.visibility = View.VISIBLE
                    }
                } else {
                    binding.iconNationalFlag.visibility = View.GONE
                }

                // The medal view is shown whenever goldTag is 1, but a new image is requested only
                // when CompetitionFinalLogo is a non-empty URL.
                if (infoData.goldTag == 1) {
                    val logo = PlaySettingOptions.getAppGlobalUrlConfig("CompetitionFinalLogo")
                    if (logo.isNullOrEmpty()) {
                    } else {
                        binding.scheduleGoldmedal.image4Fresco(logo)
                    }
                    binding.scheduleGoldmedal.visibility = View.VISIBLE
                } else {
                    binding.scheduleGoldmedal.visibility = View.GONE
                }

                // Same rule as the medal, keyed on hotTag and the HotPlayer URL.
                if (infoData.hotTag == 1) {
                    val logo = PlaySettingOptions.getAppGlobalUrlConfig("HotPlayer")
                    if (logo.isNullOrEmpty()) {
                    } else {
                        binding.rightTopFlag.image4Fresco(logo)
                    }
                    binding.rightTopFlag.visibility = View.VISIBLE
                } else {
                    binding.rightTopFlag.visibility = View.GONE
                }

                // Only an isHome of "1" or "0" on the first team updates the team views. "1"
                // (home, as the schedule rows read it) puts the first team in the home slots, and
                // "0" puts it in the guest slots. Any other value leaves the views as they were.
                infoData.confrontTeams?.let {
                    if (it.size >= 2) {
                        // A holder that showed a one-sided match before has them hidden.
                        binding.iconHomeLogo.toVisible()
                        binding.iconHomeName.toVisible()
                        binding.iconGuestLogo.toVisible()
                        binding.iconGuestName.toVisible()
                        binding.iconHomeScore.toVisible()
                        binding.iconGuestScore.toVisible()
                        // For a list like [A(isHome="0"), B], A fills the guest logo, name and
                        // score and B fills the home slots. Only the first two teams are ever
                        // read.
                        if (it[0]?.isHome == "1") {
                            binding.iconHomeLogo.image4Fresco(it[0]?.image)
                            binding.iconHomeName.text = it[0]?.name
                            binding.iconHomeScore.text = it[0]?.score
                            binding.iconGuestLogo.image4Fresco(it[1]?.image)
                            binding.iconGuestName.text = it[1]?.name
                            binding.iconGuestScore.text = it[1]?.score
                        } else if (it[0]?.isHome == "0") {
                            binding.iconGuestLogo.image4Fresco(it[0]?.image)
                            binding.iconGuestName.text = it[0]?.name
                            binding.iconGuestScore.text = it[0]?.score
                            binding.iconHomeLogo.image4Fresco(it[1]?.image)
                            binding.iconHomeName.text = it[1]?.name
                            binding.iconHomeScore.text = it[1]?.score
                        }
                    } else {
                        // With fewer than two teams, the logos, names and scores are hidden.
                        binding.iconHomeLogo.toGone()
                        binding.iconHomeName.toGone()
                        binding.iconGuestLogo.toGone()
                        binding.iconGuestName.toGone()
                        binding.iconHomeScore.toGone()
                        binding.iconGuestScore.toGone()
                    }
                }

                // The displayed time comes from matchStartTime, while the state label below uses
                // the separate startTime and endTime fields.
                val hourAndMin = DateUtil.getHourAndMin(infoData.matchStartTime)
                binding.matchStartTime.text = hourAndMin

                // StringUtil is given 7 as the length limit for majorTermName.
                val matchTypeTitle=StringUtil.getAssignLengthSubString(infoData.majorTermName,7)
                binding.matchTypeTitle.text=matchTypeTitle

                // With no presenters the commentator line is cleared and hidden. Otherwise only
                // the first presenter's name is shown.
                if (!ArrayUtil.isNotEmpty(infoData.presenters)) {
                    binding.competitionNarrateInfo?.text = ""
                    binding.competitionNarrateInfo?.visibility = View.GONE
                } else {
                    infoData.presenters?.get(0)?.run {
                        binding.competitionNarrateInfo?.text = name
                    }
                    binding.competitionNarrateInfo?.visibility = View.VISIBLE
                }


                infoData.run {
                    // The label text is compared with the literal strings returned by getState, so
                    // those strings and these branches must change together.
                    val state = getState(infoData)
                    val startTime = infoData.matchStartTime

                    binding.competitionState?.text = state
                    // A live match gets white text on the live background. A replay gets white
                    // text on the look background, and a match not yet started keeps that
                    // background with colorAlpha80 text.
                    if (state == "进行中") {
                        binding.competitionState?.setTextColor(ResUtil.getColor(R.color.white))
                        binding.competitionState?.setBackground(ResUtil.getDrawable(R.drawable.match_info_item_play_live_focus_bg))
                    } else if (state == "回放") {
                        binding.competitionState?.setTextColor(ResUtil.getColor(R.color.white))
                        binding.competitionState?.setBackground(ResUtil.getDrawable(R.drawable.match_info_item_play_look_focus_bg))
                    } else {
                        binding.competitionState?.setTextColor(ResUtil.getColor(R.color.colorAlpha80))
                        binding.competitionState?.setBackground(ResUtil.getDrawable(R.drawable.match_info_item_play_look_focus_bg))
                    }
                }
                // Re-registered on every bind, which replaces the previous listener so a recycled
                // row opens the match it currently shows.
                binding.itemContainer?.setOnClickListener {
                    infoData?.let { match ->
                        val action = Action()
                        val parameter = Parameter()
                        val data = MasterObjectData()
                        // Only the mgdbId travels to the detail page, placed in the extra map
                        // under the key mgdbID.
                        data["mgdbID"] = match.mgdbId
                        parameter.pageID = "WORLDCUP_DETAIL"
                        parameter.detailPageID = "WORLDCUP_DETAIL"
                        parameter.detailPageType = "6"
                        parameter.extra = data
                        action.setType("JUMP_INNER_NEW_PAGE")
                        action.setParams(parameter)
                        if (LogUtils.openLogManual) {
                            LogUtils.e("doAction = $action")
                        }
                        // Here it is the clicked view from the click listener, whose context is
                        // used to route the action.
                        ARouterManager.router(it.context, action)
                    }
                }
            }

        }
        /**
         * 返回比赛状态：未开始 、进行中  、回放
         */
        private fun getState(data: Match?):String{
            // Missing times default to 0. For example, with start 1000, end 2000 and a server time
            // of 1500 the result is 进行中, and at 2000 it is 回放. If both times are missing, any
            // non-negative server time gives 回放.
            val startTime = data?.startTime?:0
            val endTime = data?.endTime?:0
            // Server-corrected time from TrueTimeUtil is used so that the state does not depend on
            // the device clock.
            val currentTime = TrueTimeUtil.getLatestServerTime()
            return if(currentTime<startTime){
                if (LogUtils.openLogManual) {
                    LogUtils.d("未开始"+"currentTime = $currentTime,"+"startTime= $startTime,"+"endTime= $endTime")
                }
                "未开始"
            }else if(currentTime >= startTime && currentTime < endTime){
                if (LogUtils.openLogManual) {
                    LogUtils.d("进行中"+"currentTime = $currentTime,"+"startTime= $startTime,"+"endTime= $endTime")
                }
                "进行中"
            }else{
                if (LogUtils.openLogManual) {
                    LogUtils.d("回看"+"currentTime = $currentTime,"+"startTime= $startTime,"+"endTime= $endTime")
                }
                "回放"

            }
        }

        private fun setMarqueeText(txtView: TextView , type : Boolean){
            if (LogUtils.openLogManual) {
                LogUtils.d(TAG, "Jordan1103 , type is $type")
            }
            // A limit of -1 tells TextView to repeat the marquee without end.
            txtView.marqueeRepeatLimit = -1
            txtView.setSingleLine(true)
            // A TextView marquee scrolls only while the view is selected, so the selected state
            // follows focus.
            txtView.isSelected = type
            txtView.isFocusable = type
            txtView.isFocusableInTouchMode = type
            if(type){
                txtView.ellipsize = TextUtils.TruncateAt.MARQUEE
            }else{
                // When unfocused, overlong highlights text is cut with a trailing ellipsis instead
                // of scrolling.
                txtView.ellipsize = TextUtils.TruncateAt.END
            }
        }

    }


}
