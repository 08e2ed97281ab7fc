package com.ixvevik.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ixvevik.player.dns.HttpDnsManager;
import com.ixvevik.player.misc.ITrackInfo;
import com.ixvevik.player.playerConfig.MGPlayerConfig;
import com.ixvevik.player.sqm.MgPlayerSQM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/** MGMediaPlayer on the engine stand-in, with playlists from the local server. */
@RunWith(RobolectricTestRunner.class)
public class PlayerEngineTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
        server.clearCalls();
        // a connected Wi-Fi network, with its type name as a device gives it
        android.net.NetworkInfo wifi = org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED);
        org.robolectric.util.ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(context.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(wifi);
    }

    @After
    public void tearDown() {
        MgPlayerSQM.getInstance().init(null, null);
    }

    public static IMGPlayerListener recorder(List<String> events) {
        return (IMGPlayerListener) Proxy.newProxyInstance(PlayerEngineTest.class.getClassLoader(), new Class<?>[]{IMGPlayerListener.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    if (name.equals("onError") || name.equals("onInfo") || name.equals("onCompletion")) name += ":" + args[1];
                    events.add(name);
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
    }

    public static void waitUntil(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(what, done.getAsBoolean());
    }

    private void waitFor(String event) throws InterruptedException {
        waitUntil(event + " in " + events, () -> events.stream().anyMatch(e -> e.startsWith(event)));
    }

    private MGMediaPlayer prepared(String url, MGPlayerConfig config) throws Exception {
        MGMediaPlayer player = new MGMediaPlayer(context);
        if (config != null) player.applyPlayerConfig(config);
        player.setPlayerEventLisenter(recorder(events));
        player.setDataSource(url);
        player.prepareAsync();
        waitFor("onPrepared");
        return player;
    }

    private long calls(String path) {
        return server.calls().stream().filter(c -> c.path.equals(path)).count();
    }

    /** Prepared with the playlist's duration and tracks, then played to completion. */
    @Test
    public void playsPlaylistFromServerToCompletion() throws Exception {
        MGMediaPlayer player = prepared(server.url() + "/player/vod/index.m3u8", null);
        assertEquals(24500, player.getDuration());
        assertEquals(1280, player.getVideoWidth());
        ITrackInfo[] audio = player.getAudioTracks();
        assertEquals("the Dolby rendition is left out of the plain list", 1, audio.length);
        assertEquals("zh", audio[0].getLanguage());
        player.start();
        shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.SECONDS);
        waitFor("onCompletion");
        player.release();
    }

    /** An unreachable host and a missing playlist are reported as errors, never as prepared. */
    @Test
    public void unreachableSourcesReportErrors() throws Exception {
        java.net.ServerSocket s = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        int port = s.getLocalPort();
        s.close();
        MGMediaPlayer player = new MGMediaPlayer(context);
        player.setPlayerEventLisenter(recorder(events));
        player.setDataSource("http://127.0.0.1:" + port + "/player/vod/index.m3u8");
        player.prepareAsync();
        waitFor("onError");
        assertTrue(events.toString(), events.contains("onError:" + IMGPlayer.MG_MEDIA_ERROR_TCP_OPEN_FAIL));
        player.reset();
        events.clear();
        player.setDataSource(server.url() + "/player/none.m3u8");
        player.prepareAsync();
        waitFor("onError");
        assertTrue(events.toString(), events.contains("onError:" + IMGPlayer.MG_MEDIA_ERROR_INDEX_DOWNLOAD));
        assertFalse(events.contains("onPrepared"));
        player.release();
    }

    /** A host is resolved through HTTP-DNS, then from the player's DNS cache without asking again. */
    @Test
    public void resolvesHostThroughHttpDnsThenCache() throws Exception {
        MGPlayerConfig config = new MGPlayerConfig();
        config.getPlayerPropertyConfig().httpDnsEnable = true;
        config.getPlayerPropertyConfig().useHttpsDNSIP = server.url();
        config.getPlayerPropertyConfig().dnsCacheTimeLimit = 60;
        String url = "http://vod.player.test:" + java.net.URI.create(server.url()).getPort() + "/player/vod/720/index.m3u8";

        MGMediaPlayer first = prepared(url, config);
        assertEquals(1, calls("/d"));
        assertEquals("vod.player.test", server.calls().stream().filter(c -> c.path.equals("/d")).findFirst().get().query.get("dn"));
        assertEquals("fetched at the address HTTP-DNS gave", 1, calls("/player/vod/720/index.m3u8"));
        first.release();

        HttpDnsManager.getInstance().clearCache();
        events.clear();
        MGMediaPlayer second = prepared(url, config);
        assertEquals("answered from the DNS cache", 1, calls("/d"));
        assertEquals(2, calls("/player/vod/720/index.m3u8"));
        second.release();
    }

    /** One playback sends its SQM events (create, source, start, stop, release) to the report server. */
    @Test
    public void sendsSqmEventsOfOnePlayback() throws Exception {
        MgPlayerSQM.getInstance().init("{}", server.url() + "/sqm/v1/report");
        MGMediaPlayer player = prepared(server.url() + "/player/vod/index.m3u8", new MGPlayerConfig());
        player.start();
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        player.stop();
        player.release();
        @SuppressWarnings("unchecked")
        List<String> reports = (List<String>) server.state.computeIfAbsent("sqm", k -> new CopyOnWriteArrayList<String>());
        for (int code : new int[]{26100000, 30000008, 30000005, 30000007}) {
            waitUntil("event " + code + " in " + reports, () -> reports.stream().anyMatch(r -> r.contains("\"event\":" + code + ",")));
        }
    }
}
