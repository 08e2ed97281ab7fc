package cn.lordarel.migutv.libplaydetail.immersive

import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import cn.lordarel.migutv.libplaydetail.R
import cn.lordarel.migutv.libplaydetail.immersive.widget.ImmersiveVerticalGridView
import cn.lordarel.migutv.libcore.provider.IVideoProvider
import cn.lordarel.migutv.video.playing.const_.TypeConst.VideoPlayingTipsType
import cn.lordarel.migutv.video.playing.play.model.AdvertModel
import cn.lordarel.migutv.video.playing.play.model.PayGuideModel
import cn.lordarel.migutv.video.playing.play.model.VMProvider
import cn.lordarel.migutv.video.playing.play.model.VideoPlayModel
import cn.lordarel.migutv.video.playing.play.model.impl.ErrorDisplayImpl
import cn.lordarel.migutv.video.playing.play.process.basicdata.BasicDataNode
import cn.lordarel.migutv.video.playing.play.process.basicdata.BasicDataNodeService
import cn.lordarel.migutv.video.playing.play.process.ext.PROCESS_POLICY
import cn.lordarel.migutv.video.playing.play.process.ext.getProcessPolicy
import cn.lordarel.migutv.video.playing.play.process.manager.ProgramType
import cn.lordarel.migutv.video.playing.play.process.manager.policy.ProcessPolicy
import cn.lordarel.migutv.video.playing.play.process.playurl.PlayURLNode
import cn.lordarel.migutv.video.playing.play.process.playurl.PlayURLNodeService
import cn.lordarel.migutv.video.playing.play.process.vm.PlayVM
import cn.lordarel.migutv.video.playing.widget.VideoPlayingWidget
import cn.lordarel.migutv.video.playing.widget.mmkvdata.VideoPlayingHistoryRecord
import cn.lordarel.migutv.video.playing.widget.mmkvdata.bean.ProgramBean
import com.cmcc.mgprocess.node.core.NodeDelegate
import com.cmcc.mgprocess.node.core.NodeResult.Kind
import com.valrerex.capability.belvavex.mediacontext.MGMediaContext
import com.valrerex.capability.mgkit.util.NetworkUtil

/**
 * The immersive on-demand detail page: the video of its content (Intent extra "contentID") on
 * top, played through the playing flow's nodes (basic data, then the play URL), with its tips;
 * the page's floors in one vertical list below.
 */
class ImmersiveVodDetailActivity : FragmentActivity() {

    lateinit var gridView: ImmersiveVerticalGridView
    private var contentId = ""
    private var playVM: PlayVM? = null

    /** The program asked for last, for the player's one retry and the history. */
    private var program: ProgramBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val playing = VideoPlayingWidget(this)
        gridView = ImmersiveVerticalGridView(this)
        gridView.id = R.id.immersive_vertical_grid
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(playing, LinearLayout.LayoutParams(MATCH_PARENT, 0, 2f))
            addView(gridView, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        })
        gridView.requestFocus()
        contentId = intent.getStringExtra("contentID") ?: return
        startPlaying(playing, intent.getStringExtra("detailPageType") ?: "")
    }

    private fun startPlaying(playing: VideoPlayingWidget, detailPageType: String) {
        val vm = ViewModelProvider(this)[PlayVM::class.java]
        playVM = vm
        val player = playing.binding.playerManager
        player.isFocusable = true
        player.isFocusableInTouchMode = true
        player.requestFocus()
        val repository = vm.dataCacheRepository
        repository.ids = contentId
        repository.programType = ProgramType.MGDBID
        vm.videoPlayModel = VideoPlayModel(player)
        vm.advertModel = AdvertModel(playing.binding.adContainer)
        val tips = ErrorDisplayImpl(playing.binding.allTipsContainer, VMProvider(this), detailPageType)
        vm.errorModel = tips
        tips.setUIFreshCallback {
            tips.tipType == VideoPlayingTipsType.AUTO_NEXT_PLAY_ACTIVITY && replay()
        }

        val delegate = NodeDelegate(this, vm)
        val basicDataService = delegate.add(BasicDataNodeService())
        val playUrlService = delegate.add(PlayURLNodeService())
        val payGuide = PayGuideModel()
        delegate.route(BasicDataNode::class.java) { node, result ->
            val required = node.requiredRateType != null
            if (result.kind == Kind.EVENT && result.code == 2) {
                node.programPair?.let { (pid, rate) -> request(playUrlService, ProgramBean(pid, rate, 0, required)) }
            } else if (result.kind == Kind.END && result.code == 1) {
                val position = VideoPlayingHistoryRecord.getInstance().readMgdbidHistory(contentId)?.position ?: 0
                request(playUrlService, ProgramBean(node.contentId ?: "", node.rateType ?: "", position, required))
            }
        }
        delegate.route(PlayURLNode::class.java) { node, result ->
            val param = vm.videoPlayModel?.playParam
            when (result.kind) {
                Kind.EVENT -> when (result.code) {
                    1 -> param?.programUrlBean?.let {
                        tips.showOrHideVideoPlayingTips(VideoPlayingTipsType.URL_GET_ERROR, false)
                        vm.videoPlayModel?.play(it)
                    }
                    10 -> payGuide.request(PayGuideModel.TRIALING, true, param) { repository.tvBigTrialingBean = it }
                    11 -> payGuide.request(PayGuideModel.TRIALING, false, param) {
                        repository.tvSmallTrialingBean = it
                        tips.showOrHideVideoPlayingTips(VideoPlayingTipsType.VIP_TRAIL_TIPS, true)
                    }
                    12 -> payGuide.request(PayGuideModel.TRIAL_END, true, param) { repository.tvBigTrialEndBean = it }
                    13 -> payGuide.request(PayGuideModel.TRIAL_END, false, param) { repository.tvSmallTrialEndBean = it }
                    14 -> payGuide.request(PayGuideModel.PLAY, false, param) {
                        repository.tvtvSmallPlayBean = it
                        tips.showOrHideVideoPlayingTips(VideoPlayingTipsType.MEMBER_ORDER, true, node.programUrlErrorBean?.message ?: "")
                    }
                }
                Kind.ERROR -> if (result.code == 8) {
                    tips.getQualityUrlFailedToast(node.playQualityTips)
                } else {
                    showError(node.programUrlErrorBean?.code ?: node.programUrlErrorBean?.message ?: "")
                }
                Kind.END -> {}
            }
        }
        delegate.liveEvent.msg("playing_page_error").observe(this) { showError(it?.toString() ?: "") }

        player.mMemberOrderCallback = {
            player.stopPlayBack()
            tips.showOrHideVideoPlayingTips(VideoPlayingTipsType.MEMBER_ORDER, true)
        }
        player.setVideoListener(object : IVideoProvider.PlayerCallBack {
            override fun onPlayStateChanged(newState: MGMediaContext.PlayState, originState: MGMediaContext.PlayState) {
                if (newState == MGMediaContext.PlayState.STARTED) delegate.iPlayRepository[PROCESS_POLICY] = ProcessPolicy.NORMAL
            }

            /** The player's one retry: the URL asked for again, without ads, from where it stood. */
            override fun onError(errorCode: String) {
                val last = program
                if (last == null || getProcessPolicy(delegate.iPlayRepository) == ProcessPolicy.PLAY_VIDEO_AUTO_RETRY) {
                    showError(errorCode)
                } else {
                    delegate.iPlayRepository[PROCESS_POLICY] = ProcessPolicy.PLAY_VIDEO_AUTO_RETRY
                    last.position = player.videoCurrentPosition
                    playUrlService.playUrlRequest(last)
                }
            }

            override fun onVideoComplete() = tips.showOrHideVideoPlayingTips(VideoPlayingTipsType.AUTO_NEXT_PLAY_ACTIVITY, true)
            override fun onBufferingUpdate(percent: Int) {}
            override fun onInfo(what: Int, extra: Bundle) {}
            override fun onVideoSizeChanged(width: Int, height: Int, sarNum: Int, sarDen: Int) {}
            override fun onSeekComplete() {}
            override fun onPlayPercentChanged(percent: Int, currentPosition: Long, totalDuration: Long) {}
        })
        basicDataService.getBasicData(contentId, "", null)
    }

    private fun request(service: PlayURLNodeService, programBean: ProgramBean) {
        program = programBean
        service.playUrlRequest(programBean)
    }

    /** The error tip: no network, or what failed (its code or reason). */
    private fun showError(reason: String) {
        val tips = playVM?.errorModel ?: return
        if (!NetworkUtil.isNetworkConnected(this)) {
            tips.showOrHideVideoPlayingTips(VideoPlayingTipsType.INTERNET_ERROR, true)
        } else {
            tips.showOrHideVideoPlayingTips(VideoPlayingTipsType.URL_GET_ERROR, true, reason)
        }
    }

    /** Plays the program again from its start. */
    private fun replay(): Boolean {
        val bean = playVM?.videoPlayModel?.playParam?.programUrlBean ?: return false
        playVM?.errorModel?.showOrHideVideoPlayingTips(VideoPlayingTipsType.AUTO_NEXT_PLAY_ACTIVITY, false)
        bean.localVideoPosition = 0
        playVM?.videoPlayModel?.play(bean)
        return true
    }

    /** Keeps where the program playing stands, for the next visit to resume. */
    override fun onPause() {
        val model = playVM?.videoPlayModel
        val programId = model?.playParam?.programId
        if (model != null && !programId.isNullOrEmpty() && model.videoPlayer.videoDuration > 0) {
            VideoPlayingHistoryRecord.getInstance().saveMgdbidHistory(
                contentId, ProgramBean(programId, model.playParam.rateType, model.videoPlayer.videoCurrentPosition)
            )
        }
        super.onPause()
    }

    override fun onDestroy() {
        playVM?.videoPlayModel?.videoPlayer?.stopPlayBack()
        super.onDestroy()
    }
}
