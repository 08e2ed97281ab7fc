package cn.lordarel.migutv.libcore.arouter

/** The app's play settings, kept on the device. */
interface ISettingProvider {

    /** Whether the device plays ChinaDRM streams (the start-up probe's result). */
    fun setIsSupportDrm(isSupportDrm: Boolean)

    fun getIsSupportDrm(): Boolean
}
