/*
 * Immutable begin/end pair of unparsed date strings, Serializable for Java object serialization.
 */
package cn.lordarel.migutv.setting.record.model

import java.io.Serializable

data class LimitDate(
    val beginDate: String,
    val endDate: String
):Serializable
