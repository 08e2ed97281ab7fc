/*
 * Builds a configured BusinessPlayerView from a Builder and then acts as its single control point.
 * startPlay assembles the source, a chain of resolvers and processors, the player core, the scale
 * mode and an SQM report callback, then caches the controller that every later control method
 * reaches through nullable fields, so calls made before startPlay return defaults or do nothing. A
 * private listener forwards player events to the caller's BspPlayerPlayListener. On the first
 * error it reboots the kept media source on the other player core; on an error after that it stops
 * playback and reports. After video rendering starts, the manager registers itself on EventBus for
 * voice commands, and stop and releasePlayerView unregister it.
 */
package cn.lordarel.migutv.bsp_manager

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log

import cn.lordarel.migutv.bsp.processors.BspPlayerSqmProcessor
import cn.lordarel.migutv.bsp.resolver.ContentIdResolver
import cn.lordarel.migutv.bsp.resolver.PlayerConstant
import cn.lordarel.migutv.bsp_manager.listener.BspPlayerPlayListener
import cn.lordarel.migutv.bsp_manager.listener.OnFetchPlayUrlListener
import cn.lordarel.migutv.bsp_manager.listener.OnPayGuideDataListener
import cn.lordarel.migutv.bsp_manager.listener.OnPlayFrontAdListener
import cn.lordarel.migutv.bsp_manager.listener.OnSwitchPlayRateTypeResultListener
import cn.lordarel.migutv.bsp_manager.processor.BspLoginKickedOutProcessor
import cn.lordarel.migutv.bsp_manager.processor.BspPayGuideProcessor
import cn.lordarel.migutv.bsp_manager.processor.BspPlayErrorProcessor
import cn.lordarel.migutv.bsp_manager.processor.BspSwitchPlayRateTypeProcessor
import cn.lordarel.migutv.bsp_manager.resolver.BspFrontAdResolver
import cn.lordarel.migutv.bsp_manager.resolver.BspPlayAuthResolver
import cn.lordarel.migutv.bsp_manager.resolver.BspStartPlayPositionResolver
import cn.lordarel.migutv.bsp_manager.resolver.BspStartPlayRateResolver
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.amber.AmberEventConst
import cn.lordarel.migutv.libcore.amber.AnalyticsHelper
import cn.lordarel.migutv.libcore.application.BaseApplication
import cn.lordarel.migutv.libcore.ext.getSettingProvider
import cn.lordarel.migutv.libcore.global.GlobalBridge
import cn.lordarel.migutv.libcore.provider.daydream.IDayDreamProvider
import cn.lordarel.migutv.libcore.utils.PlayConfig
import cn.lordarel.migutv.libcore.utils.PlaySettingOptions
import cn.lordarel.migutv.libcore.voicectrl.cmd.impl.VoiceCmd_PausePlay
import cn.lordarel.migutv.libcore.voicectrl.cmd.impl.VoiceCmd_PlayForward
import cn.lordarel.migutv.libcore.voicectrl.cmd.impl.VoiceCmd_PlayReward
import cn.lordarel.migutv.libcore.voicectrl.cmd.impl.VoiceCmd_PlaySeek
import cn.lordarel.migutv.libcore.voicectrl.cmd.impl.VoiceCmd_RePlay
import cn.lordarel.migutv.libcore.voicectrl.cmd.impl.VoiceCmd_ResumePlay

import com.valrerex.ability.tools.AudioHelper
import com.valrerex.capability.playcommonbusiness.processor.MediaPlayerSimulateSqmProcessor
import com.valrerex.capability.playcorebusiness.AbsProcessor
import com.valrerex.capability.playcorebusiness.BusinessPlayerView
import com.valrerex.capability.playcorebusiness.bus.BasePlaybackEventCenter
import com.valrerex.capability.playcorebusiness.bus.EventCenter
import com.valrerex.capability.playcorebusiness.bus.PlaybackControllerWrapper
import com.valrerex.capability.playcorebusiness.bus.SqmEventCenter
import com.valrerex.capability.playcorebusiness.mediasource.MediaSource
import com.valrerex.capability.playcorebusiness.mediasource.MediaType
import com.valrerex.capability.playcorebusiness.resolver.MediaSourceResolver
import com.valrerex.capability.playcorebusiness.resolver.media.resolver.UrlMediaSourceResolver
import com.valrerex.capability.playcorebusiness.resolver.media.source.UrlMediaSource
import com.valrerex.capability.router.ArouterServiceManager
import com.belvavex.MGUMPConstValue
import com.belvavex.PlaybackState

import java.lang.ref.WeakReference
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode

/**
 * Only Builder.build creates an instance; the context is held weakly and read with get() each time
 * it is passed on, so it may be null by then.
 */
class BspPlayerManager private constructor(
    private val context: WeakReference<Context>,
    private val builder: Builder,
) {

    private val TAG = "BspPlayerManager"

    /**
     * Null until startPlay runs and again after releasePlayerView; every method that uses it does
     * nothing while it is null.
     */
    private var businessPlayerView: BusinessPlayerView? = null

    /**
     * Taken from the view at the end of startPlay, so the control and query methods reach the
     * player through it and fall back to their defaults while it is null.
     */
    private var bspPlayController: PlaybackControllerWrapper? = null

    /**
     * Replaced on each startPlay; the amber* methods read whichever instance the latest call
     * created.
     */
    private var bspPlayerSqmProcessor: BspPlayerSqmProcessor? = null

    /**
     * Allows one automatic core switch per play: onError clears it after the switch, and
     * onComplete and stop set it back to true.
     */
    private var retryAvaliable = true

    /**
     * Replaced by startPlay, rebootByContentId and rebootByUrl; onError reboots with whichever
     * source was stored last.
     */
    private var mMediaSource: MediaSource? = null

    /**
     * One instance is added to the view by startPlay, so the reboot methods change the start
     * position by setting it on this same object.
     */
    private val startPlayPositionResolver = BspStartPlayPositionResolver()

    /**
     * Read each time a "60100000" report arrives, so a value set after startPlay still reaches
     * later reports; a null is stored as a null map value.
     */
    var location: String? = null;

    /**
     * Must run before any other control call. Resolvers are added in this order: source resolver,
     * auth, start rate, optional front ad, start position. Processors follow: rate switch, pay
     * guide, both SQM processors, optional error handling, login kick-out and finally the
     * builder's extra processors. For a content type other than the two handled below, no source
     * or source resolver is added here.
     */
    fun startPlay(
        content: String,
        contentType: PlayConfig.PlayVideoType = PlayConfig.PlayVideoType.PLAY_CONTENTID
    ) {

        // The source that the error retry reboots: the content id's, or the URL's own.
        mMediaSource = generateMediaSource(content)

        // The view is built on the application context; the weak context goes only to the
        // processors and screen-saver calls that take it.
        val playerViewBuilder = BusinessPlayerView.Builder(BaseApplication.mApplication.applicationContext)

        if (contentType == PlayConfig.PlayVideoType.PLAY_CONTENTID) {
            //contentId 播放
            mMediaSource?.let {
                playerViewBuilder.setMediaSource(it)
            }

            // A resolver supplied through the builder replaces the default one, and in that case
            // onFetchPlayUrlListener is not attached by this code.
            playerViewBuilder.addResolver(builder.contentIdResolver ?: ContentIdResolver().apply {
                this@apply.setOnFetchPlayUrlListener(builder.onFetchPlayUrlListener)
            })
        } else if (contentType == PlayConfig.PlayVideoType.PLAY_URL) {
            //url 播放
            mMediaSource = UrlMediaSource(Uri.parse(content)).apply {
                // The URL source sets its own render mode to surface view, apart from the
                // builder-wide media type that is set further down.
                mediaType = MediaType.TypeNormal(MGUMPConstValue.MGRenderMode.MG_SURFACE_VIEW)
            }
            // Not null here, because it was assigned in the statement just above.
            playerViewBuilder.setMediaSource(mMediaSource!!)
            playerViewBuilder.addResolver(UrlMediaSourceResolver())
        }

        // The auth resolver is also given the front-ad listener, whether or not the front-ad
        // resolver is added below.
        playerViewBuilder.addResolver(
            BspPlayAuthResolver(
                builder.onPlayFrontAdListener
            )
        )


        playerViewBuilder.addResolver(
            BspStartPlayRateResolver(
                builder.isNeedSetPlayRate,
                builder.defaultPlayRate
            )
        )
        //解析前置广告
        if (builder.isNeedPlayFrontAd) {
            // Added only when the builder requests front ads.
            playerViewBuilder.addResolver(BspFrontAdResolver(builder.onPlayFrontAdListener))
        }

        // Both values are copied from the builder on every startPlay, so builder changes made
        // between plays take effect on the next call.
        startPlayPositionResolver.setNeedSkipStart(builder.isNeedSkipStart)
        startPlayPositionResolver.setHistoryPlayPosition(builder.startPlayPosition)
        playerViewBuilder.addResolver(startPlayPositionResolver)

        playerViewBuilder.addProcessor(
            BspSwitchPlayRateTypeProcessor(
                builder.onSwitchPlayRateTypeResultListener))
        playerViewBuilder.addProcessor(
            BspPayGuideProcessor(context.get(), builder.onPayGuideDataListener))
        // A new instance per call; it is both kept for the amber* getters and added to the
        // processor chain.
        bspPlayerSqmProcessor = BspPlayerSqmProcessor()
        bspPlayerSqmProcessor?.let {
            playerViewBuilder.addProcessor(it)
        }
        playerViewBuilder.addProcessor(MediaPlayerSimulateSqmProcessor())
        // Without this processor, errors still reach playerListener.onError and its retry logic.
        if (builder.isNeedErrorProcess){
            playerViewBuilder.addProcessor(
                BspPlayErrorProcessor(builder.onBspPlayerListener)
            )
        }
        playerViewBuilder.addProcessor(BspLoginKickedOutProcessor(context.get()))
        // Extra processors are appended after all built-in ones, in the order they were added to
        // the builder.
        builder.otherBusinessProcessorList.forEach {
            playerViewBuilder.addProcessor(it)
        }

        //内核值：2 咪咕播放器，1 原生播放器
        playerViewBuilder.setPlayerCoreMode(if (builder.isNeedFixPlayerCoreMode){
            // Chosen when the core is fixed by the builder. Otherwise the global setting decides:
            // MIGU_PLAYER gives 2, ORIGIN_PLAYER gives 1, and any other value gives 2.
            builder.defaultPlayerCoreMode
        }else{
            val playCoreMode = PlaySettingOptions.getPlayCoreMode()
            if (playCoreMode == PlayConfig.PlayCoreMode.MIGU_PLAYER.playCoreMode){
                2
            }else if (playCoreMode == PlayConfig.PlayCoreMode.ORIGIN_PLAYER.playCoreMode){
                1
            }else{
                2
            }
        } )

        playerViewBuilder.setMediaType(MediaType.TypeNormal(builder.mediaType))
        playerViewBuilder.setStartPlayerStrategy(builder.startPlayerStrategy)
        // One of the two calls below always sets the mode again, so the global aspect setting
        // decides: MODE_FIT gives FIT, while any other value, including a missing provider, gives
        // FILL.
        playerViewBuilder.setPlayerScaleMode(builder.scaleMode)
        //设置缩放模式
        if (getSettingProvider()?.getPlayAspect() == PlayConfig.VideoAspectRation.MODE_FIT.aspectRatio){
            playerViewBuilder.setPlayerScaleMode(MGUMPConstValue.MGUScaleMode.MG_SCALE_MODE_FIT)
        }else{
            playerViewBuilder.setPlayerScaleMode(MGUMPConstValue.MGUScaleMode.MG_SCALE_MODE_FILL)
        }


        playerViewBuilder.setSqmBypassMode("1")
        // Runs for each SQM report. It adds fields to the report in place and then hands the same
        // map to analytics.
        playerViewBuilder.setSqmReportCallback(object : SqmEventCenter.SqmReportCallback {
            override fun onReport(data: Map<String, String>) {
                // The cast lets the callback write String? values into the map it received, so the
                // added keys travel with the data passed on below.
                val map = data as HashMap<String, String?>
                // Read when the report arrives, not when playback starts, so later builder changes
                // are reflected.
                if (builder.currentPlayIsAdvertise) {
                    map["is_advertise"] = "1"
                    map["isAdvertise"] = "1"
                } else {
                    map["is_advertise"] = "0"
                    map["isAdvertise"] = "0"
                }

                //添加数据
                when (map["type"]) {
                    "58000000" -> {
                        // Only content-id playback records the content, because for URL playback
                        // the same parameter holds the URL.
                        if (contentType == PlayConfig.PlayVideoType.PLAY_CONTENTID) {
                            map["contentId"] = content
                        }
                    }
                    "60100000" -> {
                        map[AmberEventConst.AmberParamKey.LOCATION] = location
                        // Falls back to an empty string when the analytics singleton is absent.
                        map[AmberEventConst.AmberParamKey.LAST_LOCATION] =AnalyticsHelper.getSingleton()?.amberGetLocation() ?: ""
                    }
                }
                AnalyticsHelper.getSingleton()?.amberBspLogQualityEvent(data as MutableMap<String?, String?>)
            }

        })
        // The controller and listener are taken only after build, so a failure in build leaves the
        // previous view, controller and listener in place.
        businessPlayerView = playerViewBuilder.build()
        bspPlayController = businessPlayerView?.playController
        businessPlayerView?.playbackEventCenter?.addPlayerListener(playerListener)
    }

    /**
     * Each override calls super first and then forwards to the optional BspPlayerPlayListener;
     * extra work is noted where it happens.
     */
    private val playerListener = object : BasePlaybackEventCenter.PlayerListener() {

        override fun onPrepared() {
            super.onPrepared()
            builder.onBspPlayerListener?.onPlayPrepared()
            // Audio focus is requested on every prepare, including prepares caused by reboots.
            AudioHelper.requestAudioFocus()
        }

        // Only info codes 701, 702 and 3 are handled, mapped to buffering start, buffering end and
        // rendering start; every other code is ignored here.
        override fun onInfo(what: Int, extra: Int) {
            super.onInfo(what, extra)
            when (what) {
                701 -> {
                    builder.onBspPlayerListener?.onMediaInfoBufferingStart()
                }
                702 -> {
                    builder.onBspPlayerListener?.onMediaInfoBufferingEnd()
                }
                3 -> {
                    // Rendering start is also the point where voice control is enabled, so voice
                    // commands sent before the first frame are not received.
                    builder.onBspPlayerListener?.onMediaInfoVideoRenderingStart()

                    // 关闭待机
                    if (GlobalBridge.instance.channelConfig().openScreenSaver()) {
                        val dayDreamProvider: IDayDreamProvider? = ArouterServiceManager.provide(IDayDreamProvider::class.java)
                        dayDreamProvider?.stopship(context.get())
                    }
                    // Guarded by isRegistered because greenrobot EventBus throws when the same
                    // subscriber is registered twice, and rendering start can fire again after a
                    // reboot.
                    EventBus.getDefault().let { if (!it.isRegistered(this@BspPlayerManager)) it.register(this@BspPlayerManager) }
                }
            }
        }

        override fun onPlayPositionChanged(currentPosition: Long, duration: Long) {
            super.onPlayPositionChanged(currentPosition, duration)
            builder.onBspPlayerListener?.onPlayPositionChanged(currentPosition, duration)

            // Repeated on every position tick, so the screen saver is kept stopped for as long as
            // playback progresses.
            if (GlobalBridge.instance.channelConfig().openScreenSaver()) {
                val dayDreamProvider: IDayDreamProvider? = ArouterServiceManager.provide(IDayDreamProvider::class.java)
                dayDreamProvider?.stopship(context.get())
            }
        }

        override fun onPlaybackStateChanged(
            originState: PlaybackState,
            newState: PlaybackState
        ) {
            super.onPlaybackStateChanged(originState, newState)
            builder.onBspPlayerListener?.onPlaybackStateChanged(originState, newState)
        }

        override fun onSeekComplete() {
            super.onSeekComplete()
            builder.onBspPlayerListener?.onSeekComplete()
        }

        override fun onComplete(extra: Int, level: Int, errorCode: Int) {
            super.onComplete(extra, level, errorCode)
            builder.onBspPlayerListener?.onPlayComplete(extra, level, errorCode)
            // A play that completes re-arms the single core-switch retry.
            retryAvaliable = true
        }

        // First error: mark a content-id source for auto retry, switch to the other core, reboot
        // and clear the flag. Error after that: stop, report the what code with an empty message
        // and re-enable the screen saver.
        override fun onError(what: Int, extra: Int, level: Int, bundle: Bundle?) {
            super.onError(what, extra, level, bundle)
            if (LogUtils.getOpenLogManual()) {
                LogUtils.d(TAG, "onError what==$what  level==$level")
                LogUtils.d(TAG, "onError出错重试 retryAvaliable==$retryAvaliable")
                Log.d("test", "当前播放内核 CurrentPlayerCore==" + businessPlayerView?.playController?.getCurrentPlayerCore())
            }
            if (retryAvaliable) {
                //针对内核出错，去尝试另外一个内核进行播放
                (mMediaSource as? ContentIdResolver.ContentIdMediaSource)?.setPlayPolicy(PlayerConstant.PlayPolicy.PLAY_VIDEO_AUTO_RETRY)
                // Uses the live core when a controller exists; otherwise it reads the core model
                // from the settings provider.
                val currentCore: Int = businessPlayerView?.playController?.getCurrentPlayerCore()
                    ?: getSettingProvider()?.getPlayCoreModel()!!

                //内核值：2 咪咕播放器，1 原生播放器
                val nextPlayerCore =
                    when (currentCore) {
                        // 2 switches to 1, 1 switches to 2, and any other value switches to 1; for
                        // example, a failure on core 2 retries on 1.
                        2 -> {
                            1
                        }
                        1 -> {
                            2
                        } else -> {
                            1
                        }
                    }

                //出现当前内核报错自动尝试切换
                businessPlayerView?.playController?.setNextPlayerCore(nextPlayerCore)
                // Reboots whatever source was stored last, so a reboot method called before the
                // error determines what is retried.
                mMediaSource?.let { businessPlayerView?.reboot(it) }
                // Cleared after the reboot, so an error from the retried play goes to the stop
                // branch.
                retryAvaliable = false
                //恢复默认播放内核，防止下一次继续自动尝试其他内核进行播放
                businessPlayerView?.playController?.setNextPlayerCore(currentCore)
            } else {
                // stop also unregisters voice control and re-arms retry before the caller hears
                // about the error.
                stop()
                builder.onBspPlayerListener?.onPlayError(what, "")

                // 开启待机
                if (GlobalBridge.instance.channelConfig().openScreenSaver()) {
                    // 开启待机
                    val dayDreamProvider: IDayDreamProvider? = ArouterServiceManager.provide(IDayDreamProvider::class.java)
                    dayDreamProvider?.ticktok(context.get())
                }
            }
        }
    }

    /**
     * Null before startPlay and after releasePlayerView.
     */
    val bspPlayerView: BusinessPlayerView?
        get() = businessPlayerView

    /**
     * An exception thrown by the controller is printed and swallowed, so callers never see it.
     */
    fun setVideoMute(mute: Boolean) {
        try {
            bspPlayController?.setMutePlay(mute)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun setVideoScale(scale: MGUMPConstValue.MGUScaleMode) {
        bspPlayController?.setScaleModel(scale)
    }


    /**
     * For the second argument, isAllowedDowngradePlay wins, then isKeepPlayLevel, then the
     * remembered default. For example, allowed=false and keep=true give false, and both false read
     * BspPlayRateMemoryHelper. The H.265 flag comes from the builder.
     */
    private fun generateMediaSource(contentId: String): MediaSource {
        return ContentIdResolver.ContentIdMediaSource(
            contentId,
            when {
                //允许降级播放
                builder.isAllowedDowngradePlay -> true
                //保持码率
                builder.isKeepPlayLevel -> false
                // 读取默认观看码率
                else -> BspPlayRateMemoryHelper.getDefaultStartPlay()
            },
            false,
            builder.defaultH265Enable
        )
    }

    /**
     * 通过内容id再次拉起播放的
     */
    fun rebootByContentId(pid: String, position: Long){
        // The new source uses the builder's flags as they are now; the stored source and the
        // resolver position change even when there is no view to reboot.
        mMediaSource = generateMediaSource(pid)
        //设置参数
        startPlayPositionResolver.setHistoryPlayPosition(position)
        mMediaSource?.let { businessPlayerView?.reboot(it) }
    }

    fun rebootByUrl(url: String, position: Long) {
        // Kept, so that an error retry after this call reboots this URL.
        mMediaSource = UrlMediaSource(Uri.parse(url))
        // Set on the shared resolver before the reboot, so the rebooted play starts from this
        // position.
        startPlayPositionResolver.setHistoryPlayPosition(position)
        mMediaSource?.let { businessPlayerView?.reboot(it) }
    }

    /**
     * Delivered through the view's event center to the processors added in startPlay; nothing is
     * sent while the view is null.
     */
    fun sendEventToProcessor(eventType: String) {
        businessPlayerView?.eventCenter?.sendEvent(eventType)
    }

    /**
     * Same route as sendEventToProcessor, but wraps the type and data into an EventCenter.Event.
     */
    fun sendEventToProcessorWithData(eventType: String, eventData: Any?) {
        businessPlayerView?.eventCenter?.sendEvent(EventCenter.Event(eventType, eventData))
    }

    /**
     * The screen saver is stopped only when the channel config enables it, mirroring pause.
     */
    fun resume() {
        bspPlayController?.resume()

        // 关闭待机
        if (GlobalBridge.instance.channelConfig().openScreenSaver()) {
            val dayDreamProvider: IDayDreamProvider? = ArouterServiceManager.provide(IDayDreamProvider::class.java)
            dayDreamProvider?.stopship(context.get())
        }
    }

    /**
     * Called directly and by the voice pause handler.
     */
    fun pause() {
        bspPlayController?.pause()

        // 开启待机
        if (GlobalBridge.instance.channelConfig().openScreenSaver()) {
            // 开启待机
            val dayDreamProvider: IDayDreamProvider? = ArouterServiceManager.provide(IDayDreamProvider::class.java)
            dayDreamProvider?.ticktok(context.get())
        }
    }

    /**
     * Releases the player but keeps the view, so the reboot methods can still use the view
     * afterwards. Unregistering is done even when nothing was registered, which greenrobot
     * EventBus only logs.
     */
    fun stop() {
        bspPlayController?.releasePlayer()
        EventBus.getDefault().unregister(this)
        retryAvaliable = true
    }

    fun isPlaying(): Boolean {
        // Each query below returns a fixed default while there is no controller: false, 0, core 1,
        // STATE_IDLE, or an empty URL.
        return bspPlayController?.isPlaying() ?: false
    }

    fun getCurrentPosition(): Long {
        return bspPlayController?.getCurrentPosition() ?: 0
    }

    fun getDuration(): Long {
        return bspPlayController?.getDuration() ?: 0
    }

    fun seekTo(pos: Long) {
        bspPlayController?.seekTo(pos)
    }

    fun getCurrentPlayerCore(): Int {
        return bspPlayController?.getCurrentPlayerCore() ?: 1
    }

    fun getPlayState(): PlaybackState {
        return bspPlayController?.getPlayState() ?: PlaybackState.STATE_IDLE
    }

    fun getFinalVideoUrl(): String {
        return bspPlayController?.getFinalVideoUrl() ?: ""
    }

    /**
     * The listener is removed before the view is released, so no callback arrives during release.
     * The builder's extra processors are cleared too, so a later startPlay with the same builder
     * adds none of them.
     */
    fun releasePlayerView() {
        businessPlayerView?.playbackEventCenter?.removePlayerListener(playerListener)
        EventBus.getDefault().unregister(this)
        businessPlayerView?.release()
        businessPlayerView = null
        bspPlayController = null
        builder.otherBusinessProcessorList.clear()
    }

    fun amberVideoStart(): Map<String, String>? {
        // Delegates to the SQM processor from the latest startPlay; returns null before any
        // startPlay.
        return bspPlayerSqmProcessor?.amberVideoStart()
    }

    fun amberVideoEnd(): Map<String, String>? {
        return bspPlayerSqmProcessor?.amberVideoEnd()
    }

    fun amberVideoHeart(): Map<String, String>? {
        return bspPlayerSqmProcessor?.amberVideoHeart()
    }

    // vui事件
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceEvent(voiceMsg: VoiceCmd_PausePlay) {
        // Pauses first and then tells the processors that the pause came from voice control.
        pause()

        //发送事件给所有处理着
        businessPlayerView?.eventCenter?.sendEvent("event_voice_ctrl_pause")
    }

    // vui事件
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceEvent(voiceMsg: VoiceCmd_ResumePlay) {
        // Resumes first and then tells the processors that the resume came from voice control.
        resume()
        //发送事件给所有处理着
        businessPlayerView?.eventCenter?.sendEvent("event_voice_ctrl_resume")
    }

    // vui事件
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceEvent(voiceMsg: VoiceCmd_RePlay) {
        // Replay restarts the current stream by seeking to zero rather than rebooting it.
        seekTo(0)
    }

    // vui事件
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceEvent(voiceMsg: VoiceCmd_PlayForward) {
        // Positions are in milliseconds; 30 * 1000 is 30 s, so a position of 60 000 seeks to 90
        // 000.
        seekTo(getCurrentPosition() + 30 * 1000)
    }

    // vui事件
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceEvent(voiceMsg: VoiceCmd_PlayReward) {
        // Subtracts 30 000 ms from the current position and passes the result to the controller
        // without clamping it.
        seekTo(getCurrentPosition() - 30 * 1000)
    }

    // vui事件
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceEvent(voiceMsg: VoiceCmd_PlaySeek) {
        // The command's data is cast to Long and used as the target position directly.
        seekTo(voiceMsg.cmdId().getData() as Long)
    }

    class Builder(val context: Context) {

        @JvmField
        var currentPlayIsAdvertise = false

        @JvmField
        var isNeedPlayFrontAd = false

        @JvmField
        var isNeedSetPlayRate: Boolean = false

        @JvmField
        var defaultPlayRate: PlayConfig.RateType = PlayConfig.RateType.HD

        @JvmField
        var defaultH265Enable: Boolean = true

        //允许播放过程中降级播放
        @JvmField
        var isAllowedDowngradePlay:Boolean = true

        @JvmField
        var isKeepPlayLevel: Boolean = false

        //是否需要修复播放内核，默认false（不需要修复内核）
        @JvmField
        var isNeedFixPlayerCoreMode: Boolean = false

        //修复内核值（使用需要结合bool变量一起使用），2 咪咕播放器，1 原生播放器
        @JvmField
        var defaultPlayerCoreMode: Int = 2

        @JvmField
        var mediaType: MGUMPConstValue.MGRenderMode = MGUMPConstValue.MGRenderMode.MG_SURFACE_VIEW

        @JvmField
        var startPlayerStrategy: String = "START_PLAYER_LIGHT"

        @JvmField
        var scaleMode = MGUMPConstValue.MGUScaleMode.MG_SCALE_MODE_FIT

        @JvmField
        var onPlayFrontAdListener: OnPlayFrontAdListener? = null

        @JvmField
        var onSwitchPlayRateTypeResultListener: OnSwitchPlayRateTypeResultListener? = null

        @JvmField
        var onPayGuideDataListener: OnPayGuideDataListener? = null

        @JvmField
        var isNeedSkipStart: Boolean = false

        /**
         * Copied into the start-position resolver on each startPlay; the reboot methods pass their
         * own positions instead.
         */
        @JvmField
        var startPlayPosition: Long = 0

        @JvmField
        var onBspPlayerListener: BspPlayerPlayListener? = null

        @JvmField
        var onFetchPlayUrlListener: OnFetchPlayUrlListener? = null

        /**
         * When this is set, startPlay uses it in place of the default resolver and does not attach
         * onFetchPlayUrlListener.
         */
        @JvmField
        var contentIdResolver: MediaSourceResolver? = null

        //是否需要错误处理
        @JvmField
        var isNeedErrorProcess = true

        var otherBusinessProcessorList: MutableList<AbsProcessor> = mutableListOf()

        fun build(): BspPlayerManager {
            return BspPlayerManager(WeakReference(context), this)
        }

        /**
         * 设置是否需要设置播放码率，默认false
         */
        fun setNeedPlayRate(needSetPlayRate: Boolean): Builder {
            this.isNeedSetPlayRate = needSetPlayRate
            return this
        }

        /**
         * 设置RateType，默认高清
         */
        fun setPlayRate(rate: PlayConfig.RateType): Builder {
            this.defaultPlayRate = rate
            return this
        }

        fun setH265Enable(enable: Boolean): Builder {
            this.defaultH265Enable = enable
            return this
        }

        /**
         * 允许播放过程中降级播放；默认true
         */
        fun setAllowedDowngradePlay(isAllowed: Boolean): Builder {
            this.isAllowedDowngradePlay = isAllowed
            return this
        }

        /**
         * 保持播放码率 默认false
         */
        fun setKeepPlayLevel(isKeep: Boolean): Builder {
            this.isKeepPlayLevel = isKeep
            return this
        }

        /**
         * 是否需要修复播放内核，默认false（不需要修复内核）
         */
        fun setNeedFixPlayerCoreMode(needFixPlayerCoreMode: Boolean): Builder {
            this.isNeedFixPlayerCoreMode = needFixPlayerCoreMode
            return this
        }

        fun setFixPlayerCoreMode(playerCoreModel: PlayConfig.PlayCoreMode): Builder {
            // The when covers both enum values: MIGU_PLAYER gives 2 and ORIGIN_PLAYER gives 1. The
            // value is used only if isNeedFixPlayerCoreMode is also set.
            this.defaultPlayerCoreMode = when(playerCoreModel){
                PlayConfig.PlayCoreMode.MIGU_PLAYER -> {
                    2
                }
                PlayConfig.PlayCoreMode.ORIGIN_PLAYER -> {
                    1
                }
            }
            return this
        }

        fun setMediaType(mediaType: MGUMPConstValue.MGRenderMode): Builder {
            this.mediaType = mediaType
            return this
        }

        fun setStartPlayerStrategy(startPlayerStrategy: String): Builder {
            this.startPlayerStrategy = startPlayerStrategy
            return this
        }

        fun setPlayerScaleMode(scaleMode: MGUMPConstValue.MGUScaleMode): Builder {
            this.scaleMode = scaleMode
            return this
        }

        /**
         * 设置是否播放前置广告，默认false
         */
        fun setNeedPlayFrontAd(needPlayFrontAd: Boolean): Builder {
            this.isNeedPlayFrontAd = needPlayFrontAd
            return this
        }

        /**
         * 设置前置广告拉取结果回调
         */
        fun setOnPlayFrontAdListener(frontAdListener: OnPlayFrontAdListener): Builder {
            this.onPlayFrontAdListener = frontAdListener
            return this
        }

        /**
         * 是否是广告素材，默认false
         */
        fun setCurrentPlayIsAdvertise(isAdvertise: Boolean): Builder {
            this.currentPlayIsAdvertise = isAdvertise
            return this
        }

        /**
         * 跳过开头时间段，默认false
         */
        fun setNeedSkipStart(needSkipStart: Boolean): Builder {
            this.isNeedSkipStart = needSkipStart
            return this
        }

        /**
         * 设置历史观播放点
         */
        fun setStartPlayPosition(position: Long): Builder {
            this.startPlayPosition = position
            return this
        }

        /**
         * 是否需要默认错误处理，默认true
         */
        fun setNeedErrorProcessor(needErrorProcessor: Boolean): Builder {
            this.isNeedErrorProcess = needErrorProcessor
            return this
        }

        /**
         * 添加其他业务处理器
         */
        fun addOtherBusinessProcessor(processor: AbsProcessor): Builder {
            this.otherBusinessProcessorList.add(processor)
            return this
        }

        /**
         * 设置切换码率结果回调
         */
        fun setOnSwitchPlayRateTypeResultListener(listener: OnSwitchPlayRateTypeResultListener): Builder {
            this.onSwitchPlayRateTypeResultListener = listener
            return this
        }

        /**
         * 设置订购引导DATA数据回调
         */
        fun setOnPayGuideDataListener(listener: OnPayGuideDataListener): Builder {
            this.onPayGuideDataListener = listener
            return this
        }

        /**
         * 设置业务播放监听，统一处理
         */
        fun setOnBspPlayerListener(listener: BspPlayerPlayListener): Builder {
            this.onBspPlayerListener = listener
            return this
        }

        /**
         * 设置获取播放地址回调
         */
        fun setOnFetchPlayUrlListener(listener: OnFetchPlayUrlListener?): Builder {
            this.onFetchPlayUrlListener = listener
            return this
        }

        /**
         * 支持自定义Resolver
         */
        fun setContentIdResolver(resolver: MediaSourceResolver?): Builder {
            this.contentIdResolver = resolver
            return this
        }
    }
}
