/*
 * Immutable holder of one user's account fields; as a data class it gets value equality, copy and
 * toString.
 */
package cn.lordarel.migutv.setting.record.model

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
    val userToken: String,
)
