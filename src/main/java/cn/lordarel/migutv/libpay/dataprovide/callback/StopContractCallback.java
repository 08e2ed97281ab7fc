package cn.lordarel.migutv.libpay.dataprovide.callback;

/** An unsubscribe's outcome: the result code and message. */
public interface StopContractCallback {
    void onCallBackResult(String code, String msg);
}
