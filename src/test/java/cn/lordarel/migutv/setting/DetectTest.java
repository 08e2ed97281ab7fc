package cn.lordarel.migutv.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.lordarel.migutv.HomeActivity;
import cn.lordarel.migutv.libcore.arouter.ARouterManager;
import cn.lordarel.migutv.libcore.arouter.ISettingProvider;

import com.valrerex.capability.router.ArouterServiceManager;
import com.valrerex.foundation.bean.arouter.Action;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/** The 4K playback self-test (DetectActivity). */
@RunWith(RobolectricTestRunner.class)
public class DetectTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Waits until the page has asked for [contentId]'s play URL and the answer has had time to arrive. */
    private static void waitForClip(LocalServer server, String contentId) throws InterruptedException {
        waitFor(() -> asked(server, contentId));
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static boolean asked(LocalServer server, String contentId) {
        for (LocalServer.Call call : server.calls()) {
            if (call.path.equals("/playurl/v1/play/playurl") && contentId.equals(call.query.get("contId"))) return true;
        }
        return false;
    }

    /** The self-test as its route opens it (the page's action under MG_BUNDLE_KEY), once it has [clip]'s play URL. */
    private static DetectActivity open(LocalServer server, String contentId, String clip) throws InterruptedException {
        server.clearCalls();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Action action = new Action();
        action.type = "JUMP_INNER_NEW_PAGE";
        action.params.pageID = "ABOUT_US_AND_4K_PAGE_ID";
        action.params.contentId = contentId;
        ARouterManager.router(home, action);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DetectActivity.class.getName(), next.getComponent().getClassName());
        DetectActivity page = Robolectric.buildActivity(DetectActivity.class, next).setup().get();
        waitForClip(server, clip);
        return page;
    }

    /** Whether the clip has played to its end (the end mark instead of the video). */
    private static boolean ended(DetectActivity page) {
        return page.findViewById(R.id.icDetectOver).findViewById(R.id.st_over_img).isShown();
    }

    private static boolean shown(DetectActivity page, int view) {
        return page.findViewById(view).isShown();
    }

    private static String text(DetectActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Start plays the clip of the about-us-and-4K page; once it ends, "clear" shows success and is stored. */
    @Test
    public void selfTestPlaysThePagesClipAndStoresASharpAnswer() throws Exception {
        ArouterServiceManager.provide(ISettingProvider.class).set4KDetect("");
        DetectActivity page = open(LocalServer.start(), null, "detect4k");
        assertEquals("开始检测", text(page, R.id.st_detectTv));

        page.findViewById(R.id.st_detect).performClick();
        assertTrue(shown(page, R.id.icDetectOver));
        assertFalse(shown(page, R.id.icDetectStart));
        waitFor(() -> ended(page));
        assertFalse(shown(page, R.id.st_video));

        page.findViewById(R.id.st_playOk).performClick();
        assertTrue(shown(page, R.id.icDetectSuccess));
        assertEquals("true", ArouterServiceManager.provide(ISettingProvider.class).get4KDetect());
    }

    /** An action's own clip skips the page; "blurry" shows the fail panel, and the next visit reads the answer. */
    @Test
    public void blurryAnswerShowsTheFailPanelAndIsReadNextTime() throws Exception {
        LocalServer server = LocalServer.start();
        DetectActivity page = open(server, "clip4k", "clip4k");
        page.findViewById(R.id.st_detect).performClick();
        waitFor(() -> ended(page));
        page.findViewById(R.id.st_playNo).performClick();
        assertTrue(shown(page, R.id.icDetectFail));
        for (LocalServer.Call call : server.calls()) assertFalse(call.path.endsWith("ABOUT_US_AND_4K_PAGE_ID"));

        DetectActivity again = open(server, "clip4k", "clip4k");
        assertEquals("重新检测", text(again, R.id.st_detectTv));
        assertEquals("上次检测结果：不支持4K", text(again, R.id.st_lastDetected));
    }

    /** A clip that fails to load shows the error panel; its retry plays the clip again. */
    @Test
    public void failedClipShowsTheErrorPanelWhoseRetryPlaysAgain() throws Exception {
        LocalServer server = LocalServer.start();
        DetectActivity page = open(server, "clip4k", "clip4k");
        server.failNext("/player/vod/720/index.m3u8", 1);
        page.findViewById(R.id.st_detect).performClick();
        waitFor(() -> shown(page, R.id.icDetectError));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("不支持播放4K"));

        page.findViewById(R.id.st_rest).performClick();
        assertTrue(shown(page, R.id.icDetectOver));
        waitFor(() -> ended(page));
    }
}
