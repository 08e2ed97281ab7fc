package cn.lordarel.migutv

import cn.lordarel.migutv.setting.record.provider.CollectProviderImpl
import cn.lordarel.migutv.setting.record.provider.ICollectProvider
import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import cn.lordarel.migutv.libaccount.provider.impl.AccountProviderImpl
import cn.lordarel.migutv.libaccount.provider.impl.AccountServiceImpl
import cn.lordarel.migutv.libaccount.provider.impl.LoginRouterServiceImpl
import cn.lordarel.migutv.libcore.arouter.ISettingProvider
import cn.lordarel.migutv.libcore.provider.IAccountProvider
import cn.lordarel.migutv.libcore.provider.IAccountService
import cn.lordarel.migutv.libcore.provider.daydream.IDayDreamProvider
import cn.lordarel.migutv.daydream.DayDreamProviderImpl
import cn.lordarel.migutv.libcore.sever.ILoginRouterService
import cn.lordarel.migutv.setting.provider.SettingProviderImpl
import cn.lordarel.migutv.libcore.application.BaseApplication
import cn.lordarel.migutv.libcore.initFresco
import cn.lordarel.migutv.libdisplay.utils.crash.CrashHunter
import com.cmcc.migux.base.AppDelegateManager
import com.cmcc.migux.util.AppBuildConfig
import com.cmcc.migux.util.ApplicationUtil
import com.cmcc.migux.util.MiniDebuggerReceiver
import cn.lordarel.migutv.libcore.utils.AppContext
import cn.lordarel.migutv.libcore.utils.MGConfigCenterSDKUtils
import com.valrerex.capability.mgkit.GrayHostConstants
import com.valrerex.capability.playermonitor.PlayerMonitor
import com.valrerex.capability.mgkit.gray.GrayInterceptor
import com.valrerex.capability.mgkit.lifecycle.AppLifecycle
import com.valrerex.capability.mgkit.util.BaseApplicationContext
import com.valrerex.capability.router.ArouterServiceManager
import com.valrerex.configcenter.ConfigCenterService
import com.valrerex.iconfigcenter.service.IConfigCenterService
import com.valrerex.output.service.biz.configcenter.IMGConfigCenterService
import com.valrerex.foundation.modularization.statistic.EventLogService
import com.valrerex.foundation.modularization.statistic.IProbeService
import com.valrerex.output.service.IStaticsService
import cn.lordarel.migutv.libcore.global.GlobalBridge
import cn.lordarel.migutv.libcore.provider.IPayGuideService
import cn.lordarel.migutv.libcore.provider.IPayProvider
import cn.lordarel.migutv.libpay.PayProviderImpl
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import cn.lordarel.migutv.libpay.payguide.PayGuideServiceImpl
import com.zendarel.uem.comm.AgentEngine

/** The application declared in the manifest. */
class App : BaseApplication() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        ApplicationUtil.init(this)
        AppDelegateManager.shared.attachBaseContext(this)
    }

    override fun onCreate() {
        super.onCreate()
        BaseApplicationContext.setApplication(this)
        AppContext.context = this
        AppLifecycle.init(this)
        initFresco(this)
        ArouterServiceManager.register(IProbeService::class.java, EventLogService::class.java)
        ArouterServiceManager.register(IStaticsService::class.java, EventLogService::class.java)
        ArouterServiceManager.register(IAccountProvider::class.java, AccountProviderImpl::class.java)
        ArouterServiceManager.register(IAccountService::class.java, AccountServiceImpl::class.java)
        ArouterServiceManager.register(ILoginRouterService::class.java, LoginRouterServiceImpl::class.java)
        ArouterServiceManager.register(ISettingProvider::class.java, SettingProviderImpl::class.java)
        ArouterServiceManager.register(IDayDreamProvider::class.java, DayDreamProviderImpl::class.java)
        GrayInterceptor.getInstance().init(emptyList())
        registerActivityLifecycleCallbacks(GrayOnCreate)
        AppDelegateManager.shared.onCreate(this)
        GrayHostConstants.initHostMap(null)
        GrayHostConstants.initStaticHostMap(null)
        ArouterServiceManager.register(IConfigCenterService::class.java, ConfigCenterService::class.java)
        ArouterServiceManager.register(IMGConfigCenterService::class.java, ConfigCenterService::class.java)
        MGConfigCenterSDKUtils.runConfigCenterAllModule()
        ArouterServiceManager.register(IPayGuideService::class.java, PayGuideServiceImpl::class.java)
        ArouterServiceManager.register(IPayProvider::class.java, PayProviderImpl::class.java)
        ArouterServiceManager.register(ICollectProvider::class.java, CollectProviderImpl::class.java)
        // Screens inject their routed extras through ARouter (no route tables here: ArouterServiceManager and ARouterManager route).
        ARouter.init(this)
        // ARouter's own services (the injector of @Autowired fields), which its dex scan finds in an APK only.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        // Analytics SDK, as SplashInitHelper.initAmber starts it (a second start is a no-op): here too,
        // so that its crash store is in place before CrashHunter.
        AgentEngine.start(this, "YOUR_AMBER_APP_KEY", "0173_" + GlobalBridge.getInstance().channelConfig().channelId)
        // After the analytics crash handler: CrashHunter keeps it for the crashes it doesn't recover.
        CrashHunter.run(this)
        // The player monitor's service, when the player log level asks for it (DEBUG and below).
        PlayerMonitor.attach(this)
        if (AppBuildConfig.isDebug()) {
            val filter = IntentFilter("com.mglogcat.action")
            if (Build.VERSION.SDK_INT >= 33) registerReceiver(MiniDebuggerReceiver(), filter, RECEIVER_EXPORTED)
            else registerReceiver(MiniDebuggerReceiver(), filter)
        }
    }

    /** Lays the gray (monochrome) filter over each Activity when gray mode is on. */
    private object GrayOnCreate : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: Bundle?) =
            GrayInterceptor.getInstance().intercept(activity)
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
