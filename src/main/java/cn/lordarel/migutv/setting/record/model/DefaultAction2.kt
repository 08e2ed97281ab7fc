/*
 * Same fields as DefaultAction, but params is a Params2 that Gson reads from the capitalised
 * "Params" key.
 */
package cn.lordarel.migutv.setting.record.model

import com.google.gson.annotations.SerializedName

data class DefaultAction2(
    val androidMinVersion: String,
    val iosMinVersion: String,
    val name: String,
    @SerializedName("Params")
    val params: Params2,
    val type: String
)
