package cn.lordarel.migutv.video.playing.widget.mmkvdata

import cn.lordarel.migutv.video.playing.widget.mmkvdata.bean.ProgramBean
import com.cmcc.migux.util.JsonUtil
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/** The local play history (MMKV): for each match (mgdbId), the program last played there, its rate and position. */
class VideoPlayingHistoryRecord private constructor() {

    private val store: MMKV = MMKV.mmkvWithID("VideoPlayingHistoryRecord", MMKV.MULTI_PROCESS_MODE)

    @Synchronized
    private fun all(): MutableMap<String, ProgramBean> = store.getString(KEY, null)?.let {
        JsonUtil.fromJson<MutableMap<String, ProgramBean>>(it, object : TypeToken<LinkedHashMap<String, ProgramBean>>() {}.type)
    } ?: LinkedHashMap()

    @Synchronized
    private fun save(history: Map<String, ProgramBean>) {
        store.putString(KEY, JsonUtil.toJson(history))
    }

    fun readMgdbidHistory(mgdbId: String): ProgramBean? = all()[mgdbId]

    @Synchronized
    fun saveMgdbidHistory(mgdbId: String, program: ProgramBean) = save(all().apply { put(mgdbId, program) })

    /** Forgets every match's record of the program [contentId]. */
    @Synchronized
    fun clearHistory(contentId: String) = save(all().filterValues { it.contentId != contentId })

    companion object {
        private const val KEY = "mgdbid_history"
        private val record by lazy { VideoPlayingHistoryRecord() }

        @JvmStatic
        fun getInstance(): VideoPlayingHistoryRecord = record
    }
}
