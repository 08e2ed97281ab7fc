// Stand-in for the pay server's billing (not an endpoint itself): the goods catalogue
// (data/pay/goods.json), prices computed from it, and the orders it takes, kept in the server's
// state under "pay.orders". An order is made unpaid (WAIT_PAY) and nothing here ever pays it;
// member rights come only from paid member orders.
package localserver.endpoints;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import localserver.LocalServer;

public final class PayBilling {

    static final Gson GSON = new Gson();
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private PayBilling() {
    }

    /** The goods of the catalogue. */
    static List<Map<String, Object>> goods(LocalServer server) {
        String text = server.data("/pay/goods");
        if (text == null) return Collections.emptyList();
        return GSON.fromJson(text, new TypeToken<List<Map<String, Object>>>() { }.getType());
    }

    /** The good with this product code or goods id, or null. */
    static Map<String, Object> good(LocalServer server, String code) {
        for (Map<String, Object> g : goods(server)) {
            if (code != null && (code.equals(g.get("productCode")) || code.equals(g.get("goodsId")))) return g;
        }
        return null;
    }

    /** Price of a good, in fen. */
    static long price(Map<String, Object> good) {
        return ((Number) good.get("price")).longValue();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Map<String, Object>> orders(LocalServer server) {
        return (Map<String, Map<String, Object>>) server.state.computeIfAbsent("pay.orders", k -> new ConcurrentHashMap<String, Map<String, Object>>());
    }

    /** A new unpaid order of the good; null when the good isn't in the catalogue. */
    static Map<String, Object> createOrder(LocalServer server, String code, String externalOrderId, String payment, String userId) {
        Map<String, Object> good = good(server, code);
        if (good == null) return null;
        Map<String, Object> order = new LinkedHashMap<>();
        String id = "ORD" + NEXT_ID.getAndIncrement();
        order.put("orderId", id);
        order.put("externalOrderId", externalOrderId);
        order.put("status", "WAIT_PAY");
        order.put("payUrl", server.url() + "/pay/qr/" + id);
        order.put("paymentCode", payment);
        order.put("userId", userId);
        order.put("goodsCode", good.get("productCode"));
        order.put("rawPrice", String.valueOf(price(good)));
        order.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        orders(server).put(id, order);
        return order;
    }

    /** The order with this server or client order id, or null. */
    static Map<String, Object> find(LocalServer server, String orderId, String externalOrderId) {
        for (Map<String, Object> o : orders(server).values()) {
            if (orderId != null && orderId.equals(o.get("orderId"))) return o;
            if (externalOrderId != null && externalOrderId.equals(o.get("externalOrderId"))) return o;
        }
        return null;
    }

    /** The answer to an order query: ACCEPTED with the order's id and status, or NOT_FOUND. */
    static LocalServer.Answer queryAnswer(LocalServer server, LocalServer.Call call) {
        Map<String, Object> order = find(server, call.query.get("orderId"), call.query.get("externalOrderId"));
        Map<String, Object> body = new LinkedHashMap<>();
        if (order == null) {
            body.put("resultCode", "NOT_FOUND");
        } else {
            body.put("resultCode", "ACCEPTED");
            Map<String, Object> state = new LinkedHashMap<>();
            state.put("orderId", order.get("orderId"));
            state.put("status", order.get("status"));
            body.put("order", state);
        }
        return ok(body);
    }

    /** Paid member orders (of userId's own; null: every user's), as the member rights they give. */
    static List<Map<String, Object>> memberRights(LocalServer server, List<String> types, String userId) {
        List<Map<String, Object>> rights = new ArrayList<>();
        for (Map<String, Object> o : orders(server).values()) {
            if (!"SUCCESS".equals(o.get("status"))) continue;
            if (userId != null && !userId.equals(o.get("userId"))) continue;
            Map<String, Object> good = good(server, (String) o.get("goodsCode"));
            if (good == null || !"MEMBER".equals(good.get("type"))) continue;
            if (types != null && !types.isEmpty() && !types.contains(good.get("memberType"))) continue;
            Map<String, Object> right = new LinkedHashMap<>();
            right.put("memberType", good.get("memberType"));
            right.put("memberName", good.get("name"));
            right.put("expireDay", String.valueOf(((Number) good.get("days")).intValue()));
            right.put("memberStatus", "VALID");
            rights.add(right);
        }
        return rights;
    }

    static LocalServer.Answer ok(Object body) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", 200);
        envelope.put("message", "ok");
        envelope.put("body", body);
        return new LocalServer.Answer(200, GSON.toJson(envelope));
    }

    static LocalServer.Answer error(int code, String message) {
        return new LocalServer.Answer(code, "{\"code\":" + code + ",\"message\":\"" + message + "\"}");
    }
}
