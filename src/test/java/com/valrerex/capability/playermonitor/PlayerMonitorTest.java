package com.valrerex.capability.playermonitor;

import static com.ixvevik.player.PlayerEngineTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.util.Log;

import cn.lordarel.migutv.bsp_manager.BspPlayerManager;
import cn.lordarel.migutv.libcore.utils.PlayConfig;

import com.valrerex.capability.playcontract.log.BSPLogController;
import com.valrerex.capability.playermonitor.log.PlayTraceItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import localserver.LocalServer;

/** P11: the player monitor follows the players, keeps their quality reports and records the start-up traces. */
@RunWith(RobolectricTestRunner.class)
public class PlayerMonitorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private int logLevel;
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
        logLevel = BSPLogController.getLogLevel();
        BSPLogController.setLogLevel(Log.DEBUG);
        PlayTraceStore.INSTANCE.clear(app);
    }

    @After
    public void tearDown() {
        BSPLogController.setLogLevel(logLevel);
    }

    /** P11: the start-up of a content played through BspPlayerManager is kept as a trace. */
    @Test
    public void recordsPlayerAndTrace() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BspPlayerManager manager = new BspPlayerManager.Builder(activity).build();
        manager.startPlay("640", PlayConfig.PlayVideoType.PLAY_CONTENTID);
        activity.setContentView(manager.getBspPlayerView());
        waitUntil("trace", () -> trace640() != null);

        PlayTraceItem trace = trace640();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("58000000", trace.getType());
        assertEquals("640", trace.getContentId());
        assertEquals("1", trace.getResult());
        manager.releasePlayerView();
    }

    private PlayTraceItem trace640() {
        return PlayTraceStore.INSTANCE.traces(app).stream().filter(t -> "640".equals(t.getContentId())).findFirst().orElse(null);
    }

    /** With the monitor on, attach starts its service, whose notification counts the players. */
    @Test
    public void attachStartsCountingService() {
        PlayerMonitor.INSTANCE.attach(app);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PlayerMonitorService.class.getName(), started.getComponent().getClassName());
        PlayerMonitorService service = Robolectric.buildService(PlayerMonitorService.class, started).create().get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertTrue(shadowOf(notification).getContentText().toString().startsWith("播放器 " + PlayerMonitor.INSTANCE.getPlayerCount() + " 个"));
    }
}
