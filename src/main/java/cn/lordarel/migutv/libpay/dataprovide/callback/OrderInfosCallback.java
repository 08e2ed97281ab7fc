package cn.lordarel.migutv.libpay.dataprovide.callback;

import java.util.List;

import cn.lordarel.migutv.libcore.bean.pay.Order;

/** One page of the user's orders. */
public interface OrderInfosCallback {
    void onCallBackQueryResult(List<Order> orders);
}
