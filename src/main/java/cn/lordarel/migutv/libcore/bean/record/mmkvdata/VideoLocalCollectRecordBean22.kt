package cn.lordarel.migutv.libcore.bean.record.mmkvdata

import java.io.Serializable
import java.util.LinkedHashMap

/**
 * 本地收藏数据
 */
data class VideoLocalCollectRecordBean22(
    var collectMutableMap: LinkedHashMap<String, MineProgramBean22>
) : Serializable
