/*
 * Runs the app's startup work around the splash phase. The first access to the SplashInitHelper
 * object runs its init block, which maps layout style keys to presenter classes in PresenterPool,
 * initializes ad utilities, stores a device id, prepares the projection server and runs the
 * config-center modules. Each internal helper starts one subsystem: login, analytics, server time,
 * ads, speech, JS engine, daydream or a DRM probe. Most of them reach their subsystem through
 * ArouterServiceManager lookups or AppInitializer components. initSomething calls them in a fixed
 * order on one IO coroutine, and the helpers share the single MGMediaInitializer instance that
 * AppInitializer caches after its first creation.
 */
package cn.lordarel.migutv

import android.app.Application
import android.media.MediaDrm
import android.os.Build

import androidx.startup.AppInitializer

import cn.zendarel.ad.base.CommonConfig
import cn.zendarel.ad.ext.AdLoader
import cn.zendarel.ad.ext.PreloadManager
import cn.zendarel.ad.utils.AdCommonUtils
import cn.lordarel.migutv.initializer.JsEngineInitializer
import cn.lordarel.migutv.initializer.MGMediaInitializer
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.ProjectScreenManager
import cn.lordarel.migutv.libcore.amber.AnalyticsHelper
import cn.lordarel.migutv.libcore.application.BaseApplication
import cn.lordarel.migutv.libcore.ext.settingProvider
import cn.lordarel.migutv.libcore.global.ChannelHelper
import cn.lordarel.migutv.libcore.global.GlobalBridge
import cn.lordarel.migutv.libcore.network.lordarel.DnsConfigUtils
import cn.lordarel.migutv.libcore.provider.IAccountProvider
import cn.lordarel.migutv.libcore.provider.IPluginProvider
import cn.lordarel.migutv.libcore.provider.daydream.IDayDreamProvider
import cn.lordarel.migutv.libcore.sdk.SDKConfig
import cn.lordarel.migutv.libcore.sever.ILoginRouterService
import cn.lordarel.migutv.libcore.sever.loginService
import cn.lordarel.migutv.libcore.truetime.TrueTimeUtil
import cn.lordarel.migutv.libcore.utils.AppContext
import cn.lordarel.migutv.libcore.utils.MGConfigCenterSDKUtils
import cn.lordarel.migutv.libcore.voicectrl.VoiceConstant
import cn.lordarel.migutv.libcore.voicectrl.VoiceSpeechSynthesize
import cn.lordarel.migutv.libcore.viewmodel.getGlobal2
import cn.lordarel.migutv.libcore.viewmodel.getTips
import cn.lordarel.migutv.libdisplay.presenter.Ad04Presenter
import cn.lordarel.migutv.libdisplay.presenter.Ad05Presenter
import cn.lordarel.migutv.libdisplay.presenter.Ad06Presenter
import cn.lordarel.migutv.libdisplay.presenter.Ad08Presenter
import cn.lordarel.migutv.libdisplay.presenter.CompA1Presenter
import cn.lordarel.migutv.libdisplay.presenter.CompA2Presenter
import cn.lordarel.migutv.libdisplay.presenter.CompA3Presenter
import cn.lordarel.migutv.libdisplay.presenter.CompA4Presenter
import cn.lordarel.migutv.libdisplay.presenter.CompA6Presenter
import cn.lordarel.migutv.libdisplay.presenter.CompA7Presenter
import cn.lordarel.migutv.libdisplay.presenter.CompA8Presenter
import cn.lordarel.migutv.libdisplay.presenter.CompB1Presenter
import cn.lordarel.migutv.libdisplay.presenter.CompB2Presenter
import cn.lordarel.migutv.libdisplay.presenter.CompB3Presenter
import cn.lordarel.migutv.libdisplay.presenter.CompB5Presenter
import cn.lordarel.migutv.libdisplay.presenter.CompB6Presenter
import cn.lordarel.migutv.libdisplay.presenter.CompB8Presenter
import cn.lordarel.migutv.libdisplay.presenter.CompB9Presenter
import cn.lordarel.migutv.libdisplay.presenter.CompC1Presenter
import cn.lordarel.migutv.libdisplay.presenter.CompC2Presenter
import cn.lordarel.migutv.libdisplay.presenter.CompC3Presenter
import cn.lordarel.migutv.libdisplay.presenter.CompC4Presenter
import cn.lordarel.migutv.libdisplay.presenter.CompC5Presenter
import cn.lordarel.migutv.libdisplay.presenter.CompC6Presenter
import cn.lordarel.migutv.libdisplay.presenter.Dynamic01Presenter
import cn.lordarel.migutv.libdisplay.presenter.FirstScreenFixed03Presenter2
import cn.lordarel.migutv.libdisplay.presenter.GeneralBottom01Presenter
import cn.lordarel.migutv.libdisplay.presenter.HomeBottomPresenter
import cn.lordarel.migutv.libdisplay.presenter.Label01Presenter
import cn.lordarel.migutv.libdisplay.presenter.Label02Presenter
import cn.lordarel.migutv.libdisplay.presenter.MarketBannerTurnPresenter
import cn.lordarel.migutv.libdisplay.presenter.PlainTextPresenter
import cn.lordarel.migutv.libdisplay.presenter.Ranking02Presenter
import cn.lordarel.migutv.libdisplay.presenter.Ranking03Presenter
import cn.lordarel.migutv.libdisplay.presenter.Ranking14Presenter
import cn.lordarel.migutv.libdisplay.presenter.Recommend01Presenter
import cn.lordarel.migutv.libdisplay.presenter.TopImgBottomTxt04Presenter
import cn.lordarel.migutv.libdisplay.shortvideofloor.Recommend02Presenter
import cn.lordarel.migutv.libfeed.presenter.ShortWithLong04Presenter
import cn.lordarel.migutv.liblegodisplay.presenter.PresenterPool
import cn.lordarel.migutv.libpay.marketing.page.component.presenter.mine.MineSigninPresenter
import cn.lordarel.migutv.libpay.paychannel.presenter.MemberCardExchangeButton01Presenter
import cn.lordarel.migutv.setting.record.presenter.mine.presenter.appointment.MineAppointmentPresenter
import cn.lordarel.migutv.setting.record.presenter.mine.presenter.collect.MineCollectPresenter
import cn.lordarel.migutv.setting.record.presenter.mine.presenter.guesslike.MineGuessLikeCompPresenter
import cn.lordarel.migutv.setting.record.presenter.mine.presenter.history.MineHistoryPresenter
import cn.lordarel.migutv.setting.record.presenter.mine.presenter.home.HomeRecommenedHistoryPresenter
import cn.lordarel.migutv.setting.record.presenter.mine.presenter.info.MineInfoPresenter
import cn.lordarel.migutv.setting.troubleshoot.presenter.TroubleShooting01Presenter

import com.cmcc.migux.localStorage.SPHelper
import com.cmcc.networkconfig.NetConfigUtils
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.router.ArouterServiceManager
import com.valrerex.core.MGVideoSdk
import com.valrerex.mgconfigcenter.MGConfigCenterSDK
import com.zendarel.capability.GlobalBuildConfig
import com.zendarel.capability.ioc.ServiceFactory
import com.zendarel.uem.comm.AgentEngine
import com.zendarel.uem.statistics.lordarel.MGEvent

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Because this is a Kotlin object, the init block runs once, on the first touch of any member.
 * Calling any helper, even getDrmBlackList, therefore performs presenter registration, UDID
 * storage and config-center startup first, and AppContext.context must already be set by then.
 */
object SplashInitHelper {

    /**
     * Presenter keys are registered before anything else, so pages built after the splash can
     * resolve their styles. prepareServer runs here, which guarantees it precedes any later
     * startProjectServer call.
     */
    init {
        presenterRegister()
        AdCommonUtils.getInstance().init()
        initUdid()
        ProjectScreenManager.getSingleton()?.prepareServer()
        MGConfigCenterSDKUtils.runConfigCenterAllModule()
    }

    /**
     * Maps server-sent style keys to presenter classes. Lookups use the exact strings written
     * here, so the C-group keys ("BaseStyleC1" and the rest) must be sent without the underscore
     * that the A and B groups use.
     */
    private fun basePresenterRegister() {
        PresenterPool.register("BaseStyle_A1", CompA1Presenter::class.java)
        PresenterPool.register("BaseStyle_A2", CompA2Presenter::class.java)
        PresenterPool.register("BaseStyle_A3", CompA3Presenter::class.java)
        PresenterPool.register("BaseStyle_A4", CompA4Presenter::class.java)
        PresenterPool.register("BaseStyle_A6", CompA6Presenter::class.java)
        PresenterPool.register("BaseStyle_A7", CompA7Presenter::class.java)
        PresenterPool.register("BaseStyle_A8", CompA8Presenter::class.java)

        PresenterPool.register("SpecialStyle_B1", CompB1Presenter::class.java)
        PresenterPool.register("SpecialStyle_B2", CompB2Presenter::class.java)
        PresenterPool.register("SpecialStyle_B3", CompB3Presenter::class.java)
        PresenterPool.register("SpecialStyle_B5", CompB5Presenter::class.java)
        PresenterPool.register("SpecialStyle_B6", CompB6Presenter::class.java)
        PresenterPool.register("SpecialStyle_B8", CompB8Presenter::class.java)
        PresenterPool.register("SpecialStyle_B9", CompB9Presenter::class.java)

        PresenterPool.register("BaseStyleC1", CompC1Presenter::class.java)
        PresenterPool.register("BaseStyleC2", CompC2Presenter::class.java)
        PresenterPool.register("BaseStyleC3", CompC3Presenter::class.java)
        PresenterPool.register("BaseStyleC4", CompC4Presenter::class.java)
        PresenterPool.register("BaseStyleC5", CompC5Presenter::class.java)
        PresenterPool.register("BaseStyleC6", CompC6Presenter::class.java)

        PresenterPool.register("LABEL-02", Label02Presenter::class.java)
        PresenterPool.register("LABEL-01", Label01Presenter::class.java)
        PresenterPool.register("LOCAL_BOTTOM", HomeBottomPresenter::class.java)
        PresenterPool.register("PC_GENERAL_BOTTOM-01", GeneralBottom01Presenter::class.java)
    }

    /**
     * Registers the presenters for the four ad floor types, keyed "AD-04" to "AD-08".
     */
    private fun adPresenterRegister() {
        PresenterPool.register("AD-04", Ad04Presenter::class.java)
        PresenterPool.register("AD-05", Ad05Presenter::class.java)
        PresenterPool.register("AD-06", Ad06Presenter::class.java)
        PresenterPool.register("AD-08", Ad08Presenter::class.java)
    }

    /**
     * Both SHORT_WITH_LONG keys resolve to ShortWithLong04Presenter, so either style renders with
     * the same presenter.
     */
    private fun specialPresenter() {
        PresenterPool.register("SHORT_WITH_LONG-04", ShortWithLong04Presenter::class.java)
        PresenterPool.register("SHORT_WITH_LONG-02", ShortWithLong04Presenter::class.java)
        PresenterPool.register("dynamic-01", Dynamic01Presenter::class.java)
        PresenterPool.register("RANKING-02", Ranking02Presenter::class.java)
        PresenterPool.register("RANKING-03", Ranking03Presenter::class.java)
        PresenterPool.register("RANKING-14", Ranking14Presenter::class.java)
        PresenterPool.register("RECOMMEND-02", Recommend02Presenter::class.java)
        PresenterPool.register("FIRST_SCREEN_FIXED-03", FirstScreenFixed03Presenter2::class.java)
        PresenterPool.register("RECOMMEND-01", Recommend01Presenter::class.java)
        PresenterPool.register("TOP_IMG_BOTTOM_TXT-04", TopImgBottomTxt04Presenter::class.java)
        PresenterPool.register("TROUBLE_SHOOTING-01", TroubleShooting01Presenter::class.java)

        PresenterPool.register("TEXT-01", PlainTextPresenter::class.java)
        PresenterPool.register("MEMBER_CARD_EXCHANGE_BUTTON-01", MemberCardExchangeButton01Presenter::class.java)

        PresenterPool.register("MARKETING_ACTIVITY_COLUMN", MarketBannerTurnPresenter::class.java)
    }

    /**
     * Registers the floors shown on the "mine" page, such as sign-in, history, watching list, user
     * identity and appointments.
     */
    private fun specialPresenterForMinePage() {

        PresenterPool.register("SIGN_IN_FLOOR", MineSigninPresenter::class.java)

        PresenterPool.register("MY_HOME-HISTORY-01", HomeRecommenedHistoryPresenter::class.java)
        PresenterPool.register("GUESS-01", MineGuessLikeCompPresenter::class.java)
        PresenterPool.register("MY_HOME-HISTORY", MineHistoryPresenter::class.java)
        PresenterPool.register("MY_HOME-WATCHINGLIST", MineCollectPresenter::class.java)
        PresenterPool.register("USER_IDENTITY_TAB-01", MineInfoPresenter::class.java)
        PresenterPool.register("MY_HOME-ACTION", MineAppointmentPresenter::class.java)
    }

    /**
     * No key repeats across the four groups, so the order of these calls does not change which
     * class a key resolves to.
     */
    private fun presenterRegister() {
        basePresenterRegister()
        adPresenterRegister()
        specialPresenter()
        specialPresenterForMinePage()
    }

    /**
     * SDKConfig.uuid is set first, so later readers of SDKConfig see the id. The same value is
     * then persisted under both the client-id and the oaid preference keys.
     */
    private fun initUdid() {
        SDKConfig.uuid = MGEvent.getUdid(AppContext.context)
        SPHelper.put("lordarel_tv_client_id", SDKConfig.uuid)
        SPHelper.put("lordarel_tv_oaid", SDKConfig.uuid)
    }

    /**
     * If no login service is available, loginService() yields null and the SDK is not initialized.
     * refreshToken in initSomething relies on this running first.
     */
    internal fun initLogin() {
        loginService()?.initSdk(BaseApplication.Companion.mApplication as Application)
    }

    /**
     * The third argument is the fixed prefix joined with the channel id: a channelId of "abc"
     * gives "0173_abc". Header info is added only after the engine has been started.
     */
    internal fun initAmber() {
        AgentEngine.start(
            AppContext.context as Application,
            "YOUR_AMBER_APP_KEY",
            "0173_" + GlobalBridge.getInstance().channelConfig().channelId
        )
        AnalyticsHelper.getSingleton()?.addAmberHeaderInfo()
    }

    /**
     * Copies the latest server time known to TrueTimeUtil into NetworkManager, so network code
     * uses that time.
     */
    internal fun initTrueTime() {
        NetworkManager.setLatestServerTime(TrueTimeUtil.getLatestServerTime())
    }

    /**
     * Both ad slot ids are whitelisted in PreloadManager, but only the video-loading slot is
     * actually loaded here.
     */
    internal fun initAd() {
        PreloadManager.get().addWhiteId(CommonConfig.videoLoadingId)
        PreloadManager.get().addWhiteId(CommonConfig.screenSaverId)

        val builder = AdLoader.Builder(
            MGVideoSdk.getApplicationContext(),
            CommonConfig.videoLoadingId
        )
        // 构建Adloader对象
        val adLoader = builder.build()
        // Set before load(), so the request carries the channel id as "playersource".
        adLoader.setParameter("playersource", ChannelHelper.getChannelOnlyId())
        // 调用load方法，拉取广告
        adLoader.load()
    }

    /**
     * Supplies a key-to-value resolver to the speech engine. Only KEY_USER_ID gets a real answer:
     * the account provider's user id, or "" when the provider or its id is null. Every other key
     * resolves to "".
     */
    internal fun initVoiceSpeechSynthesize() {
        VoiceSpeechSynthesize.get().init(MGVideoSdk.getApplicationContext()) {
            if (it == VoiceConstant.KEY_USER_ID.value) {
                val iAccountProvider =
                    ArouterServiceManager.provide(IAccountProvider::class.java)
                iAccountProvider?.getUserId() ?: ""
            } else {
                ""
            }
        }
    }

    /**
     * Nothing happens on the first launch. On later launches, boot-screen ad data is fetched and
     * the "startScreen" preference is set to "1".
     */
    internal fun initScreenAd(isFirstLauncher: Boolean) {
        if (!isFirstLauncher) {
            AdCommonUtils.getInstance().startScreenBootData()
            SPHelper.put("startScreen", "1")
        }
    }

    /**
     * The player blacklist is initialized first. Then the 3D and feed-background flags are reset
     * on every run: "3D_IS_INIT" becomes false, "3D" becomes empty, feed background becomes true
     * and far-field projection becomes false.
     */
    internal fun initSoftHardCheck() {
        initPlayerBlackList()
        SPHelper.put("3D_IS_INIT", false)
        SPHelper.put("3D", "")
        SPHelper.put("key_type_feed_bg_show", true)
        SPHelper.put("key_far_field_projection", false)
    }

    /**
     * The player type falls back to "type_configure_player" when no "type_player" preference is
     * stored. Calling initializeComponent creates MGMediaInitializer, or returns it if it already
     * exists.
     */
    private fun initPlayerBlackList() {
        val playerType =
            SPHelper.getString("type_player", "type_configure_player")
        val mgMediaInitializer =
            AppInitializer.getInstance(AppContext.context).initializeComponent(
                MGMediaInitializer::class.java
            )
        mgMediaInitializer.initBlackList(playerType)
    }

    /**
     * Being a suspend function, the delay holds up the calling coroutine. In initSomething,
     * daydream, the projection server and the DRM check therefore start at least five seconds
     * after the JS step begins. The delay sits outside the try, so cancellation during the wait is
     * not caught here.
     */
    internal suspend fun initJs() {
        delay(5 * 1000)  // 延时5秒 启动JS、获取H5配置
        // A failure in either the JS engine or the H5 data step is caught and printed. This lets
        // the rest of the caller's chain continue, though the H5 step is skipped if the JS engine
        // throws.
        try {
            AppInitializer.getInstance(AppContext.context)
                .initializeComponent(JsEngineInitializer::class.java)
            (AppInitializer.getInstance(BaseApplication.Companion.mApplication).initializeComponent(
                MGMediaInitializer::class.java
            )).initH5JsData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the shared MGMediaInitializer, created on first request, to load the hardware config.
     */
    internal fun initHardConfig() {
        (AppInitializer.getInstance(BaseApplication.Companion.mApplication).initializeComponent(
            MGMediaInitializer::class.java
        )).initHardConfig()
    }

    /**
     * Not called from initSomething. When the plugin provider is missing, the call is a no-op; the
     * log line prints only when manual logging is on.
     */
    fun initPlugin() {
        val arouterService = ArouterServiceManager.provide(IPluginProvider::class.java)
        if (LogUtils.openLogManual)
            LogUtils.d("HcdnUrlController", "Splash init plugin arouterService is $arouterService")
        arouterService?.initPluginSDK(BaseApplication.Companion.mApplication as Application?)
    }

    /**
     * Not called from initSomething. It triggers the HCDN setup on the shared media initializer.
     */
    fun initHcdnSDK() {
        (AppInitializer.getInstance(BaseApplication.Companion.mApplication).initializeComponent(
            MGMediaInitializer::class.java
        )).initHcdnSDK()
    }

    /**
     * Refreshes the config center first, then the DNS config and the backup host map.
     */
    fun updateConfig() {
        updateConfigCenter()
        updateRequestConfig()
    }

    private fun updateConfigCenter() {
        MGConfigCenterSDK.initConfigAfterAppStarted()
    }

    private fun updateRequestConfig() {
        DnsConfigUtils.requestDnsConfig()
        NetConfigUtils.getInstance().requestBackupHostMap()
    }

    /**
     * Passes the whole channel config together with its appOnConfig part. Nothing happens when no
     * daydream provider is registered.
     */
    internal fun initDayDream() {
        val service = ArouterServiceManager.provide(IDayDreamProvider::class.java)
        service?.init(
            GlobalBridge.getInstance().channelConfig(),
            GlobalBridge.getInstance().channelConfig().appOnConfig
        )
    }

    /**
     * prepareServer already ran in the init block, which precedes any call to this method.
     */
    internal fun startProjectServer() {
        ProjectScreenManager.getSingleton()?.startProjectServer()
    }

    /**
     * Only builds flagged for a channel request the channel config; all other builds skip it.
     */
    internal fun initChannelConfig() {
        if (GlobalBuildConfig.getInstance().isForChannel()) {
            ServiceFactory.getDynamicPropListener().requestChannelConfig()
        }
    }

    /**
     * Probes support by actually opening a DRM session. Support counts only when the scheme is
     * reported as supported and openSession returns without throwing. The result goes to
     * settingProvider, or is only logged when settingProvider is null.
     */
    internal fun checkSupportChinaDRM() {
        LogUtils.d("isSupportCDRM -> 进入drm检测")
        // The same scheme id is used both for the support query and for constructing MediaDrm.
        val chinaDrmUuid = UUID(4422091961135677928L, -5169044695670406100L)
        var isSupportDrm = false
        var mediaDrm: MediaDrm? = null
        var sessionId: ByteArray? = null
        try {
            // The API-level check also guards direct callers; initSomething already checks the
            // same level before calling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && MediaDrm.isCryptoSchemeSupported(
                    chinaDrmUuid
                )
            ) {
                mediaDrm = MediaDrm(chinaDrmUuid)
                sessionId = mediaDrm.openSession()
                // Set only after openSession returns, so an exception from the constructor or from
                // openSession leaves it false.
                isSupportDrm = true
            }
        } catch (e: java.lang.Exception) {
            LogUtils.d("catched Exception:" + e.message)
        }
        // Only a session that was opened is closed; if openSession threw, sessionId stays null and
        // no session is closed. The MediaDrm object is released whenever it was created.
        if (mediaDrm != null && sessionId != null) mediaDrm.closeSession(
            sessionId
        )
        // Released even when opening the session failed, so a created MediaDrm is never left
        // unreleased.
        mediaDrm?.release()

        LogUtils.d("isSupportCDRM -> $isSupportDrm")
        settingProvider?.setIsSupportDrm(isSupportDrm)
    }

    /**
     * Returns 0 when "busDRM" is unset. Only the value 1 enables the DRM probe in initSomething.
     */
    internal fun getDrmBlackList(): Int {
        val busDRM = SPHelper.getInt("busDRM", 0)
        LogUtils.d("getDrmBlackList -> $busDRM")
        return busDRM
    }

    /**
     * Returns immediately; the work runs sequentially on a fresh IO coroutine. isFirstLauncher
     * affects only initScreenAd. An exception escaping any step, other than inside initJs's try,
     * ends the coroutine and skips every later step.
     */
    fun initSomething(isFirstLauncher: Boolean) {

        CoroutineScope(Dispatchers.IO).launch {
            SplashInitHelper.initChannelConfig()
            SplashInitHelper.initHardConfig()
            SplashInitHelper.initSoftHardCheck()
            getGlobal2()
            getTips()
            SplashInitHelper.initLogin()

            SplashInitHelper.initScreenAd(isFirstLauncher)

            SplashInitHelper.initAmber()

            SplashInitHelper.initTrueTime()

            val loginService: ILoginRouterService? =
                loginService()
            // Runs after initLogin, so the token refresh uses an SDK that has already been
            // initialized.
            loginService?.refreshToken()

            SplashInitHelper.initAd()

            SplashInitHelper.initVoiceSpeechSynthesize()
            // Suspends this coroutine for five seconds before the JS work and the remaining steps.
            SplashInitHelper.initJs()
            SplashInitHelper.initDayDream()
            SplashInitHelper.startProjectServer()

            // SDK 18 equals JELLY_BEAN_MR2, the same level checkSupportChinaDRM tests. With busDRM
            // unset (0), the probe never runs.
            if (SplashInitHelper.getDrmBlackList() == 1 && Build.VERSION.SDK_INT >= 18) {
                SplashInitHelper.checkSupportChinaDRM()
            }
        }
    }
}
