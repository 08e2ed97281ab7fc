package cn.lordarel.migutv.libdisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import cn.lordarel.migutv.HomeActivity;
import cn.lordarel.migutv.libcore.amber.AnalyticsHelper;
import cn.lordarel.migutv.libcore.bean.display.CompBody;
import cn.lordarel.migutv.libcore.bean.display.CompData;
import cn.lordarel.migutv.libdisplay.presenter.CompB8Presenter;
import cn.lordarel.migutv.libdisplay.presenter.CompB9Presenter;
import cn.lordarel.migutv.liblegodisplay.presenter.PresenterPool;
import cn.lordarel.migutv.libdisplay.R;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.zendarel.uem.amberio.nps.npsevent.NpsEventStore;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import localserver.LocalServer;

/** Poster floors and analytics helpers. */
@RunWith(RobolectricTestRunner.class)
public class FloorsTest {

    private static final String FLOOR = "{\"compStyle\":\"SpecialStyle_B8\",\"yingshizongShowTv\":\"1\","
            + "\"compExpose\":{\"pageId\":\"HOME\",\"groupId\":\"G1\",\"compId\":\"C8\",\"pageSessionId\":\"S1\"},"
            + "\"data\":[{\"title\":\"Final\",\"pics\":{\"highResolutionH\":\"/h/1.png\"},"
            + "\"action\":{\"type\":\"JUMP_INNER_NEW_PAGE\",\"params\":{\"pageID\":\"MATCH_LIST_TV\"}}},"
            + "{\"title\":\"Derby\",\"subTxt\":{\"txt\":\"9.1\",\"subTxtStyle\":\"SCORE\"}},{\"title\":\"Replay\"},{\"title\":\"Hidden\"}]}";

    private static CompBody floor() {
        return new Gson().fromJson(FLOOR, CompBody.class);
    }

    /** A B8 floor shows its first three posters' titles; a click routes through ARouterManager. */
    @Test
    public void b8FloorShowsPostersAndRoutesClicks() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(home);
        PresenterPool.register("SpecialStyle_B8", CompB8Presenter.class);
        Presenter presenter = PresenterPool.getPresenter("SpecialStyle_B8");
        Presenter.ViewHolder holder = presenter.onCreateViewHolder(new FrameLayout(home));
        presenter.onBindViewHolder(holder, floor());

        View left = holder.view.findViewById(R.id.view_left_icon);
        assertEquals("Final", ((TextView) left.findViewById(R.id.poster_item_title)).getText().toString());
        View mid = holder.view.findViewById(R.id.view_mid_icon);
        assertEquals("Derby", ((TextView) mid.findViewById(R.id.poster_item_title)).getText().toString());
        assertEquals("9.1", ((TextView) mid.findViewById(R.id.poster_item_info)).getText().toString());
        View right = holder.view.findViewById(R.id.view_right_icon);
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("Replay", ((TextView) right.findViewById(R.id.poster_item_title)).getText().toString());

        left.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getExtras().toString().contains("MATCH_LIST_TV"));
        mid.performClick(); // no action: nothing opens
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    /** A B9 poster whose limited-time tip is running still carries its item, as the others do. */
    @Test
    public void b9PosterWithRunningLimitedTimeTipCarriesItsItem() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(home);
        CompBody body = new Gson().fromJson("{\"compStyle\":\"SpecialStyle_B9\",\"data\":[{\"title\":\"Cup\","
                + "\"limitedTimeTips\":[{\"code\":\"T1\",\"startTime\":\"0\",\"endTime\":\"" + Long.MAX_VALUE + "\"}]}]}", CompBody.class);
        PresenterPool.register("SpecialStyle_B9", CompB9Presenter.class);
        Presenter presenter = PresenterPool.getPresenter("SpecialStyle_B9");
        Presenter.ViewHolder holder = presenter.onCreateViewHolder(new FrameLayout(home));
        presenter.onBindViewHolder(holder, body);

        View left = holder.view.findViewById(R.id.view_left_icon);
        assertEquals(body.getData().get(0), left.getTag());
        assertEquals("Cup", String.valueOf(left.getContentDescription()));
    }

    /** A position click reported through AnalyticsHelper reaches the analytics upload. */
    @Test
    public void positionClickReachesTheAnalyticsUpload() throws Exception {
        LocalServer server = LocalServer.start();
        server.state.remove("uem");
        Robolectric.buildActivity(HomeActivity.class).setup();
        CompBody body = floor();
        CompData first = body.getData().get(0);
        first.setCompExpose(body.getCompExpose()); // as the floor's bind hands it on
        AnalyticsHelper.Companion.getSingleton().amberEventPositionClick(first);
        Map<String, String> click = null;
        for (int i = 0; i < 3000 && (click = uploaded(server, "position_click")) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("C8", click.get("compId"));
        assertEquals("1", click.get("index"));
        assertEquals("JUMP_INNER_NEW_PAGE", click.get("actionType"));
        assertEquals("MATCH_LIST_TV", click.get("targetPageId"));
        assertEquals("HOME#G1#C8", AnalyticsHelper.Companion.getSingleton().amberGetLocation());
    }

    /** The EK → EV pairs of the uploaded event [eid], or null while none is uploaded. */
    @SuppressWarnings("unchecked")
    private static Map<String, String> uploaded(LocalServer server, String eid) throws Exception {
        Object forms = server.state.get("uem");
        if (forms == null) return null;
        for (String form : (List<String>) forms) {
            String data = Uri.parse("?" + form).getQueryParameter("data");
            JSONArray events = new JSONObject(NpsEventStore.decodeRecord(data, "AES_KEY_SEED_PLACEHOLDER")).optJSONArray("Events");
            for (int i = 0; events != null && i < events.length(); i++) {
                if (!eid.equals(events.getJSONObject(i).getString("EID"))) continue;
                // Clicks that earlier tests queued may be uploaded too: only the B8 floor's counts.
                if (!events.getJSONObject(i).toString().contains("\"C8\"")) continue;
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
