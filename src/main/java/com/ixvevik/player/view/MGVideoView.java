package com.ixvevik.player.view;

import android.content.Context;
import android.util.AttributeSet;

/** The player view of the app: an MGBaseVideoView that also records when prepare was asked. */
public class MGVideoView extends MGBaseVideoView implements IMGVideoView {
    private long timeCallPrepare;

    public MGVideoView(Context context) {
        super(context);
    }

    public MGVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimeCallPrepare(long time) {
        timeCallPrepare = time;
    }
}
