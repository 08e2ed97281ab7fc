package cn.lordarel.migutv.libpay.dataprovide.callback;

import cn.lordarel.migutv.libcore.bean.pay.MyVipBean;

/** The goods list, or null when it could not be read. */
public interface AllGoodsListCallback {
    void onCallBackQueryResult(MyVipBean goods);
}
