package cn.lordarel.migutv.libpay.dataprovide.callback;

/** Whether the order is paid. */
public interface QueryOrderCallback {
    void onCallBackQueryResult(boolean paid);
}
