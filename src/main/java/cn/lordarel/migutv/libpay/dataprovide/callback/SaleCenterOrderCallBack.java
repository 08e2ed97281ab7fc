package cn.lordarel.migutv.libpay.dataprovide.callback;

import cn.lordarel.migutv.libcore.bean.CreatedOrder;

/** An order's outcome, keyed by the client's order id. */
public interface SaleCenterOrderCallBack {
    void onCreateOrderSuccessPro(String externalOrderId, CreatedOrder order);

    void onCreateOrderFailPro(String externalOrderId, int code, String msg);
}
