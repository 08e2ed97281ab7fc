package cn.lordarel.migutv.libplaydetail.immersive

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.Presenter
import androidx.lifecycle.ViewModelProvider
import cn.lordarel.migutv.libcore.bean.play.MediaFile
import cn.lordarel.migutv.libcore.bean.record.DataX
import cn.lordarel.migutv.libcore.bean.vms.Replay
import cn.lordarel.migutv.libcore.data.HttpCallback
import cn.lordarel.migutv.libcore.ext.getSettingProvider
import cn.lordarel.migutv.libcore.provider.IAccountProvider
import cn.lordarel.migutv.libcore.utils.PlayConfig
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libcore.viewmodel.PlayUrlViewModel
import cn.lordarel.migutv.libmediaplayer.obseravable.MessageObservable
import cn.lordarel.migutv.libplaydetail.R
import cn.lordarel.migutv.libplaydetail.bean.DetailsPageButtonBean
import cn.lordarel.migutv.libplaydetail.controller.RibbonViewController
import cn.lordarel.migutv.libplaydetail.databinding.PlayDetailImmersivePlayControllerPlayerFunctionBinding
import cn.lordarel.migutv.libplaydetail.immersive.bean.Menus
import cn.lordarel.migutv.libplaydetail.immersive.player.presenter.DefinitionPresenter
import cn.lordarel.migutv.libplaydetail.immersive.player.presenter.MorePresenter
import cn.lordarel.migutv.libplaydetail.listener.StCollectListener
import cn.lordarel.migutv.libplaydetail.longshortvideo.view.LongShortEpisodeTvListPresenter
import cn.lordarel.migutv.libplaydetail.presenter.RecommendMatchB5Presenter
import cn.lordarel.migutv.libplaydetail.widget.order.OrderView
import cn.lordarel.migutv.libplaydetail.widget.playseting.bean.VideoScaleMode
import cn.lordarel.migutv.libplaydetail.widget.playseting.presenter.EpisodeTvListPresenter
import cn.lordarel.migutv.libplaydetail.widget.playseting.presenter.MixListPresenter
import cn.lordarel.migutv.libplaydetail.widget.playseting.presenter.NarrateSpeakersChoosePresenter
import cn.lordarel.migutv.libplaydetail.widget.playseting.presenter.PictureRatioChoosePresenter
import cn.lordarel.migutv.libplaydetail.widget.sports.widget.info.CombatView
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
import cn.lordarel.migutv.setting.record.model.CollectCancelBean
import cn.lordarel.migutv.setting.record.model.CollectCancelResultBean
import cn.lordarel.migutv.setting.record.model.VideoCollectRecordUploadBean
import cn.lordarel.migutv.setting.record.model.VideoHistoryRecordUploadResult
import cn.lordarel.migutv.setting.record.provider.ICollectProvider
import com.belvavex.MGUMPConstValue
import com.cmcc.mgprocess.node.core.NodeDelegate
import com.cmcc.mgprocess.node.core.NodeResult.Kind
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrerex.capability.belvavex.mediacontext.MGMediaContext
import com.valrerex.capability.mgkit.util.NetworkUtil
import com.valrerex.capability.router.ArouterServiceManager
import kotlin.jvm.functions.Function3

/**
 * The immersive on-demand detail page: the video of its content (Intent extra "contentID") over
 * the whole screen, played through the playing flow's nodes (basic data, then the play URL), with
 * its tips; over it, the page's floors from the content's basic data in one vertical list whose
 * first item rests at the bottom (a match's header, the buttons, the ribbon, a series' episodes;
 * then the recommended matches); the menu key opens the player's more menu over the video.
 */
class ImmersiveVodDetailActivity : FragmentActivity() {

    lateinit var gridView: ImmersiveVerticalGridView
    private var contentId = ""
    private var playVM: PlayVM? = null

    /** The program asked for last, for the player's one retry and the history. */
    private var program: ProgramBean? = null

    private lateinit var playing: VideoPlayingWidget
    private var playUrlService: PlayURLNodeService? = null
    private val floors = ArrayObjectAdapter(FloorPresenter())
    private var buttons: OrderView? = null

    /** The floors' rows, whose cells are unbound when the page goes (the episode cells leave the voice commands). */
    private val rows = ArrayList<HorizontalGridView>()

    /** Whether the content is among the user's favourites; the more menu while it shows. */
    private var collected = false
    private var menu: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playing = VideoPlayingWidget(this)
        gridView = ImmersiveVerticalGridView(this)
        gridView.id = R.id.immersive_vertical_grid
        gridView.adapter = ItemBridgeAdapter(floors)
        setContentView(FrameLayout(this).apply {
            addView(playing, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            addView(gridView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        })
        gridView.requestFocus()
        contentId = intent.getStringExtra("contentID") ?: return
        // whether the content is already a favourite, so that the button cancels it
        ArouterServiceManager.provide(ICollectProvider::class.java)?.isCollection(VideoCollectRecordUploadBean(contentId, "1"),
            object : HttpCallback<CollectCancelResultBean>() {
                override fun onSuccess(result: CollectCancelResultBean?) = favouriteShown(result?.resultCode == "SUCCESS")
            })
        startPlaying(playing, intent.getStringExtra("detailPageType") ?: "")
    }

    private fun startPlaying(playing: VideoPlayingWidget, detailPageType: String) {
        val vm = ViewModelProvider(this)[PlayVM::class.java]
        playVM = vm
        val player = playing.binding.playerManager
        player.isFocusable = true
        player.isFocusableInTouchMode = true
        player.nextFocusDownId = gridView.id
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
        this.playUrlService = playUrlService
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
                    14, 16 -> showPayGuide(node.programUrlErrorBean?.message)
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
        delegate.liveEvent.msg("one_basic_data").observe(this) { showFloors() }
        val clicks = ViewModelProvider(this)[PlayUrlViewModel::class.java]
        clicks.vodSlideToastClickCallback = { token, _ -> onButton(token) }
        clicks.slideToastClickCallback = { onButton(it.tabType) }
        LiveEventBus.get("click_processor_collect_btn", Int::class.java).observe(this) { favourite() }

        player.mMemberOrderCallback = {
            player.stopPlayBack()
            tips.showOrHideVideoPlayingTips(VideoPlayingTipsType.MEMBER_ORDER, true)
        }
        player.setVideoListener(object : IVideoProvider.PlayerCallBack {
            override fun onPlayStateChanged(newState: MGMediaContext.PlayState, originState: MGMediaContext.PlayState) {}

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
            /** The first frame (4): the stream plays, so a later error gets its one retry again. */
            override fun onInfo(what: Int, extra: Bundle) {
                if (what == 4) delegate.iPlayRepository[PROCESS_POLICY] = ProcessPolicy.NORMAL
            }
            override fun onVideoSizeChanged(width: Int, height: Int, sarNum: Int, sarDen: Int) {}
            override fun onSeekComplete() {}
            override fun onPlayPercentChanged(percent: Int, currentPosition: Long, totalDuration: Long) {}
        })
        basicDataService.getBasicData(contentId, "", null)
    }

    /**
     * The floors that the content's basic data has: first a match's header, the button row (full
     * screen, order through the pay guide, favourite), the ribbon and a series' episodes (the first
     * played when the basic data names no program), then the matches recommended beside it.
     */
    private fun showFloors() {
        val vm = playVM ?: return
        val playUrlService = playUrlService ?: return
        val basic = vm.dataCacheRepository.mBasicDataBean ?: return
        floors.clear()
        val head = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.argb(0x99, 0, 0, 0))
        }
        floors.add(head)
        if (!basic.confrontTeams.isNullOrEmpty()) head.addView(CombatView(this).apply { initData(basic, basic.localPendantState) })
        val buttons = OrderView(this)
        this.buttons = buttons
        buttons.setFullScreenBtn(DetailsPageButtonBean())
        buttons.setCollectButtonUI(collected, false)
        buttons.setCollectBtn(DetailsPageButtonBean())
        buttons.setOnCollectclickListener(object : StCollectListener {
            override fun onFocusListener(v: View, hasFocus: Boolean) = buttons.setCollectButtonUI(collected, hasFocus)
            override fun onClickListener() = favourite()
        })
        head.addView(buttons)
        val ribbon = RibbonViewController(this)
        head.addView(ribbon.getView().apply { (this as HorizontalGridView).setRowHeight(WRAP_CONTENT) }, MATCH_PARENT, WRAP_CONTENT)
        PayGuideModel().request(PayGuideModel.PLAY, false, vm.videoPlayModel?.playParam) { guide ->
            guide?.next?.layout?.buttons?.firstOrNull { it.info?.action?.guideCustomInfo?.outBtn != "true" }?.let { buttons.setOrderText(it) }
            ribbon.showRibbonView(basic.localPendantState, contentId, guide, basic)
        }
        basic.datas?.takeIf { it.isNotEmpty() }?.let { episodes ->
            lateinit var row: ArrayObjectAdapter
            val pick = { data: DataX?, focus: Boolean ->
                if (!focus && data != null) {
                    episodes.forEach { it.isPlaying = it === data }
                    row.notifyArrayItemRangeChanged(0, episodes.size)
                    request(playUrlService, ProgramBean(data.pID ?: "", vm.videoPlayModel?.playParam?.rateType ?: PlayConfig.RateType.HD.rateType))
                }
            }
            row = ArrayObjectAdapter(if (basic.displayType == "LONG_SHORT") LongShortEpisodeTvListPresenter(pick) else EpisodeTvListPresenter(pick))
            episodes.forEach { it.datas = episodes; it.isPlaying = it.pID == program?.contentId }
            head.addView(row(row.apply { addAll(0, episodes) }, ResUtil.getDimensionPixelSize(R.dimen.qb_px_50)))
            if (program == null) pick(episodes[0], false)
        }
        basic.matchList?.takeIf { it.isNotEmpty() }?.let { floors.add(row(ArrayObjectAdapter(RecommendMatchB5Presenter()).apply { addAll(0, it) }, WRAP_CONTENT)) }
    }

    private fun row(items: ArrayObjectAdapter, height: Int) = HorizontalGridView(this).apply {
        rows.add(this)
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, height)
        setRowHeight(WRAP_CONTENT)
        adapter = ItemBridgeAdapter(items)
    }

    /** A button's or a ribbon tab's click: full screen ("30"), the members' pay guide ("31"). */
    private fun onButton(token: String?) {
        when (token) {
            "30" -> fullScreen(true)
            "31" -> showPayGuide(null)
        }
    }

    /** The pay guide (billing's answer for a user who has not bought the program) over the video. */
    private fun showPayGuide(message: String?) {
        val vm = playVM ?: return
        PayGuideModel().request(PayGuideModel.PLAY, false, vm.videoPlayModel?.playParam) {
            vm.dataCacheRepository.tvtvSmallPlayBean = it
            vm.errorModel?.showOrHideVideoPlayingTips(VideoPlayingTipsType.MEMBER_ORDER, true, message ?: it?.next?.layout?.mainTitleText ?: "")
        }
    }

    private fun fullScreen(full: Boolean) {
        gridView.visibility = if (full) View.GONE else View.VISIBLE
        MessageObservable.setFullScreenMessage(full)
        playing.binding.playerManager.requestFocus()
    }

    /** Adds the content to the user's favourites on the records server, or takes it out again. */
    private fun favourite() {
        val records = ArouterServiceManager.provide(ICollectProvider::class.java) ?: return
        val done: (Boolean) -> Unit = { success -> favouriteShown(if (success) !collected else collected) }
        if (collected) {
            val userId = ArouterServiceManager.provide(IAccountProvider::class.java)?.userId
            records.cancelCollect(CollectCancelBean("0034", userId, listOf(contentId), null, null, false),
                object : HttpCallback<CollectCancelResultBean>() {
                    override fun onSuccess(result: CollectCancelResultBean?) = done(result?.resultCode == "SUCCESS")
                })
        } else {
            records.addCollect(VideoCollectRecordUploadBean(contentId, "1"), object : HttpCallback<VideoHistoryRecordUploadResult>() {
                override fun onSuccess(result: VideoHistoryRecordUploadResult?) = done(result?.resultCodeSuccess == "SUCCESS")
            })
        }
    }

    private fun favouriteShown(favourite: Boolean) {
        collected = favourite
        buttons?.let { it.setCollectButtonUI(collected, it.collect_Relative.hasFocus()) }
    }

    /**
     * The player's more menu over the video: its entries (the definition, picture-ratio, narrator
     * and replay pickers, skipping the titles, the favourite); the picker of the entry focused
     * shows under them, and its pick changes what the player plays or how.
     */
    private fun toggleMenu() {
        menu?.let {
            (it.parent as ViewGroup).removeView(it)
            menu = null
            if (gridView.visibility == View.INVISIBLE) gridView.visibility = View.VISIBLE
            playing.binding.playerManager.requestFocus()
            return
        }
        val vm = playVM ?: return
        val playUrlService = playUrlService ?: return
        val param = vm.videoPlayModel?.playParam
        val basic = vm.dataCacheRepository.mBasicDataBean
        val player = playing.binding.playerManager
        val play = { pid: String? -> if (!pid.isNullOrEmpty()) request(playUrlService, ProgramBean(pid, param?.rateType ?: PlayConfig.RateType.HD.rateType)) }
        val definitions = DefinitionPresenter().apply {
            onDefinitionItemClickListener = object : DefinitionPresenter.OnDefinitionItemClickListener {
                override fun onDefinitionItemClick(data: MediaFile?) {
                    val pid = param?.programId ?: return
                    playUrlService.playQualityUrlRequest(ProgramBean(pid, PlayConfig.rateTypeTransform(data?.rateType), player.videoCurrentPosition, true))
                }
            }
        }
        val aspect = getSettingProvider()?.playAspect ?: PlayConfig.VideoAspectRation.MODE_FIT.aspectRatio
        val ratios = PictureRatioChoosePresenter().apply {
            setScaleCallback(object : Function3<VideoScaleMode, Boolean, Boolean, Unit> {
                override fun invoke(mode: VideoScaleMode, clicked: Boolean, chosen: Boolean) {
                    getSettingProvider()?.playAspect = mode.scaleMode
                    player.changeScaleMode(MGUMPConstValue.MGUScaleMode.values()[mode.scaleMode])
                }
            })
        }
        val pickers = listOfNotNull(
            Triple(Menus("清晰度", "definition"), definitions,
                param?.programUrlBean?.body?.mediaFiles?.onEach { it.isViewSelected = PlayConfig.rateTypeTransform(it.rateType) == param.rateType }),
            Triple(Menus("画面比例", "ratio"), ratios, PlayConfig.VideoAspectRation.values().map {
                VideoScaleMode(if (it == PlayConfig.VideoAspectRation.MODE_FIT) "原画幅" else "强制全屏", it.aspectRatio, it.aspectRatio == aspect)
            }),
            basic?.narratorInfo?.takeIf { it.isNotEmpty() }?.let { narrators ->
                Triple(Menus("解说", "narrator"), NarrateSpeakersChoosePresenter().apply {
                    setItemCount(narrators.size)
                    setDataItemCallBack { bean, _, _ -> play(bean.pID) }
                }, narrators)
            },
            basic?.multiPlayList?.replayList?.takeIf { it.isNotEmpty() }?.let { views ->
                Triple(Menus("回放", "replay"), MixListPresenter { replay, _ -> play(replay?.pID) }, views.map {
                    Replay(name = it.name, pID = it.pID, isVideoPlaying = it.pID == param?.programId, programType = it.programType, playContentType = it.playContentType)
                })
            },
        )
        val binding = PlayDetailImmersivePlayControllerPlayerFunctionBinding.inflate(layoutInflater)
        binding.root.setBackgroundColor(Color.argb(0xCC, 0, 0, 0))
        // no episode groups here: their empty row would take UP from the entries instead of the picker above
        binding.playerFunctionEpisodeGroupGridview.visibility = View.GONE
        // a picker's entry shows what is chosen now
        val chosen = mapOf(
            "definition" to param?.programUrlBean?.body?.mediaFiles?.firstOrNull { it.isViewSelected }?.rateDesc,
            "ratio" to if (aspect == PlayConfig.VideoAspectRation.MODE_FIT.aspectRatio) "原画幅" else "强制全屏",
            "narrator" to basic?.narratorInfo?.firstOrNull { it.pID == param?.programId }?.portraitName,
            "replay" to basic?.multiPlayList?.replayList?.firstOrNull { it.pID == param?.programId }?.name,
        )
        val entries = object : Presenter() {
            private val more = MorePresenter()
            override fun onCreateViewHolder(parent: ViewGroup) = more.onCreateViewHolder(parent)
            override fun onUnbindViewHolder(holder: ViewHolder) = more.onUnbindViewHolder(holder)
            override fun onBindViewHolder(holder: ViewHolder, item: Any?) {
                more.onBindViewHolder(holder, item)
                val type = (item as Menus).seriesTabType
                if (type !in chosen) return
                val text = holder.view.findViewById<TextView>(R.id.more_type_txt)
                val colors = getColorStateList(R.color.play_detail_more_txt_color)
                text.text = chosen[type] ?: "选择"
                text.setTextColor(colors)
                // the entry's focus listener darkens the text on focus and, for a picker's entry, leaves it so
                val container = holder.view.findViewById<View>(R.id.more_type_container1)
                val focus = container.onFocusChangeListener
                container.setOnFocusChangeListener { v, hasFocus ->
                    focus?.onFocusChange(v, hasFocus)
                    if (!hasFocus) text.setTextColor(colors)
                }
            }
        }
        binding.playerFunctionTabGridview.adapter = ItemBridgeAdapter(ArrayObjectAdapter(entries).apply {
            addAll(0, pickers.map { it.first } + Menus("跳过片头片尾", "skip") + Menus("收藏", "collect", if (collected) 1 else 0))
        })
        binding.playerFunctionTabGridview.setOnChildSelectedListener { _, _, position, _ ->
            binding.playerFunctionContentGridview.adapter = pickers.getOrNull(position)?.let { (_, presenter, items) ->
                ItemBridgeAdapter(ArrayObjectAdapter(presenter).apply { addAll(0, items.orEmpty()) })
            }
        }
        (gridView.parent as ViewGroup).addView(binding.root, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM))
        menu = binding.root
        if (gridView.visibility == View.VISIBLE) gridView.visibility = View.INVISIBLE
        binding.playerFunctionTabGridview.doOnLayout { it.requestFocus() }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            toggleMenu()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?) = keyCode == KeyEvent.KEYCODE_MENU || super.onKeyUp(keyCode, event)

    /** Back closes the more menu, then leaves full screen, then the page. */
    override fun onBackPressed() {
        when {
            menu != null -> toggleMenu()
            gridView.visibility == View.GONE -> fullScreen(false)
            else -> super.onBackPressed()
        }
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
        rows.forEach { it.adapter = null }
        playVM?.videoPlayModel?.videoPlayer?.stopPlayBack()
        super.onDestroy()
    }

    /** A floor of the page: the view itself, in a frame of the list. */
    private class FloorPresenter : Presenter() {
        override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        })

        override fun onBindViewHolder(holder: ViewHolder, item: Any?) {
            val floor = item as View
            (floor.parent as? ViewGroup)?.removeView(floor)
            (holder.view as FrameLayout).addView(floor)
        }

        override fun onUnbindViewHolder(holder: ViewHolder) = (holder.view as FrameLayout).removeAllViews()
    }
}
