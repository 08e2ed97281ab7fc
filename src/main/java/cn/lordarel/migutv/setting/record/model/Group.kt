/*
 * Immutable record of one group, holding its components, per-platform version objects, and lists
 * of areas, telecom operators, platform ids and user types, alongside several flags and
 * identifiers.
 */
package cn.lordarel.migutv.setting.record.model

/**
 * Data-class equality and copy cover every field, including the nested component list, and isPopup
 * and isSegmentLine are Strings rather than Booleans.
 */
data class Group(
    val androidVersion: AndroidVersion,
    val branchMark: Boolean,
    val components: List<Component>,
    val fitArea: List<String>,
    val fitTelecomOperators: List<String>,
    val groupType: String,
    val id: String,
    val iosVersion: IosVersionXX,
    val ipadVersion: IpadVersionXX,
    val isPopup: String,
    val isSegmentLine: String,
    val name: String,
    val platformId: List<String>,
    val removeRepeat: Boolean,
    val userType: List<String>,
    val vrVersion: VrVersionXX,
    val channelCode: String
)
