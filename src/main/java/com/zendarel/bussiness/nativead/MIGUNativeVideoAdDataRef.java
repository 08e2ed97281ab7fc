package com.zendarel.bussiness.nativead;

import android.content.Context;
import android.view.View;

import com.zendarel.LordaRelAdItemEventListener;
import com.zendarel.MIGUAdItemNativeEventListener;
import com.zendarel.MIGUNativeAdDataRef;

/** A video material of a native ad unit (boot screen styles 7 and 9): the native ad plus playback steps. */
public abstract class MIGUNativeVideoAdDataRef implements MIGUNativeAdDataRef {
    public abstract void setContext(Context context);

    public abstract void setParameter(String key, String value);

    public abstract String getVideoUrl();

    public abstract void onEventListener(MIGUAdItemNativeEventListener listener);

    public abstract void onEventListener(LordaRelAdItemEventListener listener);

    /** Playback reached second point; subclasses report the time points due. */
    public void onPoint(int point) {
    }

    public abstract void onStart();

    public abstract void onMiddle();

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

    public abstract void onClicked(int downX, int downY, int upX, int upY, View view);

    public abstract void onDownload(View view);

    public abstract void onDownloaded(int downX, int downY, int upX, int upY, View view);

    public abstract void setClickViewCoordinateTop(int xMin, int yMin, int xMax, int yMax);

    public abstract int[] getTimePoints();

    public abstract void onCalled();

    public abstract void onDeeplinkStart();

    public abstract void onDeeplinkSucc();
}
