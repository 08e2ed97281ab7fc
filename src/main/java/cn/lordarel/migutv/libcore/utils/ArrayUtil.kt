package cn.lordarel.migutv.libcore.utils

/** Null-safe collection checks. */
object ArrayUtil {

    @JvmStatic
    fun isEmpty(list: Collection<*>?): Boolean = list.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(list: Collection<*>?): Boolean = !list.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(map: Map<*, *>?): Boolean = !map.isNullOrEmpty()
}
