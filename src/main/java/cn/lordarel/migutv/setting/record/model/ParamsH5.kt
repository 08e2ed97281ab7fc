package cn.lordarel.migutv.setting.record.model

/** The params of a message's jump: the H5 page's path and url. */
data class ParamsH5(
    val path: String? = null,
    val url: String? = null
)
