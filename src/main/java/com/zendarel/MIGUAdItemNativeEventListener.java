package com.zendarel;

/** The app's callbacks for one ad: click (with the landing data when the app opens it), download progress, exposure, deeplink. */
public interface MIGUAdItemNativeEventListener {
    void onAdClick(String adType, MIGUClickReturnDataRef data);

    void onAdDownloadPrecent(int precent);

    void onAdExposure(MIGUAdError result);

    void onDeeplinkStart(MIGUAdError result);

    void onDeeplinkSucc(MIGUAdError result);
}
