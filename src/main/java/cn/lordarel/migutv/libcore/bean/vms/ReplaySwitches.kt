/*
 * Holds one group of settings as a single immutable value: one integer, five nested objects of
 * their own types, and all the rest as raw strings.
 */
package cn.lordarel.migutv.libcore.bean.vms

/**
 * Every property is a non-null val with no default, so a caller must supply every value when
 * constructing and cannot change one later. Being a data class, it derives equals, hashCode,
 * toString and copy from all of them, so copy is the way to make a variant. Values such as
 * onlineBase and onlineCoefficient stay as text, with no parsing here.
 */
data class ReplaySwitches(
    val barrageGiftSwitch: String,
    val barrageGiftSwitchStatus: String,
    val barrageOpenSwitch: String,
    val barrageSwitch: String,
    val bookNumSwitch: String,
    val bookSwitch: String,
    val callRankSwitch: String,
    val callSwitch: CallSwitch,
    val chatRoomBoxSwitch: String,
    val chatRoomBoxSwitchV2: ChatRoomBoxSwitchV2,
    val chatRoomPraiseSwitch: String,
    val cloudAudienceSwitch: String,
    val cloudAudienceSwitchV2: CloudAudienceSwitchV2,
    val cloudBattleCrySwitch: String,
    val copyrightSwitch: String,
    val displayLiveRoom: String,
    val giftSwitch: String,
    val hdAtlasSwitch: String,
    val hotWordsSwitch: String,
    val inputBoxType: String,
    val interceptSwitch: String,
    val likeShareSwitch: String,
    val likemindedSwitch: String,
    val lookRealTimeSwitch: String,
    val multiScreenViewSwitch: MultiScreenViewSwitch,
    val onlineBase: String,
    val onlineCoefficient: String,
    val onlineNumSwitch: String,
    val period: Int,
    val posterSwitch: String,
    val realTimeWatchSwitch: RealTimeWatchSwitch,
    val screenSwitch: String,
    val shareSwitch: String,
    val shortVideoSwitch: String,
    val showPkSwitch: String,
    val showScoreSwitch: String,
    val spotlightSwitch: String,
    val teamCallSwitch: String,
    val viewNumSwitch: String
)
