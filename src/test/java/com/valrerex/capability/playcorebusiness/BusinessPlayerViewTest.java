package com.valrerex.capability.playcorebusiness;

import static com.ixvevik.player.PlayerEngineTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.belvavex.PlaybackState;
import com.valrerex.capability.playcorebusiness.bus.BasePlaybackEventCenter;
import com.valrerex.capability.playcorebusiness.resolver.media.resolver.UrlMediaSourceResolver;
import com.valrerex.capability.playcorebusiness.resolver.media.source.UrlMediaSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

/** The business player view and its proxy. */
@RunWith(RobolectricTestRunner.class)
public class BusinessPlayerViewTest {
    private final List<String> events = new CopyOnWriteArrayList<>();
    private LocalServer server;
    private Activity activity;

    private final BasePlaybackEventCenter.PlayerListener recorder = new BasePlaybackEventCenter.PlayerListener() {
        @Override
        public void onPlaybackStateChanged(PlaybackState originState, PlaybackState newState) {
            events.add(newState.name());
        }

        @Override
        public void onInfo(int what, int extra) {
            events.add("info" + what);
        }

        @Override
        public void onError(int what, int extra, int level, Bundle bundle) {
            events.add("error" + what + "/" + level);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private BusinessPlayerView build(String url) {
        BusinessPlayerView view = new BusinessPlayerView.Builder(activity)
                .setMediaSource(new UrlMediaSource(Uri.parse(url)))
                .addResolver(new UrlMediaSourceResolver())
                .build();
        activity.setContentView(view);
        view.getPlaybackEventCenter().addPlayerListener(recorder);
        return view;
    }

    /** A URL from the local server plays in the view; release stops it and empties the view's player container. */
    @Test
    public void playsUrlFromLocalServer() throws Exception {
        BusinessPlayerView view = build(server.url() + "/player/vod/720/index.m3u8");
        waitUntil("first frame " + events, () -> events.contains("info3") && events.contains("STATE_RESUME"));
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(view.getPlayController().isPlaying());
        assertEquals(2000, view.getPlayController().getCurrentPosition());
        assertEquals(24500, view.getPlayController().getDuration());
        assertTrue(view.getPlayController().getFinalVideoUrl().startsWith(server.url() + "/player/vod/720/index.m3u8?sessionid="));
        view.release();
        assertTrue(events.toString(), events.contains("STATE_STOP"));
        assertFalse(view.getPlayController().isPlaying());
    }

    /** reboot(source) plays the new source in a new player; the old one is stopped first. */
    @Test
    public void rebootSwitchesSource() throws Exception {
        BusinessPlayerView view = build(server.url() + "/player/vod/720/index.m3u8");
        waitUntil("first frame", () -> events.contains("info3"));
        events.clear();
        view.reboot(new UrlMediaSource(Uri.parse(server.url() + "/player/vod/1080/index.m3u8")));
        waitUntil("second first frame " + events, () -> events.contains("info3"));
        assertEquals("STATE_STOP", events.get(0));
        assertTrue(view.getPlayController().getFinalVideoUrl().contains("/player/vod/1080/"));
        view.release();
    }

    /** The speed the user set stays on the new player that reboot(source) makes. */
    @Test
    public void rebootKeepsThePlaySpeed() throws Exception {
        BusinessPlayerView view = build(server.url() + "/player/vod/720/index.m3u8");
        waitUntil("first frame", () -> events.contains("info3"));
        view.getPlayController().setPlaySpeed(1.5f);
        events.clear();
        view.reboot(new UrlMediaSource(Uri.parse(server.url() + "/player/vod/1080/index.m3u8")));
        waitUntil("second first frame " + events, () -> events.contains("info3"));
        long position = view.getPlayController().getCurrentPosition();
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(3000, view.getPlayController().getCurrentPosition() - position);
        view.release();
    }

    /** A source no resolver knows ends the start-up with an error of the start-up (level 10) and no player. */
    @Test
    public void unknownSourceIsAStartUpError() {
        BusinessPlayerView view = new BusinessPlayerView.Builder(activity)
                .setMediaSource(new UrlMediaSource(Uri.parse(server.url() + "/x.m3u8"))).build();
        view.getPlaybackEventCenter().addPlayerListener(recorder);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error2001/10"), events);
        assertFalse(view.getPlayController().isPlaying());
    }
}
