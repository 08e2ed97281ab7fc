package com.valrerex.capability.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Web page area of the protocol and H5 pages: holds the native web view and its loading bar. */
public class ProtocolWebView extends FrameLayout {
    public ProtocolWebView(Context context) {
        super(context);
    }

    public ProtocolWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProtocolWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
