package com.valrerex.capability.belvavex.mediacontext;

import static com.ixvevik.player.PlayerEngineTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.valrerex.capability.belvavex.mediacontext.source.MediaItem;
import com.valrerex.capability.belvavex.player.impl.videoview.ScaledVideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

/** The simple media context on its three cores, and its retry and error rules. */
@RunWith(RobolectricTestRunner.class)
public class MediaContextTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final FrameLayout slot = new FrameLayout(context);
    private LocalServer server;

    private final MGMediaContext.Listener recorder = new MGMediaContext.Listener() {
        @Override
        public void onPlayStateChanged(MGMediaContext.PlayState newState, MGMediaContext.PlayState originState) {
            events.add(newState.name());
        }

        @Override
        public void onPrepared() {
            events.add("prepared");
        }

        @Override
        public void onInfo(int info, Bundle extra) {
            events.add("info" + info + (info == 10 ? "->core" + extra.getInt("player_core_mode") : ""));
        }

        @Override
        public void onError(int error, Bundle extra) {
            events.add("error" + error + "/" + extra.getInt("origin_code"));
        }

        @Override
        public void onVideoComplete() {
            events.add("complete");
        }

        @Override
        public void onPlayPercentChanged(int percent, int position, long duration) {
            events.add("percent" + percent);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
    }

    private MGMediaContext start(String url, int core, int render, int retry) {
        MGMediaContext mediaContext = new MGMediaContextImpl(context);
        mediaContext.addPlayerListener(recorder);
        mediaContext.setMediaItem(new MediaItem(url));
        mediaContext.prepare(slot, core, render, retry);
        mediaContext.start();
        shadowOf(Looper.getMainLooper()).idle();
        return mediaContext;
    }

    /** The system hands its surface to the player view in the slot, as a window would. */
    private void surfaceCreated() {
        SurfaceView view = (SurfaceView) slot.getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(view)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean has(String event) {
        return events.contains(event);
    }

    /** The engine core, the system MediaPlayer core and the VideoView core each play the item in the slot. */
    @Test
    public void playsOnEachCore() throws Exception {
        String url = server.url() + "/player/vod/720/index.m3u8";
        MGMediaContext engine = start(url, 2, 2, -1);
        waitUntil("first frame " + events, () -> has("info4"));
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertTrue(engine.isPlaying());
        assertEquals(3000, engine.getCurrentPosition());
        assertEquals(24500, engine.getDuration());
        assertTrue(has("percent12"));
        engine.stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MGMediaContext.PlayState.STOPPED, engine.getPlayState());
        assertEquals(0, slot.getChildCount());

        events.clear();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(24500, 0));
        MGMediaContext system = start(url, 3, 1, -1);
        surfaceCreated();
        assertTrue(has("prepared"));
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(system.isPlaying());
        assertEquals(2000, system.getCurrentPosition());
        system.stop();

        events.clear();
        MGMediaContext videoView = start(url, 1, 2, -1);
        assertEquals("VideoView renders on a surface", 1, videoView.getRenderViewType());
        ScaledVideoView view = (ScaledVideoView) slot.getChildAt(0);
        ShadowVideoView shadow = Shadow.extract(view);
        assertEquals(url, shadow.getVideoPath());
        shadow.getOnPreparedListener().onPrepared(null);
        assertTrue(has("prepared"));
        assertTrue(videoView.isPlaying());
        shadow.getOnCompletionListener().onCompletion(null);
        assertTrue(has("complete"));
        assertEquals(MGMediaContext.PlayState.COMPLETED, videoView.getPlayState());
        videoView.release();
    }

    /** A failing engine play is tried once more on the system player; when that fails too, the error is reported. */
    @Test
    public void errorRetriesOnceOnNextCore() throws Exception {
        String url = server.url() + "/player/vod/missing/index.m3u8";
        ShadowMediaPlayer.addException(DataSource.toDataSource(url), new java.io.IOException("404"));
        MGMediaContext mediaContext = start(url, 2, 1, 1);
        waitUntil("core switch " + events, () -> has("info10->core3"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, mediaContext.getPlayCoreMode());
        assertFalse("no error while retrying " + events, events.stream().anyMatch(e -> e.startsWith("error")));
        surfaceCreated();
        assertEquals(1, events.stream().filter(e -> e.startsWith("error")).count());
        assertTrue(events.contains("error1001/1"));
        assertEquals(MGMediaContext.PlayState.ERROR, mediaContext.getPlayState());
    }

    /** The video size is the stream's width and height (the master playlist's first variant). */
    @Test
    public void reportsVideoSize() throws Exception {
        MGMediaContext mediaContext = start(server.url() + "/player/vod/index.m3u8", 2, 2, -1);
        waitUntil("first frame " + events, () -> has("info4"));
        assertEquals(new Size(1280, 720), mediaContext.getVideoSize());
        mediaContext.stop();
    }

    /** A blank play URL is an error of the item (no player view, no crash), without retry on another core. */
    @Test
    public void blankUrlIsAnError() {
        MGMediaContext mediaContext = start(" ", 3, 1, -1);
        assertTrue(events.toString(), has("error1001/1002"));
        assertEquals(MGMediaContext.PlayState.ERROR, mediaContext.getPlayState());
        assertEquals(0, slot.getChildCount());
    }

    /** A stop right after start, before the queued calls ran, leaves no player and nothing playing. */
    @Test
    public void stopRightAfterStartPlaysNothing() {
        MGMediaContext mediaContext = new MGMediaContextImpl(context);
        mediaContext.addPlayerListener(recorder);
        mediaContext.setMediaItem(new MediaItem(server.url() + "/player/vod/720/index.m3u8"));
        mediaContext.prepare(slot, 2, 2, -1);
        mediaContext.start();
        mediaContext.stop();
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertFalse(events.toString(), has("STARTED"));
        assertEquals(0, slot.getChildCount());
        assertEquals(MGMediaContext.PlayState.STOPPED, mediaContext.getPlayState());
    }
}
