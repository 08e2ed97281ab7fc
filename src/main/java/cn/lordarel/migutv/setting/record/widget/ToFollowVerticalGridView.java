package cn.lordarel.migutv.setting.record.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.lordarel.migutv.libcore.leanback.MiGuTVVerticalGridView;

/** Grid of the teams to follow. */
public class ToFollowVerticalGridView extends MiGuTVVerticalGridView {
    public ToFollowVerticalGridView(Context context) {
        super(context);
    }

    public ToFollowVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToFollowVerticalGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
