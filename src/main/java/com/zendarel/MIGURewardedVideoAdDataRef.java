package com.zendarel;

import android.view.View;

/** A rewarded video ad: a video ad that also names its icon and binds a download button. */
public abstract class MIGURewardedVideoAdDataRef extends LordaRelAdDataRef {
    public abstract String getVideoIcon();

    public abstract void onDownload(View view);
}
