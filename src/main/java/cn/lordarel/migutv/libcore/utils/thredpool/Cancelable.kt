package cn.lordarel.migutv.libcore.utils.thredpool

/** Work posted for later that can still be called off. */
fun interface Cancelable {
    fun cancel()
}
