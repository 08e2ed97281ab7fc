package com.zendarel.uem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import cn.zendarel.tsg.mpush.base.constant.HandleCommand;
import cn.zendarel.tsg.mpush.base.im.receiver.IMessageReceiver;

import com.zendarel.uem.amberio.nps.npsevent.NpsEventStore;
import com.zendarel.uem.comm.CommonConfig2;
import com.zendarel.uem.crash.database.CrashDatabaseHelper;
import com.zendarel.uem.statistics.lordarel.MGAnalitics;
import com.zendarel.uem.statistics.lordarel.MGEvent;
import com.zendarel.uem.task.EventQueue;
import com.zendarel.uem.task.QueueTask;
import com.zendarel.uem.task.SecondaryEventQueue;
import com.zendarel.uem.task.upload.UploadManager;
import com.zendarel.uem.task.upload.UploadPayloadBuilder;
import com.zendarel.uem.util.PrefStore;
import com.zendarel.uem.util.UploadConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/** Analytics events, their store and upload, app sessions, crash records, push dispatch. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsPushTest {

    private LocalServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
        server.state.remove("uem");
        app = RuntimeEnvironment.getApplication();
        NpsEventStore store = NpsEventStore.getInstance(app);
        for (int type : new int[] {101, 202, 404, 909}) store.deleteByType(type);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The uploads the server kept, decoded back to their JSON bodies. */
    @SuppressWarnings("unchecked")
    private List<JSONObject> uploads() {
        List<JSONObject> out = new ArrayList<>();
        Object list = server.state.get("uem");
        if (list == null) return out;
        for (String form : (List<String>) list) {
            String data = Uri.parse("?" + form).getQueryParameter("data");
            try {
                out.add(new JSONObject(NpsEventStore.decodeRecord(data, "AES_KEY_SEED_PLACEHOLDER")));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        return out;
    }

    /** Events (EID → {EK: EV}) of every upload. */
    private Map<String, Map<String, String>> uploadedEvents() throws Exception {
        Map<String, Map<String, String>> out = new HashMap<>();
        for (JSONObject body : uploads()) {
            JSONArray events = body.optJSONArray("Events");
            for (int i = 0; events != null && i < events.length(); i++) {
                out.put(events.getJSONObject(i).getString("EID"), pairs(events.getJSONObject(i)));
            }
        }
        return out;
    }

    private static Map<String, String> pairs(JSONObject event) throws Exception {
        Map<String, String> out = new HashMap<>();
        JSONArray tdt = event.optJSONArray("TDT");
        for (int i = 0; tdt != null && i < tdt.length(); i++) {
            out.put(tdt.getJSONObject(i).getString("EK"), tdt.getJSONObject(i).getString("EV"));
        }
        return out;
    }

    private int stored(int type) {
        return NpsEventStore.getInstance(app).countRecords(type);
    }

    @Test
    public void u1_customEventIsQueuedAndStoredWithItsParams() throws Exception {
        new UploadConfig().setEventCount(app, 0); // no threshold upload: the event stays stored
        Map<String, String> params = new HashMap<>();
        params.put("contentId", "42");
        MGAnalitics.logCustomEvent("play_click", params, 1500);
        await(() -> stored(404) == 1);
        JSONObject event = new JSONObject((String) NpsEventStore.getInstance(app).loadRecords(404).get(0));
        assertEquals("kesheng_event", event.getString("EID"));
        assertEquals(CommonConfig2.getInstance().sessionId, event.getString("OCID"));
        Map<String, String> data = pairs(event);
        assertEquals("play_click", data.get("eventName"));
        assertEquals("1500", data.get("du"));
        assertEquals("42", new JSONObject(data.get("eventParams")).getString("contentId"));
    }

    @Test
    public void u2_storedEventsReachTheServerAndLeaveTheStore() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("page", "home");
        MGEvent.logCustomEvent(app, "home_show", params);
        await(() -> {
            try {
                return uploadedEvents().containsKey("home_show") && stored(404) == 0;
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals("{\"page\":\"home\"}", uploadedEvents().get("home_show").get("eventParams"));
        assertTrue(uploads().get(0).has("DevInfo"));
    }

    @Test
    public void u3_appOpenBackgroundAndHotLaunchAreReportedAsSessions() throws Exception {
        String first = CommonConfig2.getInstance().sessionId;
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup(); // the app opens
        await(() -> PrefStore.getInstance(app).getLong("AppOpenTime") != 0 && hasOc(first, false) && stored(202) == 0);
        screen.pause().stop(); // the app goes to the background: the span is closed
        await(() -> hasOc(first, true) && stored(202) == 0);
        Thread.sleep(1000); // a launch within a second of the open counts as the same one
        screen.start(); // back in front: a hot launch under a new session id
        await(() -> !CommonConfig2.getInstance().sessionId.equals(first) && hasOc(CommonConfig2.getInstance().sessionId, false));
        assertNotEquals(first, PrefStore.getInstance(app).getString("ocinfo_id", ""));
    }

    /** Whether an uploaded OCInfo span of this session is closed (ACT set) or open (ACT "0"). */
    private boolean hasOc(String session, boolean closed) {
        for (JSONObject body : uploads()) {
            JSONArray oc = body.optJSONArray("OCInfo");
            for (int i = 0; oc != null && i < oc.length(); i++) {
                JSONObject span = oc.optJSONObject(i);
                if (session.equals(span.optString("OCID")) && closed != "0".equals(span.optString("ACT"))) return true;
            }
        }
        return false;
    }

    @Test
    public void u4_aCrashIsStoredAndSentWhenTheAppNextOpens() throws Exception {
        // a second after the start CrashHunter guards the app: a worker crash goes on to the analytics store
        shadowOf(Looper.getMainLooper()).idleFor(1, java.util.concurrent.TimeUnit.SECONDS);
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        crashing.start();
        crashing.join();
        String[] upload = UploadPayloadBuilder.buildCrashUploadData(app);
        assertNotNull(upload);
        JSONObject crash = new JSONObject(upload[0]).getJSONArray("CrashList").getJSONObject(0);
        assertTrue(crash.getString("STACK").contains("boom"));
        assertEquals(CommonConfig2.getInstance().sessionId, crash.getString("OCID"));
        Robolectric.buildActivity(Activity.class).setup(); // the app opens: the crash goes out
        await(() -> stored(909) == 0 && uploads().stream().anyMatch(u -> u.has("CrashList")));
    }

    @Test
    public void u5_pushMessagesReachTheReceiverOnTheMainThread() throws Exception {
        List<String> heard = new ArrayList<>();
        IMessageReceiver receiver = receiver(heard);
        dispatch(HandleCommand.IM_CMD.IM_REC_CHAT_MESSAGE,
                "{\"chatType\":2,\"chatMsg\":{\"msgId\":\"m1\",\"content\":\"hi\"}}", receiver);
        dispatch(HandleCommand.IM_CMD.IM_REC_NOTI_GROUP_RNAME,
                "{\"groupId\":\"g1\",\"newGroupName\":\"Fans\",\"handleUserId\":\"u1\",\"handleUserName\":\"Ann\"}", receiver);
        assertTrue(heard.isEmpty()); // posted, not yet run
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, heard.size());
        assertTrue(heard.get(0).startsWith("chatGroupMessage"));
        assertEquals("notifyGroupNameChanged[g1, Fans, u1, Ann]", heard.get(1));
    }

    @Test
    public void badPushDataCallsNothing() throws Exception {
        List<String> heard = new ArrayList<>();
        IMessageReceiver receiver = receiver(heard);
        dispatch(HandleCommand.IM_CMD.IM_REC_CONNECT_STATE_CHANGED, "open", receiver);
        dispatch(HandleCommand.IM_CMD.IM_REC_CHAT_MESSAGE, "{not json", receiver);
        dispatch(HandleCommand.IM_CMD.IM_REC_CHAT_MESSAGE, "{\"chatType\":1}", receiver); // no message body
        dispatch(HandleCommand.IM_CMD.IM_REC_CONNECT_STATE_CHANGED, "3", receiver);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
        assertEquals("imConnectStateChanged[3]", heard.get(0));
    }

    /** A queue task that counts down once it runs, after the tasks queued before it. */
    private QueueTask marker(CountDownLatch ran) {
        return new QueueTask(app) {
            @Override
            public void execute() {
                ran.countDown();
            }
        };
    }

    @Test
    public void aFailedUploadKeepsTheEventsForTheNextOne() throws Exception {
        new UploadConfig().setEventCount(app, 0);
        // the uploads that the app's start queued have run: none takes the kept event with the right address
        CountDownLatch events = new CountDownLatch(1);
        EventQueue.getInstance().enqueue(marker(events));
        assertTrue(events.await(30, TimeUnit.SECONDS));
        CountDownLatch uploads = new CountDownLatch(1);
        SecondaryEventQueue.getInstance().enqueue(marker(uploads));
        assertTrue(uploads.await(30, TimeUnit.SECONDS));
        app.getSharedPreferences("uem_sdk2", Context.MODE_PRIVATE).edit().putString("upload_url", "/uem/v1/missing").commit();
        MGEvent.logCustomEvent(app, "kept", new HashMap<>());
        await(() -> stored(404) == 1);
        UploadManager.getInstance().upload(app, 15, false);
        assertEquals(1, stored(404));
        app.getSharedPreferences("uem_sdk2", Context.MODE_PRIVATE).edit().remove("upload_url").commit();
        UploadManager.getInstance().upload(app, 15, false);
        assertEquals(0, stored(404));
        assertTrue(uploadedEvents().containsKey("kept"));
    }

    @Test
    public void eventsAreDroppedWhenSwitchedOffOrMalformed() throws Exception {
        new UploadConfig().setEventCount(app, 0);
        Map<String, Object> bad = new HashMap<>();
        bad.put("count", 3); // values must be strings: the whole event is dropped
        MGEvent.logQualityEvent(app, "bad", bad);
        new UploadConfig().setDataUploadEvent(app, 0);
        MGEvent.logQualityEvent(app, "off", new HashMap<>(Map.of("a", "b")));
        new UploadConfig().setDataUploadEvent(app, 1);
        MGEvent.logQualityEvent(app, "good", new HashMap<>(Map.of("a", "b")));
        await(() -> stored(404) == 1);
        Thread.sleep(100);
        List<?> rows = NpsEventStore.getInstance(app).loadRecords(404);
        assertEquals(2, rows.size()); // the record and the cursor time
        assertEquals("good", new JSONObject((String) rows.get(0)).getString("EID"));
    }

    @Test
    public void anOldCrashDatabaseGetsTheNpsTablesOnUpgrade() {
        File file = app.getDatabasePath("old.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        v1.execSQL("CREATE TABLE tab_data (id INTEGER PRIMARY KEY AUTOINCREMENT,type INTEGER NOT NULL,data TEXT,time TIMESTAMP)");
        v1.setVersion(1);
        v1.close();
        SQLiteDatabase db = new CrashDatabaseHelper(app, "old.db").getReadableDatabase();
        for (String table : new String[] {"tab_data", "tab_nps_page_data", "tab_nps_event_data"}) {
            assertEquals(table, 1, android.database.DatabaseUtils.queryNumEntries(db, "sqlite_master", "name=?", new String[] {table}));
        }
        assertEquals(3, db.getVersion());
        assertFalse(db.isReadOnly());
        db.close();
        assertNull(UploadPayloadBuilder.buildCrashUploadData(app)); // no crash stored: nothing to send
    }

    /** A receiver that notes each call as name[args]. */
    private static IMessageReceiver receiver(List<String> heard) {
        InvocationHandler h = (proxy, m, args) -> {
            heard.add(m.getName() + (args == null ? "[]" : java.util.Arrays.toString(args)));
            return null;
        };
        return (IMessageReceiver) Proxy.newProxyInstance(IMessageReceiver.class.getClassLoader(),
                new Class<?>[] {IMessageReceiver.class}, h);
    }

    private static void dispatch(HandleCommand.IM_CMD cmd, String data, IMessageReceiver receiver) throws Exception {
        Method handle = Class.forName("cn.zendarel.tsg.mpush.base.im.receiver.RecMessageHandle")
                .getDeclaredMethod("handleReceiveMessage", String.class, HandleCommand.IM_CMD.class, String.class,
                        IMessageReceiver.class);
        handle.setAccessible(true);
        handle.invoke(null, "im", cmd, data, receiver);
    }
}
