package com.zendarel;

import android.content.Context;
import android.view.View;

/**
 * A video ad as the app plays it: its texts and media, and the playback, click and download steps
 * that the app reports while it plays.
 */
public abstract class LordaRelAdDataRef {
    public abstract void setContext(Context context);

    public abstract void setParameter(String key, String value);

    public abstract String getAdType();

    public abstract String getTitle();

    public abstract String getSubTitle();

    public abstract String getIcon();

    public abstract int getMaterialStyle2();

    public abstract String getVideoUrl();

    public abstract String getImage();

    public abstract String getDuration();

    public abstract String getAdMarkFlag();

    public abstract String getAdMark();

    public abstract String getAdOwnerFlag();

    public abstract String getLandingUrl();

    public abstract String getAdOwner();

    public abstract String getSkipSec();

    public abstract void onEventListener(LordaRelAdItemEventListener listener);

    public abstract void onDeeplinkStart();

    public abstract void onDeeplinkSucc();

    public abstract void onSkipUrl(int time);

    public abstract int[] getTimePoints();

    /** Playback reached second time; subclasses report the time points due. */
    public void onPoint(int time) {
    }

    public abstract void onStart();

    public abstract void onPicStart();

    public abstract void onMiddle();

    public abstract void onExposured(View view);

    public abstract void onOver();

    public abstract void onFirstQuartile();

    public abstract void onThirdQuartile();

    public abstract void onMute();

    public abstract void onUnMute();

    public abstract void onPause();

    public abstract void onRewind();

    public abstract void onResume();

    public abstract void onFullScreen();

    public abstract void onExitFullScreen();

    public abstract void onSkip();

    public abstract void onClick(View view);

    public abstract void onClick();

    public abstract void onClicked(int x, int y, int upX, int upY, View view);

    public abstract void setClickViewCoordinateTop(int leftTopX, int leftTopY, int rightBottomX, int rightBottomY);

    public abstract void onDownloaded(int x, int y, int upX, int upY, View view);

    public abstract void onCalled();
}
