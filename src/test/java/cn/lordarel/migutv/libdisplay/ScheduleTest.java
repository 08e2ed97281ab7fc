package cn.lordarel.migutv.libdisplay;

import static cn.lordarel.migutv.libdisplay.FloorTestSupport.text;
import static cn.lordarel.migutv.libdisplay.FloorTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.leanback.widget.Presenter;

import cn.lordarel.migutv.HomeActivity;
import cn.lordarel.migutv.libcore.arouter.ARouterManager;
import cn.lordarel.migutv.libcore.bean.vms.Match;
import cn.lordarel.migutv.libdisplay.match.majorsports.MajorSportsCompetitionsActivity;
import cn.lordarel.migutv.libdisplay.match.majorsports.presenter.CompetitionFightInfoPresenter;
import cn.lordarel.migutv.libdisplay.match.majorsports.presenter.CompetitionInfoPresenter;
import cn.lordarel.migutv.libdisplay.presenter.CompB6Presenter;

import com.cmcc.migux.util.JsonUtil;
import com.google.gson.Gson;
import com.valrerex.foundation.bean.arouter.Action;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

/** The major-sports schedule rows, on the schedule screen that the match board's "all matches" opens. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    private static MajorSportsCompetitionsActivity open(Intent intent) throws Exception {
        LocalServer.start();
        MajorSportsCompetitionsActivity schedule =
                Robolectric.buildActivity(MajorSportsCompetitionsActivity.class, intent).setup().get();
        waitFor(() -> schedule.getGrid().getChildCount() > 0
                || schedule.getBinding().fullSportPageErrorTip.getVisibility() == View.VISIBLE);
        FloorTestSupport.settle(100);
        return schedule;
    }

    /** The board's "all matches" route opens the whole schedule: sides, scores, narrators, states; a row opens its match. */
    @Test
    public void allMatchesRouteShowsTheSchedule() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ARouterManager.router(home, JsonUtil.fromJson(CompB6Presenter.competitionActin, Action.class));
        MajorSportsCompetitionsActivity schedule = open(shadowOf(home).getNextStartedActivity());
        assertEquals(4, schedule.getGrid().getChildCount());

        View ended = schedule.getGrid().getChildAt(0);
        assertEquals("中国", text(ended, R.id.icon_home_name));
        assertEquals("4", text(ended, R.id.icon_home_score));
        assertEquals("1", text(ended, R.id.icon_guest_score));
        assertEquals("回放", text(ended, R.id.competition_state));
        assertEquals("解说甲、解说丙", text(ended, R.id.competition_narrate_info));
        assertEquals("中国队4比1夺冠", text(ended, R.id.highlights_tips));

        View live = schedule.getGrid().getChildAt(1); // home side listed second
        assertEquals("中国", text(live, R.id.icon_home_name));
        assertEquals("2", text(live, R.id.icon_home_score));
        assertEquals("进行中", text(live, R.id.competition_state));

        View later = schedule.getGrid().getChildAt(2);
        assertEquals(View.VISIBLE, later.findViewById(R.id.no_fight_group_view).getVisibility());
        assertEquals("决赛", text(later, R.id.against_title));
        assertEquals("男子100米决赛", text(later, R.id.competition_title));
        assertEquals("未开始", text(later, R.id.competition_state));
        assertEquals("女子200米自由泳预赛", text(schedule.getGrid().getChildAt(3), R.id.competition_title_one));

        ended.findViewById(R.id.item_info_container).performClick();
        Intent detail = shadowOf(schedule).getNextStartedActivity();
        assertEquals("WORLDCUP_DETAIL", detail.getStringExtra("pageID"));
    }

    /** A nation's schedule in fight rows: the side marked home ("1") sits in the home slot. */
    @Test
    public void nationScheduleShowsFightRowsHomeSideLeft() throws Exception {
        MajorSportsCompetitionsActivity schedule = open(new Intent()
                .putExtra(MajorSportsCompetitionsActivity.EXTRA_NATION, "CHN"));
        View row = schedule.getGrid().getChildAt(0);
        assertEquals("中国", text(row, R.id.icon_home_name));
        assertEquals("4", text(row, R.id.icon_home_score));
        assertEquals("日本", text(row, R.id.icon_guest_name));
    }

    /** A schedule that can't be had shows the tip and no rows. */
    @Test
    public void missingScheduleShowsTheTip() throws Exception {
        MajorSportsCompetitionsActivity schedule = open(new Intent()
                .putExtra(MajorSportsCompetitionsActivity.EXTRA_PROJECT, "NO_SUCH_PROJECT"));
        assertEquals(View.VISIBLE, schedule.getBinding().fullSportPageErrorTip.getVisibility());
        assertEquals(0, schedule.getGrid().getChildCount());
    }

    /** A fight row that showed a one-sided match shows both sides again for the next match. */
    @Test
    public void recycledFightRowShowsBothSidesAgain() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CompetitionFightInfoPresenter presenter = new CompetitionFightInfoPresenter();
        Presenter.ViewHolder holder = presenter.onCreateViewHolder(new FrameLayout(home));
        Gson gson = new Gson();
        presenter.onBindViewHolder(holder, gson.fromJson("{\"confrontTeams\":[{\"name\":\"A\",\"isHome\":\"1\"}]}", Match.class));
        presenter.onBindViewHolder(holder, gson.fromJson("{\"confrontTeams\":[{\"name\":\"B\",\"isHome\":\"1\"},"
                + "{\"name\":\"C\",\"isHome\":\"0\"}]}", Match.class));
        assertEquals(View.VISIBLE, holder.view.findViewById(R.id.icon_home_name).getVisibility());
        assertEquals("B", text(holder.view, R.id.icon_home_name));
        assertEquals(View.VISIBLE, holder.view.findViewById(R.id.icon_guest_name).getVisibility());
    }

    /** A score with a note (a shoot-out in brackets) is shown as it comes; the row still binds. */
    @Test
    public void scoreWithNoteShowsAsGiven() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CompetitionInfoPresenter presenter = new CompetitionInfoPresenter();
        Presenter.ViewHolder holder = presenter.onCreateViewHolder(new FrameLayout(home));
        presenter.onBindViewHolder(holder, new Gson().fromJson("{\"competitionType\":1,\"confrontTeams\":["
                + "{\"name\":\"A\",\"isHome\":\"1\",\"score\":\"1(4)\"},{\"name\":\"B\",\"isHome\":\"0\",\"score\":\"1(5)\"}]}", Match.class));
        assertEquals("1(4)", text(holder.view, R.id.icon_home_score));
        assertEquals("1(5)", text(holder.view, R.id.icon_guest_score));
    }
}
