package cn.lordarel.migutv.setting.record.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.lordarel.migutv.libcore.leanback.MiGuTVVerticalGridView;

/** Grid of the appointments. */
public class AppointmentMiGuTVVerticalGridView extends MiGuTVVerticalGridView {
    public AppointmentMiGuTVVerticalGridView(Context context) {
        super(context);
    }

    public AppointmentMiGuTVVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppointmentMiGuTVVerticalGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
