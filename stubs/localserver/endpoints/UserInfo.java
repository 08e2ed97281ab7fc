// Stand-in for the app's user-info server (VOT /user/v1/user-info/): the profile of the user whose
// login token (header userToken, from TsgLogin) comes with the request; 401 without one.
package localserver.endpoints;

import org.json.JSONException;
import org.json.JSONObject;

import localserver.LocalServer;

public class UserInfo implements LocalServer.Endpoint {

    @Override
    public String path() {
        return "/user/v1/user-info/";
    }

    @Override
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        String userId = TsgLogin.userOf(server, call.header("userToken"));
        if (userId == null) {
            return new LocalServer.Answer(401, "{\"code\":401,\"message\":\"未登录\"}");
        }
        try {
            String tail = userId.substring(Math.max(0, userId.length() - 4));
            JSONObject data = new JSONObject().put("userInfoId", "i" + userId).put("sname", "用户" + tail)
                    .put("picture", "/avatar/" + userId + ".png").put("sign", "").put("birth", "")
                    .put("mobile", userId.startsWith("u") ? userId.substring(1) : "").put("memberLevel", "0");
            return new LocalServer.Answer(200, new JSONObject().put("code", 200).put("message", "OK")
                    .put("body", new JSONObject().put("data", data)).toString());
        } catch (JSONException e) {
            return new LocalServer.Answer(500, "{\"code\":500}");
        }
    }
}
