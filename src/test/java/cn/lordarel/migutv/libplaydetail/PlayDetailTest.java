package cn.lordarel.migutv.libplaydetail;

import static com.ixvevik.player.PlayerEngineTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import cn.lordarel.migutv.libcore.arouter.ISettingProvider;
import cn.lordarel.migutv.libcore.bean.vms.MenuTabInfo;
import cn.lordarel.migutv.libcore.ext.SettingExtKt;
import cn.lordarel.migutv.libcore.viewmodel.PlayUrlViewModel;
import cn.lordarel.migutv.libplaydetail.bean.DetailsPageButtonBean;
import cn.lordarel.migutv.libplaydetail.controller.RibbonViewController;
import cn.lordarel.migutv.libplaydetail.immersive.bean.Menus;
import cn.lordarel.migutv.libplaydetail.immersive.player.presenter.MorePresenter;
import cn.lordarel.migutv.libplaydetail.longshortvideo.view.LongShortEpisodeTvListPresenter;
import cn.lordarel.migutv.libplaydetail.widget.order.OrderView;
import com.belvavex.MGUMPConstValue;
import com.cmcc.migux.localStorage.SPHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendarel.pay.dataservice.bean.common.MGPayGuideButtonBean;

import cn.lordarel.migutv.HomeActivity;
import cn.lordarel.migutv.setting.record.ui.actviity.RecordHistoryListActivity;
import cn.lordarel.migutv.libplaydetail.immersive.ImmersiveVodDetailActivity;
import cn.lordarel.migutv.libplaydetail.immersive.helper.ImmersiveAmberEventHelper;
import cn.lordarel.migutv.libplaydetail.immersive.widget.ImmersiveVerticalGridView;
import cn.lordarel.migutv.libplaydetail.utils.DetailAmberUtil;
import cn.lordarel.migutv.libplaydetail.widget.playseting.bean.LinkageBean;
import cn.lordarel.migutv.libplaydetail.widget.playseting.bean.VideoScaleMode;
import cn.lordarel.migutv.libplaydetail.widget.playseting.presenter.NarrateSpeakersChoosePresenterLinkage;
import cn.lordarel.migutv.libplaydetail.widget.playseting.presenter.PictureRatioChoosePresenter;
import cn.lordarel.migutv.libcore.bean.vms.BasicDataBean;
import cn.lordarel.migutv.libcore.bean.vms.Match;
import cn.lordarel.migutv.libcore.bean.play.MediaFile;
import cn.lordarel.migutv.libcore.bean.record.DataX;
import cn.lordarel.migutv.libcore.voicectrl.cmd.impl.VoiceCmd;
import cn.lordarel.migutv.libcore.voicectrl.cmd.impl.VoiceCmd_SwitchEpisode;
import cn.lordarel.migutv.libcore.voicectrl.cmd.impl.VoiceCmd_SwitchRelativelyEpisode;
import cn.lordarel.migutv.libplaydetail.immersive.player.presenter.DefinitionPresenter;
import cn.lordarel.migutv.libplaydetail.widget.playseting.presenter.EpisodeVarietyImgListPresenter;
import org.greenrobot.eventbus.EventBus;
import cn.lordarel.migutv.libmediaplayer.obseravable.MessageObservable;
import cn.lordarel.migutv.video.playing.play.process.vm.PlayVM;
import cn.lordarel.migutv.video.playing.widget.VideoPlayPayGuideWidget;
import cn.lordarel.migutv.video.playing.widget.VideoTrialWatchingTipsWidget;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import com.zendarel.pay.dataservice.bean.response.MGPayGuideResponseBean;
import cn.lordarel.migutv.libcore.bean.vms.Replay;
import cn.lordarel.migutv.libplaydetail.widget.playseting.presenter.MixListPresenter;
import cn.lordarel.migutv.libcore.bean.vms.MatchList;
import cn.lordarel.migutv.libplaydetail.presenter.RecommendMatchB5Presenter;
import cn.lordarel.migutv.libplaydetail.widget.sports.widget.recommend.AsianGamesRecommendItemView;
import android.content.Intent;
import cn.lordarel.migutv.libcore.bean.vms.BodyData;
import cn.lordarel.migutv.libcore.bean.vms.GeneralConfigBean;
import cn.lordarel.migutv.libcore.bean.vms.NarratorInfoBean;
import cn.lordarel.migutv.libcore.utils.ResUtil;
import cn.lordarel.migutv.libplaydetail.widget.playseting.presenter.NarrateSpeakersChoosePresenter;
import cn.lordarel.migutv.libplaydetail.widget.playseting.presenter.NarrateSpeakersChoosePresenterOne;
import cn.lordarel.migutv.libplaydetail.widget.sports.widget.info.CombatView;
import cn.lordarel.migutv.video.playing.const_.TypeConst;
import cn.zendarel.ad.utils.AdAmberUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;

import com.zendarel.uem.amberio.nps.npsevent.NpsEventStore;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.Predicate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import localserver.LocalServer;
import cn.lordarel.migutv.libcore.provider.IAccountProvider;
import cn.lordarel.migutv.libmediaplayer.MGPlayerVideoViewManager;
import cn.lordarel.migutv.libplaydetail.widget.sports.widget.recommend.RecommendMatchItemView;
import com.valrerex.capability.belvavex.mediacontext.MGMediaContext;
import com.valrerex.capability.router.ArouterServiceManager;
import androidx.test.platform.app.InstrumentationRegistry;

/** Play detail: analytics, the immersive list, pickers, cards, buttons and headers. */
@RunWith(RobolectricTestRunner.class)
public class PlayDetailTest {

    /** A detail page's exposure and the immersive actor click reach the analytics upload. */
    @Test
    public void detailEventsReachTheAnalyticsUpload() throws Exception {
        LocalServer server = LocalServer.start();
        server.state.remove("uem");
        Robolectric.buildActivity(HomeActivity.class).setup();
        DetailAmberUtil.INSTANCE.amberCommentPageId("PLAY_DETAIL");
        DetailAmberUtil.INSTANCE.amberCommentMgdbId("M100");
        DetailAmberUtil.INSTANCE.amberCommentCurrentPid("P1");
        DetailAmberUtil.INSTANCE.amberEventPositionExpose("M200", "P2");
        ImmersiveAmberEventHelper.Companion.getInstance()
                .amberActorElementClickEvent("select_program", "3", "T", "P9", "Actor", "tv");

        Map<String, String> expose = await(server, "position_expose", "targetMgdbId", "M200");
        assertEquals("PLAY_DETAIL", expose.get("pageId"));
        assertEquals("M100", expose.get("mgdbId"));
        assertEquals("M200", expose.get("targetMgdbId"));
        assertEquals("P1", expose.get("programId"));
        assertEquals("PLAY_DETAIL", AdAmberUtils.getInstance().getAmberPageId());
        Map<String, String> click = await(server, "element_click", "elementId", "select_program");
        assertEquals("select_program", click.get("elementId"));
        assertEquals("P9", click.get("targetProgramId"));
    }

    /** Back on an empty immersive list closes the page; the list reports an auto-hide 3 s after a key. */
    @Test
    public void immersiveListAutoHidesAndBackClosesAnEmptyPage() {
        ImmersiveVodDetailActivity page = Robolectric.buildActivity(ImmersiveVodDetailActivity.class).setup().get();
        ImmersiveVerticalGridView grid = page.gridView;
        boolean[] hidden = {false};
        grid.setOnAutoHideListener(() -> hidden[0] = true);
        grid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(hidden[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(hidden[0]);

        assertTrue(grid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(page.isFinishing());
    }

    /** A key within the throttle interval is swallowed and neither stops nor restarts the auto-hide. */
    @Test
    public void throttledKeyLeavesTheAutoHideRunning() {
        ImmersiveVodDetailActivity page = Robolectric.buildActivity(ImmersiveVodDetailActivity.class).setup().get();
        ImmersiveVerticalGridView grid = page.gridView;
        int[] hides = {0};
        grid.setOnAutoHideListener(() -> hides[0]++);
        grid.setKeyIntervalTime(60_000);
        assertFalse(grid.onInterceptKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)));
        grid.onInterceptKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(grid.onInterceptKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(1, hides[0]);
        grid.setAutoHide(false);
        grid.delayToAutoHide();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(1, hides[0]);
    }

    /** The picture-ratio row shows its mode and hands the clicked mode to the player. */
    @Test
    public void pictureRatioPickerHandsOnTheClickedMode() {
        Activity page = Robolectric.buildActivity(ImmersiveVodDetailActivity.class).setup().get();
        PictureRatioChoosePresenter presenter = new PictureRatioChoosePresenter();
        Object[] picked = new Object[3];
        presenter.setScaleCallback((mode, a, b) -> {
            picked[0] = mode;
            picked[1] = a;
            picked[2] = b;
            return kotlin.Unit.INSTANCE;
        });
        Presenter.ViewHolder holder = presenter.onCreateViewHolder(new FrameLayout(page));
        VideoScaleMode full = new VideoScaleMode("全屏", 1, false, false);
        presenter.onBindViewHolder(holder, full);
        assertEquals("全屏", ((TextView) holder.view.findViewById(R.id.tv_episode_num_center)).getText().toString());
        assertEquals(View.GONE, holder.view.findViewById(R.id.iv_sel_select).getVisibility());
        holder.view.findViewById(R.id.cl_container).performClick();
        assertSame(full, picked[0]);
        assertEquals(true, picked[1]);
        assertEquals(true, picked[2]);

        // the chosen mode shows its check mark
        presenter.onBindViewHolder(holder, new VideoScaleMode("原始", 0, true, false));
        assertEquals(View.VISIBLE, holder.view.findViewById(R.id.iv_sel_select).getVisibility());
        assertEquals(View.VISIBLE, holder.view.findViewById(R.id.cl_playing).getVisibility());
    }

    /** A linked narrator tile shows the focus layer only while focused. */
    @Test
    public void linkedNarratorTileFollowsFocus() {
        Activity page = Robolectric.buildActivity(ImmersiveVodDetailActivity.class).setup().get();
        NarrateSpeakersChoosePresenterLinkage presenter = new NarrateSpeakersChoosePresenterLinkage();
        FrameLayout parent = new FrameLayout(page);
        page.setContentView(parent);
        Presenter.ViewHolder holder = presenter.onCreateViewHolder(parent);
        parent.addView(holder.view);
        presenter.onBindViewHolder(holder, new LinkageBean("Commentator", "P1"));
        TextView name = holder.view.findViewById(R.id.tv_episode_num_center);
        assertEquals("Commentator", name.getText().toString());
        View container = holder.view.findViewById(R.id.cl_container);
        container.getOnFocusChangeListener().onFocusChange(container, true);
        assertEquals(View.VISIBLE, holder.view.findViewById(R.id.cl_focus).getVisibility());
        assertEquals(View.GONE, holder.view.findViewById(R.id.cl_normal).getVisibility());
        container.getOnFocusChangeListener().onFocusChange(container, false);
        assertEquals(View.GONE, holder.view.findViewById(R.id.cl_focus).getVisibility());
        assertEquals(View.VISIBLE, holder.view.findViewById(R.id.cl_normal).getVisibility());
    }

    /** A narrator tile of a row of three hands the clicked narrator on and takes the row's tile size. */
    @Test
    public void narratorPickerHandsOnTheClickedNarrator() {
        Activity page = page();
        NarrateSpeakersChoosePresenter presenter = new NarrateSpeakersChoosePresenter();
        List<Object[]> picked = new ArrayList<>();
        presenter.setDataItemCallBack((bean, a, b) -> {
            picked.add(new Object[]{bean, a, b});
            return kotlin.Unit.INSTANCE;
        });
        presenter.setItemCount(3);
        FrameLayout parent = new FrameLayout(page);
        Presenter.ViewHolder holder = presenter.onCreateViewHolder(parent);
        NarratorInfoBean narrator = new NarratorInfoBean("Host A", "P7", null, null, false, true);
        presenter.onBindViewHolder(holder, narrator);
        assertEquals("Host A", ((TextView) holder.view.findViewById(R.id.tv_episode_num_center)).getText().toString());
        assertEquals(View.VISIBLE, holder.view.findViewById(R.id.iv_sel_select).getVisibility());
        View normalBg = holder.view.findViewById(R.id.iv_normal_bg);
        assertEquals(ResUtil.getDimensionPixelSize(R.dimen.qb_px_32), normalBg.getLayoutParams().height);
        holder.view.findViewById(R.id.cl_container).performClick();
        assertEquals(1, picked.size());
        assertSame(narrator, picked.get(0)[0]);
    }

    /** Focus on a single-row narrator tile is written back to the narrator and moves its corner tag. */
    @Test
    public void singleRowNarratorTileKeepsItsFocus() {
        Activity page = page();
        NarrateSpeakersChoosePresenterOne presenter = new NarrateSpeakersChoosePresenterOne();
        boolean[] focusSeen = {false};
        presenter.setNarratorInfoFocusCallback((bean, hasFocus, play) -> {
            focusSeen[0] = hasFocus;
            return kotlin.Unit.INSTANCE;
        });
        Presenter.ViewHolder holder = presenter.onCreateViewHolder(new FrameLayout(page));
        NarratorInfoBean narrator = new NarratorInfoBean("Host B", "P8", null, null, false, false);
        presenter.onBindViewHolder(holder, narrator);
        View container = holder.view.findViewById(R.id.cl_container);
        container.getOnFocusChangeListener().onFocusChange(container, true);
        assertTrue(focusSeen[0]);
        assertTrue(narrator.isFocus());
        assertEquals(View.VISIBLE, holder.view.findViewById(R.id.cl_focus).getVisibility());
        ConstraintLayout.LayoutParams tag = (ConstraintLayout.LayoutParams)
                holder.view.findViewById(R.id.poster_item_right_top_flag).getLayoutParams();
        assertEquals(ResUtil.getDimensionPixelSize(R.dimen.qb_px_6), tag.topMargin);
        container.getOnFocusChangeListener().onFocusChange(container, false);
        assertFalse(narrator.isFocus());
        assertEquals(ResUtil.getDimensionPixelSize(R.dimen.qb_px_7), tag.topMargin);
    }

    /** The match header puts the home side left, labels a live match and shows its live score. */
    @Test
    public void matchHeaderShowsHomeSideAndLiveScore() {
        CombatView header = new CombatView(page());
        BasicDataBean match = new Gson().fromJson("{\"title\":\"Derby\",\"confrontTeams\":["
                + "{\"name\":\"Away FC\",\"isHome\":\"0\"},{\"name\":\"Home FC\",\"isHome\":\"1\"}]}", BasicDataBean.class);
        int live = TypeConst.PendantState.LIVE.getPendantState();
        header.initData(match, live);
        assertEquals("Home FC", text(header, R.id.left_name));
        assertEquals("Away FC", text(header, R.id.right_name));
        assertEquals("Derby", text(header, R.id.top_name));
        assertEquals("直播中", text(header, R.id.cur_type));
        assertEquals(View.VISIBLE, header.findViewById(R.id.vs_img).getVisibility());

        header.setScoreRefreshData(new BodyData("M1", "3", "1"));
        assertEquals(View.VISIBLE, header.findViewById(R.id.score_layout).getVisibility());
        assertEquals("3", text(header, R.id.scoreHome));
        assertEquals("1", text(header, R.id.scoreGuest));

        // the live switch turns scores off: the VS image comes back
        header.setScoreSwitch(new Gson().fromJson("{\"code\":200,\"body\":{\"switches\":"
                + "{\"liveSwitches\":{\"showScoreSwitch\":\"1\"}}}}", GeneralConfigBean.class));
        assertEquals(View.VISIBLE, header.findViewById(R.id.vs_img).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.score_layout).getVisibility());
    }

    /** Scores that don't parse: a replay shows "-", a live match keeps its last score, a preview none. */
    @Test
    public void matchHeaderHandlesUnreadableScores() {
        CombatView header = new CombatView(page());
        BasicDataBean match = new Gson().fromJson("{\"confrontTeams\":[{\"name\":\"A\",\"isHome\":\"1\"},{\"name\":\"B\"}]}", BasicDataBean.class);
        header.initData(match, TypeConst.PendantState.PLAYBACK.getPendantState());
        header.setScoreRefreshData(new BodyData("M1", "abc", "2"));
        assertEquals("-", text(header, R.id.scoreHome));
        assertEquals("-", text(header, R.id.scoreGuest));

        header.setCurPlayType(TypeConst.PendantState.LIVE.getPendantState());
        header.setScoreRefreshData(new BodyData("M1", "2", "2"));
        header.setScoreRefreshData(new BodyData("M1", "x", ""));
        assertEquals("2", text(header, R.id.scoreHome));

        header.setCurPlayType(TypeConst.PendantState.PREVIEW.getPendantState());
        header.setScoreRefreshData(new BodyData("M1", "4", "0"));
        assertEquals("未开始", text(header, R.id.cur_type));
        assertEquals(View.GONE, header.findViewById(R.id.score_layout).getVisibility());
    }

    /** A match listed with its home side only shows that side left and no other. */
    @Test
    public void matchHeaderShowsASingleSide() {
        CombatView header = new CombatView(page());
        header.initData(new Gson().fromJson("{\"confrontTeams\":[{\"name\":\"Home FC\",\"isHome\":\"1\"}]}", BasicDataBean.class),
                TypeConst.PendantState.PREVIEW.getPendantState());
        assertEquals("Home FC", text(header, R.id.left_name));
        assertEquals("", text(header, R.id.right_name));
    }

    /** A recommended two-team match over: home side left, its score, a replay label; a "more" card opens the match list. */
    @Test
    public void recommendedMatchCardShowsScoreAndRoutes() {
        Activity page = page();
        long now = System.currentTimeMillis();
        RecommendMatchB5Presenter presenter = new RecommendMatchB5Presenter();
        FrameLayout parent = new FrameLayout(page);
        Presenter.ViewHolder holder = presenter.onCreateViewHolder(parent);
        MatchList over = new Gson().fromJson("{\"mgdbId\":\"M9\",\"competitionType\":1,\"competitionName\":\"Cup\","
                + "\"matchStartTime\":" + (now - 7_200_000) + ",\"startTime\":" + (now - 7_200_000) + ",\"endTime\":" + (now - 3_600_000) + ","
                + "\"confrontTeams\":[{\"name\":\"Guests\",\"isHome\":\"0\",\"score\":\"1\"},{\"name\":\"Hosts\",\"isHome\":\"1\",\"score\":\"2\"}]}", MatchList.class);
        presenter.onBindViewHolder(holder, over);
        assertEquals("Hosts", text(holder.view, R.id.txt_antagonistic_left_name));
        assertEquals("Guests", text(holder.view, R.id.txt_antagonistic_right_name));
        assertEquals("回放", text(holder.view, R.id.txt_antagonistic_action_status));
        assertEquals("2 : 1", text(holder.view, R.id.txt_antagonistic_score));
        assertEquals(View.VISIBLE, holder.view.findViewById(R.id.view_antagonistic_group).getVisibility());

        MatchList more = new Gson().fromJson("{\"isMatchList\":true,\"competitionRecommendId\":\"R2\","
                + "\"matchStartTime\":" + now + ",\"startTime\":" + (now + 3_600_000) + "}", MatchList.class);
        presenter.onBindViewHolder(holder, more);
        assertEquals(View.VISIBLE, holder.view.findViewById(R.id.view_more_group).getVisibility());
        holder.view.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals("MATCH_LIST_TV", next.getStringExtra("pageID"));
    }

    /** A live match's unreadable or missing scores show the VS mark, not a score. */
    @Test
    public void recommendedMatchScoresFallBackToVs() {
        Activity page = page();
        long now = System.currentTimeMillis();
        RecommendMatchB5Presenter presenter = new RecommendMatchB5Presenter();
        Presenter.ViewHolder holder = presenter.onCreateViewHolder(new FrameLayout(page));
        MatchList live = new Gson().fromJson("{\"competitionType\":1,\"matchStartTime\":" + now + ",\"startTime\":" + (now - 600_000)
                + ",\"endTime\":" + (now + 3_600_000) + ",\"confrontTeams\":[{\"name\":\"A\",\"isHome\":\"1\"},{\"name\":\"B\",\"score\":\"x\"}]}", MatchList.class);
        presenter.onBindViewHolder(holder, live);
        assertEquals("进行中", text(holder.view, R.id.txt_antagonistic_action_status));
        assertEquals(View.VISIBLE, holder.view.findViewById(R.id.txt_antagonistic_score_img).getVisibility());

        // an Asian Games card with one side's score missing shows VS as well; with both, home first
        AsianGamesRecommendItemView card = new AsianGamesRecommendItemView(page);
        Match noScore = new Gson().fromJson("{\"competitionType\":1,\"isMatchList\":false,\"matchStartTime\":" + now + ",\"startTime\":" + (now - 600_000)
                + ",\"endTime\":" + (now + 3_600_000) + ",\"confrontTeams\":[{\"name\":\"A\",\"score\":\"3\"},{\"name\":\"B\",\"isHome\":\"1\"}]}", Match.class);
        card.updateAntagonisticData(noScore);
        assertEquals("B", text(card, R.id.left_antagonistic_name));
        assertEquals(View.VISIBLE, card.findViewById(R.id.antagonistic_vs_icon).getVisibility());
        Match scored = new Gson().fromJson("{\"competitionType\":1,\"isMatchList\":false,\"matchStartTime\":" + now + ",\"startTime\":" + (now - 600_000)
                + ",\"endTime\":" + (now + 3_600_000) + ",\"confrontTeams\":[{\"name\":\"A\",\"score\":\"3\"},{\"name\":\"B\",\"isHome\":\"1\",\"score\":\"0\"}]}", Match.class);
        card.updateAntagonisticData(scored);
        assertEquals("0", text(card, R.id.homeScore));
        assertEquals("3", text(card, R.id.guestScore));
    }

    /** A recommended two-team match listed with one side only shows its card, that side left. */
    @Test
    public void recommendedMatchWithOneSideShowsItsCard() {
        long now = System.currentTimeMillis();
        RecommendMatchB5Presenter presenter = new RecommendMatchB5Presenter();
        Presenter.ViewHolder holder = presenter.onCreateViewHolder(new FrameLayout(page()));
        presenter.onBindViewHolder(holder, new Gson().fromJson("{\"competitionType\":1,\"matchStartTime\":" + now + ",\"startTime\":" + (now + 3_600_000)
                + ",\"confrontTeams\":[{\"name\":\"Hosts\",\"isHome\":\"1\"}]}", MatchList.class));
        assertEquals("Hosts", text(holder.view, R.id.txt_antagonistic_left_name));
        assertEquals("", text(holder.view, R.id.txt_antagonistic_right_name));
    }

    /** The replay list marks the playing replay, keeps focus on the item and hands a picked replay on. */
    @Test
    public void replayListHandsOnThePickedReplay() {
        Activity page = page();
        List<Object[]> picked = new ArrayList<>();
        MixListPresenter presenter = new MixListPresenter((replay, play) -> {
            picked.add(new Object[]{replay, play});
            return kotlin.Unit.INSTANCE;
        });
        Presenter.ViewHolder holder = presenter.onCreateViewHolder(new FrameLayout(page));
        Replay playing = new Gson().fromJson("{\"name\":\"Highlights\",\"duration\":\"02:10\",\"pID\":\"P1\",\"isVideoPlaying\":true}", Replay.class);
        presenter.onBindViewHolder(holder, playing);
        assertEquals("Highlights", text(holder.view, R.id.play_detail_sport_replay_name));
        assertEquals(View.VISIBLE, holder.view.findViewById(R.id.img_speakers_status_playing).getVisibility());
        assertEquals(View.VISIBLE, holder.view.findViewById(R.id.ll_title_shadow).getVisibility());

        Replay other = new Gson().fromJson("{\"name\":\"Full match\",\"pID\":\"P2\",\"isVideoPlaying\":false}", Replay.class);
        presenter.onBindViewHolder(holder, other);
        View item = holder.view.findViewById(R.id.play_detail_sport_replay_item_view);
        item.getOnFocusChangeListener().onFocusChange(item, true);
        assertEquals(Boolean.TRUE, other.isFocused());
        assertEquals(View.VISIBLE, holder.view.findViewById(R.id.img_speakers_status_prepare).getVisibility());
        item.performClick();
        assertEquals(1, picked.size());
        assertSame(other, picked.get(0)[0]);
        assertEquals(View.VISIBLE, holder.view.findViewById(R.id.img_speakers_status_playing).getVisibility());
    }

    /** The trial tip shows the half-screen prompt, follows the player into full screen, and Back there asks to leave it. */
    @Test
    public void trialTipFollowsFullScreenAndHandsBackOn() {
        MessageObservable.setFullScreenMessage(false);
        FragmentActivity page = (FragmentActivity) page();
        PlayVM vm = new ViewModelProvider(page).get(PlayVM.class);
        vm.getDataCacheRepository().setTvSmallTrialingBean(new Gson().fromJson(
                "{\"next\":{\"layout\":{\"mainTitleText\":\"Open ${vip} to watch\",\"mainTitleStyle\":{\"asize\":\"8\"}}}}", MGPayGuideResponseBean.class));
        vm.getDataCacheRepository().setTvBigTrialingBean(new Gson().fromJson(
                "{\"next\":{\"layout\":{\"mainTitleText\":\"Trial over\"}}}", MGPayGuideResponseBean.class));
        List<Integer> asked = new ArrayList<>();
        VideoTrialWatchingTipsWidget tip = new VideoTrialWatchingTipsWidget(page, type -> asked.add(type), "5", 1, null);
        FrameLayout root = new FrameLayout(page);
        page.setContentView(root);
        root.addView(tip);
        assertEquals(View.VISIBLE, tip.findViewById(R.id.play_video_tiral_half_tips_container).getVisibility());
        assertEquals(View.GONE, tip.findViewById(R.id.play_video_tiral_full_tips_container).getVisibility());
        assertEquals("Open  to watch", text(tip, R.id.play_video_half_tiral_tips_id));
        assertFalse(tip.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(asked.isEmpty());

        MessageObservable.setFullScreenMessage(true);
        assertEquals(View.VISIBLE, tip.findViewById(R.id.play_video_tiral_full_tips_container).getVisibility());
        assertEquals("Trial over", text(tip, R.id.play_video_tiral_full_tips_id));
        assertTrue(tip.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(List.of(1), asked);
        root.removeView(tip);
        MessageObservable.setFullScreenMessage(false);
    }

    /** With no pay-guide answer the pay prompt stays hidden; a tip without buttons shows nothing in full screen. */
    @Test
    public void payPromptHiddenWithoutGuideAnswer() {
        MessageObservable.setFullScreenMessage(true);
        FragmentActivity page = (FragmentActivity) page();
        VideoPlayPayGuideWidget prompt = new VideoPlayPayGuideWidget(page, type -> true, "", 3, null);
        assertEquals(View.GONE, prompt.findViewById(R.id.play_video_tiral_full_tips_container).getVisibility());
        assertEquals(View.GONE, prompt.findViewById(R.id.play_video_tiral_half_tips_container).getVisibility());
        VideoTrialWatchingTipsWidget plain = new VideoTrialWatchingTipsWidget(page, type -> true, "", 2, null);
        assertEquals(View.GONE, plain.findViewById(R.id.play_video_tiral_full_tips_container).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.play_video_tiral_half_tips_container).getVisibility());
        MessageObservable.setFullScreenMessage(false);
    }

    /** An episode tile shows its name, hands a pick on, and a voice "episode 3" plays that episode. */
    @Test
    public void episodePickerReportsPicksAndTakesVoice() {
        Activity page = page();
        List<Object[]> reports = new ArrayList<>();
        EpisodeVarietyImgListPresenter presenter = new EpisodeVarietyImgListPresenter((data, focus) -> {
            reports.add(new Object[]{data, focus});
            return kotlin.Unit.INSTANCE;
        });
        Presenter.ViewHolder holder = presenter.onCreateViewHolder(new FrameLayout(page));
        DataX third = new Gson().fromJson("{\"index\":\"3\",\"name\":\"Ep 3\"}", DataX.class);
        presenter.onBindViewHolder(holder, third);
        assertEquals("Ep 3", text(holder.view, R.id.tv_episode_num_center));
        holder.view.findViewById(R.id.cl_container).performClick();
        assertEquals(1, reports.size());
        assertSame(third, reports.get(0)[0]);
        assertEquals(false, reports.get(0)[1]);
        assertTrue(third.isPlaying());

        third.setPlaying(false);
        EventBus.getDefault().post(voice(new VoiceCmd_SwitchEpisode(), "3"));
        assertTrue(third.isPlaying());
        assertEquals(2, reports.size());
        presenter.onUnbindViewHolder(holder);
        EventBus.getDefault().post(voice(new VoiceCmd_SwitchEpisode(), "3"));
        assertEquals(2, reports.size());
    }

    /** "next episode" moves from the playing episode to the one after it, once. */
    @Test
    public void nextEpisodeVoiceMovesFromThePlayingEpisode() {
        Activity page = page();
        List<Object> picked = new ArrayList<>();
        EpisodeVarietyImgListPresenter presenter = new EpisodeVarietyImgListPresenter((data, focus) -> {
            if (!focus) picked.add(data);
            return kotlin.Unit.INSTANCE;
        });
        Presenter.ViewHolder first = presenter.onCreateViewHolder(new FrameLayout(page));
        Presenter.ViewHolder second = presenter.onCreateViewHolder(new FrameLayout(page));
        Presenter.ViewHolder third = presenter.onCreateViewHolder(new FrameLayout(page));
        DataX one = new Gson().fromJson("{\"index\":\"1\",\"isPlaying\":true}", DataX.class);
        DataX two = new Gson().fromJson("{\"index\":\"2\"}", DataX.class);
        DataX three = new Gson().fromJson("{\"index\":\"3\"}", DataX.class);
        presenter.onBindViewHolder(first, one);
        presenter.onBindViewHolder(second, two);
        presenter.onBindViewHolder(third, three);
        EventBus.getDefault().post(voice(new VoiceCmd_SwitchRelativelyEpisode(), true));
        assertEquals(List.of(two), picked);
        assertFalse(three.isPlaying());
        presenter.onUnbindViewHolder(first);
        presenter.onUnbindViewHolder(second);
        presenter.onUnbindViewHolder(third);
    }

    /** The definition list shows AUTO with the rate it plays at, a paid definition's badge, and hands a pick on. */
    @Test
    public void definitionPickerShowsAutoRateAndPaidBadge() {
        Activity page = page();
        DefinitionPresenter presenter = new DefinitionPresenter();
        List<MediaFile> picked = new ArrayList<>();
        presenter.setOnDefinitionItemClickListener(picked::add);
        Presenter.ViewHolder holder = presenter.onCreateViewHolder(new FrameLayout(page));
        MediaFile auto = new MediaFile();
        auto.setRateType("0");
        auto.setRateDesc("智能 推荐");
        auto.setViewSelected(true);
        auto.setCurrentPlayRate("1080P");
        presenter.onBindViewHolder(holder, auto);
        assertEquals(View.VISIBLE, holder.view.findViewById(R.id.smart_definition_container).getVisibility());
        assertEquals("（1080P）", text(holder.view, R.id.smart_definition_type_txt));
        assertEquals("智能推荐", text(holder.view, R.id.definition_type_txt));
        assertEquals(View.GONE, holder.view.findViewById(R.id.definition_vip_flag_img).getVisibility());

        MediaFile paid = new MediaFile();
        paid.setRateType("4");
        paid.setRateDesc("4K");
        paid.setNeedAuth(true);
        presenter.onBindViewHolder(holder, paid);
        assertEquals(View.VISIBLE, holder.view.findViewById(R.id.definition_vip_flag_img).getVisibility());
        assertEquals(View.GONE, holder.view.findViewById(R.id.smart_definition_container).getVisibility());
        holder.view.performClick();
        assertEquals(List.of(paid), picked);
    }

    /** Full screen goes to the page; an order button whose pay-guide button names a page opens that page. */
    @Test
    public void buttonRowHandsFullScreenOnAndOrderOpensItsPage() {
        FragmentActivity page = (FragmentActivity) page();
        List<String> tokens = new ArrayList<>();
        new ViewModelProvider(page).get(PlayUrlViewModel.class).setVodSlideToastClickCallback((token, button) -> {
            tokens.add(token);
            return kotlin.Unit.INSTANCE;
        });
        OrderView row = new OrderView(page);
        page.setContentView(row);
        row.setFullScreenBtn(new Gson().fromJson("{\"tabName\":\"Full\"}", DetailsPageButtonBean.class));
        row.setOrderText(new Gson().fromJson("{\"texts\":[\"Join VIP\"],\"info\":{\"action\":{\"type\":\"JUMP_INNER_NEW_PAGE\","
                + "\"params\":{\"pageID\":\"VIP_PAGE\"}}}}", MGPayGuideButtonBean.class));

        View full = row.findViewById(R.id.full_Relative);
        press(full);
        assertEquals("Full", text(row, R.id.full_btn_focus_title));
        assertEquals(View.VISIBLE, row.findViewById(R.id.full_btn_focus).getVisibility());
        assertEquals(List.of("30"), tokens);
        press(row.findViewById(R.id.order_Relative));
        assertEquals(View.VISIBLE, row.findViewById(cn.lordarel.migutv.libpay.R.id.order_btn_focus).getVisibility());
        assertEquals("VIP_PAGE", shadowOf(page).getNextStartedActivity().getStringExtra("pageID"));
    }

    /** A live match's ribbon shows its side tabs that are switched on, the member tab as the pay guide's out button; a click hands the tab to the page. */
    @Test
    public void ribbonShowsSwitchedOnTabsAndHandsAClickOn() throws Exception {
        LocalServer.start();
        FragmentActivity page = (FragmentActivity) page();
        SPHelper.put("multiMatcheView", false); // the device's abilities (start-up) switch the multi-screen tab
        List<MenuTabInfo> clicked = new ArrayList<>();
        new ViewModelProvider(page).get(PlayUrlViewModel.class).setSlideToastClickCallback(tab -> {
            clicked.add(tab);
            return kotlin.Unit.INSTANCE;
        });
        new ViewModelProvider(page).get(PlayVM.class).getDataCacheRepository().setMGeneralConfigBean(new Gson().fromJson(
                "{\"code\":200,\"body\":{\"configs\":{\"liveConfig\":{\"showCodeLinkSwitch\":\"1\"}}}}", GeneralConfigBean.class));
        BasicDataBean match = new Gson().fromJson("{\"interactLink\":\"https://phone.example/room\"}", BasicDataBean.class);
        MGPayGuideResponseBean guide = new Gson().fromJson("{\"next\":{\"layout\":{\"buttons\":[{\"texts\":[\"Buy\"],\"info\":{\"action\":{}}},"
                + "{\"texts\":[\"VIP rights\",\"see all\"],\"info\":{\"action\":{\"guideCustomInfo\":{\"outBtn\":\"true\"}}}}]}}}", MGPayGuideResponseBean.class);
        RibbonViewController ribbon = new RibbonViewController(page, false);
        FrameLayout root = new FrameLayout(page);
        root.addView(ribbon.getView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 120));
        page.setContentView(root);
        ribbon.showRibbonView(TypeConst.PendantState.LIVE.getPendantState(), "M100", guide, match);
        HorizontalGridView grid = (HorizontalGridView) ribbon.getView();
        for (int i = 0; i < 500 && grid.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) titles.add(text(grid.getChildAt(i), R.id.tv_content_play_detail_item_square));
        assertEquals(List.of("赛况", "全屏观看", "VIP rights", "热门活动", "手机看"), titles);
        assertEquals("see all", text(grid.getChildAt(2), R.id.tv_content_play_detail_item_square_tips));

        grid.getChildAt(2).performClick();
        assertEquals("31", clicked.get(0).getTabType());
        grid.getChildAt(4).performClick();
        assertEquals("https://phone.example/room", clicked.get(1).getInteractLinkUrl());
    }

    /** The more menu's skip entry turns skipping on and tells the player; a picture entry hands the player its mode. */
    @Test
    public void moreMenuTogglesSkipAndHandsOnThePictureMode() {
        Activity page = page();
        ISettingProvider settings = SettingExtKt.getSettingProvider();
        settings.setSkipIntroAndOutro(false);
        List<Object> posted = new ArrayList<>();
        LiveEventBus.get("click_processor_skip_btn", Boolean.class).observeForever(posted::add);
        LiveEventBus.get("click_processor_scale_btn", MGUMPConstValue.MGUScaleMode.class).observeForever(posted::add);
        MorePresenter presenter = new MorePresenter();
        VerticalGridView menu = new VerticalGridView(page);
        Presenter.ViewHolder holder = presenter.onCreateViewHolder(menu);
        Menus skip = new Gson().fromJson("{\"title\":\"Intro\",\"seriesTabType\":\"skip\"}", Menus.class);
        presenter.onBindViewHolder(holder, skip);
        assertEquals("跳过", text(holder.view, R.id.more_type_txt));
        holder.view.findViewById(R.id.more_type_container1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.getSkipIntroAndOutro());
        presenter.onBindViewHolder(holder, skip);
        assertEquals("已跳过", text(holder.view, R.id.more_type_txt));

        presenter.onBindViewHolder(holder, new Gson().fromJson("{\"title\":\"Picture\",\"seriesTabType\":\"scale\","
                + "\"playerScaleMode\":\"MG_SCALE_MODE_FILL\"}", Menus.class));
        assertEquals("强制全屏", text(holder.view, R.id.more_type_txt));
        holder.view.findViewById(R.id.more_type_container1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true, MGUMPConstValue.MGUScaleMode.MG_SCALE_MODE_FILL), posted);
        settings.setSkipIntroAndOutro(false);
    }

    /** On the long/short episode list focus on an episode reports it, ENTER plays it, and a playing episode shows as playing. */
    @Test
    public void longShortEpisodeListPlaysTheEpisodeEnterPicks() {
        Activity page = page();
        List<Object[]> reports = new ArrayList<>();
        Presenter presenter = new LongShortEpisodeTvListPresenter((data, focus) -> {
            reports.add(new Object[]{data, focus});
            return kotlin.Unit.INSTANCE;
        });
        FrameLayout parent = new FrameLayout(page);
        page.setContentView(parent);
        Presenter.ViewHolder holder = presenter.onCreateViewHolder(parent);
        parent.addView(holder.view);
        DataX second = new Gson().fromJson("{\"index\":\"2\"}", DataX.class);
        presenter.onBindViewHolder(holder, second);
        assertEquals("2", text(holder.view, R.id.tv_episode_num_center));
        press(holder.view.findViewById(R.id.cl_container));
        assertSame(second, reports.get(0)[0]);
        assertEquals(true, reports.get(0)[1]);
        assertEquals(View.VISIBLE, holder.view.findViewById(R.id.cl_focus).getVisibility());
        assertEquals(false, reports.get(1)[1]);
        assertTrue(second.isPlaying());
        presenter.onBindViewHolder(holder, second);
        assertEquals(View.VISIBLE, holder.view.findViewById(R.id.cl_playing_focus).getVisibility());
        presenter.onUnbindViewHolder(holder);
    }

    /** On the page: a series shows its buttons, ribbon and episodes and plays its first episode; ENTER on another plays that one. */
    @Test
    public void seriesPageShowsItsFloorsAndEnterPlaysAnEpisode() throws Exception {
        LocalServer server = LocalServer.start();
        ActivityController<ImmersiveVodDetailActivity> controller = detail("series1");
        ImmersiveVodDetailActivity page = controller.get();
        waitUntil("episode 1 asked", () -> "series1-1".equals(lastPlayUrl(server, "contId")));
        waitUntil("ribbon", () -> texts(page.gridView, R.id.tv_content_play_detail_item_square).contains("会员权益"));
        waitUntil("episodes", () -> views(page.gridView, v -> v.getId() == R.id.cl_container).size() == 6);
        assertEquals("全屏", text(page.gridView, R.id.full_btn_title));
        assertEquals(List.of("1"), texts(page.gridView, R.id.tv_episode_num_right)); // playing
        assertEquals(List.of("2", "3", "4", "5", "6"), texts(page.gridView, R.id.tv_episode_num_center));

        View third = views(page.gridView, v -> v.getId() == R.id.cl_container && "3".equals(text(v, R.id.tv_episode_num_center))).get(0);
        press(third);
        waitUntil("episode 3 asked", () -> "series1-3".equals(lastPlayUrl(server, "contId")));
        MGPlayerVideoViewManager player = page.findViewById(R.id.player_manager);
        waitUntil("episode 3 playing", () -> player.getPlayerState() == MGMediaContext.PlayState.STARTED
                && "series1-3".equals(new ViewModelProvider(page).get(PlayVM.class).getVideoPlayModel().getPlayParam().getProgramId()));
        controller.pause().stop().destroy();
    }

    /**
     * On the page: the favourite button adds the content to the signed-in user's favourites; the favourites page lists it.
     * Opened again, the page shows it as a favourite (the more menu's 已收藏), and pressing it there cancels it.
     */
    @Test
    public void favouriteButtonAddsTheContentToFavourites() throws Exception {
        LocalServer server = LocalServer.start();
        IAccountProvider account = ArouterServiceManager.provide(IAccountProvider.class);
        account.setLoginInfo("{\"uname\":\"小咪\",\"userInfo\":{\"userId\":\"u-1\",\"userToken\":\"tk\"}}");
        ActivityController<ImmersiveVodDetailActivity> controller = detail("series2");
        ActivityController<ImmersiveVodDetailActivity> again = null;
        try {
            waitUntil("buttons", () -> controller.get().findViewById(R.id.collect_Relative) != null);
            press(controller.get().findViewById(R.id.collect_Relative));
            waitUntil("favourite kept", () -> String.valueOf(server.state.get("recordFavourites")).contains("\"series2\""));
            RecordHistoryListActivity favourites = Robolectric.buildActivity(RecordHistoryListActivity.class,
                    RecordHistoryListActivity.intent(controller.get(), RecordHistoryListActivity.FAVOURITES)).setup().get();
            waitUntil("listed", () -> allTexts(favourites.getRecordsView()).contains("剧集series2|"));

            again = detail("series2");
            ImmersiveVodDetailActivity page = again.get();
            waitUntil("buttons again", () -> page.findViewById(R.id.collect_Relative) != null);
            menuKey(page);
            View menu = page.getWindow().getDecorView();
            // the menu reads the mark when it opens: the user reopens it until the page's check has answered
            waitUntil("shown as a favourite", () -> {
                List<String> entries = texts(menu, R.id.more_type_txt);
                if (entries.contains("已收藏")) return true;
                if (!entries.isEmpty()) { // shown without the mark: close it and open it again
                    menuKey(page);
                    menuKey(page);
                }
                return false;
            });
            press((View) views(menu, v -> v.getId() == R.id.more_type_txt && "已收藏".equals(((TextView) v).getText().toString()))
                    .get(0).getParent());
            waitUntil("favourite cancelled", () -> !String.valueOf(server.state.get("recordFavourites")).contains("\"series2\""));
        } finally {
            controller.pause().stop().destroy();
            if (again != null) again.pause().stop().destroy();
            account.setLoginInfo(null);
        }
    }

    /** On the page: the order button shows the pay guide's button and opens the pay guide over the video. */
    @Test
    public void orderButtonOpensThePayGuide() throws Exception {
        LocalServer.start();
        ActivityController<ImmersiveVodDetailActivity> controller = detail("series3");
        ImmersiveVodDetailActivity page = controller.get();
        waitUntil("order button", () -> texts(page.gridView, cn.lordarel.migutv.libpay.R.id.order_amount_txt).contains("开通会员"));
        press(page.findViewById(R.id.order_Relative));
        View tips = page.findViewById(cn.lordarel.migutv.video.playing.R.id.all_tips_container);
        waitUntil("pay guide", () -> tips.getVisibility() == View.VISIBLE && allTexts(tips).contains("本节目为会员专享，开通会员即可观看"));
        controller.pause().stop().destroy();
    }

    /** On the page: the menu key opens the more menu over the video; a definition pick switches the player's rate, the members' 1080P only for a member. */
    @Test
    @SuppressWarnings("unchecked")
    public void moreMenuDefinitionPickSwitchesTheRate() throws Exception {
        LocalServer server = LocalServer.start();
        ActivityController<ImmersiveVodDetailActivity> controller = detail("series4");
        ImmersiveVodDetailActivity page = controller.get();
        MGPlayerVideoViewManager player = page.findViewById(R.id.player_manager);
        waitUntil("playing", () -> player.getPlayerState() == MGMediaContext.PlayState.STARTED);
        menuKey(page);
        View menu = page.getWindow().getDecorView();
        waitUntil("definitions", () -> texts(menu, R.id.definition_type_txt).contains("1080P"));
        Runnable pick1080 = () -> press((View) views(menu, v -> v.getId() == R.id.definition_type_txt && "1080P".equals(((TextView) v).getText().toString()))
                .get(0).getParent().getParent());
        pick1080.run();
        // signed out, nothing bought: refused, the pay guide shows over the video at its rate
        View tips = page.findViewById(cn.lordarel.migutv.video.playing.R.id.all_tips_container);
        waitUntil("pay guide", () -> tips.getVisibility() == View.VISIBLE && allTexts(tips).contains("本节目为会员专享，开通会员即可观看"));
        PlayVM vm = new ViewModelProvider(page).get(PlayVM.class);
        assertEquals("3", vm.getVideoPlayModel().getPlayParam().getRateType());

        IAccountProvider account = ArouterServiceManager.provide(IAccountProvider.class);
        account.setLoginInfo("{\"userInfo\":{\"userId\":\"u-7\"}}");
        Map<String, Object> orders = (Map<String, Object>) server.state.computeIfAbsent("pay.orders", k -> new java.util.concurrent.ConcurrentHashMap<>());
        orders.put("D7", new HashMap<>(Map.of("userId", "u-7", "goodsCode", "VIP_MONTH", "status", "SUCCESS")));
        try {
            pick1080.run();
            waitUntil("1080P playing", () -> "4".equals(vm.getVideoPlayModel().getPlayParam().getRateType())
                    && player.getPlayerState() == MGMediaContext.PlayState.STARTED);
        } finally {
            orders.remove("D7");
            account.setLoginInfo(null);
            controller.pause().stop().destroy();
        }
    }

    /** Over full screen: the more menu opened and closed leaves the floors hidden; back then leaves full screen, not the page. */
    @Test
    public void moreMenuOverFullScreenKeepsItFull() throws Exception {
        LocalServer.start();
        ActivityController<ImmersiveVodDetailActivity> controller = detail("series5");
        ImmersiveVodDetailActivity page = controller.get();
        waitUntil("buttons", () -> page.findViewById(R.id.full_Relative) != null);
        press(page.findViewById(R.id.full_Relative));
        assertEquals(View.GONE, page.gridView.getVisibility());
        for (int i = 0; i < 2; i++) {
            menuKey(page);
        }
        assertEquals(View.GONE, page.gridView.getVisibility());
        page.onBackPressed();
        assertEquals(View.VISIBLE, page.gridView.getVisibility());
        assertFalse(page.isFinishing());
        controller.pause().stop().destroy();
    }

    /** On the page: a match shows its header, home side left, and the matches recommended beside it. */
    @Test
    public void matchPageShowsItsHeaderAndRecommendedMatches() throws Exception {
        LocalServer.start();
        ActivityController<ImmersiveVodDetailActivity> controller = detail("1501");
        ImmersiveVodDetailActivity page = controller.get();
        waitUntil("header", () -> texts(page.gridView, R.id.left_name).contains("红队"));
        assertEquals("蓝队", text(page.gridView, R.id.right_name));
        assertEquals("赛事1501", text(page.gridView, R.id.top_name));
        waitUntil("cards", () -> views(page.gridView, v -> v instanceof RecommendMatchItemView).size() == 3);
        assertEquals(List.of("回放", "进行中", "未开始"), texts(page.gridView, R.id.txt_antagonistic_action_status));
        controller.pause().stop().destroy();
    }

    /** Focus on [view], then ENTER pressed and let go, as the remote does. */
    private static void press(View view) {
        assertTrue(view.requestFocus());
        shadowOf(Looper.getMainLooper()).idle();
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends VoiceCmd> T voice(T cmd, Object data) {
        cmd.cmdId().setData(data);
        return cmd;
    }

    private static Activity page() {
        Activity page = Robolectric.buildActivity(ImmersiveVodDetailActivity.class).setup().get();
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(page);
        return page;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The detail page opened on [contentId] as its route opens it, on a TV (no touch mode). */
    private static ActivityController<ImmersiveVodDetailActivity> detail(String contentId) {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        Intent intent = new Intent().putExtra("contentID", contentId).putExtra("detailPageType", "1");
        ActivityController<ImmersiveVodDetailActivity> page = Robolectric.buildActivity(ImmersiveVodDetailActivity.class, intent).setup();
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(page.get());
        return page;
    }

    /** A query value of the last play-URL request. */
    private static String lastPlayUrl(LocalServer server, String key) {
        String value = null;
        for (LocalServer.Call call : server.calls()) if ("/playurl/v1/play/playurl".equals(call.path)) value = call.query.get(key);
        return value;
    }

    /** The shown views under [root] that [match] takes, in order. */
    private static List<View> views(View root, Predicate<View> match) {
        List<View> found = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return found;
        if (match.test(root)) found.add(root);
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            found.addAll(views(((android.view.ViewGroup) root).getChildAt(i), match));
        }
        return found;
    }

    /** The remote's MENU key, pressed and let go: opens or closes the player's more menu. */
    private static void menuKey(Activity page) {
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
    }

    private static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root, v -> v.getId() == id)) texts.add(((TextView) view).getText().toString());
        return texts;
    }

    private static String allTexts(View root) {
        StringBuilder all = new StringBuilder();
        for (View view : views(root, v -> v instanceof TextView)) all.append(((TextView) view).getText()).append('|');
        return all.toString();
    }

    /** The EK → EV pairs of the uploaded event [eid] whose [key] is [value], waited for. */
    private static Map<String, String> await(LocalServer server, String eid, String key, String value) throws Exception {
        Map<String, String> found = null;
        for (int i = 0; i < 3000 && (found = uploaded(server, eid, key, value)) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(eid, found);
        return found;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> uploaded(LocalServer server, String eid, String key, String value) throws Exception {
        Object forms = server.state.get("uem");
        if (forms == null) return null;
        for (String form : (List<String>) forms) {
            String data = Uri.parse("?" + form).getQueryParameter("data");
            JSONArray events = new JSONObject(NpsEventStore.decodeRecord(data, "AES_KEY_SEED_PLACEHOLDER")).optJSONArray("Events");
            for (int i = 0; events != null && i < events.length(); i++) {
                if (!eid.equals(events.getJSONObject(i).getString("EID"))) continue;
                Map<String, String> out = new HashMap<>();
                JSONArray tdt = events.getJSONObject(i).getJSONArray("TDT");
                for (int j = 0; j < tdt.length(); j++) {
                    out.put(tdt.getJSONObject(j).getString("EK"), tdt.getJSONObject(j).getString("EV"));
                }
                if (value.equals(out.get(key))) return out;
            }
        }
        return null;
    }
}
