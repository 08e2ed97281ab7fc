package cn.lordarel.migutv.setting.record.model

/**
 * 图片信息
 */
data class PictureVo(
    val highResolutionH: String,//横版播放封面
    val highResolutionV: String,//竖版播放封面
    val lowResolutionH: String,
    val lowResolutionV: String
)
