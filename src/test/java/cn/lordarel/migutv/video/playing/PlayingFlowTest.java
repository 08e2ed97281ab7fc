package cn.lordarel.migutv.video.playing;

import static com.ixvevik.player.PlayerEngineTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lordarel.migutv.libmediaplayer.MGPlayerVideoViewManager;
import cn.lordarel.migutv.libplaydetail.immersive.ImmersiveVodDetailActivity;
import cn.lordarel.migutv.video.playing.widget.mmkvdata.VideoPlayingHistoryRecord;

import com.valrerex.capability.belvavex.mediacontext.MGMediaContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/** The detail page plays its content through the playing flow's nodes, with its tips. */
@RunWith(RobolectricTestRunner.class)
public class PlayingFlowTest {

    private static final String PLAY_URL = "/playurl/v1/play/playurl";

    private static ActivityController<ImmersiveVodDetailActivity> open(String contentId) {
        Intent intent = new Intent().putExtra("contentID", contentId).putExtra("detailPageType", "1");
        return Robolectric.buildActivity(ImmersiveVodDetailActivity.class, intent).setup();
    }

    private static MGPlayerVideoViewManager playing(ImmersiveVodDetailActivity page) throws InterruptedException {
        MGPlayerVideoViewManager player = page.findViewById(R.id.player_manager);
        waitUntil("playing", () -> player.getPlayerState() == MGMediaContext.PlayState.STARTED);
        return player;
    }

    /** The texts that the tips over the video show, once they show [text]. */
    private static String tips(ImmersiveVodDetailActivity page, String text) throws InterruptedException {
        ViewGroup tips = page.findViewById(R.id.all_tips_container);
        waitUntil("tip " + text + " in " + texts(tips), () -> tips.getVisibility() == View.VISIBLE && texts(tips).contains(text));
        return texts(tips);
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Lets the page play on (looper time, with real time for the network) until [done]. */
    private static void playUntil(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 80 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(10);
        }
        assertTrue(what, done.getAsBoolean());
    }

    private static LocalServer.Call lastCall(LocalServer server, String path) {
        LocalServer.Call last = null;
        for (LocalServer.Call call : server.calls()) if (path.equals(call.path)) last = call;
        return last;
    }

    /** The basic data's program plays at the user's rate; opened again, the page resumes it where it was left. */
    @Test
    public void resumedContentStartsFromItsSavedPosition() throws Exception {
        LocalServer server = LocalServer.start();
        ActivityController<ImmersiveVodDetailActivity> first = open("1101");
        MGPlayerVideoViewManager player = playing(first.get());
        assertEquals("3", lastCall(server, PLAY_URL).query.get("rateType"));
        playUntil("played 8 s", () -> player.getVideoCurrentPosition() >= 8000);
        first.pause().stop().destroy();
        long saved = VideoPlayingHistoryRecord.getInstance().readMgdbidHistory("1101").getPosition();
        assertTrue(saved >= 8000);

        server.clearCalls();
        MGPlayerVideoViewManager again = playing(open("1101").get());
        assertEquals("1101", lastCall(server, PLAY_URL).query.get("contId"));
        playUntil("prepared", () -> again.getVideoDuration() > 0);
        assertTrue("resumed at " + again.getVideoCurrentPosition(), again.getVideoCurrentPosition() >= saved);
    }

    /** The play URL's stream plays on; a program not bought (vip) plays nothing and shows the pay guide. */
    @Test
    public void contentPlaysAndUnpaidContentShowsThePayGuide() throws Exception {
        LocalServer.start();
        MGPlayerVideoViewManager player = playing(open("1201").get());
        playUntil("position advances", () -> player.getVideoCurrentPosition() >= 3000);

        ImmersiveVodDetailActivity vip = open("vip1201").get();
        tips(vip, "本节目为会员专享，开通会员即可观看");
        MGPlayerVideoViewManager none = vip.findViewById(R.id.player_manager);
        assertNotEquals(MGMediaContext.PlayState.STARTED, none.getPlayerState());
    }

    /** A play-URL service that can't be reached shows the error tip over the video; so does a stream that fails again on its one retry. */
    @Test
    public void unreachablePlayUrlShowsTheErrorTip() throws Exception {
        LocalServer server = LocalServer.start();
        server.failNext(PLAY_URL, 10);
        try {
            tips(open("1301").get(), "节目获取失败，请稍后再试");
        } finally {
            server.failNext(PLAY_URL, 0);
        }
        String stream = "/player/vod/720/index.m3u8";
        server.failNext(stream, 10);
        server.clearCalls();
        try {
            tips(open("1302").get(), "节目获取失败，请稍后再试");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(2, server.calls().stream().filter(call -> stream.equals(call.path)).count());
        } finally {
            server.failNext(stream, 0);
        }
    }

    /** From the flow: a trial plays with the trial tip, and its end stops it with the member-order guide. */
    @Test
    public void trialPlaysWithItsTipsToItsEnd() throws Exception {
        LocalServer.start();
        ImmersiveVodDetailActivity page = open("trial1401").get();
        MGPlayerVideoViewManager player = playing(page);
        tips(page, "试看中，开通会员观看完整节目");
        ViewGroup tips = page.findViewById(R.id.all_tips_container);
        playUntil("trial end", () -> texts(tips).contains("试看结束，开通会员观看完整节目"));
        assertEquals(MGMediaContext.PlayState.STOPPED, player.getPlayerState());
    }
}
