/*
 * Holds one record item as a read-only bundle of nullable values, mixing match fields such as
 * teams, round and phase with program fields such as director, duration and score; nothing is
 * derived here, so callers read each property directly and must handle null on every one.
 */
package cn.lordarel.migutv.setting.record.model

/**
 * No property has a default, so a direct constructor call must pass every argument; the generated
 * equals, hashCode and copy cover all of them, and KEYWORDS and keywords are separate properties
 * because Kotlin names are case-sensitive.
 */
data class RecordDataVoBody(
    val action: Action?,
    val actions: Actions?,

    val activityType: String?,
    val chinaTag: Int?,
    val competitionName: String?,
    val competitionType: String?,
    val dataType: Int?,
    val endTime: String?,
    val goldTag: Int?,
    val h5pics: H5pics?,
    val logo: String?,
    val majorTermId: String?,
    val majorTermLogos: List<MajorTermLogo>?,
    val majorTermName: String?,
    val matchStartTime: Long?,
    val mgdbBackgroundColor: String?,
    val name: String?,
    val pID: String?,
    val phase: String?,
    val pics: Pics?,
    val programTypeV2: String?,

    val round: String?,
    val startTime: String?,
    val teamShowType: String?,
    val teams: List<Team>?,
    val title: String?,

    val KEYWORDS: String?,
    val actor: String?,
    val assetID: String?,
    val auth: String?,
    val contentStyle: String?,
    val copyRightVo: CopyRightVo?,
    val decision: String?,
    val detail: String?,
    val director: String?,
    val displayName: DisplayName?,
    val downloadTip: DownloadTip?,
    val duration: String?,
    val index: String?,
    val keywords: String?,
    val programType: String?,
    val publishTime: String?,
    val score: String?,
    val screenType: String?,
    val shieldStrategy: ShieldStrategy?,
    val strategyTipMap: StrategyTipMap?,
    val subTxt: SubTxt?,
    val videoType: String?,
    val year: String?,
)
