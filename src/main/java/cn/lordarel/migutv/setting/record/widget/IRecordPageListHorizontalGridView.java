package cn.lordarel.migutv.setting.record.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;

/** Row of a record page list. */
public class IRecordPageListHorizontalGridView extends MiGuTVHorizontalGridView {
    public IRecordPageListHorizontalGridView(Context context) {
        super(context);
    }

    public IRecordPageListHorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IRecordPageListHorizontalGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
