package com.ixvevik.player.view;

import android.graphics.Rect;

/** One subtitle cue: its text and where it is drawn, in units of the video frame. */
public class MGTimedText {
    private final Rect textBounds;
    private final String text;

    public MGTimedText(Rect bounds, String text) {
        this.textBounds = bounds;
        this.text = text;
    }

    public Rect getBounds() {
        return textBounds;
    }

    public String getText() {
        return text;
    }
}
