package cn.lordarel.migutv.libcore.bean.vms

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One view (program) of a match's live or replay list: its program id, name and times (ms). */
class MultiplyViewItem : Serializable {
    @SerializedName("pID") var pid: String = ""

    /** The same id under the server's name, as BasicDataNodeService reads it. */
    val pID: String get() = pid

    var name: String? = null

    /** "1": a view of the match itself (its title is the match's); with playContentType "2" it has its own name. */
    var programType: String? = null
    var playContentType: String? = null

    /** "FLV" for a low-delay live stream. */
    var lowdelayCode: String? = null
    var startTime: Long = 0
    var endTime: Long = 0
}
