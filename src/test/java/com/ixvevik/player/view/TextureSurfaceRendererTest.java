package com.ixvevik.player.view;

import static com.ixvevik.player.PlayerEngineTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.CountDownLatch;

/** Picture adjustment levels and snapshots of TextureSurfaceRenderer, as far as Robolectric runs GL. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextureSurfaceRendererTest {
    private static Thread.UncaughtExceptionHandler processHandler;

    /**
     * Native graphics run this class in a sandbox of its own, whose App installs its crash handlers
     * as the JVM's default; the other tests' sandbox would chain to them (and back): the JVM's is restored.
     */
    @BeforeClass
    public static void keepCrashHandler() {
        processHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @AfterClass
    public static void restoreCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(processHandler);
    }

    @Test
    public void adjustsLevelsAndTakesOneSnapshotAtATime() throws Exception {
        TextureSurfaceRenderer renderer = new TextureSurfaceRenderer(new SurfaceTexture(0), new CountDownLatch(1), 0);
        assertFalse(renderer.setBrightnessLevel(101));
        assertFalse(renderer.setSaturationLevel(-1));
        assertTrue(renderer.setContrastLevel(75));
        assertTrue(renderer.setSharpnessLevel(50));

        renderer.setupGl();
        renderer.setViewSize(64, 36);
        byte[][] pngs = new byte[2][];
        renderer.requestSnapshot(32, 18, 0, png -> pngs[0] = png);
        renderer.requestSnapshot(16, 9, 0, png -> pngs[1] = png);
        renderer.onFrameAvailable(renderer.getSurfaceTexture());
        assertTrue(renderer.drawFrame());
        waitUntil("snapshot", () -> pngs[0] != null);
        Bitmap snapshot = BitmapFactory.decodeByteArray(pngs[0], 0, pngs[0].length);
        assertEquals(32, snapshot.getWidth());
        assertEquals(18, snapshot.getHeight());
        assertEquals("a second request while one is pending is dropped", null, pngs[1]);
    }
}
