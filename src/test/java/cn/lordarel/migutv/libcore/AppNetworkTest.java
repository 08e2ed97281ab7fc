package cn.lordarel.migutv.libcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.valrerex.capability.network.NetworkManager;
import com.valrerex.capability.network.NetworkSession;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import localserver.LocalServer;
import okhttp3.FormBody;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.valrerex.capability.NetworkConstant;
import com.valrerex.capability.router.ArouterServiceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.lordarel.migutv.libcore.data.CDNConfig;
import cn.lordarel.migutv.libcore.global.GlobalBridge;
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager;
import cn.lordarel.migutv.libcore.truetime.TrueTimeUtil;
import cn.lordarel.migutv.libcore.utils.AppContext;
import cn.lordarel.migutv.libcore.viewmodel.API;

/** Sub-part 9 (S14): the app side of the network, as the Application and the modules use it. */
@RunWith(RobolectricTestRunner.class)
public class AppNetworkTest {

    private final String savedServer = NetworkConstant.SERVER;

    @After
    public void restoreServer() {
        NetworkConstant.SERVER = savedServer;
    }

    /** The start fills AppContext; GlobalBridge gives the channel of this build. */
    @Test
    public void appStartFillsContextAndChannel() {
        assertSame(RuntimeEnvironment.getApplication(), AppContext.getContext());
        assertEquals("101700010130012", GlobalBridge.getInstance().channelConfig().getChannelId());
    }

    /** S14: with the setting, every host of API.kt and every image goes to the one server. */
    @Test
    public void hostsFollowTheServerSetting() {
        NetworkConstant.SERVER = "http://127.0.0.1:8123";
        assertEquals("http://127.0.0.1:8123",
                CDNConfig.generateHost(API.Domain.Companion.getDISPLAY_SC(), "/display/v3/static/"));
        assertEquals("http://127.0.0.1:8123/pic/a.png",
                CDNConfig.getImgHost("https://img.tvcdn.example:8443/pic/a.png"));
        assertEquals("http://127.0.0.1:8123/pic/b.png", CDNConfig.getImgHost("pic/b.png"));
        NetworkConstant.SERVER = null;
        assertEquals(API.Domain.Companion.getVOT(), CDNConfig.generateHost(API.Domain.Companion.getVOT(), "/x"));
        assertEquals("https://img.tvcdn.example/pic/a.png", CDNConfig.getImgHost("https://img.tvcdn.example/pic/a.png"));
        assertEquals("", CDNConfig.getImgHost(""));
    }

    /** A registered service is made once and initialised with the app; an unknown one is null. */
    @Test
    public void servicesComeFromTheAppsOwnRoutes() {
        assertNull(ArouterServiceManager.provide(Probe.class));
        ArouterServiceManager.register(Probe.class, ProbeImpl.class);
        Probe first = ArouterServiceManager.provide(Probe.class);
        assertSame(first, ArouterServiceManager.provide(Probe.class));
        assertSame(RuntimeEnvironment.getApplication(), ((ProbeImpl) first).context);
    }

    /** S14: a module's GET through HttpManager reaches the one server and is parsed on the main thread. */
    @Test
    public void httpManagerGetGoesToTheServer() throws Exception {
        LocalServer server = LocalServer.start();
        server.clearCalls();
        String host = CDNConfig.generateHost(API.Domain.Companion.getDISPLAY_SC(), "/display/v3/static/");
        Map<String, String> headers = new HashMap<>();
        headers.put("appId", "lordarelTV");
        headers.put("userinfo", null);
        Result<Map<String, Object>> result = new Result<>();
        HttpManager.getInstance().api(host).get(host + "/display/v3/static/PAGE_ID_RECORD_COLLECT",
                headers, new HashMap<>(), result);
        await(result);
        assertEquals("PAGE_ID_RECORD_COLLECT", ((Map<?, ?>) result.values.get(0).get("body")).get("pageId"));
        assertTrue(result.onMain);
        LocalServer.Call call = callsTo(server, "/display/v3/static/PAGE_ID_RECORD_COLLECT").get(0);
        assertEquals("lordarelTV", call.header("appId"));
        assertNull(call.header("userinfo"));
        assertTrue(Math.abs(TrueTimeUtil.getLatestServerTime() - System.currentTimeMillis()) < 5000);
    }

    /** postBody with a content type, formBody and post send their bodies as given. */
    @Test
    public void postsCarryTheirBodies() throws Exception {
        LocalServer server = LocalServer.start();
        server.clearCalls();
        server.state.remove("events");
        HttpManager.Api api = HttpManager.getInstance().api(API.Domain.Companion.getRECORDS_HC_SERVER_MIDS());
        String url = API.Domain.Companion.getRECORDS_HC_SERVER_MIDS() + "/clog/v1/event";
        Result<Map<String, Object>> a = new Result<>();
        api.postBody(url, new HashMap<>(), "recommendType=7&reqType=1%2C6", "application/x-www-form-urlencoded", 1, a);
        await(a);
        Result<Map<String, Object>> b = new Result<>();
        api.formBody(url, null, new FormBody.Builder().add("pageNum", "2").build(), 1, b);
        await(b);
        Result<Map<String, Object>> c = new Result<>();
        api.post(url, null, Map.of("token", "t1"), 0, c);
        await(c);
        List<LocalServer.Call> calls = callsTo(server, "/clog/v1/event");
        assertEquals("recommendType=7&reqType=1%2C6", calls.get(0).body);
        assertTrue(calls.get(0).header("Content-Type").startsWith("application/x-www-form-urlencoded"));
        assertEquals("pageNum=2", calls.get(1).body);
        assertEquals("token=t1", calls.get(2).body);
        assertEquals(3.0, c.values.get(0).get("count"));
    }

    /** A failed call falls back to the cached answer for api(), never for loginApi(); a missing path fails. */
    @Test
    public void loginCallsNeverComeFromTheCache() throws Exception {
        LocalServer server = LocalServer.start();
        String host = API.Domain.Companion.getDISPLAY_SC();
        String url = host + "/display/v3/static/PAGE_ID_RECORD_COLLECT";
        Result<Map<String, Object>> first = new Result<>();
        HttpManager.getInstance().api(host).get(url, null, null, first);
        await(first);
        server.failNext("/display/v3/static/PAGE_ID_RECORD_COLLECT", 4);
        Result<Map<String, Object>> cached = new Result<>();
        HttpManager.getInstance().api(host).get(url, null, null, cached);
        await(cached);
        assertEquals(200.0, cached.values.get(0).get("code"));
        Result<Map<String, Object>> login = new Result<>();
        HttpManager.getInstance().loginApi(host).get(url, null, null, 0, login);
        await(login);
        assertTrue(login.failed);
        Result<Map<String, Object>> missing = new Result<>();
        HttpManager.getInstance().api(host).get(host + "/no/such/path", null, null, missing);
        await(missing);
        assertTrue(missing.failed);
    }

    static class Result<T> implements NetworkManager.Callback<T> {
        final List<T> values = new CopyOnWriteArrayList<>();
        volatile boolean failed;
        volatile boolean onMain;

        @Override
        public void onSuccess(NetworkManager manager, NetworkSession session, int tag, T response) {
            onMain = Looper.myLooper() == Looper.getMainLooper();
            values.add(response);
        }

        @Override
        public void onFailure(NetworkManager manager, NetworkSession session, int tag, Exception e) {
            failed = true;
        }

        @Override
        public Type getResponseType() {
            return new TypeToken<Map<String, Object>>() { }.getType();
        }
    }

    private static void await(Result<?> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.values.isEmpty() && !result.failed; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server's calls to one path: other tests' app starts may still be loading their config. */
    private static List<LocalServer.Call> callsTo(LocalServer server, String path) {
        List<LocalServer.Call> calls = new java.util.ArrayList<>();
        for (LocalServer.Call call : server.calls()) {
            if (path.equals(call.path)) calls.add(call);
        }
        return calls;
    }

    public interface Probe extends IProvider {
    }

    public static class ProbeImpl implements Probe {
        Context context;

        @Override
        public void init(Context context) {
            this.context = context;
        }
    }
}
