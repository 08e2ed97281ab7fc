package cn.zendarel.ad.utils;

import android.os.Handler;
import android.os.Looper;

import cn.zendarel.ad.listener.RefreshListener;

/**
 * The boot-screen ad's one countdown on the main thread: refresh with the time left at each
 * interval, finish at zero; pause keeps the time left, resume goes on from it.
 */
public class ScreenBootTimeUtils {
    private static final ScreenBootTimeUtils INSTANCE = new ScreenBootTimeUtils();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private RefreshListener listener;
    private long left;
    private long interval;
    private boolean started;

    public static ScreenBootTimeUtils getInstance() {
        return INSTANCE;
    }

    public void countDownTime(long total, long interval, RefreshListener listener) {
        this.left = total;
        this.interval = interval;
        this.listener = listener;
        resume();
    }

    public boolean isStart() {
        return started;
    }

    public void pause() {
        handler.removeCallbacks(tick);
        started = false;
    }

    public void resume() {
        if (listener == null || started) {
            return;
        }
        started = true;
        handler.postDelayed(tick, interval);
    }

    /** Stops the countdown; its listener hears onCancel. */
    public void stop() {
        pause();
        if (listener != null) {
            RefreshListener l = listener;
            listener = null;
            l.onCancel();
        }
    }

    public void reset() {
        left = 0;
    }

    private void tick() {
        left -= interval;
        RefreshListener l = listener;
        if (l == null) {
            return;
        }
        if (left <= 0) {
            started = false;
            listener = null;
            l.refresh(0);
            l.onFinish();
        } else {
            l.refresh(left);
            handler.postDelayed(tick, interval);
        }
    }
}
