// Stand-in for the ad server and its tracking hosts. POST /ad/v1/native with the request JSON
// (RequestData.packData plus "adunitid") answers one image material for that unit, built from the
// request: its tracking URLs point back here with the SDK's macros left in for the client to fill.
// GET /ad/v1/track/<kind>?... records each tracking hit in the server's state under "ad_tracks";
// /ad/v1/landing/<unit> is a landing page, /ad/v1/gdt/<unit> a GDT click answer naming the file,
// /ad/v1/apk/<name> the APK file itself, /ad/v1/media/<name> a media file (text bytes made from
// the name, to be cached, not decoded), /ad/v1/img/<name> the image material (a PNG of one colour
// made from the name).
// A request without a unit id or without the device's mac answers rc 70400 with no material.
package localserver.endpoints;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer;

public class AdServer implements LocalServer.Endpoint {

    @Override
    public String path() {
        return "/ad/v1/";
    }

    @Override
    @SuppressWarnings("unchecked")
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        if (call.path.startsWith("/ad/v1/track/")) {
            List<String> tracks = (List<String>) server.state.computeIfAbsent("ad_tracks", k -> new CopyOnWriteArrayList<String>());
            StringBuilder hit = new StringBuilder(call.path.substring("/ad/v1/track/".length()));
            call.query.forEach((k, v) -> hit.append(hit.indexOf("?") < 0 ? '?' : '&').append(k).append('=').append(v));
            tracks.add(hit.toString());
            return new LocalServer.Answer(200, "");
        }
        if (call.path.startsWith("/ad/v1/apk/") || call.path.startsWith("/ad/v1/media/")) {
            // An APK or media body made from its name, size from the query (default 20000 bytes).
            String name = call.path.substring(call.path.lastIndexOf('/') + 1);
            int size = call.query.containsKey("size") ? Integer.parseInt(call.query.get("size")) : 20000;
            StringBuilder apk = new StringBuilder("PK");
            while (apk.length() < size) {
                apk.append(name);
            }
            return new LocalServer.Answer(200, apk.substring(0, size))
                    .header("Content-Type", "application/vnd.android.package-archive");
        }
        if (call.path.startsWith("/ad/v1/img/")) {
            BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(0x204060 | (call.path.hashCode() & 0x3F3F3F)));
            g.fillRect(0, 0, 320, 180);
            g.dispose();
            return LocalServer.Answer.png(image);
        }
        if (call.path.startsWith("/ad/v1/gdt/")) {
            // A GDT-style click: the real file and a click id, as JSON.
            String unit = call.path.substring("/ad/v1/gdt/".length());
            return new LocalServer.Answer(200, new JSONObject().fluentPut("ret", 0).fluentPut("data", new JSONObject()
                    .fluentPut("dstlink", server.url() + "/ad/v1/apk/" + unit + ".apk?fsname=" + unit + ".apk")
                    .fluentPut("clickid", "ck" + Integer.toHexString(call.query.hashCode()))).toJSONString());
        }
        if (call.path.startsWith("/ad/v1/landing/")) {
            String unit = call.path.substring("/ad/v1/landing/".length());
            return new LocalServer.Answer(200, "<html><body><h1>" + unit + "</h1></body></html>")
                    .header("Content-Type", "text/html; charset=utf-8");
        }
        if (!"/ad/v1/native".equals(call.path) || !"POST".equals(call.method)) {
            return new LocalServer.Answer(404, "{\"rc\":70404}");
        }
        try {
            JSONObject req = JSON.parseObject(call.body);
            String unit = req.getString("adunitid") == null ? "" : req.getString("adunitid");
            String session = UUID.randomUUID().toString().replace("-", "");
            JSONObject out = new JSONObject().fluentPut("sessionid", session);
            if (unit.isEmpty() || req.getString("mac") == null || req.getString("mac").isEmpty()) {
                return new LocalServer.Answer(200, out.fluentPut("rc", 70400).fluentPut("info_en", "missing adunitid or device").toJSONString());
            }
            String base = server.url() + "/ad/v1/track/";
            String q = "?unit=" + unit + "&session=" + session;
            JSONObject ma = new JSONObject()
                    .fluentPut("adunit_id", unit)
                    .fluentPut("adtype", "redirect")
                    .fluentPut("material_style_2", 0)
                    .fluentPut("title", "Ad for " + req.getString("pkgname") + " " + req.getString("dvw") + "x" + req.getString("dvh"))
                    .fluentPut("image", server.url() + "/ad/v1/img/" + unit + ".png")
                    .fluentPut("landing_url", server.url() + "/ad/v1/landing/" + unit + "?w=__WIDTH__&h=__HEIGHT__")
                    .fluentPut("duration", 5)
                    .fluentPut("impr_url", new JSONArray().fluentAdd(base + "impr" + q))
                    .fluentPut("click_url", new JSONArray().fluentAdd(base + "click" + q
                            + "&down=IT_CLK_PNT_DOWN_X,IT_CLK_PNT_DOWN_Y&up=IT_CLK_PNT_UP_X,IT_CLK_PNT_UP_Y"));
            // A video material too (style 7): playback steps, a custom time point and the skip URL.
            JSONObject video = new JSONObject()
                    .fluentPut("adunit_id", unit)
                    .fluentPut("adtype", "redirect")
                    .fluentPut("material_style_2", 7)
                    .fluentPut("title", "Video for " + req.getString("pkgname"))
                    .fluentPut("url", server.url() + "/ad/v1/media/" + unit + ".mp4")
                    .fluentPut("landing_url", server.url() + "/ad/v1/landing/" + unit + "?w=__WIDTH__&h=__HEIGHT__")
                    .fluentPut("duration", 15)
                    .fluentPut("impr_url", new JSONArray().fluentAdd(base + "vimpr" + q))
                    .fluentPut("start_url", new JSONArray().fluentAdd(base + "start" + q))
                    .fluentPut("middle_url", new JSONArray().fluentAdd(base + "middle" + q))
                    .fluentPut("over_url", new JSONArray().fluentAdd(base + "over" + q))
                    .fluentPut("v_skip_url", new JSONArray().fluentAdd(base + "skip" + q + "&at=__SKIP_TIME__"))
                    .fluentPut("custom_time_url", new JSONArray().fluentAdd(new JSONObject().fluentPut("time_point", 3)
                            .fluentPut("point_urls", new JSONArray().fluentAdd(base + "point" + q + "&t=3"))));
            out.fluentPut("rc", 70200).fluentPut("matype", "native").fluentPut("batch_cnt", 2)
                    .fluentPut("batch_ma", new JSONArray().fluentAdd(ma).fluentAdd(video))
                    .fluentPut("image_cache", new JSONArray().fluentAdd(server.url() + "/ad/v1/media/" + unit + ".mp4"))
                    .fluentPut("timeslots", new JSONArray().fluentAdd(new JSONObject().fluentPut("start", 0).fluentPut("dur", 5)));
            return new LocalServer.Answer(200, out.toJSONString());
        } catch (JSONException | NullPointerException e) {
            return new LocalServer.Answer(400, "{\"rc\":70500}");
        }
    }
}
