package com.zendarel;

import android.view.View;

/** What the app does with one ad: listen, report exposure, and hand on clicks, downloads and calls. */
public interface MIGUAdDataRef {
    void onEventListener(MIGUAdItemNativeEventListener listener);

    void onExposured(View adview);

    void isLimitedTimes(boolean flag);

    void onClick(View view);

    void onClick();

    void onDeeplinkStart();

    void onDeeplinkSucc();

    void onDownload(View view);

    void onCalled();

    boolean isDownLoading();
}
