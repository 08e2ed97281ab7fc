package cn.lordarel.migutv.libcore.ext

import cn.lordarel.migutv.libcore.arouter.ISettingProvider

/** The app's play settings, read as a property (the same provider as getSettingProvider()). */
val settingProvider: ISettingProvider?
    get() = getSettingProvider()
