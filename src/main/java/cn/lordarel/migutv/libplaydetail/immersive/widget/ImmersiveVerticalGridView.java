/*
 * A leanback vertical list for an immersive detail page that pins items to the top edge and moves
 * between two item alignments as the user presses keys. When row 0 is laid out, it derives an
 * offset that brings that row's lower part into view and starts a three-second auto-hide timer.
 * Key-down events are throttled, cancel the timer and, depending on the selected row and the
 * focused child, either ask OnSmoothScrollListener to show or hide a floating window or post the
 * default offset. Key-up restarts the timer, and detaching cancels it. A global focus listener
 * records the view that most recently lost focus.
 */
package cn.lordarel.migutv.libplaydetail.immersive.widget;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.OnChildLaidOutListener;
import androidx.leanback.widget.VerticalGridView;

import cn.lordarel.migutv.libcore.Log.LogUtils;
import cn.lordarel.migutv.libcore.utils.BaseHandler;
import com.valrerex.capability.mgkit.util.DeviceUtil;
import cn.lordarel.migutv.libcore.utils.ResUtil;
import cn.lordarel.migutv.libcore.widget.BaseConstraintLayout;
import cn.lordarel.migutv.libplaydetail.R;
import cn.lordarel.migutv.libplaydetail.immersive.ImmersiveVodDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself both as the child-laid-out listener and as the key-intercept listener, so
 * layout of row 0 and every key event pass through this class before the grid handles them.
 */
public class ImmersiveVerticalGridView extends VerticalGridView implements OnChildLaidOutListener, BaseGridView.OnKeyInterceptListener {
    private static final String TAG = "ImmersiveVerticalGridView";

    /**
     * Also called again with row 0 on Back from a lower row, so it can serve as a "return to top"
     * signal.
     */
    private OnFirstChildLaidOutListener onFirstChildLaidOutListener; //第一个item布局完成的回调
    private OnAutoHideListener onAutoHideListener;  //自动隐藏回调
    private OnSmoothScrollListener onSmoothScrollListener;  //浮窗确认滑动的逻辑是否要滑动
    private Context mContext;

    /**
     * Holds the view that lost focus on the latest focus change anywhere in the window, not the
     * one that gained it.
     */
    private View currentFocusedView;    //当前已经获取焦点的View
    private ViewTreeObserver.OnGlobalFocusChangeListener globalFocusChangeListener; //焦点监听辅助全局定位
    /**
     * Computed as row-0 height plus qb_px_24 minus device height. It is negative when the row is
     * shorter than the screen, which raises the row so its bottom sits qb_px_24 above the screen
     * bottom.
     */
    private int firstPositionOffset;
    /**
     * Stays null until row 0 has been laid out at least once, and it is passed on Back in that
     * state too.
     */
    private View firstPositionView;
    private boolean floatingWindowSwitchIsOpen = true;  //浮窗开关，默认开启
    private boolean floatingIsShowing = false;    //浮窗是否正在显示
    private boolean floatingViewIsAnimating = false;  //浮窗View是否正在执行动画

    //按键节流
    private long mPreKeyTime;
    /**
     * The default of 0 means the throttle never blocks while the clock moves forward.
     */
    private long mKeyIntervalTime = 0;    //up down 间隔时间

    private boolean isAutoHide = true;  //自动隐藏功能
    /**
     * Message 9999 is the only auto-hide message; delayToAutoHide and cancelAutoHide add and
     * remove it.
     */
    private final BaseHandler autoHideHandler = new BaseHandler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 9999) {
                if (onAutoHideListener != null) {
                    onAutoHideListener.onAutoHide();
                }
            }
        }
    };

    private final List<OnPressBackKeyListener> onPressBackKeyListeners = new ArrayList<>();

    public ImmersiveVerticalGridView(Context context) {
        super(context);
        init(context);
    }

    public ImmersiveVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImmersiveVerticalGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // With the high-edge window alignment and zero offsets, a row's placement depends only on
        // the item alignment offset that the rest of this class changes.
        setWindowAlignment(WINDOW_ALIGN_HIGH_EDGE);
        setWindowAlignmentOffset(0);
        setWindowAlignmentOffsetPercent(0F);
        setItemAlignmentOffsetPercent(0F);
        mContext = context;
        setOnChildLaidOutListener(this);
        setOnKeyInterceptListener(this);
        globalFocusChangeListener = (oldFocus, newFocus) -> {
            if (oldFocus != null) {
                currentFocusedView = oldFocus;
            }
        };
        // The listener is registered once here. addGlobalFocusChangedListener re-registers the
        // same instance only after removing it, so it is never held twice.
        getViewTreeObserver().addOnGlobalFocusChangeListener(globalFocusChangeListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtils.INSTANCE.d(TAG, "---onAttachedToWindow---");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.INSTANCE.d(TAG, "---onDetachedFromWindow---");
        cancelAutoHide();
    }

    @Override
    public void onChildLaidOut(ViewGroup parent, View view, int position, long id) {
        //监控第一个位置的childView
        if (position == 0) {
            firstPositionView = view;
            firstPositionOffset = view.getHeight() + ResUtil.getDimensionPixelSize(R.dimen.qb_px_24) - DeviceUtil.getDeviceHeight(mContext);
            setItemAlignmentOffset(firstPositionOffset);
            if (onFirstChildLaidOutListener != null) {
                onFirstChildLaidOutListener.onFirstChildLaidOut(position, view);
            }
            delayToAutoHide();
        }
    }

    @Override
    public boolean onInterceptKeyEvent(KeyEvent event) {
        // Returning true here consumes the key before the grid sees it, so throttled presses and
        // presses during the floating animation never move focus.
        if (blockKeyEvent(event) || floatingViewIsAnimating) {
            return true;
        }
        //浮窗逻辑
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Any key-down stops the pending auto-hide, and the matching key-up starts it again.
            cancelAutoHide();
            int currentPosition = getSelectedPosition();
            int keyCode = event.getKeyCode();
            if (getLayoutManager() == null) {
                return false;
            }
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // With no child views there is nothing to return to, so Back closes the detail
                    // activity when the context is one.
                    if (getLayoutManager().getChildCount() == 0) {  //列表无子View
                        if (getContext() instanceof ImmersiveVodDetailActivity) {
                            ((ImmersiveVodDetailActivity) getContext()).finish();
                            return true;
                        }
                    }
                    // Below row 0, Back gives each listener the view focused inside the selected
                    // row, reports row 0 as if it were laid out again, and is consumed. On row 0
                    // it falls through and returns false, so Back is handled normally.
                    if (currentPosition != 0) {
                        if (onPressBackKeyListeners.size() > 0) {
                            View focusView = getLayoutManager().findViewByPosition(currentPosition);
                            if (focusView != null) {
                                View currentFocus = focusView.findFocus();
                                for (OnPressBackKeyListener onPressBackKeyListener : onPressBackKeyListeners) {
                                    onPressBackKeyListener.onPressBackKey(currentFocus);
                                }
                            }
                        }
                        if (onFirstChildLaidOutListener != null) {
                            onFirstChildLaidOutListener.onFirstChildLaidOut(0, firstPositionView);
                        }
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN: {
                    // Moving down from row 0 asks for the floating state, unless focus is on the
                    // "more" button of the intro. In that case the grid is left to handle the key
                    // without any change to alignment.
                    if (currentPosition == 0) {
                        View view = getLayoutManager().findViewByPosition(0);
                        if (view != null) {
                            View focusView = view.findFocus();
                            if (focusView != null && focusView.getId() == R.id.asset_intro_more_btn) {
                                return false;
                            } else {
                                updateItemAlignmentOffset(true);
                            }
                        }
                    } else {
                        setDefaultItemAlignmentOffset();
                    }
                    break;
                }
                case KeyEvent.KEYCODE_DPAD_UP: {
                    // Moving up from row 2 restores the top alignment only when row 1 is a
                    // ConstraintLayout whose first child is label01_icon; otherwise it posts the
                    // default offset.
                    if (currentPosition == 2) {
                        View view = getLayoutManager().findViewByPosition(currentPosition - 1);
                        if (view instanceof ConstraintLayout) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            if (constraintLayout.getChildCount() == 0) {
                                setDefaultItemAlignmentOffset();
                                break;
                            }
                            View firstChild = constraintLayout.getChildAt(0);
                            if (firstChild.getId() == R.id.label01_icon) {
                                updateItemAlignmentOffset(false);
                            } else {
                                setDefaultItemAlignmentOffset();
                            }
                        } else {
                            setDefaultItemAlignmentOffset();
                        }
                    } else if (currentPosition == 1) {   //从选集模块上来
                        View view = getLayoutManager().findViewByPosition(currentPosition);
                        if (view instanceof BaseConstraintLayout) {
                            BaseConstraintLayout episodeLayout = (BaseConstraintLayout) view;
                            if (episodeLayout.getId() != R.id.episode_root_view) {
                                //直接开启上浮
                                updateItemAlignmentOffset(false);
                                break;
                            }
                            View focusView = episodeLayout.findFocus();
                            if (focusView != null) {
                                if (focusView.getId() == R.id.group_container) {
                                    setDefaultItemAlignmentOffset();
                                } else {
                                    ViewParent parent = focusView.getParent();
                                    if (parent instanceof WrapContentHeightGridView) {
                                        WrapContentHeightGridView parentView = (WrapContentHeightGridView) parent;
                                        if (parentView.getId() == R.id.episode_gridview) {
                                            WrapContentHorizontalGridView groupGridView = episodeLayout.findViewById(R.id.title_tab_gridview);
                                            // Inside the episode grid, the top alignment is
                                            // restored only when the group tab row is gone,
                                            // because otherwise Up first moves focus to that tab
                                            // row.
                                            if (groupGridView.getVisibility() == View.GONE) {
                                                //只有分组gridView消失后才上浮
                                                updateItemAlignmentOffset(false);
                                            }
                                        } else {
                                            updateItemAlignmentOffset(false);
                                        }
                                    } else {
                                        updateItemAlignmentOffset(false);
                                    }
                                }
                            }
                            //不拦截，交由选集布局处理
                            return false;
                        } else {
                            updateItemAlignmentOffset(false);
                        }
                    } else if (currentPosition != 0) {
                        setDefaultItemAlignmentOffset();
                    }
                    break;
                }
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT: {
                    if (currentPosition != 0) {
                        //左右移动时使用默认对齐偏移
                        setItemAlignmentOffset(-ResUtil.getDimensionPixelOffset(R.dimen.qb_px_146));
                    }
                    break;
                }
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            delayToAutoHide();
        }
        return false;
    }

    private void setDefaultItemAlignmentOffset() {
        // Posted with a 50 ms delay, so it takes effect after the grid has handled the current
        // key. The value is the same −qb_px_146 used when the floating window is shown.
        postDelayed(() -> setItemAlignmentOffset(-ResUtil.getDimensionPixelOffset(R.dimen.qb_px_146)), 50);
    }

    public void addGlobalFocusChangedListener() {
        getViewTreeObserver().removeOnGlobalFocusChangeListener(globalFocusChangeListener);
        getViewTreeObserver().addOnGlobalFocusChangeListener(globalFocusChangeListener);
    }

    public void removeGlobalFocusChangedListener() {
        getViewTreeObserver().removeOnGlobalFocusChangeListener(globalFocusChangeListener);
    }

    /**
     * Lets callers override what the global focus listener recorded, for example before restoring
     * focus.
     */
    public void setCurrentFocusedView(View view) {
        currentFocusedView = view;
    }

    public View getCurrentFocusedView() {
        return currentFocusedView;
    }

    public long getKeyIntervalTime() {
        return mKeyIntervalTime;
    }

    public void setKeyIntervalTime(long time) {
        mKeyIntervalTime = time;
    }

    public int getFirstPositionOffset() {
        return firstPositionOffset;
    }

    public void setAutoHide(boolean isAuto) {
        isAutoHide = isAuto;
    }

    public boolean isAutoHide() {
        return isAutoHide;
    }

    /**
     * Restarts the three-second countdown after cancelling any pending one, so repeated calls
     * never queue more than one message. When auto-hide is off, nothing is scheduled, and a
     * countdown already pending is left in place.
     */
    public void delayToAutoHide() {
        if (!isAutoHide) {
            return;
        }

        cancelAutoHide();
        autoHideHandler.sendEmptyMessageDelayed(9999, 3000);
    }

    public void cancelAutoHide() {
        if (autoHideHandler.hasMessages(9999)) {
            autoHideHandler.removeMessages(9999);
        }
    }

    public boolean getFloatingViewIsAnimating() {
        return floatingViewIsAnimating;
    }

    public void setFloatingViewIsAnimating(boolean status) {
        floatingViewIsAnimating = status;
    }

    /**
     * The only place floatingIsShowing changes, so the owner of the floating window must report
     * its state here or updateItemAlignmentOffset keeps treating it as hidden.
     */
    public void setFloatingIsShowing(boolean isShow) {
        this.floatingIsShowing = isShow;
    }

    /**
     * Throttles key-down events only. For example, with an interval of 300 ms, a press 200 ms
     * after the last accepted press is blocked, and one 350 ms after it passes and becomes the new
     * reference. Key-up events always pass, so the delayed auto-hide still starts.
     */
    private boolean blockKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            long currentKeyTime = System.currentTimeMillis();
            if (currentKeyTime - mPreKeyTime < mKeyIntervalTime) {
                LogUtils.INSTANCE.d(TAG, "----blockKeyEvent----");
                return true;
            } else {
                mPreKeyTime = currentKeyTime;
            }
        }
        return false;
    }


    /**
     * Here control = true means show the floating window with the list at −qb_px_146, and false
     * means hide it and return to firstPositionOffset. When the switch is open, the grid changes
     * nothing itself and leaves the scroll to the listener. A request that matches the reported
     * state is ignored.
     */
    private void updateItemAlignmentOffset(boolean control) {
        if (floatingWindowSwitchIsOpen) {
            if (control == floatingIsShowing) {
                //浮窗状态未变化时不处理
                return;
            }
            if (onSmoothScrollListener != null) {
                onSmoothScrollListener.onScroll(
                        control,    //控制浮窗显示
                        control ? -ResUtil.getDimensionPixelOffset(R.dimen.qb_px_146) : firstPositionOffset //控制列表滑动
                );
            }
        } else {
            // Without the floating window, the alignment is applied directly, with 0 used in place
            // of the floating position.
            setItemAlignmentOffset(control ? 0 : firstPositionOffset);
        }
    }

    //***************************接口区******************************

    //首个孩子View布局完成
    public interface OnFirstChildLaidOutListener {
        /**
         * Receives the row position and its view; in the calls shown, the position is always 0.
         */
        void onFirstChildLaidOut(int position, View view);
    }

    public interface OnAutoHideListener {
        /**
         * Called on the main handler three seconds after the last restart, unless it was cancelled
         * first.
         */
        void onAutoHide();
    }

    //控制浮窗的显隐，或者后记退出处理回调
    public interface OnPressBackKeyListener {
        /**
         * Receives the view focused inside the selected row, or null if that row holds no focus.
         */
        void onPressBackKey(View currentView);
    }

    //控制浮窗的显隐，及列表的滑动
    public interface OnSmoothScrollListener {
        /**
         * Receives whether to show the floating window and the item alignment offset the list
         * should scroll to.
         */
        void onScroll(boolean isShowFloating, int offset);
    }

    public void setOnFirstChildLaidOutListener(OnFirstChildLaidOutListener listener) {
        this.onFirstChildLaidOutListener = listener;
    }

    //处理自动隐藏提示
    public void setOnAutoHideListener(OnAutoHideListener listener) {
        this.onAutoHideListener = listener;
    }

    public void addOnPressBackKeyListener(OnPressBackKeyListener listener) {
        // Duplicates are allowed, and a listener added twice is called twice on each Back.
        onPressBackKeyListeners.add(listener);
    }

    /**
     * The only way to remove Back listeners; individual removal is not offered.
     */
    public void clearPressBackKeyListener() {
        onPressBackKeyListeners.clear();
    }


    public void setOnSmoothScrollListener(OnSmoothScrollListener onSmoothScrollListener) {
        this.onSmoothScrollListener = onSmoothScrollListener;
    }
}
