package com.valrerex.capability.belvavex.player.impl.mediaplayer

import android.content.Context
import android.media.MediaPlayer
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.belvavex.MGUMPConstValue
import java.util.concurrent.CopyOnWriteArrayList

/** A SurfaceView render view: its holder is the MediaPlayer's display. */
class SurfaceRenderView(context: Context) : SurfaceView(context), IRenderView, SurfaceHolder.Callback {
    private val callbacks = CopyOnWriteArrayList<IRenderCallback>()
    private var videoWidth = 0
    private var videoHeight = 0
    private var fill = false

    private val surfaceHolder = object : ISurfaceHolder {
        override fun bindMediaPlayer(mediaPlayer: MediaPlayer?) {
            mediaPlayer?.setDisplay(holder)
        }
    }

    init {
        holder.addCallback(this)
    }

    override fun addRenderCallback(callback: IRenderCallback) {
        callbacks.add(callback)
    }

    override fun videoSizeChanged(width: Int, height: Int) {
        videoWidth = width
        videoHeight = height
        requestLayout()
    }

    override fun setScaleMode(mode: MGUMPConstValue.MGUScaleMode) {
        fill = mode == MGUMPConstValue.MGUScaleMode.MG_SCALE_MODE_FILL
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val (w, h) = measureVideo(
            videoWidth, videoHeight, getDefaultSize(videoWidth, widthMeasureSpec),
            getDefaultSize(videoHeight, heightMeasureSpec), fill
        )
        setMeasuredDimension(w, h)
    }

    override fun surfaceCreated(holder: SurfaceHolder) = callbacks.forEach { it.onSurfaceCreated(surfaceHolder) }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) =
        callbacks.forEach { it.onSurfaceChanged(surfaceHolder, format, width, height) }

    override fun surfaceDestroyed(holder: SurfaceHolder) = callbacks.forEach { it.onSurfaceDestroyed(surfaceHolder) }
}
