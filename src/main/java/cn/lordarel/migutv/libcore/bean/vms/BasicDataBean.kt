package cn.lordarel.migutv.libcore.bean.vms

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A match's basic data: its title and the two sides. */
class BasicDataBean : Serializable {
    var mgdbId: String? = ""
    var title: String? = ""
    var confrontTeams: List<ConfrontTeam>? = null

    /** The watch-together (phone) link of the match's live room. */
    var interactLink: String? = null

    class ConfrontTeam : Serializable {
        var name: String? = ""
        var image: String? = ""
        var score: Int? = null
        @SerializedName("isHome")
        var home: String? = ""

        /** "1" when this side is the home team. */
        fun isHome(): String? = home
    }
}
