package cn.lordarel.migutv.libpay.dataprovide.callback;

import java.util.List;

import cn.lordarel.migutv.libcore.bean.GoodsPrice;

public interface CommonGoodsPricingCallback {
    void onCommonPricingSuccess(List<GoodsPrice> prices);

    void onCommonPricingFail(int code, String msg);
}
