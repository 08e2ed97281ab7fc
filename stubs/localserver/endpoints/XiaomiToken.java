// Stand-in for the Xiaomi account token server (account.xiaomi.com/oauth2/token): an authorization
// code from the Xiaomi OAuth stand-in (xm.<user>.<appId>.<nonce>), asked for by that app with its
// secret, is exchanged once for an access token and the user's openId, in Xiaomi's
// "&&&START&&&" wrapped answer.
package localserver.endpoints;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import localserver.LocalServer;

public class XiaomiToken implements LocalServer.Endpoint {

    @Override
    public String path() {
        return "/oauth2/token";
    }

    @Override
    @SuppressWarnings("unchecked")
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        String code = call.query.getOrDefault("code", "");
        String[] parts = code.split("\\.");
        Set<String> used = (Set<String>) server.state.computeIfAbsent("xiaomiCodes", k -> ConcurrentHashMap.newKeySet());
        if (parts.length != 4 || !"xm".equals(parts[0]) || !parts[2].equals(call.query.get("client_id"))
                || call.query.getOrDefault("client_secret", "").isEmpty() || !used.add(code)) {
            return new LocalServer.Answer(200, "&&&START&&&{\"error\":96013,\"error_description\":\"invalid code\"}");
        }
        String openId = "xmopen." + parts[1];
        return new LocalServer.Answer(200, "&&&START&&&{\"access_token\":\"xmat." + Integer.toHexString(code.hashCode())
                + "\",\"openId\":\"" + openId + "\",\"expires_in\":3600}");
    }
}
