package com.zendarel.utils;

import android.view.MotionEvent;

/** Touch points of an ad click, in whole pixels of the view. */
public class ClickUtil {
    public static int getX(MotionEvent event) {
        return (int) event.getX();
    }

    public static int getY(MotionEvent event) {
        return (int) event.getY();
    }
}
