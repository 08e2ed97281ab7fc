// Stand-in for the pay server's order state (VMESH host): GET /order/v1/order-info tells an
// order's state by orderId or externalOrderId (see PayBilling).
package localserver.endpoints;

import localserver.LocalServer;

public class MeshOrderInfo implements LocalServer.Endpoint {

    @Override
    public String path() {
        return "/order/v1/order-info";
    }

    @Override
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        return PayBilling.queryAnswer(server, call);
    }
}
