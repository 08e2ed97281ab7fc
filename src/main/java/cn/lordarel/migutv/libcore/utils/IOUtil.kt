package cn.lordarel.migutv.libcore.utils

import android.content.Context

/** Reading the app's files. */
object IOUtil {
    /** The text of an asset, or null when it can't be read. */
    fun getStringFromAssets(context: Context?, name: String): String? = try {
        context?.assets?.open(name)?.bufferedReader()?.use { it.readText() }
    } catch (e: Exception) {
        null
    }
}
