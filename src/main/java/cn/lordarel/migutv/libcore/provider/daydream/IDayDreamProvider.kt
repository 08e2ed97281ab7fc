package cn.lordarel.migutv.libcore.provider.daydream

import cn.lordarel.migutv.libcore.global.GlobalBridge

/** The screen saver: set up with the channel's config and whether it may start while the app is in front. */
interface IDayDreamProvider {
    fun init(channelConfig: GlobalBridge.ChannelConfig, appOnConfig: Boolean)
}
