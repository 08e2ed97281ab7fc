// Stand-in for the records server (API.Domain.RECORDS_HC_ADV): the user's watch history and
// favourites, kept in the server's state ("recordHistory", "recordFavourites"; a new server holds
// 14 watched titles and 5 favourites). GET /records/v1/data-vo/<id> answers a title's details;
// POST /records/v1/history/delete and /records/v1/favourite/cancel ({"mIds":[...]} or
// {"cleanAll":true}) remove records (none found: FAIL), /records/v1/favourite/add ({"mId",
// "collectionType"}) adds one. Changes need a signed-in user (userId header). Whether one id is a
// favourite: RecordCollectVertify.
package localserver.endpoints;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer;

public class Records implements LocalServer.Endpoint {

    private static final String DATA_VO = "/records/v1/data-vo/";

    @Override
    public String path() {
        return "/records/v1/";
    }

    public static JSONArray history(LocalServer server) {
        return (JSONArray) server.state.computeIfAbsent("recordHistory", k -> {
            JSONArray list = new JSONArray();
            for (int i = 1; i <= 14; i++) {
                list.add(new JSONObject().fluentPut("pID", "h" + i).fluentPut("dataType", i % 5 == 0 ? 3 : 1));
            }
            return list;
        });
    }

    public static JSONArray favourites(LocalServer server) {
        return (JSONArray) server.state.computeIfAbsent("recordFavourites", k -> {
            JSONArray list = new JSONArray();
            for (int i = 1; i <= 5; i++) {
                list.add(new JSONObject().fluentPut("pID", "f" + i).fluentPut("collectionType", i == 3 ? "6" : "1"));
            }
            return list;
        });
    }

    @Override
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        if (call.path.startsWith(DATA_VO)) {
            String id = call.path.substring(DATA_VO.length());
            // a kept record's title, else the content's as its basic data names it (one added on the detail page)
            boolean record = id.matches("[hf][0-9]+");
            boolean live = record && (id.startsWith("h") ? Integer.parseInt(id.substring(1)) % 5 == 0 : id.equals("f3"));
            return new LocalServer.Answer(200, new JSONObject().fluentPut("code", 200).fluentPut("body", new JSONObject()
                    .fluentPut("pID", id).fluentPut("name", record ? (live ? "直播 " : "节目 ") + id : VmsBasicData.title(id))
                    .fluentPut("dataType", live ? 3 : 1)).toJSONString());
        }
        String user = call.header("userId");
        if (user == null || user.isEmpty()) {
            return result("NOT_LOGIN", "未登录");
        }
        JSONObject body = JSON.parseObject(call.body);
        switch (call.path) {
            case "/records/v1/history/delete":
                return remove(history(server), body);
            case "/records/v1/favourite/cancel":
                return remove(favourites(server), body);
            case "/records/v1/favourite/add": {
                JSONArray list = favourites(server);
                synchronized (list) {
                    list.add(0, new JSONObject().fluentPut("pID", body.getString("mId"))
                            .fluentPut("collectionType", body.getString("collectionType")));
                }
                return result("SUCCESS", "成功");
            }
            default:
                return new LocalServer.Answer(404, "{\"resultCode\":\"NOT_FOUND\"}");
        }
    }

    private static LocalServer.Answer remove(JSONArray list, JSONObject body) {
        JSONArray ids = body.getJSONArray("mIds");
        int found = 0;
        synchronized (list) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (body.getBooleanValue("cleanAll") || (ids != null && ids.contains(list.getJSONObject(i).getString("pID")))) {
                    list.remove(i);
                    found++;
                }
            }
        }
        return found > 0 ? result("SUCCESS", "成功") : result("FAIL", "没有这条记录");
    }

    static LocalServer.Answer result(String code, String desc) {
        return new LocalServer.Answer(200, new JSONObject().fluentPut("resultCode", code)
                .fluentPut("resultDesc", desc).toJSONString());
    }
}
