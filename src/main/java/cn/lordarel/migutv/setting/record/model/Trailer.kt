/*
 * Immutable trailer entry holding identifiers, an H5pic value, a Double sort key and a type
 * string.
 */
package cn.lordarel.migutv.setting.record.model

data class Trailer(
        val appId: String,
        val h5pic: H5pic,
        val pID: String,
        val sort: Double,
        val type: String
)
