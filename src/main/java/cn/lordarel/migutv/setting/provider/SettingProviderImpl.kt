package cn.lordarel.migutv.setting.provider

import android.content.Context
import cn.lordarel.migutv.libcore.arouter.ISettingProvider
import cn.lordarel.migutv.libcore.utils.PlayConfig
import cn.lordarel.migutv.libcore.utils.PlaySettingOptions
import com.cmcc.migux.localStorage.SPHelper

/** The app's play settings, kept in the app's preferences. */
class SettingProviderImpl : ISettingProvider {

    override fun init(context: Context?) {}

    override fun getPlayAspect(): Int = SPHelper.getInt(KEY_PLAY_ASPECT, PlayConfig.VideoAspectRation.MODE_FIT.aspectRatio)

    override fun setPlayAspect(aspect: Int) = SPHelper.put(KEY_PLAY_ASPECT, aspect)

    override fun getPlayCoreModel(): Int = PlaySettingOptions.getPlayCoreMode()

    override fun setIsSupportDrm(isSupportDrm: Boolean) = SPHelper.put(KEY_SUPPORT_DRM, isSupportDrm)

    override fun getIsSupportDrm(): Boolean = SPHelper.getBoolean(KEY_SUPPORT_DRM, false)

    override fun getRateTypeChange(): Boolean = SPHelper.getBoolean(KEY_RATE_TYPE_CHANGE, false)

    override fun setRateTypeChange(changed: Boolean) = SPHelper.put(KEY_RATE_TYPE_CHANGE, changed)

    override fun getSkipIntroAndOutro(): Boolean = SPHelper.getBoolean(KEY_SKIP_INTRO, false)

    override fun setSkipIntroAndOutro(skip: Boolean) = SPHelper.put(KEY_SKIP_INTRO, skip)

    override fun get4KDetect(): String = SPHelper.getString(KEY_4K_DETECT, "")

    override fun set4KDetect(detected: String) = SPHelper.put(KEY_4K_DETECT, detected)

    companion object {
        const val KEY_SUPPORT_DRM = "isSupportDrm"
        private const val KEY_PLAY_ASPECT = "play_setting_aspect"
        private const val KEY_RATE_TYPE_CHANGE = "play_setting_rate_type_change"
        private const val KEY_SKIP_INTRO = "play_setting_skip_intro"
        private const val KEY_4K_DETECT = "setting_4k_detect"
    }
}
