package cn.lordarel.migutv.libcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.lordarel.migutv.libcore.data.CDNConfig;
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager;
import cn.lordarel.migutv.libcore.viewmodel.API;

/** The app side of the network, as the Application and the modules use it. */
@RunWith(RobolectricTestRunner.class)
public class AppNetworkTest {

    /** A module's GET through HttpManager reaches the one server. */
    @Test
    public void httpManagerGetGoesToTheServer() throws Exception {
        LocalServer server = LocalServer.start();
        server.clearCalls();
        String host = CDNConfig.generateHost(API.Domain.Companion.getDISPLAY_SC(), "/display/v3/static/");
        Result result = new Result();
        HttpManager.getInstance().api(host).get(host + "/display/v3/static/PAGE_ID_RECORD_COLLECT",
                new HashMap<>(), new HashMap<>(), result);
        for (int i = 0; i < 3000 && result.values.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("PAGE_ID_RECORD_COLLECT", ((Map<?, ?>) result.values.get(0).get("body")).get("pageId"));
        assertTrue(server.calls().stream().anyMatch(c -> c.path.equals("/display/v3/static/PAGE_ID_RECORD_COLLECT")));
    }

    static class Result implements NetworkManager.Callback<Map<String, Object>> {
        final List<Map<String, Object>> values = new CopyOnWriteArrayList<>();

        @Override
        public void onSuccess(NetworkManager manager, NetworkSession session, int tag, Map<String, Object> response) {
            values.add(response);
        }

        @Override
        public void onFailure(NetworkManager manager, NetworkSession session, int tag, Exception e) {
        }

        @Override
        public Type getResponseType() {
            return new TypeToken<Map<String, Object>>() { }.getType();
        }
    }
}
