package com.ixvevik.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/** P1–P3: MGMediaPlayer on the engine stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlayerEngineTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new CopyOnWriteArrayList<>();

    private IMGPlayerListener recorder() {
        return (IMGPlayerListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IMGPlayerListener.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    if (name.equals("onError") || name.equals("onInfo") || name.equals("onCompletion")) name += ":" + args[1];
                    events.add(name);
                    Class<?> r = method.getReturnType();
                    return r == boolean.class ? Boolean.FALSE : null;
                });
    }

    private void waitFor(String event) throws InterruptedException {
        for (int i = 0; i < 500 && events.stream().noneMatch(e -> e.startsWith(event)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(event + " in " + events, events.stream().anyMatch(e -> e.startsWith(event)));
    }

    private String playlist() throws Exception {
        File f = File.createTempFile("vod", ".m3u8");
        Files.write(f.toPath(), ("#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\ns1.ts\n#EXTINF:10.0,\ns2.ts\n"
                + "#EXTINF:4.5,\ns3.ts\n#EXT-X-ENDLIST\n").getBytes());
        return f.getAbsolutePath();
    }

    /** P1: prepared with the playlist's duration, position advancing with time, then completion. */
    @Test
    public void playsPlaylistToCompletion() throws Exception {
        MGMediaPlayer player = new MGMediaPlayer(context);
        player.setPlayerEventLisenter(recorder());
        player.setDataSource(playlist());
        player.prepareAsync();
        waitFor("onPrepared");
        assertEquals(24500, player.getDuration());
        player.start();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertTrue(player.isPlaying());
        assertEquals(3000, player.getCurrentPosition());
        player.pause();
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(3000, player.getCurrentPosition());
        player.start();
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        waitFor("onCompletion");
        assertFalse(player.isPlaying());
        assertEquals(24500, player.getCurrentPosition());
        player.release();
    }

    /** P1: an unreachable source is reported as an error. */
    @Test
    public void unreachableUrlReportsError() throws Exception {
        java.net.ServerSocket s = new java.net.ServerSocket(0);
        int port = s.getLocalPort();
        s.close();
        MGMediaPlayer player = new MGMediaPlayer(context);
        player.setPlayerEventLisenter(recorder());
        player.setDataSource("http://127.0.0.1:" + port + "/live/none.m3u8");
        player.prepareAsync();
        waitFor("onError");
        assertTrue(events.toString(), events.contains("onError:" + IMGPlayer.MG_MEDIA_ERROR_TCP_OPEN_FAIL));
        assertFalse(events.contains("onPrepared"));
    }
}
