package com.zendarel.param;

import android.content.Context;

import com.zendarel.bussiness.AdEnum;

import java.util.HashMap;
import java.util.Map;

/** The app's parameters for one ad request of one unit (shareable, download_alert, ad_event, ...). */
public class AdParam {
    private final Context context;
    private final AdEnum.AdType adType;
    private final String adUnitId;
    private final Map<String, String> parameters = new HashMap<>();

    public AdParam(Context context, AdEnum.AdType adType, String adUnitId) {
        this.context = context;
        this.adType = adType;
        this.adUnitId = adUnitId;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public void setParameter(String key, String value) {
        parameters.put(key, value);
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
