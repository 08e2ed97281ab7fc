// Stand-in for the reservation server (API.Domain.FOLLOW, /private/uic_new/): each user's
// reservations of matches, kept in the server's state ("subscriptions", by the userId header; a
// user starts with those of data/private/uic_new/getSubscribeList.json). GET getSubscribeList
// answers them (realTimeList: not ended, lookBackList: ended, with their counts), GET
// subscribe-status (query sourceId) whether a match is reserved; POST subscribe/v2/addSubscribe
// and subscribe/v2/cancelSubscribe ({"sourceId"}) reserve a match (its card made from its basic
// data, VmsBasicData) or cancel it, and answer its status. Without a user: code 401, 未登录.
package localserver.endpoints;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import localserver.LocalServer;

public class Subscriptions implements LocalServer.Endpoint {

    private static final String LIST = "/private/uic_new/getSubscribeList";

    @Override
    public String path() {
        return "/private/uic_new/";
    }

    /** The reservations of [user], the data file's at first. */
    @SuppressWarnings("unchecked")
    public static JSONArray of(LocalServer server, String user) {
        Map<String, JSONArray> all = (Map<String, JSONArray>) server.state.computeIfAbsent("subscriptions", k -> new ConcurrentHashMap<>());
        return all.computeIfAbsent(user, k -> {
            JSONObject data = JSON.parseObject(server.data(LIST)).getJSONObject("data");
            JSONArray list = new JSONArray();
            list.addAll(data.getJSONArray("realTimeList"));
            list.addAll(data.getJSONArray("lookBackList"));
            return list;
        });
    }

    @Override
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        String user = call.header("userId");
        if (user == null || user.isEmpty()) {
            return new LocalServer.Answer(200, new JSONObject().fluentPut("code", 401).fluentPut("message", "未登录").toJSONString());
        }
        JSONArray list = of(server, user);
        if (call.path.equals(LIST)) {
            JSONArray realTime = new JSONArray();
            JSONArray lookBack = new JSONArray();
            synchronized (list) {
                for (int i = 0; i < list.size(); i++) {
                    JSONObject one = list.getJSONObject(i);
                    (one.getLongValue("endTime") < System.currentTimeMillis() ? lookBack : realTime).add(one);
                }
            }
            return ok(new JSONObject().fluentPut("realTimeCount", realTime.size()).fluentPut("realTimeList", realTime)
                    .fluentPut("lookBackCount", lookBack.size()).fluentPut("lookBackList", lookBack));
        }
        boolean add = call.path.equals(path() + "subscribe/v2/addSubscribe");
        boolean cancel = call.path.equals(path() + "subscribe/v2/cancelSubscribe");
        if (!add && !cancel && !call.path.equals(path() + "subscribe-status")) {
            return new LocalServer.Answer(404, "{\"code\":404}");
        }
        String id = add || cancel ? JSON.parseObject(call.body).getString("sourceId") : call.query.get("sourceId");
        if (id == null || id.isEmpty()) {
            return new LocalServer.Answer(200, new JSONObject().fluentPut("code", 400).fluentPut("message", "sourceId required").toJSONString());
        }
        synchronized (list) {
            if (cancel) {
                list.removeIf(one -> id.equals(((JSONObject) one).getString("sourceId")));
            }
            boolean reserved = list.stream().anyMatch(one -> id.equals(((JSONObject) one).getString("sourceId")));
            if (add && !reserved) {
                JSONObject match = VmsBasicData.match(id, server);
                JSONArray teams = match.getJSONArray("confrontTeams");
                list.add(0, new JSONObject().fluentPut("sourceId", id).fluentPut("title", match.getString("title"))
                        .fluentPut("subTitle", teams.getJSONObject(0).getString("name") + "vs" + teams.getJSONObject(1).getString("name"))
                        .fluentPut("competitionType", "1").fluentPut("teamShowType", "0").fluentPut("confrontTeams", teams)
                        .fluentPut("startTime", match.getLongValue("startTime")).fluentPut("endTime", match.getLongValue("endTime")));
                reserved = true;
            }
            return ok(new JSONObject().fluentPut("sourceId", id).fluentPut("isSubscribe", reserved));
        }
    }

    private static LocalServer.Answer ok(JSONObject data) {
        return new LocalServer.Answer(200, new JSONObject().fluentPut("code", 200).fluentPut("message", "成功")
                .fluentPut("data", data).toJSONString());
    }
}
