package cn.lordarel.migutv.libdisplay.presenter

import android.view.View
import cn.lordarel.migutv.libcore.bean.display.CompData
import cn.lordarel.migutv.libcore.image4Fresco
import cn.lordarel.migutv.libcore.truetime.TrueTimeUtil
import cn.lordarel.migutv.libcore.utils.DataUtls
import cn.lordarel.migutv.libcore.utils.FocusViewScaleUtil
import cn.lordarel.migutv.libdisplay.R
import cn.lordarel.migutv.libdisplay.databinding.DisplayViewB6RightItemBinding
import cn.lordarel.migutv.liblegodisplay.presenter.BasePresenter
import cn.lordarel.migutv.liblegodisplay.presenter.BaseViewHolder
import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter
import com.valrerex.capability.mgkit.util.DateUtil

/**
 * One match of the B6 board: its name and start, the home side at the left and the guest side at
 * the right, the score once the match has begun (else "VS") and its state (not started, live,
 * replay). A score-only rebind (any payload) refreshes just the score and the state.
 */
class B6ItemPresenter : BasePresenter<B6ItemPresenter.ItemViewHolder, CompData>() {

    override fun getLayoutResId(): Int = R.layout.display_view_b6_right_item

    override fun createViewHolder(view: View): ItemViewHolder = ItemViewHolder(view)

    override fun getLogTag(): String = "B6ItemPresenter"

    class ItemViewHolder(view: View) : BaseViewHolder<CompData>(view) {

        private lateinit var binding: DisplayViewB6RightItemBinding

        override fun initView(itemView: View) {
            binding = DisplayViewB6RightItemBinding.bind(itemView)
            itemView.isFocusable = true
            itemView.isFocusableInTouchMode = true
            itemView.setOnFocusChangeListener { v, hasFocus ->
                FocusViewScaleUtil.setViewAnimatorSmall(v, hasFocus)
                v.setBackgroundResource(
                    if (hasFocus) R.drawable.poster_item_sport_background_focus else R.drawable.shape_match_state_bg
                )
                binding.light.setLightAnimation(hasFocus)
            }
        }

        override fun onBindData(data: CompData) {
            binding.txtName.text = data.competitionName?.ifEmpty { null } ?: data.title.ifEmpty { data.name ?: "" }
            binding.txtDate.text = DataUtls.getDatePrefix(data.matchStartTime)
                ?: DataUtls.getDatePrefix(DateUtil.stringToTime(data.startTime, TIME_PATTERN)) ?: ""
            val teams = data.teams.orEmpty()
            // isHome "1" marks the home side; without a mark the first team is the home side.
            val home = teams.firstOrNull { it.isHome == "1" } ?: teams.getOrNull(0)
            val guest = teams.firstOrNull { it !== home }
            binding.txtLeftName.text = home?.teamName ?: ""
            binding.txtRightName.text = guest?.teamName ?: ""
            binding.imgLeftIcon.image4Fresco(home?.teamLogo)
            binding.imgRightIcon.image4Fresco(guest?.teamLogo)
            bindState(data)
            view.setOnClickListener { PosterFloorPresenter.click(it, data) }
        }

        override fun onBindData(data: CompData, payloads: List<Any>) {
            bindState(data)
        }

        /** The score ("2 : 1" once begun and scored, else "VS") and the state's label. */
        private fun bindState(data: CompData) {
            val state = matchState(data)
            val home = data.scoreInfo?.homeFullScore.orEmpty()
            val guest = data.scoreInfo?.guestFullScore.orEmpty()
            binding.txtScore.text = if (state != STATE_NOT_STARTED && home.isNotEmpty() && guest.isNotEmpty()) "$home : $guest" else "VS"
            binding.txtStatus.setText(
                when (state) {
                    STATE_NOT_STARTED -> R.string.display_match_not_started
                    STATE_LIVE -> R.string.display_match_living
                    else -> R.string.display_match_replay
                }
            )
            binding.txtStatus.setBackgroundResource(
                if (state == STATE_LIVE) R.drawable.display_living_text_bg else R.drawable.display_normal_text_bg
            )
        }

        override fun onUnbindData() {
            view.setOnClickListener(null)
        }
    }

    companion object {
        const val STATE_NOT_STARTED = 0
        const val STATE_LIVE = 1
        const val STATE_ENDED = 2
        private const val TIME_PATTERN = "yyyyMMddHHmm"

        /** Not started before startTime, live until endTime, ended after (server time). */
        @JvmStatic
        fun matchState(data: CompData): Int {
            val now = TrueTimeUtil.getLatestServerTime()
            val start = DateUtil.stringToTime(data.startTime, TIME_PATTERN)
            val end = DateUtil.stringToTime(data.endTime, TIME_PATTERN)
            return when {
                now < start -> STATE_NOT_STARTED
                now <= end -> STATE_LIVE
                else -> STATE_ENDED
            }
        }
    }
}
