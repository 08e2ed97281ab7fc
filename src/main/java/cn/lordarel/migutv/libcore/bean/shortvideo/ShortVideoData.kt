package cn.lordarel.migutv.libcore.bean.shortvideo

import cn.lordarel.migutv.libcore.bean.display.CompExpose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One short video of a feed row: its content id (PID), its text (detail), pictures and route type,
 * and the long video it comes from (longInfo). firstGroup, isFirstGroupAndPosition, index,
 * compStyle, compExpose and newCompDataBean are set by the row, not by the server.
 */
data class ShortVideoData(
    @SerializedName("pID") var PID: String? = "",
    var detail: String? = "",
    var pics: Pics? = null,
    var action: Action? = null,
    var longInfo: LongInfo? = null,
    var firstGroup: Boolean = false,
    var isFirstGroupAndPosition: Boolean = false,
    var index: Int = 0,
    var compStyle: String? = null,
    var compExpose: CompExpose? = null,
    var newCompDataBean: NewCompDataBean? = null
) : Serializable
