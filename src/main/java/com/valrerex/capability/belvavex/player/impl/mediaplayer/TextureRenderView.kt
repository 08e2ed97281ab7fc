package com.valrerex.capability.belvavex.player.impl.mediaplayer

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView
import com.belvavex.MGUMPConstValue
import java.util.concurrent.CopyOnWriteArrayList

/** A TextureView render view: a Surface over its texture is the MediaPlayer's output. */
class TextureRenderView(context: Context) : TextureView(context), IRenderView, TextureView.SurfaceTextureListener {
    private val callbacks = CopyOnWriteArrayList<IRenderCallback>()
    private var videoWidth = 0
    private var videoHeight = 0
    private var fill = false
    private var surface: Surface? = null

    private val surfaceHolder = object : ISurfaceHolder {
        override fun bindMediaPlayer(mediaPlayer: MediaPlayer?) {
            mediaPlayer?.setSurface(surface)
        }
    }

    init {
        surfaceTextureListener = this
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

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture)
        callbacks.forEach { it.onSurfaceCreated(surfaceHolder) }
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) =
        callbacks.forEach { it.onSurfaceChanged(surfaceHolder, 0, width, height) }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        callbacks.forEach { it.onSurfaceDestroyed(surfaceHolder) }
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
}
