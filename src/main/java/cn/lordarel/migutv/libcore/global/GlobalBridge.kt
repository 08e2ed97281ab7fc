package cn.lordarel.migutv.libcore.global

import android.content.Context
import android.telephony.TelephonyManager
import com.valrerex.capability.mgkit.util.BaseApplicationContext
import com.valrerex.capability.mgkit.util.ChannelUtil

/**
 * The app-wide facts that the modules share: the channel this build ships on and the user's
 * province and carrier.
 */
class GlobalBridge private constructor() {

    private val channelConfig = ChannelConfig()
    private val provinceService = ProvinceService()

    fun channelConfig(): ChannelConfig = channelConfig

    fun getProvinceService(): ProvinceService = provinceService

    /** The channel (from the APK or its assets, see ChannelUtil) and the app version. */
    class ChannelConfig {
        val channelId: String? get() = ChannelUtil.getChannelId()
        val channelCode: String? get() = ChannelUtil.getChannelId()
        val versionName: String
            get() = BaseApplicationContext.application?.let {
                it.packageManager.getPackageInfo(it.packageName, 0).versionName
            } ?: ""

        /** Whether the screen saver may start while the app is in front. */
        var appOnConfig: Boolean = true

        fun openScreenSaver(): Boolean = appOnConfig
    }

    /** The province as the server reports it, and the carrier of the SIM (MCC+MNC). */
    class ProvinceService {
        var provinceCode: String = ""
        val carriageCode: String
            get() = (BaseApplicationContext.application
                ?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.simOperator ?: ""
    }

    companion object {
        @JvmField
        val instance = GlobalBridge()

        @JvmStatic
        fun getInstance(): GlobalBridge = instance
    }
}
