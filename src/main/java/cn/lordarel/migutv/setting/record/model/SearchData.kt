/*
 * Holds the fields of one search item as an immutable value. Every property is nullable and has a
 * default, so callers must handle both null and empty values.
 */
package cn.lordarel.migutv.setting.record.model

/**
 * Every parameter has a default, so SearchData() is valid; tip is typed Any? yet defaults to an
 * empty string, while extraData defaults to null.
 */
data class SearchData(
    val actor: String? = "",
    val contDisplayType: String? = "",
    val contFormType: String? = "",
    val contentStyle: String? = "",
    val contentType: String? = "",
    val director: String? = "",
    val duration: String? = "",
    val extraData: Any? = null,
    val isLong: Int? = 0,
    val name: String? = "",
    val pics: PictureVo? = null,
    val programHost: String? = "",
    val programTypeV2: String? = "",
    val publishTime: String? = "",
    val score: String? = "",
    val tip: Any? = "",
    val updateDesc: String? = "",
    val updateEP: String? = "",
    val updateTimeDesc: String? = "",
    val updateV: String? = "",
    val videoType: String? = "",
    val way: String? = "",
    val year: String? = "",
    val pID: String? = "",
)
