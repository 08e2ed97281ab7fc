/*
 * Groups three required integer settings, with no defaults or range checks.
 */
package cn.lordarel.migutv.setting.record.model

data class ServerOptions(
    val cacheExpire: Int,
    val refreshInterval: Int,
    val retryTimes: Int,
)
