package cn.zendarel.ad.ext.view;

import android.content.Context;
import android.widget.FrameLayout;

import cn.zendarel.ad.ext.AdLoader;
import cn.zendarel.ad.ext.AdLoaderParam;
import cn.zendarel.ad.ext.remote.bean.AdResponse;
import cn.zendarel.ad.ext.view.style.FlatBox;
import cn.zendarel.ad.ext.view.style.HorizontalBox;

/** The ad's place on screen: it holds the style box that shows a loaded ad's materials. */
public class AdBox extends FrameLayout {

    public AdBox(Context context) {
        super(context);
    }

    /** Shows the ad in the style that the param names, reporting to the two listeners. */
    public IStyleBox show(AdResponse adResponse, AdLoaderParam param, AdLoader.AdStatusListener statusListener,
                          AdLoader.AdChangeListener changeListener) {
        removeAllViews();
        IStyleBox styleBox = param.getStyle() == AdLoaderParam.STYLE_HORIZONTAL
                ? new HorizontalBox(getContext()) : new FlatBox(getContext());
        styleBox.setAdLoadParam(param);
        styleBox.setAdStatusListener(statusListener);
        styleBox.setAdChangeListener(changeListener);
        addView(styleBox.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        styleBox.setAdData(adResponse);
        return styleBox;
    }
}
