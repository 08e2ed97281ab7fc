package com.zendarel.bussiness.videoad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.URLUtil;

import com.zendarel.MIGUAdError;
import com.zendarel.MIGURewardedVideoAdDataRef;
import com.zendarel.LordaRelAdItemEventListener;
import com.zendarel.bussiness.AdEnum;
import com.zendarel.param.AdParam;
import com.zendarel.param.ClickReturnData;
import com.zendarel.utils.CatchLog;
import com.zendarel.utils.ClickUtil;
import com.zendarel.utils.DeepLinkUtil;
import com.zendarel.utils.Logger;
import com.zendarel.utils.MonitorUtil;
import com.zendarel.utils.browser.MIGUBrowserCustom;
import com.zendarel.utils.cache.FileCacheUtil;
import com.zendarel.utils.guangdiantong.GDTAdUtil;
import com.zendarel.utils.installation.DownInfo;
import com.zendarel.utils.installation.InstallManager;
import com.zendarel.utils.installation.InstallPrecent;
import com.zendarel.utils.installation.InstallRequest;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class VideoAdNativeData extends MIGURewardedVideoAdDataRef implements Parcelable {
    /**
     * Rebuilds an item through the Parcel constructor, which parses the stored JSON again; a
     * rebuilt item has no context and no AdParam until setContext or setParameter supplies them.
     */
    public static final Creator<VideoAdNativeData> CREATOR = new Creator<VideoAdNativeData>() {
        @Override
        public VideoAdNativeData createFromParcel(Parcel source) {
            return new VideoAdNativeData(source);
        }

        @Override
        public VideoAdNativeData[] newArray(int size) {
            return new VideoAdNativeData[size];
        }
    };
    private static final String TAG = "VideoAdNativeData";
    /**
     * Remote video link; getVideoUrl returns a cached local file path instead when FileCacheUtil
     * finds one.
     */
    public String video_url;
    public String image_url;
    public String landing_url;
    public String duration;
    public String adtype;

    private String icon = null;//广告图标
    private String title = null;//视频广告的名称
    private String sub_title = null;//视频广告的描述

    /**
     * Skip tracking links that carry a __SKIP_TIME__ placeholder and are sent by onSkipUrl; onSkip
     * sends the separate skip_url array unchanged.
     */
    private JSONArray v_skip_url = null;

    private String shareTitle = null;
    private String share_sub_title = null;
    private String share_url = null;
    private String deeplink = null;//广告的Deeplink
    private String deeplink_download = null;


    public String admark;
    public String admarkflag;
    /**
     * Request parameters from the JSON constructor, or created on demand by setParameter; null
     * after unparceling until then.
     */
    protected AdParam mParams;
    /**
     * Server value passed to GDTAdUtil.needJsonDownload to decide specialDownload; 0 when the key
     * is absent.
     */
    protected int ext;
    public String adownerflag;
    public String adowner;
    /**
     * Gate for all click handling, set by onStart or onPicStart and never cleared here.
     */
    private boolean isStart;
    public String skipSec;
    private InstallRequest installRequest;
    private InstallPrecent mInstallPrecent;

    /**
     * The time_point of each custom_time_url entry, in the same order; stays null when the array
     * is absent.
     */
    public int[] time_points;
    public JSONArray custom_time_url;
    public int material_style_2;//视频+素材的组合广告样式，未下发时默认为2

    private JSONArray start_url;
    private JSONArray middle_url;
    private JSONArray over_url;
    private JSONArray click_url;
    private JSONArray firstquartile_url;
    private JSONArray thirdquartile_url;
    private JSONArray mute_url;
    private JSONArray unmute_url;
    private JSONArray pause_url;
    private JSONArray rewind_url;
    private JSONArray resume_url;
    private JSONArray fullscreen_url;
    private JSONArray exitfullscreen_url;
    private JSONArray skip_url;

    /**
     * Built once in parseData; its landing URL is overwritten with the macro-filled URL on clicks
     * before being handed to the listener.
     */
    private ClickReturnData mClickReturnData = null;
    private LordaRelAdItemEventListener eventListener = null;
    private JSONObject mJsonObject = null;
    private Context mContext;

    private boolean isExposures;
    /**
     * Until a touch or onClicked/onDownloaded sets them, these -999 values are what the click URL
     * macros receive.
     */
    private int down_x = -999;
    private int down_y = -999;
    private int up_x = -999;
    private int up_y = -999;

    //广告位自身的宽高以及x y轴坐标
    private int lefttop_x = 0;
    /**
     * Set by setClickViewCoordinateTop; the top-left offsets are subtracted from raw coordinates
     * in onClicked and onDownloaded so click points become relative to the ad view.
     */
    private int lefttop_y = 0;
    private int rightbottom_x = 0;
    private int rightbottom_y = 0;
    /**
     * Derived in setClickViewCoordinateTop and passed to replaceGDTMacros; 0 until that call.
     */
    private int ad_width = 0;
    private int ad_height = 0;
    /**
     * When true, clicks return landing data to the listener instead of opening a browser or deep
     * link; taken from the "shareable" parameter and written to the parcel as 1 or 0.
     */
    private boolean isBackLandingUrl = true;
    //打点需要
    private String mAdUnitId = "";
    /**
     * Last view that received a touch listener; only stored here.
     */
    private View adView = null;

    //Deeplink上报统计
    private JSONArray deeplinkstart_url = null;
    private JSONArray deeplinksucc_url = null;

    //--------------------guangdiantong下载接口-------------------------
    private JSONArray inst_downstart_url;
    private JSONArray inst_downsucc_url;
    private JSONArray inst_installstart_url;
    private JSONArray inst_installsucc_url;
    private boolean mDownloading = false;//是否正在下载状态
    /**
     * Passed on to InstallRequest.startRequest and InstallManager.downloadAd to choose the
     * download mode.
     */
    protected boolean specialDownload = false;//是否是特殊下载
    //--------------------guangdiantong下载接口-------------------------

    public VideoAdNativeData(Parcel source) {
        // Reads must follow writeToParcel's order: the JSON string first, then the flag int.
        String json = source.readString();
        isBackLandingUrl = source.readInt() == 1 ? true : false;
        // With an empty string nothing is parsed, so every field keeps its default, including
        // material_style_2 as 0 rather than 2.
        if (!TextUtils.isEmpty(json)) {
            try {
                mJsonObject = new JSONObject(json);
                parseData(mJsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
                // Only the JSONObject constructor can throw here, so on failure mJsonObject stays
                // null and no field is parsed.
                CatchLog.sendLog(1, e.getMessage(), null);
            }
        }
    }

    public VideoAdNativeData(JSONObject obj, Context context, AdParam params) {

        this.mContext = context;
        mParams = params;
        // mJsonObject must be assigned before parseData, which reads the download and deep link
        // arrays from this field rather than from its argument.
        mJsonObject = obj;
        // Boolean.parseBoolean gives true only for "true" in any case, so a value such as "yes"
        // sets isBackLandingUrl to false; an empty or missing value keeps the default true.
        String shareable = mParams.getParameter("shareable");//是否分享回调
        if (!TextUtils.isEmpty(shareable)) {
            isBackLandingUrl = Boolean.parseBoolean(shareable);
        }

        mAdUnitId = mParams.getAdUnitId();
        parseData(mJsonObject);

    }

    @Override
    public void onCalled() {

    }

    @Override
    public void setContext(Context context) {
        this.mContext = context;
    }

    @Override
    public void setParameter(String key, String value) {
        if (mParams == null) {
            // Created with whatever mContext holds at this moment, so calling setContext first
            // gives the new AdParam a context.
            mParams = new AdParam(mContext, AdEnum.AdType.VIDEO, null);
        }
        mParams.setParameter(key, value);
    }

    @Override
    public String getAdType() {
        // Reads the raw JSON rather than the adtype field, so an absent key gives null here while
        // the field holds an empty string.
        if (mJsonObject.has("adtype")) {
            return mJsonObject.optString("adtype");
        }
        return null;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubTitle() {
        return sub_title;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public String getVideoIcon() {
        return icon;
    }

    @Override
    public int getMaterialStyle2() {
        return material_style_2;
    }

    private void parseData(JSONObject data) {
        if (data == null) {
            return;
        }
        // optString yields an empty string for absent keys, while optJSONArray yields null when a
        // key is absent or not an array; the tracking methods below test for null only.
        adtype = data.optString("adtype");
        video_url = data.optString("url");
        image_url = data.optString("image");
        landing_url = data.optString("landing_url");
        duration = data.optString("duration");

        icon = data.optString("icon");
        title = data.optString("title");
        sub_title = data.optString("sub_title");
        v_skip_url = data.optJSONArray("v_skip_url");
        shareTitle = data.optString("sharetitle");
        share_sub_title = data.optString("sharedesc");
        share_url = data.optString("shareurl");
        deeplink = data.optString("deep_link");
        deeplink_download = data.optString("deep_link_download");

        start_url = data.optJSONArray("start_url");
        middle_url = data.optJSONArray("middle_url");
        over_url = data.optJSONArray("over_url");
        click_url = data.optJSONArray("click_url");
        firstquartile_url = data.optJSONArray("firstquartile_url");
        thirdquartile_url = data.optJSONArray("thirdquartile_url");
        mute_url = data.optJSONArray("mute_url");
        unmute_url = data.optJSONArray("unmute_url");
        pause_url = data.optJSONArray("pause_url");
        rewind_url = data.optJSONArray("rewind_url");
        resume_url = data.optJSONArray("resume_url");
        fullscreen_url = data.optJSONArray("fullscreen_url");
        exitfullscreen_url = data.optJSONArray("exitfullscreen_url");
        skip_url = data.optJSONArray("skip_url");

        //--------------------guangdiantong下载接口-------------------------
        ext = data.optInt("ext", 0);
        //判断service返回的是否需要特殊的下载方式
        specialDownload = GDTAdUtil.needJsonDownload(ext);
        // Read from mJsonObject rather than data; both constructors pass the same object, so the
        // results match.
        inst_downstart_url = mJsonObject.optJSONArray("inst_downstart_url");
        inst_downsucc_url = mJsonObject.optJSONArray("inst_downsucc_url");
        inst_installstart_url = mJsonObject.optJSONArray("inst_installstart_url");
        inst_installsucc_url = mJsonObject.optJSONArray("inst_installsucc_url");
        deeplinkstart_url = mJsonObject.optJSONArray("deeplinkstart_url");
        deeplinksucc_url = mJsonObject.optJSONArray("deeplinksucc_url");
        //--------------------guangdiantong下载接口-------------------------

        admark = data.optString("admark");
        admarkflag = data.optString("admarkflag");
        adownerflag = data.optString("adownerflag");
        adowner = data.optString("adowner");
        skipSec = data.optString("skipSec");

        custom_time_url = data.optJSONArray("custom_time_url");
        if(custom_time_url != null) {
            // One slot per entry; for [{"time_point":5},{"time_point":15}] this gives {5, 15}, and
            // an entry without time_point gives 0.
            time_points = new int[custom_time_url.length()];
            if (custom_time_url != null) {
                for (int i = 0; i < custom_time_url.length(); i++) {
                    JSONObject jsonObject = custom_time_url.optJSONObject(i);
                    int time_point = jsonObject.optInt("time_point");
                    time_points[i] = time_point;
                }
            }
        }

        //对应视频+解说字段和本身时长的添加
        if(data.has("material_style_2")) {
            // An explicit value is kept as sent, even 0; only a missing key falls back to 2.
            material_style_2 = data.optInt("material_style_2");
        } else {
            material_style_2 = 2;//2代表视频+解说组合
        }

        //把广告的数据组装一份进行上抛，方便作为model层数据使用。
        mClickReturnData = new ClickReturnData();
        // Snapshot of the parsed texts; handleLandingUrl and clickGDTAd later replace its landing
        // URL.
        mClickReturnData.setIconUrl(icon);
        mClickReturnData.setLandgingUrl(landing_url);
        mClickReturnData.setSubTitle(sub_title);
        mClickReturnData.setTitle(title);
        mClickReturnData.setShareTitle(shareTitle);
        mClickReturnData.setShare_sub_title(share_sub_title);
        mClickReturnData.setShare_url(share_url);
        mClickReturnData.setDeeplink(deeplink);
    }

    public JSONArray getStart_url() {
        return start_url;
    }

    @Override
    public String getVideoUrl() {
        // A non-empty cached path wins over the remote link; the log lines only report the
        // cacheable parameter and the path.
        String path = FileCacheUtil.getFilePath(mContext, video_url);
        if (!TextUtils.isEmpty(path)) {
            Logger.w_dev("Ad_Android_SDK", "parameter==" + (mParams != null ? mParams.getParameter("cacheable") : null));
            Logger.w_dev("Ad_Android_SDK", "isCache==" + true);
            Logger.w_dev("Ad_Android_SDK", "path==" + path);
            return path;
        }
        return video_url;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShare_sub_title() {
        return share_sub_title;
    }

    public String getShare_url() {
        return share_url;
    }

    @Override
    public String getImage() {
        // Same lookup as getVideoUrl: a cached local path if present, else the remote image link.
        String path = FileCacheUtil.getFilePath(mContext, image_url);
        if (!TextUtils.isEmpty(path)) {
            return path;
        }
        return image_url;
    }

    @Override
    public String getDuration() {
        return duration;
    }

    @Override
    public String getAdMarkFlag() {
        return admarkflag;
    }

    @Override
    public String getAdMark() {
        return admark;
    }

    @Override
    public String getAdOwnerFlag() {
        return adownerflag;
    }

    @Override
    public String getLandingUrl() {
        return landing_url;
    }

    @Override
    public String getAdOwner() {
        return adowner;
    }

    @Override
    public String getSkipSec() {
        return skipSec;
    }

    @Override
    public void onEventListener(LordaRelAdItemEventListener listener) {
        this.eventListener = listener;
        // Each call replaces both the listener and the progress callback; the callback reads
        // eventListener when progress arrives, so it always reports to the latest listener.
        mInstallPrecent = new InstallPrecent() {
            @Override
            public void getPrecent(int precent) {
                if (eventListener != null)
                    eventListener.onAdDownloadPrecent(precent);
            }
        };
    }

    @Override
    public void onDeeplinkStart() {
        // Tracking and the listener call both happen only when the array has at least one entry;
        // with no links the listener hears nothing.
        if(deeplinkstart_url != null && deeplinkstart_url.length() > 0) {
            Log.i(TAG, "deeplinkstart_url succ!");
            MonitorUtil.sendMonitor(null, deeplinkstart_url, mAdUnitId);
            if(eventListener != null) {
                eventListener.onDeeplinkStart(new MIGUAdError(71012));
            }
        }
    }

    @Override
    public void onDeeplinkSucc() {
        // Same rule as onDeeplinkStart: no deeplinksucc_url entries means no tracking and no
        // listener call.
        if(deeplinksucc_url != null && deeplinksucc_url.length() > 0) {
            Log.i(TAG, "deeplinksucc_url succ!");
            MonitorUtil.sendMonitor(null, deeplinksucc_url, mAdUnitId);
            if(eventListener != null) {
                eventListener.onDeeplinkSucc(new MIGUAdError(71012));
            }
        }
    }

    @Override
    public void onSkipUrl(int time) {
        // There is no once guard, so every call sends the whole list again; for time 3 an entry
        // ending "t=__SKIP_TIME__" is sent ending "t=3".
        if(v_skip_url != null) {
            int len = v_skip_url.length();
            for(int i = 0; i < len; i++) {
                try {
                    String urlStr = v_skip_url.getString(i);
                    // Every URL in the list is sent with the skip time put in place of the
                    // placeholder. An entry that cannot be read is logged and skipped.
                    String str = urlStr.replaceAll("__SKIP_TIME__", time+"");
                    Log.i(TAG, "onSkipUrl:"+str);
                    MonitorUtil.startMonitorRequest(str, null);
                } catch (JSONException e) {
                    CatchLog.sendLog(1, e.getMessage(), mAdUnitId);
                }
            }
        }
    }

    @Override
    public int[] getTimePoints(){
        return time_points;
    }

    @Override
    public void onPoint(int time) {
        // Every entry whose time_point equals time and that has point_urls fires, so two entries
        // with the same point both send and both notify; with points {5, 15}, onPoint(15) fires
        // only the second.
        super.onPoint(time);
        if(custom_time_url != null){
            for(int i = 0; i < custom_time_url.length(); i++){
                JSONObject jsonObject = custom_time_url.optJSONObject(i);
                int key = jsonObject.optInt("time_point");
                JSONArray point_urls = jsonObject.optJSONArray("point_urls");
                if(key == time && point_urls != null){
                    MonitorUtil.sendMonitor(null, point_urls, mAdUnitId);
                    if (eventListener != null) {
                        eventListener.onPoint(key);
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        // Start is reported only once. isStart is set with or without start_url, and every
        // click path waits for it.
        if (isStart) {
            return;
        }
        // The listener's onStart is also reached only on this first call.
        if (start_url != null) {
            Log.i(TAG, "上报onStart成功");
            MonitorUtil.sendMonitor(null, start_url, mAdUnitId);
        }
        isStart = true;
        if (eventListener != null) {
            eventListener.onStart();
        }
    }

    @Override
    public void onPicStart() {
        // Opens the click gate without tracking or a listener call; a later onStart then returns
        // at once, so start_url is not sent and the listener's onStart is not called.
        isStart = true;
    }

    @Override
    public void onMiddle() {
        // Unlike onStart, this and the other playback callbacks below have no once guard: each
        // call sends its array again and notifies the listener.
        if (middle_url != null) {
            Log.i(TAG, "上报onMiddle成功");
            MonitorUtil.sendMonitor(null, middle_url, mAdUnitId);
        }
        if (eventListener != null) {
            eventListener.onMiddle();
        }
    }

    @Override
    public void onExposured(View view) {
        // Impression links are read from the raw JSON on each call with their flags removed by
        // GDTAdUtil.removeGDTFlags; a missing impr_url key means neither tracking nor the listener
        // callback.
        if (mJsonObject.has("impr_url")) {
            Log.i(TAG, "曝光成功");
            JSONArray arr = GDTAdUtil.removeGDTFlags(mJsonObject.optJSONArray("impr_url"));
            MonitorUtil.sendMonitor(null, arr, mAdUnitId);
            if (eventListener != null) {
                eventListener.onAdExposure(new MIGUAdError(71012));
            }
        }
    }

    @Override
    public void onOver() {
        // Sends over_url when present, then notifies the listener either way.
        if (over_url != null) {
            Log.i(TAG, "上报onOver成功");
            MonitorUtil.sendMonitor(null, over_url, mAdUnitId);
        }
        if (eventListener != null) {
            eventListener.onOver();
        }
    }

    @Override
    public void onFirstQuartile() {
        if (firstquartile_url != null) {
            MonitorUtil.sendMonitor(null, firstquartile_url, mAdUnitId);
        }
        if (eventListener != null) {
            eventListener.onFirstQuartile();
        }
    }

    @Override
    public void onThirdQuartile() {
        if (thirdquartile_url != null) {
            MonitorUtil.sendMonitor(null, thirdquartile_url, mAdUnitId);
        }
        if (eventListener != null) {
            eventListener.onThirdQuartile();
        }
    }

    @Override
    public void onMute() {
        if (mute_url != null) {
            MonitorUtil.sendMonitor(null, mute_url, mAdUnitId);
        }
        if (eventListener != null) {
            eventListener.onMute();
        }
    }

    @Override
    public void onUnMute() {
        if (unmute_url != null) {
            MonitorUtil.sendMonitor(null, unmute_url, mAdUnitId);
        }
        if (eventListener != null) {
            eventListener.onUnMute();
        }
    }

    @Override
    public void onPause() {
        Log.e(TAG, "onPause");
        // The listener is notified even when pause_url is absent.
        if (pause_url != null) {
            Log.e(TAG, "onPause1");
            MonitorUtil.sendMonitor(null, pause_url, mAdUnitId);
        }
        if (eventListener != null) {
            eventListener.onPause();
        }
    }

    @Override
    public void onRewind() {
        if (rewind_url != null) {
            MonitorUtil.sendMonitor(null, rewind_url, mAdUnitId);
        }
        if (eventListener != null) {
            eventListener.onRewind();
        }
    }

    @Override
    public void onResume() {
        if (resume_url != null) {
            MonitorUtil.sendMonitor(null, resume_url, mAdUnitId);
        }
        if (eventListener != null) {
            eventListener.onResume();
        }
    }

    @Override
    public void onFullScreen() {
        if (fullscreen_url != null) {
            MonitorUtil.sendMonitor(null, fullscreen_url, mAdUnitId);
        }
        if (eventListener != null) {
            eventListener.onFullScreen();
        }
    }

    @Override
    public void onExitFullScreen() {
        if (exitfullscreen_url != null) {
            MonitorUtil.sendMonitor(null, exitfullscreen_url, mAdUnitId);
        }
        if (eventListener != null) {
            eventListener.onExitFullScreen();
        }
    }

    @Override
    public void onSkip() {
        // Sends the plain skip_url array; the placeholder-based v_skip_url list is only sent by
        // onSkipUrl.
        if (skip_url != null) {
            MonitorUtil.sendMonitor(null, skip_url, mAdUnitId);
        }
        if (eventListener != null) {
            eventListener.onSkip();
        }
    }

    @Override
    public void onClick(View view) {
        // Only installs a touch listener; the click is handled on a later touch-up, as a whole-ad
        // click of type 1.
        NBSActionInstrumentation.onClickEventEnter(view);
        viewOnTouchListener(view, false, 1);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onDownload(View view) {
        // Installs the same touch listener as a download click of type 2, so adtype "download" ads
        // react only through this path.
        viewOnTouchListener(view, true, 2);
    }

    @Override
    public void onClick() {
        // 如果本身广告不适用，那么点击就没用
        if (!isStart) {
            return;
        }

        // Sends the click links unchanged, with no coordinate macros and no landing URL handling;
        // a JSONException stops the loop at the first unreadable entry.
        if (click_url != null) {
            try {
                int len = click_url.length();
                for (int i = 0; i < len; i++) {
                    String url = click_url.getString(i);
                    if (!TextUtils.isEmpty(url)) {
                        Log.i(TAG, "点击上报监测成功");
                        MonitorUtil.startMonitorRequest(url, null);
                    }
                }
            } catch (JSONException e) {
                CatchLog.sendLog(1, e.getMessage(), mAdUnitId);
            }
        }
    }

    /**
     * 不区分下载的触屏的监听
     *
     * @param type       1是广告整体的点击事件，2是点击下载按钮的事件
     */
    private void viewOnTouchListener(View view, final boolean isDownload, final int type) {
        if (view == null)
            return;
        // Replaces any touch listener already set on this view.
        adView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN://点击按下事件
                        // Down coordinates are stored for the macros in onTouchDownGDT, whether or
                        // not the ad has started.
                        down_x = ClickUtil.getX(event);
                        down_y = ClickUtil.getY(event);
                        break;
                    case MotionEvent.ACTION_UP://点击抬起事件
                        up_x = ClickUtil.getX(event);
                        up_y = ClickUtil.getY(event);
                        //如果本身广告不适用，那么点击就没用，这种情况，就不应该走的到这里。
                        if (isStart) {
                            onTouchDownGDT(isDownload, type);
                        }
                        break;
                }

                // Returning true consumes every touch event, so the view's own click handling does
                // not run for it.
                return true;
            }
        });
    }

    /**
     * 专门给点击的接口的
     */
    @Override
    public void onClicked(int x, int y, int up_x, int up_y, View view) {
        if (view == null)
            return;
        //如果本身广告不适用，那么点击就没用，这种情况，就不应该走的到这里。
        if (!isStart)
            return;
        // With lefttop (100, 200) and a press at (150, 260) the stored down point is (50, 60);
        // without a prior setClickViewCoordinateTop the offsets are 0 and raw values pass through;
        // the click is then reported through click(false, 1).
        down_x = x - lefttop_x;
        down_y = y - lefttop_y;
        this.up_x = up_x - lefttop_x;
        this.up_y = up_y - lefttop_y;
        //通知服务器，用户点击广告
        click(false, 1);
    }

    /**
     * 上报广告位控件的宽高和x，y轴坐标系
     */
    @Override
    public void setClickViewCoordinateTop(int lefttop_x, int lefttop_y, int rightbottom_x, int rightbottom_y) {
        this.lefttop_x = lefttop_x;
        this.lefttop_y = lefttop_y;
        this.rightbottom_x = rightbottom_x;
        this.rightbottom_y = rightbottom_y;
        // For corners (100, 200) and (500, 425) this gives a 400 by 225 ad area for the width and
        // height macros.
        ad_width = rightbottom_x - lefttop_x;
        ad_height = rightbottom_y - lefttop_y;
    }


    @Override
    public void onDownloaded(int x, int y, int upX, int upY, View view) {
        // Same coordinate conversion as onClicked, but the click goes through onTouchDownGDT as a
        // download of type 2, so flagged links reach clickGDTAd; mDownloading is set afterwards.
        if (view != null) {
            if (isStart) {
                down_x = x - lefttop_x;
                down_y = y - lefttop_y;
                up_x = upX - lefttop_x;
                up_y = upY - lefttop_y;
                onTouchDownGDT(true, 2);
                mDownloading = true;
            }
        }
    }

    /**
     * 触摸屏幕之后的监听
     */
    private void onTouchDownGDT(boolean isDownload, int type) {
        // Download ads ignore whole-ad clicks; only a type 2 click from the download path gets
        // past here.
        if ("download".equalsIgnoreCase(adtype) && type == 1) {//下载类型的，区分下载View为1
            return;
        }
        boolean gdtClicked = false;
        //发送点击
        if (click_url != null) {
            try {
                int len = click_url.length();
                for (int i = 0; i < len; i++) {
                    // Each link gets its four coordinate placeholders replaced directly; with down
                    // (50, 60) and up (52, 61) IT_CLK_PNT_DOWN_X becomes 50, and no width or
                    // height is filled, unlike click().
                    String url = click_url.getString(i);
                    //需要增加点击坐标的替换
                    url = url.replaceAll("IT_CLK_PNT_DOWN_X", down_x + "");
                    url = url.replaceAll("IT_CLK_PNT_DOWN_Y", down_y + "");
                    url = url.replaceAll("IT_CLK_PNT_UP_X", up_x + "");
                    url = url.replaceAll("IT_CLK_PNT_UP_Y", up_y + "");
                    boolean isContainFlag = GDTAdUtil.haveGDTFlag(url);
                    // Each flagged URL calls clickGDTAd. For a redirect or download ad that handles
                    // the click, so handleLandingUrl is skipped after the loop.
                    if (isContainFlag) {
                        String removeFlagURL = GDTAdUtil.removeGDTFlag(url);
                        clickGDTAd(mJsonObject.optString("adtype"), removeFlagURL, isDownload, type);
                        // Only this branch assigns gdtClicked, so it follows the last flagged
                        // link; a later unflagged link does not reset it.
                        gdtClicked = "redirect".equalsIgnoreCase(adtype) || "download".equalsIgnoreCase(adtype);
                    } else {
                        // Links without the flag are sent as plain tracking requests.
                        MonitorUtil.startMonitorRequest(url, null);
                    }

                }
            } catch (JSONException e) {
                CatchLog.sendLog(1, e.getMessage(), mAdUnitId);
            }
        }
        //处理点击地址
        if (!gdtClicked) {
            // For other ad types handleLandingUrl still runs after clickGDTAd, so a flagged link
            // on an installation ad reaches onAdClick from both methods.
            handleLandingUrl(isDownload);
        }
    }

    /**
     * 处理带广点通标记的点击地址，按广告类型下载或跳转，并回调给开发者
     */
    private void clickGDTAd(String adtype, String url, boolean isDownload, int type) {
        Logger.writeLog(mContext, "click GDT ad", 2);
        // Local aliases of the fields; the adtype argument is the raw JSON value.
        AdParam params = mParams;
        JSONArray array = click_url;
        // An empty adtype or no click links skips all handling and only notifies the listener with
        // no return data.
        if (!TextUtils.isEmpty(adtype) && array != null && array.length() > 0) {
            // Installation and download ads start a download only when isDownload is true; a plain
            // tap falls to the last branch, which just notifies.
            if ("installation".equalsIgnoreCase(adtype) && isDownload) {
                gdtDownload(url, params);
                //回调给开发者界面，结束onAdClick
                if (eventListener != null) {
                    eventListener.onAdClick(adtype, null);
                }
                Logger.writeLog(mContext, "GDT installation -- startRequest", 2);
            } else if ("redirect".equalsIgnoreCase(adtype)) {
                // With isBackLandingUrl false the flag-stripped link opens in the browser;
                // otherwise it is put into the return data for the listener, and with no listener
                // nothing happens.
                if (!isBackLandingUrl) {
                    MIGUBrowserCustom.openSystemBrowser(mContext, null, url, mParams, null, null, null, getTitle(), getSubTitle());
                    if (eventListener != null) {
                        eventListener.onAdClick(adtype, null);
                    }
                } else {
                    if (eventListener != null) {
                        mClickReturnData.setLandgingUrl(url);
                        eventListener.onAdClick(adtype, mClickReturnData);
                    }
                }

            } else if ("download".equalsIgnoreCase(adtype) && isDownload) {
                gdtDownload(url, params);
                //回调给开发者界面，结束onAdClick
                if (eventListener != null) {
                    eventListener.onAdClick(adtype, null);
                }
                Logger.writeLog(mContext, "GDT installation -- startRequest", 2);
            } else {
                Logger.w_dev("Ad_Android_SDK", "Invalid adtype of platform 12!");
                if (eventListener != null) {
                    eventListener.onAdClick(adtype, null);
                }
            }
        } else {
            //回调给开发者界面，结束onAdClick
            if (eventListener != null) {
                eventListener.onAdClick(adtype, null);
            }
            Logger.w_dev("Ad_Android_SDK", "Invalid click url of platform 12 ");
        }
    }


    /**
     * 通过InstallRequest进行下载
     */
    private void gdtDownload(String url, AdParam params) {
        // Both download paths depend on the callback created by onEventListener; here its absence
        // throws, and the request is wired with the four download and install tracking arrays.
        if (mInstallPrecent != null) {
            installRequest = new InstallRequest(mContext);
            installRequest.setParams(params);
            installRequest.setInstallPrecent(mInstallPrecent);
            installRequest.setDownloadStartUrl(inst_downstart_url);
            installRequest.setDownloadSuccessUrl(inst_downsucc_url);
            installRequest.setInstallSuccessUrl(inst_installsucc_url);
            installRequest.setInstinstallStartUrl(inst_installstart_url);
            installRequest.startRequest(url, specialDownload);
        } else {
            throw new NullPointerException("请调用onEventListener方法，并赋值！");
        }

    }


    /**
     * 点击之后，进行上报的接口
     */
    private void click(boolean isDownload, int type) {
        // Used by onClicked; unlike onTouchDownGDT it skips empty links, fills all macros
        // including width and height through replaceGDTMacros, ignores flags and always goes on to
        // handleLandingUrl.
        if ("download".equalsIgnoreCase(adtype) && type == 1) {//下载类型的，区分下载View为1
            return;
        }
        //发送点击
        if (click_url != null) {
            try {
                int len = click_url.length();
                for (int i = 0; i < len; i++) {
                    String url = click_url.getString(i);
                    if (!TextUtils.isEmpty(url)) {
                        //需要增加点击坐标的替换
                        url = GDTAdUtil.replaceGDTMacros(url, ad_width, ad_height, down_x, down_y, up_x, up_y);
                        MonitorUtil.startMonitorRequest(url, null);
                    }
                }
            } catch (JSONException e) {
                CatchLog.sendLog(1, e.getMessage(), mAdUnitId);
            }
        }
        //处理点击地址
        handleLandingUrl(isDownload);
    }

    /**
     * 看是否需要回调，还是跳转
     */
    private void handleLandingUrl(boolean isDownload) {
        // Re-read from the JSON each time so the macros are filled from the template and not from
        // the previous click's already filled URL.
        landing_url = mJsonObject.optString("landing_url");
        //在内部直接进行替换一次
        landing_url = GDTAdUtil.replaceGDTMacros(landing_url, ad_width, ad_height, down_x, down_y, up_x, up_y);
        mClickReturnData.setLandgingUrl(landing_url);
        // A redirect link that is valid and not about:blank opens in the browser; control then
        // falls through to the final onAdClick with no data.
        if ("redirect".equalsIgnoreCase(adtype) && !isBackLandingUrl && URLUtil.isValidUrl(landing_url) && !landing_url.equals("about:blank")) {
            MIGUBrowserCustom.openSystemBrowser(mContext, null, landing_url, mParams, null, null, null, title, sub_title);
            //广点通的下载
        } else if ("download".equalsIgnoreCase(adtype) && URLUtil.isValidUrl(landing_url) && !landing_url.equals("about:blank") && isDownload) {
            //下载提示框的显示设置
            boolean isAlert = false;
            // A missing download_alert parameter parses as false, so no alert is shown.
            if (mParams != null) {
                isAlert = Boolean.parseBoolean(mParams.getParameter("download_alert"));
            }
            //进行广点通的下载
            if (mInstallPrecent == null) {
                // Without the progress callback the download is dropped and the method returns
                // before the listener is notified.
                return;
            }
            // The landing URL serves as both url and oldUrl, and the four tracking arrays travel
            // with the download info.
            InstallManager installManager = InstallManager.createInstallManager();
            installManager.setInstallPrecent(mInstallPrecent);
            DownInfo info = new DownInfo();
            info.url = landing_url;
            info.oldUrl = landing_url;
            info.url_download_start = inst_downstart_url;
            info.url_download_success = inst_downsucc_url;
            info.url_install_success = inst_installsucc_url;
            info.url_install_start = inst_installstart_url;
            info.title = "正在下载";
            installManager.downloadAd(mContext, info, isAlert, specialDownload);
        } else if ("deeplink".equalsIgnoreCase(adtype) && !isBackLandingUrl) {
            // The deep link opens only if DeepLinkUtil accepts it and some app on the device can
            // handle the intent; otherwise a valid landing URL opens in the browser instead.
            Log.v("Ad_Android_SDK", "AD_DEEPLINK==========" + deeplink);
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
            if (DeepLinkUtil.isDeepLink(deeplink) && DeepLinkUtil.deviceCanHandleIntent(mContext, intent)) {
                mContext.startActivity(intent);
            }else{
                if (!TextUtils.isEmpty(landing_url) && URLUtil.isValidUrl(landing_url)) {
                    MIGUBrowserCustom.openSystemBrowser(mContext, null, landing_url, mParams, null, null, null, title, sub_title);
                }
            }
        } else if (isBackLandingUrl) {
            // Since && binds tighter than ||, this reads as redirect, or deeplink with a non-empty
            // landing URL; a match with a listener returns the data and skips the final null
            // callback.
            if ("redirect".equals(adtype) || "deeplink".equals(adtype) && !TextUtils.isEmpty(landing_url)) {
                if (eventListener != null) {
                    eventListener.onAdClick(adtype, mClickReturnData);
                    return;
                }
            }
        }
        // Every other case ends here, including after opening a browser, starting a download or
        // launching a deep link.
        if (eventListener != null) {
            eventListener.onAdClick(adtype, null);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the raw JSON and the flag are written, in the order the Parcel constructor reads
        // them; all other fields are rebuilt by parsing.
        dest.writeString(mJsonObject.toString());
        if (isBackLandingUrl) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
        }

    }
}
