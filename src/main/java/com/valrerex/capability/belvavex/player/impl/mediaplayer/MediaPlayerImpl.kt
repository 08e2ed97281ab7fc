/*
 * Wraps Android's MediaPlayer behind the SimpleMGUMediaPlayer contract and draws onto a surface or
 * texture render view picked at construction. Playback opens only when both a URL (from
 * setVideoPath) and a surface (from onSurfaceCreated) are present, so whichever arrives second
 * triggers openVideo, which builds a fresh MediaPlayer and prepares it asynchronously. Two fields
 * carry the shared state: currentState follows what the MediaPlayer is doing, and targetState
 * records what callers asked for, so a start or seek requested before preparation is replayed in
 * onPrepared. MediaPlayer callbacks update both states, switch MGPlayerLifecycle between active
 * and inactive, and fan out to every registered MGUPlayerListener.
 */
package com.valrerex.capability.belvavex.player.impl.mediaplayer

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.View
import com.valrerex.capability.belvavex.player.impl.videoview.SimpleMGUMediaPlayer
import com.valrerex.capability.playcontract.interface_.PlayerMonitorPlayer
import com.valrerex.capability.playcontract.log.BSPLogController
import com.valrerex.capability.playermonitor.PlayerMonitor
import com.ixvevik.player.playerConfig.MGOnlineConfig
import com.belvavex.MGPlayerLifecycle
import com.belvavex.MGUMPConstValue
import com.belvavex.MGUPlayerDotInfo
import com.belvavex.StreamInfo
import com.belvavex.configs.MGUPlayerConfig
import com.belvavex.configs.MGUSequenceConfig
import com.belvavex.interfaces.MGUITrackInfo
import com.belvavex.interfaces.MGUPlayerListener
import com.belvavex.interfaces.MGUPlayerReuseInfoListener
import com.belvavex.interfaces.MGUPlayerSubtitleListener
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * renderType selects the render view. The constructor registers this object as that view's render
 * callback and with PlayerMonitor, so surface events and monitoring reach it from creation on.
 */
class MediaPlayerImpl(private val renderType: Int, val context: Context) :
    SimpleMGUMediaPlayer, IRenderCallback, PlayerMonitorPlayer {

    /**
     * isInPlaybackState treats ERROR, IDLE and PREPARING as not playable. PREPARED, PLAYING,
     * PAUSED and PLAYBACK_COMPLETED all allow direct calls on the MediaPlayer.
     */
    companion object {
        const val STATE_ERROR = -1
        const val STATE_IDLE = 0
        const val STATE_PREPARING = 1
        const val STATE_PREPARED = 2
        const val STATE_PLAYING = 3
        const val STATE_PAUSED = 4
        const val STATE_PLAYBACK_COMPLETED = 5
    }

    /**
     * Null before the first openVideo and after every stopPlaybackInner. Each openVideo replaces
     * it with a new instance, so references taken through getPlayer can go stale.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var currentState: Int = STATE_IDLE
    /**
     * What the caller last requested, as opposed to currentState. onPrepared reads it to decide
     * whether to start on its own, and stopPlaybackInner(false) deliberately leaves it untouched.
     */
    private var targetState: Int = STATE_IDLE
    private var renderView: IRenderView? = null
    /**
     * Set by the render callbacks and cleared when the surface is destroyed. openVideo refuses to
     * run while it is null.
     */
    private var surfaceHolder: ISurfaceHolder? = null
    /**
     * Milliseconds saved by setSeekAtStart while the player is not yet playable. A value of 0
     * means no pending seek, because onPrepared only acts on values above 0.
     */
    private var seekWhenPrepared: Int = 0
    private val tag = "MediaPlayerImpl"

    /**
     * Set by setVideoPath and cleared by stopPlayback. onSurfaceCreated reopens from it, so
     * clearing it stops an automatic reopen.
     */
    private var playUrl: String? = null

    /**
     * A copy-on-write list lets listeners register or unregister from inside a callback without a
     * ConcurrentModificationException. Each loop walks a snapshot, so such changes take effect
     * from the next event.
     */
    private val playerListener: CopyOnWriteArrayList<MGUPlayerListener> = CopyOnWriteArrayList()

    private val playerLifecycle: MGPlayerLifecycle = MGPlayerLifecycle()

    /**
     * Resolved on first use by setMute. The safe cast yields null instead of throwing, and every
     * caller uses ?. on it.
     */
    private val audioManager: AudioManager? by lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    }

    init {
        log("render type = $renderType")
        // 1 = surface view, 2 = texture view, anything else falls back to a surface view
        renderView = when (renderType) {
            2 -> TextureRenderView(context)
            1 -> SurfaceRenderView(context)
            else -> {
                SurfaceRenderView(context)
            }
        }
        // The !! cannot fail here because every branch of the when above assigns a view.
        renderView!!.addRenderCallback(this)
        PlayerMonitor.onPlayerCreated(this)
    }

    /**
     * From here the overrides mostly forward unchanged to the inherited implementation. Only the
     * ones with their own body add behaviour in this class.
     */
    override fun getVideoSarNum(): Int {
        return super.getVideoSarNum()
    }

    override fun getVideoSarDen(): Int {
        return super.getVideoSarDen()
    }

    override fun getVideoCachedDuration(): Long {
        return super.getVideoCachedDuration()
    }

    override fun getAudioCachedDuration(): Long {
        return super.getAudioCachedDuration()
    }

    override fun setMaxBufferDurSec(seconds: Int) {
        super.setMaxBufferDurSec(seconds)
    }

    override fun getAVq2dBaseTime(): Double {
        return super.getAVq2dBaseTime()
    }

    override fun getCdnIp(): String {
        return super.getCdnIp()
    }

    override fun getGetTargetServiceIp(): String {
        return super.getGetTargetServiceIp()
    }

    override fun getDownloadSpeed(): Int {
        return super.getDownloadSpeed()
    }

    override fun getCurrentPTS(): Long {
        return super.getCurrentPTS()
    }

    override fun seekToDotInfo(dotInfos: MutableList<MGUPlayerDotInfo>?): Boolean {
        return super.seekToDotInfo(dotInfos)
    }

    override fun isInSwitchProgram(): Boolean {
        return super.isInSwitchProgram()
    }

    override fun getStatisticsPeriodDownloadInfos(): Bundle {
        return super.getStatisticsPeriodDownloadInfos()
    }

    override fun getDebugInfoStr(): String {
        return super.getDebugInfoStr()
    }

    override fun getAudioTracks(): Array<MGUITrackInfo> {
        return super.getAudioTracks()
    }

    override fun getSubtitleTracks(): Array<MGUITrackInfo> {
        return super.getSubtitleTracks()
    }

    override fun selectAudio(audioTrack: Int): Int {
        return super.selectAudio(audioTrack)
    }

    override fun selectSubtitle(subtitleTrack: Int): Int {
        return super.selectSubtitle(subtitleTrack)
    }

    override fun setSubtitleFontColor(color: Int) {
        super.setSubtitleFontColor(color)
    }

    override fun setSubtitleBottomMargin(marginPercent: Float) {
        super.setSubtitleBottomMargin(marginPercent)
    }

    override fun getSubtitleBottomMargin(): Float {
        return super.getSubtitleBottomMargin()
    }

    override fun setOnSubtitleListener(mgPlayerSubtitleListener: MGUPlayerSubtitleListener?) {
        super.setOnSubtitleListener(mgPlayerSubtitleListener)
    }

    override fun showSubtitle(isShow: Boolean) {
        super.showSubtitle(isShow)
    }

    override fun getSelectedTrack(trackType: Int): Int {
        return super.getSelectedTrack(trackType)
    }

    override fun setPlaybackRate(rate: Float): Boolean {
        return super.setPlaybackRate(rate)
    }

    override fun getMaxPlaybackRate(): Float {
        return super.getMaxPlaybackRate()
    }

    /**
     * Applies the same level to the left and right channels. It does nothing while no player
     * exists, and nothing is stored for a later player.
     */
    override fun setPlaybackVolume(volume: Float) {
        mediaPlayer?.setVolume(volume, volume)
    }

    override fun getCurAdIndex(): Int {
        return super.getCurAdIndex()
    }

    override fun setOnReuseInfoListener(reuseInfoListener: MGUPlayerReuseInfoListener) {
        super.setOnReuseInfoListener(reuseInfoListener)
    }

    override fun isPlayerReuse(): Boolean {
        return super.isPlayerReuse()
    }

    override fun playerSupportMethods(): String {
        return super.playerSupportMethods()
    }

    override fun setVideoRenderType(mode: MGUMPConstValue.MGRenderMode?) {
        super.setVideoRenderType(mode)
    }

    override fun playQuality(
        url: String?,
        changeQualityMode: MGUMPConstValue.MGUChangeQualityMode?,
        sequenceConfig: MGUSequenceConfig?
    ) {
        super.playQuality(url, changeQualityMode, sequenceConfig)
    }

    override fun playQuality(
        streamInfo: StreamInfo?,
        changeQualityMode: MGUMPConstValue.MGUChangeQualityMode?,
        sequenceConfig: MGUSequenceConfig?
    ) {
        super.playQuality(streamInfo, changeQualityMode, sequenceConfig)
    }

    override fun configureJson(onlineConfig: MGOnlineConfig?) {
        super.configureJson(onlineConfig)
    }

    override fun configure(playerConfig: MGUPlayerConfig?) {
        super.configure(playerConfig)
    }

    override fun playLiveSeek(position: Int) {
        super.playLiveSeek(position)
    }

    override fun playLiveSeek(url: String, position: Int) {
        super.playLiveSeek(url, position)
    }

    override fun setAppMapToSqm(statMap: MutableMap<*, *>?): Int {
        return super.setAppMapToSqm(statMap)
    }

    override fun addSQMParameter(similarJson: MutableMap<String, String>?) {
        super.addSQMParameter(similarJson)
    }

    override fun setVideoPath(streamInfo: StreamInfo?) {
        super.setVideoPath(streamInfo)
    }

    override fun getCdnDomain(): String {
        return super.getCdnDomain()
    }

    override fun getGetErrorSession(): String {
        return super.getGetErrorSession()
    }

    /**
     * Always reports false, whatever the source.
     */
    override fun isOnlyAudioStream(): Boolean {
        return false
    }

    override fun getBufferingPercentage(): Int {
        return super.getBufferingPercentage()
    }

    override fun setBrightness(brightness: Float) {

    }

    override fun isPlayable(): Boolean {
        return super.isPlayable()
    }

    override fun getBufferPercentage(): Int {
        return super.getBufferPercentage()
    }

    override fun getCurrentDomain(): String {
        return super.getCurrentDomain()
    }

    override fun getCurrentProtocol(): String {
        return super.getCurrentProtocol()
    }

    /**
     * Returns null if the render view is not itself a View.
     */
    override fun view(): View? {
        return renderView as? View
    }

    /**
     * Returns 0 until a player exists. Before the size is known, the value comes from MediaPlayer
     * itself.
     */
    override fun getVideoHeight(): Int {
        return when (mediaPlayer) {
            null -> {
                0
            }
            else -> {
                mediaPlayer!!.videoHeight
            }
        }
    }

    override fun getVideoWidth(): Int {
        return when (mediaPlayer) {
            null -> {
                0
            }
            else -> {
                mediaPlayer!!.videoWidth
            }
        }
    }

    override fun isPlaying(): Boolean {
        return when (mediaPlayer) {
            null -> {
                false
            }
            else -> mediaPlayer!!.isPlaying
        }
    }

    /**
     * Returns 0 while idle, preparing or in error, so the MediaPlayer is queried only after
     * preparation.
     */
    override fun getCurrentPosition(): Int {
        return when (isInPlaybackState()) {
            true -> mediaPlayer?.currentPosition ?: 0
            else -> 0
        }
    }

    /**
     * MediaPlayer reports milliseconds as Int, which is widened to Long here. It is 0 outside a
     * playback state.
     */
    override fun getDuration(): Long {
        return when (isInPlaybackState()) {
            true -> mediaPlayer?.duration?.toLong() ?: 0
            else -> 0
        }
    }

    /**
     * When prepared, the player starts at once. Otherwise only targetState is recorded, and
     * onPrepared starts it later. A completed player also counts as playable, so start() here
     * calls MediaPlayer.start again.
     */
    override fun start() {
        log("MediaPlayerImpl->start()")
        if (isInPlaybackState()) {
            log("MediaPlayerImpl->start start player")
            mediaPlayer?.start()
            currentState = STATE_PLAYING
            playerLifecycle.playerActive()
        } else {
            log("MediaPlayerImpl->start not in playback state,just wait mediaplayer prepared")
        }
        targetState = STATE_PLAYING
    }

    /**
     * Example: just after openVideo, currentState is PREPARING (1) and this returns false. After
     * onPrepared it is PREPARED (2) and this returns true.
     */
    private fun isInPlaybackState(): Boolean {
        return (mediaPlayer != null && currentState != STATE_ERROR && currentState != STATE_IDLE
                && currentState != STATE_PREPARING)
    }

    /**
     * Needs both playUrl and surfaceHolder; if either is missing it returns silently and waits for
     * the other. Listeners are attached before setDataSource and prepareAsync so no callback is
     * missed, and the surface is bound before preparing.
     */
    private fun openVideo() {
        log("MediaPlayer->openVideo")
        log("playUrl = $playUrl \n surfaceHolder = $surfaceHolder")
        if (playUrl == null || surfaceHolder == null) {
            log("playUrl or surfaceHolder is null, return")
            return
        }
        // Releases any previous player but keeps targetState, so a start() requested before this
        // reopen still triggers auto-start in onPrepared.
        stopPlaybackInner(false)
        try {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.apply {
                setOnPreparedListener(onPreparedListener)
                setOnVideoSizeChangedListener(onVideoSizeChangedListener)
                setOnCompletionListener(onCompletionListener)
                setOnErrorListener(onErrorListener)
                setOnInfoListener(onInfoListener)

                setDataSource(playUrl)
                surfaceHolder?.bindMediaPlayer(this)
                setScreenOnWhilePlaying(true)
                prepareAsync()
            }
            // Stays PREPARING until onPrepared moves it to PREPARED, or until onError moves it to
            // ERROR.
            currentState = STATE_PREPARING
        } catch (e: IOException) {
            log("unable to open the url : $playUrl", e)
            currentState = STATE_ERROR
            targetState = STATE_ERROR
            onErrorListener.onError(mediaPlayer, 1, 0)
        } catch (e: java.lang.IllegalArgumentException) {
            log("unable to open the url : $playUrl", e)
            currentState = STATE_ERROR
            targetState = STATE_ERROR
            onErrorListener.onError(mediaPlayer, 1, 0)
        }
    }

    /**
     * Each listener is kept as one instance and attached to every new MediaPlayer that openVideo
     * creates. stopPlaybackInner detaches them again.
     */
    private val onPreparedListener = OnPreparedListener()

    private val onVideoSizeChangedListener = OnVideoSizeChangedListener()

    inner class OnVideoSizeChangedListener :
        MediaPlayer.OnVideoSizeChangedListener {
        // Resizes the render view first, then notifies listeners. The two trailing arguments
        // passed to listeners are always 1 and 1.
        override fun onVideoSizeChanged(mp: MediaPlayer?, width: Int, height: Int) {
            log("MediaPlayerImpl->onVideoSizeChanged width = $width, height = $height")
            renderView?.apply {
                this.videoSizeChanged(width, height)
            }
            for (listener in playerListener) {
                listener.onVideoSizeChanged(this@MediaPlayerImpl, width, height, 1, 1)
            }
        }
    }

    private val onCompletionListener = OnCompletionListener()

    inner class OnCompletionListener : MediaPlayer.OnCompletionListener {
        // Sets both states to COMPLETED. That state counts as playable, so a later start or resume
        // calls MediaPlayer.start on the same instance without reopening.
        override fun onCompletion(mp: MediaPlayer?) {
            currentState = STATE_PLAYBACK_COMPLETED
            targetState = STATE_PLAYBACK_COMPLETED
            log("MediaPlayerImpl->onCompletion")
            playerLifecycle.playerInActive()
            for (listener in playerListener) {
                listener.onComplete(this@MediaPlayerImpl, -1, -1, -1)
            }
        }
    }

    private val onErrorListener = OnErrorListener()

    inner class OnErrorListener : MediaPlayer.OnErrorListener {
        // Returning true marks the error as handled, so MediaPlayer does not follow it with an
        // onCompletion call. openVideo also calls this directly when opening fails.
        override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
            currentState = STATE_ERROR
            targetState = STATE_ERROR
            playerLifecycle.playerInActive()
            log("MediaPlayerImpl->onError what = $what, extra = $extra")
            for (listener in playerListener) {
                listener.onError(this@MediaPlayerImpl, what, extra)
            }
            return true
        }
    }

    private val onInfoListener = OnInfoListener()

    inner class OnInfoListener : MediaPlayer.OnInfoListener {
        // For the rendering-start code, the lifecycle becomes active and each listener receives
        // 10002 first, then 3, in that order per listener.
        override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
            val mappedWhat = mapInfo(what);
            log("MediaPlayerImpl->onInfo, mappedWhat = $mappedWhat, what = $what,extra = $extra")
            if (mappedWhat == 3) {
                playerLifecycle.playerActive()
            }
            for (listener in playerListener) {
                // the first rendered frame is additionally reported as 10002
                if (mappedWhat == 3) {
                    listener.onInfo(
                        this@MediaPlayerImpl,
                        10002,
                        extra
                    )
                }
                listener.onInfo(this@MediaPlayerImpl, mappedWhat, extra)
            }
            return true
        }

        // Android's own values for these three codes are 3, 701 and 702, so they pass through
        // unchanged. Every other info code collapses to 1, and listeners cannot tell those codes
        // apart.
        private fun mapInfo(what: Int): Int {
            //android player status to migu player
            return when (what) {
                MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                    3
                }
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                    701
                }
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                    702
                }
                else -> {
                    1
                }
            }
        }
    }

    inner class OnPreparedListener : MediaPlayer.OnPreparedListener {
        /**
         * Applies any pending seek, then starts the player if start or resume was called while
         * preparing. After that auto-start, currentState remains PREPARED; only start and resume
         * set it to PLAYING.
         */
        override fun onPrepared(mp: MediaPlayer?) {
            currentState = STATE_PREPARED
            log("MediaPlayerImpl->onPrepared")
            // Example: setSeekAtStart(5000) called during preparation stores 5000. Here the player
            // seeks to 5000 and the value resets to 0, so a later prepare does not seek again.
            if (seekWhenPrepared > 0) {
                seekTo(seekWhenPrepared)
                seekWhenPrepared = 0
            }
            printState()

            if (targetState == STATE_PLAYING) {
                log("MediaPlayerImpl->onPrepared start player")
                mp?.start()
                playerLifecycle.playerActive()
            }

            // Listeners are notified after the seek and the optional start have already been
            // issued.
            for (listener in playerListener) {
                listener.onPrepared(this@MediaPlayerImpl)
            }
        }
    }

    /**
     * The player is paused only if it is actually playing. targetState becomes PAUSED regardless,
     * so a player still preparing will not auto-start in onPrepared.
     */
    override fun pause() {
        log("MediaPlayerImpl->pause()")
        if (isInPlaybackState()) {
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer?.pause()
                currentState = STATE_PAUSED
                playerLifecycle.playerInActive()
            }
        }
        targetState = STATE_PAUSED
    }

    /**
     * Same logic as start(). It is also called from onSurfaceCreated when a surface comes back for
     * an existing player.
     */
    override fun resume() {
        log("MediaPlayerImpl->resume()")
        if (isInPlaybackState()) {
            log("MediaPlayerImpl->resume() start player")
            mediaPlayer?.start()
            currentState = STATE_PLAYING
            playerLifecycle.playerActive()
        } else {
            log("MediaPlayerImpl->resume() not in playback state,just wait mediaplayer prepared")
        }
        targetState = STATE_PLAYING
    }

    /**
     * Derived from the identity hash of this wrapper, so it stays the same across reopened
     * MediaPlayers.
     */
    override fun getPlayerId(): String {
        return hashCode().toString()
    }

    override fun getPlayer(): Any? {
        return mediaPlayer
    }

    /**
     * Clearing playUrl first means a later onSurfaceCreated cannot reopen the old URL.
     */
    override fun stopPlayback() {
        log("MediaPlayerImpl->stopPlayback")
        playUrl = null
        stopPlaybackInner(true)
    }

    /**
     * Listeners are removed before reset and release so tearing down produces no callbacks into
     * this object. The lifecycle is marked inactive and destroyed on every call, even when no
     * player existed.
     */
    private fun stopPlaybackInner(clearTargetState: Boolean) {
        mediaPlayer?.setOnPreparedListener(null)
        mediaPlayer?.setOnVideoSizeChangedListener(null)
        mediaPlayer?.setOnCompletionListener(null)
        mediaPlayer?.setOnErrorListener(null)
        mediaPlayer?.setOnInfoListener(null)
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
        currentState = STATE_IDLE
        if (clearTargetState) {
            targetState = STATE_IDLE
        }
        playerLifecycle.playerInActive()
        playerLifecycle.playerDestroy()
    }

    /**
     * Opens immediately if a surface is already present. Otherwise the URL waits until
     * onSurfaceCreated calls openVideo.
     */
    override fun setVideoPath(path: String?) {
        log("MediaPlayerImpl->setVideoPath $path")
        playUrl = path
        openVideo()
    }

    /**
     * add does not check for duplicates, so registering the same listener twice yields two
     * callbacks per event. remove drops one occurrence.
     */
    override fun registerPlayerListener(playerListener: MGUPlayerListener) {
        this.playerListener.add(playerListener)
    }

    override fun unRegisterPlayerListener(playerListener: MGUPlayerListener) {
        this.playerListener.remove(playerListener)
    }

    override fun setVolume(volume: Float) {
        log("MediaPlayerImpl->setVolume volume = $volume")
        mediaPlayer?.setVolume(volume, volume)
    }

    /**
     * Changes the device-wide music stream, not just this player. API 23 and later use
     * adjustStreamVolume with mute or unmute; older versions use setStreamMute. The flag value 0
     * requests no volume UI.
     */
    override fun setMute(isMute: Boolean) {
        log("MediaPlayerImpl->setMute isMute = $isMute")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            audioManager?.adjustStreamVolume(
                AudioManager.STREAM_MUSIC,
                if (isMute) AudioManager.ADJUST_MUTE else AudioManager.ADJUST_UNMUTE,
                0
            )
        } else {
            @Suppress("DEPRECATION")
            audioManager?.setStreamMute(AudioManager.STREAM_MUSIC, isMute)
        }
    }

    override fun setScaleMode(mode: MGUMPConstValue.MGUScaleMode) {
        renderView?.setScaleMode(mode)
    }

    override fun setSeekAtStart(msec: Int) {
        log("MediaPlayerImpl->setSeekAtStart msec = $msec")
        // The seek happens immediately while in a playback state. Otherwise the position is kept and
        // applied at the next onPrepared.
        if (isInPlaybackState()) {
            // On API 26 and later the seek lands on the sync frame closest to msec. Older versions
            // use the plain seekTo(int).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mediaPlayer?.seekTo(msec.toLong(), MediaPlayer.SEEK_CLOSEST_SYNC)
            } else {
                mediaPlayer?.seekTo(msec)
            }
        } else {
            // A value of 0 or below is stored but never applied, because of the check in
            // onPrepared.
            seekWhenPrepared = msec
        }
    }

    /**
     * When a surface exists, setVideoPath leaves the new player PREPARING, so the position goes
     * into seekWhenPrepared. toInt() keeps only the low 32 bits of the Long.
     */
    override fun switchProgram(url: String, position: Long) {
        setVideoPath(url)
        setSeekAtStart(position.toInt())
    }

    override fun getPlayerLifecycle(): MGPlayerLifecycle {
        return playerLifecycle
    }

    /**
     * Has no state check and stores nothing. Without a player it does nothing; otherwise it goes
     * straight to the MediaPlayer.
     */
    override fun seekTo(msec: Int) {
        log("MediaPlayerImpl->seekTo msec = $msec")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mediaPlayer?.seekTo(msec.toLong(), MediaPlayer.SEEK_CLOSEST_SYNC)
        } else {
            mediaPlayer?.seekTo(msec)
        }
    }

    /**********************************************************
     * =================RenderCallback======================= *
     **********************************************************/
    override fun onSurfaceCreated(holder: ISurfaceHolder) {
        // If no player exists, this opens one, which requires playUrl. If a player survived a
        // surface loss, the new surface is bound and resume() runs, setting targetState to PLAYING
        // even if the caller had paused.
        log("MediaPlayerImpl->onSurfaceCreated")
        surfaceHolder = holder
        if (mediaPlayer == null) {
            openVideo()
        } else {
            holder.bindMediaPlayer(mediaPlayer)
            resume()
        }
    }

    override fun onSurfaceChanged(holder: ISurfaceHolder, format: Int, width: Int, height: Int) {
        log("MediaPlayerImpl->onSurfaceChanged, format = $format, width = $width, height = $height")
        // Only refreshes the holder; size and format changes do not touch the player.
        surfaceHolder = holder
    }

    override fun onSurfaceDestroyed(holder: ISurfaceHolder) {
        log("MediaPlayerImpl->onSurfaceDestroyed")
        // A prepared player is only paused so it can be rebound to the next surface. An idle,
        // preparing or failed player is released entirely, and targetState is cleared.
        surfaceHolder = null
        if (isInPlaybackState()) {
            pause()
        } else {
            stopPlaybackInner(true)
        }
    }

    private fun printState() {
        log("MediaPlayerImpl: currentState = $currentState, targetState = $targetState")
    }

    /**
     * Logged at level 2. The stack trace text, if present, is appended directly to the message
     * with no separator.
     */
    private fun log(msg: String, e: Exception? = null) {
        BSPLogController.log(
            2,
            tag,
            msg + (e?.stackTraceToString() ?: "")
        )
    }
}
