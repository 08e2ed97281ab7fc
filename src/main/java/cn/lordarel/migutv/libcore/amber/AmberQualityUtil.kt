package cn.lordarel.migutv.libcore.amber

/** Quality events of the app's own loads, sent through the analytics quality log. */
object AmberQualityUtil {

    /** One image load: how long it took from [startTime], its url and "0" or the failure. */
    @JvmStatic
    fun amberImageLoadEvent(startTime: Long, url: String?, result: String) {
        AnalyticsHelper.getSingleton()?.amberLogQualityEvent(
            mapOf(
                "type" to "imageLoad",
                "url" to (url ?: ""),
                "result" to result,
                "duration" to (System.currentTimeMillis() - startTime).toString()
            )
        )
    }
}
