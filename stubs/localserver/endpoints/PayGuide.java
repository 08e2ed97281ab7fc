// Stand-in for the pay-guide service (GET /pay-guide/v1/guide): what to show a user who has not
// bought the program (billing answers unpaid), by scene: "trialing" (a trial playing), "trial_end",
// "play" (a program that may not be played); its title (a trial's on the half screen with its
// button's place), one button to open membership and the
// members' rights (an out button: the detail page's ribbon shows it).
package localserver.endpoints;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer;

public class PayGuide implements LocalServer.Endpoint {

    @Override
    public String path() {
        return "/pay-guide/v1/guide";
    }

    @Override
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        String scene = String.valueOf(call.query.get("scene"));
        String title;
        // the half screen's trial tip puts its button's text, gold, in the title's ${} place
        boolean inline = scene.equals("trialing") && "half".equals(call.query.get("screen"));
        switch (scene) {
            case "trialing":
                title = inline ? "试看中，${btn}观看完整节目" : "试看中，开通会员观看完整节目";
                break;
            case "trial_end":
                title = "试看结束，开通会员观看完整节目";
                break;
            case "play":
                title = "本节目为会员专享，开通会员即可观看";
                break;
            default:
                return new LocalServer.Answer(200, new JSONObject().fluentPut("code", 400).fluentPut("message", "unknown scene").toJSONString());
        }
        JSONObject font = new JSONObject().fluentPut("color", "#FFFFFF").fluentPut("asize", "16");
        JSONObject button = new JSONObject().fluentPut("texts", new JSONArray().fluentAdd("开通会员"))
                .fluentPut("textStyles", new JSONObject().fluentPut("font", font)
                        .fluentPut("fontFocus", new JSONObject().fluentPut("color", inline ? "#FFC940" : "#202020").fluentPut("asize", "16")))
                .fluentPut("info", new JSONObject().fluentPut("action", new JSONObject().fluentPut("guideActionType", "jumpPage")));
        JSONObject rights = new JSONObject().fluentPut("texts", new JSONArray().fluentAdd("会员权益").fluentAdd("开通享4K"))
                .fluentPut("info", new JSONObject().fluentPut("action", new JSONObject()
                        .fluentPut("guideCustomInfo", new JSONObject().fluentPut("outBtn", "true"))));
        JSONObject layout = new JSONObject().fluentPut("mainTitleText", title)
                .fluentPut("mainTitleStyle", new JSONObject().fluentPut("color", "#FFFFFF").fluentPut("asize", "18"))
                .fluentPut("buttons", new JSONArray().fluentAdd(button).fluentAdd(rights));
        JSONObject body = new JSONObject().fluentPut("next", new JSONObject().fluentPut("layout", layout));
        return new LocalServer.Answer(200, new JSONObject().fluentPut("code", 200).fluentPut("body", body).toJSONString());
    }
}
