package cn.lordarel.migutv.libdisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static cn.lordarel.migutv.libdisplay.FloorTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lordarel.migutv.HomeActivity;
import cn.lordarel.migutv.libcore.bean.display.CompBody;
import cn.lordarel.migutv.libdisplay.match.majorsports.MajorSportsCompetitionsActivity;
import cn.lordarel.migutv.libdisplay.presenter.CompB6Presenter;
import cn.lordarel.migutv.liblegodisplay.presenter.PresenterPool;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import localserver.LocalServer;

/** The B6 match board on the home page, its scores from the live-score service, polled every 30 s. */
@RunWith(RobolectricTestRunner.class)
public class MatchBoardTest {

    private static final String SCORES = "/vms-livedata/competition-score/v2/batch-live-score/M1001,M1002,M1003";

    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
        server.state.remove("liveScores");
        server.clearCalls();
        PresenterPool.register("SpecialStyle_B6", CompB6Presenter.class);
    }

    private int scoreCalls() {
        int n = 0;
        for (LocalServer.Call call : server.calls()) if (SCORES.equals(call.path)) n++;
        return n;
    }

    private static String text(RecyclerView list, int child, int id) {
        return ((TextView) list.getChildAt(child).findViewById(id)).getText().toString();
    }

    /** The board shows its posters and matches; a changed score shows at the next poll, 30 s on. */
    @Test
    public void homeBoardShowsMatchesAndPollsScores() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View row = FloorTestSupport.floor(home, "SpecialStyle_B6");
        RecyclerView left = row.findViewById(R.id.rcv_left_group);
        RecyclerView right = row.findViewById(R.id.right_recycler_view);
        waitFor(() -> right.getChildCount() == 3 && text(right, 0, R.id.txt_score).contains(":"));
        assertEquals(4, left.getChildCount());
        assertEquals("欧冠决赛", left.getChildAt(1).getContentDescription().toString());

        assertEquals("皇家马德里", text(right, 0, R.id.txt_left_name));
        assertEquals("2 : 1", text(right, 0, R.id.txt_score));
        assertEquals("回放", text(right, 0, R.id.txt_status));
        assertEquals("1 : 1", text(right, 1, R.id.txt_score));
        assertEquals("进行中", text(right, 1, R.id.txt_status));
        assertEquals("VS", text(right, 2, R.id.txt_score));
        assertEquals("未开始", text(right, 2, R.id.txt_status));

        Map<String, String> scores = new HashMap<>();
        scores.put("M1002", "2:1");
        server.state.put("liveScores", scores);
        int before = scoreCalls();
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        waitFor(() -> "2 : 1".equals(text(right, 1, R.id.txt_score)));
        assertTrue(scoreCalls() > before);

        // the board's own entry (each match row holds a hidden one too): the whole schedule
        ((ViewGroup) row.findViewById(R.id.ll_right)).getChildAt(1).performClick();
        assertEquals(MajorSportsCompetitionsActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** A failed score request leaves the scores as they were; the next poll brings them. */
    @Test
    public void failedPollKeepsScoresAndRetriesNextTick() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View row = FloorTestSupport.floor(home, "SpecialStyle_B6");
        RecyclerView right = row.findViewById(R.id.right_recycler_view);
        waitFor(() -> right.getChildCount() == 3 && "1 : 1".equals(text(right, 1, R.id.txt_score)));

        Map<String, String> scores = new HashMap<>();
        scores.put("M1002", "3:1");
        server.state.put("liveScores", scores);
        server.failNext(SCORES, 5);
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        FloorTestSupport.settle(300);
        assertEquals("1 : 1", text(right, 1, R.id.txt_score));

        server.failNext(SCORES, 0);
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        waitFor(() -> "3 : 1".equals(text(right, 1, R.id.txt_score)));
    }

    /** Once the page is gone the board asks for no more scores. */
    @Test
    public void leftPageStopsPolling() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        View row = FloorTestSupport.floor(controller.get(), "SpecialStyle_B6");
        RecyclerView right = row.findViewById(R.id.right_recycler_view);
        waitFor(() -> right.getChildCount() == 3 && text(right, 0, R.id.txt_score).contains(":"));
        controller.pause().stop().destroy();
        Thread.sleep(500); // a poll sent before the page left may still reach the server
        int before = scoreCalls();
        ShadowLooper.idleMainLooper(95, java.util.concurrent.TimeUnit.SECONDS);
        Thread.sleep(200);
        assertEquals(before, scoreCalls());
    }

    /** A holder recycled for another board shows that board's matches, not the first one's. */
    @Test
    public void recycledHolderShowsTheNewBoard() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CompB6Presenter presenter = new CompB6Presenter();
        FrameLayout parent = new FrameLayout(home);
        home.setContentView(parent);
        androidx.leanback.widget.Presenter.ViewHolder holder = presenter.onCreateViewHolder(parent);
        parent.addView(holder.view);
        presenter.onBindViewHolder(holder, board("Old", "M1001"));
        presenter.onUnbindViewHolder(holder);
        presenter.onBindViewHolder(holder, board("New", "M2001"));
        RecyclerView right = holder.view.findViewById(R.id.right_recycler_view);
        waitFor(() -> right.getChildCount() == 1);
        assertEquals("New", text(right, 0, R.id.txt_name));
        waitFor(() -> "0 : 1".equals(text(right, 0, R.id.txt_score)));
    }

    private static CompBody board(String name, String matchId) {
        return new Gson().fromJson("{\"compStyle\":\"SpecialStyle_B6\",\"data\":[{\"title\":\"Poster\",\"dataType\":1},"
                + "{\"competitionName\":\"" + name + "\",\"dataType\":3,\"pID\":\"" + matchId + "\","
                + "\"startTime\":\"202001010000\",\"endTime\":\"202001010200\"}]}", CompBody.class);
    }
}
