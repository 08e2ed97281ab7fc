package com.ixvevik.player;

import static com.ixvevik.player.PlayerEngineTest.recorder;
import static com.ixvevik.player.PlayerEngineTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.belvavex.configs.MGUPlayerPropertyConfig;
import com.ixvevik.player.playerConfig.MGOnlineConfig;
import com.ixvevik.player.playerConfig.MGPlayerConfig;
import com.ixvevik.player.playerConfig.MGSequenceConfig;
import com.ixvevik.player.view.MGVideoView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

/** Playback sessions, the system player fallback, downloads and the property config. */
@RunWith(RobolectricTestRunner.class)
public class PlayerSessionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
    }

    private long count(String event) {
        return events.stream().filter(e -> e.equals(event)).count();
    }

    /** MGPlayerManager plays in its view, switches quality at the same position, then seeks live. */
    @Test
    public void managerSwitchesQualityAndSeeksLive() throws Exception {
        MGVideoView view = new MGVideoView(context);
        view.setPlayerListener(recorder(events));
        MGPlayerManager manager = view.getPlayerManager();
        view.setVideoPath(server.url() + "/player/vod/720/index.m3u8");
        view.start();
        waitUntil("prepared " + events, () -> count("onPrepared") == 1);
        IMGPlayer first = manager.getCurrentPlayer();
        assertTrue(first.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);

        manager.playQuality(server.url() + "/player/vod/1080/index.m3u8", IMGPlayer.MGChangeQualityMode.MG_SWITCH_INSTANT, null);
        waitUntil("second prepared " + events, () -> count("onPrepared") == 2);
        IMGPlayer second = manager.getCurrentPlayer();
        assertNotSame(first, second);
        assertTrue(second.getDataSource().endsWith("/1080/index.m3u8"));
        assertTrue(second.isPlaying());
        assertEquals("resumed where the old quality was", 4000, second.getCurrentPosition());

        manager.playLiveSeek(server.url() + "/player/live/index.m3u8?channel=1", 90_000);
        waitUntil("live prepared " + events, () -> count("onPrepared") == 3);
        IMGPlayer live = manager.getCurrentPlayer();
        assertTrue(live.getDataSource(), live.getDataSource().endsWith("?channel=1&playseek=000130"));
        assertTrue(live.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS);
        assertFalse("a live stream does not complete", events.stream().anyMatch(e -> e.startsWith("onCompletion")));
        manager.stopPlayback();
    }

    /** Rules: a quality change keeps the logos it is given (even its own list); no player, no PTS. */
    @Test
    public void qualityChangeKeepsLogosAndIdleManagerAnswers() {
        MGPlayerManager manager = new MGVideoView(context).getPlayerManager();
        assertEquals(0, manager.getCurrentPts());
        MGPlayerConfig config = new MGPlayerConfig();
        MGSequenceConfig logos = new MGSequenceConfig();
        logos.logoInfos.add(new MGSequenceConfig.SeqInfo());
        config.setLogoConfig(logos);
        manager.configure(config);
        manager.playQuality(server.url() + "/player/vod/1080/index.m3u8", IMGPlayer.MGChangeQualityMode.MG_SWITCH_AUTO, logos);
        assertEquals(1, manager.getPlayerConfig().getLogoConfig().logoInfos.size());
        manager.playQuality(server.url() + "/player/vod/720/index.m3u8", IMGPlayer.MGChangeQualityMode.MG_SWITCH_AUTO, null);
        assertEquals(1, manager.getPlayerConfig().getLogoConfig().logoInfos.size());
    }

    /** The system MediaPlayer fallback plays through Robolectric's MediaPlayer to completion. */
    @Test
    public void systemPlayerFallbackPlays() throws Exception {
        String url = server.url() + "/player/vod/720/index.m3u8";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(24500, 0));
        MediaPlayerImpl2 player = new MediaPlayerImpl2(context);
        player.setPlayerEventLisenter(recorder(events));
        player.setDataSource(url);
        player.prepareAsync();
        waitUntil("prepared " + events, () -> count("onPrepared") == 1);
        assertEquals(24500, player.getDuration());
        player.start();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals(3000, player.getCurrentPosition());
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        waitUntil("completion " + events, () -> events.stream().anyMatch(e -> e.startsWith("onCompletion")));
        player.release();
    }

    /** A download lands its file in the cache folder. */
    @Test
    public void downloadLandsFile() throws Exception {
        File folder = Files.createTempDirectory("mgplayer").toFile();
        DownloadManager2 downloads = DownloadManager2.getInstance(context);
        downloads.setCacheFolder(folder.getPath());
        String[] done = new String[1];
        downloads.startDownload(server.url() + "/player/vod/720/index.m3u8", "episode1.m3u8", new MGDlListener() {
            @Override
            public void onProgress(String url, long downloaded, long total) {
            }

            @Override
            public void onComplete(String url, String filePath) {
                done[0] = filePath;
            }

            @Override
            public void onError(String url, int code, String message) {
                done[0] = "error " + code;
            }
        });
        waitUntil("download done", () -> done[0] != null);
        File file = new File(folder, "episode1.m3u8");
        assertEquals(file.getAbsolutePath(), done[0]);
        assertTrue(new String(Files.readAllBytes(file.toPath())).startsWith("#EXTM3U"));
        assertFalse(new File(folder, "episode1.m3u8.part").exists());
        downloads.clearCache();
        assertFalse(file.exists());
    }

    /** A property config is parsed from JSON; absent keys keep their values; online config merges in. */
    @Test
    public void parsesPropertyConfig() throws Exception {
        MGUPlayerPropertyConfig config = new MGUPlayerPropertyConfig();
        int retries = config.httpConnectMaxRetryCount;
        config.jsonParse(new JSONObject("{\"isHwDecoder\":true,\"playbackRate\":\"1.5\",\"httpDnsEnable\":true,"
                + "\"useHttpsDNSIP\":\"dns.player.test\"}"));
        assertTrue(config.isHwDecoder);
        assertEquals(1.5f, config.playbackRate, 0f);
        assertEquals("dns.player.test", config.useHttpsDNSIP);
        assertEquals(retries, config.httpConnectMaxRetryCount);

        MGPlayerManager manager = new MGVideoView(context).getPlayerManager();
        manager.configureJson(new MGOnlineConfig("{\"playDurationEventPeriod\":30,\"cdn\":{\"hostname\":\"cdn.player.test\"}}"));
        assertEquals(30, manager.getPlayerConfig().getPlayerPropertyConfig().playDurationEventPeriod);
        assertEquals("cdn.player.test", manager.getPlayerConfig().getCDNConfig().hostname);
    }
}
