/*
 * Turns color strings and 0–100 alpha percentages into Android colors and applies them to views,
 * text, image filters and GradientDrawable backgrounds, and builds picture URLs from relative
 * paths. Each setter returns early on a null target or empty color and catches parse or cast
 * exceptions by printing the stack trace, so bad input leaves the target as it was. The alpha
 * setters scale the percentage through getalphaValue before merging it into the color with
 * androidx ColorUtils.setAlphaComponent.
 */
package com.valrerex.capability.mgkit.util;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 *改色工具类
 *
 *
 */
public class ColorUtils {

    /**
     * 将数值转为换成16进制算法
     *
     * @param value 0-100
     * @return  transparent-opaque  00-FF
     */

    public static String getalphaValueHEX(int value) {
        // Out-of-range input gives "" rather than a two-digit value.
        if (value < 0 || value > 100) {
            return "";
        }
        // Rounds 255 × value / 100; e.g. 50 gives 127.5, rounded to 128, which is "80", and 5
        // gives 12.75, rounded to 13, which is "d".
        float res = Math.round(255 * value * 1.0f / 100);
        String alphaHexValue = Integer.toHexString((int) res);

        // Pads single hex digits, so 13 becomes "0D" after upper-casing.
        if (alphaHexValue.length() < 2) {
            alphaHexValue = "0" + alphaHexValue;
        }

        return alphaHexValue.toUpperCase();
    }

    /**
     * 将数值转为换成255进制算法
     *
     * @param value 0-100
     * @return  transparent-opaque  0-255
     */

    public static int getalphaValue(int value) {

        // Out-of-range input maps to 0, which is fully transparent when used as alpha.
        if (value < 0 || value > 100) {
            return 0;
        }
        // E.g. 100 gives 255 and 30 gives 76.5, rounded to 77.
        float res = Math.round(255 * value * 1.0f / 100);

        return ((int) res);
    }

    public static String getPicStatic(String path) {
        StringBuilder builder = new StringBuilder();
        // The path is inserted between a fixed prefix and "_static.png" without checks; a null
        // path becomes the text "null".
        builder.append("http://img.media.example:8080/publish/pictures/gift/")
                .append(path)
                .append("_static.png");
        return builder.toString();
    }

    public static String getPicDynamic(String path) {
        StringBuilder builder = new StringBuilder();
        builder.append("http://img.media.example:8080/publish/pictures/gift/")
                .append(path)
                .append("_dynamic.gif");
        return builder.toString();
    }

    public static String getPicHead(String path) {
        StringBuilder builder = new StringBuilder();
        // Absolute http or https addresses are returned as they are, a relative path gets the
        // fixed prefix, and empty or null input gives "".
        if (!TextUtils.isEmpty(path)) {
            if (path.startsWith("http:") || path.startsWith("https:")) {
                return path;
            } else {
                // No separator is added, so the path must carry its own leading "/".
                return builder.append("http://img.media.example:8080/publish/voms2/uic_service/picture")
                        .append(path)
                        .toString();
            }
        }
        return "";
    }

    public static String getBirefPicHead(String picurl) {
        String imgHead = "http://img.media.example:8080/publish/voms2/uic_service/picture";
        String imgPath = "";
        // Reverses getPicHead: strips the fixed prefix from strings containing "http"; other
        // absolute addresses pass through unchanged because the prefix is not found, and null or
        // relative input is returned as it is.
        if (!TextUtils.isEmpty(picurl) && picurl.contains("http")) {
            imgPath = picurl.replace(imgHead, imgPath);
        } else {
            imgPath = picurl;
        }
        return imgPath;
    }

    /**
     * ImageView设置变色
     *
     * @param imageView
     * @param color     "#ffffff"
     */
    public static void setColorFilter(ImageView imageView, String color) {
        if (null == imageView || TextUtils.isEmpty(color)) {
            return;
        }
        try {
            // Color.parseColor throws IllegalArgumentException for unknown strings, which the
            // catch turns into a no-op.
            imageView.setColorFilter(Color.parseColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setColorFilterTransparent(ImageView imageView){
        if(null == imageView) return;
        try {
            // A transparent filter color is used to clear a tint set earlier by setColorFilter.
            imageView.setColorFilter(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 改色干扰的Drawable
     *
     * @param imageView
     * @param color     "#ffffff"
     */
    public static void setColorFilter(Drawable imageView, String color, PorterDuff.Mode mode) {
        if (null == imageView || TextUtils.isEmpty(color) || mode == null) {
            return;
        }
        try {
            // This Drawable variant needs an explicit PorterDuff mode and returns early when it is
            // null.
            imageView.setColorFilter(Color.parseColor(color), mode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * TextView设置字体变色
     *
     * @param textView
     * @param color    "#ffffff"
     */
    public static void setTextColor(TextView textView, String color) {
        if (null == textView || TextUtils.isEmpty(color)) {
            return;
        }
        try {
            textView.setTextColor(Color.parseColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * TextView设置字体变色加透明度
     *
     * @param textView
     * @param color    "#ffffff"
     * @param alpha    0-100
     */
    public static void setTextColorWithAlpha(TextView textView, String color, int alpha) {
        if (null == textView || TextUtils.isEmpty(color)) {
            return;
        }
        try {
            // E.g. "#FF0000" with alpha 50 becomes 0x80FF0000; an alpha outside 0–100 gives a
            // fully transparent color.
            textView.setTextColor(androidx.core.graphics.ColorUtils.setAlphaComponent(Color.parseColor(color), getalphaValue(alpha)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * View设置背景色带透明度
     *
     * @param view
     * @param color "#ffffff"
     * @param alpha 0-100
     */
    public static void setBackgroundColorWithAlpha(View view, String color, int alpha) {
        if (null == view || TextUtils.isEmpty(color)) {
            return;
        }
        try {
            view.setBackgroundColor(androidx.core.graphics.ColorUtils.setAlphaComponent(Color.parseColor(color), getalphaValue(alpha)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * View设置背景色带透明度
     *
     * @param view
     * @param color "#ffffff"
     * @param alpha 0-100
     */
    public static void setBackgroundShapeColorWithAlpha(View view, String color, int alpha) {
        if (null == view || TextUtils.isEmpty(color)) {
            return;
        }
        try {
            // The background must be a non-null GradientDrawable, otherwise the cast or null
            // exception is caught. mutate() keeps the color change from reaching other views that
            // share the same drawable state.
            GradientDrawable drawable = (GradientDrawable) view.getBackground().mutate();
            drawable.setColor(androidx.core.graphics.ColorUtils.setAlphaComponent(Color.parseColor(color), getalphaValue(alpha)));
            view.setBackground(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置Drawable
     * @param gradientDrawable
     * @param color
     */
    public static void setColor(GradientDrawable gradientDrawable, String color) {
        if (null == gradientDrawable || TextUtils.isEmpty(color)) {
            return;
        }
        try {
            gradientDrawable.setColor(Color.parseColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置背景色
     *
     * @param view
     * @param color "#ffffff"
     */
    public static void setBackgroundColor(ViewGroup view, String color) {
        // Same behavior as the View overload below, offered for callers that hold a ViewGroup.
        if (null == view || TextUtils.isEmpty(color)) {
            return;
        }
        try {
            view.setBackgroundColor(Color.parseColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置背景色
     *
     * @param view
     * @param color "#ffffff"
     */
    public static void setBackgroundColor(View view, String color) {
        if (null == view || TextUtils.isEmpty(color)) {
            return;
        }
        try {
            view.setBackgroundColor(Color.parseColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setBackgroundShapeColor(View v, String color) {
        if (null == v || TextUtils.isEmpty(color)) {
            return;
        }
        // Delegates with a zero stroke width, so only the fill color changes.
        setBackgroundShapeColor(v, color,0,null);
    }

    public static void setBackgroundShapeColor(View v, String color ,int strokeWidth,String strokeColor) {
        if (null == v || TextUtils.isEmpty(color)) {
            return;
        }
        try {
            GradientDrawable drawable = (GradientDrawable) v.getBackground().mutate();
            drawable.setColor(Color.parseColor(color));
            // A stroke is drawn only for a positive width and a stroke color starting with "#".
            if (strokeWidth > 0 && !TextUtils.isEmpty(strokeColor) && strokeColor.startsWith("#")) {
                drawable.setStroke(strokeWidth, Color.parseColor(strokeColor));
            }
            v.setBackground(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setBackgroundShapeColor(View v, int color) {
        if (null == v) {
            return;
        }
        try {
            GradientDrawable drawable = (GradientDrawable) v.getBackground().mutate();
            // The int is used as a ready ARGB color without parsing.
            drawable.setColor(color);
            v.setBackground(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public static int parseColorDefault0(String color) {
        // Returns 0, which is transparent, for empty or unparseable input.
        if (TextUtils.isEmpty(color)) {
            return 0;
        }
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Deprecated
    public static int parseColorDefault_1(String color) {
        // -1 is also the int for opaque white (0xFFFFFFFF), so a result of -1 can come from either
        // a failure or a valid white color.
        if (TextUtils.isEmpty(color)) {
            return -1;
        }
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
}
