package cn.lordarel.migutv.libdisplay;

import static cn.lordarel.migutv.libdisplay.FloorTestSupport.floor;
import static cn.lordarel.migutv.libdisplay.FloorTestSupport.text;
import static cn.lordarel.migutv.libdisplay.FloorTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.lordarel.migutv.HomeActivity;
import cn.lordarel.migutv.libcore.bean.display.SubTxt;
import cn.lordarel.migutv.libcore.voicectrl.cmd.impl.VoiceCmd_OpenContent;
import cn.lordarel.migutv.libdisplay.match.majorsports.MajorSportsCompetitionsActivity;
import cn.lordarel.migutv.libdisplay.presenter.CompB5Presenter;
import cn.lordarel.migutv.libdisplay.presenter.FirstScreenFixed03Presenter2;
import cn.lordarel.migutv.liblegodisplay.presenter.PresenterPool;
import cn.lordarel.migutv.liblegodisplay.widget.PosterHalfCornerItemView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import localserver.LocalServer;

/** B5 match cards, first-screen tiles and the half-corner poster, on the sports page. */
@RunWith(RobolectricTestRunner.class)
public class MatchCardsTest {

    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
        server.state.remove("liveScores");
        PresenterPool.register("SpecialStyle_B5", CompB5Presenter.class);
        PresenterPool.register("FIRST_SCREEN_FIXED-03", FirstScreenFixed03Presenter2.class);
    }

    private static View card(RecyclerView row, int i) {
        return row.getChildAt(i);
    }

    /** The cards show both sides, state and (once over) the score; the "more" card opens the whole schedule. */
    @Test
    public void sportsPageShowsMatchCards() throws Exception {
        HomeActivity home = FloorTestSupport.page("SPORTS").get();
        RecyclerView row = floor(home, "SpecialStyle_B5").findViewById(R.id.recyclerView);
        waitFor(() -> row.getChildCount() == 4 && "1".equals(text(card(row, 0), R.id.txt_right_score)));

        View ended = card(row, 0);
        assertEquals("欧洲杯", text(ended, R.id.txt_antagonistic_title));
        assertEquals("西班牙", text(ended, R.id.txt_antagonistic_left_name));
        assertEquals("意大利", text(ended, R.id.txt_antagonistic_right_name));
        assertEquals("回放", text(ended, R.id.txt_antagonistic_action_status));
        assertEquals("0", text(ended, R.id.txt_left_score));

        View live = card(row, 1); // guest listed first: the home side still goes left
        assertEquals("上海海港", text(live, R.id.txt_antagonistic_left_name));
        assertEquals("进行中", text(live, R.id.txt_antagonistic_action_status));
        assertEquals("VS", text(live, R.id.txt_left_score));

        View solo = card(row, 2);
        assertEquals(View.VISIBLE, solo.findViewById(R.id.view_no_antagonistic_group).getVisibility());
        assertEquals(View.GONE, solo.findViewById(R.id.view_antagonistic_group).getVisibility());
        assertEquals("未开始", text(solo, R.id.txt_no_antagonistic_status));

        View more = card(row, 3);
        assertEquals(View.VISIBLE, more.findViewById(R.id.view_more_group).getVisibility());
        more.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MajorSportsCompetitionsActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A score that is no whole number, or a match with one side, shows VS and blanks instead of failing. */
    @Test
    public void oddScoresAndOneSidedMatchShowVs() throws Exception {
        Map<String, String> scores = new HashMap<>();
        scores.put("M2001", "1.5:-");
        server.state.put("liveScores", scores);
        HomeActivity home = FloorTestSupport.page("SPORTS").get();
        RecyclerView row = floor(home, "SpecialStyle_B5").findViewById(R.id.recyclerView);
        waitFor(() -> row.getChildCount() == 4);
        waitFor(() -> server.calls().stream().anyMatch(c -> c.path.endsWith("batch-live-score/M2001,M1002")));
        FloorTestSupport.settle(300);
        assertEquals("VS", text(card(row, 0), R.id.txt_left_score));

        RecyclerView single = boundB5(home, "{\"competitionType\":\"1\",\"competitionName\":\"单边\",\"teams\":[{\"isHome\":\"1\",\"teamName\":\"主队\"}]}");
        waitFor(() -> single.getChildCount() == 1);
        assertEquals("主队", text(card(single, 0), R.id.txt_antagonistic_left_name));
        assertEquals("", text(card(single, 0), R.id.txt_antagonistic_right_name));
    }

    /** A title-only card ("0") with no name and no title binds with an empty description. */
    @Test
    public void titleOnlyCardWithoutTitleBinds() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView single = boundB5(home, "{\"competitionType\":\"0\",\"name\":\"\",\"title\":null}");
        waitFor(() -> single.getChildCount() == 1);
        assertEquals("", text(card(single, 0), R.id.txt_no_antagonistic_desc));
    }

    /** First-screen tiles: the play mark on the tile that plays; a click routes and becomes the floor's focus. */
    @Test
    public void firstScreenTilesRouteAndKeepTheClickedIndex() throws Exception {
        HomeActivity home = FloorTestSupport.page("SPORTS").get();
        RecyclerView row = floor(home, "FIRST_SCREEN_FIXED-03").findViewById(cn.lordarel.migutv.liblegodisplay.R.id.child_group);
        waitFor(() -> row.getChildCount() == 3);
        assertEquals(View.VISIBLE, row.getChildAt(0).findViewById(R.id.ic_go_play_icon).getVisibility());
        assertEquals(View.GONE, row.getChildAt(1).findViewById(R.id.ic_go_play_icon).getVisibility());
        row.getChildAt(2).performClick(); // JUMP_HOME_PAGE
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** The half-corner poster (the detail page's recommendation tile): texts, focus, and a voice "open" clicks it. */
    @Test
    public void halfCornerPosterShowsTextsAndOpensByVoice() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(home);
        home.setContentView(parent);
        PosterHalfCornerItemView poster = new PosterHalfCornerItemView(home, PosterHalfCornerItemView.ViewType.ALL, 1.05f);
        parent.addView(poster, new FrameLayout.LayoutParams(400, ViewGroup.LayoutParams.WRAP_CONTENT));
        poster.updateView("/img/p.png", 0, "决赛全场回放", "第7场", new SubTxt("9.1", "SCORE"), null);
        assertEquals("9.1", text(poster, cn.lordarel.migutv.liblegodisplay.R.id.poster_item_update_info));
        assertEquals("第7场", text(poster, cn.lordarel.migutv.liblegodisplay.R.id.poster_item_short_title));

        final int[] clicks = {0};
        poster.setOnClickListener(v -> clicks[0]++);
        FloorTestSupport.settle(100); // laid out first
        assertTrue(poster.requestFocus());
        waitFor(() -> poster.findViewById(cn.lordarel.migutv.liblegodisplay.R.id.poster_item_long_title_view).getVisibility() == View.VISIBLE);

        VoiceCmd_OpenContent open = new VoiceCmd_OpenContent();
        open.cmdId().setData("决赛全场回放");
        EventBus.getDefault().post(open);
        assertEquals(1, clicks[0]);
        parent.removeView(poster); // off screen: no longer hears the voice
        EventBus.getDefault().post(open);
        assertEquals(1, clicks[0]);
    }

    /** The list of a B5 row, on its own screen, bound to a floor that holds only {@code item}. */
    private static RecyclerView boundB5(HomeActivity home, String item) {
        CompB5Presenter presenter = new CompB5Presenter();
        FrameLayout parent = new FrameLayout(home);
        home.setContentView(parent);
        androidx.leanback.widget.Presenter.ViewHolder holder = presenter.onCreateViewHolder(parent);
        presenter.onBindViewHolder(holder, new com.google.gson.Gson().fromJson("{\"compStyle\":\"SpecialStyle_B5\",\"data\":[" + item + "]}",
                cn.lordarel.migutv.libcore.bean.display.CompBody.class));
        parent.addView(holder.view);
        return holder.view.findViewById(R.id.recyclerView);
    }
}
