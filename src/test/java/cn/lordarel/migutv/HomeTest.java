package cn.lordarel.migutv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import cn.lordarel.migutv.libcore.arouter.ARouterManager;
import cn.lordarel.migutv.liblegodisplay.layout.DisplayFragment;
import cn.lordarel.migutv.libplaydetail.immersive.ImmersiveVodDetailActivity;

import com.valrerex.foundation.bean.arouter.Action;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWindowManagerGlobal;

import java.time.Duration;

import localserver.LocalServer;

/** The home page, its display page from the server and its routes. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static DisplayFragment open(Intent intent, LocalServer server, String path) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        for (int i = 0; i < 3000 && !called(server, path); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return (DisplayFragment) home.getSupportFragmentManager().getFragments().get(0);
    }

    private static boolean called(LocalServer server, String path) {
        for (LocalServer.Call call : server.calls()) if (path.equals(call.path)) return true;
        return false;
    }

    /** The remote, as the start command sends its keys: D-pad down to the second floor, ENTER opens the tile's page. */
    @Test
    public void remoteWalksTheFloorsAndOpensAPage() throws Exception {
        LocalServer server = LocalServer.start();
        server.clearCalls();
        boolean touchMode = ShadowWindowManagerGlobal.getInTouchMode();
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV
        try {
            // from the launcher, which registers the floors' presenters and opens the home page
            Intent launch = shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get()).getNextStartedActivity();
            DisplayFragment page = open(launch, server, "/display/v4/static/HOME");
            HomeActivity home = (HomeActivity) page.requireActivity();
            for (int i = 0; i < 3000 && page.getGridView().getChildCount() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertEquals(0, page.getGridView().getChildAdapterPosition(page.getGridView().getFocusedChild()));
            StartApp.send(home, "DPAD_DOWN");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(1, page.getGridView().getChildAdapterPosition(page.getGridView().getFocusedChild()));
            // the second floor's first tile is a detail page
            StartApp.send(home, "ENTER");
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(ImmersiveVodDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("10003", next.getStringExtra("contentID"));
            // on down through A1 and B2 to B6, whose third item is a match card
            for (int floor = 2; floor <= 4; floor++) {
                StartApp.send(home, "DPAD_DOWN");
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertEquals(floor, page.getGridView().getChildAdapterPosition(page.getGridView().getFocusedChild()));
            }
            for (String key : new String[]{"DPAD_RIGHT", "DPAD_RIGHT", "ENTER"}) StartApp.send(home, key);
            assertEquals("M1002", shadowOf(home).getNextStartedActivity().getStringExtra("contentID"));
        } finally {
            InstrumentationRegistry.getInstrumentation().setInTouchMode(touchMode);
        }
    }

    /** An inner-page route opens that page on the home screen; a page that fails to load shows the error. */
    @Test
    public void innerPageRouteAndFailedPage() throws Exception {
        LocalServer server = LocalServer.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Action action = new Action();
        action.type = "JUMP_INNER_NEW_PAGE";
        action.params.pageID = "NO_SUCH_PAGE";
        ARouterManager.router(home, action);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        DisplayFragment page = open(next, server, "/display/v4/static/NO_SUCH_PAGE");
        assertEquals("NO_SUCH_PAGE", page.getPageId());
        assertEquals(View.VISIBLE, page.getErrorView().getVisibility());

        action.type = "JUMP_NO_SUCH_SCREEN";
        ARouterManager.router(home, action);
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
