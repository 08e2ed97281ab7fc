package cn.lordarel.migutv.libcore.bean.vms

import cn.lordarel.migutv.libcore.bean.play.ProgramUrlBeanKT
import cn.lordarel.migutv.libcore.bean.record.DataX
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A match's basic data (VMS): its title and the two sides, its times (ms), the program to play
 * (pId) among its live and replay views, its trailers, the detail page's floors (a series'
 * episodes, narrators, recommended matches); the local* values are the page's own.
 */
class BasicDataBean : Serializable {
    var mgdbId: String? = ""
    var title: String? = ""
    var pkInfoTitle: String? = ""
    var confrontTeams: List<ConfrontTeam>? = null
    var pId: String? = null
    var multiPlayList: MultiPlayList? = null
    var trailers: List<MultiplyViewItem>? = null
    var startTime: Long = 0
    var endTime: Long = 0

    /** The preview's picture. */
    var padImg: String? = null
    var orderTag: String? = null
    var competitionId: String? = null
    var competitionType: String? = null
    var interactLink: String? = null

    /** A series' episodes, and how its list shows them ("LONG_SHORT": the long/short video list). */
    var datas: List<DataX>? = null
    var displayType: String? = null

    /** The match's narrators, and the matches recommended beside it. */
    var narratorInfo: List<NarratorInfoBean>? = null
    var matchList: List<MatchList>? = null
    var localPendantState = 0

    /** The program that the local history resumes. */
    var localHistoryPid: String? = null

    /** The play-URL answer of the program playing. */
    @JvmField
    var programUrlBeanKT: ProgramUrlBeanKT? = null

    fun setProgramUrlBeanKT(bean: ProgramUrlBeanKT?) {
        programUrlBeanKT = bean
    }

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
