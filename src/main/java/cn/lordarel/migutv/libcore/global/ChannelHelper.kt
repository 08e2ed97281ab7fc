package cn.lordarel.migutv.libcore.global

import com.valrerex.capability.mgkit.util.ChannelUtil

/** The channel this build ships on, as the modules read it. */
object ChannelHelper {

    /** The channel id (ChannelUtil reads it from the APK or its assets). */
    @JvmStatic
    val channelCode: String
        get() = ChannelUtil.getChannelId() ?: ""

    /** The channel id alone, without the channel name or version. */
    @JvmStatic
    fun getChannelOnlyId(): String = channelCode
}
