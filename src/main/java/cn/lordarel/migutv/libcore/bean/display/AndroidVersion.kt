package cn.lordarel.migutv.libcore.bean.display

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The Android app versions an item is for: isAllVersion "0" means from [min] to [max] (version
 * codes, -1 open), "-1" means none; [exclude] lists version names left out.
 */
data class AndroidVersion(
    @SerializedName("isAllVersion")
    val allVersion: String? = null,
    val min: String = "-1",
    val max: String = "-1",
    val exclude: List<String> = emptyList()
) : Serializable {
    fun isAllVersion(): String? = allVersion
}
