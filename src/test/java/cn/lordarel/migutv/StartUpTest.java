package cn.lordarel.migutv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;
import androidx.recyclerview.widget.RecyclerView;

import cn.lordarel.migutv.libcore.ProjectScreenManager;
import cn.lordarel.migutv.libcore.bean.display.CompBody;
import cn.lordarel.migutv.libcore.sdk.SDKConfig;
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
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/** The launcher and the start-up sequence that the splash runs (SplashInitHelper.initSomething). */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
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

    /** The Activity that the manifest names as the TV launcher, started as the system starts it. */
    private static Activity launch() throws Exception {
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER).setPackage("cn.lordarel.migutv"), 0);
        return Robolectric.buildActivity(Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class))
                .setup().get();
    }

    /**
     * The launcher registers the floors' presenters, stores the udid, loads the app's global
     * settings, corner marks and device abilities, sets up the login SDK and asks for the
     * video-loading ad; the home page then shows a floor of a registered style.
     */
    @Test
    public void launchRunsTheStartUpAndHomeShowsItsFloors() throws Exception {
        LocalServer server = LocalServer.start();
        server.clearCalls();
        SPHelper.put(StartConfigKt.KEY_GLOBAL2, "");
        SPHelper.put(SplashActivity.KEY_FIRST_LAUNCHER, true);
        Activity splash = launch();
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

        Activity splash = launch();
        waitFor(() -> called(server, "/ad/v1/native", "screen_boot"));
        assertTrue(called(server, "/ad/v1/native", "screen_boot"));
        assertEquals("1", SPHelper.getString("startScreen"));
        // the splash's wait ends here (its ad shown, then Back), not with its ad shown in a later test
        waitFor(() -> splash.findViewById(cn.lordarel.migutv.libad.R.id.text_back) != null || splash.isFinishing());
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** A registered style draws its floor by its layout's kind: poster tiles, a row, or text only. */
    @Test
    public void registeredStylesDrawTheirItems() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SplashInitHelper.INSTANCE.hashCode();
        String[] styles = {"SpecialStyle_B1", "BaseStyle_A2", "TEXT-01"};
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

    static TextView findText(View view, String text) {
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
