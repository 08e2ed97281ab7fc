package cn.lordarel.migutv.setting.record.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/** Light sweep over a focused record tile. */
public class PersonLightingAnimationView extends View {
    public PersonLightingAnimationView(Context context) {
        super(context);
    }

    public PersonLightingAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonLightingAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
