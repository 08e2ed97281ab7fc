/*
 * Shows all ad materials of one response as horizontal pages of a ViewPager2-based banner.
 * setAdData sorts video materials first, binds one material box per page, and keeps each page's
 * holder by position. The banner turns only after the visible material reports finish: the finish
 * callback turns auto-play on, and each settled scroll turns it off again and starts the page now
 * in view. A 256 ms delayed selectPageByPosition starts the current box and stops all others.
 */
package cn.zendarel.ad.ext.view.style;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.zendarel.ad.ext.AdLoader;
import cn.zendarel.ad.ext.AdLoaderParam;
import cn.zendarel.ad.ext.helper.MainLooperHelper;
import cn.zendarel.ad.ext.remote.AdShowStatus;
import cn.zendarel.ad.ext.remote.bean.AdResponse;
import cn.zendarel.ad.ext.remote.bean.MIGUNativeAdDataRefWrapper;
import cn.zendarel.ad.ext.view.AdBox;
import cn.zendarel.ad.ext.view.IMaterialBox;
import cn.zendarel.ad.ext.view.IStyleBox;
import cn.zendarel.ad.ext.view.style.pager2banner.Banner;
import cn.lordarel.migutv.libad.R;

import com.zendarel.bussiness.nativead.NativeVideoData;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class HorizontalBox extends Banner implements IStyleBox {
    // 一次轮换多久的过场时间
    private static final int TURN_TIME = 1500;
    /**
     * Bound holders keyed by adapter position; selectPageByPosition walks these to start one box
     * and stop the rest.
     */
    private final Map<Integer, ViewHolder> viewHolders = new HashMap<>(99);
    private AdLoader.AdStatusListener adStatusListener;
    private AdShowStatus adShowStatus;
    private AdLoaderParam adLoaderParam;
    private AdLoader.AdChangeListener adChangeListener;

    public HorizontalBox(@NonNull Context context) {
        super(context);
        setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                .setAutoPlay(false)
                .setAutoTurningTime(1024)
                .setPagerScrollDuration(TURN_TIME)
                .setOuterPageChangeListener(new ViewPager2.OnPageChangeCallback() {
                    boolean isFirst = true;

                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // The first selection of page 0 happens during setup; the 256 ms delay
                        // gives binding time to fill viewHolders before page 0 is started, and
                        // isFirst keeps this to one time.
                        if (0 == position && isFirst) {
                            isFirst = false;
                            MainLooperHelper.postDelayed_(() -> HorizontalBox.this.selectPageByPosition(0), 256);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        super.onPageScrollStateChanged(state);
                        if (ViewPager2.SCROLL_STATE_IDLE == state) {
                            // 防止由于滚动过快，来不及播放，然后采集不到百分比而在滚动停止的时候，给一个校准主动去播放视频物料
                            // 当前页面
                            setAutoPlay(false);
                            stopTurning();
                            MainLooperHelper.postDelayed_(() -> HorizontalBox.this.selectPageByPosition(getCurrentPager()), 256);
                        }
                    }
                });
    }

    /**
     * Starts the box on the given page and stops the boxes on every other bound page; pages not
     * yet bound are not touched. adChanged and onAdSwitch fire only for the matching page, with an
     * empty content id.
     */
    private void selectPageByPosition(int position) {
        for (Map.Entry<Integer, ViewHolder> entry : viewHolders.entrySet()) {
            ViewHolder holder = entry.getValue();
            IMaterialBox materialBox = (IMaterialBox) holder.getContent().getTag();
            // The Integer key is unboxed for the comparison, so positions compare by value.
            if (entry.getKey() == position) {// 当前页面
                if (null != adChangeListener)
                    adChangeListener.adChanged((IMaterialBox) holder.getContent().getTag());
                if (null != adStatusListener)
                    adStatusListener.onAdSwitch((AdBox) getParent(), adShowStatus, position, "");
                if (null != materialBox)
                    materialBox.startPlay();
            } else if (null != materialBox) {
                materialBox.stopPlay();
            }
        }
    }

    @Override
    public void setAdData(AdResponse adResponse) {
        // 修改物料顺序
        Collections.sort(adResponse.getNativeAdDataRefs(), (o1, o2) -> {
            boolean isVideo1 = o1 instanceof NativeVideoData;
            boolean isVideo2 = o2 instanceof NativeVideoData;
            if (isVideo1 && !isVideo2) {
                return -1;
            } else if (!isVideo1 && isVideo2) {
                return 1;
            } else {
                return 0;
            }
        });

        // 加载所有物料
        setOffscreenPageLimit(adResponse.getNativeAdDataRefs().size());

        adShowStatus = new AdShowStatus().setAdResponse(adResponse);
        // 开始广告展示
        MainLooperHelper.runOnUiThread(() -> {
            if (null != adStatusListener) {
                // onAdStart gets a new AdShowStatus rather than the adShowStatus field, so later
                // events use a different status object than this one.
                adStatusListener.onAdStart(
                        (AdBox) getParent(),
                        new AdShowStatus().setAdResponse(adResponse),
                        null
                );
            }
        });

        setAdapter(new RecyclerView.Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(
                        LayoutInflater
                                .from(getContext())
                                .inflate(R.layout.ad_item, parent, false)
                );
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
                // A new box is built on every bind; it reads the response's list by position, so
                // the order must match the sort above.
                MIGUNativeAdDataRefWrapper adDataRefWrapper = MIGUNativeAdDataRefWrapper.create(adResponse.getNativeAdDataRefs().get(position));

                IMaterialBox materialBox = null;
                if (adDataRefWrapper.isAdMediaTypeVideo()) {
                    materialBox = fillVideo(getContext(), position, adDataRefWrapper, adLoaderParam, materialAdStatusListener);
                }

                if (adDataRefWrapper.isAdMediaTypeImage()) {
                    materialBox = fillImage(getContext(), position, adDataRefWrapper, adLoaderParam, materialAdStatusListener);
                }

                if (null != materialBox) {
                    // Auto-play is off because selectPageByPosition decides which box plays.
                    materialBox.setAutoPlay(false);
                    // The box is stored as the content frame's tag so selectPageByPosition can
                    // find it from the holder.
                    holder.getContent().setTag(materialBox);
                    holder.getContent().removeAllViews();
                    holder.getContent().addView(materialBox.getAdView());
                }

                // A rebound holder replaces the earlier entry for its position.
                viewHolders.put(position, holder);
            }

            @Override
            public int getItemCount() {
                return adResponse.getNativeAdDataRefs().size();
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

    /**
     * Shared by every page's box; a count update does no more than the base Impl.
     */
    private IMaterialBox.IMaterialAdStatusListener materialAdStatusListener = new IMaterialBox.IMaterialAdStatusListener.Impl() {

        @Override
        public void onMaterialAdCountUpdate(IMaterialBox box, int totalCount, int vc, String contentId) {
            super.onMaterialAdCountUpdate(box, totalCount, vc, contentId);
        }

        @Override
        public void onMaterialAdFinish(IMaterialBox box, String contentId) {
            super.onMaterialAdFinish(box, contentId);
            // Finishing a material is what lets the banner turn; the next settled scroll turns
            // auto-play off again.
            setAutoPlay(true);
            startTurning();
        }

        @Override
        public void onMaterialAdClick(IMaterialBox box, String contentId) {
            super.onMaterialAdClick(box, contentId);
            if (null != adStatusListener)
                adStatusListener.onAdClick((AdBox) getParent(), adShowStatus, getCurrentPager(), contentId);
        }
    };

    /**
     * Wraps one inflated ad_item page; the content frame holds the material view and carries its
     * IMaterialBox as the tag.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {

        private FrameLayout content;

        public FrameLayout getContent() {
            return content;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
        }
    }

}
