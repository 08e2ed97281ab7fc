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
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;
import androidx.recyclerview.widget.RecyclerView;

import cn.lordarel.migutv.libcore.ProjectScreenManager;
import cn.lordarel.migutv.libcore.bean.display.CompBody;
import cn.lordarel.migutv.libcore.sdk.SDKConfig;
import cn.lordarel.migutv.libcore.sever.ILoginRouterServiceKt;
import cn.lordarel.migutv.libcore.viewmodel.StartConfigKt;
import cn.lordarel.migutv.libdisplay.presenter.CompA1Presenter;
import cn.lordarel.migutv.libpay.marketing.page.component.presenter.mine.MineSigninPresenter;
import cn.lordarel.migutv.liblegodisplay.layout.DisplayFragment;
import cn.lordarel.migutv.liblegodisplay.presenter.PosterItemViewHelper;
import cn.lordarel.migutv.liblegodisplay.presenter.PresenterPool;
import cn.lordarel.migutv.liblegodisplay.widget.PosterItemView;
import cn.lordarel.migutv.setting.record.presenter.mine.presenter.history.MineHistoryPresenter;

import com.cmcc.migux.localStorage.SPHelper;
import com.google.gson.Gson;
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
        SPHelper.put(SplashActivity.KEY_FIRST_LAUNCHER, true);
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
        View poster = found[0];
        while (!(poster instanceof PosterItemView)) poster = (View) poster.getParent();
        poster.performClick();
        Intent sports = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), sports.getComponent().getClassName());
        assertTrue(sports.getExtras().toString().contains("SPORTS"));

        // 5 s after the launch: the screen saver fetches its ad and the projection server starts
        for (int i = 0; i < 3 && !called(server, "/ad/v1/native", "screen_saver"); i++) {
            waitFor(() -> called(server, "/ad/v1/native", "screen_saver"));
        }
        assertTrue(called(server, "/ad/v1/native", "screen_saver"));
        waitFor(() -> ProjectScreenManager.getSingleton().getState() == ProjectScreenManager.State.STARTED);
        assertEquals(ProjectScreenManager.State.STARTED, ProjectScreenManager.getSingleton().getState());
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

    /** Every style that the start registers draws its floor: its items' titles, or a row that holds them. */
    @Test
    public void everyRegisteredStyleDrawsItsItems() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SplashInitHelper.INSTANCE.hashCode();
        String[] styles = {"BaseStyle_A1", "BaseStyle_A2", "BaseStyle_A3", "BaseStyle_A4", "BaseStyle_A6", "BaseStyle_A7",
                "BaseStyle_A8", "SpecialStyle_B1", "SpecialStyle_B3", "SpecialStyle_B5", "BaseStyleC1", "BaseStyleC2",
                "BaseStyleC3", "BaseStyleC4", "BaseStyleC5", "BaseStyleC6", "LABEL-02", "LABEL-01", "LOCAL_BOTTOM",
                "PC_GENERAL_BOTTOM-01", "AD-04", "AD-05", "AD-06", "AD-08", "dynamic-01", "RANKING-02", "RANKING-03",
                "RANKING-14", "RECOMMEND-02", "FIRST_SCREEN_FIXED-03", "RECOMMEND-01", "TOP_IMG_BOTTOM_TXT-04",
                "TROUBLE_SHOOTING-01", "TEXT-01", "MEMBER_CARD_EXCHANGE_BUTTON-01", "MARKETING_ACTIVITY_COLUMN",
                "SIGN_IN_FLOOR", "MY_HOME-HISTORY-01", "GUESS-01", "MY_HOME-HISTORY", "MY_HOME-WATCHINGLIST",
                "USER_IDENTITY_TAB-01"};
        for (String style : styles) {
            CompBody body = new Gson().fromJson("{\"compStyle\":\"" + style + "\",\"data\":[{\"title\":\"First\"},"
                    + "{\"title\":\"Second\"}]}", CompBody.class);
            Presenter presenter = PresenterPool.getPresenter(style);
            assertNotNull(style, presenter);
            Presenter.ViewHolder holder = presenter.onCreateViewHolder(new FrameLayout(home));
            presenter.onBindViewHolder(holder, body);
            RecyclerView row = findRow(holder.view);
            assertTrue(style, findText(holder.view, "First") != null
                    || row != null && row.getAdapter().getItemCount() == 2);
        }
    }

    private static RecyclerView findRow(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView row = findRow(((ViewGroup) view).getChildAt(i));
                if (row != null) return row;
            }
        }
        return null;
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
