package cn.lordarel.migutv.bsp.preload

import cn.lordarel.migutv.bsp.resolver.ContentIdResolver
import cn.lordarel.migutv.bsp_manager.BspPlayRateMemoryHelper
import com.valrerex.capability.playcorebusiness.mediasource.MediaItem
import com.valrerex.capability.playcorebusiness.resolver.AbsResolver
import java.util.Collections

/**
 * Preloads the play URLs of the videos that are to play first (the first floor's feed), so that
 * their players start without waiting for the play-URL service: each content is asked once, at the
 * rate its player will ask for, into ContentIdResolver's cache.
 */
object BspPreloadManager {

    private val preloaded: MutableSet<String> = Collections.synchronizedSet(HashSet())

    /** Preloads [pid] unless it was preloaded before; true when it is such a repeat (or no content). */
    @JvmStatic
    fun checkRepeatPid(pid: String?): Boolean {
        if (pid.isNullOrEmpty() || !preloaded.add(pid)) return true
        val source = ContentIdResolver.ContentIdMediaSource(pid, BspPlayRateMemoryHelper.getDefaultStartPlay(), false, true)
        source.rateType = BspPlayRateMemoryHelper.getRememberedRate()
        ContentIdResolver().resolve(source, object : AbsResolver.Callback<MediaItem> {
            override fun onResolved(output: MediaItem) {}

            // a failed preload is tried again the next time the content comes
            override fun onError(code: Int, message: String) {
                preloaded.remove(pid)
            }
        })
        return false
    }
}
