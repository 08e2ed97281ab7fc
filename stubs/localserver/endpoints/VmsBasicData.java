// Stand-in for the VMS service's basic data of a content (GET /vms-match/v6/staticcache/basic/basic-data/<mgdbId>),
// computed from the id. A match: its title and two sides, its program (pId: the id itself) and replay
// list (that view and its highlights, id + "h"), its narrators (id + "n1", "n2") and the matches
// recommended beside it, over an hour ago; an id starting with "preview" starts in an hour instead,
// and a match of the server's match data (/vms-livedata/matches) at its startTime (yyyyMMddHHmm); one
// that has not started has no program yet (a preview without trailers) and no list. An id starting with
// "series" is a series: its title and six episodes (index 1-6, program id + "-" + index), no times and no program.
package localserver.endpoints;

import com.alibaba.fastjson.JSON;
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
        JSONObject body = id.startsWith("series") ? series(id) : match(id, server);
        return new LocalServer.Answer(200, new JSONObject().fluentPut("code", 200).fluentPut("body", body).toJSONString());
    }

    /** A content's title: a series' or a match's. */
    static String title(String id) {
        return (id.startsWith("series") ? "剧集" : "赛事") + id;
    }

    private static JSONObject series(String id) {
        JSONArray episodes = new JSONArray();
        for (int i = 1; i <= 6; i++) {
            episodes.add(new JSONObject().fluentPut("index", String.valueOf(i)).fluentPut("pID", id + "-" + i).fluentPut("name", "第" + i + "集"));
        }
        return new JSONObject().fluentPut("mgdbId", id).fluentPut("title", title(id)).fluentPut("datas", episodes);
    }

    static JSONObject match(String id, LocalServer server) {
        long now = System.currentTimeMillis();
        JSONObject known = JSON.parseObject(server.data("/vms-livedata/matches")).getJSONObject(id);
        long start = known != null ? LiveScores.start(known) : id.startsWith("preview") ? now + HOUR : now - 3 * HOUR;
        boolean preview = start > now;
        JSONObject body = new JSONObject().fluentPut("mgdbId", id).fluentPut("title", title(id))
                .fluentPut("startTime", start).fluentPut("endTime", start + 2 * HOUR).fluentPut("competitionId", "c1")
                .fluentPut("confrontTeams", teams("红队", "2", "蓝队", "1"));
        if (!preview) {
            JSONObject view = new JSONObject().fluentPut("pID", id).fluentPut("name", "全场回放")
                    .fluentPut("programType", "1").fluentPut("playContentType", "1")
                    .fluentPut("startTime", start).fluentPut("endTime", start + 2 * HOUR);
            JSONObject highlights = new JSONObject().fluentPut("pID", id + "h").fluentPut("name", "精彩集锦")
                    .fluentPut("programType", "1").fluentPut("playContentType", "2");
            body.fluentPut("pId", id).fluentPut("multiPlayList", new JSONObject().fluentPut("replayList", new JSONArray().fluentAdd(view).fluentAdd(highlights)))
                    .fluentPut("narratorInfo", new JSONArray()
                            .fluentAdd(new JSONObject().fluentPut("portraitName", "解说甲").fluentPut("pID", id + "n1"))
                            .fluentAdd(new JSONObject().fluentPut("portraitName", "解说乙").fluentPut("pID", id + "n2")));
        }
        JSONArray recommended = new JSONArray();
        for (int i = -1; i <= 1; i++) {
            long at = now + i * 2 * HOUR - HOUR / 2;
            recommended.add(new JSONObject().fluentPut("mgdbId", id + "r" + (i + 2)).fluentPut("competitionType", 1)
                    .fluentPut("competitionName", "联赛").fluentPut("matchStartTime", at).fluentPut("startTime", at).fluentPut("endTime", at + HOUR)
                    .fluentPut("confrontTeams", teams("主队" + (i + 2), i < 0 ? "3" : "", "客队" + (i + 2), i < 0 ? "0" : "")));
        }
        return body.fluentPut("matchList", recommended);
    }

    private static JSONArray teams(String home, String homeScore, String away, String awayScore) {
        return new JSONArray().fluentAdd(new JSONObject().fluentPut("name", home).fluentPut("isHome", "1").fluentPut("score", homeScore))
                .fluentAdd(new JSONObject().fluentPut("name", away).fluentPut("isHome", "0").fluentPut("score", awayScore));
    }
}
