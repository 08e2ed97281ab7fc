// Stand-in for the message server (API.Domain.SETTING_MESSAGE): the user's message box, kept in the
// server's state under "messages". GET /message/v1/msgs lists them (a new box holds three: a
// match-page jump, an H5 notice and one whose end time has passed); POST /message/v1/read and
// /message/v1/delete with {"msgIds":[...]} mark those read or remove them (unknown ids: FAIL).
package localserver.endpoints;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer;

public class MessageCenter implements LocalServer.Endpoint {

    @Override
    public String path() {
        return "/message/v1/";
    }

    @Override
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        JSONArray box = (JSONArray) server.state.computeIfAbsent("messages", k -> newBox());
        synchronized (box) {
            if (call.path.equals("/message/v1/msgs")) {
                return new LocalServer.Answer(200, new JSONObject().fluentPut("resultCode", "SUCCESS")
                        .fluentPut("size", box.size()).fluentPut("msgs", box).toJSONString());
            }
            boolean delete = call.path.equals("/message/v1/delete");
            if (!delete && !call.path.equals("/message/v1/read")) {
                return new LocalServer.Answer(404, "{\"resultCode\":\"NOT_FOUND\"}");
            }
            JSONArray ids = JSON.parseObject(call.body).getJSONArray("msgIds");
            int found = 0;
            for (int i = box.size() - 1; i >= 0; i--) {
                JSONObject msg = box.getJSONObject(i);
                if (ids != null && ids.contains(msg.getString("msgId"))) {
                    found++;
                    if (delete) box.remove(i); else msg.put("isRead", true);
                }
            }
            return new LocalServer.Answer(200, new JSONObject()
                    .fluentPut("resultCode", found > 0 ? "SUCCESS" : "FAIL").toJSONString());
        }
    }

    private static JSONArray newBox() {
        long now = System.currentTimeMillis();
        long day = 24 * 3600_000L;
        JSONArray box = new JSONArray();
        box.add(message("m1", "比赛提醒", "您预约的比赛即将开始", now + day, new JSONObject()
                .fluentPut("type", "JUMP_INNER_NEW_PAGE").fluentPut("pageID", "MATCH_LIST_TV")));
        box.add(message("m2", "活动通知", "", now + day, new JSONObject()
                .fluentPut("type", "JUMP_H5_BY_WEB_VIEW").fluentPut("params", new JSONObject()
                        .fluentPut("url", "/h5/notice.html"))));
        box.add(message("m3", "已结束的活动", "活动已于昨日结束", now - day, new JSONObject()
                .fluentPut("type", "JUMP_INNER_NEW_PAGE").fluentPut("pageID", "HOME")));
        return box;
    }

    private static JSONObject message(String id, String title, String content, long end, JSONObject action) {
        return new JSONObject().fluentPut("msgId", id).fluentPut("title", title).fluentPut("content", content)
                .fluentPut("time", "2026-12-16 10:00").fluentPut("isRead", false)
                .fluentPut("msgStr", new JSONObject().fluentPut("messageEndTime", end)
                        .fluentPut("innerPage", new JSONObject().fluentPut("pageType", "inner").fluentPut("action", action)));
    }
}
