package cn.lordarel.migutv.setting.record.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.lordarel.migutv.libcore.leanback.MiGuTVVerticalGridView;

/** Grid of the personal main page. */
public class PersonMainPageVerticalGridView extends MiGuTVVerticalGridView {
    public PersonMainPageVerticalGridView(Context context) {
        super(context);
    }

    public PersonMainPageVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonMainPageVerticalGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
