/*
 * Holds one content item's fields as an immutable Kotlin data class, combining plain strings,
 * flags and lists with nested model objects and the Tip and LimitedTimeTip types imported from the
 * core library.
 */
package cn.lordarel.migutv.setting.record.model

import cn.lordarel.migutv.libcore.bean.Tip
import cn.lordarel.migutv.libcore.bean.content.LimitedTimeTip

/**
 * Every property is required except limitedTimeTips, which defaults to null so callers may omit
 * it; pID also accepts null, and the generated equals and copy cover all properties, including the
 * nested objects.
 */
data class Data(
    val action: Action,
    val actions: Actions,
    val actor: String,
    val assetID: String,
    val auth: String,
    val branchMark: Boolean,
    val copyRightVo: CopyRightVo,
    val dataType: Int,
    val detail: String,
    val displayName: DisplayName,
    val downloadTip: DownloadTip,
    val duration: String,
    val fitArea: List<String>,
    val h5pics: H5pics,
    val mediaSize: String,
    val name: String,
    val pID: String?,
    val pics: Pics,
    val programType: String,
    val programTypeV2: String,
    val publishTime: String,
    val score: String,
    val screenType: String,
    val shieldStrategy: ShieldStrategy,
    val strategyTipMap: StrategyTipMap,
    val subTitle: String,
    val subTxt: SubTxt,
    val tip: Tip,
    val title: String,
    val updateEP: String,
    val updateV: String,
    val videoType: String,
    val collectionType: String,
    val currTime: String,
    val dataVoUrl: String,
    val favoriteId: String,
    val platform: String,
    val source: String,
    val userId: String,
    val epsId: String,
    val mgdbId: String,
    val mobile: String,
    val limitedTimeTips: List<LimitedTimeTip>? = null
)
