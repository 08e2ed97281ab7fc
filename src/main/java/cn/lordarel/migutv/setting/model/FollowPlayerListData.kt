/*
 * Pairs a total count with the followed players, keeping countAll as its own value apart from the
 * size of playerList.
 */
package cn.lordarel.migutv.setting.model

data class FollowPlayerListData(
    val countAll: Int,
    val playerList: List<FollowPlayerBean>,
)
