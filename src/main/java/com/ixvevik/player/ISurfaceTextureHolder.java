package com.ixvevik.player;

import android.graphics.SurfaceTexture;

/** A player that renders into a SurfaceTexture it can keep across view changes. */
public interface ISurfaceTextureHolder {
    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    SurfaceTexture getSurfaceTexture();

    void setSurfaceTextureHost(SurfaceTextureHost surfaceTextureHost);

    void setTextureView(android.view.TextureView textureView);
}
