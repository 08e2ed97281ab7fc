/*
 * Holds one on-demand content entry as an immutable-by-default record: title metadata, artwork,
 * tips, episode data and cast in nested model types. Only `datas`, `isSports` and `position` are
 * mutable after construction.
 */
package cn.lordarel.migutv.setting.record.model

import cn.lordarel.migutv.libcore.bean.Tip
import cn.lordarel.migutv.libcore.bean.content.LimitedTimeTip

/**
 * Kotlin requires every parameter without a default, including nullable ones such as
 * `programType`, to be passed explicitly. `position` defaults to -1. Because the mutable
 * properties are constructor properties, changing them changes the results of the generated
 * `equals`, `hashCode` and `copy`.
 */
data class RecordDataVoResBodyOndemandData(
    val action: Action,
    val actions: Actions,
    val actor: String,
    val assetID: String,
    val auth: String,
    val contentStyle: String,
    val copyRightVo: CopyRightVo,
    val dataType: Int,
    val decision: String,
    val detail: String,
    val displayName: DisplayName,
    val downloadTip: DownloadTip,
    val duration: String,
    val h5pics: H5pics,
    val limitFreeTip: LimitFreeTip?=null,
    val limitedTimeTips: List<LimitedTimeTip>?=null,
    val index: String,
    val name: String,
    val pID: String,
    val pics: Pics,
    val programType: String?,
    val programTypeV2: String?,
    val publishTime: String,
    val score: String,
    val screenType: String,
    val shieldStrategy: ShieldStrategy,
    val strategyTipMap: StrategyTipMap,
    val subTxt: SubTxt,
    val videoType: String,
    val year: String,
    val tip: Tip,
    val KEYWORDS: String?,
    val area: String?,
    var datas: List<DataX>?,
    val director: String,
    val directors: List<Director>?,
    val displayType: String?,
    val epsAssetID: String?,
    val epsCount: Int?,
    val epsID: String?,
    val isUFC: String?,
    val mpId: String?,
    val pageSize: String?,
    val playing: Playing?,

    val prdPackId: String?,
    val pricing_stage: String?,
    val star: List<Star>?,
    val stateTime: String?,
    val totalCount: String?,
    val totalPage: String?,
    val updateEP: String?,
    val label_4K:String? =null,
    val way: String?,

    var isSports: Boolean?,
    var position: Int = -1
)
