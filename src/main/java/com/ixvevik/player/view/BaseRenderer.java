package com.ixvevik.player.view;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A GL thread drawing into an output SurfaceTexture (a TextureView's): prepare() starts it; it
 * makes an EGL context on that surface, runs setupGl, counts the latch down (so the caller can
 * fetch the renderer's input SurfaceTexture), then draws and swaps frame after frame until
 * release().
 */
public abstract class BaseRenderer implements Runnable {
    private static final String TAG = "BaseRenderer";

    protected final ReentrantLock glLock = new ReentrantLock();
    protected final Condition frameReady = glLock.newCondition();
    protected int viewWidth, viewHeight;
    protected int lastWidth, lastHeight;
    protected boolean hasDrawn;

    private final SurfaceTexture outputTexture;
    private final CountDownLatch latch;
    private volatile boolean running;
    private Thread thread;
    private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    private EGLContext context = EGL14.EGL_NO_CONTEXT;
    private EGLSurface surface = EGL14.EGL_NO_SURFACE;

    public BaseRenderer(SurfaceTexture outputTexture, CountDownLatch latch) {
        this.outputTexture = outputTexture;
        this.latch = latch;
    }

    public void prepare() {
        running = true;
        thread = new Thread(this, "MGRenderer");
        thread.start();
    }

    /** The size drawn at; before the first frame it is also the size of that frame. */
    public void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        if (!hasDrawn) {
            lastWidth = width;
            lastHeight = height;
        }
    }

    public void release() {
        running = false;
        if (thread != null) thread.interrupt();
    }

    @Override
    public void run() {
        try {
            initEgl();
            setupGl();
        } finally {
            if (latch != null) latch.countDown();
        }
        while (running) {
            if (drawFrame() && surface != EGL14.EGL_NO_SURFACE) {
                EGL14.eglSwapBuffers(display, surface);
            }
        }
        releaseGl();
        releaseEgl();
    }

    private void initEgl() {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        if (display == null || !EGL14.eglInitialize(display, version, 0, version, 1)) {
            Log.e(TAG, "no EGL display");
            return;
        }
        int[] attribs = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            Log.e(TAG, "no EGL config");
            return;
        }
        context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        surface = EGL14.eglCreateWindowSurface(display, configs[0], outputTexture, new int[]{EGL14.EGL_NONE}, 0);
        EGL14.eglMakeCurrent(display, surface, surface, context);
    }

    private void releaseEgl() {
        if (display == null || display == EGL14.EGL_NO_DISPLAY) return;
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        if (surface != null) EGL14.eglDestroySurface(display, surface);
        if (context != null) EGL14.eglDestroyContext(display, context);
        EGL14.eglTerminate(display);
    }

    protected abstract boolean drawFrame();

    protected abstract void setupGl();

    protected abstract void releaseGl();

    /** The renderer's input: the player draws into it. */
    public abstract SurfaceTexture getSurfaceTexture();

    public abstract void setSplitScreen(boolean splitScreen);

    public abstract boolean setSharpnessLevel(int level);

    public abstract boolean setBrightnessLevel(int level);

    public abstract boolean setContrastLevel(int level);

    public abstract boolean setSaturationLevel(int level);

    public abstract void requestSnapshot(int width, int height, float rotation, IMGVideoView.ISnapShotListener listener);
}
