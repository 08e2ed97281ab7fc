/*
 * Lets the user check whether the device plays a test video clearly, and stores the answer as
 * "true" or "false" through ISettingProvider. onCreate shows the last stored result on the start
 * panel. It then finds a content id, either from the launching bundle's Action or from the second
 * item of a page loaded through DisplayViewModel. getPlayUrl turns that id into videoUrl. Starting
 * the check shows the playback panel and plays videoUrl; the OK or No buttons save the result and
 * open the success or fail panel, while a player error opens the error panel. Five panels share
 * one screen, and invisibleAll hides them all before any single one is shown.
 */
package cn.lordarel.migutv.setting

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import cn.lordarel.migutv.libcore.Log.BuglyAnalysis
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.NormalActivity
import cn.lordarel.migutv.libcore.arouter.ISettingProvider
import cn.lordarel.migutv.libcore.provider.IVideoProvider
import cn.lordarel.migutv.libcore.utils.ArrayUtil
import cn.lordarel.migutv.libcore.utils.MGSVNetworkUtil
import cn.lordarel.migutv.libcore.utils.PlayConfig
import cn.lordarel.migutv.libcore.utils.log
import cn.lordarel.migutv.libcore.utils.toast
import cn.lordarel.migutv.libcore.viewmodel.DisplayViewModel
import cn.lordarel.migutv.libcore.viewmodel.PlayUrlViewModel
import cn.lordarel.migutv.setting.databinding.ActivityDetectBinding
import cn.lordarel.migutv.setting.widget.FocusImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.valrerex.capability.mgkit.util.UniformToast
import com.valrerex.capability.belvavex.mediacontext.MGMediaContext
import com.valrerex.capability.router.ArouterServiceManager
import com.valrerex.foundation.bean.arouter.Action
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

/**
 * @Desc 4K检测页面
 */
@NBSInstrumented
class DetectActivity : NormalActivity() {
    /**
     * Trace slot for the NBS instrumentation; this class never assigns it.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private lateinit var binding: ActivityDetectBinding

    /**
     * Set by ARouter during inject from the intent extra of the same name; it stays null if the
     * activity was launched without that extra.
     */
    @Autowired(name = "MG_BUNDLE_KEY")
    @JvmField
    var bundle: Bundle? = null

    /**
     * Both view models are created on first use and scoped to this activity, so their LiveData
     * observers live only as long as it does.
     */
    private val playUrlViewModel: PlayUrlViewModel by lazy { ViewModelProvider(this).get(
        PlayUrlViewModel::class.java) }
    private val displayViewModel: DisplayViewModel by lazy {
        ViewModelProvider(this).get(
            DisplayViewModel::class.java)
    }

    private val TAG = "DetectActivity"

    /**
     * Stays empty until the play-URL observer in getPlayUrl gets a response; pressing start before
     * then passes an empty path to the player.
     */
    private var videoUrl = ""

    /**
     * Looked up once when the activity is constructed and may be null; initData dereferences it
     * with !!.
     */
    val iSettingProvider: ISettingProvider? =
        ArouterServiceManager.provide(ISettingProvider::class.java)

    var contentId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)

        // FLAG_SECURE blocks screenshots and screen recording of this window.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Must run before the bundle is read below, because bundle is only filled here.
        ARouter.getInstance().inject(this)
        binding = ActivityDetectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initListener()
        initData()
        // The safe cast yields null when bundle is null or "action" holds something other than an
        // Action, and the whole chain then gives null.
        contentId = (bundle?.getSerializable("action") as? Action)?.params?.contentId
        // TextUtils.isEmpty is true for both null and "", so either case falls back to loading the
        // page and taking the id from its data.
        if (TextUtils.isEmpty(contentId)) {
            displayViewModel.getPage("ABOUT_US_AND_4K_PAGE_ID")
        } else {
            contentId?.let {
                getPlayUrl(it)
            }
        }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Holds "true" or "false" once a check is made; any other value, including the stored one on
     * first run, means not yet checked.
     */
    private var detectedResult: String = ""

    private fun initData() {
        // Throws NullPointerException if the provider is missing or returns null.
        detectedResult = iSettingProvider?.get4KDetect()!!
        //判断检测结果
        val icStart = binding.icDetectStart
        // Only the exact strings "true" and "false" count as a previous result; anything else
        // shows the not-yet-checked texts.
        if (detectedResult=="true") {
            icStart.stDetectTv.text = "重新检测"
            icStart.stLastDetected.text = "上次检测结果：支持4K"
        } else if (detectedResult == "false") {
            icStart.stDetectTv.text = "重新检测"
            icStart.stLastDetected.text = "上次检测结果：不支持4K"
        } else {
            icStart.stDetectTv.text = "开始检测"
            icStart.stLastDetected.text = "上次检测结果：尚未检测"
        }
    }

    private fun initListener() {
        //开始检测--点击开始检测
        binding.icDetectStart.stDetect.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            // Connectivity is checked only here; the error panel's retry button calls playVideo
            // without this check.
            if (MGSVNetworkUtil.isNetworkConnected(applicationContext)) {
                playVideo()
            } else {
                UniformToast.showMessage("网络连接异常，请检查网络连接是否正常", 1500)
            }
            NBSActionInstrumentation.onClickEventExit()
        }
        binding.icDetectError.apply {
            //重设检测--重设网络失败
            stRest.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                playVideo()
                NBSActionInstrumentation.onClickEventExit()
            }
            //重设检测-设置网络
            stSetHttp.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                // This button only shows a toast; it does not open any network settings.
                toast("设置网络")
                NBSActionInstrumentation.onClickEventExit()
            }
        }
        //检测失败-返回
        binding.icDetectFail.stFailBack.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            finish()
            NBSActionInstrumentation.onClickEventExit()
        }
        //支持4K检测-确定
        binding.icDetectSuccess.stSuccessSure.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            finish()
            NBSActionInstrumentation.onClickEventExit()
        }
        binding.icDetectOver.apply {
            // Focus turns the label dark and losing focus turns it white, so the text contrasts
            // with the focused or unfocused image behind it.
            stPlayOk.setOnFocusListener(object : FocusImageView.OnFocus {
                override fun focus(focus: Boolean) {
                    if (focus) {
                        stPlayOkTv.setTextColor(Color.parseColor("#202020"))
                    } else {
                        stPlayOkTv.setTextColor(Color.parseColor("#ffffff"))
                    }
                }
            })
            stPlayNo.setOnFocusListener(object : FocusImageView.OnFocus {
                override fun focus(focus: Boolean) {
                    if (focus) {
                        stPlayNoTv.setTextColor(Color.parseColor("#202020"))
                    } else {
                        stPlayNoTv.setTextColor(Color.parseColor("#ffffff"))
                    }
                }
            })
            // Order matters: playback stops first, then the result is saved, then the panels
            // switch so the player is no longer visible or running.
            stPlayOk.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                //视频播放完成，看不清晰---播放清晰
                detectedResult = "true"
                removeThis()
                iSettingProvider?.set4KDetect(detectedResult)
                //切换到检测成功页
                invisibleAll()
                binding.icDetectSuccess.root.visibility = View.VISIBLE
                // Focus is moved onto the confirm button so a remote's OK key can close the screen
                // at once.
                binding.icDetectSuccess.stSuccessSure.requestFocus()
                NBSActionInstrumentation.onClickEventExit()
            }
            // Same steps as the OK button but saves "false" and opens the fail panel.
            stPlayNo.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                //视频播放完成，看不清晰---播放模糊
                detectedResult = "false"
                removeThis()
                iSettingProvider?.set4KDetect(detectedResult)
                //切换到检测失败页面
                invisibleAll()
                binding.icDetectFail.root.visibility = View.VISIBLE
                binding.icDetectFail.stFailBack.requestFocus()
                NBSActionInstrumentation.onClickEventExit()
            }
        }
        //设置视频监听
        setVideoListener()
        //订阅接口实现回调
        displayViewModel.displayCompLiveData.observe(this) {
            // Only a component with type "SETTOP_BOX", style "BaseStyle_C20" and a non-empty data
            // list is used; other emissions are ignored.
            if (it != null && it.compType.equals("SETTOP_BOX") && it.compStyle.equals(
                    "BaseStyle_C20"
                ) && it.data != null && ArrayUtil.isNotEmpty(it.data)
            ) {
                //解析数据，显示默认数据
                try {
                    // The second item supplies the id, e.g. a list of 3 items gives data[1].pid
                    // while a list of 1 item does nothing.
                    if (it.data?.size!! >1) {
                        contentId = it.data!![1].pid
                        contentId?.let { contentId ->
                            getPlayUrl(contentId)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    // Any exception while reading the data is reported and swallowed, so the
                    // screen stays on its current panel.
                    BuglyAnalysis.reportMGThrowable(e)
                }
            }
        }
    }

    private fun getPlayUrl(contentId: String) {
        // Requests the address at the HK rate type; only the first value of the returned pair, a
        // LiveData, is observed.
        val pair = playUrlViewModel.getVideoUrInfoAes(
            contentId,
            PlayConfig.RateType.HK.rateType,
            true
        )
        pair.first?.observe(this) {
            // The emptiness check is on urlInfos, while the address is read from urlInfo; a null
            // urlInfo or url leaves videoUrl empty.
            if (it?.body?.urlInfos?.isNotEmpty() == true) {
                videoUrl = it?.body?.urlInfo?.url ?: ""
                LogUtils.d(TAG, videoUrl)
            }
        }
    }

    //开始播放检测视频
    private fun playVideo() {
        //播放视频
        invisibleAll()
        // Focus goes to the OK button right away, so the user can answer while the video is still
        // playing.
        binding.icDetectOver.root.visibility = View.VISIBLE
        binding.icDetectOver.stPlayOk.requestFocus()
        binding.icDetectOver.stVideo.visibility = View.VISIBLE
        binding.icDetectOver.stOverImg.visibility = View.GONE
        binding.icDetectOver.stOverTv.visibility = View.GONE
        //初始化player
        binding.icDetectOver.stVideo.setVideoPath(videoUrl, null, PlayConfig.ContentType.NONE.type)
    }

    /**
     * Swaps the finished video for the end image and text, leaving the OK and No buttons on screen
     * for the answer.
     */
    private fun playVideoOver() {
        binding.icDetectOver.stVideo.visibility = View.GONE
        binding.icDetectOver.stOverImg.visibility = View.VISIBLE
        binding.icDetectOver.stOverTv.visibility = View.VISIBLE
    }

    /**
     * Stops the player; called before every panel switch away from playback and when the video
     * ends.
     */
    fun removeThis() {
        binding.icDetectOver.stVideo.stopPlayBack()
    }

    /**
     * Registered once from initListener; most callbacks only write a log line, and only onError
     * and onVideoComplete change the screen.
     */
    private fun setVideoListener() {
        binding.icDetectOver.stVideo.setVideoListener(object :
            IVideoProvider.PlayerCallBack {
            override fun onPlayStateChanged(newState: MGMediaContext.PlayState,
                                            originState: MGMediaContext.PlayState
            ) {
                log("onPlayStateChanged", TAG)
            }

            override fun onPlayPercentChanged(
                percent: Int,
                currentPosition: Long,
                totalDuration: Long
            ) {
                log("onPlayPercentChanged$currentPosition     $totalDuration", TAG)
            }

            override fun onInfo(what: Int, extra: Bundle) {
                log("onInfo", TAG)
            }

            override fun onBufferingUpdate(percent: Int) {
                log("onBufferingUpdate", TAG)
            }

            // On a play error, playback stops, a toast is shown and the error screen offers a retry.
            override fun onError(errorCode: String) {
                log("onError", TAG)
                //播放错误时，提示不支持播放4K
                UniformToast.showMessage("检测到您的终端不支持播放4K，您可选择非4K节目观看", 5000)
                // Unlike the OK and No buttons, this path neither changes detectedResult nor calls
                // set4KDetect, so the stored result stays as it was.
                removeThis()
                invisibleAll()
                binding.icDetectError.root.visibility = View.VISIBLE
                binding.icDetectError.stRest.requestFocus()
            }

            override fun onVideoSizeChanged(
                width: Int,
                height: Int,
                sarNum: Int,
                sarDen: Int
            ) {
                log("onVideoSizeChanged", TAG)
            }

            // Reaching the end does not record a result; the user still has to press OK or No.
            override fun onVideoComplete() {
                log("onVideoComplete", TAG)
                binding.icDetectOver.stVideo.stopPlayBack()
                playVideoOver()
            }

            override fun onSeekComplete() {
                log("onSeekComplete", TAG)
            }
        })
    }

    /**
     * @Description 隐藏所有控件
     */
    private fun invisibleAll() {
        // Every panel is hidden here, and each caller then makes exactly one visible and gives
        // focus to a button on it.
        binding.apply {
            icDetectOver.root.visibility = View.GONE
            icDetectFail.root.visibility = View.GONE
            icDetectError.root.visibility = View.GONE
            icDetectStart.root.visibility = View.GONE
            icDetectSuccess.root.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // Stops playback before the activity is torn down so the player does not keep running
        // after the screen closes.
        binding.icDetectOver.stVideo.stopPlayBack()
        super.onDestroy()
    }

    private fun initView() {

    }

    /**
     * Passes each touch event to the NBS gesture tracker before normal dispatch, without changing
     * the result.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * These lifecycle overrides only wrap the super call in NBS begin and end markers; they add no
     * screen logic.
     */
    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }

}
