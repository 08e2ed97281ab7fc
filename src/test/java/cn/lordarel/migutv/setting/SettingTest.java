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
import cn.lordarel.migutv.setting.record.model.SubscribeBean;
import cn.lordarel.migutv.setting.record.model.TeamConfront;
import cn.lordarel.migutv.setting.record.model.TeamMatch;
import cn.lordarel.migutv.setting.record.presenter.mine.presenter.appointment.MineAppointmentItemPresenter;
import cn.lordarel.migutv.setting.record.presenter.teamdetail.TeamMatchPresenter;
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

/** Setting part: follow filter (T4), reservation (T7) and team schedule (T8) cards, message centre (T9). */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static void waitFor(LocalServer server, String path) throws InterruptedException {
        for (int i = 0; i < 500 && !called(server, path); i++) idle(1);
        idle(30);
    }

    private static boolean called(LocalServer server, String path) {
        for (LocalServer.Call call : server.calls()) if (path.equals(call.path)) return true;
        return false;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // ---- T9 message centre ----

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

    /** T9: the message rows come from the server; focus marks one read, a click on one routes its jump. */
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
        assertEquals(3, page.getGridView().getAdapter().getItemCount());
    }

    // ---- T4 follow filter ----

    /** T4: the competition tabs come from the follow server; focusing one makes it the filter with its season. */
    @Test
    public void followFilterTabsComeFromTheServerAndFocusPicksTheFilter() throws Exception {
        LocalServer server = LocalServer.start();
        server.clearCalls();
        FilterFollowActivity2 page = Robolectric.buildActivity(FilterFollowActivity2.class).setup().get();
        waitFor(server, FilterFollowActivity2.URL_COMPETITIONS);
        RecyclerView tabs = page.getBinding().level1;
        assertEquals(3, tabs.getAdapter().getItemCount());

        View football = tabs.findViewHolderForAdapterPosition(0).itemView;
        // over 18 UTF-8 bytes: cut while unfocused, whole on focus
        assertEquals("英格兰足球···", text(football, R.id.item_tab_title));
        football.requestFocus();
        assertEquals("英格兰足球超级联赛", text(football, R.id.item_tab_title));
        assertEquals("c-epl", page.getSelected().getFirst());
        assertEquals("sfk-2026", page.getSelected().getSecond()); // football: seasonIdFk
        assertEquals("足球 · 英格兰足球超级联赛", page.getBinding().tvSubTitle.getText().toString());

        tabs.findViewHolderForAdapterPosition(1).itemView.requestFocus();
        assertEquals("s-nba-26", page.getSelected().getSecond()); // basketball: seasonId
    }

    // ---- T7 reservation cards, T8 team schedule cards ----

    private static Presenter.ViewHolder bind(Presenter presenter, Activity host, Object item) {
        FrameLayout parent = new FrameLayout(host);
        host.setContentView(parent);
        Presenter.ViewHolder holder = presenter.onCreateViewHolder(parent);
        parent.addView(holder.view);
        presenter.onBindViewHolder(holder, item);
        return holder;
    }

    /** T7: a reservation card shows its match by the server time; a click opens the match detail. */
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
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** T8: a team schedule card shows the match state by server time; a click opens the match detail. */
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
}
