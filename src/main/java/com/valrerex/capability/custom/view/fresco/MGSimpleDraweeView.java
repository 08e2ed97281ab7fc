package com.valrerex.capability.custom.view.fresco;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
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

    private MGSimpleListener simpleListener;

    /** Tells [listener] of every later image load of this view. */
    public void setSimpleListener(MGSimpleListener listener) {
        simpleListener = listener;
    }

    @Override
    public void setImageURI(Uri uri, Object callerContext) {
        if (simpleListener == null) {
            super.setImageURI(uri, callerContext);
            return;
        }
        setController(Fresco.newDraweeControllerBuilder()
                .setCallerContext(callerContext)
                .setUri(uri)
                .setOldController(getController())
                .setControllerListener(simpleListener)
                .build());
    }
}
