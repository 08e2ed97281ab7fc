/*
 * Holds one serializable viewing or favourite record, for either a program or a subject page (专题).
 * Every secondary constructor sets the same fixed platform code, passes its arguments into the
 * primary constructor by position, and leaves null any field its kind of record does not use.
 */
package cn.lordarel.migutv.libcore.bean.record.mmkvdata

import java.io.Serializable

/**
 * Only platform and dataType are non-null, so a record may carry program fields, subject fields,
 * or neither; source is the one read-only field.
 */
data class MineProgramBean22(
    var platform: String,
    var dataType: Int,
    // 没有节目id就填contentId
    var pid: String?,
    var mid: String?,
    var nodeId: String?,
    var episodeId: String?,
    var title: String?,
    var sourceType: String?,
    var currTime: Long?,
    var isShortVideo: Boolean?,
    // 播放时长
    var programDuration: Long?,
    // 来源
    val source: String?,
    var subjectName: String?,
    var subjectPageId: String?,
    var subjectAlbumImg: String?,

    // 专题详细类型
    var subjectDetailType: String?,
    var subjectActionType: String?,

) : Serializable {
    /**
     * The caller supplies sourceType directly; episodeId, title, source and all subject fields
     * stay null.
     */
    constructor(contentId: String, mId: String, nodeId: String?, sourceType: String, currTime: Long, isShortVideo: Boolean?, dataType: Int, programDuration: Long?) : this(
        "0034", dataType, contentId, mId, nodeId, null, null, sourceType, currTime, isShortVideo, programDuration, null, null, null, null, null, null
    )

    /**
     * sourceType comes from dataType: 3 gives "LIVEMATCH", while 1, 2 or any other value gives
     * "ONDEMAND".
     */
    constructor(dataType: Int, contentId: String, mId: String, nodeId: String?, episodeId: String?, title: String?, currTime: Long, isShortVideo: Boolean?, programDuration: Long?) : this(
        "0034", dataType, contentId, mId, nodeId, episodeId, title,
        if (1 != dataType && 3 == dataType) "LIVEMATCH" else "ONDEMAND", currTime, isShortVideo, programDuration, null, null, null, null, null, null
    )

    /**
     * Here dataType 6, not 3, gives "LIVEMATCH". A null currTime is stored as 0L, and source is
     * set to "TV".
     */
    constructor(dataType: Int, pid: String, mid: String, nodeId: String?, episodeId: String?, currTime: Long?) : this(
        "0034", dataType, pid, mid, nodeId, episodeId, null,
        if (1 != dataType && 6 == dataType) "LIVEMATCH" else "ONDEMAND", currTime ?: 0L, null, null, "TV", null, null, null, null, null
    )

    /**
     * 专题
     */
    constructor(dataType: Int, subjectName: String, subjectPageId: String, subjectAlbumImg: String?) : this(
        "0034", dataType, null, null, null, null, null,
        null, null, null, null, "TV", subjectName, subjectPageId, subjectAlbumImg, null, null
    )

    /**
     * 专题
     */
    constructor(dataType: Int, subjectName: String, subjectPageId: String, subjectAlbumImg: String?, subjectDetailType: String, subjectActionType: String) : this(
        "0034", dataType, null, null, null, null, null,
        null, null, null, null, "TV", subjectName, subjectPageId, subjectAlbumImg, subjectDetailType, subjectActionType
    )

}
