/*
 * Handles D-pad keys for a leanback horizontal grid, mainly at its edges. dispatchKeyEvent lets
 * the grid's own handling run first. It then drops key-downs that arrive within keyIntervalTime of
 * the last accepted one, and moves focus left or right inside this grid with FocusFinder. When
 * there is no neighbour, the optional IBoundaryListener is offered the edge; if it declines, the
 * focused item shakes. Up goes to the listener or back to the grid, down is returned unhandled,
 * and two XML flags set whether edges shake and whether the key is dispatched again after a shake.
 */
package cn.lordarel.migutv.setting.record.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.HorizontalGridView;

import cn.lordarel.migutv.libcore.Log.LogUtils;
import cn.lordarel.migutv.libcore.leanback.anim.MiGuTVShakeAnimatorUtil;
import cn.lordarel.migutv.setting.R;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class HorizontalNoTopGridView extends HorizontalGridView {
    private static final String TAG = "SearchTopTabHorizontalGridView";
    private boolean mIsNeedShake = true;
    private boolean mIsDispatchEventAfterShake = false;
    /**
     * Time of the last key-down that passed blockKeyEvent; blocked presses leave it unchanged.
     */
    private long mPreKeyTime = 0L;
    private long keyIntervalTime = 0L;
    private IBoundaryListener mBoundaryListener;

    public HorizontalNoTopGridView(Context context) {
        super(context);
        init(context, null);
    }

    public HorizontalNoTopGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HorizontalNoTopGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * attrs is null for the code-only constructor, so both flags keep their defaults: shaking on
     * and no re-dispatch.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MiGuTVHorizontalGridView);
        mIsNeedShake = typedArray.getBoolean(cn.lordarel.migutv.libcore.R.styleable.MiGuTVHorizontalGridView_isNeedLeftRightShake, true);
        mIsDispatchEventAfterShake = typedArray.getBoolean(cn.lordarel.migutv.libcore.R.styleable.MiGuTVHorizontalGridView_isDispatchEventAfterShake, false);
        typedArray.recycle();

        setFocusable(true);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Everything below sees only keys leanback did not consume, such as a move past the first
        // or last item.
        if (super.dispatchKeyEvent(event)) {
            return true;
        }
        //连按方向键优化
        if (blockKeyEvent(event)) {
            return true;
        }
        // Without a focused child FocusFinder has no starting view, so the key goes back to the
        // parent.
        View focusView = getFocusedChild();
        if (focusView == null)
            return false;
        // Key-up is never acted on here; focus moves and shakes happen on key-down and repeats.
        if (event.getAction() == KeyEvent.ACTION_UP)
            return false;
        View nextFocus;
        switch (event.getKeyCode()) {
            case (KeyEvent.KEYCODE_DPAD_UP):
                // The key is consumed whatever handleKeyTop returns.
                handleKeyTop(event);
                return true;
            case (KeyEvent.KEYCODE_DPAD_DOWN):
                // Down is never taken here, so the enclosing layout can move focus below the grid.
                return false;
            case (KeyEvent.KEYCODE_DPAD_LEFT):
                // Inside a composite item the search starts from the deepest focused view, so
                // focus can step to a sibling view in the same item; with this grid as root,
                // nothing outside it is found.
                if (focusView instanceof ViewGroup) {
                    nextFocus = FocusFinder.getInstance().findNextFocus(this, focusView.findFocus(), View.FOCUS_LEFT);
                } else {
                    nextFocus = FocusFinder.getInstance().findNextFocus(this, focusView, View.FOCUS_LEFT);
                }
                if (nextFocus != null) {
                    nextFocus.requestFocus();
                    return true;
                } else {
                    // When the listener takes the left edge, the key is consumed. Otherwise the
                    // item shakes if shaking is enabled and the key is consumed.
                    if (changeFocusLeft()) {
                        return true;
                    }
                    if (mIsNeedShake) {
                        MiGuTVShakeAnimatorUtil.getInstance().bindHorizontalShakeAnimator(focusView, true);
                    }
                    return true;
                }
            case (KeyEvent.KEYCODE_DPAD_RIGHT):
                if (focusView instanceof ViewGroup) {
                    nextFocus = FocusFinder.getInstance().findNextFocus(this, focusView.findFocus(), View.FOCUS_RIGHT);
                } else {
                    nextFocus = FocusFinder.getInstance().findNextFocus(this, focusView, View.FOCUS_RIGHT);
                }
                if (nextFocus != null) {
                    nextFocus.requestFocus();
                    return true;
                } else {
                    // On the last item, handleKeyRight returns true and skips the shake when more
                    // data is pending or when the listener takes focus; otherwise it shakes the
                    // item itself. With shaking disabled it consumes the key without a shake.
                    if (handleKeyRight(event)) {
                        return true;
                    }
                    MiGuTVShakeAnimatorUtil.getInstance().bindHorizontalShakeAnimator(focusView, false);
                    return true;
                }
        }
        return false;
    }

    /**
     * Only at position 0, on key-down with shaking enabled, is the edge offered to the listener;
     * if it declines, the whole grid shakes and the key is consumed unless
     * mIsDispatchEventAfterShake, in which case a second super dispatch decides. Every other case
     * returns the super dispatch result.
     */
    private boolean handleKeyLeft(KeyEvent event) {
        if (mIsNeedShake && getSelectedPosition() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!changeFocusLeft()) {
                //左边界摇摆抖动
                MiGuTVShakeAnimatorUtil.getInstance().bindHorizontalShakeAnimator(this, true);
                LogUtils.INSTANCE.d(TAG, "ignore left...");
                return !mIsDispatchEventAfterShake || super.dispatchKeyEvent(event);
            }
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Example: with 5 items and position 4 selected, pending data or a listener that takes focus
     * consumes the key silently; otherwise a key-down posts true on key_right_boundary and the
     * focused child shakes. Away from the last position it returns super's result, and with
     * shaking off it returns true.
     */
    private boolean handleKeyRight(KeyEvent event) {
        if (mIsNeedShake) {
            int itemCount = getLayoutManager().getItemCount();
            int selectedPosition = getSelectedPosition();
            if (selectedPosition == itemCount - 1) {
                if (hasMoreData()) {
                    return true;
                }
                if (changeFocusRight()) {
                    return true;
                }
                //到达右边界时发送通知
                if(event.getAction() == KeyEvent.ACTION_DOWN){
                    LiveEventBus.get("key_right_boundary", Boolean.class).post(true);
                }
                MiGuTVShakeAnimatorUtil.getInstance().bindHorizontalShakeAnimator(getFocusedChild(), false);
                LogUtils.INSTANCE.d(TAG, "ignore down and shake...");
                if (mIsDispatchEventAfterShake) {
                    super.dispatchKeyEvent(event);
                }
                return true;
            }
        }
        return !mIsNeedShake || super.dispatchKeyEvent(event);
    }

    /**
     * If the listener takes focus, super is not dispatched again because of the short-circuit.
     */
    private boolean handleKeyTop(KeyEvent event) {
        return (mIsNeedShake && changeFocusTop())
                || super.dispatchKeyEvent(event);
    }

    /**
     * Each boundary helper returns false when no listener is set, so callers fall back to shaking
     * or default handling.
     */
    private boolean changeFocusRight() {
        if (mBoundaryListener != null) {
            return mBoundaryListener.doFocusRight();
        }
        return false;
    }

    private boolean changeFocusLeft() {
        if (mBoundaryListener != null) {
            return mBoundaryListener.doFocusLeft();
        }
        return false;
    }

    private boolean changeFocusTop() {
        if (mBoundaryListener != null) {
            return mBoundaryListener.doFocusTop();
        }
        return false;
    }

    private boolean hasMoreData() {
        if (mBoundaryListener != null) {
            return mBoundaryListener.hasMoreData();
        }
        return false;
    }

    /**
     * Example: with an interval of 300 ms and the last accepted press at 1000, a press at 1200 is
     * blocked and the mark stays at 1000; a press at 1350 passes and becomes the new mark. With
     * the default of 0 the difference is never below zero while the clock moves forward, so
     * nothing is blocked.
     */
    private boolean blockKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            long nowTime = System.currentTimeMillis();
            if (nowTime - mPreKeyTime < keyIntervalTime) {
                LogUtils.INSTANCE.d(TAG, "blockKeyEvent.");
                return true;
            }
            mPreKeyTime = nowTime;
        }
        return false;
    }

    public void setBoundaryListener(IBoundaryListener boundaryListener) {
        this.mBoundaryListener = boundaryListener;
    }

    /**
     * 配置按键响应间隔，不设置默认为0
     *
     * @param keyIntervalTime 毫秒
     */
    public void setKeyIntervalTime(long keyIntervalTime) {
        this.keyIntervalTime = keyIntervalTime;
    }

    /**
     * A true return means the edge was handled, so the grid consumes the key and skips the shake;
     * hasMoreData returning true at the right edge also skips the boundary event.
     */
    public interface IBoundaryListener {
        //左
        boolean doFocusLeft();

        //右
        boolean doFocusRight();

        //上
        boolean doFocusTop();

        //是否还有更多数据
        boolean hasMoreData();
    }
}
