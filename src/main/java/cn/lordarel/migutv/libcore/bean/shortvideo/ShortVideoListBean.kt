package cn.lordarel.migutv.libcore.bean.shortvideo

import java.io.Serializable

/** One page of a feed row's short videos. */
data class ShortVideoListBean(
    val data: List<ShortVideoData>?
) : Serializable
