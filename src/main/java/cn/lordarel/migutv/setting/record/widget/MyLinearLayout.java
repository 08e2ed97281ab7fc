package cn.lordarel.migutv.setting.record.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** Linear layout of the record pages. */
public class MyLinearLayout extends LinearLayout {
    public MyLinearLayout(Context context) {
        super(context);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
