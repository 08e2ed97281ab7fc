/*
 * Wraps one native ad response held as a JSON object. Its display fields and monitor URL arrays
 * are parsed once when the object is built, and it then reacts to the host's exposure, click,
 * download, deep-link and call events. Exposure comes first: onExposured sends the impression
 * reports and sets isExposures, and click reports are only sent once that flag is set. Clicks
 * reach onTouchDownGDT from onClick, onClicked, onDownloaded or a touch listener; it fills
 * click-report macros with the recorded coordinates and routes flagged reports to clickGDTAd,
 * otherwise handleLandingUrl opens a browser, starts a download, launches a deep link or hands the
 * click data back to the listener. Download paths depend on onEventListener having been called,
 * since they throw when the progress callback is missing. As a Parcelable, only the raw JSON text
 * and the share flag are carried.
 */
package com.zendarel.bussiness.nativead;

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

import com.zendarel.MIGUAdDataRef;
import com.zendarel.MIGUAdError;
import com.zendarel.MIGUAdItemNativeEventListener;
import com.zendarel.MIGUNativeAdDataRef;
import com.zendarel.bussiness.AdEnum;
import com.zendarel.param.AdParam;
import com.zendarel.param.ClickReturnData;
import com.zendarel.utils.CatchLog;
import com.zendarel.utils.ClickUtil;
import com.zendarel.utils.DeepLinkUtil;
import com.zendarel.utils.Logger;
import com.zendarel.utils.MonitorUtil;
import com.zendarel.utils.SPUtil;
import com.zendarel.utils.browser.MIGUBrowserCustom;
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
public class NativeImgData implements MIGUAdDataRef, NativeImgDataEvent, MIGUNativeAdDataRef, Parcelable {

    /**
     * Log tag used by the Log.i calls below.
     */
    private String TAG = "NativeData";

    /**
     * Kept after parsing because several getters (ad mark, owner, type, position, valid time,
     * template) read straight from it, and handleLandingUrl re-reads the raw landing URL from it
     * on each click.
     */
    protected JSONObject mJsonObject;
    /**
     * The exact text written to a Parcel; the Parcel constructor rebuilds mJsonObject and the
     * parsed fields from it.
     */
    private String mJsonObjectString;

    private Context mContext;
    protected AdParam mParams;

    private JSONArray impr_url; // 曝光监控串
    /**
     * Set by onExposured; click reports from touches, onClicked, onDownloaded, onClick() and
     * onCalled are only sent once it is true.
     */
    private boolean isExposures = false; // 针对广点通六项更新之后曝光和点击生效
    private boolean isLimitedTimes = true; // 是否有次数限制
    private JSONArray click_url; // 点击监控串
    /**
     * The four install report arrays are passed into both download paths so download and install
     * progress can be reported.
     */
    private JSONArray inst_downstart_url;// 下载开始
    private JSONArray inst_downsucc_url;// 下载结束
    private JSONArray inst_installstart_url;// 安装开始
    private JSONArray inst_installsucc_url;// 激活结束
    private JSONArray deeplinkstart_url = null;// deeplink开始
    private JSONArray deeplinksucc_url = null;// deeplink结束
    /**
     * Set by onClick(int, int, View); while true, handleLandingUrl does not open a browser, dialer
     * or deep link for redirect, dial-number or deep-link ads, and clickGDTAd hands redirect URLs
     * back to the listener instead of opening them.
     */
    private boolean customClick = false;// 是否是自定义点击事件
    private boolean isExposuresing = false; // 针对广点通六项更新之后曝光和点击生效

    private InstallPrecent mInstallPrecent;
    private MIGUAdItemNativeEventListener eventListener;

    /**
     * Touch coordinates fed into macro replacement; they stay at -999 until a touch listener,
     * onClicked or onDownloaded records a click.
     */
    private int down_x = -999;
    private int down_y = -999;
    private int up_x = -999;
    private int up_y = -999;
    /**
     * Top-left corner of the ad view from setClickViewCoordinateTop, subtracted from raw
     * coordinates in onClicked and onDownloaded to make them view-relative.
     */
    private int lefttop_x = 0;
    private int lefttop_y = 0;
    private int rightbottom_x = 0;
    private int rightbottom_y = 0;
    /**
     * Derived view size, also passed into macro replacement.
     */
    private int ad_width = 0;
    private int ad_height = 0;


    private String adtype = null;

    private String icon = null;

    private String title = null;

    private String sub_title = null;

    private String shareTitle = null;

    private String share_sub_title = null;

    private String share_url = null;

    private String thumbnail = null;

    private String backgroundmap = null;
    protected JSONArray thumbnails = null;


    protected String bgimgEx1 = null;
    protected String bgimgEx2 = null;

    private String duration = null;

    private String deeplink = null;

    private String landing_url = null;

    private String dial_number = null;

    protected String mime = null;

    protected JSONArray images = null;

    protected String image = null;

    protected String js_code = null;

    protected String issetyx = null;

    /**
     * Derived from ext by GDTAdUtil.needJsonDownload in parseNativeJsonData and passed to both
     * download paths.
     */
    protected boolean specialDownload = false;

    protected String js_zip = null;

    /**
     * Stays empty unless the JSON constructor sets it; used in monitor calls, error logs and the
     * persisted exposure counter key.
     */
    private String mAdUnitId = "";

    protected int ext;

    //广点通分析曝光和点击返回的数据
    public JSONArray getImpr_url() {
        return impr_url;
    }


    /**
     * Replaced by a new request on each gdtDownload call.
     */
    InstallRequest installRequest;

    /**
     * The Parcel constructor leaves the context null, so an unparcelled instance gets its context
     * through this setter.
     */
    public void setContext(Context context){
        this.mContext = context;
    }


    /**
     * Builds a fresh native AdParam on first use when none exists, as after unparcelling.
     */
    public void setParameter(String key, String value){
        if (mParams == null){
            mParams = new AdParam(mContext, AdEnum.AdType.NATIVE, null);
        }
        mParams.setParameter(key,value);
    }

    /**
     * isBackUrl ends up true only when the "shareable" parameter parses as true;
     * Boolean.parseBoolean turns a missing value into false.
     */
    public NativeImgData(JSONObject result,Context ctx,AdParam adParam,String mAdUnitId) {
        mJsonObject = result;
        mJsonObjectString = mJsonObject.toString();
        mContext = ctx;
        this.mAdUnitId = mAdUnitId;
        mParams = adParam;
        isBackUrl = Boolean.parseBoolean(adParam.getParameter("shareable"));
        String shareable = mParams.getParameter("shareable");
        if(!TextUtils.isEmpty(shareable)){
            isBackUrl = Boolean.parseBoolean(shareable);
        }
        parseNativeJsonData(result);
    }
    /**
     * optString gives an empty string for a missing key, optJSONArray gives null and optInt gives
     * 0, so a sparse response still leaves each field here assigned. The ClickReturnData built
     * below is what the listener receives when a click is handed back.
     */
    private void parseNativeJsonData(JSONObject result){
        if (result == null){
            return;
        }
        js_code = result.optString("code");
        issetyx = result.optString("issetyx");
        js_zip =  result.optString("zip");
        landing_url = result.optString("landing_url");
        adtype = result.optString("adtype");
        icon = result.optString("icon");
        title = result.optString("title");
        sub_title = result.optString("sub_title");
        shareTitle = result.optString("sharetitle");
        share_sub_title = result.optString("sharedesc");
        share_url = result.optString("shareurl");
        thumbnail = result.optString("thumbnail");
        thumbnails=result.optJSONArray("thumbnails");

        bgimgEx1 = result.optString("bg_img_ex1");
        bgimgEx2 = result.optString("bg_img_ex2");
        backgroundmap = result.optString("backgroundmap");
        deeplink = result.optString("deep_link");
        dial_number = result.optString("dial_number");
        duration = result.optString("duration");
        image = result.optString("image");
        images = result.optJSONArray("images");
        mime = result.optString("mime");
        // The material style comes from the "material_style_2" key.
        material_style = result.optInt("material_style_2");
        ext = result.optInt("ext", 0);
        specialDownload = GDTAdUtil.needJsonDownload(ext);
        //创建回传数据
        mClickReturnData = new ClickReturnData();
        mClickReturnData.setIconUrl(icon);
        mClickReturnData.setLandgingUrl(landing_url);
        mClickReturnData.setSubTitle(sub_title);
        mClickReturnData.setTitle(title);
        mClickReturnData.setShareTitle(shareTitle);
        mClickReturnData.setShare_sub_title(share_sub_title);
        mClickReturnData.setShare_url(share_url);
        mClickReturnData.setDeeplink(deeplink);

        // Monitor arrays are parsed last, from the same object.
        parseMonitorData(result);
    }

    public String getImage(){
        return image;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * 副标题，非必有参数
     * @return 字符串
     */
    @Override
    public String getSubTitle() {
        return sub_title;
    }
    /**
     * 分享标题，非必有参数
     * @return 字符串
     */
    public String getShareTitle() {
       return shareTitle;
    }
    /**
     * 分享副标题，非必有参数
     * @return 字符串
     */
    public String getShare_sub_title(){
       return share_sub_title;
    }
    /**
     * 分享地址，非必有参数
     * @return 字符串
     */
    public String getShare_url(){
       return share_url;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getBackgroundmap() {
        return backgroundmap;
    }

    /**
     * 落地页 url
     * @return 字符串
     */

    public String getLandingUrl() {
        return landing_url;
    }

    public String getDeepLink() {
        return deeplink;
    }

    @Override
    public String getAdMarkFlag() {
        // An absent key yields "0"; a present key yields its string form.
        if (mJsonObject.has("admarkflag")) {
            return mJsonObject.optString("admarkflag");
        }
        return "0";
    }

    @Override
    public String getAdMark() {
        if (mJsonObject.has("admark")) {
            return mJsonObject.optString("admark");
        }
        return null;
    }

    @Override
    public String getAdOwnerFlag() {
        if (mJsonObject.has("adownerflag")) {
            return mJsonObject.optString("adownerflag");
        }
        return "0";
    }

    @Override
    public String getAdOwner() {
        if (mJsonObject.has("adowner")) {
            return mJsonObject.optString("adowner");
        }
        return null;
    }

    @Override
    public String getAdType() {
        if (mJsonObject.has("adtype")) {
            return mJsonObject.optString("adtype");
        }
        return null;
    }

    /**
     * Read live from the JSON rather than parsed; an absent key gives 0.
     */
    public int getPosition() {
        if (mJsonObject.has("position")) {
            return mJsonObject.optInt("position");
        }
        return 0;
    }
    public JSONArray getValidTime() {
        if (mJsonObject.has("validTime")) {
            return mJsonObject.optJSONArray("validTime");
        }
        return null;
    }

    @Override
    public String getImgeTextTemplate() {
        if (mJsonObject.has("imge_text_template")) {
            return mJsonObject.optString("imge_text_template");
        }
        return null;
    }

    /**
     * The progress callback built here is what gdtDownload and handleLandingUrl check for, so this
     * runs before any download. It forwards each percentage to the listener and clears
     * isDownLoading at 100; if the listener passed in was null, neither happens.
     */
    @Override
    public void onEventListener(MIGUAdItemNativeEventListener listener) {
        eventListener = listener;
        mInstallPrecent = new InstallPrecent() {
            @Override
            public void getPrecent(int arg0) {
                if (eventListener != null) {
                    eventListener.onAdDownloadPrecent(arg0);
                    if (isDownLoading && arg0 == 100) {
                        isDownLoading = false;
                    }
                }
            }
        };
    }
    @Override
    public void onExposured(View adview) {
        // Does nothing unless the response carries impr_url; impressions are sent from the raw
        // JSON array with GDT flags removed.
        if (mJsonObject.has("impr_url")) {
            Log.i(TAG, "曝光成功");
            MonitorUtil.sendMonitor(null, GDTAdUtil.removeGDTFlags(mJsonObject.optJSONArray("impr_url")),
                    mAdUnitId);
            // Captured before isExposures is set, so a custom click that arrived before exposure
            // is detected and replayed below once the impression is reported.
            boolean clickPending = customClick && !isExposures;
            isExposures = true;
            if (mParams != null) {
                // Example: unit id "u1" and ad_event "open" give the key "u1_open_current_num"; a
                // stored 3 becomes 2, and a stored 0 is left as is, so the count never goes below
                // zero.
                String ad_event = mParams.getParameter("ad_event");
                if (!TextUtils.isEmpty(ad_event)) {
                    String key = mAdUnitId + "_" + ad_event + "_current_num";
                    int times = (Integer) SPUtil.get(mContext, key, 0);
                    if (times > 0) {
                        SPUtil.put(mContext, key, times - 1);
                    }
                }
            }
            if (eventListener != null) {
                eventListener.onAdExposure(new MIGUAdError(71012));
            }
            // Replays the pending click as a plain click, not a download.
            if (clickPending) {
                onTouchDownGDT(false, 1);
            }
        }
    }




    /**
     * 设置是否可以多次展现<br>
     * 默认false
     *
     * @param flag
     */
    @Override
    public void isLimitedTimes(boolean flag) {
        isLimitedTimes = flag;
    }

    private int material_style = 0;

    private ClickReturnData mClickReturnData = null;

    /**
     * 获取素材类型
     * @return 整型
     */
    @Override
    public int getMaterialStyle() {
        return material_style;
    }

    /**
     * Runs after the click reports unless a flagged report of a redirect or download ad took over.
     * The landing URL is re-read from the JSON so each click substitutes macros into the untouched
     * template with the latest coordinates. Branches are tried in order and the first match wins;
     * the last step reports the click with no data unless the share branch has already returned.
     */
    private void handleLandingUrl(boolean isDownload) {
        //重新读取落地页并替换广点通宏参数
        landing_url = mJsonObject.optString("landing_url");
        landing_url = GDTAdUtil.replaceGDTMacros(landing_url, ad_width,
                ad_height, down_x, down_y, up_x, up_y);
        mClickReturnData.setLandgingUrl(landing_url);
        // A redirect ad opens in the system browser only when the click is neither handed back nor
        // custom and the URL is valid and not about:blank.
        if ("redirect".equalsIgnoreCase(adtype) && !isBackUrl && !customClick && URLUtil.isValidUrl(landing_url) && !landing_url.equals("about:blank")) {
            Log.i(TAG, "handleLandingUrl: " + !URLUtil.isValidUrl(landing_url) + "," + landing_url.equals("about:blank"));
            MIGUBrowserCustom.openSystemBrowser(mContext, null, landing_url, mParams, null, null, null, getTitle(), getSubTitle());

        } else if (isDownload && "download".equalsIgnoreCase(adtype) && URLUtil.isValidUrl(landing_url) && !landing_url.equals("about:blank")) {// download
            // A missing download_alert parameter parses as false.
            boolean download_alert = false;
            if (mParams != null){
                download_alert = Boolean.parseBoolean(mParams.getParameter("download_alert"));
            }
            // Stops here when onEventListener was never called, since download progress could not
            // be reported.
            if (null == mInstallPrecent) {
                throw new NullPointerException("请调用onEventListener方法，并赋非空值！");
            }


            InstallManager installManager = InstallManager.createInstallManager();
            installManager.setInstallPrecent(mInstallPrecent);

            DownInfo downInfo = new DownInfo();

            downInfo.url = landing_url;
            downInfo.oldUrl = landing_url;
            downInfo.url_download_start = inst_downstart_url;
            downInfo.url_download_success = inst_downsucc_url;
            downInfo.url_install_success = inst_installsucc_url;
            downInfo.url_install_start = inst_installstart_url;
            // Title shown for the download.
            downInfo.title = "正在下载";
            installManager.downloadAd(mContext, downInfo, download_alert, specialDownload);

        }else if ("dialnumber".equals(adtype) && !isBackUrl && !customClick) {//拨打电话
            //打开拨打电话界面
            MIGUBrowserCustom.openSystemBrowser(mContext, null, landing_url, mParams, null, null, null, getTitle(), getSubTitle(),dial_number);
        }else if ("deeplink".equalsIgnoreCase(adtype) &&!isBackUrl && !customClick) {
            // The deep link is used only when it looks like one and some app can resolve it;
            // otherwise the landing page opens, and nothing opens when the landing URL is empty.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
            if (DeepLinkUtil.isDeepLink(deeplink)
                    && DeepLinkUtil.deviceCanHandleIntent(mContext, intent)) {
                mContext.startActivity(intent);
            } else if(!TextUtils.isEmpty(landing_url) && !customClick){//如果landing_url为空不进行打开处理
                MIGUBrowserCustom.openSystemBrowser(mContext, null, landing_url,mParams,null,null,null,getTitle(),getSubTitle());
            }
        } else if(isBackUrl && ("redirect".equals(adtype) || ("deeplink".equals(adtype) && !TextUtils.isEmpty(landing_url)) || "dialnumber".equals(adtype)))
        {//是否需要回传url,回传让第三方处理
            if(eventListener!=null) {//记录点击
                eventListener.onAdClick(adtype, mClickReturnData);
                return;//切记不可遗漏
            }
        }
        if(eventListener!=null){//记录点击
            eventListener.onAdClick(adtype,null);
        }
    }

    /**
     * Called for each flagged click report by onTouchDownGDT, with the ad type from the JSON and
     * the report URL already stripped of its flag and filled with macros; that URL becomes the
     * browser or download target. Each branch reports the click to the listener when one is set.
     */
    private void clickGDTAd(String adtypeUrl, String clickUrl,
                            boolean isDownload, int isFrom) {
        Logger.writeLog(mContext, "click GDT ad", 2);
        AdParam mParams = this.mParams;
        JSONArray click_url = this.click_url;
        if (!TextUtils.isEmpty(adtypeUrl) && null != click_url
                && click_url.length() > 0) {
            // Installation and download ads start downloading only on a download gesture; on a
            // plain click they land in the last branch and are just reported.
            if ("installation".equalsIgnoreCase(adtypeUrl) && isDownload) {// installation

                gdtDownload(clickUrl, mParams);
                if(eventListener!=null){//记录点击
                    eventListener.onAdClick(adtypeUrl,null);
                }
                Logger.writeLog(mContext, "GDT installation -- startRequest", 2);
            } else if ("redirect".equalsIgnoreCase(adtypeUrl)) {// redirect
                if(!isBackUrl&& !customClick) {
                    MIGUBrowserCustom.openSystemBrowser(mContext, null,
                            clickUrl, mParams, null, null,
                            null, getTitle(), getSubTitle());
                    if(eventListener!=null){//记录点击
                        eventListener.onAdClick(adtypeUrl,null);
                    }
                    return;
                }else{
                    if(eventListener!=null){//记录点击
                        // In share or custom-click mode the report URL is handed back as the
                        // landing URL instead of being opened.
                        mClickReturnData.setLandgingUrl(clickUrl);
                        eventListener.onAdClick(adtypeUrl,mClickReturnData);
                    }
                }
            } else if ("download".equalsIgnoreCase(adtypeUrl) && isDownload) {// download
                gdtDownload(clickUrl, mParams);
                if(eventListener!=null){//记录点击
                    eventListener.onAdClick(adtypeUrl,null);
                }
                Logger.writeLog(mContext, "GDT installation -- startRequest", 2);
            } else {
                Logger.w_dev("Ad_Android_SDK", "Invalid adtype of platform 12!");
                if(eventListener!=null){//记录点击
                    eventListener.onAdClick(adtypeUrl,null);
                }
            }
        } else {
            if(eventListener!=null){//记录点击
                eventListener.onAdClick(adtypeUrl,null);
            }
            Logger.w_dev("Ad_Android_SDK",
                    "Invalid click url of platform 12 ");
        }

    }


    /**
     * @param isDownLoad
     * @param isFrom     1点击，2下载
     */
    private void onTouchDownGDT(boolean isDownLoad, int isFrom) {
        // Becomes true once a flagged report of a redirect or download ad has been routed through
        // clickGDTAd, which then stands in for handleLandingUrl.
        boolean gdtClickHandled = false;
        // isFrom is 1 for a click and 2 for a download; a plain click on a download ad returns
        // here with nothing reported, opened or told to the listener.
        if("download".equalsIgnoreCase(adtype)&& isFrom ==1){
            return;
        }else {
            if (click_url != null) {
                try {

                    int length = click_url.length();
                    // Each click report has its macros filled in. Flagged entries are stripped of
                    // the flag and routed through clickGDTAd, which may open a page or start a
                    // download. The rest are sent as plain monitor requests. A JSONException stops
                    // the remaining entries. handleLandingUrl runs afterwards unless a flagged entry
                    // of a redirect or download ad was routed.
                    for (int i = 0; i < length; i++) {
                        String string = click_url.getString(i);
                        String clickUrl = GDTAdUtil.replaceGDTMacros(string, ad_width,
                                ad_height, down_x, down_y, up_x, up_y);
                        if (GDTAdUtil.haveGDTFlag(clickUrl)) {
                            clickUrl = GDTAdUtil.removeGDTFlag(clickUrl);
                            clickGDTAd(mJsonObject.optString("adtype"), clickUrl, isDownLoad, isFrom);
                            gdtClickHandled = "redirect".equalsIgnoreCase(adtype) || "download".equalsIgnoreCase(adtype);
                        } else {
                            MonitorUtil.startMonitorRequest(clickUrl, null);
                        }
                    }
                } catch (JSONException e) {
                    CatchLog.sendLog(1, e.getMessage(), mAdUnitId);
                }
            }
        }
        // With no click_url, or no routed flagged report, the landing URL path handles the click.
        if (!gdtClickHandled) {
            handleLandingUrl(isDownLoad);
        }
    }

    /**
     * 广点通原生广告点击事件
     *
     * @param c
     * @param side
     * @param mview
     */
    public void onClick(int c, int side, View mview) {
        // An exposed ad handles the click at once; otherwise the exposure fires now and
        // onExposured replays this click because customClick is already set. isExposuresing, when
        // true, holds back that exposure.
        customClick = true;
        if (isExposures) {
            onTouchDownGDT(false, 1);
        } else {
            if (!isExposuresing) {
                onExposured(mview);
            }
        }
    }

    /**
     * Substitutes macros into the current landing_url with caller-supplied values and returns the
     * result without storing it.
     */
    public String replaceGDTMacros(int width, int height,
                                   int click_x, int click_y, int up_x, int up_y) {
        String back_landingstr = GDTAdUtil.replaceGDTMacros(
                landing_url, width, height, click_x, click_y,
                up_x, up_y);
        return back_landingstr;
    }

    @Override
    public void onClick(View mview) {
        NBSActionInstrumentation.onClickEventEnter(mview);
        // No click is reported here; a touch listener is installed so a later release on the view,
        // after exposure, runs the click path with the touch coordinates.
        viewOnTouchListener(mview, false, 1);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onClick() {
        // Sends each click report as it is, with no macro substitution or flag handling, and only
        // after exposure; a bad entry stops the rest.
        if (isExposures && null != click_url) {
            try {
                int length = click_url.length();
                for (int i = 0; i < length; i++) {
                    String url = click_url.getString(i);
                    Log.i(TAG, "点击上报监测成功");
                    MonitorUtil.startMonitorRequest(url, null);
                }
            } catch (JSONException e) {
                CatchLog.sendLog(1, e.getMessage(), mAdUnitId);
            }
        }
    }

    @Override
    public void onDeeplinkStart() {
        // Reports and notifies the listener only when the response carried a non-empty
        // deeplinkstart_url array.
        if (deeplinkstart_url != null && deeplinkstart_url.length() > 0) {
            Log.i(TAG, "deeplinkstart_url succ!");
            MonitorUtil.sendMonitor(null, deeplinkstart_url, mAdUnitId);
            if (eventListener != null) {
                eventListener.onDeeplinkStart(new MIGUAdError(71012));
            }
        }
    }

    @Override
    public void onDeeplinkSucc() {
        // Same rule as onDeeplinkStart, applied to deeplinksucc_url.
        if (deeplinksucc_url != null && deeplinksucc_url.length() > 0) {
            Log.i(TAG, "deeplinksucc_url succ!");
            MonitorUtil.sendMonitor(null, deeplinksucc_url, mAdUnitId);
            if (eventListener != null) {
                eventListener.onDeeplinkSucc(new MIGUAdError(71012));
            }
        }
    }

    private View adView;

    //1:点击 2：下载
    private void viewOnTouchListener(View mview, final boolean isDownload, final int isfrom) {
        // Replaces the view's touch listener: a press records its coordinates, and a release
        // records its own and, once exposed, runs the click or download path. Returning true
        // consumes each event, so the view's own touch handling and any OnClickListener no longer
        // receive them.
        if (mview != null) {
            adView = mview;
            mview.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            down_x = ClickUtil.getX(event);
                            down_y = ClickUtil.getY(event);
                            break;
                        case MotionEvent.ACTION_UP:
                            up_x = ClickUtil.getX(event);
                            up_y = ClickUtil.getY(event);
                            if (isExposures)
                                onTouchDownGDT(isDownload, isfrom);
                            break;
                        default:
                            break;
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Example: corners (10, 20) and (310, 270) give ad_width 300 and ad_height 250, and later
     * clicks subtract (10, 20) from their raw coordinates.
     */
    @Override
    public void setClickViewCoordinateTop(int left_x, int left_y,
                                          int rightbottom_x, int rightbottom_y) {
        lefttop_x = left_x;
        lefttop_y = left_y;
        this.rightbottom_x = rightbottom_x;
        this.rightbottom_y = rightbottom_y;

        ad_width = rightbottom_x - left_x;
        ad_height = rightbottom_y - left_y;
    }

    /**
     * Converts raw coordinates to view-relative ones, e.g. sx 110 with lefttop_x 10 gives down_x
     * 100, then runs the click path; before exposure or with a null view nothing happens.
     */
    @Override
    public void onClicked(int sx, int sy, int ex, int ey, View mview) {
        if (mview != null) {
            if (isExposures) {
                down_x = sx - lefttop_x;
                down_y = sy - lefttop_y;
                up_x = ex - lefttop_x;
                up_y = ey - lefttop_y;

                onTouchDownGDT(false, 1);
            }
        }
    }

    @Override
    public void onDownload(View mview) {
        // isDownLoading is set as soon as the listener is installed, before any touch; the
        // progress callback clears it at 100.
        viewOnTouchListener(mview, true, 2);
        isDownLoading = true;
    }

    @Override
    public void onDownloaded(int sx, int sy, int ex, int ey, View mview) {
        // Runs the download path with view-relative coordinates only after exposure, then marks
        // the ad as downloading.
        if (isExposures) {
            down_x = sx - lefttop_x;
            down_y = sy - lefttop_y;
            up_x = ex - lefttop_x;
            up_y = ey - lefttop_y;

            onTouchDownGDT(true, 2);
            isDownLoading = true;
        }
    }

    /**
     * 拨打电话
     */
    @Override
    public void onCalled() {
        // Opens the dialer only when a number was parsed and some app handles the tel: intent;
        // after exposure the raw click reports are sent whether or not a dialer opened.
        if (!TextUtils.isEmpty(dial_number)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + dial_number));
            if (DeepLinkUtil.deviceCanHandleIntent(mContext, intent)) {
                mContext.startActivity(intent);
            }
            if (isExposures) {
                if (mJsonObject.has("click_url")) {
                    MonitorUtil.sendMonitor(null, click_url, mAdUnitId);
                }
            }
        }

    }

    /**
     * Missing keys leave the matching array null.
     */
    private void parseMonitorData(JSONObject jsonObject) {
        if (!TextUtils.isEmpty(jsonObject.toString())) {
            impr_url = jsonObject.optJSONArray("impr_url");
            click_url = jsonObject.optJSONArray("click_url");
            inst_downstart_url = jsonObject.optJSONArray("inst_downstart_url");
            inst_downsucc_url = jsonObject.optJSONArray("inst_downsucc_url");
            inst_installstart_url = jsonObject.optJSONArray("inst_installstart_url");
            inst_installsucc_url = jsonObject.optJSONArray("inst_installsucc_url");
            deeplinkstart_url = jsonObject.optJSONArray("deeplinkstart_url");
            deeplinksucc_url = jsonObject.optJSONArray("deeplinksucc_url");

        }
    }

    /**
     * Builds a new InstallRequest with the given parameters, the progress callback and the four
     * install report arrays, then starts it on the report URL.
     */
    private void gdtDownload(String clickUrl, AdParam mParams) {
        if (null == mInstallPrecent) {
            throw new NullPointerException("请调用onEventListener方法，并赋值！");
        }
        installRequest = new InstallRequest(mContext);
        installRequest.setParams(mParams);
        installRequest.setInstallPrecent(mInstallPrecent);
        installRequest.setDownloadStartUrl(inst_downstart_url);
        installRequest
                .setDownloadSuccessUrl(inst_downsucc_url);
        installRequest
                .setInstallSuccessUrl(inst_installsucc_url);
        installRequest
                .setInstinstallStartUrl(inst_installstart_url);
        installRequest.startRequest(clickUrl, specialDownload);
    }

    /**
     * 返回广告时长
     *
     * @return
     */
    @Override
    public String getDuration() {
        return duration;
    }


    /**
     * Set by onDownload and onDownloaded, cleared by the progress callback at 100 percent.
     */
    private boolean isDownLoading = false;

    @Override
    public boolean isDownLoading() {

        return isDownLoading;
    }

    /**
     * Reads the JSON text and share flag in the order writeToParcel wrote them. Context,
     * parameters, listener and unit id stay unset; setContext and setParameter can supply the
     * first two again. A JSON parse error is logged and leaves the parsed fields at their
     * defaults.
     */
    public NativeImgData(Parcel source) {
        mJsonObjectString = source.readString();
        isBackUrl = 1 == source.readInt();
        if (!TextUtils.isEmpty(mJsonObjectString)) {
            try {
                mJsonObject = new JSONObject(mJsonObjectString);
                parseNativeJsonData(mJsonObject);
            } catch (JSONException e) {

                e.printStackTrace();
                CatchLog.sendLog(1, e.getMessage(), mAdUnitId);
            }

        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here matches the read order in the Parcel constructor.
        dest.writeString(mJsonObjectString);
        if(isBackUrl){
            dest.writeInt(1);
        }else{
            dest.writeInt(0);
        }
    }

    public static final Creator<NativeImgData> CREATOR = new Creator<NativeImgData>() {
        @Override
        public NativeImgData createFromParcel(Parcel source) {
            return new NativeImgData(source);
        }

        @Override
        public NativeImgData[] newArray(int size) {
            return new NativeImgData[size];
        }
    };

    public JSONArray getThumbnails() {
        return thumbnails;
    }
    /**
     * Both constructors overwrite this initial value; when true, clicks on redirect, deep-link and
     * dial-number ads are handed back to the listener instead of being opened.
     */
    private boolean isBackUrl = true;
}
