package cn.lordarel.migutv.libcore.bean.play

import java.io.Serializable

/** One rate (clarity) a content can be played at, as the play-URL server lists it. */
data class MediaFilesData(
    @get:JvmName("isNeedAuth") val needAuth: Boolean,
    val rateDesc: String?,
    val rateType: String?,
    val rateTypeDesc: String?,
    val fileSize: String?,
    val hdCodeType: String?,
    val usageCode: String?,
    val mediaType: String?,
    val codeRate: String?,
    val cornerMarkImgUrl: String?,
    val hdrType: String?
) : Serializable {
    /** The rate now playing, in a clarity picker. */
    var isViewSelected: Boolean? = false

    /** The rate just picked (drawn focused at once). */
    var isOnclick: Boolean? = false
}
