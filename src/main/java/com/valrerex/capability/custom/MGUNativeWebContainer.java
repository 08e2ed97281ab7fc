package com.valrerex.capability.custom;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** Container of a native web page. */
public class MGUNativeWebContainer extends FrameLayout {
    public MGUNativeWebContainer(Context context) {
        super(context);
    }

    public MGUNativeWebContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MGUNativeWebContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
