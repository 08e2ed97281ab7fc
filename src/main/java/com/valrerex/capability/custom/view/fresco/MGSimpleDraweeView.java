package com.valrerex.capability.custom.view.fresco;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

/** The app's Fresco image view; a listener set here hears how each later image load ends. */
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

    public void setSimpleListener(MGSimpleListener simpleListener) {
        this.simpleListener = simpleListener;
    }

    @Override
    public void setImageURI(Uri uri, @Nullable Object callerContext) {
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
