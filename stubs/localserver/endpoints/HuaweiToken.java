// Stand-in for the Huawei account token server (oauth-login.cloud.huawei.com/oauth2/v3/token): an
// authorization code from the HMS stand-in (hw.<openId>.<nonce>), given with the app's client id
// and secret, is exchanged once for an access token of that account.
package localserver.endpoints;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import localserver.LocalServer;

public class HuaweiToken implements LocalServer.Endpoint {

    @Override
    public String path() {
        return "/oauth2/v3/token";
    }

    @Override
    @SuppressWarnings("unchecked")
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        Map<String, String> form = new HashMap<>();
        for (String pair : (call.body == null ? "" : call.body).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String code = form.getOrDefault("code", "");
        String[] parts = code.split("\\.");
        Set<String> used = (Set<String>) server.state.computeIfAbsent("huaweiCodes", k -> ConcurrentHashMap.newKeySet());
        if (!"authorization_code".equals(form.get("grant_type")) || form.getOrDefault("client_id", "").isEmpty()
                || form.getOrDefault("client_secret", "").isEmpty()) {
            return new LocalServer.Answer(400, "{\"error\":1101,\"error_description\":\"invalid client\"}");
        }
        if (parts.length != 3 || !"hw".equals(parts[0]) || !used.add(code)) {
            return new LocalServer.Answer(400, "{\"error\":1101,\"error_description\":\"invalid code\"}");
        }
        String token = "hwat." + parts[1] + "." + Integer.toHexString(code.hashCode());
        return new LocalServer.Answer(200, "{\"access_token\":\"" + token
                + "\",\"token_type\":\"Bearer\",\"expires_in\":3600,\"scope\":\"openid\"}");
    }
}
