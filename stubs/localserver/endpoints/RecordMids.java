// Stand-in for the records id server (API.Domain.RECORDS_HC_SERVER_MIDS): POST /recommend/v2/data-list
// (form: recommendType 6 = watch history, 7 = favourites; reqNum, pageNum from 1) answers that page
// of the records the server keeps (Records: state "recordHistory" / "recordFavourites"), each with
// its id, kind and the address of its details (dataVoUrl, on the host the request named);
// recommendType 9 is the short-video feed (FeedVideos).
package localserver.endpoints;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import localserver.LocalServer;

public class RecordMids implements LocalServer.Endpoint {

    @Override
    public String path() {
        return "/recommend/v2/data-list";
    }

    @Override
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        Map<String, String> form = new HashMap<>();
        for (String pair : call.body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        if (FeedVideos.RECOMMEND_TYPE.equals(form.get("recommendType"))) {
            return FeedVideos.page(call, form, server);
        }
        boolean history = "6".equals(form.get("recommendType"));
        if (!history && !"7".equals(form.get("recommendType"))) {
            return new LocalServer.Answer(200, "{\"code\":400,\"message\":\"unknown recommendType\"}");
        }
        int size = Integer.parseInt(form.getOrDefault("reqNum", "12"));
        int page = Integer.parseInt(form.getOrDefault("pageNum", "1"));
        String host = call.header("X-Original-Host") != null ? call.header("X-Original-Host") : call.header("Host");
        String scheme = call.header("X-Original-Scheme") != null ? call.header("X-Original-Scheme") : "http";
        JSONArray records = history ? Records.history(server) : Records.favourites(server);
        JSONArray data = new JSONArray();
        synchronized (records) {
            for (int i = (page - 1) * size; i >= 0 && i < records.size() && i < page * size; i++) {
                JSONObject record = records.getJSONObject(i);
                JSONObject item = new JSONObject().fluentPut("pID", record.getString("pID"))
                        .fluentPut("dataVoUrl", scheme + "://" + host + "/records/v1/data-vo/" + record.getString("pID"));
                if (history) item.put("dataType", record.getIntValue("dataType"));
                else item.put("collectionType", record.getString("collectionType"));
                data.add(item);
            }
        }
        return new LocalServer.Answer(200, new JSONObject().fluentPut("code", 200).fluentPut("message", "OK")
                .fluentPut("body", new JSONObject().fluentPut("data", data)).toJSONString());
    }
}
