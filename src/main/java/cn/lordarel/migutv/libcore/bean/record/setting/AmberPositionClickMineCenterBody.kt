package cn.lordarel.migutv.libcore.bean.record.setting

/** A position click on the user centre page, as the analytics event carries it. */
data class AmberPositionClickMineCenterBody(
    val userPage: String?,
    val actionable: String?,
    val elementType: String?,
    val elementName: String?,
    val elementPosition: String?,
    val pageCarrier: String?,
    val contentType: String?
)
