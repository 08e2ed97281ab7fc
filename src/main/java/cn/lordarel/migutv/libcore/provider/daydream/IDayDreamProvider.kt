package cn.lordarel.migutv.libcore.provider.daydream

import com.alibaba.android.arouter.facade.template.IProvider

/** The screen saver (found through ArouterServiceManager): held off while a video plays, allowed again after. */
interface IDayDreamProvider : IProvider {
    /** Stops the screen saver's countdown. */
    fun stopship(context: android.content.Context?)

    /** Starts the screen saver's countdown again. */
    fun ticktok(context: android.content.Context?)
}
