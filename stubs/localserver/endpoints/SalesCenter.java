// Stand-in for the pay server's sales centre (VOT host): /sales-center/v1/sales-pricing prices the
// goods of a request list from the catalogue; /sales-center/v1/order-info takes a single-title
// order (POST, form "request") unpaid, and tells an order's state (GET). Billing is PayBilling.
package localserver.endpoints;

import com.google.gson.reflect.TypeToken;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localserver.LocalServer;

public class SalesCenter implements LocalServer.Endpoint {

    @Override
    public String path() {
        return "/sales-center/v1/";
    }

    @Override
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        if (call.path.endsWith("/sales-pricing") && "GET".equals(call.method)) {
            String request = call.query.get("request");
            if (request == null) return PayBilling.error(400, "no request");
            if (request.startsWith("%")) request = URLDecoder.decode(request, StandardCharsets.UTF_8);
            List<Map<String, Object>> asked = PayBilling.GSON.fromJson(request, new TypeToken<List<Map<String, Object>>>() { }.getType());
            List<Map<String, Object>> pricings = new ArrayList<>();
            for (Map<String, Object> a : asked) {
                Map<String, Object> good = PayBilling.good(server, (String) a.get("goodsId"));
                if (good == null) continue;
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("payments", good.get("payments"));
                pricings.add(p);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("resultCode", pricings.isEmpty() ? "NOT_FOUND" : "SUCCESS");
            body.put("pricings", pricings);
            return PayBilling.ok(body);
        }
        if (call.path.endsWith("/order-info")) {
            if ("GET".equals(call.method)) return PayBilling.queryAnswer(server, call);
            Map<String, String> form = form(call.body);
            Map<String, Object> req = PayBilling.GSON.fromJson(form.get("request"), new TypeToken<Map<String, Object>>() { }.getType());
            if (req == null) return PayBilling.error(400, "no request");
            Map<String, Object> order = PayBilling.createOrder(server, (String) req.get("goodsId"),
                    (String) req.get("externalOrderId"), (String) req.get("paymentCode"), call.header("userIdentity"));
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("resultCode", order == null ? "GOODS_NOT_FOUND" : "ACCEPTED");
            body.put("order", order);
            return PayBilling.ok(body);
        }
        return PayBilling.error(404, "no such sales-center call");
    }

    static Map<String, String> form(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        if (body == null) return form;
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
