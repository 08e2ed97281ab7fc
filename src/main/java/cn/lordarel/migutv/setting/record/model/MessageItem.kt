/*
 * Mutable message entry that starts unread; every property has a default value.
 */
package cn.lordarel.migutv.setting.record.model

data class MessageItem (
    var isRead: Boolean = false,
    var title: String? = "",
    var content: String = "",
    var time: String = "",
    var msgStr: MsgStr? = null,
    var msgId: String? = ""
)
