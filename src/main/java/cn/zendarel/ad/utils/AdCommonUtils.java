package cn.zendarel.ad.utils;

import android.content.Context;

import com.zendarel.Config;
import com.zendarel.MIGUAdError;
import com.zendarel.MIGUNativeAdDataRef;
import com.zendarel.bussiness.AdEnum;
import com.zendarel.bussiness.nativead.MIGUNativeDefaultImgDataRef;
import com.zendarel.bussiness.nativead.NativeVideoData;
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
import cn.lordarel.migutv.libcore.utils.thredpool.Cancelable;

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

    /** Told when the boot-screen ad is up (0) or gone (1). */
    public interface FrontAdStateListener {
        void setFrontAdState(int state);
    }

    /** Told when the boot-screen ad has closed (1), so the app goes on. */
    public interface PlayListener {
        void setPlayListener(int state);
    }

    /** Told, on the loading thread, when a boot-screen fetch has ended (with ads or none). */
    public interface ScreenDataListener {
        void onScreenData();
    }

    private volatile int frontCurState = 1;
    private FrontAdStateListener frontAdStateListener;
    private PlayListener playListener;
    private volatile ScreenDataListener screenDataListener;

    public int getFrontCurState() {
        return frontCurState;
    }

    public void setFrontCurState(int state) {
        frontCurState = state;
    }

    public FrontAdStateListener getFrontAdStateListener() {
        return frontAdStateListener;
    }

    public void setFrontAdStateListener(FrontAdStateListener listener) {
        frontAdStateListener = listener;
    }

    public PlayListener getPlayListener() {
        return playListener;
    }

    public void setPlayListener(PlayListener listener) {
        playListener = listener;
    }

    public void setScreenDataListener(ScreenDataListener listener) {
        screenDataListener = listener;
    }

    /** Calls off the posted work, if any. */
    public void clearThreadPoolUtils(Cancelable cancelable) {
        if (cancelable != null) {
            cancelable.cancel();
        }
    }

    /** Drops the shown boot-screen ad and its listeners. */
    public void release() {
        screenData = Collections.emptyList();
        screenBootDuration = 0;
        playListener = null;
        frontAdStateListener = null;
        screenDataListener = null;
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

    /** The boot-screen ads, in showing order: image materials (styles 0/1) and video ones (7/9). */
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
                } else if (style == 7 || style == 9) {
                    data.add(new NativeVideoData(material, context, new AdParam(context, AdEnum.AdType.VIDEO, SCREEN_BOOT_UNIT)));
                    total += material.optInt("duration");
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
        } finally {
            ScreenDataListener listener = screenDataListener;
            if (listener != null) {
                listener.onScreenData();
            }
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
