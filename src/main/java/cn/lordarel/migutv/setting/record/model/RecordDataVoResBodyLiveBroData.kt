/*
 * Holds one match or program record decoded from JSON with Gson, grouping competition, team,
 * image, tip and episode details into one data class.
 */
package cn.lordarel.migutv.setting.record.model

import cn.lordarel.migutv.libcore.bean.Tip
import cn.lordarel.migutv.libcore.bean.content.LimitedTimeTip
import com.google.gson.annotations.SerializedName

data class RecordDataVoResBodyLiveBroData(
    @SerializedName("Action")
    val action: Action2,
    @SerializedName("Actions")
    val actions: Actions2,
    val activityType: String,
    val competitionName: String,
    val competitionType: String,
    val limitedTimeTips: List<LimitedTimeTip>? = null,
    val dataType: Int,
    val endTime: String,
    @SerializedName("H5pics")
    val h5pics: H5pics2,
    val logo: String,
    val matchStartTime: Long,
    val mgdbBackgroundColor: String,
    val name: String,
    val pID: String,
    val phase: String,
    @SerializedName("Pics")
    val pics: Pics2,
    val presenters: List<Presenter>,
    val programTypeV2: String,
    val round: String,
    val startTime: String,
    val teamShowType: String,
    val teams: List<Team>,
    val title: String,
    val tip: Tip,
    val KEYWORDS: String?,
    val area: String?,
    var datas: List<cn.lordarel.migutv.libcore.bean.record.DataX>?,
    val director: String,
    val directors: List<Director>?,
    val displayType: String?,
    val epsAssetID: String?,
    val epsCount: Int?,
    val epsID: String?,
    val isUFC: String?,
    val mpId: String?,
    val pageSize: String?,
    val playing: cn.lordarel.migutv.libcore.bean.record.Playing?,
    val prdPackId: String?,
    val pricing_stage: String?,
    val star: List<Star>?,
    val stateTime: String?,
    val totalCount: String?,
    val totalPage: String?,
    val updateEP: String?,
    val label_4K: String? = null,
    val way: String?,
    var isSports: Boolean?,
    var position: Int = -1
)
