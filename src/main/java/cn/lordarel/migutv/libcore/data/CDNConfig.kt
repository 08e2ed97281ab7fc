package cn.lordarel.migutv.libcore.data

import com.valrerex.capability.NetworkConstant

/**
 * Hosts for the app's requests and images. When NetworkConstant.SERVER is set, every host given
 * here is that server.
 */
class CDNConfig {
    companion object {
        /** Relative image paths are served from here. */
        private const val IMG_HOST = "http://img.media.example:8080"

        /** The host to join [path] to for a request to [domain]. */
        @JvmStatic
        fun generateHost(domain: String, path: String): String {
            return NetworkConstant.SERVER ?: domain.trimEnd('/')
        }

        /** The full address of an image: a relative path gets the image host. */
        @JvmStatic
        fun getImgHost(url: String): String {
            if (url.isEmpty()) return url
            val server = NetworkConstant.SERVER
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                return (server ?: IMG_HOST) + (if (url.startsWith("/")) url else "/$url")
            }
            if (server == null) return url
            val pathStart = url.indexOf('/', url.indexOf("://") + 3)
            return server + (if (pathStart < 0) "" else url.substring(pathStart))
        }
    }
}
