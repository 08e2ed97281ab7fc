package com.zendarel.utils;

/** Answer to the download-over-mobile-data dialog. */
public interface DiaglogConfirmListener {
    void onConfirm();

    void onCancel();
}
