package cn.lordarel.migutv.libcore.provider

/** The trial tip a player shows; value is what the tip widgets take as their type. */
enum class VideoTrialWatchingTipsType(val value: Int) {
    VIP_OK_TIP(1),
    OK_TIP(2),
    DANPIANFUFEI_TIP(3),//单片付费
}
