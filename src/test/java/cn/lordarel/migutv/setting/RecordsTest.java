package cn.lordarel.migutv.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import cn.lordarel.migutv.libcore.provider.IAccountProvider;
import cn.lordarel.migutv.setting.record.model.CollectRecommendListBean;
import cn.lordarel.migutv.setting.record.model.RecordCollectDeleteRequestBody;
import cn.lordarel.migutv.setting.record.model.RecordDataVoResBodyLiveBroData;
import cn.lordarel.migutv.setting.record.model.RecordDataVoResBodyOndemandData;
import cn.lordarel.migutv.setting.record.model.RecordDataVoSDKResponseErrorModel;
import cn.lordarel.migutv.setting.record.model.RecordHCDeleteBean;
import cn.lordarel.migutv.setting.record.model.VideoHistoryRecordUploadResult;
import cn.lordarel.migutv.setting.record.viewmodel.PersonCollect2ViewModel;
import cn.lordarel.migutv.setting.record.viewmodel.PersonHistory2ViewModel;

import com.alibaba.fastjson.JSONArray;
import com.valrerex.capability.router.ArouterServiceManager;
import com.valrerex.datacenter.baseapi.api.display.responsebean.DataPoolResBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import localserver.LocalServer;
import localserver.endpoints.Records;

/** Records part: watch history and favourites, each from the records server's state. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    private static final String MIDS = "/recommend/v2/data-list";
    private static final String HISTORY_DELETE = "/records/v1/history/delete";
    private static final String FAVOURITE_CANCEL = "/records/v1/favourite/cancel";

    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
        server.state.remove("recordHistory");
        server.state.remove("recordFavourites");
        for (String path : new String[]{MIDS, HISTORY_DELETE, FAVOURITE_CANCEL}) server.failNext(path, 0);
        server.clearCalls();
        account().setLoginInfo("{\"uname\":\"小咪\",\"userInfo\":{\"userId\":\"u-1\",\"userToken\":\"tk\"}}");
    }

    private static IAccountProvider account() {
        return ArouterServiceManager.provide(IAccountProvider.class);
    }

    /** The next value the live data takes (null if none comes within 15 s). */
    private static <T> T next(LiveData<T> data, Runnable action) throws InterruptedException {
        List<T> seen = new ArrayList<>();
        boolean[] got = {false};
        Observer<T> observer = v -> { seen.add(v); got[0] = true; };
        shadowOf(Looper.getMainLooper()).idle();
        data.observeForever(observer);
        got[0] = false;
        seen.clear();
        action.run();
        for (int i = 0; i < 3000 && !got[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        data.removeObserver(observer);
        return got[0] ? seen.get(seen.size() - 1) : null;
    }

    private static List<String> ids(List<DataPoolResBean<Object, Object>> page) {
        List<String> ids = new ArrayList<>();
        for (DataPoolResBean<Object, Object> bean : page) ids.add(bean.pID);
        return ids;
    }

    private static List<String> serverIds(JSONArray records) {
        List<String> ids = new ArrayList<>();
        for (Object o : records) ids.add(((Map<?, ?>) o).get("pID").toString());
        return ids;
    }

    private int calls(String path) {
        int n = 0;
        for (LocalServer.Call call : server.calls()) if (call.path.equals(path)) n++;
        return n;
    }

    // ---- Watch history ----

    /** History comes in pages of 12 with each title's details; a delete removes it on the server. */
    @Test
    public void historyPagesLoadAndADeleteRemovesTheRecord() throws Exception {
        PersonHistory2ViewModel vm = new PersonHistory2ViewModel();
        List<DataPoolResBean<Object, Object>> first = next(vm.getHistoryDetailSDKListDataLiveData(),
                () -> vm.getPageListData(true, true));
        assertEquals(12, first.size());
        assertEquals("h1", first.get(0).pID);
        assertEquals("节目 h1", ((RecordDataVoResBodyOndemandData) first.get(0).getOutput()).getName());
        assertEquals("直播 h5", ((RecordDataVoResBodyLiveBroData) first.get(4).getOutput()).getName());
        List<DataPoolResBean<Object, Object>> second = next(vm.getHistoryDetailSDKListDataLiveData(),
                () -> vm.getPageListData(false, true));
        assertEquals(List.of("h13", "h14"), ids(second));

        VideoHistoryRecordUploadResult deleted = next(vm.getDeleteStateLiveData(),
                () -> vm.deleteHistory(new RecordHCDeleteBean(Collections.singletonList("h1"), false)));
        assertEquals("SUCCESS", deleted.getResultCodeSuccess());
        assertFalse(serverIds(Records.history(server)).contains("h1"));
        List<DataPoolResBean<Object, Object>> reloaded = next(vm.getHistoryDetailSDKListDataLiveData(),
                () -> vm.getPageListData(true, true));
        assertEquals("h2", reloaded.get(0).pID);

        CollectRecommendListBean recommend = next(vm.getLegoRecommendData(), vm::getHistoryRecommendData);
        assertNotNull(recommend.getBody());
    }

    /** A reload while the first page is still on its way starts again from the first page. */
    @Test
    public void aReloadWhileAPageIsOnItsWayStartsFromTheFirstPage() throws Exception {
        PersonHistory2ViewModel vm = new PersonHistory2ViewModel();
        List<DataPoolResBean<Object, Object>> page = next(vm.getHistoryDetailSDKListDataLiveData(), () -> {
            vm.getPageListData(true, true);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < 300 && calls(MIDS) == 0; i++) sleep(10);
            sleep(500);
            vm.getPageListData(true, true);
        });
        assertEquals("h1", page.get(0).pID);
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** A delete the server does not answer posts null and keeps the record. */
    @Test
    public void aFailedHistoryDeleteKeepsTheRecord() throws Exception {
        PersonHistory2ViewModel vm = new PersonHistory2ViewModel();
        server.failNext(HISTORY_DELETE, 1);
        VideoHistoryRecordUploadResult result = next(vm.getDeleteStateLiveData(),
                () -> vm.deleteHistory(new RecordHCDeleteBean(Collections.singletonList("h2"), false)));
        assertNull(result);
        assertEquals(1, calls(HISTORY_DELETE));
        assertTrue(serverIds(Records.history(server)).contains("h2"));
    }

    /** Signed out, nothing is asked of the server and the page gets an error once the pool's wait is over. */
    @Test
    public void signedOutHistoryEndsInAnErrorNotAWait() throws Exception {
        account().setLoginInfo(null);
        PersonHistory2ViewModel vm = new PersonHistory2ViewModel();
        RecordDataVoSDKResponseErrorModel error = next(vm.getHistoryDetailSDKError(), () -> {
            vm.getPageListData(true, true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        });
        assertNotNull(error);
        assertTrue(error.getMessage().contains("历史"));
        assertEquals(0, calls(MIDS));
    }

    // ---- Favourites ----

    /** Favourites load with their details; a cancel removes the favourite on the server. */
    @Test
    public void favouritesLoadAndACancelRemovesTheFavourite() throws Exception {
        PersonCollect2ViewModel vm = new PersonCollect2ViewModel(RuntimeEnvironment.getApplication());
        List<DataPoolResBean<Object, Object>> page = next(vm.getDetailSDKListDataLiveData(), vm::getPageListData);
        assertEquals(List.of("f1", "f2", "f3", "f4", "f5"), ids(page));
        assertEquals("直播 f3", ((RecordDataVoResBodyLiveBroData) page.get(2).getOutput()).getName());

        VideoHistoryRecordUploadResult cancelled = next(vm.getDeleteOneStateLiveData(),
                () -> vm.deleteCollect(new RecordCollectDeleteRequestBody(Collections.singletonList("f2"), false)));
        assertEquals("SUCCESS", cancelled.getResultCodeSuccess());
        assertEquals(List.of("f1", "f3", "f4", "f5"), serverIds(Records.favourites(server)));

        CollectRecommendListBean recommend = next(vm.getLegoCollectData(), vm::getCollectRecommendData);
        assertNotNull(recommend.getBody());
    }

    /** A cancel the server refuses ("500") and one it never answers ("501") are told apart; both keep the favourite. */
    @Test
    public void refusedAndFailedCancelsAreToldApart() throws Exception {
        PersonCollect2ViewModel vm = new PersonCollect2ViewModel(RuntimeEnvironment.getApplication());
        VideoHistoryRecordUploadResult refused = next(vm.getDeleteOneStateLiveData(),
                () -> vm.deleteCollect(new RecordCollectDeleteRequestBody(Collections.singletonList("nope"), false)));
        assertEquals("500", refused.getResultCodeSuccess());
        server.failNext(FAVOURITE_CANCEL, 1);
        VideoHistoryRecordUploadResult failed = next(vm.getDeleteOneStateLiveData(),
                () -> vm.deleteCollect(new RecordCollectDeleteRequestBody(Collections.singletonList("f1"), false)));
        assertEquals("501", failed.getResultCodeSuccess());
        assertEquals(5, serverIds(Records.favourites(server)).size());
    }

    /** A failing id server reaches the page as an error. */
    @Test
    public void aFailingFavouritesServerPostsAnError() throws Exception {
        PersonCollect2ViewModel vm = new PersonCollect2ViewModel(RuntimeEnvironment.getApplication());
        server.failNext(MIDS, 1);
        RecordDataVoSDKResponseErrorModel error = next(vm.getDetailSDKError(), vm::getPageListData);
        assertNotNull(error);
        assertTrue(error.getMessage().contains("收藏"));
    }
}
