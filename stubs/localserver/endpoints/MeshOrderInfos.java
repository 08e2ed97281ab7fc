// Stand-in for the pay server's order list (VMESH host): GET /order/v1/order-infos?pageNo&pageSize
// lists the orders PayBilling took, newest first; a paid order carries its entitlement
// (mainDeliveryItem.authData, from payment for the good's days) and, for a single title, its mgdbId.
package localserver.endpoints;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localserver.LocalServer;

public class MeshOrderInfos implements LocalServer.Endpoint {

    @Override
    public String path() {
        return "/order/v1/order-infos";
    }

    @Override
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        int pageNo = Math.max(1, parse(call.query.get("pageNo"), 1));
        int pageSize = Math.max(1, parse(call.query.get("pageSize"), 20));
        List<Map<String, Object>> all = new ArrayList<>(PayBilling.orders(server).values());
        all.sort(Comparator.comparing((Map<String, Object> o) -> (String) o.get("orderId"),
                Comparator.comparingInt(String::length).thenComparing(Comparator.naturalOrder())).reversed());
        List<Map<String, Object>> page = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) {
            Map<String, Object> o = all.get(i);
            Map<String, Object> good = PayBilling.good(server, (String) o.get("goodsCode"));
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("id", o.get("orderId"));
            Map<String, Object> goodsInfo = new LinkedHashMap<>();
            goodsInfo.put("id", good == null ? null : good.get("goodsId"));
            Map<String, Object> properties = new LinkedHashMap<>();
            properties.put("productName", good == null ? null : good.get("name"));
            properties.put("goodsType", good == null ? null : good.get("type"));
            goodsInfo.put("properties", properties);
            order.put("goodsInfo", goodsInfo);
            order.put("createTimeFormat", o.get("createTime"));
            order.put("rawPrice", o.get("rawPrice"));
            order.put("status", o.get("status"));
            Map<String, Object> bid = new LinkedHashMap<>();
            bid.put("paymentCode", o.get("paymentCode"));
            order.put("bids", List.of(bid));
            if ("SUCCESS".equals(o.get("status")) && good != null) {
                Calendar end = Calendar.getInstance();
                Map<String, Object> auth = new LinkedHashMap<>();
                auth.put("startTime", format.format(end.getTime()));
                end.add(Calendar.DAY_OF_YEAR, good.get("days") == null ? 7 : ((Number) good.get("days")).intValue());
                auth.put("endTime", format.format(end.getTime()));
                order.put("mainDeliveryItem", Map.of("authData", auth));
                if (good.get("mgdbId") != null) order.put("extInfo", Map.of("mgdbId", good.get("mgdbId")));
            }
            page.add(order);
        }
        return PayBilling.ok(page);
    }

    private static int parse(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
