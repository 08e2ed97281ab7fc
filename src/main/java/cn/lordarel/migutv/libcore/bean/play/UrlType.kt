package cn.lordarel.migutv.libcore.bean.play

/** The kind of a play URL (urlInfo.urlType). */
enum class UrlType(val type: String) {
    URL_NORMAL("normal"),
    URL_TRIAL("trial"),
}
