package cn.lordarel.migutv.libfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.VerticalGridView;
import androidx.test.platform.app.InstrumentationRegistry;

import cn.lordarel.migutv.HomeActivity;
import cn.lordarel.migutv.SplashInitHelper;
import cn.lordarel.migutv.libcore.FunctionKt;
import cn.lordarel.migutv.libcore.bean.display.CompBody;
import cn.lordarel.migutv.libcore.bean.shortvideo.ShortVideoData;
import cn.lordarel.migutv.libcore.sdk.SDKConfig;
import cn.lordarel.migutv.libfeed.presenter.ShortWithLong04Presenter;
import cn.lordarel.migutv.libfeed.widget.ShrotWithLong04ItemView;
import cn.lordarel.migutv.liblegodisplay.layout.DisplayFragment;
import cn.lordarel.migutv.liblegodisplay.layout.DisplayFragment.Companion.State;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/** The short+long video feed row (SHORT_WITH_LONG-04) on the home page, playing its short videos in the row. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    private static final String FEED = "/recommend/v2/data-list";
    private static final String PLAY_URL = "/playurl/v1/play/playurl";

    private LocalServer server;
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
        server.state.remove("feed.served");
        server.clearCalls();
        SplashInitHelper.INSTANCE.hashCode(); // the app's start registers the floors' presenters
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: the remote moves the focus
    }

    /** The home screen, left at the test's end (its players released). */
    private HomeActivity home() {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        return home.get();
    }

    @After
    public void tearDown() {
        if (home != null) home.pause().stop().destroy();
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(10);
        }
        assertTrue(what, done.getAsBoolean());
    }

    /** The home page's feed floor scrolled into view and focused, as the remote brings the focus down to it. */
    private static HorizontalGridView feedRow(HomeActivity home) throws InterruptedException {
        VerticalGridView page = ((DisplayFragment) home.getSupportFragmentManager().getFragments().get(0)).getGridView();
        waitFor("page shown", () -> page.getAdapter() != null && page.getAdapter().getItemCount() > 0);
        ObjectAdapter rows = FunctionKt.getObjectAdapter(page);
        int at = -1;
        for (int i = 0; i < rows.size(); i++) {
            if ("SHORT_WITH_LONG-04".equals(((CompBody) rows.get(i)).getCompStyle())) at = i;
        }
        page.setSelectedPosition(at);
        final int floor = at;
        waitFor("feed floor", () -> page.findViewHolderForAdapterPosition(floor) != null);
        HorizontalGridView row = page.findViewHolderForAdapterPosition(floor).itemView.findViewById(R.id.recyclerView);
        waitFor("short videos", () -> row.getChildCount() > 0);
        row.requestFocus();
        return row;
    }

    private static ShrotWithLong04ItemView item(HorizontalGridView row, int position) {
        return (ShrotWithLong04ItemView) row.getLayoutManager().findViewByPosition(position);
    }

    private static boolean playing(ShrotWithLong04ItemView item) {
        return item.getController() != null && item.getController().isPlaying();
    }

    /** A remote key, with the focus move that the system makes when no view takes the key. */
    private static void press(Activity activity, int keyCode, int direction) {
        View focused = activity.getWindow().getDecorView().findFocus();
        if (!activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode))) {
            focused.focusSearch(direction).requestFocus(direction);
        }
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private int calls(String path, String contId) {
        int n = 0;
        for (LocalServer.Call call : server.calls()) {
            if (path.equals(call.path) && (contId == null || contId.equals(call.query.get("contId")))) n++;
        }
        return n;
    }

    /** The home page's feed row shows the recommended short videos; the one the focus rests on plays in the row, its long video beside it. */
    @Test
    public void homeFeedRowPlaysTheFocusedShortVideo() throws Exception {
        HomeActivity home = home();
        HorizontalGridView row = feedRow(home);
        assertEquals(12, row.getAdapter().getItemCount());
        ShrotWithLong04ItemView focused = item(row, 1); // three or more: the second is selected first
        assertTrue(focused.getBspFragmentGroup().hasFocus());
        waitFor("the focused short video plays", () -> playing(focused));
        assertEquals("名场面：天台对峙", text(focused, R.id.tv_title));
        assertEquals("热映影片", text(focused, R.id.play_go_detail_btn));
        assertEquals(View.GONE, focused.findViewById(R.id.video_bg).getVisibility());
        assertTrue(server.calls().stream().anyMatch(c -> c.path.equals(FEED) && c.body.contains("recommendType=9")));
    }

    /** Moving along: the item left stops and the next plays; near the end the next page is added; a video's end moves on by itself. */
    @Test
    public void oneVideoPlaysAlongTheRow() throws Exception {
        HomeActivity home = home();
        HorizontalGridView row = feedRow(home);
        ShrotWithLong04ItemView first = item(row, 1);
        waitFor("first plays", () -> playing(first));

        press(home, KeyEvent.KEYCODE_DPAD_RIGHT, View.FOCUS_RIGHT);
        ShrotWithLong04ItemView second = item(row, 2);
        waitFor("second plays", () -> playing(second));
        assertNull(first.getController());
        assertEquals(View.VISIBLE, first.findViewById(R.id.video_bg).getVisibility());
        assertEquals(1, calls(FEED, null));

        press(home, KeyEvent.KEYCODE_DPAD_RIGHT, View.FOCUS_RIGHT); // 9 left after it: the next page
        waitFor("next page", () -> row.getAdapter().getItemCount() == 24);
        assertEquals(2, calls(FEED, null));
        assertEquals("the feed goes on", "60401", ((ShortVideoData) FunctionKt.getObjectAdapter(row).get(12)).getPID());

        ShrotWithLong04ItemView third = item(row, 3);
        waitFor("third plays", () -> playing(third));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)); // the 24.5 s video ends
        waitFor("the next plays after the end", () -> item(row, 4).getBspFragmentGroup().hasFocus() && playing(item(row, 4)));
        assertNull(third.getController());
    }

    /** Leaving the page pauses the short video that plays; coming back resumes it. */
    @Test
    public void pageLeftPausesAndResumes() throws Exception {
        HorizontalGridView row = feedRow(home());
        ShrotWithLong04ItemView focused = item(row, 1);
        waitFor("plays", () -> playing(focused));
        home.pause();
        waitFor("paused", () -> !playing(focused));
        assertTrue(focused.getController() != null);
        home.resume();
        waitFor("resumed", () -> playing(focused));
    }

    private static ShortWithLong04Presenter.ItemViewHolder bind(Activity activity, String body) {
        ShortWithLong04Presenter presenter = new ShortWithLong04Presenter();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        ShortWithLong04Presenter.ItemViewHolder holder = (ShortWithLong04Presenter.ItemViewHolder) presenter.onCreateViewHolder(parent);
        presenter.onBindViewHolder(holder, new Gson().fromJson(body, CompBody.class));
        parent.addView(holder.view);
        return holder;
    }

    /** A page's first floor preloads its videos' play URLs once each, and on the page's first RESUME plays the item it selected. */
    @Test
    public void firstFloorPreloadsAndPlaysOnResume() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // no focus comes to the floor by itself
        Activity activity = home();
        Map<String, Integer> served = new HashMap<>();
        served.put(SDKConfig.uuid, 12); // the feed's second dozen: played by no other test
        server.state.put("feed.served", served);
        String first = "{\"compStyle\":\"SHORT_WITH_LONG-04\",\"isFirstComp\":true,"
                + "\"dataSourceRequest\":[{\"paramter\":{\"recommendType\":\"9\",\"reqNum\":\"12\"}}]}";
        ShortWithLong04Presenter.ItemViewHolder holder = bind(activity, first);
        HorizontalGridView row = holder.view.findViewById(R.id.recyclerView);
        waitFor("short videos", () -> row.getChildCount() > 0);
        waitFor("preloaded " + server.calls(), () -> calls(PLAY_URL, null) == 12);
        for (String pid : new String[]{"60401", "60402", "60704"}) assertEquals(pid, 1, calls(PLAY_URL, pid));
        Thread.sleep(500); // the server has the requests: their answers reach the play-URL cache in the background

        holder.onBindDataUpdate(State.RESUME);
        ShrotWithLong04ItemView selected = item(row, 1);
        waitFor("the selected item plays", () -> playing(selected));
        assertFalse(selected.getBspFragmentGroup().hasFocus());
        assertEquals("its URL came preloaded", 1, calls(PLAY_URL, "60402"));

        served.put(SDKConfig.uuid, 12);
        HorizontalGridView again = bind(activity, first).view.findViewById(R.id.recyclerView);
        waitFor("short videos again", () -> again.getChildCount() > 0);
        assertEquals("a repeat is not preloaded again", 12, calls(PLAY_URL, null));
    }

    /** A failed list leaves the row empty; a SHORT_WITH_LONG-02 floor makes its items from the display data instead. */
    @Test
    public void failedListAndDisplayDataFloor() throws Exception {
        Activity activity = home();
        server.failNext(FEED, 1);
        HorizontalGridView failed = bind(activity, "{\"compStyle\":\"SHORT_WITH_LONG-04\","
                + "\"dataSourceRequest\":[{\"paramter\":{\"recommendType\":\"9\",\"reqNum\":\"5\"}}]}").view.findViewById(R.id.recyclerView);
        waitFor("asked", () -> calls(FEED, null) == 1);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, failed.getAdapter().getItemCount());

        HorizontalGridView lego = bind(activity, "{\"compStyle\":\"SHORT_WITH_LONG-02\",\"data\":[{\"name\":\"热播剧集\","
                + "\"extraData\":{\"name\":\"第1集精华\",\"contId\":\"60201\"},"
                + "\"action\":{\"type\":\"JUMP_DETAIL_PAGE\",\"params\":{\"contentID\":\"10002\"}}}]}").view.findViewById(R.id.recyclerView);
        waitFor("item", () -> lego.getChildCount() == 1);
        assertEquals("第1集精华", text(lego.getChildAt(0), R.id.tv_title));
        assertEquals("热播剧集", text(lego.getChildAt(0), R.id.play_go_detail_btn));
        assertEquals(1, calls(FEED, null));
    }

    private static String floor(String reqNum) {
        return "{\"compStyle\":\"SHORT_WITH_LONG-04\",\"dataSourceRequest\":[{\"paramter\":{\"recommendType\":\"9\",\"reqNum\":\"" + reqNum + "\"}}]}";
    }

    /** A row's holder bound to a row not fetched yet shows that row's videos only, and bound to it again its kept list once. */
    @Test
    public void reboundHolderShowsItsRowOnly() throws Exception {
        ShortWithLong04Presenter.ItemViewHolder holder = bind(home(), floor("5"));
        HorizontalGridView row = holder.view.findViewById(R.id.recyclerView);
        waitFor("first row", () -> row.getAdapter().getItemCount() == 5);
        ShortWithLong04Presenter presenter = new ShortWithLong04Presenter();
        CompBody second = new Gson().fromJson(floor("3"), CompBody.class);
        presenter.onUnbindViewHolder(holder);
        presenter.onBindViewHolder(holder, second);
        waitFor("second row's videos", () -> row.getAdapter().getItemCount() == 3);
        presenter.onUnbindViewHolder(holder);
        presenter.onBindViewHolder(holder, second);
        assertEquals(3, row.getAdapter().getItemCount());
    }

    /** Two feed rows: paging in the first asks for the first row's page, not the row bound last. */
    @Test
    public void rowPagesWithItsOwnRequest() throws Exception {
        Activity activity = home();
        HorizontalGridView row = bind(activity, floor("5")).view.findViewById(R.id.recyclerView);
        waitFor("first row", () -> row.getChildCount() > 0);
        ShortWithLong04Presenter presenter = new ShortWithLong04Presenter();
        ShortWithLong04Presenter.ItemViewHolder second = (ShortWithLong04Presenter.ItemViewHolder) presenter.onCreateViewHolder(new FrameLayout(activity));
        presenter.onBindViewHolder(second, new Gson().fromJson(floor("3"), CompBody.class));
        waitFor("second row", () -> ((HorizontalGridView) second.view.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 3);
        row.setSelectedPosition(2); // fewer than 10 left: the next page
        waitFor("next page", () -> row.getAdapter().getItemCount() > 5);
        assertEquals(10, row.getAdapter().getItemCount());
    }
}
