package cn.lordarel.migutv.libdisplay.search.bean

/**
 * No check here that beginDate precedes endDate; both are unparsed strings.
 */
data class CopyRightVo(
    val area: String,
    val beginDate: String,
    val endDate: String,
    val terminal: String,
    val way: String
)
