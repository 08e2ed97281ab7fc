package cn.lordarel.migutv.daydream

import android.content.Context
import cn.lordarel.migutv.libcore.global.GlobalBridge
import cn.lordarel.migutv.libcore.provider.daydream.IDayDreamProvider
import cn.zendarel.ad.base.CommonConfig
import cn.zendarel.ad.ext.AdLoader
import com.valrerex.core.MGVideoSdk

/**
 * The screen saver: whether it may start while the app is in front (the channel's config), and
 * its ad, fetched at set-up so that it shows from the cache; held off while a video plays.
 */
class DayDreamProviderImpl : IDayDreamProvider {

    @Volatile
    var enabled = false
        private set

    var adLoader: AdLoader? = null
        private set

    @Volatile
    var held = false
        private set

    override fun init(context: Context?) {}

    override fun stopship(context: Context?) {
        held = true
    }

    override fun ticktok(context: Context?) {
        held = false
    }

    override fun init(channelConfig: GlobalBridge.ChannelConfig, appOnConfig: Boolean) {
        enabled = appOnConfig && channelConfig.openScreenSaver()
        if (!enabled) return
        adLoader = AdLoader.Builder(MGVideoSdk.getApplicationContext(), CommonConfig.screenSaverId).build().apply { load() }
    }
}
