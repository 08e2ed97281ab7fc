// Stand-in for the pay server's auto-renew contracts (VMESH host). A paid order of an auto-renew
// good (PayBilling) is a contract until it is cancelled. GET /contract/v1/contract-list lists them;
// GET /contract/v1/goods lists the auto-renew goods with their operating copy; POST
// /contract/v1/stop-auto-subscription (form contractId) and /contract/v1/cancel (JSON
// body.contractId, channel builds) cancel one, answering SUCCESS or NOT_FOUND.
package localserver.endpoints;

import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import localserver.LocalServer;

public class Contracts implements LocalServer.Endpoint {

    @Override
    public String path() {
        return "/contract/v1/";
    }

    @Override
    @SuppressWarnings("unchecked")
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        Set<String> cancelled = (Set<String>) server.state.computeIfAbsent("pay.cancelledContracts", k -> ConcurrentHashMap.newKeySet());
        if (call.path.endsWith("/contract-list")) {
            return PayBilling.ok(contracts(server, cancelled));
        }
        if (call.path.endsWith("/goods")) {
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> g : PayBilling.goods(server)) {
                if (!Boolean.TRUE.equals(g.get("autoRenew"))) continue;
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("goodsCode", g.get("productCode"));
                c.put("goodsCustomInfo", Map.of("getOperatingCopywriter", g.get("operatingCopy")));
                goods.add(c);
            }
            return new LocalServer.Answer(200, PayBilling.GSON.toJson(Map.of("body", Map.of("contracts", goods))));
        }
        String id = null;
        if (call.path.endsWith("/stop-auto-subscription")) {
            id = SalesCenter.form(call.body).get("contractId");
        } else if (call.path.endsWith("/cancel")) {
            Map<String, Object> req = PayBilling.GSON.fromJson(call.body, new TypeToken<Map<String, Object>>() { }.getType());
            Object body = req == null ? null : req.get("body");
            id = body instanceof Map ? (String) ((Map<String, Object>) body).get("contractId") : null;
        } else {
            return PayBilling.error(404, "no such contract call");
        }
        boolean known = false;
        for (Map<String, Object> c : contracts(server, cancelled)) known |= c.get("id").equals(id);
        if (known) cancelled.add(id);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("resultCode", known ? "SUCCESS" : "NOT_FOUND");
        if (call.path.endsWith("/cancel")) {
            return new LocalServer.Answer(200, PayBilling.GSON.toJson(Map.of("code", 200, "data", result)));
        }
        return PayBilling.ok(result);
    }

    private static List<Map<String, Object>> contracts(LocalServer server, Set<String> cancelled) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : PayBilling.orders(server).values()) {
            Map<String, Object> good = PayBilling.good(server, (String) o.get("goodsCode"));
            String id = "C" + o.get("orderId");
            if (good == null || !"SUCCESS".equals(o.get("status")) || !Boolean.TRUE.equals(good.get("autoRenew")) || cancelled.contains(id)) continue;
            Calendar next = Calendar.getInstance();
            next.add(Calendar.DAY_OF_YEAR, ((Number) good.get("days")).intValue());
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", id);
            c.put("orderId", o.get("orderId"));
            c.put("type", "MIGU_GROUP_V3_PAY");
            c.put("bankCode", "WX");
            c.put("serviceCode", good.get("productCode"));
            c.put("serviceName", good.get("name"));
            c.put("serviceTag", "2");
            c.put("nextPaidTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(next.getTime()));
            c.put("extInfo", Map.of("price", String.valueOf(PayBilling.price(good))));
            list.add(c);
        }
        return list;
    }
}
