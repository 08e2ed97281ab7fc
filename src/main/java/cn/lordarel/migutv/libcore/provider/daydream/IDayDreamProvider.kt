package cn.lordarel.migutv.libcore.provider.daydream

import cn.lordarel.migutv.libcore.global.GlobalBridge
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The screen saver (found through ArouterServiceManager): set up with the channel's config and
 * whether it may start while the app is in front; held off while a video plays, allowed again after.
 */
interface IDayDreamProvider : IProvider {
    fun init(channelConfig: GlobalBridge.ChannelConfig, appOnConfig: Boolean)

    /** Stops the screen saver's countdown. */
    fun stopship(context: android.content.Context?)

    /** Starts the screen saver's countdown again. */
    fun ticktok(context: android.content.Context?)
}
