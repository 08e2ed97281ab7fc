/*
 * Mutable set of message ids with a timestamp, an isAll value and an index; msgIds and isAll are
 * nullable.
 */
package cn.lordarel.migutv.setting.record.model

data class MessageReadOrDle(
    var msgIds: Array<String>?,
    var timestamp: Long,
    var isAll: Int?,
    var index: Int
)
