/*
 * Wraps a mutable list of beans, and the property itself can be reassigned.
 */
package cn.lordarel.migutv.setting.record.model

data class FloorVerifyData(
    var floorVerifyItems: ArrayList<MineHistoryCollectDataVoBean>,
)
