package cn.lordarel.migutv.libcore.bean.record

/**
 * Begin and end dates are raw strings; nothing here parses or compares them.
 */
data class CopyRightVo(
    val area: String,
    val beginDate: String,
    val endDate: String,
    val terminal: String,
    val way: String
)
