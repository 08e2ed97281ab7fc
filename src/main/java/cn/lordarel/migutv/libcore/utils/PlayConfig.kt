package cn.lordarel.migutv.libcore.utils

import java.util.UUID

/** The player's option values as the app's modules name them. */
object PlayConfig {
    /** What startPlay is given: a content id to fetch the play URL for, or the URL itself. */
    enum class PlayVideoType { PLAY_CONTENTID, PLAY_URL }

    /** The player core a user or caller picks, as the core number the player takes. */
    enum class PlayCoreMode(val playCoreMode: Int) {
        MIGU_PLAYER(2),
        ORIGIN_PLAYER(1)
    }

    /** What is played, for the quality reports. */
    enum class ContentType(val type: String) {
        NONE(""),
        AD("ad")
    }

    enum class MassPlayerContentType(val contentType: String) {
        MGDB_VOD("vod"),
        MGDB_lIVE("live")
    }

    enum class VideoAspectRation(val aspectRatio: Int) {
        MODE_FIT(0),
        MODE_FILL(1)
    }

    /** Play rates (清晰度): the play-URL service's rate code, and the name its media files give. */
    enum class RateType(val rateType: String, val rateName: String) {
        AUTO("0", "AUTO"),
        SD("2", "SD"),
        HD("3", "HD"),
        FHD("4", "FHD"),
        HK("9", "HK")
    }

    /** The rate code for a rate given by code or by name; HD's when unknown. */
    @JvmStatic
    fun rateTypeTransform(rateType: String?): String =
        RateType.values().firstOrNull { it.rateType == rateType || it.rateName.equals(rateType, true) }?.rateType
            ?: RateType.HD.rateType

    /** [url] with a join id (jid) that names this playback in the quality reports; one already there stays. */
    @JvmStatic
    fun urlJidGenerator(url: String): String {
        if (Regex("[?&]jid=").containsMatchIn(url)) return url
        val jid = UUID.randomUUID().toString().replace("-", "")
        return url + (if (url.contains('?')) "&" else "?") + "jid=" + jid
    }
}
