package cn.lordarel.migutv.libpay.dataprovide.callback;

import cn.lordarel.migutv.libcore.bean.SingleCreateOrderResponse;

public interface SingleCreateOrderCallback {
    void onCreateOrderSuccess(SingleCreateOrderResponse response);

    void onCreateOrderFail(String externalOrderId, int code, String msg);
}
