package cn.lordarel.migutv.libpay.dataprovide.callback;

import java.util.List;

import cn.lordarel.migutv.libcore.bean.pay.FullContract;

/** The user's auto-renew contracts, or null when they could not be read. */
public interface QueryContractCallback {
    void onCallBackQueryResult(List<FullContract> contracts);
}
