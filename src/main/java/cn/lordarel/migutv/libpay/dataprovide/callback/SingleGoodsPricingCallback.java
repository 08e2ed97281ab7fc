package cn.lordarel.migutv.libpay.dataprovide.callback;

import cn.lordarel.migutv.libcore.bean.SingleGoodsPricingResponse;

public interface SingleGoodsPricingCallback {
    void onSingleGoodsPricingSuccess(SingleGoodsPricingResponse response);

    void onSingleGoodsPricingFail(int code, String msg);
}
