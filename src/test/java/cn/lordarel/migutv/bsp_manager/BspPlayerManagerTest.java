package cn.lordarel.migutv.bsp_manager;

import static com.ixvevik.player.PlayerEngineTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.VideoView;

import cn.lordarel.migutv.bsp.resolver.ContentIdResolver;
import cn.lordarel.migutv.bsp_manager.listener.BspPlayerPlayListener;
import cn.lordarel.migutv.bsp_manager.processor.BspSwitchPlayRateTypeProcessor;
import cn.lordarel.migutv.libcore.provider.IAccountProvider;
import cn.lordarel.migutv.libcore.utils.PlayConfig;

import com.belvavex.PlaybackState;
import com.valrerex.capability.router.ArouterServiceManager;
import com.valrerex.capability.belvavex.player.impl.videoview.ScaledVideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowVideoView;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

/** BspPlayerManager plays by content id (a URL plays as in BusinessPlayerViewTest), retries once on the other core, switches rate, guides to pay. */
@RunWith(RobolectricTestRunner.class)
public class BspPlayerManagerTest {
    private final List<String> events = new CopyOnWriteArrayList<>();
    private LocalServer server;
    private Activity activity;

    private final BspPlayerPlayListener recorder = new BspPlayerPlayListener() {
        @Override
        public void onMediaInfoVideoRenderingStart() {
            events.add("render");
        }

        @Override
        public void onPlayError(int what, String message) {
            events.add("playError" + what);
        }

        @Override
        public void onPlaybackStateChanged(PlaybackState originState, PlaybackState newState) {
            events.add(newState.name());
        }
    };

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
        server.clearCalls();
        // play-URL answers are kept for five minutes of SystemClock time, which Robolectric starts
        // again in each test: an earlier test's answer for the same content would stand in for the request
        Field cache = ContentIdResolver.class.getDeclaredField("cache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private BspPlayerManager start(BspPlayerManager.Builder builder, String content, PlayConfig.PlayVideoType type) {
        BspPlayerManager manager = builder.setOnBspPlayerListener(recorder).build();
        manager.startPlay(content, type);
        activity.setContentView(manager.getBspPlayerView());
        return manager;
    }

    /** A content id is asked of the play-URL service (at the caller's rate) and its URL plays from the opening's end. */
    @Test
    public void playsByContentId() throws Exception {
        BspPlayerManager byId = start(new BspPlayerManager.Builder(activity).setNeedSkipStart(true)
                .setNeedPlayRate(true).setPlayRate(PlayConfig.RateType.HD), "640",
                PlayConfig.PlayVideoType.PLAY_CONTENTID);
        waitUntil("content render " + events, () -> events.contains("render"));
        assertTrue(server.calls().stream().anyMatch(c -> c.path.equals("/playurl/v1/play/playurl") && "640".equals(c.query.get("contId"))));
        assertTrue(byId.getFinalVideoUrl().startsWith(server.url() + "/player/vod/720/index.m3u8"));
        assertEquals("starts after the 5 s opening", 5000, byId.getCurrentPosition());
        byId.releasePlayerView();
    }

    /** A failing engine play is retried once on the system core; when that fails too the host hears it and the core setting stays. */
    @Test
    public void errorRetriesOnceOnOtherCore() throws Exception {
        BspPlayerManager manager = start(new BspPlayerManager.Builder(activity), server.url() + "/player/vod/missing/index.m3u8",
                PlayConfig.PlayVideoType.PLAY_URL);
        waitUntil("retry on VideoView " + events, () -> findVideoView(manager) != null);
        assertEquals(List.of(), events.stream().filter(e -> e.startsWith("playError")).toList());
        assertEquals("the setting is the engine again", 2, manager.getCurrentPlayerCore());
        ShadowVideoView shadow = Shadow.extract(findVideoView(manager));
        shadow.getOnErrorListener().onError(null, 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("playError1"), events.stream().filter(e -> e.startsWith("playError")).toList());
        assertEquals(PlaybackState.STATE_STOP, manager.getPlayState());
        manager.releasePlayerView();
    }

    private static VideoView findVideoView(BspPlayerManager manager) {
        android.view.ViewGroup root = manager.getBspPlayerView();
        android.view.ViewGroup players = (android.view.ViewGroup) root.getChildAt(0);
        return players.getChildCount() > 0 && players.getChildAt(0) instanceof ScaledVideoView ? (VideoView) players.getChildAt(0) : null;
    }

    /** A member's rate switch plays the content at the new rate in place, remembers it and tells the host; the next start asks for it. */
    @Test
    @SuppressWarnings("unchecked")
    public void switchesRateAndRemembersIt() throws Exception {
        // 1080P is the members': the signed-in user's paid member order
        ArouterServiceManager.provide(IAccountProvider.class).setLoginInfo("{\"userInfo\":{\"userId\":\"u-12\"}}");
        ((Map<String, Object>) server.state.computeIfAbsent("pay.orders", k -> new ConcurrentHashMap<>()))
                .put("P12", new HashMap<>(Map.of("userId", "u-12", "goodsCode", "VIP_MONTH", "status", "SUCCESS")));
        String[] result = new String[1];
        BspPlayerManager manager = start(new BspPlayerManager.Builder(activity)
                .setOnSwitchPlayRateTypeResultListener((success, rate) -> result[0] = success + ":" + rate), "650",
                PlayConfig.PlayVideoType.PLAY_CONTENTID);
        waitUntil("render " + events, () -> events.contains("render"));
        manager.sendEventToProcessorWithData(BspSwitchPlayRateTypeProcessor.EVENT_SWITCH_PLAY_RATE_TYPE, PlayConfig.RateType.FHD.getRateType());
        waitUntil("switched", () -> result[0] != null);
        assertEquals("true:4", result[0]);
        assertTrue(manager.getFinalVideoUrl(), manager.getFinalVideoUrl().contains("/player/vod/1080/"));
        assertEquals("4", BspPlayRateMemoryHelper.INSTANCE.getRememberedRate());
        manager.releasePlayerView();
        // the next tests' players: signed out, unpaid, at the default rate
        ((Map<String, Object>) server.state.get("pay.orders")).remove("P12");
        ArouterServiceManager.provide(IAccountProvider.class).setLoginInfo(null);
        BspPlayRateMemoryHelper.INSTANCE.remember("");
    }

    /** Content to be bought is not played: the host gets the play-URL answer for its pay guide. */
    @Test
    public void unpaidContentGuidesToPay() throws Exception {
        String[] guided = new String[1];
        BspPlayerManager manager = start(new BspPlayerManager.Builder(activity).setNeedErrorProcessor(true)
                        .setOnPayGuideDataListener((contentId, response) -> guided[0] = contentId + ":" + response.getCode()),
                "vip7", PlayConfig.PlayVideoType.PLAY_CONTENTID);
        waitUntil("guided", () -> guided[0] != null);
        assertEquals("vip7:412", guided[0]);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(events.toString(), events.stream().noneMatch(e -> e.equals("render")));
        assertNull(manager.getBspPlayerView().getPlayController().getFinalVideoUrl().isEmpty() ? null : "played");
        manager.releasePlayerView();
    }
}
