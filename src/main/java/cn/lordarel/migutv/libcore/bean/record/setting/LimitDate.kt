/*
 * Holds begin and end dates as raw Strings, and Serializable lets it be written with Java
 * serialization.
 */
package cn.lordarel.migutv.libcore.bean.record.setting

import java.io.Serializable

data class LimitDate(val beginDate: String, val endDate: String):Serializable
