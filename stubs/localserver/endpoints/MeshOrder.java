// Stand-in for the pay server's order service (VMESH host): /morder/v1/common/goods/pricing prices
// product codes from the catalogue, /morder/v1/sales-center/createOrder takes an order unpaid,
// /order/v1/order-info (MeshOrderInfo) tells its state. Billing is PayBilling.
package localserver.endpoints;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localserver.LocalServer;

public class MeshOrder implements LocalServer.Endpoint {

    @Override
    public String path() {
        return "/morder/v1/";
    }

    @Override
    @SuppressWarnings("unchecked")
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        if (!"POST".equals(call.method)) return PayBilling.error(405, "POST only");
        Map<String, Object> req = PayBilling.GSON.fromJson(call.body, new TypeToken<Map<String, Object>>() { }.getType());
        if (req == null) return PayBilling.error(400, "no body");
        if (call.path.endsWith("/common/goods/pricing")) {
            List<Map<String, Object>> prices = new ArrayList<>();
            List<String> codes = (List<String>) req.get("productCodes");
            if (codes != null) {
                for (String code : codes) {
                    Map<String, Object> good = PayBilling.good(server, code);
                    if (good == null) continue;
                    Map<String, Object> p = new LinkedHashMap<>();
                    p.put("productCode", good.get("productCode"));
                    p.put("goodsName", good.get("name"));
                    p.put("price", String.valueOf(PayBilling.price(good) / 100.0));
                    p.put("payments", good.get("payments"));
                    prices.add(p);
                }
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("resultCode", "SUCCESS");
            body.put("data", prices.isEmpty() ? null : prices);
            return PayBilling.ok(body);
        }
        if (call.path.endsWith("/sales-center/createOrder")) {
            Map<String, Object> order = PayBilling.createOrder(server, (String) req.get("productCode"),
                    (String) req.get("externalOrderId"), (String) req.get("paymentCode"), (String) req.get("userId"));
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("resultCode", order == null ? "GOODS_NOT_FOUND" : "ACCEPTED");
            body.put("data", order);
            return PayBilling.ok(body);
        }
        return PayBilling.error(404, "no such order call");
    }
}
