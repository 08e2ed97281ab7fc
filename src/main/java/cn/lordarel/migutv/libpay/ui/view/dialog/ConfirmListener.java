package cn.lordarel.migutv.libpay.ui.view.dialog;

/** The two buttons of a confirm dialog. */
public interface ConfirmListener {
    void callbackOneSelect();

    void callbackTwoSelect();
}
