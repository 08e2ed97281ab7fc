package com.cmcc.util;

import android.content.Context;
import android.widget.Toast;

public final class SimpleToast {
    private final Toast toast;

    public SimpleToast(Context context, String text) {
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public void show() {
        toast.show();
    }
}
