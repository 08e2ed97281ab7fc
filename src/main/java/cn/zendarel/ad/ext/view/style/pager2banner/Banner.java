package cn.zendarel.ad.ext.view.style.pager2banner;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A ViewPager2 that can turn its pages by itself: with auto play on, startTurning() turns to the
 * next page (after the last, back to the first) every auto-turning time, each turn a scroll of the
 * pager-scroll duration.
 */
public class Banner extends FrameLayout {
    private final ViewPager2 pager;
    private final Runnable turn = this::turnNext;
    private boolean autoPlay;
    private long autoTurningTime;
    private long pagerScrollDuration;

    public Banner(@NonNull Context context) {
        super(context);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setOrientation(int orientation) {
        pager.setOrientation(orientation);
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        return this;
    }

    public Banner setPagerScrollDuration(long pagerScrollDuration) {
        this.pagerScrollDuration = pagerScrollDuration;
        return this;
    }

    public Banner setOuterPageChangeListener(ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(callback);
        return this;
    }

    public void setOffscreenPageLimit(int limit) {
        pager.setOffscreenPageLimit(limit);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public int getCurrentPager() {
        return pager.getCurrentItem();
    }

    public void startTurning() {
        stopTurning();
        if (autoPlay) {
            postDelayed(turn, autoTurningTime);
        }
    }

    public void stopTurning() {
        removeCallbacks(turn);
    }

    private void turnNext() {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        if (!autoPlay || adapter == null || adapter.getItemCount() < 2) {
            return;
        }
        int next = (pager.getCurrentItem() + 1) % adapter.getItemCount();
        int size = pager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL ? pager.getWidth() : pager.getHeight();
        if (next == 0 || size == 0 || !pager.beginFakeDrag()) {
            pager.setCurrentItem(next, true);
            postDelayed(turn, autoTurningTime);
            return;
        }
        // One page's length dragged over the scroll duration.
        ValueAnimator drag = ValueAnimator.ofInt(0, size).setDuration(pagerScrollDuration);
        int[] done = {0};
        drag.addUpdateListener(a -> {
            int at = (int) a.getAnimatedValue();
            pager.fakeDragBy(-(at - done[0]));
            done[0] = at;
        });
        drag.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                pager.endFakeDrag();
                postDelayed(turn, autoTurningTime);
            }
        });
        drag.start();
    }
}
