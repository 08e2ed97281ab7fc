package com.zendarel.utils;

import android.view.View;

/** Ids for views built in code. */
public class IdUtil {
    public static int generateViewId() {
        return View.generateViewId();
    }
}
