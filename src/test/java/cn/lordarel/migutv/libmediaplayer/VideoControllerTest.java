package cn.lordarel.migutv.libmediaplayer;

import static com.ixvevik.player.PlayerEngineTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import com.valrerex.capability.belvavex.mediacontext.MGMediaContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

/** The D-pad seek bar over the simple player. */
@RunWith(RobolectricTestRunner.class)
public class VideoControllerTest {
    private LocalServer server;
    private MGPlayerVideoViewManager manager;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = new MGPlayerVideoViewManager(activity);
        activity.setContentView(manager);
        manager.setVideoPath(server.url() + "/player/vod/720/index.m3u8", "Final", "");
        waitUntil("playing", () -> manager.getPlayerState() == MGMediaContext.PlayState.STARTED && manager.getVideoDuration() > 0);
    }

    private void key(int action, int code) {
        manager.dispatchKeyEvent(new KeyEvent(action, code));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The controller's binding shows and hides the controller itself (the root of its layout). */
    private View bar() {
        return manager.findViewById(R.id.video_controller);
    }

    /** A right press shows the bar 10 s ahead, the release seeks there, and the bar hides 2 s later. */
    @Test
    public void rightKeySeeksAndBarHides() {
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, bar().getVisibility());
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(View.VISIBLE, bar().getVisibility());
        SeekBar progress = manager.findViewById(R.id.video_progress);
        assertEquals(24500, progress.getMax());
        assertEquals(12000, progress.getProgress());
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(12000, manager.getVideoCurrentPosition(), 100);
        shadowOf(Looper.getMainLooper()).idleFor(2100, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, bar().getVisibility());
    }

    /** A live pendant only shows the bar, pinned full: the keys seek nothing. */
    @Test
    public void livePendantDoesNotSeek() {
        manager.setLiveState(MGPlayerVideoViewManager.VideoState.PENDANT_LIVE);
        manager.setLiveStartPlayBill(System.currentTimeMillis() - 60_000);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT);
        SeekBar progress = manager.findViewById(R.id.video_progress);
        assertEquals(View.VISIBLE, bar().getVisibility());
        assertEquals(progress.getMax(), progress.getProgress());
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT);
        manager.setLiveState(MGPlayerVideoViewManager.VideoState.VOD);
        assertTrue(manager.getVideoCurrentPosition() >= 1000);
    }

    /** A trial video calls the member-order callback once it plays past the trial length. */
    @Test
    public void trialEndsWithMemberOrder() {
        int[] calls = {0};
        manager.mIsTrialVideo = true;
        manager.mTrySeeDuration = "6";
        manager.mMemberOrderCallback = () -> {
            calls[0]++;
            return kotlin.Unit.INSTANCE;
        };
        VideoController controller = manager.findViewById(R.id.video_controller);
        controller.startProgress();
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals(0, calls[0]);
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        assertEquals(1, calls[0]);
    }
}
