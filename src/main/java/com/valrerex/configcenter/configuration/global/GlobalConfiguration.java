/*
 * Fetches a global settings document over the network and flattens its sections into per-key
 * string values in the config center, all under one module name. loadModule configures a
 * NetworkManager on a background queue, and loadConfigOnline sends one GET whose result comes back
 * to onSuccess or onFailure through the Callback interface. getResponseType tells the network
 * layer how to deserialize that result. On a code-200 response, a background task resets selected
 * keys, walks each top-level section in setKeyUniValue, and hands it to a per-section parser that
 * writes through setValue before one save request; listeners are told through notifyBus or
 * notifyBusError.
 */
package com.valrerex.configcenter.configuration.global;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.cmcc.migux.localStorage.SPHelper;
import com.cmcc.migux.threading.DispatchQueue;
import com.cmcc.migux.util.ApplicationUtil;
import com.cmcc.migux.util.ClientIdUtil;
import com.cmcc.migux.util.JsonUtil;
import com.valrerex.capability.mgkit.GrayVersionUtil;
import com.valrerex.capability.mgkit.util.AppUtil;
import com.valrerex.capability.mgkit.util.ChannelUtil;
import com.valrerex.capability.mgkit.util.DeviceUtil;
import com.valrerex.capability.mgkit.util.FormatUtils;
import com.valrerex.capability.network.NetType;
import com.valrerex.capability.network.NetworkManager;
import com.valrerex.capability.network.NetworkSession;
import com.valrerex.capability.router.ArouterServiceManager;
import com.valrerex.configcenter.configuration.global.bean.GlobalResponseData;
import com.valrerex.foundation.mgutil.BaseSharedPreferenceHolder;
import com.valrerex.foundation.modularization.promotion.IPromotionService;
import com.google.gson.reflect.TypeToken;
import com.valrerex.iconfigcenter.service.IConfigCenterService;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

/**
 * Acts as its own network callback, so the instance that sends the request also receives the
 * result. All parsing runs on this one singleton, and no state is kept per request.
 */
public class GlobalConfiguration implements NetworkManager.Callback<GlobalResponseData<Map<String, Map<String, String>>>> {


    private static final String TAG = "GlobalConfiguration";
    /**
     * Created eagerly when the class initializes, so getInstance needs no locking and never
     * returns null; the private constructor keeps this the only instance.
     */
    private static GlobalConfiguration globalConfiguration = new GlobalConfiguration();
    private GlobalConfiguration() {

    }

    public static GlobalConfiguration getInstance() {
        return globalConfiguration;
    }
    
    /**
     * Namespace passed with every read and write to the config-center service, so each key below
     * is stored and read under this module; changing it changes where all of them live.
     */
    private String MODULE = "Potal_Global";

    /**
     * The only method here that starts a fetch. Setup runs on the global dispatch queue, so the
     * caller returns at once and the result arrives later through the callback methods. Each call
     * builds a new NetworkManager and registers the common headers again.
     */
    public void loadModule(){
        DispatchQueue.global.async(new Runnable() {
            @Override
            public void run() {
                String serviceBaseUrl = "https://a.streamapp.example";
                String xUnipayEnv = SPHelper.getString("key_environment_config_new");
                // Only an exact match between the stored environment setting and this marker
                // switches to the alternate base URL; any other value, including a missing one,
                // keeps the default host.
                if(TextUtils.equals("*#prs#*", xUnipayEnv)){
                    serviceBaseUrl = "http://test-v.streamapp.example:8084";
                }
                final NetworkManager networkManager = NetworkManager.createInstance(serviceBaseUrl, NetType.THREAD_POOL_QUICK);
                // These headers go through the static addCommonHeader rather than this
                // networkManager; the User-Agent and Phone-Info values pass through
                // FormatUtils.formatEncode first.
                NetworkManager.addCommonHeader("User-Agent", FormatUtils.formatEncode(System.getProperty("http.agent")));
                NetworkManager.addCommonHeader("clientId", ClientIdUtil.getClientId());
                //存在硬编码
                NetworkManager.addCommonHeader("SDKCEId", "00000000-0000-0000-0000-000000000000");
                NetworkManager.addCommonHeader("appId", "streamapp");
                NetworkManager.addCommonHeader("terminalId", "android");
                NetworkManager.addCommonHeader("Support-Pendant", "1");
                NetworkManager.addCommonHeader("X-UP-CLIENT-CHANNEL-ID", ChannelUtil.getFullChannel());
                // Joins brand, model and Android version with vertical bars, e.g. brand A, model B
                // and version C give A|B|C, before the header value is encoded.
                final String phoneInfo =
                        DeviceUtil.getDeviceBrand() + "|" + DeviceUtil.getSystemModel() + "|" + DeviceUtil.getAndroidVersion();
                NetworkManager.addCommonHeader("Phone-Info", FormatUtils.formatEncode(phoneInfo));
                NetworkManager.addCommonHeader("APP-VERSION-CODE", String.valueOf(AppUtil.getVersionCode(ApplicationUtil.getSharedApplication())));
                IPromotionService promotionService = ArouterServiceManager.provide(IPromotionService.class);
                // The promotion service comes from the router and may be absent; the header is
                // added only when both the service and its id are non-null, so no null header
                // value is registered.
                if (promotionService != null && promotionService.getPromotionId() != null) {
                    NetworkManager.addCommonHeader("promotionID", promotionService.getPromotionId());
                }
                NetworkManager.addCommonHeader("appVersion", ChannelUtil.getVersionId());
                // The IMEI header is added only when getIMEI returns a non-empty string; null or
                // empty skips it.
                if(!TextUtils.isEmpty(DeviceUtil.getIMEI())){
                    NetworkManager.addCommonHeader("imei", DeviceUtil.getIMEI());
                }
                // Tuning starts from cloneDefaultConfig and is applied through setManagerConfig
                // before loadConfigOnline runs, so the short connect, send, receive and DNS
                // timeouts and the zero retryCount are in place for the request, with host retry
                // switched on separately.
                NetworkManager.Config config = NetworkManager.Config.cloneDefaultConfig();
                config.connectTimeout = 500;
                config.recvTimeout = 1000;
                config.sendTimeout = 1000;
                config.dnsParseTimeout = 300;
                config.retryCount = 0;
                config.cacheTimeout = (long) (1);
                networkManager.setHostRetryEnable(true);
                networkManager.setManagerConfig(config);
                loadConfigOnline(networkManager);
            }
        });

    }
    /**
     * Sends the single GET for the global settings with no parameters and passes this singleton as
     * the callback; the backup domain is added to the white list before the request goes out.
     */
    private void loadConfigOnline(NetworkManager networkManager) {
        String backupDomain = "https://a.streamapp.example";
        String api = "/app-management/v1/staticcache/settings-type/streamapp/GLOBAL2";
        NetworkManager.addWhiteListEntry(backupDomain);
        networkManager.get(api, null, null, 0,this);

    }

    /**
     * Runs when a parsed response arrives. Only a body code of 200 counts as success. Any other
     * code notifies listeners of failure, but unlike onFailure it leaves every stored key
     * untouched.
     */
    @Override
    public void onSuccess(NetworkManager networkManager, NetworkSession networkSession, int i, final GlobalResponseData<Map<String, Map<String, String>>> data) {
        if (200 == data.code) {
            // Parsing and storage move to the global queue. removeKey runs first, so any reset key
            // that is missing from this response keeps its reset value instead of a value from an
            // earlier run.
            DispatchQueue.global.async(new Runnable() {
                @Override
                public void run() {
                    // 清除缓存重置
                    removeKey();
                    onConfigLoaded(JsonUtil.toJson(data.body));
                }
            });

            // The body is re-serialized and sent to listeners on the callback thread without
            // waiting for the queued task, so nothing here orders this notification against the
            // writes.
            notifyBus(JsonUtil.toJson(data.body));
        } else {
            notifyBusError();
        }
    }

    /**
     * Writes default values for the keys the parsers below set, then requests a save. Booleans are
     * stored as the strings "true" or "false" and numbers as decimal strings, matching the
     * parsers; https_retry_time is reset to an empty string rather than a number.
     */
    private void removeKey() {
        setValue("http_dns", String.valueOf(false));
        setValue("http_dns_time", "0");
        setValue("http_dns_first", "0");
        setValue("https_play", String.valueOf(false));
        setValue("percent", "0");
        setValue("protocol", String.valueOf(false));
        setValue("httpKeepAlive", String.valueOf(false));
        setValue("https_retry_time", "");
        setValue("versioncode", String.valueOf(false));
        setValue("MEMBER_RING_BOX_TXT_CONFIG", String.valueOf(false));
        setValue("EVALUATION_FOR_CONTRACT_MANAGE", String.valueOf(false));
        setValueSync();
    }

    /**
     * Handles a transport-level failure. Listeners are told first; then a background task resets
     * only the HTTP DNS, HTTPS play, protocol and keep-alive keys and requests a save, and every
     * other stored key keeps its last value.
     */
    @Override
    public void onFailure(NetworkManager networkManager, NetworkSession networkSession, int i, Exception e) {
        notifyBusError();
        DispatchQueue.global.async(new Runnable() {
            @Override
            public void run() {
                // 清除httpdns
                setValue("http_dns", String.valueOf(false));
                setValue("http_dns_time", "0");
                setValue("http_dns_first", "0");

                // 清除https_play
                setValue("https_play", String.valueOf(false));
                setValue("percent", "0");

                // 清除ipv6
                setValue("protocol", String.valueOf(false));
                setValue("httpKeepAlive", String.valueOf(false));
                setValueSync();
            }
        });
    }

    /**
     * The anonymous TypeToken subclass captures the full generic type, so the network layer can
     * deserialize the body into GlobalResponseData holding a map of maps rather than an erased raw
     * type.
     */
    @Override
    public Type getResponseType() {
        return new TypeToken<GlobalResponseData<Map<String, Map<String, String>>>>() {
        }.getType();
    }


    /**
     * Takes the body as JSON text and parses it back into a map from section name to
     * string-to-string map, then dispatches and saves. A null body returns before anything is
     * written, though removeKey has already run in onSuccess by then.
     */
    private void onConfigLoaded(String body) {
        if (body == null) {
            return;
        }
        Map<String, Map<String, String>> modleMap;
        modleMap = (Map<String, Map<String, String>>) JsonUtil.fromJson(body, new TypeToken<Map<String, Map<String, String>>>() {
        }.getType());
        setKeyUniValue(modleMap);
        setValueSync();
    }

    /**
     * Walks each top-level section name and routes it by exact, case-sensitive match to its
     * parser. Sections with only a log line or an empty branch are accepted but store nothing, and
     * unknown names are logged and skipped. Order follows the map's key order, which matters where
     * two parsers write the same key.
     */
    private void setKeyUniValue(Map<String, Map<String, String>> modleMap) {
        Set<String> modleKey = modleMap.keySet();
        Iterator<String> iterator = modleKey.iterator();
        while (iterator.hasNext()) {
            String str = iterator.next();
            // This branch, through getFirstVideo, and HTTPDNS_ENABLE, through getHttpDns, can both
            // write http_dns_first; whichever section the loop visits later decides the stored
            // value.
            if (str.equals("FIRST_VIDEO_ENABLE_FLAG")) {
                LogUtil.i("cfg, HttpDnsHelper: dataObjectChanged -- HTTP_DNS_KEY_FIRST");
                getFirstVideo(modleMap.get(str));
            } else if (str.equals("GSLB_HTTPS_ENABLE")) {
                LogUtil.i("cfg, HttpDnsHelper: dataObjectChanged -- HTTPS_PLAY_KEY");
                getHttps(modleMap.get(str));
            } else if (str.equals("STARTUP_RETRY_TIME")) {
                LogUtil.i("cfg, HttpDnsHelper: dataObjectChanged -- HTTPS_RETRY_TIME_KEY");
                getPlayTime(modleMap.get(str));
            } else if (str.equals("PROTOCOL")) {
                // PROTOCOL is only logged; the protocol key reset in removeKey and onFailure is
                // not written by any parser in this class.
                LogUtil.i("cfg, HttpDnsHelper: dataObjectChanged -- APP_V6_KEY");
            } else if (str.equals("HTTPDNS_ENABLE")) {
                getHttpDns(modleMap.get(str));
            } else if (str.equals("DOWNLOAD_SPEED_LIMIT")) {
                getDownLoadSpeedLimit(modleMap.get(str));
            } else if (str.equals("PRE_LOAD_DSP")) {
                //不处理
            }  else if (str.equals("PLAYER_KEEP_ALIVE_ENABLE")) {
                getPlayKeepAlive(modleMap.get(str));
            } else if (str.equals("DOWNLOAD_MODE_VIDEO")) {
                getDownLoadProxySwitchData(modleMap.get(str));
            } else if(str.equals("VIDEO_CONTENT_DEFAULT_DETAIL")) {
                getContentDefaultDetail(modleMap.get(str));
            } else if(str.equals("VIDEO_CONTENT_PURE_KEYWORDS")) {
                getContentPureKeywords(modleMap.get(str));
            } else if(str.equals("DOLBY_AUTO_OPEN")
            ) {
                getDolbyAutoOpen(modleMap.get(str));
            } else if (str.equals("NETWORK_PARAMS_CONFIG")) {
                getNetWorkParamConfig(modleMap.get(str));
            }else if(str.equals("DOLBY_GUIDE_PROMPT")) {
                getDolbyGuidePrompt(modleMap.get(str));
            } else if (str.equals("MAIN_HISTORY_SHOW")) {
                getLastPlayHistoryIsShow(modleMap.get(str));
            } else if (str.equals("SHOW_SALES_COUNT_NO")){
                getShowSalesCountNo(modleMap.get(str));
            } else if(str.equals("DarkAndLightDefautColorKey")) {
                getDarkAndLightDefaultColor(modleMap.get(str));
            } else if("PROGRAMME_INTRODUCTION_TAG".equals(str)) {
                //不处理
            } else if("INLINEH5BLACKLIST".equals(str)) {
                // The section map is wrapped in a JSONObject only to read paramValue. optString
                // yields an empty string when that field is absent, so an empty string is then
                // stored as the black list.
                try {
                    Map<String, String> map = modleMap.get(str);
                    JSONObject postJsonData = new JSONObject(map);
                    setValue("key_config_webview_black_url", postJsonData.optString("paramValue"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if("nbaAllianceClause".equals(str)) {
                getNbaAllianceClause(modleMap.get(str));
            } else if("nbaAllianceProtocol".equals(str)) {
                getNbaAllianceProtocol(modleMap.get(str));
            } else if("NBA_CENTER_EXPLAIN".equals(str)) {
                getNbaProtocolLinkAndDesc(modleMap.get(str));
            } else if ("GlobalPDRefresh_Ligiht".equals(str)) {
                getGlobalPDRefreshLight(modleMap.get(str));
            } else if(TextUtils.equals(str, "MGPrivatePolicy")){
                getLawJsonOfSetting(modleMap.get(str));
            } else if("AI_SUBTITLE_FILTER".equals(str)) {
                getAiSubtitlesFilter(modleMap.get(str));
            } else if("PROVINCE_SDK_SWITCH_1".equals(str)) {
                getProvinceSDKSwitch(modleMap.get(str));
            } else if("CHATROOM_BARRAGE_START_MSG".equals(str)) {
                getChatroomStartInputMsg(modleMap.get(str));
            } else if("CHATROOM_BARRAGE_END_MSG".equals(str)) {
                getChatroomEndInputMsg(modleMap.get(str));
            } else if("COMMENT_EMPTY_DESC".equals(str)) {
                getCommentEmptyMsg(modleMap.get(str));
            } else if("COMMENTS_START_MSG".equals(str)) {
                getCommentInputMsg(modleMap.get(str));
            } else if("MG_DERAIL_PROFIT".equals(str)) {
                getPUGCProfitSwitch(modleMap.get(str));
            } else if ("MG_JOIN_US_CONFIG".equals(str)) {
                getJoinUsSwitch(modleMap.get(str));
            } else if ("ANDROID_SPLASH_AD_REQUEST_DURATION_SWITCH".equals(str)){
                getSplashAdRequestDurationSwitch(modleMap.get(str));
            } else if ("EVALUATION_FOR_CONTRACT_MANAGE".equals(str)){
                getEvaluationForContractManage(modleMap.get(str));
            } else if ("APP_ACTION_DEF_URL".equals(str)){
                getActionDefUrl(modleMap.get(str));
            } else if ("MEMBER_RING_BOX_TXT_CONFIG".equals(str)){
                getMemberRingBoxTxtConfig(modleMap.get(str));
            } else if ("BIGSHOT_H5_URI".equals(str)){
                getPUGCShareBaseUrl(modleMap.get(str));
            } else if ( TextUtils.equals("WEBVIEW_CACHE_CONFIG", str)) {
                getWebViewCacheConfig(modleMap.get(str));
            } else if ("PLAY_BUSINESS_ACTION_SWITCH_CONFIG".equals(str)){
                getPlayBusinessActionSwitch(modleMap.get(str));
            }else if ("INITIAL_PLAY_RATE".equals(str)){
                //不处理
            } else if("APP_CHECK_RULE_CONCURRENT_SWITCH_KEY".equals(str)){
                getCheckRuleSwitchFilter(modleMap.get(str));
            } else if("APP_IS_MUC_OPEN_SWITCH".equals(str)){
                getIsMucOpenSwitchFilter(modleMap.get(str));
            } else if("APP_IS_TIMEOUT_LOGIN_OPEN_SWITCH".equals(str)){
                getIsTimeOutLoginSwitchFilter(modleMap.get(str));
            } else if ("MGPLAYER_CONFIG_TEMPLATE".equals(str)) {
                //不处理
            } else if ("DETAILPAGE_MAP_TAB".equals(str)) {
                getDetailPageMapTab(modleMap.get(str));
            } else if("PUGC_LIVEROOM_INTF_MSG".equals(str)) {
                getPugcLiveRoomInfoMsg(modleMap.get(str));
            } else if("IMMERSIVE_AD_DATA".equals(str)) {
                getImmersiveAdData(modleMap.get(str));
            } else if("LIVING_ANCHOR_COMPENSATION".equals(str)) {
                getAnchorDataSwitch(modleMap.get(str), "LIVING_ANCHOR_COMPENSATION");
            } else if("MGPALETTE_SWITCH".equals(str)) {
                getPaletteData(modleMap.get(str), "MGPALETTE_SWITCH");
            } else if("PAGE_RENDER_DURATION".equals(str)) {
                pageRenderData(modleMap.get(str), "PAGE_RENDER_DURATION");
            } else if ("SHORTVIDEO_LOOP_PLAYBACK_KEY".equals(str)) {
                getShortVideoLoopPlaybackData(modleMap.get(str));
            } else if ("TICKET_TIP_INFO_TEXT".equals(str)) {
                // From here to PAGE_PARAM_BASELINE, each branch stores the whole section map
                // serialized as JSON under the section's own name, without choosing between
                // paramValue and grayValues, so readers must extract the field they need.
                setValue("TICKET_TIP_INFO_TEXT", JsonUtil.toJson(modleMap.get(str)));
            } else if("BOX_MEMBER_DESC".equals(str)) {
                setValue("BOX_MEMBER_DESC", JsonUtil.toJson(modleMap.get(str)));
            } else if("PENDANT_BACKGROUND_SWITCH".equals(str)) {
                setValue("PENDANT_BACKGROUND_SWITCH", JsonUtil.toJson(modleMap.get(str)));
            } else if("BLACK_AND_WHITE_FILTER".equals(str)) {
                setValue("BLACK_AND_WHITE_FILTER", JsonUtil.toJson(modleMap.get(str)));
            } else if("LIVEINTERACTION_IMAGE_PATH".equals(str)) {
                setValue("LIVEINTERACTION_IMAGE_PATH", JsonUtil.toJson(modleMap.get(str)));
            } else if("GlobalPDRefresh_Dark".equals(str)) {
                setValue("GlobalPDRefresh_Dark", JsonUtil.toJson(modleMap.get(str)));
            } else if("PIP_CONFIG_STATUS".equals(str)) {
                setValue("PIP_CONFIG_STATUS", JsonUtil.toJson(modleMap.get(str)));
            } else if("PAGE_PARAM_BASELINE".equals(str)) {
                setValue("PAGE_PARAM_BASELINE", JsonUtil.toJson(modleMap.get(str)));
            } else {
                LogUtil.i("cfg, HttpDnsHelper: dataObjectChanged -- key = " + str);
            }

        }
    }

    /**
     * Gray builds read grayValues and all others read paramValue. The chosen text is passed to
     * setValue as is, even when it is null or empty.
     */
    public void getPugcLiveRoomInfoMsg(Map<String, String> map) {
        try {
            if (map != null && !map.isEmpty()) {
                String temp;
                if (GrayVersionUtil.isGrayVersion()) {
                    temp = map.get("grayValues");
                } else {
                    temp = map.get("paramValue");
                }
                setValue("PUGC_LIVEROOM_INTF_MSG", temp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the gray or normal field like getPugcLiveRoomInfoMsg, then parses it as a flat
     * string map and re-serializes it. A null parse result passes null to setValue, and a parse
     * exception is caught, so nothing is written in that case.
     */
    private void getDetailPageMapTab(Map<String, String> map) {
        try {
            if (map != null && !map.isEmpty()) {
                String temp;
                if (GrayVersionUtil.isGrayVersion()) {
                    temp = map.get("grayValues");
                } else {
                    temp = map.get("paramValue");
                }
                Map<String, String> playurlJsonData = (Map<String, String>) JsonUtil.fromJson(temp, new TypeToken<Map<String, String>>() {
                }.getType());

                setValue("DETAILPAGE_MAP_TAB", playurlJsonData != null ? JsonUtil.toJson(playurlJsonData) : null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the onoff field of the paramValue JSON under key_shortvideo_loop_playback_global.
     * onoff must be a JSON string: an empty one is ignored, and a number makes the String cast
     * throw, so the catch skips the write.
     */
    private void getShortVideoLoopPlaybackData(Map<String, String> modleMap){
        if(modleMap == null || modleMap.isEmpty()){
            return;
        }
        try {
            String paramValue = modleMap.get("paramValue");
            if(TextUtils.isEmpty(paramValue)){
                return;
            }
            JSONObject obj = new JSONObject(paramValue);
            String onoff = (String)obj.get("onoff");
            if(TextUtils.isEmpty(onoff)){
                return;
            }
            setValue("key_shortvideo_loop_playback_global", onoff);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 页面打开埋点数据
     */
    private void pageRenderData(Map<String, String> modleMap,String globalKey){
        // Copies paramValue unchanged under the key passed in; a missing or empty value leaves the
        // key unwritten.
        if(modleMap == null || modleMap.isEmpty()){
            return;
        }
        try {
            String paramValue = modleMap.get("paramValue");
            if(paramValue == null || paramValue.isEmpty()){
                return;
            }
            setValue(globalKey, paramValue);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 取色规则
     */
    private void getPaletteData(Map<String, String> modleMap,String globalKey){
        // Turns paramValue into a boolean string. Exactly "1" stores "true"; any other non-empty
        // value, such as "0" or "yes", stores "false"; an empty value writes nothing.
        if(modleMap == null || modleMap.isEmpty()){
            return;
        }
        try {
            String paramValue = modleMap.get("paramValue");
            if(paramValue == null || paramValue.isEmpty()){
                return;
            }
            setValue(globalKey, String.valueOf(paramValue.equals("1")));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 主播出现开关
     */
    private void getAnchorDataSwitch(Map<String, String> modleMap,String globalKey){
        // Unlike the neighbouring parsers, only null is rejected: an empty paramValue is still
        // stored, as an empty string.
        if(modleMap == null){
            return;
        }
        try {
            String paramValue = modleMap.get("paramValue");
            if(paramValue == null){
                return;
            }
            setValue(globalKey, paramValue);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * paramValue must parse as a JSON object and is stored as that object's own serialization,
     * e.g. { "a" : 1 } is stored as {"a":1}. Invalid text throws into the catch and nothing is
     * written.
     */
    private void getImmersiveAdData(Map<String, String> modleMap) {
        if (modleMap == null || modleMap.isEmpty()) {
            return;
        }
        try {
            String paramValue = modleMap.get("paramValue");
            if(paramValue == null || paramValue.isEmpty()){
                return;
            }
            JSONObject obj = new JSONObject(paramValue);
            String response = obj.toString();
            if(TextUtils.isEmpty(response)){
                return;
            }
            setValue("IMMERSIVE_AD_DATA", response);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Uses the gray-or-normal choice and stores the result even when it is null or empty, whereas
     * the MUC and check-rule parsers below skip empty values.
     */
    private void getIsTimeOutLoginSwitchFilter(Map<String, String> modleMap) {
        try {
            if (modleMap != null && !modleMap.isEmpty()) {
                String temp = "";
                if (GrayVersionUtil.isGrayVersion()) {
                    temp = modleMap.get("grayValues");
                } else {
                    temp = modleMap.get("paramValue");
                }
                setValue("app_is_timeout_login_switch_value", temp);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same selection as getIsTimeOutLoginSwitchFilter, but a null or empty choice leaves
     * app_is_muc_open_switch_value unwritten.
     */
    private void getIsMucOpenSwitchFilter(Map<String, String> modleMap) {
        try {
            if (modleMap != null && !modleMap.isEmpty()) {
                String temp = "";
                if (GrayVersionUtil.isGrayVersion()) {
                    temp = modleMap.get("grayValues");
                } else {
                    temp = modleMap.get("paramValue");
                }
                if (!TextUtils.isEmpty(temp)) {
                    setValue("app_is_muc_open_switch_value", temp);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rule as getIsMucOpenSwitchFilter, writing app_check_rule_concurrent_switch_value only
     * for non-empty text.
     */
    private void getCheckRuleSwitchFilter(Map<String, String> modleMap) {
        try {
            if (modleMap != null && !modleMap.isEmpty()) {
                String temp = "";
                if (GrayVersionUtil.isGrayVersion()) {
                    temp = modleMap.get("grayValues");
                } else {
                    temp = modleMap.get("paramValue");
                }
                if (!TextUtils.isEmpty(temp)) {
                    setValue("app_check_rule_concurrent_switch_value", temp);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * paramValue is a JSON object holding optional flags. Each flag present maps "1" to "true" and
     * anything else to "false"; a flag absent from the object is not written at all.
     */
    private void getPlayBusinessActionSwitch(Map<String, String> modleMap) {
        if(modleMap == null){
            return;
        }
        try {
            String paramValue = modleMap.get("paramValue");
            if(paramValue == null){
                return;
            }
            JSONObject jsonObject = new JSONObject(paramValue);
            if (jsonObject.has("qosAccelerateSpeedValue")) {
                boolean qosAccelerateSpeedSwitch = TextUtils.equals(jsonObject.optString("qosAccelerateSpeedValue"), "1");
                setValue(BaseSharedPreferenceHolder.PlayerKey.QOS_ACCELERATE_SPEED_SWITCH,qosAccelerateSpeedSwitch+"");
            }

            if (jsonObject.has("autoPipEnableValue")){
                boolean autoPipEnableSwitch = TextUtils.equals(jsonObject.optString("autoPipEnableValue"),"1");
                setValue(BaseSharedPreferenceHolder.PlayerKey.AUTO_PIP_ENABLE_SWITCH,autoPipEnableSwitch+"");
                // Example: autoPipEnableValue "1" on API 28 stores AUTO_PIP_ENABLE_SWITCH "true",
                // but openAutoPip returns false because 28 is below Q (29), so key_auto_pip_play
                // is also set to "false". When openAutoPip returns true, key_auto_pip_play is left
                // alone.
                if(!openAutoPip(autoPipEnableSwitch)){
                    setValue("key_auto_pip_play",false+"");
                }
            }

            if (jsonObject.has("enablePipKillTaskStack")){
                boolean enablePipSwitch = TextUtils.equals(jsonObject.optString("enablePipKillTaskStack"),"1");
                setValue(BaseSharedPreferenceHolder.PlayerKey.ENABLE_PIP_KILL_TASK_STACK_SWITCH,enablePipSwitch+"");
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Public static check made of three conditions in order: ChannelUtil.isPCTreasure() returning
     * true gives false; then the server switch must be on; then the device must run API 29
     * (VERSION_CODES.Q) or newer. Both intermediate results are logged at error level.
     */
    public static boolean openAutoPip(boolean playbackApertureSwitch) {
        if (ChannelUtil.isPCTreasure()) {
            return false;
        }
        Log.e("PipService", "应用管理平台 总开关 " + playbackApertureSwitch);
        if (!playbackApertureSwitch) {
            return false;
        }
        boolean isBiggerOS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        Log.e("PipService", "应用管理平台 sdk版本支持 " + isBiggerOS);
        return isBiggerOS;
    }

    /**
     * Reads a JSON object from paramValue. preload_num and cache_num fall back to 0 through
     * optInt, so both are written on every successful parse; e.g. {"preload_num":3} stores "3" and
     * "0". Each of the three domain lists is written only when present and not JSON null.
     */
    private void getWebViewCacheConfig(Map<String, String> modleMap)
    {
        if(null == modleMap || modleMap.isEmpty())
        {
            return;
        }
        try
        {
            String paramValue = modleMap.get("paramValue");
            JSONObject jsonObject = new JSONObject(paramValue);
            setValue("wcc_preload_num_sp", String.valueOf(jsonObject.optInt("preload_num")));
            setValue("wcc_cache_num_sp", String.valueOf(jsonObject.optInt("cache_num")));
            if (!jsonObject.isNull("domain_list"))
            {
                setValue("wcc_domain_list_sp", jsonObject.optString("domain_list"));
            }
            if (!jsonObject.isNull("loading_domain_list"))
            {
                setValue("wcc_loading_domain_list_sp", jsonObject.optString("loading_domain_list"));
            }
            if (!jsonObject.isNull("error_domain_list"))
            {
                setValue("wcc_error_domain_list_sp", jsonObject.optString("error_domain_list"));
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Gray-or-normal choice, stored under BIGSHOT_H5_URI only when non-empty.
     */
    private void getPUGCShareBaseUrl(Map<String, String> modleMap) {
        if(null != modleMap && modleMap.size() > 0){
            String temp = "";
            if (GrayVersionUtil.isGrayVersion()) {
                temp = modleMap.get("grayValues");
            } else {
                temp = modleMap.get("paramValue");
            }
            if(!TextUtils.isEmpty(temp)){
                setValue("BIGSHOT_H5_URI", temp);
            }
        }

    }

    /**
     * Stores the chosen value even if it is null or empty. removeKey sets this key to "false"
     * beforehand, so a response without this section leaves "false".
     */
    private void getMemberRingBoxTxtConfig(Map<String, String> modleMap) {
        if(null != modleMap && modleMap.size() > 0){
            String temp = "";
            if (GrayVersionUtil.isGrayVersion()) {
                temp = modleMap.get("grayValues");
            } else {
                temp = modleMap.get("paramValue");
            }
            try {
                setValue("MEMBER_RING_BOX_TXT_CONFIG", temp);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts from a built-in default URL and replaces it only when the chosen field parses as JSON
     * with a non-empty url string. For example, {"url":""} keeps the default, and text lacking url
     * makes getString throw before url is reassigned, so the default is kept. The key is written
     * in every case, even for a null section.
     */
    private void getActionDefUrl(Map<String, String> modleMap) {
        String url = "https://m.streamapp.example/mgs/promotion/provincevml/prd/index.html?pageId=126288c8df4e4f3f9a2127e68877e6bd&platform=PLATFORM";
        try {
            if(null != modleMap && modleMap.size() > 0){
                String temp = "";
                if (GrayVersionUtil.isGrayVersion()) {
                    temp = modleMap.get("grayValues");
                } else {
                    temp = modleMap.get("paramValue");
                }
                if(null != temp){
                    JSONObject jsonObject=new JSONObject(temp);
                    String value=jsonObject.getString("url");
                    url = TextUtils.isEmpty(value)?url:value;
                }
            }
        }catch (Exception e) {
        }
        setValue("APP_ACTION_DEF_URL", url);
    }

    /**
     * Same pattern as getMemberRingBoxTxtConfig: removeKey writes "false" first, so without this
     * section the stored value stays "false".
     */
    private void getEvaluationForContractManage(Map<String, String> modleMap) {
        if(null != modleMap && modleMap.size() > 0){
            String temp = "";
            if (GrayVersionUtil.isGrayVersion()) {
                temp = modleMap.get("grayValues");
            } else {
                temp = modleMap.get("paramValue");
            }
            try {
                setValue("EVALUATION_FOR_CONTRACT_MANAGE", temp);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * paramValue is parsed with fastjson into a map. Only the JSON string "true" under the inner
     * key of the same name stores "true"; any other value, including a missing one, stores
     * "false", and an empty map writes nothing.
     */
    private void getSplashAdRequestDurationSwitch(Map<String,String> modleMap){
        if (null != modleMap && modleMap.size() > 0){
            try {
                String dataStr = modleMap.get("paramValue");
                if (TextUtils.isEmpty(dataStr)){
                    return;
                }
                Map<String,String> dataMap = (Map<String, String>) JSON.parse(dataStr);
                if (null != dataMap && dataMap.size() > 0){
                    setValue("ANDROID_SPLASH_AD_REQUEST_DURATION_SWITCH",
                            String.valueOf("true".equals(dataMap.get("ANDROID_SPLASH_AD_REQUEST_DURATION_SWITCH"))));
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Wraps the section map in a JSONObject only to read paramValue, so a missing field stores an
     * empty string. getPUGCProfitSwitch and the three NBA parsers below follow the same pattern
     * with their own keys.
     */
    private void getJoinUsSwitch(Map<String, String> modleMap) {
        try {
            JSONObject postJsonData = new JSONObject(modleMap);
            setValue("MG_JOIN_US_CONFIG_VALUE", postJsonData.optString("paramValue"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getPUGCProfitSwitch(Map<String, String> modleMap) {
        try {
            JSONObject postJsonData = new JSONObject(modleMap);
            setValue("MG_DERAIL_PROFIT_VALUE", postJsonData.optString("paramValue"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getCommentInputMsg(Map<String, String> modleMap) {
        try {
            if (modleMap != null && !modleMap.isEmpty()) {
                setValue("COMMENTS_START_MSG", modleMap.get("paramValue"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getCommentEmptyMsg(Map<String, String> modleMap) {
        try {
            if (modleMap != null && !modleMap.isEmpty()) {
                setValue("COMMENT_EMPTY_DESC", modleMap.get("paramValue"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getChatroomEndInputMsg(Map<String, String> modleMap) {
        try {
            if (modleMap != null && !modleMap.isEmpty()) {
                setValue("CHATROOM_BARRAGE_END_MSG", modleMap.get("paramValue"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getChatroomStartInputMsg(Map<String, String> modleMap) {
        try {
            if (modleMap != null && !modleMap.isEmpty()) {
                setValue("CHATROOM_BARRAGE_START_MSG", modleMap.get("paramValue"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads paramValue as a JSON object and stores the open field of its nested object under key
     * "11". If that nested object is missing, getJSONObject throws and nothing is written; a
     * missing open field stores an empty string.
     */
    private void getProvinceSDKSwitch(Map<String, String> modleMap) {
        try {
            JSONObject postJsonData = new JSONObject(modleMap);
            String paramValue = postJsonData.optString("paramValue");
            JSONObject jsonObject = new JSONObject(paramValue);
            JSONObject ysg_switch = jsonObject.getJSONObject("11");
            String open = ysg_switch.optString("open");
            setValue("PROVINCE_SDK_SWITCH_1_SP", open);
            Log.i("js_sdk", "YstVideoSdk CONFIG_PROVINCE_SDK_HOME_SWITCH_SP = " + open);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The gray-or-normal text is parsed as JSON and its onoff field is stored under
     * GlobalConstant.KEY_AI_SUBTITLES_FILTER. Empty text writes nothing, and invalid JSON is
     * caught.
     */
    private void getAiSubtitlesFilter(Map<String, String> modleMap) {
        try {
            if (modleMap != null && !modleMap.isEmpty()) {
                String temp = "";
                if (GrayVersionUtil.isGrayVersion()) {
                    temp = modleMap.get("grayValues");
                } else {
                    temp = modleMap.get("paramValue");
                }
                if (!TextUtils.isEmpty(temp)) {
                    JSONObject jsonObject = new JSONObject(temp);
                    setValue(GlobalConstant.KEY_AI_SUBTITLES_FILTER, jsonObject.optString("onoff"));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the raw paramValue under MGPrivatePolicy only when it is non-empty.
     */
    private void getLawJsonOfSetting(Map<String, String> modleMap){

        String settingLawJson = modleMap.get("paramValue");
        if(!TextUtils.isEmpty(settingLawJson)){
            setValue("MGPrivatePolicy", settingLawJson);
        }
    }

    /**
     * The stored key is refreshJson, not the section name, whereas the dark variant is stored
     * under its section name in setKeyUniValue.
     */
    private void getGlobalPDRefreshLight(Map<String, String> modleMap) {
        String settingRefreshLightJson = modleMap.get("paramValue");
        if(!TextUtils.isEmpty(settingRefreshLightJson)){
            setValue("refreshJson", settingRefreshLightJson);
        }
    }

    private void getNbaProtocolLinkAndDesc(Map<String, String> modleMap) {
        try {
            JSONObject postJsonData = new JSONObject(modleMap);
            setValue("NBA_CENTER_EXPLAIN", postJsonData.optString("paramValue"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getNbaAllianceProtocol(Map<String, String> modleMap) {
        try {
            JSONObject postJsonData = new JSONObject(modleMap);
            setValue("NBA_ALLIANCE_PROTOCOL", postJsonData.optString("paramValue"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getNbaAllianceClause(Map<String, String> modleMap) {
        try {
            JSONObject postJsonData = new JSONObject(modleMap);
            setValue("NBA_ALLIANCE_CLAUSE", postJsonData.optString("paramValue"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the map's own toString text, such as {paramValue=...}, rather than JSON or paramValue
     * alone; the write happens only when paramValue is non-empty.
     */
    private void getDarkAndLightDefaultColor(Map<String, String> modleMap) {
        try {
            if (modleMap != null) {
                if (!TextUtils.isEmpty(modleMap.get("paramValue"))) {
                    setValue("DarkAndLightDefautColorKey", modleMap.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onoff equal to "1" stores "true" and any other value stores "false"; getString throws when
     * onoff is absent, so nothing is written then.
     */
    private void getShowSalesCountNo(Map<String, String> modleMap) {
        try {
            String paramValue = modleMap.get("paramValue");
            JSONObject jsonObject = new JSONObject(paramValue);
            setValue("SHOW_SALES_COUNT_NO", String.valueOf(TextUtils.equals(jsonObject.getString("onoff"), "1")));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * showHistory is copied as a string. optString gives an empty string when it is missing, so an
     * empty value is stored rather than skipped.
     */
    private void getLastPlayHistoryIsShow(Map<String, String> modleMap) {
        try {
            if (modleMap != null && !modleMap.isEmpty()) {
                String paramValue = modleMap.get("paramValue");
                JSONObject jsonObject = new JSONObject(paramValue);
                setValue("MAIN_HISTORY_SHOW", jsonObject.optString("showHistory"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The onoff field goes to DOLBY_GUIDE_PROMPT_SP, as an empty string when absent; invalid
     * paramValue JSON is caught without a write.
     */
    private void getDolbyGuidePrompt(Map<String, String> modleMap) {
        try {
            if (modleMap != null && !modleMap.isEmpty()) {
                String paramValue = modleMap.get("paramValue");
                JSONObject jsonObject = new JSONObject(paramValue);
                setValue("DOLBY_GUIDE_PROMPT_SP", jsonObject.optString("onoff"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores paramValue as raw text without parsing, passing null when the field is absent.
     */
    private void getNetWorkParamConfig(Map<String, String> modleMap) {
        try {
            if (modleMap != null && !modleMap.isEmpty()) {
                String paramValue = modleMap.get("paramValue");
                setValue("NETWORK_PARAMS_CONFIG_SP", paramValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as getDolbyGuidePrompt, writing the onoff field to DOLBY_AUTO_OPEN_SP.
     */
    private void getDolbyAutoOpen(Map<String, String> modleMap) {
        try {
            if (modleMap != null && !modleMap.isEmpty()) {
                String paramValue = modleMap.get("paramValue");
                JSONObject jsonObject = new JSONObject(paramValue);
                setValue("DOLBY_AUTO_OPEN_SP", jsonObject.optString("onoff"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The loop stops at the gray or normal key, so it acts as a direct lookup, with isGrayVersion
     * checked again for each key visited. If the chosen key is absent, temp stays "" and "" is
     * stored; a null or empty section writes nothing.
     */
    private void getContentPureKeywords(Map<String, String> modleMap) {
        if(modleMap == null || modleMap.isEmpty()) {
            return;
        }
        String temp = "";
        for(String key : modleMap.keySet()) {
            if(GrayVersionUtil.isGrayVersion()) {
                if ("grayValues".equals(key)) {
                    temp = modleMap.get(key);
                    break;
                }
            } else {
                if ("paramValue".equals(key)) {
                    temp = modleMap.get(key);
                    break;
                }
            }
        }

        setValue("VIDEO_CONTENT_PURE_KEYWORDS_SP", temp);
    }

    /**
     * Same selection and empty-string fallback as getContentPureKeywords, writing
     * VIDEO_CONTENT_DEFAULT_DETAIL_SP.
     */
    private void getContentDefaultDetail(Map<String, String> modleMap) {
        if(modleMap == null || modleMap.isEmpty()) {
            return;
        }
        String temp = "";
        for(String key : modleMap.keySet()) {
            if(GrayVersionUtil.isGrayVersion()) {
                if ("grayValues".equals(key)) {
                    temp = modleMap.get(key);
                    break;
                }
            } else {
                if ("paramValue".equals(key)) {
                    temp = modleMap.get(key);
                    break;
                }
            }
        }

        setValue("VIDEO_CONTENT_DEFAULT_DETAIL_SP", temp);
    }

    /**
     * Parses paramValue with fastjson and skips text that is not an object. DOWNLOAD_MODE equal to
     * "SELF" stores "true", any other value such as "SYSTEM" stores "false", and an object without
     * DOWNLOAD_MODE writes nothing.
     */
    private void getDownLoadProxySwitchData(Map<String, String> map) {
        boolean isSwitchOn = false;

        if (map != null && map.size() > 0) {
            for (String key : map.keySet()) {
                if ("paramValue".equals(key)) {
                    Object parsed = JSON.parse(map.get("paramValue"));
                    if (!(parsed instanceof Map)) {
                        continue;
                    }
                    Map<String, String> dataMap = (Map<String, String>) parsed;
                    Set<String> set = dataMap.keySet();

                    for (String downloadMode : set) {
                        if (downloadMode.equals("DOWNLOAD_MODE")) {
                            isSwitchOn = "SELF".equals(dataMap.get("DOWNLOAD_MODE"));
                            if (isSwitchOn) {
                                setValue("DOWNLOAD_MODE", String.valueOf(true));
                            } else {
                                setValue("DOWNLOAD_MODE", String.valueOf(false));
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Case-insensitive test for the word true: "TRUE" and "True" give true, while null or "1" give
     * false.
     */
    private boolean isDifferent(String modelId) {
        if ("true".equalsIgnoreCase(modelId)) {
            return true;
        }

        return false;
    }



    /**
     * Reads httpKeepAlive inside the paramValue object and stores "true" or "false" through
     * isDifferent. This switch accepts any letter case, while the other switches here need the
     * lower-case string "true".
     */
    public void getPlayKeepAlive(Map<String, String> map){
        boolean isSwitchOn = false;
        if(map != null && map.size() > 0) {
            for (String key : map.keySet()) {
                if ("paramValue".equals(key)) {
                    Object parsed = JSON.parse(map.get("paramValue"));
                    Map<String, String> dataMap = parsed instanceof Map ? (Map<String, String>) parsed : null;
                    if(dataMap == null || dataMap.size() <= 0){
                        continue;
                    }
                    Set<String> set = dataMap.keySet();
                    for (String modelId : set) {
                        if (modelId.equals("httpKeepAlive")) {
                            isSwitchOn = isDifferent(dataMap.get("httpKeepAlive"));
                            if (isSwitchOn) {
                                setValue("httpKeepAlive", String.valueOf(true));
                            } else {
                                setValue("httpKeepAlive", String.valueOf(false));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inside paramValue, DOWNLOAD_SPEED_LIMIT stores "true" only for the exact string "true", and
     * SPEED is copied raw; e.g. {"DOWNLOAD_SPEED_LIMIT":"true","SPEED":"512"} stores "true" and
     * "512".
     */
    private void getDownLoadSpeedLimit(Map<String,String> map){
        if(null != map && map.size() > 0){
            for (String key : map.keySet()){
                if("paramValue".equals(key)){
                    Object parsed = JSON.parse(map.get("paramValue"));
                    Map<String,String> dataMap = parsed instanceof Map ? (Map<String,String>) parsed : null;
                    if(dataMap == null || dataMap.size() <= 0){
                        continue;
                    }
                    Set<String> set = dataMap.keySet();
                    for (String modelId : set){
                        if(modelId.equals("DOWNLOAD_SPEED_LIMIT")){
                            boolean isSwitchOn = "true".equals(dataMap.get("DOWNLOAD_SPEED_LIMIT"));
                            if (isSwitchOn){
                                setValue("DOWNLOAD_SPEED_LIMIT",String.valueOf(true));
                            }else{
                                setValue("DOWNLOAD_SPEED_LIMIT",String.valueOf(false));
                            }
                        }else if (modelId.equals("SPEED")){
                            setValue("SPEED",dataMap.get("SPEED"));
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps the paramValue object onto the three HTTP DNS keys. HTTPDNS_ENABLE "true" sets http_dns
     * to "true" and anything else to "false"; the refresh interval goes to http_dns_time and
     * FIRST_VIDEO_ENABLE_FLAG to http_dns_first, both copied raw.
     */
    private void getHttpDns(Map<String, String> map) {
        boolean isHttpDnsSwitch = false;
        if (null != map && map.size() > 0) {
            for (String key : map.keySet()) {
                if ("paramValue".equals(key)) {
                    Object parsed = JSON.parse(map.get("paramValue"));
                    Map<String, String> dataMap = parsed instanceof Map ? (Map<String, String>) parsed : null;
                    if(dataMap == null || dataMap.size() <= 0){
                        continue;
                    }
                    Set<String> set = dataMap.keySet();
                    for (String modelId : set) {
                        if (modelId.equals("HTTPDNS_ENABLE")) {
                            isHttpDnsSwitch = "true".equals(dataMap.get("HTTPDNS_ENABLE"));
                            if (isHttpDnsSwitch) {
                                setValue("http_dns", String.valueOf(true));
                            } else {
                                setValue("http_dns", String.valueOf(false));
                            }
                        } else if (modelId.equals("httpDnsRefreshTimeintervalSec")) {
                            setValue("http_dns_time", dataMap.get("httpDnsRefreshTimeintervalSec"));
                        } else if (modelId.equals("FIRST_VIDEO_ENABLE_FLAG")) {
                            setValue("http_dns_first", dataMap.get("FIRST_VIDEO_ENABLE_FLAG"));
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads only setFirstVideoEnableFlag, and both branches end up storing the flag text itself:
     * "0" gives "0" and "2" gives "2".
     */
    public void getFirstVideo(Map<String, String> map) {
        boolean isHttpFirstSwitch = false;
        if (null != map && map.size() > 0) {
            for (String key : map.keySet()) {
                if ("paramValue".equals(key)) {
                    Object parsed = JSON.parse(map.get("paramValue"));
                    Map<String, String> dataMap = parsed instanceof Map ? (Map<String, String>) parsed : null;
                    if(dataMap == null || dataMap.size() <= 0){
                        continue;
                    }
                    Set<String> set = dataMap.keySet();
                    for (String modelId : set) {
                        if ("setFirstVideoEnableFlag".equals(modelId)) {
                            isHttpFirstSwitch = !"0".equals(dataMap.get("setFirstVideoEnableFlag"));
                            if (isHttpFirstSwitch) {
                                setValue("http_dns_first", dataMap.get("setFirstVideoEnableFlag"));
                            } else {
                                setValue("http_dns_first", String.valueOf("0"));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * https_play comes from GSLB_HTTPS_ENABLE and is written again for each inner key with the
     * same result. percent is copied raw, and versioncode goes to getVersionCode. Example:
     * {"GSLB_HTTPS_ENABLE":"true","percent":"30"} stores https_play "true" and percent "30".
     */
    public void getHttps(Map<String, String> map) {
        if (null != map && map.size() > 0) {
            for (String key : map.keySet()) {
                if ("paramValue".equals(key)) {
                    Object parsed = JSON.parse(map.get("paramValue"));
                    Map<String, String> dataMap = parsed instanceof Map ? (Map<String, String>) parsed : null;
                    if(dataMap == null || dataMap.size() <= 0){
                        continue;
                    }
                    Set<String> set = dataMap.keySet();
                    for (String modelId : set) {
                        if ("true".equals(dataMap.get("GSLB_HTTPS_ENABLE"))) {
                            setValue("https_play", String.valueOf(true));
                        } else {
                            setValue("https_play", String.valueOf(false));
                        }

                        if (modelId.equals("percent")) {
                            setValue("percent", dataMap.get("percent"));
                        } else if (modelId.equals("versioncode")) {
                            getVersionCode(dataMap.get("versioncode"), "versioncode");
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies STARTUP_RETRY_TIME from the paramValue object into https_retry_time, the key
     * removeKey resets to an empty string.
     */
    public void getPlayTime(Map<String, String> map) {
        if (null != map && map.size() > 0) {
            for (String key : map.keySet()) {
                if ("paramValue".equals(key)) {
                    Object parsed = JSON.parse(map.get("paramValue"));
                    Map<String, String> dataMap = parsed instanceof Map ? (Map<String, String>) parsed : null;
                    if(dataMap == null || dataMap.size() <= 0){
                        continue;
                    }
                    Set<String> set = dataMap.keySet();
                    for (String modelId : set) {
                        if (modelId.equals("STARTUP_RETRY_TIME")) {
                            setValue("https_retry_time", dataMap.get("STARTUP_RETRY_TIME"));
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores "true" when the server version code is at least ChannelUtil's compatible version id;
     * e.g. 120 against 100 gives "true" and 90 gives "false". A null or non-numeric string on
     * either side throws NumberFormatException, and the catch stores "false".
     */
    private void getVersionCode(String versionId, String flag) {
        try {
            int versionCode = Integer.valueOf(versionId);
            int compatibleVersionCode = Integer.valueOf(ChannelUtil.getCompatibleVersionId());
            if (versionCode >= compatibleVersionCode) {
                setValue(flag, String.valueOf(true));
            } else {
                setValue(flag, String.valueOf(false));
            }
        } catch (Exception e) {
            e.printStackTrace();
            setValue(flag, String.valueOf(false));
        }
    }

    /**
     * Reads from the same module as setValue, returning an empty string when the config-center
     * service cannot be provided.
     */
    private String getValue(String key) {
        IConfigCenterService iConfigCenterService = ArouterServiceManager.provide(IConfigCenterService.class);
        return iConfigCenterService != null ? iConfigCenterService.getConfigurationString(MODULE, key) : "";
    }

    /**
     * Each write in this class passes through here under MODULE, and it is dropped when the
     * service is unavailable. The save is requested separately after each batch.
     */
    private void setValue(String key, String value) {
        IConfigCenterService iConfigCenterService = ArouterServiceManager.provide(IConfigCenterService.class);
        if (iConfigCenterService != null) {
            iConfigCenterService.putUserValueManualSave(MODULE, key, value);
        }
    }

    /**
     * Makes the same asyncUserValueSaveAll request as setValueSync.
     */
    private void setValueAsync() {
        IConfigCenterService iConfigCenterService = ArouterServiceManager.provide(IConfigCenterService.class);
        if (iConfigCenterService != null) {
            iConfigCenterService.asyncUserValueSaveAll();
        }
    }

    /**
     * Requests asyncUserValueSaveAll from the service. It is called after removeKey,
     * onConfigLoaded and the onFailure reset, so each batch of setValue calls ends with one save
     * request.
     */
    private void setValueSync() {
        IConfigCenterService iConfigCenterService = ArouterServiceManager.provide(IConfigCenterService.class);
        if (iConfigCenterService != null) {
            iConfigCenterService.asyncUserValueSaveAll();
        }
    }

    /**
     * Passes the re-serialized response body to the service's globalParseFinish; when the service
     * is missing, nobody is notified.
     */
    private void notifyBus(String body) {
        IConfigCenterService iConfigCenterService = ArouterServiceManager.provide(IConfigCenterService.class);
        if (iConfigCenterService != null) {
            iConfigCenterService.globalParseFinish(body);
        }
    }

    /**
     * Reports failure with the fixed argument 0 for both non-200 responses and transport failures,
     * so this call alone does not tell them apart.
     */
    private void notifyBusError() {
        IConfigCenterService iConfigCenterService = ArouterServiceManager.provide(IConfigCenterService.class);
        if (iConfigCenterService != null) {
            iConfigCenterService.globalParseFinishFailed(0);
        }
    }


}
