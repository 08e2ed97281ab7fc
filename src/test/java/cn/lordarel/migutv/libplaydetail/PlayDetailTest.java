package cn.lordarel.migutv.libplaydetail;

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

import cn.lordarel.migutv.HomeActivity;
import cn.lordarel.migutv.libplaydetail.immersive.ImmersiveVodDetailActivity;
import cn.lordarel.migutv.libplaydetail.immersive.helper.ImmersiveAmberEventHelper;
import cn.lordarel.migutv.libplaydetail.immersive.widget.ImmersiveVerticalGridView;
import cn.lordarel.migutv.libplaydetail.utils.DetailAmberUtil;
import cn.lordarel.migutv.libplaydetail.widget.playseting.bean.LinkageBean;
import cn.lordarel.migutv.libplaydetail.widget.playseting.bean.VideoScaleMode;
import cn.lordarel.migutv.libplaydetail.widget.playseting.presenter.NarrateSpeakersChoosePresenterLinkage;
import cn.lordarel.migutv.libplaydetail.widget.playseting.presenter.PictureRatioChoosePresenter;
import cn.zendarel.ad.utils.AdAmberUtils;

import com.zendarel.uem.amberio.nps.npsevent.NpsEventStore;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import localserver.LocalServer;

/** Play detail (D1–D11): analytics, the immersive list, pickers, cards, buttons and headers. */
@RunWith(RobolectricTestRunner.class)
public class PlayDetailTest {

    /** D5: a detail page's exposure and the immersive actor click reach the analytics upload. */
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

        Map<String, String> expose = await(server, "position_expose");
        assertEquals("PLAY_DETAIL", expose.get("pageId"));
        assertEquals("M100", expose.get("mgdbId"));
        assertEquals("M200", expose.get("targetMgdbId"));
        assertEquals("P1", expose.get("programId"));
        assertEquals("PLAY_DETAIL", AdAmberUtils.getInstance().getAmberPageId());
        Map<String, String> click = await(server, "element_click");
        assertEquals("select_program", click.get("elementId"));
        assertEquals("P9", click.get("targetProgramId"));
    }

    /** D6: Back on an empty immersive list closes the page; the list reports an auto-hide 3 s after a key. */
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

    /** D6: a key within the throttle interval is swallowed and neither stops nor restarts the auto-hide. */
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

    /** D7: the picture-ratio row shows its mode and hands the clicked mode to the player. */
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

    /** D7: a linked narrator tile shows the focus layer only while focused. */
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

    /** The EK → EV pairs of the uploaded event [eid], waited for. */
    private static Map<String, String> await(LocalServer server, String eid) throws Exception {
        Map<String, String> found = null;
        for (int i = 0; i < 500 && (found = uploaded(server, eid)) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(eid, found);
        return found;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> uploaded(LocalServer server, String eid) throws Exception {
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
                return out;
            }
        }
        return null;
    }
}
