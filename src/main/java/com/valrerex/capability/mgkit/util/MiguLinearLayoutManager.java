/*
 * A LinearLayoutManager that wraps layout, scrolling, scroll-metric and accessibility calls from
 * RecyclerView in try/catch blocks. When the superclass throws, each call returns a neutral value
 * instead of propagating. Vertical scrolling can also be switched off at runtime through
 * setScrollEnabled, which canScrollVertically consults on every call.
 */
package com.valrerex.capability.mgkit.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MiguLinearLayoutManager extends LinearLayoutManager {
    //是否可以滚动
    private boolean isScrollEnabled = true;

    public MiguLinearLayoutManager(Context context) {
        super(context);
    }


    public MiguLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MiguLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * If layout throws, the trace is printed and the pass is abandoned, leaving children as the
     * failed pass left them.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returning 0 after an exception reports that none of dy was consumed, so RecyclerView treats
     * the scroll as having hit an edge.
     */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same fallback as the vertical case: 0 pixels consumed after an exception.
     */
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollHorizontallyBy(dx, recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Only vertical scrolling reads this flag; horizontal scrolling is not gated by it.
     */
    public void setScrollEnabled(boolean enabled){
        this.isScrollEnabled = enabled;
    }

    @Override
    public boolean canScrollVertically(){
        // Both the flag and the superclass orientation check must agree; a horizontal layout stays
        // non-scrollable vertically whatever the flag says.
        return isScrollEnabled && super.canScrollVertically();
    }

    /**
     * The six scroll-metric overrides return 0 on failure, which the scrollbar and accessibility
     * code read as no offset, extent or range, without printing the exception.
     */
    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        try {
            return super.computeHorizontalScrollOffset(state);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        try {
            return super.computeVerticalScrollOffset(state);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        try {
            return super.computeHorizontalScrollExtent(state);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        try {
            return super.computeVerticalScrollExtent(state);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        try {
            return super.computeHorizontalScrollRange(state);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        try {
            return super.computeVerticalScrollRange(state);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Falls back to one row rather than 0 when the superclass throws.
     */
    @Override
    public int getRowCountForAccessibility(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.getRowCountForAccessibility(recycler, state);
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * Falls back to one column, matching the row fallback.
     */
    @Override
    public int getColumnCountForAccessibility(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.getColumnCountForAccessibility(recycler, state);
        } catch (Exception e) {
            return 1;
        }
    }
}
