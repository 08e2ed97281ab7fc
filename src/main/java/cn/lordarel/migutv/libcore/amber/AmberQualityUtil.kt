package cn.lordarel.migutv.libcore.amber

/** Quality events of the app's own work, reported through AnalyticsHelper. */
object AmberQualityUtil {

    /**
     * One picture load that began at [startTime]: [result] "0" is a success, anything else the
     * failure (the request id or the error). Reported as a quality event of type "image_load" with
     * the URL and the time it took.
     */
    @JvmStatic
    fun amberImageLoadEvent(startTime: Long, url: String?, result: String) {
        AnalyticsHelper.getSingleton()?.amberLogQualityEvent(
            mapOf(
                "type" to "image_load",
                "url" to (url ?: ""),
                "result" to result,
                "loadTime" to (System.currentTimeMillis() - startTime).toString()
            )
        )
    }
}
