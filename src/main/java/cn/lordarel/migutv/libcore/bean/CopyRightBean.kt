package cn.lordarel.migutv.libcore.bean

/** The config centre's charge-unit copy by way of payment. */
data class CopyRightBean(
    val mixcode_MIGU_Video: String? = null,
    val alipay_MIGU_Media: String? = null,
    val wechat_MIGU_Video: String? = null
)
