package cn.lordarel.migutv.bsp.preload

import cn.lordarel.migutv.libcore.utils.AppContext
import java.io.File

/** The player's preloaded media, kept under the app's cache in [DIR]. */
object FunctionManager {

    const val DIR = "bsp_preload"

    /** Deletes every preloaded file (an account's viewing leaves nothing for the next one). */
    @JvmStatic
    fun deleteAllCache() {
        val context = AppContext.getContext() ?: return
        File(context.cacheDir, DIR).deleteRecursively()
    }
}
