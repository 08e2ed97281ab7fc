package com.valrerex.capability.mgkit

import com.valrerex.capability.NetworkConstant
import org.json.JSONArray

/** Reads the local static-host config (NetworkConstant.DEFAULT_CONFIG): path without its leading "/" → domain. */
object GrayConstantsUtil {

    fun getHostMappingFromLocalConfigFile(): Map<String, String>? {
        return try {
            val map = HashMap<String, String>()
            val array = JSONArray(NetworkConstant.DEFAULT_CONFIG)
            for (i in 0 until array.length()) {
                val obj = array.optJSONObject(i) ?: continue
                val domain = obj.optString("domain")
                val urls = obj.optJSONArray("urls") ?: continue
                if (domain.isEmpty()) continue
                for (j in 0 until urls.length()) {
                    map[urls.optString(j).removePrefix("/")] = domain
                }
            }
            map
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
