package cn.lordarel.migutv.libcore.sdk

/** Values the SDKs share: uuid is the device's udid, set at start-up. */
object SDKConfig {

    @JvmField
    var uuid: String = ""
}
