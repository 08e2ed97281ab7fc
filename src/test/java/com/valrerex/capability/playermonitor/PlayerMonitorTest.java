package com.valrerex.capability.playermonitor;

import static com.ixvevik.player.PlayerEngineTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import cn.lordarel.migutv.bsp_manager.BspPlayerManager;
import cn.lordarel.migutv.libcore.utils.PlayConfig;

import com.valrerex.capability.playcontract.log.BSPLogController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import localserver.LocalServer;

/** The player monitor follows the players and keeps their quality reports. */
@RunWith(RobolectricTestRunner.class)
public class PlayerMonitorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private int logLevel;

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
        logLevel = BSPLogController.getLogLevel();
        BSPLogController.setLogLevel(Log.DEBUG);
    }

    @After
    public void tearDown() {
        BSPLogController.setLogLevel(logLevel);
    }

    /** The start-up reports of content 640 that the monitor keeps, over all the players it follows. */
    private static long startUps640() {
        long n = 0;
        for (int i = 0; i < PlayerMonitor.INSTANCE.getPlayerCount(); i++) {
            List<Map<String, String>> sqm = PlayerMonitor.INSTANCE.getSqmInfo(i);
            if (sqm != null) n += sqm.stream().filter(m -> "58000000".equals(m.get("type")) && "640".equals(m.get("contentId"))).count();
        }
        return n;
    }

    /** A content played through BspPlayerManager is followed, with its start-up report. */
    @Test
    public void keepsTheStartUpReportOfAPlayer() throws Exception {
        long before = startUps640();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BspPlayerManager manager = new BspPlayerManager.Builder(activity).build();
        manager.startPlay("640", PlayConfig.PlayVideoType.PLAY_CONTENTID);
        activity.setContentView(manager.getBspPlayerView());
        waitUntil("the monitor keeps the start-up report", () -> startUps640() > before);
        manager.releasePlayerView();
    }

    /** With the monitor on, attach starts its service. */
    @Test
    public void attachStartsItsService() {
        PlayerMonitor.INSTANCE.attach(app);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PlayerMonitorService.class.getName(), started.getComponent().getClassName());
    }
}
