package com.valrerex.capability.playcorebusiness.mediasource

import com.belvavex.MGUMPConstValue

/** What kind of video is played, and the render view it wants. */
sealed class MediaType(val viewType: MGUMPConstValue.MGRenderMode?) {
    /** An ordinary video on a SurfaceView or a TextureView. */
    class TypeNormal(val renderMode: MGUMPConstValue.MGRenderMode) : MediaType(renderMode) {
        override fun toString() = "TypeNormal($renderMode)"
    }
}
