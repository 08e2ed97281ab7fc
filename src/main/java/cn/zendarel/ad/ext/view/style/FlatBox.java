/*
 * Plays the ad materials of one response one after another in a single full-size slot, each in its
 * own material box. setAdData queues a start task and then one task per material on a TaskMachine;
 * a material task hands control to the next task only when its box reports finish, or at once when
 * no box can be built for it. Boxes are cached by task index, so a looping pass reuses them until
 * the view is detached. Status events go to the AdStatusListener, mostly posted to the UI thread,
 * and box changes go to the AdChangeListener.
 */
package cn.zendarel.ad.ext.view.style;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import cn.zendarel.ad.ext.AdLoader;
import cn.zendarel.ad.ext.AdLoaderParam;
import cn.zendarel.ad.ext.helper.MainLooperHelper;
import cn.zendarel.ad.ext.helper.task.Task;
import cn.zendarel.ad.ext.helper.task.TaskMachine;
import cn.zendarel.ad.ext.remote.AdShowStatus;
import cn.zendarel.ad.ext.remote.bean.AdResponse;
import cn.zendarel.ad.ext.remote.bean.MIGUNativeAdDataRefWrapper;
import cn.zendarel.ad.ext.view.AdBox;
import cn.zendarel.ad.ext.view.IMaterialBox;
import cn.zendarel.ad.ext.view.IStyleBox;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zendarel.MIGUNativeAdDataRef;

import java.util.HashMap;
import java.util.Map;

public class FlatBox extends FrameLayout implements IStyleBox {
    /**
     * Cache of built material boxes keyed by task index; a looped pass takes boxes from here and
     * calls reuse(true) instead of building new ones.
     */
    private final Map<Integer, IMaterialBox> materialBoxs = new HashMap<>(30);
    AdLoader.AdChangeListener adChangeListener;
    AdShowStatus adShowStatus;
    AdLoader.AdStatusListener adStatusListener;
    private AdLoaderParam adLoaderParam;

    public FlatBox(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the cache here means a later setAdData or loop pass builds fresh boxes.
        materialBoxs.clear();
    }

    @Override
    public void setAdData(AdResponse adResponse) {
        // One status object is shared by every callback of this run; count updates add to its
        // progress.
        adShowStatus = new AdShowStatus().setAdResponse(adResponse);
        TaskMachine linker = TaskMachine.launch();
        linker.add((progress, chain, callback) -> {
            MainLooperHelper.runOnUiThread(() -> {
                if (null != adStatusListener)
                    adStatusListener.onAdStart((AdBox) getParent(), adShowStatus, "");
            });
            // The start task does not wait for the listener: it posts onAdStart and moves straight
            // on to the first material.
            chain.proceed(callback);
        });
        // 轮播的物料
        for (MIGUNativeAdDataRef adRef : adResponse.getNativeAdDataRefs()) {
            MIGUNativeAdDataRefWrapper adDataRefWrapper = MIGUNativeAdDataRefWrapper.create(adRef);
            // The listener is told index - 1, one lower than the task index used as the cache key,
            // while fillVideo and fillImage also get index - 1.
            linker.add((index, chain, callback) -> {
                IMaterialBox.IMaterialAdStatusListener materialAdStatusListener = new IMaterialBox.IMaterialAdStatusListener.Impl() {
                    @Override
                    public void onMaterialAdStart(IMaterialBox box, String contentId) {
                        super.onMaterialAdStart(box, contentId);
                        // adChanged runs on whatever thread reports the start; only the
                        // status-listener call is posted to the UI thread.
                        if (null != adChangeListener)
                            adChangeListener.adChanged(box);
                        MainLooperHelper.runOnUiThread(() -> {
                            if (null != adStatusListener)
                                adStatusListener.onAdSwitch((AdBox) getParent(), adShowStatus, index - 1, contentId);
                        });
                    }

                    @Override
                    public void onMaterialAdPlay(IMaterialBox box, String contentId) {
                        super.onMaterialAdPlay(box, contentId);
                        MainLooperHelper.runOnUiThread(() -> {
                            if (null != adStatusListener)
                                adStatusListener.onAdPlay((AdBox) getParent(), adShowStatus, contentId);
                        });
                    }

                    @Override
                    public void onMaterialAdCountUpdate(IMaterialBox box, int totalCount, int vc, String contentId) {
                        super.onMaterialAdCountUpdate(box, totalCount, vc, contentId);
                        MainLooperHelper.runOnUiThread(() -> {
                            if (null != adStatusListener)
                                adStatusListener.onAdCountUpdate((AdBox) getParent(), adShowStatus.increaseProgress(vc), adShowStatus.getProgress(), contentId);
                        });
                    }

                    @Override
                    public void onMaterialAdFinish(IMaterialBox box, String contentId) {
                        super.onMaterialAdFinish(box, contentId);
                        // This is the only point where a shown material hands control to the next
                        // task, so a box that never reports finish stalls the whole sequence.
                        chain.proceed(callback);
                    }

                    @Override
                    public void onMaterialAdClick(IMaterialBox box, String contentId) {
                        super.onMaterialAdClick(box, contentId);
                        // Unlike the other events, the click is reported directly on the calling
                        // thread, without posting to the UI thread.
                        if (null != adStatusListener)
                            adStatusListener.onAdClick((AdBox) getParent(), adShowStatus, index - 1, contentId);
                    }
                };

                // 先搜索是否有被缓存的控件
                IMaterialBox materialBox = materialBoxs.get(index);
                if (null == materialBox) {
                    if (adDataRefWrapper.isAdMediaTypeVideo())
                        materialBox = fillVideo(getContext(), index - 1, adDataRefWrapper, adLoaderParam, materialAdStatusListener);
                    // Both type checks run; if a wrapper reports video and image at once, the
                    // image box wins because it is assigned last.
                    if (adDataRefWrapper.isAdMediaTypeImage())
                        materialBox = fillImage(getContext(), index - 1, adDataRefWrapper, adLoaderParam, materialAdStatusListener);
                    // A freshly built box is marked with reuse(false), and a cached one with
                    // reuse(true), so the box can tell a first showing from a repeat.
                    if (null != materialBox)
                        materialBox.reuse(false);
                } else {
                    materialBox.reuse(true);
                }

                if (null == materialBox) {
                    // With no box for this material, the chain moves on at once, so unsupported
                    // materials are skipped silently.
                    chain.proceed(callback);
                } else {
                    // 加入缓存队列
                    materialBoxs.put(index, materialBox);
                    View materialBoxView = materialBox.getAdView();
                    if (0 == getChildCount()) {// 很显然，第一次没有控件，要加入
                        removeAllViews();
                        addView(materialBoxView, new FrameLayout.LayoutParams(-1, -1));
                    } else if (getChildAt(0).equals(materialBoxView)) {// 不是第一个，看看是不是当前要用的，如果是，其实就是开始播放就好
                        // The view is already the slot's only child, so it is not re-added; it is
                        // just told to play again, for example on a loop pass with a single
                        // material.
                        materialBox.startPlay();
                    } else {// 不是首次，而且不是已使用的，融了，旧的不要，加入新的
                        removeAllViews();
                        addView(materialBoxView, new FrameLayout.LayoutParams(-1, -1));
                    }
                    // 给材料展现加入转场动画
                    if (null != adLoaderParam && adLoaderParam.isFlatAnimation() && adDataRefWrapper.isAdMediaTypeImage())
                        YoYo.with(Techniques.FadeInRight).duration(1000).playOn(materialBoxView);
                }
            });
        }

        linker.proceed(new Task.Chain.SubCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                if (null != adLoaderParam && adLoaderParam.isFlatLoop()) {
                    // Looping restarts the same task list with this callback, so the cached boxes
                    // are reused and onAdFinish is never reported.
                    linker.loop(this);
                } else {
                    MainLooperHelper.runOnUiThread(() -> {
                        if (null != adStatusListener)
                            adStatusListener.onAdFinish((AdBox) getParent(), adShowStatus, "");
                    });
                }
            }
        });
    }

    @Override
    public void setAdStatusListener(AdLoader.AdStatusListener adStatusListener) {
        this.adStatusListener = adStatusListener;
    }

    @Override
    public void setAdChangeListener(AdLoader.AdChangeListener adChangeListener) {
        this.adChangeListener = adChangeListener;
    }

    @Override
    public void setAdLoadParam(AdLoaderParam adLoaderParam) {
        this.adLoaderParam = adLoaderParam;
    }

    @Override
    public View getView() {
        return this;
    }
}
