package cn.zendarel.ad.ext;

import android.content.Context;

import com.zendarel.Config;
import com.zendarel.MIGUAdError;
import com.zendarel.param.NativeResponse;
import com.zendarel.param.RequestData;
import com.zendarel.utils.CatchLog;
import com.zendarel.utils.Logger;
import com.zendarel.utils.cache.FileCacheUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import cn.zendarel.ad.utils.AdCommonUtils;

/**
 * Asks the ad server for one ad unit: the parameters set before load() go with the request; the
 * materials of a unit on PreloadManager's white list are fetched to the cache at once.
 */
public class AdLoader {
    private static final String TAG = "AdLoader";
    private final Context context;
    private final String adUnitId;
    private final Map<String, String> parameters = new LinkedHashMap<>();
    private volatile NativeResponse response;

    private AdLoader(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setParameter(String key, String value) {
        parameters.put(key, value);
    }

    /** Fetches the unit's ad on a worker thread. */
    public void load() {
        Thread worker = new Thread(this::request, "ad-loader-" + adUnitId);
        worker.setDaemon(true);
        worker.start();
    }

    /** The server's answer once loaded; null before or after a failed load. */
    public NativeResponse getResponse() {
        return response;
    }

    void request() {
        try {
            JSONObject request = RequestData.packData();
            if (request == null) {
                return;
            }
            request.put("adunitid", adUnitId);
            for (Map.Entry<String, String> p : parameters.entrySet()) {
                request.put(p.getKey(), p.getValue());
            }
            NativeResponse answer = new NativeResponse(context);
            answer.parseData(AdCommonUtils.post(Config.DOMAIN + "/ad/v1/native", request.toString()),
                    request.optString("sessionid"), false);
            if (PreloadManager.get().isWhiteId(adUnitId)) {
                JSONArray cache = answer.image_cache == null ? new JSONArray() : answer.image_cache;
                for (int i = 0; i < cache.length(); i++) {
                    FileCacheUtil.cache(context, cache.optString(i));
                }
            }
            response = answer;
            Logger.d(TAG, adUnitId + " rc=" + answer.rc);
        } catch (MIGUAdError | JSONException | java.io.IOException e) {
            CatchLog.sendLog(1, TAG + e.getMessage(), adUnitId);
        }
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public AdLoader build() {
            return new AdLoader(context, adUnitId);
        }
    }
}
