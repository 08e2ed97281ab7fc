package cn.lordarel.migutv.libcore.bean.display

import java.io.Serializable

/**
 * Which app versions a page part is for. allVersion "1" (or empty): all; "-1": none; "0": the
 * version codes from [min] to [max] (a negative bound is open), less the version names in [exclude].
 */
data class AndroidVersion(
    val allVersion: String? = "",
    val min: String = "-1",
    val max: String = "-1",
    val exclude: List<String> = emptyList()
) : Serializable {
    fun isAllVersion(): String? = allVersion
}
