/*
 * A TV-remote playback control overlay: a frame layout that inflates a controller layout holding a
 * seek bar, time labels, a title and a play/pause icon, and lets D-pad left and right scrub
 * through the video. A key-down marks the controller as dragging, pauses the manager's own handler
 * and moves the bar by a step. That step grows with how long the key is held and how long the
 * video is. The bar's change listener records each moved position, and the key-up seeks the player
 * there and restarts the manager's handler. A weak-reference handler, alive only between attach
 * and detach, refreshes the bar every second while it shows, hides it two seconds after the last
 * input, and polls trial playback every five seconds. setPlayerVideoViewManager must be called
 * before any key, seek-bar or trial method, because the manager is a lateinit property.
 */
package cn.lordarel.migutv.libmediaplayer

import android.content.Context
import android.os.Message
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.commoncls.BaseWeakHandler
import cn.lordarel.migutv.libcore.utils.TimeTools
import cn.lordarel.migutv.libcore.utils.ViewTools
import cn.lordarel.migutv.libmediaplayer.databinding.PlayDetailControllerLayoutBinding
import com.valrerex.capability.belvavex.mediacontext.MGMediaContext

/**
 * The non-null assertion on context throws when any constructor receives a null context.
 */
class VideoController(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context!!, attrs, defStyleAttr) {

    private val DELAY_SEEK_TIME = 2000L
    /**
     * Requested seek target in milliseconds, set by the progress listener only while dragging; -1
     * means no pending seek, and stopTracking resets it to -1 after seeking.
     */
    private var mSeekReqPos = -1L
    /**
     * True once setStartSeekbarOne has synced the bar to the player for the current showing;
     * hideSeekBar clears it so the next scrub resyncs.
     */
    var mSeekBarFlag = false
    /**
     * While true, showSeekBar leaves the progress alone so the periodic refresh does not overwrite
     * the scrub position, and progress changes are captured as the seek target.
     */
    var mDragging = false
    private var mContext: Context = context!!
    private lateinit var mPlayerVideoViewManager: MGPlayerVideoViewManager
    private val MIN_STEP_TIME = 100
    /**
     * Time of the first key-down in the current hold, or 0 when no key is held; repeated key-downs
     * keep the first value so linearTimeRule can measure the hold length.
     */
    private var thisKeyDownStartTime = 0L
    private var preStepTime: Long = 0
    private val HIDE_PROGRESS_BAR = 2000L

    private val statusBarHide = Runnable {
        hideSeekBar()
    }
    /**
     * Created in onAttachedToWindow and nulled on detach; every use is null-safe, so timers posted
     * while detached are dropped.
     */
    private var mHandler: VideoControllerHandler? = null
    private lateinit var mControllerLayoutBinding: PlayDetailControllerLayoutBinding
    private var onSeekbarHideListener: OnSeekbarHideListener? = null

    /**
     * Reaches the controller through BaseWeakHandler's ref, so calls into the controller are
     * skipped when ref is null.
     */
    private class VideoControllerHandler(videoController: VideoController) :
        BaseWeakHandler<VideoController>(videoController) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){
                FADE_OUT->{
                    if (LogUtils.openLogManual) {
                        LogUtils.d("video controller FADE_OUT")
                    }
                    this.ref?.hideSeekBar()
                }
                SHOW_PROGRESS->{
                    // 显示seekbar，每秒刷新一次
                    if (LogUtils.openLogManual) {
                        LogUtils.d("video controller SHOW_PROGRESS")
                    }
                    this.ref?.showSeekBar()
                    // Reschedules itself every second; the loop ends only when hideSeekBar or
                    // startTracking removes the pending SHOW_PROGRESS messages, or on detach.
                    val msg = obtainMessage(SHOW_PROGRESS)
                    sendMessageDelayed(msg, 1000)
                }
                VIDEO_PROGRESS_RECORD->{
                    if (LogUtils.openLogManual) {
                        LogUtils.d("video controller VIDEO_PROGRESS_RECORD")
                    }
                    // showTrialTips reschedules this message itself, which gives a five-second
                    // poll.
                    this.ref?.showTrialTips()
                }
                DELAY_SEEK->{
                    if (LogUtils.openLogManual) {
                        LogUtils.d("video controller DELAY_SEEK")
                    }
                    this.ref?.stopTracking()
                }
            }
        }
    }


    constructor(context: Context) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    fun sendTimeToHideProgressbar() {
        // Removing first keeps at most one pending hide, so each call restarts the two-second
        // countdown.
        mHandler?.removeCallbacks(statusBarHide)
        mHandler?.postDelayed(statusBarHide, HIDE_PROGRESS_BAR)
    }

    /**
     * Cancels the pending auto-hide without posting a new one.
     */
    private fun sendRemoveHideMsg() {
        mHandler?.removeCallbacks(statusBarHide)
    }

    fun removeSeekMessage(){
    }

    fun updateTitle(title:String){
        LogUtils.d("updateTitle origin player")
        mControllerLayoutBinding.videoTitle.text = title
    }

    private fun initVideoControllerView() {

        // Inflates into this layout and binds the result; this runs from init, so the binding
        // exists before any other method is called.
        mControllerLayoutBinding = PlayDetailControllerLayoutBinding.bind(inflate(mContext, R.layout.play_detail_controller_layout, this))

        mControllerLayoutBinding.videoProgress.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                LogUtils.d("onProgressChanged fromUser is $fromUser progress is $progress")
                // Progress is in milliseconds, and this label follows both user drags and
                // programmatic changes made by startTracking.
                mControllerLayoutBinding.currentTime.text = TimeTools.stringForDuration(progress.toLong())
                // onProgressChanged also fires for progress set in code, which is how D-pad steps
                // in startTracking become the pending seek target.
                if (mDragging) {
                    mSeekReqPos = progress.toLong()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                LogUtils.d("onStartTrackingTouch 11111111")
                mDragging = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                LogUtils.d("onStopTrackingTouch 222222")
                // Touch drags end the same way as key releases: the last recorded position is
                // sought at once.
                delayToSeek()
            }
        })
    }

    private fun shouStepByMinTime(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - preStepTime >= MIN_STEP_TIME) {
            preStepTime = currentTimeMillis
            return true
        }
        return false
    }

    fun onKeyDown(event: KeyEvent?): Boolean {
        LogUtils.d("videoProgress ,keycode is ${event?.keyCode},event action is ${event?.action}")
        when {
            // Each repeated key-down from a held key reaches startTracking, so the bar steps again
            // every time.
            event?.action == KeyEvent.ACTION_DOWN -> when(event?.keyCode){
                KeyEvent.KEYCODE_DPAD_RIGHT,KeyEvent.KEYCODE_DPAD_LEFT->
                {
                    // 挂件直播时只显示进度条，不拖动
                    if (mPlayerVideoViewManager.videoState == MGPlayerVideoViewManager.VideoState.PENDANT_LIVE) {
                        showSeekBar()
                        return true
                    }
                    startTracking(event?.keyCode)
                    return true
                }
                KeyEvent.KEYCODE_BACK ->{
                    // Back is consumed only when the progress bar can take focus and the
                    // controller is showing; otherwise it falls through to return false so the
                    // caller handles it.
                    if (mControllerLayoutBinding.videoProgress.hasFocusable()) {
                        LogUtils.d("videoProgress ")
                    if (mControllerLayoutBinding.videoControllerView.visibility == View.VISIBLE) {
                        LogUtils.d("videoProgress 1111111")
                        event?.run {
                            hideSeekBar()
                            sendRemoveHideMsg()
                        }
                        return true
                    }
                    }
                }
            }

            event?.action == KeyEvent.ACTION_UP -> when(event?.keyCode){
                KeyEvent.KEYCODE_DPAD_RIGHT,KeyEvent.KEYCODE_DPAD_LEFT-> {
                    // Releasing the key seeks to the last stepped position and starts the
                    // two-second hide countdown.
                    delayToSeek()
                    sendTimeToHideProgressbar()
                    return true
                }
            }
        }
        return false
    }



    /**
     * Order matters: mDragging must be true before the progress changes below so the listener
     * records mSeekReqPos. The SHOW_PROGRESS loop is also stopped so it cannot overwrite the
     * stepped position.
     */
    private fun startTracking(keyCode: Int?) {
        mDragging = true
        removeSeekMessage()
        if (thisKeyDownStartTime == 0L) {
            thisKeyDownStartTime = System.currentTimeMillis()
        }

        // Syncs max and progress to the player only on the first step since the bar was last
        // hidden.
        setStartSeekbarOne()

        mPlayerVideoViewManager.updateStuckReason()

        LogUtils.d("startTracking mDragging is ${mDragging}")
        mPlayerVideoViewManager.pauseWeakReferenceHandler()
        mHandler?.removeMessages(SHOW_PROGRESS)
        sendRemoveHideMsg()
        // When the bar was hidden, showSeekBar also restarts the one-second refresh and a hide
        // countdown; the next repeated key-down removes both again.
        if (mControllerLayoutBinding.videoControllerView.visibility != View.VISIBLE) {
            if (mControllerLayoutBinding.videoProgress.progress == 0) {
                setSeekbarToCur()
            }
            showSeekBar()
        }
        val stepTime = linearTimeRule()
        LogUtils.d("startTracking stepTime is $stepTime && keycode is $keyCode")
        if (mPlayerVideoViewManager.videoState != MGPlayerVideoViewManager.VideoState.PENDANT_LIVE) {
            when(keyCode){
                KeyEvent.KEYCODE_DPAD_LEFT->{
                    mControllerLayoutBinding.playPauseBtn.setBackgroundResource(R.drawable.play_detail_video_backward)
                    // The step is in seconds and progress in milliseconds; for example, progress
                    // 60000 with a 30-second step becomes 30000, and ProgressBar clamps results to
                    // 0..max.
                    mControllerLayoutBinding.videoProgress.progress =  mControllerLayoutBinding.videoProgress.progress - stepTime * 1000
                }
                KeyEvent.KEYCODE_DPAD_RIGHT->{
                    mControllerLayoutBinding.playPauseBtn.setBackgroundResource(R.drawable.play_detail_video_forward)
                    LogUtils.e("videoProgress","cur ${mPlayerVideoViewManager?.videoCurrentPosition} press ${mControllerLayoutBinding.videoProgress.progress}")
                    mControllerLayoutBinding.videoProgress.progress = mControllerLayoutBinding.videoProgress.progress + stepTime * 1000
                    LogUtils.e("videoProgress","cur ${mPlayerVideoViewManager?.videoCurrentPosition} press ${mControllerLayoutBinding.videoProgress.progress}")
                }
            }
        }
    }

    private fun stopTracking() {
        mDragging = false
        // With no known duration nothing is sought and any pending target is kept; either way, the
        // manager's handler paused in startTracking is restarted.
        if (mPlayerVideoViewManager.videoDuration <= 0L) {
            mPlayerVideoViewManager.startWeakReferenceHandler()
            return
        }
        if (mSeekReqPos >= 0L) {
            LogUtils.d("smmseek","getVideoCurrentPosition: ${mPlayerVideoViewManager.videoCurrentPosition} -- : $mSeekReqPos")
            LogUtils.d("stopTracking mSeekReqPos is ${mSeekReqPos}")
            videoSeekTo(mSeekReqPos)
            mSeekReqPos = -1L
        }
        mPlayerVideoViewManager.startWeakReferenceHandler()
    }

    private fun videoSeekTo(seekPosition: Long) {
        mPlayerVideoViewManager.seekTo(seekPosition)
    }



    fun resetSeekBar() {
        mControllerLayoutBinding.videoProgress.progress = 0
    }

    fun setPlayerVideoViewManager(playerVideoViewManager: MGPlayerVideoViewManager) {
        mPlayerVideoViewManager = playerVideoViewManager
    }

    fun updatePlayState() {
        val playerState = mPlayerVideoViewManager.playerState
        // Only STARTED and PAUSED change the icon; other states leave the current background,
        // including a forward or backward icon set while scrubbing.
        when(playerState){
            MGMediaContext.PlayState.STARTED ->{
                LogUtils.d("updatePlayState    STARTED")
                mControllerLayoutBinding.playPauseBtn.setBackgroundResource(R.drawable.play_detail_video_play)
            }
            MGMediaContext.PlayState.PAUSED ->{
                LogUtils.d("updatePlayState    PAUSED")
                mControllerLayoutBinding.playPauseBtn.setBackgroundResource(R.drawable.play_detail_video_pause)
            }
            else ->{}
        }
    }

    // 暂停试看进度条
    fun pauseProgress(){
        if (mPlayerVideoViewManager.mIsTrialVideo) {
            mHandler?.removeMessages(VIDEO_PROGRESS_RECORD)
        }
    }
    // 开始进度条
    fun startProgress(){
        if (mPlayerVideoViewManager.mIsTrialVideo) {
            // Removing before sending keeps a single polling chain even if startProgress is called
            // repeatedly.
            mHandler?.removeMessages(VIDEO_PROGRESS_RECORD)
            mHandler?.sendEmptyMessage(VIDEO_PROGRESS_RECORD)
        }
    }

    fun showTrialTips() {
        LogUtils.d(" showTrialTips mPlayerVideoViewManager.mIsTrialVideo is ${mPlayerVideoViewManager.mIsTrialVideo}")
        LogUtils.d(" showTrialTips mPlayerVideoViewManager.mTrySeeDuration is ${mPlayerVideoViewManager.mTrySeeDuration}")
        LogUtils.d(" showTrialTips mPlayerVideoViewManager.getVideoCurrentPosition is ${mPlayerVideoViewManager.videoCurrentPosition}")
        // mTrySeeDuration is taken as seconds and converted to milliseconds, and null counts as 0,
        // which disables the check. For example, 300 gives 300000, and a position of 300500
        // invokes the member order callback and stops polling.
        val trySeeTime = (mPlayerVideoViewManager.mTrySeeDuration?.toLong() ?: 0) * 1000
        val curPosition = mPlayerVideoViewManager.videoCurrentPosition
        LogUtils.d(" showTrialTips trySeeTime is $trySeeTime ,curPosition is $curPosition")
        if (curPosition > 0L && trySeeTime > 0L && curPosition > trySeeTime) {
            mPlayerVideoViewManager.mMemberOrderCallback?.invoke()
            mHandler?.removeMessages(VIDEO_PROGRESS_RECORD)
        } else {
            // Until the limit is passed, or while either value is not positive, it checks again
            // after five seconds.
            mHandler?.sendEmptyMessageDelayed(VIDEO_PROGRESS_RECORD, 5000)
        }
    }

    fun setSeekbarToCur(){
        val curPosition = mPlayerVideoViewManager.videoCurrentPosition
        val duration = mPlayerVideoViewManager.videoDuration
        // Both values are milliseconds narrowed to Int for the seek bar.
        mControllerLayoutBinding.videoProgress.max = duration.toInt()
        mControllerLayoutBinding.videoProgress.progress = curPosition.toInt()
    }

    // 显示seekbar
    fun showSeekBar() {
        val position = mPlayerVideoViewManager.videoCurrentPosition
        val duration = mPlayerVideoViewManager.videoDuration
        LogUtils.d("showSeekBar position is $position")
        LogUtils.d(" showSeekBar duration is $duration")

        if (!mDragging) {
            mControllerLayoutBinding.videoProgress.progress = position.toInt()
        }
        mControllerLayoutBinding.videoProgress.max = duration.toInt()
        // Only the change from hidden to visible starts the refresh loop and the hide countdown,
        // so repeated calls from the loop don't stack messages.
        if (mControllerLayoutBinding.videoControllerView.visibility != View.VISIBLE) {
            ViewTools.setViewVisibility(mControllerLayoutBinding.videoControllerView,View.VISIBLE)
            mHandler?.sendEmptyMessage(SHOW_PROGRESS)
            sendTimeToHideProgressbar()
        }

        // For pendant live the bar is pinned full and the current-time label is hidden, overriding
        // the position set above.
        if (mPlayerVideoViewManager.videoState == MGPlayerVideoViewManager.VideoState.PENDANT_LIVE) {
            mControllerLayoutBinding.videoProgress.progress = mPlayerVideoViewManager.videoDuration.toInt()
            mControllerLayoutBinding.currentTime.visibility = View.INVISIBLE
        } else {
            mControllerLayoutBinding.currentTime.visibility = View.VISIBLE
            mControllerLayoutBinding.currentTime.text = TimeTools.stringForDuration(position)
        }

        mControllerLayoutBinding.durationTime.text = TimeTools.stringForDuration(duration)
    }

    // 隐藏seekbar
    fun hideSeekBar() {
        // The listener is told before the view is hidden, and always with true.
        onSeekbarHideListener?.onHide(true)
        ViewTools.setViewVisibility(mControllerLayoutBinding.videoControllerView,View.GONE)
        mHandler?.removeMessages(SHOW_PROGRESS)
        // Clearing the flag makes the next scrub resync the bar with the player.
        setStartSeekFlag(false)
    }

    // 更新进度条
    fun updatePos(position: Long?) {
        LogUtils.d("updatePos position is position")
        // A null position sets the label text to null.
        mControllerLayoutBinding.currentTime.text = position?.let { TimeTools.stringForDuration(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (LogUtils.openLogManual) {
            LogUtils.d("video controller onAttachedToWindow ")
        }
        // Creating the handler only when absent keeps one handler per attach, and the bar starts
        // hidden.
        if (mHandler == null) {
            mHandler = VideoControllerHandler(this)
            hideSeekBar()
            if (LogUtils.openLogManual) {
                LogUtils.d("video controller onAttachedToWindow mHandler is $mHandler")
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Clearing all callbacks and messages stops the refresh loop, trial polling and any
        // pending hide before the handler reference is dropped.
        mHandler?.also{
            hideSeekBar()
            it.removeCallbacksAndMessages(null)
            mHandler = null
            if (LogUtils.openLogManual) {
                LogUtils.d("video controller onDetachedFromWindow mHandler is $mHandler")
            }
        }
        super.onDetachedFromWindow()
    }

    fun setOnSeekbarHideListener(listener: OnSeekbarHideListener) {
        this.onSeekbarHideListener = listener
    }

    /**
     * Runs after the property initializers declared above it, so mContext is set when the layout
     * is inflated.
     */
    init {
        initVideoControllerView()
    }

    interface OnSeekbarHideListener {
        fun onHide(isOnHide: Boolean)
    }

    /**
     * Syncs only once per showing, so repeated key-downs keep stepping from the bar's own progress
     * instead of jumping back to the player position.
     */
    fun setStartSeekbarOne() {
        if (!mSeekBarFlag) {
            val position = mPlayerVideoViewManager.videoCurrentPosition
            val duration = mPlayerVideoViewManager.videoDuration
            mControllerLayoutBinding.videoProgress.max = duration.toInt()
            mControllerLayoutBinding.videoProgress.progress = position.toInt()
            LogUtils.d("smmseek","setStartSeekbarOne: $position")
            setStartSeekFlag(true)
        }
    }

    fun setStartSeekFlag(barFlag: Boolean) {
        mSeekBarFlag = barFlag
    }

    // 按一次快退键立刻seek
    fun delayToSeek() {
        // 按键抬起重置时间
        thisKeyDownStartTime = 0L
        stopTracking()
    }

    /**
     * Returns the step in seconds, which is 10 when no key is held. Otherwise videos under 10
     * minutes always step 10, and longer ones step 10 for holds up to 1000 ms and 30 up to 2000
     * ms. After that they step 60 below 120 minutes or 120 from 120 minutes. For example, a
     * 60-minute video held 1500 ms steps 30 seconds, which moves the bar 30000 ms.
     */
    fun linearTimeRule(): Int {
        var singleTime = 10
        if (thisKeyDownStartTime == 0L) {
            return singleTime
        }
        // 1000毫秒为1秒
        val danwei = 1000
        val stamp = System.currentTimeMillis() - thisKeyDownStartTime
        LogUtils.d("startTracking stamp is : $stamp")
        // Integer division gives whole minutes; for example, 5400000 ms gives 90.
        val minute = mPlayerVideoViewManager.videoDuration / (1000 * 60)
        when{
            minute in 0..9 ->{
                singleTime=10
            }
            minute in 10..119 ->{
                when{
                    stamp <= danwei -> singleTime=10
                    stamp in (danwei + 1)..2000 -> singleTime=30
                    stamp > 2000 -> singleTime=60
                }
            }
            else ->{
                when{
                    stamp <= danwei -> singleTime=10
                    stamp in (danwei + 1)..2000 -> singleTime=30
                    stamp > 2000 -> singleTime=120
                }
            }
        }
        return singleTime
    }

    /**
     * Message codes handled by VideoControllerHandler.
     */
    companion object {
        private const val FADE_OUT = 1
        private const val SHOW_PROGRESS = 2
        private const val VIDEO_PROGRESS_RECORD = 3
        private const val DELAY_SEEK = 4
    }

}
