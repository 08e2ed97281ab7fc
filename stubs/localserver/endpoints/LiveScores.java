// Stand-in for the live-score service. GET /vms-livedata/competition-score/v2/batch-live-score/<id,id,...>
// answers the score of each known match: the goals of stubs/data/vms-livedata/matches.json
// (minute after kick-off, side) scored by now, counted from the match's start (yyyyMMddHHmm);
// a match not yet begun has no score. The server's state "liveScores" (match id → "home:guest")
// overrides a match's score. Unknown ids are left out.
package localserver.endpoints;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Map;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer;

public class LiveScores implements LocalServer.Endpoint {

    @Override
    public String path() {
        return "/vms-livedata/competition-score/v2/batch-live-score/";
    }

    @Override
    @SuppressWarnings("unchecked")
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        JSONObject matches = JSON.parseObject(server.data("/vms-livedata/matches"));
        Map<String, String> overrides = (Map<String, String>) server.state.get("liveScores");
        JSONArray list = new JSONArray();
        for (String id : call.path.substring(path().length()).split(",")) {
            JSONObject match = matches.getJSONObject(id);
            if (match == null) {
                continue;
            }
            String[] score = overrides != null && overrides.containsKey(id)
                    ? overrides.get(id).split(":") : scoreNow(match);
            list.add(new JSONObject().fluentPut("mgdbId", id)
                    .fluentPut("homeFullScore", score[0]).fluentPut("guestFullScore", score[1]));
        }
        JSONObject body = new JSONObject().fluentPut("list", list);
        return new LocalServer.Answer(200, new JSONObject().fluentPut("code", 200)
                .fluentPut("message", "OK").fluentPut("body", body).toJSONString());
    }

    /** A match's start: its startTime (yyyyMMddHHmm) in this machine's time zone. */
    static long start(JSONObject match) {
        return LocalDateTime.parse(match.getString("startTime"), DateTimeFormatter.ofPattern("yyyyMMddHHmm"))
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Goals of each side scored by now; empty texts before the kick-off. */
    private static String[] scoreNow(JSONObject match) {
        long start;
        try {
            start = start(match);
        } catch (DateTimeParseException e) {
            return new String[]{"", ""};
        }
        long minutes = (System.currentTimeMillis() - start) / 60_000;
        if (minutes < 0) {
            return new String[]{"", ""};
        }
        int home = 0;
        int guest = 0;
        for (Object goal : match.getJSONArray("goals")) {
            JSONArray g = (JSONArray) goal;
            if (g.getIntValue(0) <= minutes) {
                if ("home".equals(g.getString(1))) home++; else guest++;
            }
        }
        return new String[]{String.valueOf(home), String.valueOf(guest)};
    }
}
