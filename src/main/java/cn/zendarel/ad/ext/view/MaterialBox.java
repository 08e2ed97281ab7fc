package cn.zendarel.ad.ext.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import cn.zendarel.ad.ext.remote.bean.MIGUNativeAdDataRefWrapper;

/**
 * A material box that counts its material's seconds: start, play, a count update each second,
 * finish when they have run out. Clicks are handed to the material and reported.
 */
abstract class MaterialBox extends FrameLayout implements IMaterialBox {
    protected final MIGUNativeAdDataRefWrapper wrapper;
    private final IMaterialAdStatusListener listener;
    private final String contentId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private boolean autoPlay = true;
    private boolean playing;
    private int remaining;

    MaterialBox(Context context, int position, MIGUNativeAdDataRefWrapper wrapper, IMaterialAdStatusListener listener) {
        super(context);
        this.wrapper = wrapper;
        this.listener = listener;
        this.contentId = String.valueOf(position);
        remaining = wrapper.getDuration();
        setFocusable(true);
        setOnClickListener(v -> {
            onMaterialClick(v);
            listener.onMaterialAdClick(this, contentId);
        });
    }

    /** The material is on screen and starts. */
    protected abstract void onMaterialStart();

    /** The material stops before its end. */
    protected abstract void onMaterialStop();

    /** The material has played all its seconds. */
    protected abstract void onMaterialEnd();

    protected abstract void onMaterialClick(View view);

    @Override
    public View getAdView() {
        return this;
    }

    @Override
    public void reuse(boolean reused) {
        remaining = wrapper.getDuration();
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void startPlay() {
        if (playing) {
            return;
        }
        playing = true;
        if (remaining <= 0) {
            remaining = wrapper.getDuration();
        }
        listener.onMaterialAdStart(this, contentId);
        onMaterialStart();
        listener.onMaterialAdPlay(this, contentId);
        handler.postDelayed(tick, 1000);
    }

    @Override
    public void stopPlay() {
        handler.removeCallbacks(tick);
        if (playing) {
            playing = false;
            onMaterialStop();
        }
    }

    /** Ends the material now (its media ended before its seconds ran out). */
    protected void finish() {
        if (!playing) {
            return;
        }
        handler.removeCallbacks(tick);
        playing = false;
        remaining = 0;
        onMaterialEnd();
        listener.onMaterialAdFinish(this, contentId);
    }

    private void tick() {
        remaining--;
        listener.onMaterialAdCountUpdate(this, wrapper.getDuration(), 1, contentId);
        if (remaining <= 0) {
            finish();
        } else {
            handler.postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay) {
            startPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlay();
    }
}
