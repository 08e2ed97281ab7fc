// Stand-in for the recommendation server's short-video feed, answered at POST /recommend/v2/data-list
// (RecordMids) for recommendType 9: each request brings the next reqNum short videos of the feed
// (data/recommend/short-videos.json: long videos, each with its clips) that this client (header
// clientId) has not been given yet, in order, starting over once all were given. Each short video
// names its long video (longInfo: name, actors, the content to open). The server state
// "feed.served" keeps how many each client was given.
package localserver.endpoints;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import localserver.LocalServer;

public class FeedVideos {

    public static final String RECOMMEND_TYPE = "9";

    static LocalServer.Answer page(LocalServer.Call call, Map<String, String> form, LocalServer server) {
        JSONArray feed = new JSONArray();
        for (Object o : JSON.parseObject(server.data("/recommend/short-videos")).getJSONArray("longVideos")) {
            JSONObject longVideo = (JSONObject) o;
            JSONObject longInfo = new JSONObject().fluentPut("name", longVideo.getString("name"))
                    .fluentPut("actor", longVideo.getString("actor"))
                    .fluentPut("action", new JSONObject().fluentPut("params",
                            new JSONObject().fluentPut("contentID", longVideo.getString("contentID"))));
            for (Object clip : longVideo.getJSONArray("clips")) {
                feed.add(new JSONObject().fluentPutAll((JSONObject) clip)
                        .fluentPut("action", new JSONObject().fluentPut("type", "JUMP_DETAIL_PAGE"))
                        .fluentPut("longInfo", longInfo));
            }
        }
        int size = Integer.parseInt(form.getOrDefault("reqNum", "12"));
        @SuppressWarnings("unchecked")
        Map<String, Integer> served = (Map<String, Integer>) server.state.computeIfAbsent("feed.served", k -> new ConcurrentHashMap<String, Integer>());
        String client = call.header("clientId") == null ? "" : call.header("clientId");
        int from = served.merge(client, size, Integer::sum) - size;
        JSONArray data = new JSONArray();
        for (int i = 0; i < size && !feed.isEmpty(); i++) {
            data.add(feed.get((from + i) % feed.size()));
        }
        return new LocalServer.Answer(200, JSON.toJSONString(new JSONObject().fluentPut("code", 200).fluentPut("message", "OK")
                .fluentPut("body", new JSONObject().fluentPut("data", data)), SerializerFeature.DisableCircularReferenceDetect));
    }
}
