package cn.lordarel.migutv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import cn.lordarel.migutv.libcore.FunctionKt;
import cn.lordarel.migutv.libcore.arouter.ARouterManager;
import cn.lordarel.migutv.libcore.bean.display.CompBody;
import cn.lordarel.migutv.libcore.provider.IAccountProvider;
import cn.lordarel.migutv.libdisplay.match.majorsports.MajorSportsCompetitionsActivity;
import cn.lordarel.migutv.liblegodisplay.layout.DisplayFragment;
import cn.lordarel.migutv.libpay.ui.ContractManagerActivity;
import cn.lordarel.migutv.libpay.ui.orderpage.OrderPageActivity;
import cn.lordarel.migutv.libplaydetail.immersive.ImmersiveVodDetailActivity;
import cn.lordarel.migutv.setting.MineActivity;
import cn.lordarel.migutv.setting.record.ui.actviity.RecordHistoryListActivity;
import cn.lordarel.migutv.setting.record.ui.actviity.TeamDetailActivity;
import cn.zendarel.ad.ui.ScreenBootUi;
import cn.zendarel.ad.utils.AdCommonUtils;

import com.alibaba.fastjson.JSONArray;
import com.cmcc.migux.localStorage.SPHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrerex.capability.router.ArouterServiceManager;
import com.valrerex.foundation.bean.arouter.Action;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;
import localserver.endpoints.Records;

/** Routes and joins: the screens that actions open, the boot ad, the user centre and what it leads to. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
        SplashInitHelper.INSTANCE.hashCode(); // the start's presenters
        ArouterServiceManager.provide(IAccountProvider.class)
                .setLoginInfo("{\"uname\":\"小咪\",\"userInfo\":{\"userId\":\"u-1\",\"userToken\":\"tk\"}}");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The floor of [compStyle] on a display page, scrolled into view. */
    private static View floor(FragmentActivity host, String compStyle) throws InterruptedException {
        DisplayFragment page = (DisplayFragment) host.getSupportFragmentManager().getFragments().get(0);
        VerticalGridView grid = page.getGridView();
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        ObjectAdapter rows = FunctionKt.getObjectAdapter(grid);
        int index = -1;
        for (int i = 0; i < rows.size(); i++) if (compStyle.equals(((CompBody) rows.get(i)).getCompStyle())) index = i;
        assertTrue("no floor " + compStyle, index >= 0);
        grid.setSelectedPosition(index);
        int at = index;
        waitFor(() -> grid.findViewHolderForAdapterPosition(at) != null);
        return grid.findViewHolderForAdapterPosition(at).itemView;
    }

    /** Clicks the item that shows [text] in [floor] and answers the screen that it opens. */
    private static Intent click(Activity host, View floor, String text) throws InterruptedException {
        waitFor(() -> findText(floor, text) != null);
        View item = findText(floor, text);
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    private static Intent route(Activity from, String type, String pageId) {
        Action action = new Action();
        action.type = type;
        action.params.pageID = pageId;
        ARouterManager.router(from, action);
        return shadowOf(from).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** A home tile with JUMP_DETAIL_PAGE opens the detail page with its content id and page type. */
    @Test
    public void aHomeTileOpensTheDetailPageOfItsContent() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent next = click(home, floor(home, "SpecialStyle_B8"), "电影");
        assertEquals(ImmersiveVodDetailActivity.class.getName(), screen(next));
        assertEquals("10001", next.getStringExtra("contentID"));
        assertEquals("1", next.getStringExtra("detailPageType"));
    }

    /** Each action type opens its screen; a match detail without a page id opens the match page; a type with no screen opens nothing. */
    @Test
    public void eachActionTypeOpensItsScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(OrderPageActivity.class.getName(), screen(route(home, "JUMP_UNICAST_PAGE", "ORDER_INFO_LIST_PAGE")));
        assertEquals(MajorSportsCompetitionsActivity.class.getName(), screen(route(home, "JUMP_ALL_MATCH_PAGE", null)));
        Intent rotation = route(home, "JUMP_SPECIAL_ROTATION_PAGE", "SPORTS");
        assertEquals("SPORTS", rotation.getStringExtra(ARouterManager.EXTRA_PAGE_ID));
        assertEquals(MineActivity.class.getName(), screen(route(home, "JUMP_INNER_NEW_PAGE", MineActivity.PAGE_ID)));

        Action match = new Action();
        match.type = "JUMP_INNER_NEW_PAGE";
        match.params.detailPageType = "6";
        match.params.extra.put("mgdbID", "M1001");
        ARouterManager.router(home, match);
        assertEquals("WORLDCUP_DETAIL", shadowOf(home).getNextStartedActivity().getStringExtra(ARouterManager.EXTRA_PAGE_ID));

        assertNull(route(home, "JUMP_TV_MEMBER_CENTER", null));
    }

    /** From the second launch the splash shows the boot ad; Back, or the countdown's end, goes on to home. */
    @Test
    public void aSecondLaunchShowsTheBootAdThenHome() throws Exception {
        SPHelper.put(SplashActivity.KEY_FIRST_LAUNCHER, false);
        try {
            for (boolean back : new boolean[]{true, false}) {
                AdCommonUtils.getInstance().release();
                SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
                ScreenBootUi[] ad = {null};
                waitFor(() -> (ad[0] = bootAd(splash.getWindow().getDecorView())) != null);
                assertNull(shadowOf(splash).getNextStartedActivity());
                if (back) {
                    splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                } else {
                    // the countdown starts when the ad's picture shows (Robolectric decodes none)
                    ad[0].countDownAdTimer();
                    TextView countdown = splash.findViewById(cn.lordarel.migutv.libad.R.id.text_back);
                    assertTrue(countdown.getText().toString().startsWith("广告倒计时 5 秒"));
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
                    assertNull(shadowOf(splash).getNextStartedActivity());
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                }
                assertEquals(HomeActivity.class.getName(), screen(shadowOf(splash).getNextStartedActivity()));
                assertTrue(splash.isFinishing());
            }
        } finally {
            SPHelper.put(SplashActivity.KEY_FIRST_LAUNCHER, true);
        }
    }

    private static ScreenBootUi bootAd(View view) {
        if (view instanceof ScreenBootUi) return (ScreenBootUi) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ScreenBootUi found = bootAd(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The user centre opens from home; its floors open the history, favourites, order and contracts pages and show the reservations. */
    @Test
    public void theUserCentreOpensFromHomeAndLeadsToItsPages() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent next = click(home, floor(home, "BaseStyle_A1"), "我的");
        assertEquals(MineActivity.class.getName(), screen(next));
        MineActivity mine = Robolectric.buildActivity(MineActivity.class, next).setup().get();

        Intent history = click(mine, floor(mine, "MY_HOME-HISTORY"), "观看历史");
        assertEquals(RecordHistoryListActivity.class.getName(), screen(history));
        assertEquals(0, history.getIntExtra(RecordHistoryListActivity.EXTRA_TAB_INDEX, -1));
        Intent favourites = click(mine, floor(mine, "MY_HOME-WATCHINGLIST"), "我的收藏");
        assertEquals(1, favourites.getIntExtra(RecordHistoryListActivity.EXTRA_TAB_INDEX, -1));
        assertEquals(OrderPageActivity.class.getName(), screen(click(mine, floor(mine, "USER_IDENTITY_TAB-01"), "我的订单")));
        assertEquals(ContractManagerActivity.class.getName(), screen(click(mine, floor(mine, "USER_IDENTITY_TAB-01"), "自动续费")));

        // the reservation floor: the server's reservations as cards, then the card to all of them
        View reservations = floor(mine, "MY_HOME-ACTION");
        waitFor(() -> findText(reservations, "山东泰山") != null);
        RecyclerView cards = reservations.findViewById(cn.lordarel.migutv.setting.R.id.appointment_list);
        assertEquals(4, cards.getAdapter().getItemCount());
        Intent match = click(mine, reservations, "山东泰山");
        assertEquals("WORLDCUP_DETAIL", match.getStringExtra(ARouterManager.EXTRA_PAGE_ID));
    }

    /** An upcoming match's card on home opens its count-down, the 预约 bar focused with the user's reservation (已预约): OK cancels it and 我的预约 lists it no more; OK again reserves it, and the user centre lists it on its return. */
    @Test
    public void anUpcomingMatchFromHomeShowsItsReservationAndCancelsIt() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ImmersiveVodDetailActivity page = Robolectric.buildActivity(ImmersiveVodDetailActivity.class,
                click(home, floor(home, "SpecialStyle_B6"), "山东泰山")).setup().get();
        View screen = page.findViewById(android.R.id.content);
        waitFor(() -> screen.findFocus() != null && screen.findFocus().getId() == cn.lordarel.migutv.video.playing.R.id.llAppointment
                && findText(screen.findFocus(), "已预约") != null);
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> findText(screen.findFocus(), "预约") != null);

        ActivityController<MineActivity> mine = Robolectric.buildActivity(MineActivity.class, route(page, "JUMP_INNER_NEW_PAGE", MineActivity.PAGE_ID)).setup();
        View reservations = floor(mine.get(), "MY_HOME-ACTION");
        waitFor(() -> findText(reservations, "皇家马德里") != null);
        assertNull(findText(reservations, "山东泰山"));

        mine.pause();
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> findText(screen.findFocus(), "已预约") != null);
        mine.resume();
        View again = floor(mine.get(), "MY_HOME-ACTION");
        waitFor(() -> findText(again, "红队") != null);
    }

    private static RecordHistoryListActivity records(int tab) {
        return Robolectric.buildActivity(RecordHistoryListActivity.class,
                RecordHistoryListActivity.intent(org.robolectric.RuntimeEnvironment.getApplication(), tab)).setup().get();
    }

    private static java.util.List<String> ids(JSONArray records) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (Object o : records) ids.add(((java.util.Map<?, ?>) o).get("pID").toString());
        return ids;
    }

    private static void deleteFirst(RecordHistoryListActivity page) throws InterruptedException {
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        View first = page.getRecordsView().getLayoutManager().findViewByPosition(0);
        first.requestFocus();
        assertEquals(View.VISIBLE, first.findViewById(cn.lordarel.migutv.setting.R.id.item_root_delete_tab).getVisibility());
        first.performClick();
    }

    /** The history page shows a page of records, the next one at the row's end and the recommendations; a delete is gone after a reload. */
    @Test
    public void historyPageDeletesARecordForGood() throws Exception {
        server.state.remove("recordHistory");
        RecordHistoryListActivity page = records(RecordHistoryListActivity.HISTORY);
        RecyclerView row = page.getRecordsView();
        waitFor(() -> row.getAdapter().getItemCount() == 12);
        waitFor(() -> page.getRecommendView().getAdapter() != null && page.getRecommendView().getAdapter().getItemCount() == 3);
        LiveEventBus.get("key_right_boundary", Boolean.class).post(true);
        waitFor(() -> row.getAdapter().getItemCount() == 14);

        deleteFirst(page);
        waitFor(() -> row.getAdapter().getItemCount() == 13);
        assertFalse(ids(Records.history(server)).contains("h1"));
        RecordHistoryListActivity reloaded = records(RecordHistoryListActivity.HISTORY);
        waitFor(() -> reloaded.getRecordsView().getAdapter().getItemCount() == 12);
        assertNotNull(findText(reloaded.getRecordsView(), "节目 h2"));
        assertNull(findText(reloaded.getRecordsView(), "节目 h1"));
    }

    /** The favourites page cancels a favourite on the server; a click outside delete mode opens its detail. */
    @Test
    public void favouritesPageCancelsAFavourite() throws Exception {
        server.state.remove("recordFavourites");
        RecordHistoryListActivity page = records(RecordHistoryListActivity.FAVOURITES);
        RecyclerView row = page.getRecordsView();
        waitFor(() -> row.getAdapter().getItemCount() == 5);
        row.getLayoutManager().findViewByPosition(1).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals("f2", detail.getStringExtra("contentID"));

        deleteFirst(page);
        waitFor(() -> row.getAdapter().getItemCount() == 4);
        assertEquals(java.util.List.of("f2", "f3", "f4", "f5"), ids(Records.favourites(server)));
    }

    /** The pages that served items open are served: a match detail leads to a team's schedule. */
    @Test
    public void matchPagesAndTheTeamScheduleAreServed() throws Exception {
        HomeActivity detail = Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra(ARouterManager.EXTRA_PAGE_ID, "WORLDCUP_DETAIL")).setup().get();
        Intent next = click(detail, floor(detail, "SpecialStyle_B8"), "皇家马德里");
        assertEquals(TeamDetailActivity.class.getName(), screen(next));
        TeamDetailActivity team = Robolectric.buildActivity(TeamDetailActivity.class, next).setup().get();
        waitFor(() -> team.getGridView().getAdapter().getItemCount() == 2);
        assertEquals("皇家马德里", team.getTitleView().getText().toString());
    }
}
