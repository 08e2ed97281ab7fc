/*
 * Keeps begin and end dates as unparsed strings and is marked Serializable.
 */
package cn.lordarel.migutv.setting.record.model

import java.io.Serializable

data class FreeLimitDate(val beginDate: String, val endDate: String) : Serializable
