/*
 * Draws section titles over a RecyclerView grid and reserves room for them. Builder fills a
 * Config, and the constructor copies it into fields once. titleIndex from that config drives two
 * callbacks: getItemOffsets adds a top gap to four adapter positions starting at the title row,
 * and onDrawOver paints the title into that gap above the child at that position. A titleIndex of
 * -1 gives no gap and no title, 0 and 100000 place it above position 0, and other values place it
 * above that position with a larger gap.
 */
package cn.lordarel.migutv.setting.record.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lordarel.migutv.libcore.utils.ResUtil;
import cn.lordarel.migutv.setting.R;

import java.util.ArrayList;
import java.util.List;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private List<?> gridItems = new ArrayList<>();
    private List<Integer> offsetPositions = new ArrayList<>();
    private int totalSpanSize;
    private boolean isDrawTitleBg = false;
    private Paint mTitlePaint;
    private int defaultSpanSize = 4;

    private int mCurrentSpanSize;
    private String mTitleText;
    private Context mContext;
    /**
     * Starts at qb_px_8, but init replaces it with qb_px_18; getItemOffsets switches it to
     * qb_px_28 when it lays out a non-zero title row, and nothing resets it afterwards.
     */
    private int snapSize = ResUtil.getDimensionPixelOffset(R.dimen.qb_px_8);

    private int mTitleColor;
    private int mTitleBgColor;
    private int mTitleHeight;
    private float mTitleFontSize;
    private int mTitleLeftMargin;
    private int titleIndex = -1;
    private Rect mRect;
    private boolean hasSetLastestTitle = false;

    /**
     * Private, so instances come only from Builder, which passes the same spanSize as both
     * defaultSpanSize and config.totalSpanSize.
     */
    private GridItemDecoration(Config config, Context context, int spanSize) {
        this.mContext = context;
        defaultSpanSize = spanSize;
        mTitlePaint = new Paint();
        mTitlePaint.setAntiAlias(true);
        mTitlePaint.setDither(true);
        mTitleFontSize = config.titleFontSizeFloat;
        mTitleText = config.titleStr;
        mTitleLeftMargin = config.titleLeftMargin;
        mRect = new Rect();


        init(config);
    }

    private void init(Config config) {
        totalSpanSize = config.totalSpanSize;
        mTitleBgColor = config.titleBgColor;

        mTitleColor = config.titleTextColor;
        mTitleHeight = config.titleHeight;
        isDrawTitleBg = config.isDrawTitleBg;
        snapSize = ResUtil.getDimensionPixelOffset(R.dimen.qb_px_18);
        titleIndex = config.titleDrawIndex;
        hasSetLastestTitle = config.hasSetLastestTitle;

    }

    public void addItems(List items) {
        gridItems.addAll(items);
    }

    /**
     * Leaves offsetPositions holding just 0 when defaultSpanSize does not exceed totalSpanSize;
     * through Builder the two are equal, so the list always ends as [0].
     */
    public void replace(int position) {
        offsetPositions.clear();
        if (defaultSpanSize <= totalSpanSize) {
            offsetPositions.add(0);
        }

    }

    public void remove() {
        gridItems.clear();
        offsetPositions.clear();
    }

    /**
     * Runs after the children are drawn, so the title paints over item content in the gap. Visible
     * children are matched by layout position. Example: with titleIndex 8 and positions 4 to 11 on
     * screen, only the child at position 8 gets a title.
     */
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getPaddingRight();
        final int childCount = parent.getChildCount();

        Log.d("RecordTitle", "------------------------onDraw titleIndex:" + titleIndex);
        View child;
        RecyclerView.LayoutParams params;
        int position;
        for (int i = 0; i < childCount; i++) {
            child = parent.getChildAt(i);
            params = (RecyclerView.LayoutParams) child.getLayoutParams();
            position = params.getViewLayoutPosition();
            if (position == 0 && (titleIndex == 0 || titleIndex == 100000)) {
                drawTitle(0, c, left, right, child, (RecyclerView.LayoutParams) child.getLayoutParams(), 0, parent);
            } else if (titleIndex != 0 && titleIndex == position) {
                drawTitle(titleIndex, c, left, right, child, (RecyclerView.LayoutParams) child.getLayoutParams(), titleIndex, parent);
            }
        }

    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

    }

    /**
     * Paints an optional band mTitleHeight tall directly above the child's top margin, from the
     * parent's left padding to its right edge minus end padding, then the label inside it.
     * drawIndex 0 picks the first label, any other value except -1 picks the second, and -1 leaves
     * an empty string.
     */
    private void drawTitle(int drawIndex, Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position, RecyclerView parent) {
        parent.getLayoutParams();

        if (isDrawTitleBg) {
            mTitlePaint.setColor(mTitleBgColor);
            c.drawRect(left, child.getTop() - params.topMargin - mTitleHeight,
                    parent.getRight() - parent.getPaddingEnd(), child.getTop() - params.topMargin, mTitlePaint);
        }


        String title = "";
        if (drawIndex != -1) {
            if (drawIndex == 0) {
                title = "近一周";
            } else {
                title = "更早";
            }
        }


        //绘制标题文字
        mTitlePaint.setColor(mTitleColor);
        mTitlePaint.setTextSize(mTitleFontSize);
        mTitlePaint.setTypeface(Typeface.DEFAULT);
        // The measured text height is used to centre the label vertically in the band.
        mTitlePaint.getTextBounds(title, 0, title.length(), mRect);

        // x is mTitleLeftMargin, or qb_px_16 when that is 0. With a title height of 15 and text
        // bounds 11 px high, the baseline sits (15 - 11) / 2 = 2 px plus qb_px_13 above the
        // child's top margin; the integer division drops half pixels.
        c.drawText(title, mTitleLeftMargin == 0 ? ResUtil.getDimensionPixelSize(R.dimen.qb_px_16) : mTitleLeftMargin, child.getTop() - params.topMargin - (mTitleHeight - mRect.height()) / 2 - ResUtil.getDimensionPixelSize(R.dimen.qb_px_13), mTitlePaint);
    }


    /**
     * Uses the adapter position, unlike the layout position used for drawing. The title row is
     * always taken as four consecutive positions, whatever the span count, and each gets a top
     * inset that pushes the child down so the band drawn above its top fits, plus 1 px below.
     * super zeroes outRect first, so items no branch matches keep no inset.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int currentPosition = parent.getChildAdapterPosition(view);

        if (titleIndex == 0 && (currentPosition == titleIndex || currentPosition == titleIndex + 1 || currentPosition == titleIndex + 2 || currentPosition == titleIndex + 3)) {
            // 设置 top 间距
            outRect.set(0, snapSize, 0, 1);
            mCurrentSpanSize = defaultSpanSize;
        } else if (titleIndex == 100000) {
            if (currentPosition == 0 || currentPosition == 1 || currentPosition == 2 || currentPosition == 3) {
                // 设置 top 间距
                outRect.set(0, ResUtil.getDimensionPixelOffset(R.dimen.qb_px_18), 0, 1);
                mCurrentSpanSize = defaultSpanSize;
            }
        } else if (titleIndex != -1 && titleIndex != 100000 && titleIndex != 0 && (currentPosition == titleIndex || currentPosition == titleIndex + 1 || currentPosition == titleIndex + 2 || currentPosition == titleIndex + 3)) {
            // 设置 top 间距
            snapSize = ResUtil.getDimensionPixelOffset(R.dimen.qb_px_28);
            outRect.set(0, snapSize, 0, 1);
            mCurrentSpanSize = defaultSpanSize;
        } else {
            // 使用默认的间距
            outRect.set(0, 0, 0, 0);
        }
    }

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel: 3 dp at density
     * 1.5 is 4.5, plus 0.5 gives 5.
     */
    private int dip2px(int dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int sp2px(int sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, mContext.getResources().getDisplayMetrics()) + 0.5f);
    }

    /**
     * Setters return the builder for chaining. The decoration copies Config values into its own
     * fields, so setter calls after build do not change a built decoration.
     */
    public static class Builder {
        private int spanSize;
        private Context context;
        private Config config;

        public Builder(Context context, int spanSize) {
            config = new Config();
            this.context = context;
            this.spanSize = spanSize;
            config.totalSpanSize = spanSize;
        }

        /**
         * Setting a background colour also turns on painting the band; without this call no
         * background is drawn.
         */
        public Builder setTitleBgColor(int color) {
            config.titleBgColor = color;
            config.isDrawTitleBg = true;
            return this;
        }

        public Builder setTitleTextColor(int color) {
            config.titleTextColor = color;
            return this;
        }

        public Builder setTitleHeight(int titleHeight) {
            config.titleHeight = titleHeight;
            return this;
        }

        public Builder setTitleFontSizeFloat(float titleFontSizeFloat) {
            config.titleFontSizeFloat = titleFontSizeFloat;
            return this;
        }

        public Builder setTitleText(String titleText) {
            config.titleStr = titleText;
            return this;
        }

        public Builder setCurTitleDrawIndex(int titleDrawIndex2) {
            Log.e("RecordTitle", "=========setCurTitleDrawIndex titleDrawIndex2: " + titleDrawIndex2);
            config.titleDrawIndex = titleDrawIndex2;
            return this;
        }

        public Builder setHasSetLastestItemDecoration(boolean hasSet) {
            Log.d("RecordTitle", "=========setCurTitleDrawIndex hasSetLastest: " + hasSet);
            config.hasSetLastestTitle = hasSet;
            return this;
        }

        public Builder setTitleLeftMargin(int titleLeftMargin) {
            config.titleLeftMargin = titleLeftMargin;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(config, context, spanSize);
        }
    }

    /**
     * Field defaults are resolved from resources when a Config is created, and titleDrawIndex -1
     * means no title and no gap.
     */
    static class Config {
        int totalSpanSize;
        int titleBgColor;
        boolean isDrawTitleBg = false;
        int titleTextColor = Color.parseColor("#4e5864");
        int titleHeight = ResUtil.getDimensionPixelSize(R.dimen.qb_px_15);
        float titleFontSizeFloat = ResUtil.getDimension(R.dimen.mg_sp_11);
        String titleStr = "";
        int titleLeftMargin = 0;
        int titleDrawIndex = -1;
        boolean hasSetLastestTitle = false;
    }
}
