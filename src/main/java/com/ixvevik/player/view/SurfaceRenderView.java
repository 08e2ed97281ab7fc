package com.ixvevik.player.view;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.ixvevik.player.IMGPlayer;

/**
 * A SurfaceView render target: its surface goes to the bound player as soon as it exists, and the
 * view keeps the video's aspect ratio inside the space it is given.
 */
public class SurfaceRenderView extends SurfaceView implements RenderView, SurfaceHolder.Callback {
    private IMGPlayer player;
    private int videoWidth, videoHeight;
    private boolean fill;

    public SurfaceRenderView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void bindPlayer(IMGPlayer player) {
        if (player != null && this.player != null && this.player != player) this.player.setSurface(null);
        this.player = player;
        if (player != null && getHolder().getSurface() != null && getHolder().getSurface().isValid()) {
            player.setSurface(getHolder().getSurface());
        }
    }

    @Override
    public void setVideoSize(int width, int height) {
        if (width == videoWidth && height == videoHeight) return;
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    public void setFill(boolean fill) {
        if (this.fill == fill) return;
        this.fill = fill;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0 && !fill) {
            if ((long) videoWidth * height > (long) width * videoHeight) {
                height = (int) ((long) width * videoHeight / videoWidth);
            } else {
                width = (int) ((long) height * videoWidth / videoHeight);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (player != null) player.setSurface(holder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (player != null) player.setSurface(null);
    }
}
