/*
 * Gives views a grayscale look by drawing them through a hardware layer whose paint carries a
 * zero-saturation color filter. The gray-mode-aware entry points check GrayConfig first and catch
 * and print every exception, so a failure leaves the view in color. holdView(View, boolean)
 * ignores GrayConfig, follows its flag instead, and can also clear the layer.
 */
package com.valrerex.capability.mgkit.gray;

import android.app.Activity;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class GrayUtil {

    public static View holdOnCreateView(String name, Context context, AttributeSet attrs) {
        try {
            // Only a FrameLayout whose id resolves to the framework content container is replaced;
            // any other tag, or no matching id, gives null.
            if (GrayConfig.getGrayMode() != 0 && "FrameLayout".equals(name)) {
                int attributeCount = attrs.getAttributeCount();
                for (int i = 0; i < attributeCount; i++) {
                    String attributeName = attrs.getAttributeName(i);
                    String attributeValue = attrs.getAttributeValue(i);
                    if (attributeName.equals("id")) {
                        // In a compiled layout a reference attribute reads as "@" followed by a
                        // decimal id, so the first character is dropped before parsing. A value in
                        // any other form throws and is caught, giving null.
                        int id = Integer.parseInt(attributeValue.substring(1));
                        if ("android:id/content".equals(context.getResources().getResourceName(id))) {
                            return new GrayFrameLayout(context, attrs);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static View holdOnInflate(Context context, int resource, ViewGroup root) {
        try {
            if (GrayConfig.getGrayMode() != 0) {
                LayoutInflater inflater = LayoutInflater.from(context);
                // With a non-null root the inflater attaches the layout and returns root, so the
                // filter goes on root. An exception in this branch falls through to a second,
                // plain inflate below.
                View view = inflater.inflate(resource, root);
                holdView(view);
                return view;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return LayoutInflater.from(context).inflate(resource, root);
    }

    public static void holdActivity(Activity activity) {
        try {
            holdView(activity.getWindow().getDecorView());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void holdView(View view) {
        try {
            if (GrayConfig.getGrayMode() == 0) {
                return;
            }
            if (view == null) {
                return;
            }
            Paint paint = new Paint();
            ColorMatrix colorMatrix = new ColorMatrix();
            // Saturation 0 maps each pixel to its luminance, so the view and everything it draws,
            // children included, come out gray.
            colorMatrix.setSaturation(0);
            ColorMatrixColorFilter colorMatrixColorFilter =
                    new ColorMatrixColorFilter(colorMatrix);
            paint.setColorFilter(colorMatrixColorFilter);
            view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void holdView(View view, boolean gray) {
        if (view == null) {
           return;
        }
        try {
            if (gray) {
                Paint paint = new Paint();
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0);
                ColorMatrixColorFilter colorMatrixColorFilter =
                        new ColorMatrixColorFilter(colorMatrix);
                paint.setColorFilter(colorMatrixColorFilter);
                view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            } else {
                // Dropping the layer also drops its paint, which returns the view to normal color.
                view.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
