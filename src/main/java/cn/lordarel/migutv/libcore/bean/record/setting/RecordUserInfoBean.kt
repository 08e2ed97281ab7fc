/*
 * Immutable holder of one user's account fields; all are strings except the Boolean encrypted, and
 * equality compares every field.
 */
package cn.lordarel.migutv.libcore.bean.record.setting

data class RecordUserInfoBean(
    val areaId: String,
    val blurMobile: String,
    val carrierCode: String,
    val cityId: String,
    val encrypted: Boolean,
    val expiredOn: String,
    val mobile: String,
    val passId: String,
    val userId: String,
    val userNum: String,
    val userToken: String
)
