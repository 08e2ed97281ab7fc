// Stand-in for the app's sign-in server (TSG_LOGIN): the QR sign-in sessions that a phone scans
// and confirms, the trade of a sign-in token (its own or the sign-in service's) for the app's
// login, and the token refresh. Signed requests are checked with the client's public key
// (data/login/client_sign_key.pub).
package localserver.endpoints;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import com.cmcc.migusso.service.SsoService;

import localserver.LocalServer;

public class TsgLogin implements LocalServer.Endpoint {

    @Override
    public String path() {
        return "/login/";
    }

    @Override
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        try {
            switch (call.path) {
                case "/login/client/qrStatusMigu":
                    return qrStatus(call, server);
                case "/login/migutokenforencrypt":
                    return tokenLogin(call, server);
                case "/login/token_refresh_migu_plus":
                    return refresh(call, server);
                default:
                    return new LocalServer.Answer(404, "{\"code\":404}");
            }
        } catch (Exception e) {
            return new LocalServer.Answer(400, "{\"resultCode\":\"PARAM_ERROR\",\"resultDesc\":\"" + e.getMessage() + "\"}");
        }
    }

    /** The phone scans the QR code of [sessionId] and confirms the sign-in of [phone]. */
    public static void confirmQr(LocalServer server, String sessionId, String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        qrSessions(server).put(sessionId, new String[]{"login_success", token});
        tokenPhones(server).put(token, phone);
    }

    /** The account signs in on another device: this device's login ends at its next refresh. */
    public static void kickOut(LocalServer server, String deviceId) {
        kicked(server).add(deviceId);
    }

    /** The user id that a user token of the app's login stands for; null when unknown. */
    public static String userOf(LocalServer server, String userToken) {
        return userToken == null ? null : sessions(server).get(userToken);
    }

    private LocalServer.Answer qrStatus(LocalServer.Call call, LocalServer server) throws Exception {
        String request = call.header("request");
        if (!"RSA".equals(call.header("signType")) || !verify(server, request, call.header("sign"))) {
            return ok(new JSONObject().put("resultCode", "SIGN_ERROR").put("resultDesc", "签名错误"));
        }
        String sessionId = new JSONObject(request).optString("sessionid");
        if (sessionId.isEmpty()) {
            return ok(new JSONObject().put("resultCode", "PARAM_ERROR").put("resultDesc", "sessionid为空"));
        }
        String[] session = qrSessions(server).computeIfAbsent(sessionId, k -> new String[]{"qr_wait", null});
        return ok(new JSONObject().put("resultCode", "SUCCESS").put("status", session[0]).putOpt("token", session[1]));
    }

    private LocalServer.Answer tokenLogin(LocalServer.Call call, LocalServer server) throws Exception {
        String token = "";
        for (String pair : (call.body == null ? "" : call.body).split("&")) {
            if (pair.startsWith("token=")) token = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
        }
        // a token of the server's own QR sign-in, else one that the sign-in service (SSO) issued
        String phone = tokenPhones(server).get(token);
        if (phone == null) {
            phone = SsoService.tokenOwner(token);
        }
        if (phone == null || !used(server).add(token)) {
            return ok(new JSONObject().put("resultCode", "LOGIN_FAIL").put("resultDesc", "token无效")
                    .put("exceptionCode", "TOKEN_INVALID"));
        }
        String userId = "u" + phone;
        String userToken = UUID.randomUUID().toString().replace("-", "");
        sessions(server).put(userToken, userId);
        JSONObject userInfo = new JSONObject().put("userId", userId).put("userToken", userToken).put("userNum", phone)
                .put("carrierCode", "CM").put("blurMobile", phone.substring(0, 3) + "****" + phone.substring(7));
        return ok(new JSONObject().put("resultCode", "LOGIN_SUCCESS").put("resultDesc", "登录成功").put("loginType", "QR")
                .put("openId", "o" + Integer.toHexString(userId.hashCode())).put("exceptionCode", "0")
                .put("sign", Integer.toHexString(userToken.hashCode())).put("userInfo", userInfo));
    }

    private LocalServer.Answer refresh(LocalServer.Call call, LocalServer server) throws Exception {
        if (!"RSA".equals(call.query.get("signType")) || !verify(server, call.body, call.query.get("sign"))) {
            return ok(new JSONObject().put("resultCode", "REFRESH_TOKEN_FAIL").put("errorCode", "SIGN_ERROR"));
        }
        String deviceId = URLDecoder.decode(new JSONObject(call.body).optString("deviceId"), StandardCharsets.UTF_8);
        // a kick ends the device's current login once: the next login refreshes again
        if (deviceId.isEmpty() || kicked(server).remove(deviceId)) {
            return ok(new JSONObject().put("resultCode", "REFRESH_TOKEN_FAIL")
                    .put("errorCode", deviceId.isEmpty() ? "PARAM_ERROR" : "TOKEN_KICKED_OUT"));
        }
        String userToken = UUID.randomUUID().toString().replace("-", "");
        String userId = "d" + Integer.toHexString(deviceId.hashCode());
        sessions(server).put(userToken, userId);
        return ok(new JSONObject().put("resultCode", "REFRESH_TOKEN_SUCCESS")
                .put("userInfo", new JSONObject().put("userId", userId).put("userToken", userToken)));
    }

    private static boolean verify(LocalServer server, String content, String sign) {
        if (content == null || sign == null) return false;
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(
                    Base64.getMimeDecoder().decode(server.data("login/client_sign_key.pub"))));
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initVerify(key);
            s.update(content.getBytes(StandardCharsets.UTF_8));
            return s.verify(Base64.getUrlDecoder().decode(sign));
        } catch (Exception e) {
            return false;
        }
    }

    private static LocalServer.Answer ok(JSONObject body) {
        return new LocalServer.Answer(200, body.toString());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String[]> qrSessions(LocalServer server) {
        return (Map<String, String[]>) server.state.computeIfAbsent("tsgQr", k -> new ConcurrentHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> tokenPhones(LocalServer server) {
        return (Map<String, String>) server.state.computeIfAbsent("tsgTokenPhones", k -> new ConcurrentHashMap<>());
    }

    @SuppressWarnings("unchecked")
    static Map<String, String> sessions(LocalServer server) {
        return (Map<String, String>) server.state.computeIfAbsent("tsgSessions", k -> new ConcurrentHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static Set<String> used(LocalServer server) {
        return (Set<String>) server.state.computeIfAbsent("tsgUsedTokens", k -> ConcurrentHashMap.newKeySet());
    }

    @SuppressWarnings("unchecked")
    private static Set<String> kicked(LocalServer server) {
        return (Set<String>) server.state.computeIfAbsent("tsgKicked", k -> ConcurrentHashMap.newKeySet());
    }
}
