/*
 * CompData is one display item that a list or page renders: a wide set of fields filled from
 * server data, with defaults for anything missing. The Gson annotation on actions shows it is read
 * from JSON, and programs nests further CompData items. Mutable UI state such as selection, group
 * and position indexes and playback progress sits beside the server fields and is changed in
 * place. Secondary constructors build a "more" entry, a history row and a compact item that
 * carries only a few fields.
 */
package cn.lordarel.migutv.libcore.bean.display

import cn.lordarel.migutv.libcore.bean.Tip
import cn.lordarel.migutv.libcore.bean.Tip2
import cn.lordarel.migutv.libcore.bean.content.LimitFreeTip
import cn.lordarel.migutv.libcore.bean.content.LimitedTimeTip
import cn.lordarel.migutv.libcore.bean.record.PicsX
import cn.lordarel.migutv.libcore.bean.record.MineHistoryCollectDataVoBean
import cn.lordarel.migutv.libcore.bean.shortvideo.LongInfo
import cn.lordarel.migutv.libcore.bean.vms.Presenter
import com.valrerex.foundation.bean.arouter.Action
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Gson or a no-argument call both work. Only these parameters
 * take part in the generated equals, hashCode, toString and copy.
 */
data class CompData(
        var name: String? = "",
        var title: String = "",
        val subTitle: String? = "",
        val pics: Pics? = null,
        var action: Action? = null,
        val dataType: Int = 0,
        val refPID: String = "",
        var subTxt: SubTxt? = null,
        val tip: Tip? = null,
        val tip2: Tip2? = null,
        val limitFreeTip: LimitFreeTip? = null,
        val limitedTimeTips: List<LimitedTimeTip>? = null,
        val location: String? = "",
        val adInfo: AdInfoComp? = null,
        var startTime: String? = "",
        var endTime: String? = "",
        var competitionType: String = "",
        val competitionName: String? = "",
        var teams: List<Team>? = null,
        var matchStartTime: Long = 0L, // 比赛开始时间
        var pID: String = "",
        var assetID: String = "",
        var extraData: Any? = null,
        val memberTabExtraData: MemberTabExtraData? = null,
        val MemberExtraData: MemberExtraData? = null,
        var localPlayUrlB3: String? = "",
        var isMore: Boolean = false, // 是否是更多
        var scoreInfo: ScoreInfo? = null,
        var isMatchList: Boolean = false,
        var isSelected: Boolean = false,
        var compType: String = "",
        var compStyle: String = "",
        var groupId: String = "",
        var groupIndex: Int = 0,
        var compIndex: Int = 0,
        var position: Int = 0,
        var curVideoPositon: Long = 0,// 当前播放进度
        var curUrl: String = "",// 当前播放地址
        var isFirstGroup: Boolean = false,//是否是第一组
        var isFirstGroupAndPosition: Boolean = false,
        var index: Int = 0,
        var durations: String = "",
        var actor: String? = "",
        var fromInsert: Boolean? = false,
        var presenters: List<Presenter>? = null,
        var themeName: String = "",
        val director: String? = "",
        var sortValue: String? = "",
        var rankTipResId: Int = 0,
        val score: String? = "",
        val programTypeV2: String = "",
        var displayName: DisplayName? = null,
        val year: String? = "",
        var detail: String? = "",
        val updateEP: String? = "",
        var programs: List<CompData>? = null,
        var isMineLastView: Boolean = false,
        var isStartHistoryShow: Boolean? = false,
        var recentlyHistoryData: List<MineHistoryCollectDataVoBean>? = null,
        var subTitleImgurl: String = "",
        var heat: String = "",
        val releaseTime: String = "",
        var titleImgurl: String = "",
        @SerializedName(value = "actions") var actions: MineActions? = null,
        var nameImgurl: String = "",
        var contentStyle: String = "",
        var img4KUrl: String = "",
        var imgVipUrl: String = "",
        var contentInfoPics: PicsX? = null,
        var isGoPlaying: Boolean? = false,
        var dataVoUrl: String? = "",
        var duration: String? = "",
        var longInfo: LongInfo? = null
) : Serializable {

    // The positional list fills the first 28 parameters with empty, null or zero values and puts
    // isMore 27th, so a call such as CompData(true) gives a blank item flagged as "more".
    // Parameters after scoreInfo keep their defaults.
    constructor(isMore: Boolean) : this(
            "", "", "", null, null, 0, "", null, null, null, null, null, "", null, "", "", "", "", null, 0L, "", "",
            null, null, null, "", isMore, null
    )

    // This property is declared in the body, so equals and hashCode ignore it, and copy() gives a
    // new item where it is back to null.
    var compExpose: CompExpose? = null

    // Like compExpose, this sits outside equals and copy, and a copy starts again at 0.
    var dataIndex: Int = 0

    /** pID under the name that DetectActivity reads. */
    val pid: String get() = pID
    // Builds a history row from an item with all defaults, then sets the two history fields.
    constructor(isStartHistoryShow: Boolean?,recentlyHistoryData: MutableList<MineHistoryCollectDataVoBean>?) :this(){
        // A null flag is stored as false, so readers never see null from this constructor.
        this.isStartHistoryShow = isStartHistoryShow?: false
        // The caller's list reference is stored directly, so later changes made through that
        // MutableList show up here too.
        this.recentlyHistoryData = recentlyHistoryData
    }

    // duration fills durations; score is passed by name to score
    constructor(name: String, title: String, pID: String, duration: String, score: String?, pics: Pics?) : this(
            name, title, "", pics, null, 0, "", null, null, null, null, null, "", null, "", "", "", "", null, 0L, pID,
            "", null, null, null, "", false, null, false, false, "", "", "", 0, 0, 0, 0L, "", false, false, 0,
            duration, "", false, null, "", score = score
    )
}
