package cn.lordarel.migutv.libcore.bean.display

import java.io.Serializable

/**
 * The app versions an item is shown to: allVersion "-1" none, "0" the range [min, max] (a negative
 * bound is open), anything else all; version names in [exclude] never.
 */
data class AndroidVersion(
    val allVersion: String? = "",
    val min: String = "-1",
    val max: String = "-1",
    val exclude: List<String> = emptyList()
) : Serializable {
    fun isAllVersion(): String? = allVersion
}
