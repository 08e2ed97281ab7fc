/*
 * Immutable model that groups live, order and replay tab data with start, end and match start
 * times.
 */
package cn.lordarel.migutv.setting.record.model

data class DegradationTab(
    val endTime: Long,
    val liveTabs: LiveTabs,
    val matchStartTime: Long,
    val orderTabs: OrderTabs,
    val replayTabs: ReplayTabs,
    val startTime: Long,
    val sysdate: Int
)
