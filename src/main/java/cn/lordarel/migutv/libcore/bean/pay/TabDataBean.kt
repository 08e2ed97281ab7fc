package cn.lordarel.migutv.libcore.bean.pay

/** One tab of the order centre: its title and which page it opens (extra.detail_type). */
data class TabDataBean(
    val name: String? = null,
    val type: String? = null,
    val pageId: String? = null
)
