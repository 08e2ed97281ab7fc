package cn.lordarel.migutv.libcore.amber

/** Quality events of the app's own loading work, sent through [AnalyticsHelper]. */
object AmberQualityUtil {

    /** One image load: how long it took from [startTime], its url, and "0" or the failure. */
    @JvmStatic
    fun amberImageLoadEvent(startTime: Long, url: String?, code: String) {
        AnalyticsHelper.getSingleton()?.amberLogQualityEvent(
            mapOf(
                "type" to "imageLoad",
                "url" to (url ?: ""),
                "code" to code,
                "duration" to (System.currentTimeMillis() - startTime).toString()
            )
        )
    }
}
