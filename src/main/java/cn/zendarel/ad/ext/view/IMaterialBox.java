package cn.zendarel.ad.ext.view;

import android.view.View;

/** One material on screen: it plays for the material's duration and reports its steps. */
public interface IMaterialBox {
    View getAdView();

    /** True when the box was shown before and is shown again from the start. */
    void reuse(boolean reused);

    void startPlay();

    void stopPlay();

    /** Whether the box starts playing by itself once it is on screen. */
    void setAutoPlay(boolean autoPlay);

    interface IMaterialAdStatusListener {
        void onMaterialAdStart(IMaterialBox box, String contentId);

        void onMaterialAdPlay(IMaterialBox box, String contentId);

        void onMaterialAdCountUpdate(IMaterialBox box, int totalCount, int vc, String contentId);

        void onMaterialAdFinish(IMaterialBox box, String contentId);

        void onMaterialAdClick(IMaterialBox box, String contentId);

        class Impl implements IMaterialAdStatusListener {
            @Override
            public void onMaterialAdStart(IMaterialBox box, String contentId) {
            }

            @Override
            public void onMaterialAdPlay(IMaterialBox box, String contentId) {
            }

            @Override
            public void onMaterialAdCountUpdate(IMaterialBox box, int totalCount, int vc, String contentId) {
            }

            @Override
            public void onMaterialAdFinish(IMaterialBox box, String contentId) {
            }

            @Override
            public void onMaterialAdClick(IMaterialBox box, String contentId) {
            }
        }
    }
}
