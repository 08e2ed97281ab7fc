/*
 * Generic Serializable wrapper holding result and error codes, two nullable lists of T, a size and
 * an index.
 */
package cn.lordarel.migutv.setting.record.model

import java.io.Serializable

data class MessageBean<T>(
    var resultCode: String? = "",
    var resultDesc: String? = "",
    var errorCode: String? = "",
    var nums: List<T>?,
    var msgs: List<T>?,
    var size: Int?,
    var index: Int?
) : Serializable
