// Stand-in for the VMS service's basic data of a match (GET /vms-match/v6/staticcache/basic/basic-data/<mgdbId>),
// computed from the id: its title, its program (pId: the id itself) and replay list of that one view,
// over an hour ago; an id starting with "preview" starts in an hour instead, with no program yet
// (a preview without trailers) and no list.
package localserver.endpoints;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer;

public class VmsBasicData implements LocalServer.Endpoint {

    private static final long HOUR = 3600_000L;

    @Override
    public String path() {
        return "/vms-match/v6/staticcache/basic/basic-data/";
    }

    @Override
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        String id = call.path.substring(path().length());
        if (id.isEmpty()) {
            return new LocalServer.Answer(200, new JSONObject().fluentPut("code", 400).fluentPut("message", "mgdbId required").toJSONString());
        }
        long now = System.currentTimeMillis();
        boolean preview = id.startsWith("preview");
        long start = preview ? now + HOUR : now - 3 * HOUR;
        JSONObject body = new JSONObject().fluentPut("mgdbId", id).fluentPut("title", "赛事" + id)
                .fluentPut("startTime", start).fluentPut("endTime", start + 2 * HOUR);
        if (!preview) {
            JSONObject view = new JSONObject().fluentPut("pID", id).fluentPut("name", "全场回放")
                    .fluentPut("programType", "1").fluentPut("playContentType", "1")
                    .fluentPut("startTime", start).fluentPut("endTime", start + 2 * HOUR);
            body.fluentPut("pId", id).fluentPut("multiPlayList", new JSONObject().fluentPut("replayList", new JSONArray().fluentAdd(view)));
        }
        return new LocalServer.Answer(200, new JSONObject().fluentPut("code", 200).fluentPut("body", body).toJSONString());
    }
}
