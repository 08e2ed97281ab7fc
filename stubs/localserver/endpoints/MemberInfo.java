// Stand-in for the pay server's member rights (VMESH host): GET /ability/v2/member-info with
// request={timestamp, productLine, memberTypes?} lists the memberships that paid member orders
// give (PayBilling), every user's: the request names no user; productLine must be 56.
package localserver.endpoints;

import com.google.gson.reflect.TypeToken;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localserver.LocalServer;

public class MemberInfo implements LocalServer.Endpoint {

    @Override
    public String path() {
        return "/ability/v2/member-info";
    }

    @Override
    @SuppressWarnings("unchecked")
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        String request = call.query.get("request");
        if (request == null) return PayBilling.error(400, "no request");
        if (request.startsWith("%")) request = URLDecoder.decode(request, StandardCharsets.UTF_8);
        Map<String, Object> req = PayBilling.GSON.fromJson(request, new TypeToken<Map<String, Object>>() { }.getType());
        Object line = req.get("productLine");
        if (!(line instanceof Number) || ((Number) line).intValue() != 56) return PayBilling.error(400, "unknown productLine");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("resultCode", "SUCCESS");
        body.put("validMembers", PayBilling.memberRights(server, (List<String>) req.get("memberTypes"), null));
        return PayBilling.ok(body);
    }
}
