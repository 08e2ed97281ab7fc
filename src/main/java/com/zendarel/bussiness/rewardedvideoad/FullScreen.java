package com.zendarel.bussiness.rewardedvideoad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/** A VideoView that measures to the size set by setMeasure (the video's size on screen) once set. */
public class FullScreen extends VideoView {
    private int measureWidth;
    private int measureHeight;

    public FullScreen(Context context) {
        super(context);
    }

    public FullScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMeasure(int width, int height) {
        measureWidth = width;
        measureHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (measureWidth > 0 && measureHeight > 0) {
            setMeasuredDimension(measureWidth, measureHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
