package cn.lordarel.migutv.libcore.global

/** The channel this build ships on, as the channel gates and ad parameters read it. */
object ChannelHelper {

    /** The channel code (an item's channel list names the channels it is for). */
    @JvmStatic
    val channelCode: String
        get() = GlobalBridge.getInstance().channelConfig().channelCode ?: ""

    /** The channel id alone. */
    @JvmStatic
    fun getChannelOnlyId(): String = GlobalBridge.getInstance().channelConfig().channelId ?: ""
}
