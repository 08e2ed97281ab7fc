package cn.lordarel.migutv.setting.record.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.lordarel.migutv.libcore.leanback.MiGuTVVerticalGridView;

/** Grid of the followed teams. */
public class FollowVerticalGridView extends MiGuTVVerticalGridView {
    public FollowVerticalGridView(Context context) {
        super(context);
    }

    public FollowVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FollowVerticalGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
