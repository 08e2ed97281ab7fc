package cn.lordarel.migutv.setting;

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
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;
import androidx.recyclerview.widget.RecyclerView;

import cn.lordarel.migutv.HomeActivity;
import cn.lordarel.migutv.libcore.arouter.ARouterManager;
import cn.lordarel.migutv.setting.dlna.FarManageActivity;
import cn.lordarel.migutv.setting.dlna.FarScreenActivity;
import cn.lordarel.migutv.setting.dlna.FarScreenFragment;
import cn.lordarel.migutv.setting.dlna.FarViewModel;
import cn.lordarel.migutv.setting.record.model.SubscribeBean;
import cn.lordarel.migutv.setting.record.model.TeamConfront;
import cn.lordarel.migutv.setting.record.model.TeamMatch;
import cn.lordarel.migutv.setting.record.presenter.mine.presenter.appointment.MineAppointmentItemPresenter;
import cn.lordarel.migutv.setting.record.presenter.teamdetail.TeamMatchPresenter;
import cn.lordarel.migutv.setting.record.ui.actviity.RecordHistoryListActivity;
import cn.lordarel.migutv.setting.record.ui.actviity.MessageCenterActivity;

import com.alibaba.fastjson.JSONArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import localserver.LocalServer;

/** Setting part: follow filter, reservation and team schedule cards, message centre. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static void waitFor(LocalServer server, String path) throws InterruptedException {
        for (int i = 0; i < 3000 && !called(server, path); i++) idle(1);
        idle(30);
    }

    private static boolean called(LocalServer server, String path) {
        for (LocalServer.Call call : server.calls()) if (path.equals(call.path)) return true;
        return false;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // ---- Message centre ----

    private static MessageCenterActivity openMessages(LocalServer server) throws Exception {
        server.state.remove("messages");
        server.clearCalls();
        MessageCenterActivity page = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        waitFor(server, MessageCenterActivity.URL_LIST);
        return page;
    }

    private static View row(MessageCenterActivity page, int position) {
        RecyclerView.ViewHolder holder = page.getGridView().findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** The message rows come from the server; focus marks one read, a click on one routes its jump. */
    @Test
    public void messageCentreShowsTheServersMessagesAndRoutesAClick() throws Exception {
        LocalServer server = LocalServer.start();
        MessageCenterActivity page = openMessages(server);
        assertEquals(3, page.getGridView().getAdapter().getItemCount());
        View first = row(page, 0);
        assertEquals("比赛提醒", text(first, R.id.tv_title));

        first.requestFocus();
        waitFor(server, MessageCenterActivity.URL_READ);
        JSONArray box = (JSONArray) server.state.get("messages");
        assertTrue(box.getJSONObject(0).getBooleanValue("isRead"));

        first.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("MATCH_LIST_TV", next.getStringExtra(ARouterManager.EXTRA_PAGE_ID));
    }

    /** An expired message does not jump: a toast says so. */
    @Test
    public void anExpiredMessageShowsAToastInsteadOfJumping() throws Exception {
        LocalServer server = LocalServer.start();
        MessageCenterActivity page = openMessages(server);
        row(page, 2).performClick();
        idle(5);
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("已过期"));
    }

    /** A long press turns delete mode on: a click deletes the row on the server; Back leaves the mode. */
    @Test
    public void deleteModeDeletesOnTheServerAndBackLeavesIt() throws Exception {
        LocalServer server = LocalServer.start();
        MessageCenterActivity page = openMessages(server);
        View second = row(page, 1);
        second.performLongClick();
        assertTrue(MessageCenterActivity.getModel());
        second.performClick();
        waitFor(server, MessageCenterActivity.URL_DELETE);
        assertEquals(2, ((JSONArray) server.state.get("messages")).size());
        assertEquals(2, page.getGridView().getAdapter().getItemCount());
        assertNull(shadowOf(page).getNextStartedActivity());

        View first = row(page, 0);
        first.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(MessageCenterActivity.getModel());
        assertFalse(page.isFinishing());
        first.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }

    /** A delete the server refuses keeps the row. */
    @Test
    public void aFailedDeleteKeepsTheRow() throws Exception {
        LocalServer server = LocalServer.start();
        MessageCenterActivity page = openMessages(server);
        server.failNext(MessageCenterActivity.URL_DELETE, 1);
        View first = row(page, 0);
        first.performLongClick();
        first.performClick();
        waitFor(server, MessageCenterActivity.URL_DELETE);
        assertTrue("the delete was sent", called(server, MessageCenterActivity.URL_DELETE));
        assertEquals(3, page.getGridView().getAdapter().getItemCount());
    }

    // ---- Follow filter ----

    /** The competition tabs come from the follow server; focusing one makes it the filter with its season. */
    @Test
    public void followFilterTabsComeFromTheServerAndFocusPicksTheFilter() throws Exception {
        LocalServer server = LocalServer.start();
        server.clearCalls();
        FilterFollowActivity2 page = Robolectric.buildActivity(FilterFollowActivity2.class).setup().get();
        waitFor(server, FilterFollowActivity2.URL_COMPETITIONS);
        RecyclerView tabs = page.getBinding().level1;
        assertEquals(3, tabs.getAdapter().getItemCount());

        View football = tabs.findViewHolderForAdapterPosition(0).itemView;
        tabs.findViewHolderForAdapterPosition(1).itemView.requestFocus();
        assertEquals("s-nba-26", page.getSelected().getSecond()); // basketball: seasonId
        // over 18 UTF-8 bytes: cut while unfocused, whole on focus
        assertEquals("英格兰足球···", text(football, R.id.item_tab_title));
        football.requestFocus();
        assertEquals("英格兰足球超级联赛", text(football, R.id.item_tab_title));
        assertEquals("c-epl", page.getSelected().getFirst());
        assertEquals("sfk-2026", page.getSelected().getSecond()); // football: seasonIdFk
        assertEquals("足球 · 英格兰足球超级联赛", page.getBinding().tvSubTitle.getText().toString());
    }

    // ---- Reservation cards, team schedule cards ----

    private static Presenter.ViewHolder bind(Presenter presenter, Activity host, Object item) {
        FrameLayout parent = new FrameLayout(host);
        host.setContentView(parent);
        Presenter.ViewHolder holder = presenter.onCreateViewHolder(parent);
        parent.addView(holder.view);
        presenter.onBindViewHolder(holder, item);
        return holder;
    }

    /** A reservation card shows its match by the server time; a click opens the match detail. */
    @Test
    public void reservationCardShowsTheMatchAndOpensItsDetail() throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        long now = System.currentTimeMillis();
        SubscribeBean coming = new SubscribeBean("m-100", "英超", "第10轮", "1", now + 3600_000L, now + 7200_000L, "0",
                Arrays.asList(new SubscribeBean.ConfrontTeam(null, "/a.png", "阿森纳", "-1"),
                        new SubscribeBean.ConfrontTeam(null, "/b.png", "切尔西", "-1")), null);
        MineAppointmentItemPresenter presenter = new MineAppointmentItemPresenter();
        Presenter.ViewHolder holder = bind(presenter, home, coming);
        assertEquals("未开始", text(holder.view, R.id.txt_antagonistic_action_status));
        assertEquals("VS", text(holder.view, R.id.txt_left_score));
        assertEquals("阿森纳", text(holder.view, R.id.txt_antagonistic_left_name));

        holder.view.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("WORLDCUP_DETAIL", next.getStringExtra(ARouterManager.EXTRA_PAGE_ID));

        // over: the scores show, home side (teamShowType "1": the second team) on the left
        SubscribeBean over = new SubscribeBean("m-101", "英超", "第9轮", "1", now - 7200_000L, now - 3600_000L, "1",
                Arrays.asList(new SubscribeBean.ConfrontTeam(null, "", "利物浦", "1"),
                        new SubscribeBean.ConfrontTeam(null, "", "曼城", "3")), null);
        holder = bind(presenter, home, over);
        assertEquals("回放", text(holder.view, R.id.txt_antagonistic_action_status));
        assertEquals("3", text(holder.view, R.id.txt_left_score));
        assertEquals("1", text(holder.view, R.id.txt_right_score));
        assertEquals("曼城", text(holder.view, R.id.txt_antagonistic_left_name));
    }

    /** The "more" card opens the reservations tab of the record list. */
    @Test
    public void moreReservationsCardOpensTheRecordList() throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SubscribeBean more = new SubscribeBean(null, null, null, null, null, null, null, null, null);
        Presenter.ViewHolder holder = bind(new MineAppointmentItemPresenter(), home, more);
        assertEquals(View.VISIBLE, holder.view.findViewById(R.id.view_more_group).getVisibility());
        holder.view.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(RecordHistoryListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(RecordHistoryListActivity.RESERVATIONS, next.getIntExtra(RecordHistoryListActivity.EXTRA_TAB_INDEX, -1));
    }

    /** A team schedule card shows the match state by server time; a click opens the match detail. */
    @Test
    public void teamScheduleCardShowsTheMatchAndOpensItsDetail() throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        long now = System.currentTimeMillis();
        TeamMatch live = new TeamMatch("c1", "", "中超", 1,
                Arrays.asList(new TeamConfront("t1", "", "0", "申花", 2, 0), new TeamConfront("t2", "", "0", "泰山", 1, 0)),
                0, "ds", now + 3600_000L, "", now - 600_000L, "1", "mgdb-7", "", "p", "r", "s", "2026", "", now - 600_000L,
                "0", "", "申花vs泰山");
        Presenter.ViewHolder holder = bind(new TeamMatchPresenter(), home, live);
        assertEquals("进行中", text(holder.view, R.id.txt_antagonistic_action_status));
        assertEquals("申花", text(holder.view, R.id.txt_antagonistic_left_name));
        holder.view.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A finished versus reservation that came without its teams shows VS. */
    @Test
    public void reservationCardWithoutTeamsShowsVs() throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        long now = System.currentTimeMillis();
        SubscribeBean noTeams = new SubscribeBean("m-102", "英超", "第8轮", "1", now - 7200_000L, now - 3600_000L, "1", null, null);
        Presenter.ViewHolder holder = bind(new MineAppointmentItemPresenter(), home, noTeams);
        assertEquals("回放", text(holder.view, R.id.txt_antagonistic_action_status));
        assertEquals("VS", text(holder.view, R.id.txt_left_score));
    }

    /** A partial refresh of a finished text-only schedule item without teams shows its state. */
    @Test
    public void teamScheduleTextItemWithoutTeamsRefreshes() throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        long now = System.currentTimeMillis();
        TeamMatch ceremony = new TeamMatch("c1", "", "中超", 0, Collections.emptyList(),
                0, "ds", now - 3600_000L, "", now - 7200_000L, "2", "mgdb-8", "", "p", "r", "s", "2026", "", now - 7200_000L,
                "0", "", "颁奖典礼");
        TeamMatchPresenter presenter = new TeamMatchPresenter();
        Presenter.ViewHolder holder = bind(presenter, home, ceremony);
        presenter.onBindViewHolder(holder, ceremony, Collections.singletonList("refresh"));
        assertEquals("回放", text(holder.view, R.id.txt_no_antagonistic_status));
    }

    // ---- Far-screen binding ----

    /** A phone opening the TV's bind address, as its scan would. */
    private static void phoneBinds(LocalServer server, String tv, String phone) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url()
                + "/far-screen/v1/bind?tvId=" + tv + "&device=" + java.net.URLEncoder.encode(phone, "UTF-8")).openConnection();
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    /** The binding screen shows this TV's bind address and leads to the bound devices. */
    @Test
    public void farScreenShowsTheBindAddressAndOpensTheDevices() throws Exception {
        LocalServer server = LocalServer.start();
        server.clearCalls();
        FarScreenActivity page = Robolectric.buildActivity(FarScreenActivity.class).setup().get();
        waitFor(server, FarViewModel.URL_BIND_CODE);
        FarScreenFragment fragment = (FarScreenFragment) page.getSupportFragmentManager().getFragments().get(0);
        String tv = com.cmcc.migux.util.ClientIdUtil.getClientId();
        assertTrue(fragment.getBinding().bindQrText.getText().toString()
                .endsWith("/far-screen/v1/bind?tvId=" + tv));
        fragment.getBinding().myDeviceManage.performClick();
        assertEquals(FarManageActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** The bound phones come from the server; delete mode removes one, the clear button all of them. */
    @Test
    public void boundDevicesCanBeRemovedOneByOneOrAll() throws Exception {
        LocalServer server = LocalServer.start();
        server.state.remove("far_devices");
        String tv = com.cmcc.migux.util.ClientIdUtil.getClientId();
        phoneBinds(server, tv, "Phone A");
        phoneBinds(server, tv, "Phone B");
        phoneBinds(server, tv, "Phone C");
        server.clearCalls();
        FarManageActivity page = Robolectric.buildActivity(FarManageActivity.class).setup().get();
        waitFor(server, FarViewModel.URL_DEVICES);
        View root = page.getSupportFragmentManager().getFragments().get(0).requireView();
        RecyclerView list = root.findViewById(R.id.gv_manage_list);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_ok_title).getVisibility());

        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Phone A", text(first, R.id.tv_top_name));
        first.performClick(); // not in delete mode: nothing happens
        first.performLongClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_back_title).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.deleate_btn).getVisibility());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(server, FarViewModel.URL_UNBIND);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("[Phone A, Phone C]", server.state.get("far_devices").toString().replaceAll(".*=", "").replace("}", ""));

        View clear = root.findViewById(R.id.deleate_btn);
        clear.requestFocus();
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        idle(5);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        server.clearCalls();
        ((cn.lordarel.migutv.setting.dlna.dialog.FarClearDialog) dialog).getBinding().leftBtn.performClick();
        waitFor(server, FarViewModel.URL_UNBIND);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.no_manage_cl).getVisibility());
    }

    // ---- Account page and sign-out ----

    private static cn.lordarel.migutv.libcore.provider.IAccountProvider signIn(String name) {
        cn.lordarel.migutv.libcore.provider.IAccountProvider account = com.valrerex.capability.router.ArouterServiceManager
                .provide(cn.lordarel.migutv.libcore.provider.IAccountProvider.class);
        account.setLoginInfo("{\"uname\":\"" + name + "\",\"userInfo\":{\"userId\":\"u-1\"}}");
        return account;
    }

    /** The user centre opens the account page; signing out there clears the account and closes both. */
    @Test
    public void signOutOnTheAccountPageReachesTheAccountState() throws Exception {
        cn.lordarel.migutv.libcore.provider.IAccountProvider account = signIn("小咪");
        com.cmcc.migux.localStorage.SPHelper.put("HOME_HISTORY_SAVE_LOCAL_CACHE", "[\"p1\"]");
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        assertEquals("小咪", mine.getUserView().getText().toString());
        mine.getAccountButton().performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(mine).getNextStartedActivityForResult();
        assertEquals(AccountActivity.class.getName(), forResult.intent.getComponent().getClassName());
        assertEquals(MineActivity.FINISH_RESULT_CODE, forResult.requestCode);

        AccountActivity page = Robolectric.buildActivity(AccountActivity.class, forResult.intent).setup().get();
        assertEquals("小咪", text(page.getWindow().getDecorView(), R.id.tvNumber));
        page.findViewById(R.id.mbOut).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.mbOut).performClick();
        idle(2);

        assertFalse(account.isLogin());
        assertEquals("", com.cmcc.migux.localStorage.SPHelper.getString("HOME_HISTORY_SAVE_LOCAL_CACHE", "x"));
        assertTrue(page.isFinishing());
        assertEquals(MineActivity.FINISH_RESULT_CODE, shadowOf(page).getResultCode());
        shadowOf(mine).receiveResult(forResult.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertTrue(mine.isFinishing());
    }

    /** Cancelling the sign-out keeps the account and the page. */
    @Test
    public void cancellingSignOutKeepsTheAccount() throws Exception {
        cn.lordarel.migutv.libcore.provider.IAccountProvider account = signIn("小咪");
        AccountActivity page = Robolectric.buildActivity(AccountActivity.class).setup().get();
        page.findViewById(R.id.mbOut).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.mbNoOut).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(account.isLogin());
        assertFalse(page.isFinishing());
    }

    // ---- Watch history grid (the adapter; its page and view model are not in yet) ----

    /** The history grid shows its posters; in delete mode the focused one shows its delete tab; a click reports its position. */
    @Test
    public void historyGridShowsPostersAndTheDeleteTabInDeleteMode() throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        cn.lordarel.migutv.setting.record.adapter.PersonHistoryContentListAdapter adapter =
                new cn.lordarel.migutv.setting.record.adapter.PersonHistoryContentListAdapter(home);
        int[] clicked = {-1};
        adapter.setOnItemClickListener((view, position) -> clicked[0] = position);
        adapter.setData(new java.util.ArrayList<>(Arrays.asList(
                new cn.lordarel.migutv.setting.record.model.HotWord("海上钢琴师", "/p1.png", false),
                new cn.lordarel.migutv.setting.record.model.HotWord("流浪地球", "/p2.png", false),
                new cn.lordarel.migutv.setting.record.model.HotWord("长安三万里", "/p3.png", false))));
        RecyclerView grid = new RecyclerView(home);
        grid.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(home, 3));
        grid.setAdapter(adapter);
        home.setContentView(grid);
        idle(2);

        View third = grid.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("长安三万里", text(third, R.id.poster_item_long_title));
        adapter.setOperationMode(cn.lordarel.migutv.setting.record.data.RecordDeleteOperationModeEnum.MODE_DELETE);
        third.requestFocus();
        assertEquals(View.VISIBLE, third.findViewById(R.id.item_root_delete_tab).getVisibility());
        grid.findViewHolderForAdapterPosition(0).itemView.requestFocus();
        assertEquals(View.GONE, third.findViewById(R.id.item_root_delete_tab).getVisibility());
        third.performClick();
        assertEquals(2, clicked[0]);

        adapter.removeItemData(1);
        idle(2);
        assertEquals(2, adapter.getItemCount());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, clicked[0]); // the shifted item reports its new position
    }
}
