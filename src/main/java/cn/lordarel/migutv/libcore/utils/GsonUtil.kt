package cn.lordarel.migutv.libcore.utils

import com.google.gson.Gson

/** JSON through one Gson. */
object GsonUtil {

    private val gson = Gson()

    @JvmStatic
    fun objToJson(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun <T> jsonToBean(json: String?, cls: Class<T>): T? = gson.fromJson(json, cls)
}
