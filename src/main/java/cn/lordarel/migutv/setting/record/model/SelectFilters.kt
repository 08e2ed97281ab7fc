/*
 * Holds up to five filter strings, each empty unless set when constructed.
 */
package cn.lordarel.migutv.setting.record.model

data class SelectFilters(
    val filter_key1: String = "",
    val filter_key2: String = "",
    val filter_key3: String = "",
    val filter_key4: String = "",
    val filter_key5: String = "",
)
