package com.valrerex.capability.playcorebusiness.bus

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.belvavex.MGUMPConstValue
import com.belvavex.PlaybackState
import com.belvavex.configs.MGUPlayerConfig
import com.ixvevik.player.playerConfig.MGOnlineConfig
import com.valrerex.capability.playcontract.log.BSPLogController
import com.valrerex.capability.playcorebusiness.Contract
import com.valrerex.capability.playcorebusiness.config.IPlayerConfig
import com.valrerex.capability.playcorebusiness.context.AudioFocusStrategy
import com.valrerex.capability.playcorebusiness.mediasource.MediaSource
import com.valrerex.capability.playcorebusiness.mediasource.MediaType
import com.valrerex.capability.playcorebusiness.resolver.ResolversProvider

/**
 * Everything one business player view shares with its proxy, resolvers and processors: the
 * settings it was built with, its containers, its event centers and its controller. The play log
 * keeps, per tag, when that step of the start-up happened.
 */
class Bus(
    val lifecycleOwner: LifecycleOwner,
    val activity: Context,
    sqmReportCallback: SqmEventCenter.SqmReportCallback?
) {
    val eventCenter = EventCenter()
    val playbackEventCenter = BasePlaybackEventCenter()
    val sqmEventCenter = SqmEventCenter(activity.applicationContext ?: activity, sqmReportCallback)
    val playbackController = PlaybackControllerWrapper(this)
    val resolversProvider = ResolversProvider()

    var overPlayerContainer: ConstraintLayout? = null
    var playerContainer: FrameLayout? = null
    var mediaSource: MediaSource? = null
    var audioFocusStrategy = AudioFocusStrategy.IGNORE
    var sqmBypassMode = "0"
    var playerConfig: MGUPlayerConfig? = null
    var simplePlayerConfig: IPlayerConfig? = null
    var onlineConfig: MGOnlineConfig? = null
    var surfaceViewOnTop = false
    var playCoreMode = 2
    var playerScaleMode = MGUMPConstValue.MGUScaleMode.MG_SCALE_MODE_FIT
    var playerShareable = false
    var sharedPlayerId: String? = null
    var scene = Contract.Scene.Unknown
    var startPlayerStrategy = "START_PLAYER_FULL"

    /** The state the business wants once the player is prepared (a pause asked for while it starts). */
    var targetPlayerState = PlaybackState.STATE_IDLE

    private var fixedMediaType: MediaType? = null

    /** The media type every item of this view plays as; null: each item's own. */
    val mediaType: MediaType? get() = fixedMediaType

    fun setMediaType(mediaType: MediaType) {
        fixedMediaType = mediaType
    }

    private val tagTimes = HashMap<String, Long>()

    /** Writes [text] to the play log; a [tag] also marks when that step happened (SystemClock ms). */
    fun addPlayLog(owner: Any, text: String, tag: String? = null) {
        if (tag != null) tagTimes[tag] = SystemClock.elapsedRealtime()
        BSPLogController.logD(Log.DEBUG, "PlayLog", "[${owner.javaClass.simpleName}] ${tag?.let { "$it " } ?: ""}$text")
    }

    /** When the step [tag] last happened; null if it has not. */
    fun tagTime(tag: String): Long? = tagTimes[tag]

    fun printBusSettings() = addPlayLog(
        this, "core=$playCoreMode strategy=$startPlayerStrategy scale=$playerScaleMode audioFocus=$audioFocusStrategy " +
            "sqmBypass=$sqmBypassMode shareable=$playerShareable sharedId=$sharedPlayerId scene=$scene mediaType=$mediaType"
    )

    fun release() {
        eventCenter.release()
        playbackEventCenter.release()
        playbackController.clearTurePlaybackController()
    }

    companion object {
        @JvmField
        val mainHandler = Handler(Looper.getMainLooper())
    }
}
