/*
 * Mutable Serializable holder of code, msg and a nullable list, where a null list serializes fine
 * but each FreeLimitDate element must itself be Serializable.
 */
package cn.lordarel.migutv.libcore.bean.record.setting

import java.io.Serializable

data class LimitFreeTip(var code: String, var msg: String, var freeLimitDates: List<FreeLimitDate>?) :
    Serializable
