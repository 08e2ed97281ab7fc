package com.zendarel.utils;

import android.content.Context;

/** Screen density conversions for views the ad SDK builds in code. */
public class DisplayUtil {
    public static float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static float dp2px(Context context, float dp) {
        return dp * density(context);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / density(context) + 0.5f);
    }
}
