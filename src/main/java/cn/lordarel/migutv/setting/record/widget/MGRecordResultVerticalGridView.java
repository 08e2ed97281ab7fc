package cn.lordarel.migutv.setting.record.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.lordarel.migutv.libcore.leanback.MiGuTVVerticalGridView;

/** Grid of the records. */
public class MGRecordResultVerticalGridView extends MiGuTVVerticalGridView {
    public MGRecordResultVerticalGridView(Context context) {
        super(context);
    }

    public MGRecordResultVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MGRecordResultVerticalGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
