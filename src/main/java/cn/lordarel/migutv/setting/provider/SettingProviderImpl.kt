package cn.lordarel.migutv.setting.provider

import cn.lordarel.migutv.libcore.arouter.ISettingProvider
import com.cmcc.migux.localStorage.SPHelper

/** The app's play settings, kept in the app's preferences. */
class SettingProviderImpl : ISettingProvider {

    override fun setIsSupportDrm(isSupportDrm: Boolean) = SPHelper.put(KEY_SUPPORT_DRM, isSupportDrm)

    override fun getIsSupportDrm(): Boolean = SPHelper.getBoolean(KEY_SUPPORT_DRM, false)

    companion object {
        const val KEY_SUPPORT_DRM = "isSupportDrm"
    }
}
