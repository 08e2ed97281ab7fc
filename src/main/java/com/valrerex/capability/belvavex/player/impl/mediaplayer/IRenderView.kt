package com.valrerex.capability.belvavex.player.impl.mediaplayer

import android.media.MediaPlayer
import com.belvavex.MGUMPConstValue

/** A surface a MediaPlayer draws into, handed out through [IRenderCallback]. */
interface ISurfaceHolder {
    fun bindMediaPlayer(mediaPlayer: MediaPlayer?)
}

interface IRenderCallback {
    fun onSurfaceCreated(holder: ISurfaceHolder)

    fun onSurfaceChanged(holder: ISurfaceHolder, format: Int, width: Int, height: Int)

    fun onSurfaceDestroyed(holder: ISurfaceHolder)
}

/** The view of the system-player core: it reports its surface and sizes itself to the video. */
interface IRenderView {
    fun addRenderCallback(callback: IRenderCallback)

    fun videoSizeChanged(width: Int, height: Int)

    fun setScaleMode(mode: MGUMPConstValue.MGUScaleMode)
}

/** The measured size for a video of videoWidth×videoHeight: FIT keeps its aspect inside the space, FILL takes it all. */
internal fun measureVideo(videoWidth: Int, videoHeight: Int, width: Int, height: Int, fill: Boolean): Pair<Int, Int> {
    if (fill || videoWidth <= 0 || videoHeight <= 0 || width <= 0 || height <= 0) return width to height
    return if (videoWidth.toLong() * height > width.toLong() * videoHeight) {
        width to (width.toLong() * videoHeight / videoWidth).toInt()
    } else {
        (height.toLong() * videoWidth / videoHeight).toInt() to height
    }
}
