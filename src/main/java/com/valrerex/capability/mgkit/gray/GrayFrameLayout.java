package com.valrerex.capability.mgkit.gray;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The content frame used in gray mode: draws itself and its children with saturation 0.
 */
public class GrayFrameLayout extends FrameLayout {

    private final Paint paint = new Paint();

    public GrayFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.saveLayer(null, paint);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.saveLayer(null, paint);
        super.draw(canvas);
        canvas.restore();
    }

    /**
     * The paint that grays what this frame draws.
     */
    public Paint getGrayPaint() {
        return paint;
    }
}
