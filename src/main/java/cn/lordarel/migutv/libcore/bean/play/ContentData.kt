/*
 * Holds the descriptive and playback fields of one content item as an immutable-by-default data
 * class, with nearly every field nullable and only playId reassignable after construction.
 */
package cn.lordarel.migutv.libcore.bean.play

import java.io.Serializable

data class ContentData(
    val albumIDS: Any?,
    val assetId: String?,
    val bcName: String?,
    val chipMatch: ChipMatch?,
    val contId: String?,
    val contName: String?,
    val contentLevel: String?,
    val contentMediaType: ContentMediaType?,
    val contentRecommendationType: String?,
    val contentRecommendationTypeH5: String?,
    val copyRightObjectID: String?,
    val copyright: Copyright?,
    val cpName: String?,
    val currentLive: String?,
    val currentLiveTrial: String?,
    val cutVideo: String?,
    val dimension: String?,
    @get:JvmName("isDrm") val drm: Boolean,
    val duration: String?,
    val endValue: Int,
    val epsId: String?,
    val formatOf3D: String?,
    @get:JvmName("isHasAudio") val hasAudio: Boolean,
    val miguPublish: String?,
    val mmsId: String?,
    @get:JvmName("isNeedAuth") val needAuth: Boolean,
    val ottEnable: String?,
    val playerType: String?,
    val prdPackageId: String?,
    val preRecord: String?,
    val productIds: String?,
    val progSnapshot: String?,
    val provincialWhite: Any?,
    val serialContentId: String?,
    val speed: String?,
    val speedurl: String?,
    val subcollectionList: List<Subcollection>?,
    val thumbViewer: String?,
    val thumbViewerName: String?,
    val thumbViewerPath: String?,
    val tip: Tip?,
    val titleValue: Int,
    val verticalProgramType: String?,
    val vid: Any?,
    val viewDegree: Any?,
    val vrContentType: String?,
    val vrImageDepth: String?,
    val vrImageDistortion: String?,
    var playId: String?,
    val waterMark: String?,
    val qrcode: String?,
    val banTimeShift: String?
): Serializable
