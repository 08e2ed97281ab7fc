package com.cmcc.migusso.sdk.homesdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The SDK's text field; inputType tells the on-screen keyboard which key set to show. */
public class HomeEditText extends EditText {
    public int inputType;

    public HomeEditText(Context context) {
        super(context);
        inputType = getInputType();
    }

    public HomeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputType = getInputType();
    }
}
