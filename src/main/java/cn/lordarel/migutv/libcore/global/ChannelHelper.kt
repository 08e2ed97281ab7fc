package cn.lordarel.migutv.libcore.global

import com.valrerex.capability.mgkit.util.ChannelUtil

/** The channel that this build ships on, as the modules ask for it. */
object ChannelHelper {

    /** The channel code ("" when the build has none). */
    @JvmStatic
    val channelCode: String
        get() = ChannelUtil.getChannelId() ?: ""

    /** The channel id alone, without the version or pre-install parts of the full channel. */
    @JvmStatic
    fun getChannelOnlyId(): String = channelCode
}
