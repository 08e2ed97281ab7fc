/*
 * Holds two SubscribeBean lists, each paired with its own separately stored count.
 */
package cn.lordarel.migutv.setting.record.model

data class AppointmentListData(
    val realTimeCount: Int,
    val realTimeList: List<SubscribeBean>,
    val lookBackCount: Int,
    val lookBackList: List<SubscribeBean>
)
