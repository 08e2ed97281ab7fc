package com.zendarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;

import com.zendarel.bussiness.AdEnum;
import com.zendarel.bussiness.rewardedvideoad.FullScreen;
import com.zendarel.bussiness.rewardedvideoad.RewardedVideoAdListener;
import com.zendarel.bussiness.rewardedvideoad.RewardedVideoDialogView;
import com.zendarel.bussiness.videoad.VideoAdNativeData;
import com.zendarel.param.AdParam;
import com.zendarel.param.NativeResponse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.zendarel.ad.ext.AdLoader;
import cn.zendarel.ad.ext.AdLoaderParam;
import cn.zendarel.ad.ext.remote.AdShowStatus;
import cn.zendarel.ad.ext.view.AdBox;
import cn.zendarel.ad.ext.view.IMaterialBox;
import cn.zendarel.ad.ext.view.style.FlatBox;
import cn.zendarel.ad.ext.view.style.HorizontalBox;
import cn.zendarel.ad.utils.AdCommonUtils;
import localserver.LocalServer;

/** Ads: the boot-screen ad, the multi-material styles and the rewarded-video dialog. */
@RunWith(RobolectricTestRunner.class)
public class AdStylesTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
        Config.DOMAIN = server.url();
        AdCommonUtils.getInstance().init();
    }

    /** Loads the unit through AdLoader from the local ad server and returns its answer. */
    private NativeResponse load(String unit) throws InterruptedException {
        AdLoader loader = new AdLoader.Builder(Robolectric.setupActivity(FragmentActivity.class), unit).build();
        loader.load();
        for (int i = 0; i < 600 && loader.getResponse() == null; i++) {
            Thread.sleep(50);
        }
        assertNotNull("no ad for " + unit, loader.getResponse());
        return loader.getResponse();
    }

    private List<String> trackHits(String kind, String unit) throws InterruptedException {
        List<String> hits = new ArrayList<>();
        for (int i = 0; i < 60 && hits.isEmpty(); i++) {
            for (LocalServer.Call c : server.calls()) {
                if (c.path.equals("/ad/v1/track/" + kind) && unit.equals(c.query.get("unit"))) {
                    hits.add(c.path);
                }
            }
            if (hits.isEmpty()) {
                Thread.sleep(50);
            }
        }
        return hits;
    }

    static class Rewards implements RewardedVideoAdListener {
        final List<Integer> failed = new ArrayList<>();
        int closed;

        @Override
        public void onAdFailed(MIGUAdError error) {
            failed.add(error.getErrorCode());
        }

        @Override
        public void onRewardedVideoAdClosed() {
            closed++;
        }
    }

    /** The rewarded unit's video material, shown in the dialog on an Activity. */
    private RewardedVideoDialogView rewardedDialog(FragmentActivity activity, String unit, Rewards rewards) throws Exception {
        JSONArray materials = load(unit).batch_ma;
        JSONObject video = null;
        for (int i = 0; i < materials.length(); i++) {
            if (materials.getJSONObject(i).optInt("material_style_2") == 7) {
                video = materials.getJSONObject(i);
            }
        }
        assertNotNull(video);
        VideoAdNativeData data = new VideoAdNativeData(video, activity, new AdParam(activity, AdEnum.AdType.VIDEO, unit));
        RewardedVideoDialogView dialog = new RewardedVideoDialogView(activity);
        dialog.setRewardedVideoData(data, rewards);
        dialog.show();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private static void prepared(RewardedVideoDialogView dialog) {
        FullScreen video = dialog.findViewById(R.id.videoView);
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer());
        ShadowLooper.idleMainLooper();
    }

    /** The rewarded video plays to the end of its countdown, reports over, and its close icon closes it. */
    @Test
    public void rewardedVideoPlaysToTheEndAndCloses() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        Rewards rewards = new Rewards();
        RewardedVideoDialogView dialog = rewardedDialog(activity, "rewarded_end", rewards);
        assertTrue(dialog.isShowing());
        prepared(dialog);
        assertEquals(1, trackHits("start", "rewarded_end").size());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("10s", ((TextView) dialog.findViewById(R.id.tv_countdown)).getText().toString());
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.second).getVisibility());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.first).getVisibility());
        assertEquals(1, trackHits("over", "rewarded_end").size());
        // Back after the end is ignored: no confirmation.
        Dialog before = ShadowDialog.getLatestDialog();
        dialog.onBackPressed();
        assertEquals(before, ShadowDialog.getLatestDialog());
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, rewards.closed);
        assertTrue(rewards.failed.isEmpty());
    }

    /** Back while playing asks first; leaving fails the reward with 71017 and sends no close. */
    @Test
    public void leavingTheRewardedVideoEarlyFailsTheReward() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        Rewards rewards = new Rewards();
        RewardedVideoDialogView dialog = rewardedDialog(activity, "rewarded_leave", rewards);
        prepared(dialog);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        dialog.onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm != dialog && confirm.isShowing());
        assertEquals("观看完整视频才可以领取奖励哦", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        // The countdown holds while the confirmation is up.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertEquals(View.GONE, dialog.findViewById(R.id.second).getVisibility());
        confirm.findViewById(R.id.tv_cancel).performClick();
        assertFalse(confirm.isShowing());
        assertFalse(dialog.isShowing());
        assertEquals(List.of(71017), rewards.failed);
        assertEquals(0, rewards.closed);
        assertTrue(trackHits("over", "rewarded_leave").isEmpty());
    }

    /** "continue" in the confirmation picks the countdown up where it stopped, not from the start. */
    @Test
    public void continuingTheRewardedVideoResumesTheCountdown() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        Rewards rewards = new Rewards();
        RewardedVideoDialogView dialog = rewardedDialog(activity, "rewarded_continue", rewards);
        prepared(dialog);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        dialog.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.second).getVisibility());
        assertTrue(dialog.isShowing());
        assertTrue(rewards.failed.isEmpty());
    }

    /** What an AdBox reported, in order. */
    static class Shown implements AdLoader.AdStatusListener, AdLoader.AdChangeListener {
        final List<String> events = new ArrayList<>();
        final List<IMaterialBox> changed = new ArrayList<>();
        int lastProgress;

        @Override
        public void onAdStart(AdBox adBox, AdShowStatus status, String contentId) {
            events.add("start");
        }

        @Override
        public void onAdSwitch(AdBox adBox, AdShowStatus status, int position, String contentId) {
            events.add("switch" + position);
        }

        @Override
        public void onAdPlay(AdBox adBox, AdShowStatus status, String contentId) {
            events.add("play");
        }

        @Override
        public void onAdCountUpdate(AdBox adBox, AdShowStatus status, int progress, String contentId) {
            lastProgress = progress;
        }

        @Override
        public void onAdClick(AdBox adBox, AdShowStatus status, int position, String contentId) {
            events.add("click" + position);
        }

        @Override
        public void onAdFinish(AdBox adBox, AdShowStatus status, String contentId) {
            events.add("finish");
        }

        @Override
        public void adChanged(IMaterialBox materialBox) {
            changed.add(materialBox);
        }
    }

    private AdBox showBox(String unit, AdLoaderParam param, Shown shown) throws Exception {
        AdLoader loader = new AdLoader.Builder(Robolectric.setupActivity(FragmentActivity.class), unit).build();
        loader.load();
        for (int i = 0; i < 600 && loader.getResponse() == null; i++) {
            Thread.sleep(50);
        }
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        AdBox box = new AdBox(activity);
        activity.setContentView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        box.show(loader.getAdResponse(), param, shown, shown);
        ShadowLooper.idleMainLooper();
        return box;
    }

    /** The flat style shows the unit's image for its 5 s, then its video for 15 s, then finishes. */
    @Test
    public void flatBoxShowsItsMaterialsOneAfterAnother() throws Exception {
        Shown shown = new Shown();
        AdBox box = showBox("flat_unit", new AdLoaderParam(), shown);
        FlatBox flat = (FlatBox) box.getChildAt(0);
        assertEquals(1, flat.getChildCount());
        assertTrue(((ViewGroup) flat.getChildAt(0)).getChildAt(0) instanceof ImageView);
        assertEquals(List.of("start", "switch0", "play"), shown.events);
        assertEquals(1, trackHits("impr", "flat_unit").size());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(((ViewGroup) flat.getChildAt(0)).getChildAt(0) instanceof VideoView);
        assertEquals(1, trackHits("start", "flat_unit").size());
        assertEquals(List.of("start", "switch0", "play", "switch1", "play"), shown.events);
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertEquals("finish", shown.events.get(shown.events.size() - 1));
        assertEquals(20, shown.lastProgress);
        assertEquals(1, trackHits("over", "flat_unit").size());
        assertEquals(2, shown.changed.size());
    }

    /** A looping flat style goes back to its first material (the same box) and never finishes. */
    @Test
    public void loopingFlatBoxStartsAgainWithTheSameBoxes() throws Exception {
        Shown shown = new Shown();
        AdBox box = showBox("flat_loop", new AdLoaderParam().setFlatLoop(true), shown);
        FlatBox flat = (FlatBox) box.getChildAt(0);
        View first = flat.getChildAt(0);
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
        assertEquals(first, flat.getChildAt(0));
        assertFalse(shown.events.contains("finish"));
        assertEquals(3, shown.changed.size());
        assertEquals(shown.changed.get(0), shown.changed.get(2));
        // The box shown again counts its 5 s again before the video.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(((ViewGroup) flat.getChildAt(0)).getChildAt(0) instanceof VideoView);
    }

    /** The horizontal style puts the video first and turns to the image page when the video ends. */
    @Test
    public void horizontalBoxTurnsToTheNextMaterialWhenOneEnds() throws Exception {
        Shown shown = new Shown();
        AdBox box = showBox("horizontal_unit", new AdLoaderParam().setStyle(AdLoaderParam.STYLE_HORIZONTAL), shown);
        HorizontalBox pager = (HorizontalBox) box.getChildAt(0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, pager.getCurrentPager());
        assertEquals(List.of("start", "switch0"), shown.events.subList(0, 2));
        assertEquals(1, trackHits("start", "horizontal_unit").size());
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(1, pager.getCurrentPager());
        assertEquals("switch1", shown.events.get(shown.events.size() - 1));
        assertEquals(1, trackHits("impr", "horizontal_unit").size());
    }
}
