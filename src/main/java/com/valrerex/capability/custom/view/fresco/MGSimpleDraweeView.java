package com.valrerex.capability.custom.view.fresco;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/** The app's Fresco image view. */
public class MGSimpleDraweeView extends SimpleDraweeView {
    public MGSimpleDraweeView(Context context) {
        super(context);
    }

    public MGSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MGSimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
