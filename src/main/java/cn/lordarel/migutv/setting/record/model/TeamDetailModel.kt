/*
 * Team profile holder whose fields are all nullable, so missing values arrive as null.
 */
package cn.lordarel.migutv.setting.record.model

import java.io.Serializable

/**
 * Implements Serializable, so honorList items must also be serializable for Java serialization to
 * succeed.
 */
data class TeamDetailModel(
    val resultCode: String?,
    val teamLogo: String?,
    val teamName: String?,
    val countryName: String?,
    val setupTime: String?,
    val venueName: String?,
    val venueCapacity: String?,
    val address: String?,
    val honorList: List<Honor>?
): Serializable
