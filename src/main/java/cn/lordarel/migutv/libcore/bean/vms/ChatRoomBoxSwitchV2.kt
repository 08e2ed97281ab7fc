package cn.lordarel.migutv.libcore.bean.vms

import java.io.Serializable

/** One switch of a match's config with its own settings: on when switchStatus is "1". */
data class ChatRoomBoxSwitchV2(
    val switchStatus: String? = ""
) : Serializable
