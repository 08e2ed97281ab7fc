// Stand-in for the far-screen binding server (API.Domain.PORTAL_DN): which phones are bound to
// which TV, kept in the server's state under "far_devices" (tvId -> phone names).
// GET /far-screen/v1/bind-code?tvId= answers the address a phone opens to bind that TV;
// GET /far-screen/v1/bind?tvId=&device= is that address: the phone (named) is bound;
// GET /far-screen/v1/devices?tvId= lists the TV's phones; POST /far-screen/v1/unbind with
// {"tvId","devices":[...],"all"} removes those (or all) and answers the list left.
package localserver.endpoints;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer;

public class FarScreen implements LocalServer.Endpoint {

    @Override
    public String path() {
        return "/far-screen/v1/";
    }

    @Override
    @SuppressWarnings("unchecked")
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        Map<String, List<String>> all = (Map<String, List<String>>) server.state.computeIfAbsent("far_devices",
                k -> new ConcurrentHashMap<String, List<String>>());
        String tv = call.query.get("tvId");
        if (call.path.endsWith("/unbind")) {
            JSONObject body = JSON.parseObject(call.body);
            tv = body.getString("tvId");
        }
        if (tv == null || tv.isEmpty()) {
            return new LocalServer.Answer(400, "{\"code\":400,\"message\":\"no tvId\"}");
        }
        List<String> phones = all.computeIfAbsent(tv, k -> new CopyOnWriteArrayList<>());
        switch (call.path) {
            case "/far-screen/v1/bind-code":
                return new LocalServer.Answer(200, new JSONObject()
                        .fluentPut("url", server.url() + "/far-screen/v1/bind?tvId=" + tv).toJSONString());
            case "/far-screen/v1/bind":
                String device = call.query.get("device");
                if (device == null || device.isEmpty()) {
                    return new LocalServer.Answer(400, "{\"code\":400,\"message\":\"no device\"}");
                }
                if (!phones.contains(device)) phones.add(device);
                return new LocalServer.Answer(200, list(phones));
            case "/far-screen/v1/devices":
                return new LocalServer.Answer(200, list(phones));
            case "/far-screen/v1/unbind":
                JSONObject body = JSON.parseObject(call.body);
                if (body.getBooleanValue("all")) {
                    phones.clear();
                } else {
                    JSONArray names = body.getJSONArray("devices");
                    if (names != null) phones.removeAll(names);
                }
                return new LocalServer.Answer(200, list(phones));
            default:
                return new LocalServer.Answer(404, "{\"code\":404}");
        }
    }

    private static String list(List<String> phones) {
        return new JSONObject().fluentPut("devices", new JSONArray(new java.util.ArrayList<Object>(phones))).toJSONString();
    }
}
