package cn.lordarel.migutv.libcore

/**
 * Build-wide settings: which environment's hosts API.Domain picks ("API_ENVIRONMENT_RELEASE",
 * "API_ENVIRONMENT_GRAY" or "API_ENVIRONMENT_TEST") and the app's version code.
 */
object AppConfig {
    @JvmField
    var API_ENVIRONMENT: String = "API_ENVIRONMENT_RELEASE"

    @JvmField
    var CONFIG_ENVIRONMENT: String = "API_ENVIRONMENT_RELEASE"

    /** The 8-digit version that server rules (min/max versions) are compared with. */
    const val VERSION_CODE: Int = 24000110
}
