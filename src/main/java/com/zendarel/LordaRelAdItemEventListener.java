package com.zendarel;

/** The app's callbacks for a video ad: those of a native ad plus the playback steps reported. */
public interface LordaRelAdItemEventListener extends MIGUAdItemNativeEventListener {
    void onStart();

    void onMiddle();

    void onOver();

    void onFirstQuartile();

    void onThirdQuartile();

    void onMute();

    void onUnMute();

    void onPause();

    void onRewind();

    void onResume();

    void onFullScreen();

    void onExitFullScreen();

    void onSkip();

    /** A custom time point (seconds) of the ad's time_point list was reached. */
    void onPoint(int time);
}
