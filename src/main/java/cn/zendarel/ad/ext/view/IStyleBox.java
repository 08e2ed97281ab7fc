package cn.zendarel.ad.ext.view;

import android.content.Context;
import android.view.View;

import cn.zendarel.ad.ext.AdLoader;
import cn.zendarel.ad.ext.AdLoaderParam;
import cn.zendarel.ad.ext.remote.bean.AdResponse;
import cn.zendarel.ad.ext.remote.bean.MIGUNativeAdDataRefWrapper;

/** A way of showing an ad's materials; it builds one material box per material. */
public interface IStyleBox {
    void setAdData(AdResponse adResponse);

    void setAdStatusListener(AdLoader.AdStatusListener adStatusListener);

    void setAdChangeListener(AdLoader.AdChangeListener adChangeListener);

    void setAdLoadParam(AdLoaderParam adLoaderParam);

    View getView();

    default IMaterialBox fillImage(Context context, int position, MIGUNativeAdDataRefWrapper wrapper, AdLoaderParam param,
                                   IMaterialBox.IMaterialAdStatusListener listener) {
        return new ImageMaterialBox(context, position, wrapper, listener);
    }

    default IMaterialBox fillVideo(Context context, int position, MIGUNativeAdDataRefWrapper wrapper, AdLoaderParam param,
                                   IMaterialBox.IMaterialAdStatusListener listener) {
        return new VideoMaterialBox(context, position, wrapper, listener);
    }
}
