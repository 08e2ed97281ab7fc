/*
 * Static helpers for small view effects. Two build text spans, scaling parts of a score or label
 * with UiUtils.dp2px sizes and colouring some segments. A third applies such spans directly to a
 * TextView. Two more create ready-to-start shake and spin animations, and one measures how far a
 * view's vertical centre sits from the centre of the visible area.
 */
package com.valrerex.capability.mgkit.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

/**
 * 关于View相关的方法
 */
public class NormalViewUtil {

    /**
     * 抖动动画
     * @param counts(1秒钟改变方向的次数)
     * @return
     */
    public static Animation shakeAnimation(int counts) {
        // Moves 10 pixels to the right on x; the CycleInterpolator turns that into a sine wave,
        // swinging about the start position counts times within the 1000 ms duration.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);//在x轴上左右移动
        translateAnimation.setInterpolator(new CycleInterpolator(counts));//设置循环次数
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    /**
     * 按照ItemAnim始终进行对顶上下渐现渐隐时，需要以控件的中心点为标尺进行对齐显示
     * @param targetView    目标view
     * @param context       上下文
     * @return  getAnimDeltaY
     */
    public static int getAnimDeltaY(View targetView, Context context) {
        int[] animLocations = new int[2];   //存放view的坐标
        int animDeltaY;
        targetView.getLocationOnScreen(animLocations);

        // Non-Activity contexts cannot reach a window, so they get a delta of 0.
        if (context instanceof Activity) {
            Rect frame = new Rect();
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            int statusBarHeight = frame.top;    //状态栏高度
            // Example with a 1920-pixel screen, a 60-pixel status bar and a 200-pixel view at
            // screen y 900: 900 - 60 - (1920 - 200 - 60) / 2 = 840 - 830 = 10, so the view sits 10
            // pixels below centre.
            animDeltaY = animLocations[1] - statusBarHeight - (context.getResources().getDisplayMetrics().heightPixels  - targetView.getHeight() - statusBarHeight) /2;
        } else {
            animDeltaY = 0;
        }
        return animDeltaY;
    }


    /**
     * 右下方，评分，1231分
     * @param txt（只测试过string来的数据）
     */
    public static SpannableStringBuilder setRightBtmScore(String txt) {

        if (TextUtils.isEmpty(txt)) {
            return new SpannableStringBuilder("");
        }
        int posOfPoint = txt.indexOf(".");
        // A string without a point, or starting with one, sets the split to 0, making the 18 dp
        // span empty and the whole text 13 dp.
        if (posOfPoint <= 0) {   //没找到小数点或在第0位
            posOfPoint = 0;
        }
        SpannableString span = new SpannableString(txt);
        // For "8.5" the point is at index 1, so "8" is drawn at 18 dp and ".5" at 13 dp.
        span.setSpan(new AbsoluteSizeSpan(UiUtils.dp2px(18)), 0, posOfPoint, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);   //整数部分
        span.setSpan(new AbsoluteSizeSpan(UiUtils.dp2px(13)), posOfPoint, span.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);   //小数点后面的部分，包括小数点
        return new SpannableStringBuilder(span);
    }

    /**
     * 设置毕业歌手订阅
     * @param txt txt
     * @param filterColorStr  名称部分的颜色
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder setGeekTopicLeftName(String txt, String filterColorStr) {

        if (TextUtils.isEmpty(txt)) {
            return new SpannableStringBuilder("");
        }
        txt = txt.trim();
        // The trimmed text gets a leading "#", so "Rock" becomes "#Rock" with the "#" at index 0.
        SpannableString span = new SpannableString(("#"+txt).trim());
        span.setSpan(new AbsoluteSizeSpan(UiUtils.dp2px(12)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        int posOfLite = span.length();
        int posOfTog = posOfLite;
        // Everything after the "#" is 15 dp, while the "#" itself stays at 12 dp.
        span.setSpan(new AbsoluteSizeSpan(UiUtils.dp2px(15)), 1, posOfLite, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        SpannableStringBuilder span1 = new SpannableStringBuilder(span);
        span1.setSpan(new ForegroundColorSpan(Color.parseColor("#008EC6")), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Color.parseColor throws IllegalArgumentException for an unparseable filterColorStr, and
        // nothing here catches it.
        span1.setSpan(new ForegroundColorSpan(Color.parseColor(filterColorStr)),1,posOfTog, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span1;
    }

    public static void setRightBtmTxtDifColor(TextView pRightBtmText, String pTxt,int pColor, int timeColor) {//1231分

        // pColor becomes the TextView's base colour, which shows through only on the first
        // character, since the later span recolours everything from index 1 to the end.
        pRightBtmText.setTextColor(pColor);
        int posOfTime = pTxt.length();   //对时间文字数值进行特殊处理
        SpannableString span = new SpannableString(pTxt.toString());
        // The first character is 16 dp and the rest 14 dp, so "1231分" renders "1" larger than
        // "231分".
        span.setSpan(new AbsoluteSizeSpan(UiUtils.dp2px(16)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(UiUtils.dp2px(14)), 1, span.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        SpannableStringBuilder span1 = new SpannableStringBuilder(span);
        span1.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 1, posOfTime, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        pRightBtmText.setText(span1);
    }

    public static Animation starRotateAnim() {
        // Spins a full turn about the view's own centre (0.5, 0.5 relative to itself).
        Animation rotate = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5F,
                RotateAnimation.RELATIVE_TO_SELF, 0.5F);
        rotate.setFillAfter(true);
        rotate.setDuration(800);
        // A repeat count of 1 plays the spin twice, 1600 ms in total, and fillAfter keeps the
        // final rotation applied when it ends.
        rotate.setRepeatCount(1);
        rotate.setInterpolator(new AccelerateInterpolator());
        return rotate;
    }

}
