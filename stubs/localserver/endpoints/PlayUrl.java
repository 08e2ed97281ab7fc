// Stand-in for the play-URL service (GET /playurl/v1/play/playurl, the path of the data-center
// config MGDSPlayUrlRequest): for the content id and rate asked, the play URL of the matching HLS
// playlist under /player/vod/ (rate code 4, FHD: 1080p; any other: 720p; also as playJidUrl) with
// its rate code (urlInfo, and as the one entry of urlInfos, empty without a URL), the content's
// two media files (1080P marked for members) and its opening/ending titles (5 s / 20 s). Billing
// answers unpaid: a content id starting with "vip" is refused with 412 and no URL; one starting
// with "trial" is refused with 412 but given a trial URL of 10 s (trySeeDuration). A request for
// 1080P, which the media files mark needAuth, is refused as a "vip" id is unless the user of its
// userId header holds a membership: a paid member order of theirs in the pay server's state
// (PayBilling). No content id: 400.
package localserver.endpoints;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer;

public class PlayUrl implements LocalServer.Endpoint {

    @Override
    public String path() {
        return "/playurl/v1/play/playurl";
    }

    @Override
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        String id = call.query.get("contId");
        if (id == null || id.trim().isEmpty()) {
            return new LocalServer.Answer(200, new JSONObject().fluentPut("code", 400).fluentPut("message", "contId required").toJSONString());
        }
        boolean fhd = "4".equals(call.query.get("rateType"));
        boolean vip = id.startsWith("vip");
        boolean trial = id.startsWith("trial");
        String user = call.header("userId");
        boolean refused = vip || fhd && !trial && (user == null || PayBilling.memberRights(server, null, user).isEmpty());
        String url = refused ? "" : server.url() + "/player/vod/" + (fhd && !trial ? "1080" : "720") + "/index.m3u8";
        JSONObject urlInfo = new JSONObject().fluentPut("url", url).fluentPut("playJidUrl", refused ? null : url)
                .fluentPut("rateDesc", fhd && !trial ? "1080P" : "720P").fluentPut("rateType", fhd && !trial ? "4" : "3")
                .fluentPut("urlType", trial ? "trial" : "normal").fluentPut("trySeeDuration", trial ? "10" : null);
        JSONArray mediaFiles = new JSONArray()
                .fluentAdd(new JSONObject().fluentPut("rateDesc", "720P").fluentPut("rateType", "HD").fluentPut("needAuth", false))
                .fluentAdd(new JSONObject().fluentPut("rateDesc", "1080P").fluentPut("rateType", "FHD").fluentPut("needAuth", true));
        JSONObject content = new JSONObject().fluentPut("contId", id).fluentPut("contName", "节目" + id)
                .fluentPut("titleValue", 5).fluentPut("endValue", 20).fluentPut("needAuth", vip || trial).fluentPut("hasAudio", true);
        JSONObject body = new JSONObject().fluentPut("urlInfo", urlInfo).fluentPut("urlInfos", refused ? new JSONArray() : new JSONArray().fluentAdd(urlInfo.clone()))
                .fluentPut("content", content)
                .fluentPut("mediaFiles", mediaFiles).fluentPut("advertInfo", new JSONObject().fluentPut("isAdvert", "0"));
        return new LocalServer.Answer(200, new JSONObject().fluentPut("code", refused || trial ? 412 : 200)
                .fluentPut("message", refused || trial ? "开通会员观看完整节目" : "").fluentPut("body", body).toJSONString())
                .header("Content-Type", "application/json; charset=utf-8");
    }
}
