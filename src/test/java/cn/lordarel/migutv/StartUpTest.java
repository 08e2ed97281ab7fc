package cn.lordarel.migutv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lordarel.migutv.libcore.sdk.SDKConfig;
import cn.lordarel.migutv.libcore.sever.ILoginRouterServiceKt;
import cn.lordarel.migutv.libcore.viewmodel.StartConfigKt;
import cn.lordarel.migutv.libdisplay.presenter.CompA1Presenter;
import cn.lordarel.migutv.libpay.marketing.page.component.presenter.mine.MineSigninPresenter;
import cn.lordarel.migutv.liblegodisplay.layout.DisplayFragment;
import cn.lordarel.migutv.liblegodisplay.presenter.PosterItemViewHelper;
import cn.lordarel.migutv.liblegodisplay.presenter.PresenterPool;
import cn.lordarel.migutv.setting.record.presenter.mine.presenter.history.MineHistoryPresenter;

import com.cmcc.migux.localStorage.SPHelper;
import com.valrerex.capability.request.config.HardConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/** S1: the start-up sequence that the splash runs (SplashInitHelper.initSomething). */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static boolean called(LocalServer server, String path, String bodyPart) {
        for (LocalServer.Call call : server.calls()) {
            if (path.equals(call.path) && (bodyPart == null || call.body.contains(bodyPart))) return true;
        }
        return false;
    }

    private static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * The launch registers the floors' presenters, stores the udid, loads the app's global
     * settings, corner marks and device abilities, sets up the login SDK and asks for the
     * video-loading ad; the home page then shows a floor of a registered style.
     */
    @Test
    public void launchRunsTheStartUpAndHomeShowsItsFloors() throws Exception {
        LocalServer server = LocalServer.start();
        server.clearCalls();
        SPHelper.put(StartConfigKt.KEY_GLOBAL2, "");
        SplashActivity splash = launch();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        assertTrue(PresenterPool.getPresenter("BaseStyle_A1") instanceof CompA1Presenter);
        assertTrue(PresenterPool.getPresenter("MY_HOME-HISTORY") instanceof MineHistoryPresenter);
        assertTrue(PresenterPool.getPresenter("SIGN_IN_FLOOR") instanceof MineSigninPresenter);
        assertFalse(SDKConfig.uuid.isEmpty());
        assertEquals(SDKConfig.uuid, SPHelper.getString("lordarel_tv_client_id"));
        assertEquals(SDKConfig.uuid, SPHelper.getString("lordarel_tv_oaid"));

        waitFor(() -> "/tips/a/vip.png".equals(PosterItemViewHelper.getPosterItemFlag("VIP", "setA"))
                && SPHelper.getString(StartConfigKt.KEY_GLOBAL2).contains("MAIN_HISTORY_SHOW")
                && HardConfig.getServiceHardConfig() != null && called(server, "/ad/v1/native", "video_loading"));
        assertEquals("/tips/b/live.png", PosterItemViewHelper.getPosterItemFlag("LIVE", "setB"));
        assertTrue(SPHelper.getString(StartConfigKt.KEY_GLOBAL2).contains("MAIN_HISTORY_SHOW"));
        assertTrue(HardConfig.getServiceHardConfig().h265Enable());
        assertTrue(called(server, "/ad/v1/native", "video_loading"));
        assertNotNull(ILoginRouterServiceKt.loginService());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        waitFor(() -> called(server, "/display/v4/static/HOME", null));
        DisplayFragment page = (DisplayFragment) home.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> page.getGridView().getAdapter().getItemCount() > 0);
        int floors = page.getGridView().getAdapter().getItemCount();
        page.getGridView().setSelectedPosition(floors - 1);
        TextView[] found = new TextView[1];
        waitFor(() -> (found[0] = findText(page.getGridView(), "热门电影")) != null);
        assertNotNull("the A1 floor shows its posters", found[0]);
    }

    /** The boot-screen ad starts from the second launch on, never on the first. */
    @Test
    public void bootAdStartsFromTheSecondLaunch() throws Exception {
        LocalServer server = LocalServer.start();
        SPHelper.put(SplashActivity.KEY_FIRST_LAUNCHER, true);
        SPHelper.put("startScreen", "");
        server.clearCalls();
        launch();
        waitFor(() -> called(server, "/ad/v1/native", "video_loading"));
        assertFalse(called(server, "/ad/v1/native", "screen_boot"));
        assertEquals("", SPHelper.getString("startScreen"));

        launch();
        waitFor(() -> called(server, "/ad/v1/native", "screen_boot"));
        assertTrue(called(server, "/ad/v1/native", "screen_boot"));
        assertEquals("1", SPHelper.getString("startScreen"));
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
