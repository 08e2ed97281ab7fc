package cn.zendarel.ad.utils;

import android.content.Context;

import com.zendarel.Config;
import com.zendarel.MIGUAdError;
import com.zendarel.MIGUNativeAdDataRef;
import com.zendarel.bussiness.AdEnum;
import com.zendarel.bussiness.nativead.MIGUNativeDefaultImgDataRef;
import com.zendarel.param.AdParam;
import com.zendarel.param.NativeResponse;
import com.zendarel.param.RequestData;
import com.zendarel.utils.CatchLog;
import com.zendarel.utils.Logger;
import com.zendarel.utils.cache.FileCacheUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.lordarel.migutv.libcore.application.BaseApplication;

/**
 * Holds the boot-screen ad: init() readies the request data of the ad SDK, startScreenBootData()
 * asks the ad server for the boot-screen unit and keeps its materials and their total duration.
 */
public class AdCommonUtils {
    private static final String TAG = "AdCommonUtils";
    /** The ad unit of the boot screen. */
    public static final String SCREEN_BOOT_UNIT = "screen_boot";
    private static final AdCommonUtils INSTANCE = new AdCommonUtils();

    private volatile List<MIGUNativeAdDataRef> screenData = Collections.emptyList();
    private volatile int screenBootDuration;

    public static AdCommonUtils getInstance() {
        return INSTANCE;
    }

    public void init() {
        Context context = BaseApplication.mApplication;
        RequestData.setContext(context);
        RequestData.initUserAgent(context);
    }

    /** Fetches the boot-screen ad on a worker thread; a failed fetch leaves no ad to show. */
    public void startScreenBootData() {
        Thread worker = new Thread(this::loadScreenBoot, "ad-screen-boot");
        worker.setDaemon(true);
        worker.start();
    }

    /** The boot-screen ads, in showing order (image materials; video ones wait for NativeVideoData). */
    public List<MIGUNativeAdDataRef> getScreenData() {
        return screenData;
    }

    /** Seconds that the boot-screen materials last in all; 0 while there are none. */
    public int getScreenBootDuraction() {
        return screenBootDuration;
    }

    void loadScreenBoot() {
        try {
            JSONObject request = RequestData.packData();
            if (request == null) {
                return;
            }
            request.put("adunitid", SCREEN_BOOT_UNIT);
            NativeResponse response = new NativeResponse(BaseApplication.mApplication);
            String body = post(Config.DOMAIN + "/ad/v1/native", request.toString());
            response.parseData(body, request.optString("sessionid"), false);
            JSONArray materials = response.batch_ma == null ? new JSONArray() : response.batch_ma;
            Context context = BaseApplication.mApplication;
            AdParam param = new AdParam(context, AdEnum.AdType.NATIVE, SCREEN_BOOT_UNIT);
            List<MIGUNativeAdDataRef> data = new ArrayList<>();
            int total = 0;
            for (int i = 0; i < materials.length(); i++) {
                JSONObject material = materials.getJSONObject(i);
                int style = material.optInt("material_style_2");
                if (style == 0 || style == 1) {
                    data.add(new MIGUNativeDefaultImgDataRef(material, context, param, SCREEN_BOOT_UNIT));
                    total += material.optInt("duration");
                } else {
                    Logger.w_dev(TAG, "video material " + style + " skipped: no video ad data in this build");
                }
            }
            // Media the server names for caching are fetched now, so that the ads play from disk.
            JSONArray cache = response.image_cache == null ? new JSONArray() : response.image_cache;
            for (int i = 0; i < cache.length(); i++) {
                FileCacheUtil.cache(context, cache.optString(i));
            }
            screenData = data;
            screenBootDuration = total;
            Logger.d(TAG, "screen boot rc=" + response.rc + " ads=" + data.size() + " duration=" + total);
        } catch (MIGUAdError | JSONException | java.io.IOException e) {
            CatchLog.sendLog(1, TAG + e.getMessage(), SCREEN_BOOT_UNIT);
        }
    }

    public static String post(String address, String json) throws java.io.IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
        try {
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("ad server answered " + conn.getResponseCode());
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                for (int n; (n = in.read(chunk)) > 0; ) {
                    buf.write(chunk, 0, n);
                }
                return buf.toString("UTF-8");
            }
        } finally {
            conn.disconnect();
        }
    }
}
