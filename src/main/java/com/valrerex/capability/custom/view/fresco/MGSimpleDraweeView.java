package com.valrerex.capability.custom.view.fresco;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

/** The app's Fresco image view; a listener set by {@link #setSimpleListener} hears each load. */
public class MGSimpleDraweeView extends SimpleDraweeView {

    private MGSimpleListener simpleListener;

    public MGSimpleDraweeView(Context context) {
        super(context);
    }

    public MGSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MGSimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Hears the loads of the next pictures set by URI (null: none). */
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
