/*
 * Lets an owner take over releasing a SurfaceTexture that the player stops using.
 */
package com.ixvevik.player;

import android.graphics.SurfaceTexture;

public interface SurfaceTextureHost {
    void releaseSurfaceTexture(SurfaceTexture surfaceTexture);
}
