package cn.lordarel.migutv.libplaydetail.immersive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.leanback.widget.HorizontalGridView;

/** A horizontal grid (the episode group tabs) as wide as its cells, not as its parent. */
public class WrapContentHorizontalGridView extends HorizontalGridView {

    public WrapContentHorizontalGridView(Context context) {
        super(context);
    }

    public WrapContentHorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapContentHorizontalGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST), heightSpec);
    }
}
