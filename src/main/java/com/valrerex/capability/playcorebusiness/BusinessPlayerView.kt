/*
 * Builds a playback view that stacks two full-size child containers, the player surface underneath
 * and an overlay on top, and hands both, along with every setting, to a Bus that the registered
 * resolvers and processors share. The nested Builder collects settings and components, copies them
 * into a new view backed by a DefaultLifeCycleOwner, requires a media source, then calls
 * bootstrap. After that, callers reach the player through the Bus-backed accessors. reboot
 * restarts or switches playback by sending events through the Bus's event center, and release
 * deactivates processors before releasing the player and the Bus. The companion initializes the
 * media library with a token, either eagerly or lazily.
 */
package com.valrerex.capability.playcorebusiness

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.cmcc.migux.util.ApplicationUtil
import com.valrerex.capability.playcontract.log.BSPLogController
import com.valrerex.capability.playcorebusiness.bus.BasePlaybackEventCenter
import com.valrerex.capability.playcorebusiness.bus.Bus
import com.valrerex.capability.playcorebusiness.bus.EventCenter
import com.valrerex.capability.playcorebusiness.bus.PlaybackControllerWrapper
import com.valrerex.capability.playcorebusiness.bus.SqmEventCenter
import com.valrerex.capability.playcorebusiness.config.IPlayerConfig
import com.valrerex.capability.playcorebusiness.context.AudioFocusStrategy
import com.valrerex.capability.playcorebusiness.mediasource.MediaSource
import com.valrerex.capability.playcorebusiness.mediasource.MediaType
import com.valrerex.capability.playcorebusiness.resolver.AbsResolver
import com.ixvevik.player.MGVersion
import com.ixvevik.player.playerConfig.MGOnlineConfig
import com.belvavex.MGUMPConstValue
import com.belvavex.MGUMPConstValue.MGUScaleMode
import com.belvavex.MGUMediaFactory
import com.belvavex.configs.MGUPlayerConfig
import java.lang.ref.WeakReference

/**
 * 播放器的核心视图
 */
class BusinessPlayerView @JvmOverloads constructor(
    private val lifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifeInterface {

    /**
     * Only bootstrap reads this, copying it into the Bus. Later playback-source changes go through
     * the Bus, for example reboot(MediaSource), not through this field.
     */
    private var mediaSource: MediaSource? = null

    /**
     * Builder.build sets this before bootstrap. bootstrap creates the Bus only when this is
     * non-null, so a view built without it gets its containers but no Bus, and every accessor
     * returns null.
     */
    internal var activity: Context? = null

    /**
     * This and the settings fields below start with the same defaults as the Builder's. bootstrap
     * copies each one into the Bus, so assigning them after bootstrap does not reach the Bus.
     */
    private var playerConfig: MGUPlayerConfig? = null

    private var surfaceViewOnTop: Boolean = false

    private var sqmReportCallback: SqmEventCenter.SqmReportCallback? = null


    /**
     * 播放组件集合
     */
    private val processorList = mutableListOf<AbsProcessor>()

    /**
     * 播放解析组件集合
     */
    private val resolverList = mutableListOf<AbsResolver<*, *>>()

    /**
     * Stays null until bootstrap succeeds. The accessors, reboot and release all use safe calls,
     * so they quietly do nothing while it is null.
     */
    internal var bus: Bus? = null

    private var playerViewContainer: FrameLayout? = null

    private var overPlayerViewContainer: ConstraintLayout? = null

    private var audioFocusStrategy: AudioFocusStrategy = AudioFocusStrategy.IGNORE

    /// 禁止上报标识
    private var sqmBypassMode: String = "0"

    /// 起播流程策略
    private var startPlayerStrategy: String = START_PLAYER_FULL

    /// 播放核心 1-MediaPlayer  2-Migu Player
    private var playCoreMode: Int = CORE_MIGU_PLAYER

    /// 高级播放配置
    private var onlineConfig: MGOnlineConfig? = null

    /// 高级播放配置
    private var simplePlayerConfig: IPlayerConfig? = null

    /// 播放视频类型
    private var mediaType: MediaType? = null

    private var playerScaleMode: MGUMPConstValue.MGUScaleMode =
        MGUMPConstValue.MGUScaleMode.MG_SCALE_MODE_FIT

    private var playerShareable = false

    private var sharedPlayerId: String? = null

    /// 当前应用场景
    private var scene: Contract.Scene = Contract.Scene.Unknown



    /**
     * Returns null before bootstrap, or if bootstrap threw.
     */
    fun getPlayController(): PlaybackControllerWrapper? = bus?.playbackController

    fun getPlaybackEventCenter(): BasePlaybackEventCenter? = bus?.playbackEventCenter

    fun getEventCenter(): EventCenter? = bus?.eventCenter

    /** The three above as the properties that Kotlin callers read. */
    @get:JvmName("playController") val playController get() = getPlayController()
    @get:JvmName("playbackEventCenter") val playbackEventCenter get() = getPlaybackEventCenter()
    @get:JvmName("eventCenter") val eventCenter get() = getEventCenter()

    /**
     * Each container is created only when its field is null, so calling this again adds no
     * duplicate children. The player container is added first, so FrameLayout draws the overlay
     * container above it.
     */
    private fun bootstrap() {
        if (playerViewContainer == null) {
            playerViewContainer = FrameLayout(context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            }
            addView(playerViewContainer)
        }

        if (overPlayerViewContainer == null) {
            overPlayerViewContainer = ConstraintLayout(context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            }
            addView(overPlayerViewContainer)
        }

        // The Bus is built only once, and only when an activity context is present. Processors are
        // added to the list before the Bus exists, so they are activated in the loop at the end of
        // apply.
        if (bus == null && activity != null) {
            // This processor is appended after the caller's processors, so it is activated last.
            // It reaches this view only through a WeakReference.
            processorList.add(BootstrapProcessor((WeakReference(this))))
            if (BSPLogController.enableLog(Log.DEBUG)) {
                processorList.add(LogProcessor())
            }
            bus = Bus(
                lifecycleOwner,
                activity as Context,
                sqmReportCallback
            ).apply {
                this.overPlayerContainer = overPlayerViewContainer
                this.playerContainer = playerViewContainer
                this.mediaSource = this@BusinessPlayerView.mediaSource
                // These log lines are written before any resolver or processor is wired, so they
                // open the playback log.
                this.addPlayLog(this@BusinessPlayerView, "******************启播流程开始********************")
                this.addPlayLog(this@BusinessPlayerView, "启播类型 ${this@BusinessPlayerView.mediaSource?.mediaDesc}", "PLAYER_TYPE")
                this.audioFocusStrategy = this@BusinessPlayerView.audioFocusStrategy
                this.sqmBypassMode = this@BusinessPlayerView.sqmBypassMode
                this.playerConfig = this@BusinessPlayerView.playerConfig
                this.simplePlayerConfig = this@BusinessPlayerView.simplePlayerConfig
                this.onlineConfig = this@BusinessPlayerView.onlineConfig
                this.surfaceViewOnTop = this@BusinessPlayerView.surfaceViewOnTop
                this.playCoreMode = this@BusinessPlayerView.playCoreMode
                this.playerScaleMode = this@BusinessPlayerView.playerScaleMode
                this.playerShareable = this@BusinessPlayerView.playerShareable
                this.sharedPlayerId = this@BusinessPlayerView.sharedPlayerId
                this.scene = this@BusinessPlayerView.scene
                this.startPlayerStrategy = this@BusinessPlayerView.startPlayerStrategy
                // These values are true/non-blank: shareable with id "a" throws; shareable with
                // null or "  " passes; not shareable with any id passes. The throw happens inside
                // apply, so bus is never assigned and stays null.
                if (playerShareable && !this@BusinessPlayerView.sharedPlayerId.isNullOrBlank()) {
                    throw RuntimeException("playerShareable is true and sharedPlayerId is not blank, it is illegal")
                }
                this.printBusSettings()
                // The media type is applied only when the Builder set one; otherwise the Bus keeps
                // its own value.
                this@BusinessPlayerView.mediaType?.let {
                    this.setMediaType(it)
                }
                // Inside apply, eventCenter resolves to this Bus's member rather than the view's
                // property. The view's property would still return null, because bus is assigned
                // only after apply returns. Resolvers are registered before any processor is
                // activated.
                this@BusinessPlayerView.resolverList.forEach { resolver ->
                    resolver.eventCenter = eventCenter
                    resolver.bus = this
                    this.addPlayLog(this@BusinessPlayerView, "添加 Resolver  ${resolver.javaClass.simpleName}")
                    this.resolversProvider.addResolver(resolver)
                }
                // Processors activate in list order. If one fails, the failure is logged. In a
                // debug build it is rethrown wrapped, which aborts bootstrap and leaves bus null.
                // Otherwise the loop goes on with the next processor.
                this@BusinessPlayerView.processorList.forEach { processor ->
                    try {
                        this.addPlayLog(this@BusinessPlayerView, "激活 Processor ${processor.javaClass.simpleName}")
                        processor.active(this)
                    } catch (e: Exception) {
                        this.addPlayLog(this@BusinessPlayerView, "激活 Processor ${processor.javaClass.simpleName} 异常")
                        if (ApplicationUtil.isApkInDebug()) {
                            throw RuntimeException(e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Releases the current player first, then sets the cache flag on the Bus's media source, then
     * sends EVENT_RE_BOOTSTRAP for listeners on the event center to act on. It does nothing while
     * bus is null.
     */
    fun reboot(forbiddenPlayUrlCache: Boolean = false) {
        getPlayController()?.releasePlayer()
        bus?.mediaSource?.forbiddenPlayUrlCache = forbiddenPlayUrlCache
        bus?.eventCenter?.sendEvent("EVENT_RE_BOOTSTRAP")
    }

    /**
     * Unlike the other overload, this neither releases the player nor updates bus.mediaSource
     * here. It only sends the switch event carrying the new source.
     */
    fun reboot(mediaSource: MediaSource) {
        bus?.eventCenter?.sendEvent(
            EventCenter.Event("EVENT_SWITCH_MEDIA_SOURCE", mediaSource)
        )
    }

    /**
     * Tears down in a fixed order: processors in activation order, then the player, then the Bus.
     * A processor exception is logged. In a debug build it is rethrown, which skips the player and
     * Bus release steps.
     */
    fun release() {
        processorList.forEach { processor ->
            try {
                bus?.addPlayLog(this, "灭活 Processor ${processor.javaClass.simpleName}")
                processor.inActive()
            } catch (e: Exception) {
                bus?.addPlayLog(this, "灭活 Processor ${processor.javaClass.simpleName} 异常")
                if (ApplicationUtil.isApkInDebug()) {
                    throw RuntimeException(e)
                }
            }
        }
        getPlayController()?.releasePlayer()
        bus?.release()
        // These log calls run on the Bus after its release call, so they are the final entries of
        // the playback log.
        bus?.addPlayLog(this, "******************播放流程结束******************")
        bus?.addPlayLog(this, "释放完成", "PLAYER_RELEASE")
    }

    /**
     * Each lifecycle callback is forwarded only when the owner is a DefaultLifeCycleOwner, which
     * is always the case for views made by Builder. For any other owner these methods do nothing.
     */
    override fun onCreate() {
        if (lifecycleOwner is DefaultLifeCycleOwner) {
            lifecycleOwner.handleOnCreate()
        }
    }

    override fun onStart() {
        if (lifecycleOwner is DefaultLifeCycleOwner) {
            lifecycleOwner.handleOnStart()
        }
    }

    override fun onResume() {
        if (lifecycleOwner is DefaultLifeCycleOwner) {
            lifecycleOwner.handleOnResume()
        }
    }

    override fun onPause() {
        if (lifecycleOwner is DefaultLifeCycleOwner) {
            lifecycleOwner.handleOnPause()
        }
    }

    override fun onStop() {
        if (lifecycleOwner is DefaultLifeCycleOwner) {
            lifecycleOwner.handleOnStop()
        }
    }

    override fun onDestroy() {
        if (lifecycleOwner is DefaultLifeCycleOwner) {
            lifecycleOwner.handleOnDestroy()
        }
    }


    companion object {

        private const val TAG = "BusinessPlayerView"

        const val RENDER_VIEW_TYPE_SURFACE = 1

        const val RENDER_VIEW_TYPE_TEXTURE = 2

        /**
         * Core mode values passed to the Bus as playCoreMode, default CORE_MIGU_PLAYER (2).
         * setPlayerCoreMode accepts any Int without checking it against these.
         */
        const val CORE_MEDIA_PLAYER = 1

        const val CORE_MIGU_PLAYER = 2

        const val CORE_RAW_MEDIA_PLAYER = 3

        /**
         * Start-strategy values, default START_PLAYER_FULL. setStartPlayerStrategy stores any
         * string unchecked.
         */
        const val START_PLAYER_FULL = "START_PLAYER_FULL"

        const val START_PLAYER_LIGHT = "START_PLAYER_LIGHT"

        /**
         * Rebuilt on every read, appending the player library's version to a fixed build label.
         */
        val version: String
            get() =
                "bsp-tv-msp-release-1.1.6.0-202411211543(81e0e6ede)_" + MGVersion.playerVersion()

        /**
         * Writes at VERBOSE level under TAG through BSPLogController.
         */
        private fun log(text: String) {
            BSPLogController.logD(Log.VERBOSE, TAG, text)
        }

        /**
         * 播放器token初始化接口
         *
         * @param token       ：播放器token
         * @param context     ：应用上下文
         * @return 初始化是否成功
         */
        @JvmStatic
        fun init(token: String, context: Context): Boolean {
            log("current bsp version: $version")
            log("start init migu media player sdk start")
            // Returns the library's result unchanged; this method adds no retry or fallback.
            val result = MGUMediaFactory.initLibrary(token, context)
            log("init migu media player sdk finish: $result")
            return result
        }

        /**
         * 播放器token延迟初始化接口
         *
         * @param token       ：播放器token
         */
        @JvmStatic
        fun initLazy(token: String) {
            log("current bsp version: $version")
            log("start initLazy migu media player sdk start")
            // The lazy variant takes no context and reports no result.
            MGUMediaFactory.initLibraryLazy(token)
            log("init initLazy media player sdk finish")
        }
    }

    /**
     * Each build call creates a new view and DefaultLifeCycleOwner. The lists are copied with
     * addAll, so later changes to this Builder do not affect views already built.
     */
    class Builder constructor(private val activity: Context) {

        private var mediaSource: MediaSource? = null

        private val processorList = mutableListOf<AbsProcessor>()

        private val resolverList = mutableListOf<AbsResolver<*, *>>()

        private var audioFocusStrategy: AudioFocusStrategy = AudioFocusStrategy.IGNORE

        private var sqmReportCallback: SqmEventCenter.SqmReportCallback? = null

        private var sqmBypassMode: String = "0"

        private var playerConfig: MGUPlayerConfig? = null

        private var onlineConfig: MGOnlineConfig? = null

        private var simplePlayerConfig: IPlayerConfig? = null

        private var surfaceViewOnTop: Boolean = false

        private var playCoreMode: Int = CORE_MIGU_PLAYER

        private var mediaType: MediaType? = null

        private var playerScaleMode: MGUScaleMode = MGUScaleMode.MG_SCALE_MODE_FIT

        private var playerShareable = false

        private var sharedPlayerId: String? = null

        private var scene: Contract.Scene = Contract.Scene.Unknown

        private var startPlayerStrategy: String = START_PLAYER_FULL



        fun setMediaSource(mediaSource: MediaSource): Builder {
            this.mediaSource = mediaSource
            return this
        }

        fun addProcessor(processor: AbsProcessor): Builder {
            // Duplicates are detected with equals, so adding an equal processor twice keeps only
            // the first, at its original position.
            if (!processorList.contains(processor)) {
                this.processorList.add(processor)
            }
            return this
        }

        fun addResolver(absResolver: AbsResolver<*, *>): Builder {
            // Same deduplication rule as addProcessor, applied to resolvers.
            if (!resolverList.contains(absResolver)) {
                this.resolverList.add(absResolver)
            }
            return this
        }

        fun setAudioFocusStrategy(audioFocusStrategy: AudioFocusStrategy): Builder {
            this.audioFocusStrategy = audioFocusStrategy
            return this
        }

        fun setSimplePlayerConfig(simplePlayerConfig: IPlayerConfig?): Builder {
            this.simplePlayerConfig = simplePlayerConfig
            return this
        }

        fun setPlayerConfig(playerConfig: MGUPlayerConfig?): Builder {
            this.playerConfig = playerConfig
            return this
        }

        fun setOnlineConfig(onlineConfig: MGOnlineConfig?): Builder {
            this.onlineConfig = onlineConfig
            return this
        }

        fun setSqmBypassMode(mode: String): Builder {
            this.sqmBypassMode = mode
            return this
        }

        fun setSurfaceViewOnTop(surfaceViewOnTop: Boolean): Builder {
            this.surfaceViewOnTop = surfaceViewOnTop
            return this
        }

        fun setPlayerCoreMode(mode: Int): Builder {
            this.playCoreMode = mode
            return this
        }

        fun setMediaType(mediaType: MediaType): Builder {
            this.mediaType = mediaType
            return this
        }

        fun setPlayerScaleMode(scaleMode: MGUScaleMode): Builder {
            this.playerScaleMode = scaleMode
            return this
        }

        fun setSqmReportCallback(sqmReportCallback: SqmEventCenter.SqmReportCallback): Builder {
            this.sqmReportCallback = sqmReportCallback
            return this
        }

        fun setPlayerShareable(playerShareable: Boolean): Builder {
            this.playerShareable = playerShareable
            return this
        }

        /**
         * Combined with setPlayerShareable(true), a non-blank id here makes build throw from
         * bootstrap.
         */
        fun setSharedPlayerId(sharedPlayerId: String): Builder {
            this.sharedPlayerId = sharedPlayerId
            return this
        }

        fun setScene(scene: Contract.Scene): Builder {
            this.scene = scene
            return this
        }

        fun setStartPlayerStrategy(strategy: String): Builder {
            this.startPlayerStrategy = strategy
            return this
        }

        fun build(): BusinessPlayerView {
            // The view gets a fresh DefaultLifeCycleOwner, so the host has to call its onCreate to
            // onDestroy methods to drive the lifecycle.
            val builder = BusinessPlayerView(DefaultLifeCycleOwner(), activity)
            builder.processorList.addAll(processorList)
            builder.resolverList.addAll(resolverList)
            builder.audioFocusStrategy = this.audioFocusStrategy
            builder.sqmBypassMode = this.sqmBypassMode
            builder.playerConfig = this.playerConfig
            builder.simplePlayerConfig = this.simplePlayerConfig
            builder.onlineConfig = this.onlineConfig
            builder.surfaceViewOnTop = this.surfaceViewOnTop
            builder.playCoreMode = this.playCoreMode
            builder.mediaType = this.mediaType
            builder.playerScaleMode = this.playerScaleMode
            builder.sqmReportCallback = this.sqmReportCallback
            builder.playerShareable = this.playerShareable
            builder.sharedPlayerId = this.sharedPlayerId
            builder.scene = this.scene
            builder.startPlayerStrategy = this.startPlayerStrategy
            // All settings are copied before this check, but bootstrap runs only after it passes.
            // A missing media source throws before any Bus is created.
            if (this.mediaSource != null) {
                builder.mediaSource = this.mediaSource
            } else {
                throw RuntimeException("You must call ${Builder::class.java.name}.setMediaSource to set a media source for playback.")
            }
            // This must be assigned before bootstrap, because bootstrap skips creating the Bus
            // when activity is null.
            builder.activity = this.activity
            // Any exception from bootstrap, such as the shareable check or a processor failing in
            // a debug build, propagates out of build, and no view is returned.
            builder.bootstrap()
            return builder
        }
    }
}
