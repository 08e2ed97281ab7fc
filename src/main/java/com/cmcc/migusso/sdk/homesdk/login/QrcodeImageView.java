/*
 * Plain ImageView subclass that adds no behavior; its two constructors pass the context,
 * attributes and style straight to ImageView for XML inflation.
 */
package com.cmcc.migusso.sdk.homesdk.login;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class QrcodeImageView extends ImageView {

    public QrcodeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QrcodeImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
