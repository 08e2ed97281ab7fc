/*
 * Wraps the followed-player result, reaching both the total count and the player list through its
 * single non-null data field.
 */
package cn.lordarel.migutv.setting.model

data class FollowPlayerListBody(
    val data: FollowPlayerListData,
)
