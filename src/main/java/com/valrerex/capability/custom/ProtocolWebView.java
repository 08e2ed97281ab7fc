package com.valrerex.capability.custom;

import android.content.Context;
import android.util.AttributeSet;

import android.webkit.WebView;

/** Web view of the protocol pages. */
public class ProtocolWebView extends WebView {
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
