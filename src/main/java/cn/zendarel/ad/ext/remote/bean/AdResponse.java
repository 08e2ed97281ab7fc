package cn.zendarel.ad.ext.remote.bean;

import android.content.Context;

import com.zendarel.MIGUNativeAdDataRef;
import com.zendarel.bussiness.AdEnum;
import com.zendarel.bussiness.nativead.MIGUNativeDefaultImgDataRef;
import com.zendarel.bussiness.nativead.NativeVideoData;
import com.zendarel.param.AdParam;
import com.zendarel.param.NativeResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The materials of one ad unit's answer, in the order the server sent them. */
public class AdResponse {
    private final String adUnitId;
    private final List<MIGUNativeAdDataRef> nativeAdDataRefs;

    public AdResponse(String adUnitId, List<MIGUNativeAdDataRef> nativeAdDataRefs) {
        this.adUnitId = adUnitId;
        this.nativeAdDataRefs = nativeAdDataRefs;
    }

    /** Image materials (styles 0/1) and video ones (7/9) of the server's batch; others are left out. */
    public static AdResponse create(Context context, String adUnitId, NativeResponse response) {
        List<MIGUNativeAdDataRef> refs = new ArrayList<>();
        JSONArray materials = response.batch_ma == null ? new JSONArray() : response.batch_ma;
        for (int i = 0; i < materials.length(); i++) {
            JSONObject material = materials.optJSONObject(i);
            int style = material == null ? -1 : material.optInt("material_style_2");
            if (style == 0 || style == 1) {
                refs.add(new MIGUNativeDefaultImgDataRef(material, context, new AdParam(context, AdEnum.AdType.NATIVE, adUnitId), adUnitId));
            } else if (style == 7 || style == 9) {
                refs.add(new NativeVideoData(material, context, new AdParam(context, AdEnum.AdType.VIDEO, adUnitId)));
            }
        }
        return new AdResponse(adUnitId, refs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public List<MIGUNativeAdDataRef> getNativeAdDataRefs() {
        return nativeAdDataRefs;
    }
}
