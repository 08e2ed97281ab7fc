/*
 * Loads configuration entries keyed by parameter name and copies selected ones into the
 * config-center service under the Legao_InitParams module. getLegaoData chooses the path. The
 * network and command sources fetch through getInitParamsData, loadConfigOnline and
 * onConfigLoaded. The local source runs only when the app version differs from the one last
 * recorded; it reads the cached JSON map and falls back to the bundled config-data.txt asset. Each
 * successful load passes its map to parseConfig, which checks, converts and stages each known key
 * with setValue, then saves everything staged and reports through legaoInitParseFinish or
 * legaoInitParseFinishFail.
 */
package com.valrerex.configcenter.configuration.legao;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.cmcc.migux.localStorage.SPHelper;
import com.cmcc.migux.threading.DispatchQueue;
import com.cmcc.migux.util.ApplicationUtil;
import com.cmcc.migux.util.JsonUtil;
import com.valrerex.capability.base.Request;
import com.valrerex.capability.mgkit.util.ChannelUtil;
import com.valrerex.capability.mgkit.util.DeviceUtil;
import com.valrerex.capability.mgkit.util.FileUtils;
import com.valrerex.capability.network.NetType;
import com.valrerex.capability.network.NetworkManager;
import com.valrerex.capability.router.ArouterServiceManager;
import com.valrerex.configcenter.configuration.request.ConfigRequest;
import com.valrerex.configcenter.configuration.response.ConfigResponse;
import com.valrerex.configcenter.utils.ConfigCenterServiceUtils;
import com.valrerex.foundation.base.ErrorResponse;
import com.valrerex.foundation.bean.OlympicTabBean;
import com.valrerex.foundation.bean.config.NetworkSettingsBean;
import com.valrerex.foundation.data.config.ConfigData;
import com.valrerex.foundation.mgutil.BaseSharedPreferenceHolder;
import com.valrerex.foundation.mgvconstant.EnvConstant;
import com.google.gson.reflect.TypeToken;
import com.valrerex.iconfigcenter.service.ConfigCenterInit;
import com.valrerex.iconfigcenter.service.ConfigCenterModule;
import com.valrerex.iconfigcenter.service.IConfigCenterService;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

/**
 * 乐高数据来自两个方面配置的初始化
 * ConfigCenterInit.INIT_LEGO_SOURCE_FROM_NET
 * ConfigCenterInit.INIT_LEGO_SOURCE_FROM_CMD
 * ConfigCenterInit.INIT_LEGO_SOURCE_FROM_LOCAL 这种情况下需要判断appVersion是否和缓存的一致
 */
public class LegaoConfiguration {
    /**
     * Holds the map most recently handed to parseConfig. Each parse replaces it whole rather than
     * merging, so it reflects the last source loaded, whether network, cache or asset.
     */
    private Map<String, ConfigData> configs;
    private static final String TAG = "LegaoConfiguration";
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking. Every caller shares this one instance and therefore the configs field.
     */
    private static LegaoConfiguration legaoConfiguration = new LegaoConfiguration();
    /**
     * Config-center module under which every setValue call stages its value and from which
     * getValue reads. Code that reads these keys must query this module.
     */
    private String MODULE = "Legao_InitParams";

    /**
     * Private so the class is reached only through getInstance.
     */
    private LegaoConfiguration() {

    }

    public static LegaoConfiguration getInstance() {
        return legaoConfiguration;
    }

    /**
     * Dispatches on the source code. NET and CMD both start the network fetch, passing the code on
     * so the notification reports the same source. LOCAL loads from cache or asset only when the
     * version stored under LegaoConfiguration_loaded_appVersion differs from the current one. For
     * example, stored "7.1" and current "7.1" means nothing is loaded and no notification is sent.
     * Any other code is ignored.
     */
    public void getLegaoData(int initLegoSourceFrom) {
        if (initLegoSourceFrom == ConfigCenterInit.INIT_LEGO_SOURCE_FROM_NET
                || initLegoSourceFrom == ConfigCenterInit.INIT_LEGO_SOURCE_FROM_CMD) {
            getInitParamsData(initLegoSourceFrom);
            return;
        } else if (initLegoSourceFrom == ConfigCenterInit.INIT_LEGO_SOURCE_FROM_LOCAL) {
            // Resolved by getAppVersion. It is compared with the stored marker and, once a local
            // load has saved, written back to it, so the marker records that the local load was
            // done for this version.
            String appVersion = getAppVersion();
            // A null default means a first run always mismatches, since TextUtils.equals(null,
            // "7.1") is false, so the local load runs on a fresh install.
            String lastAppVersion = SPHelper.getString("LegaoConfiguration_loaded_appVersion", null);
            if (!TextUtils.equals(lastAppVersion, appVersion)) {
                loadFromCache(appVersion);
                return;
            }
        }
    }

    /**
     * Rebuilds config from the raw map JSON that onConfigLoaded stored after the last successful
     * online fetch. Three cases fall back to the bundled asset: no cached string, a parse that
     * yields null, and any exception inside the try. On success the version marker is written only
     * from the save callback, so if that save does not complete, the next LOCAL start loads again.
     */
    private void loadFromCache(String appVersion) {
        String jsonMapString = SPHelper.getString("com.valrerex.capability:Config");
        if (TextUtils.isEmpty(jsonMapString)) {
            loadFromAssert(appVersion);
        } else {
            try {
                // The anonymous TypeToken subclass keeps the generic Map<String, ConfigData> type
                // at runtime, so the JSON object is read as a map of ConfigData entries.
                Type type = new TypeToken<Map<String, ConfigData>>() {
                }.getType();
                Map<String, ConfigData> body = JsonUtil.fromJson(jsonMapString, type);
                if (body == null) {
                    loadFromAssert(appVersion);
                } else {
                    // Staging happens before the save below, so the save persists exactly what
                    // parseConfig staged from the cached map.
                    parseConfig(body, false);
                    // Saves all staged values in the background. The version marker is written
                    // from onEnd, so it is recorded only after the values it stands for have been
                    // saved.
                    setValueAsync(new IConfigCenterService.AsyncUserValueSaveAllCallBack() {
                        @Override
                        public void onEnd() {
                            SPHelper.put("LegaoConfiguration_loaded_appVersion", appVersion);
                        }
                    });
                    // Sent right after staging rather than after the save, so listeners may run
                    // before the background save ends. The source here is the fixed value 2 with
                    // isOnline false, not the caller's code.
                    notifyBus(2, false, body);
                }
            } catch (Exception e) {
                // Any exception thrown inside the try, including one from the save or notify
                // calls, sends the load to the asset. If values were already staged from the
                // cache, the asset's values are staged over them.
                loadFromAssert(appVersion);
            }
        }
    }

    /**
     * Reads the bundled config-data.txt, which is parsed as a ConfigResponse wrapper with a body
     * field, not as the bare map the cache holds.
     */
    private void loadFromAssert(String appVersion) {
        String localJson = FileUtils.loadAssertFile("config-data.txt");
        processCacheAssert(localJson, appVersion);
    }

    /**
     * Asset path. Unlike loadFromCache, it saves synchronously and then records the version
     * directly. An empty or null string returns at once with no notification and no version
     * marker, so the next LOCAL start tries again. If parsing throws, including when a null
     * ConfigResponse makes reading body fail, a failure is reported with an empty message and the
     * marker stays unset.
     */
    private void processCacheAssert(String response, String appVersion) {
        if (TextUtils.isEmpty(response)) {
            return;
        }
        try {
            ConfigResponse configResponse = JsonUtil.fromJson(response, ConfigResponse.class);
            // A null body is accepted. parseConfig returns early, the save runs with nothing new
            // staged and the notification carries null, yet the version is still recorded below.
            parseConfig(configResponse.body, false);
            setValueSync();
            notifyBus(2, false, configResponse.body);
            // Written last, after the blocking save, so the marker is never stored before the
            // values it vouches for.
            SPHelper.put("LegaoConfiguration_loaded_appVersion", appVersion);

        } catch (Exception e) {
            notifyBusError(2, false, "");
            e.printStackTrace();
        }
    }

    /**
     * Prefers the version reported by the config-center service. When the service is missing or
     * reports an empty string, it falls back to ChannelUtil.getVersionId(). For example, a service
     * reporting "" yields the channel version id.
     */
    private String getAppVersion() {
        if (ConfigCenterServiceUtils.INSTANCE.getIConfigCenterService() == null
                || TextUtils.isEmpty(ConfigCenterServiceUtils.INSTANCE.getIConfigCenterService().getAppVersion())) {
            return ChannelUtil.getVersionId();
        } else {
            return ConfigCenterServiceUtils.INSTANCE.getIConfigCenterService().getAppVersion();
        }
    }

    /**
     * Moves the network fetch off the caller's thread onto the global queue. A dedicated
     * NetworkManager is built so the tightened settings below apply only to this request.
     */
    private void getInitParamsData(final int type) {
        DispatchQueue.global.async(new Runnable() {
            @Override
            public void run() {
                // Built on the HTTP base URL from EnvConstant with the quick thread-pool network
                // type.
                NetworkManager innerNetworkManager = NetworkManager.createInstance(EnvConstant.getBaseUrlHttp(), NetType.THREAD_POOL_QUICK);
                // A clone, so the edits that follow leave the shared default config unchanged.
                // Compare the NETWORK_SETTINGS branch of parseConfig, which replaces that default.
                NetworkManager.Config cloneConfig = NetworkManager.Config.cloneDefaultConfig();
                // Short timeouts with retryCount 0 limit how long startup can wait on the config
                // server: connect 500, send and receive 1000 and DNS 300, in the units
                // NetworkManager.Config uses. A failure is reported through notifyBusError rather
                // than retried here.
                cloneConfig.connectTimeout = 500L;
                cloneConfig.recvTimeout = 1000L;
                cloneConfig.sendTimeout = 1000L;
                cloneConfig.dnsParseTimeout = 300L;
                cloneConfig.retryCount = 0;
                cloneConfig.cacheTimeout = 1L;
                innerNetworkManager.setHostRetryEnable(true);
                // Applied after all fields are set, so the manager never runs with a partly edited
                // config.
                innerNetworkManager.setManagerConfig(cloneConfig);
                loadConfigOnline(innerNetworkManager, type);
            }
        });
    }

    /**
     * Subscribes a ConfigRequest on the given manager. On success the map goes to onConfigLoaded,
     * which persists and parses it on another thread, and the success notification goes out at
     * once. Listeners may therefore hear of success before parsing and saving finish. On error,
     * the status, message and throwable are wrapped in an ErrorResponse, turned into JSON and sent
     * as the failure notification with the original source code.
     */
    private void loadConfigOnline(NetworkManager networkManager, final int type) {
        new ConfigRequest(networkManager).subscribe(new Request.RestfulApiObserver2<Map<String, ConfigData>>() {
            @Override
            public void onSuccess(Map<String, ConfigData> response) {
                onConfigLoaded(response, true);
                // Carries the same map given to onConfigLoaded, which may be null. onConfigLoaded
                // skips a null map, but this notification is still sent.
                notifyBus(type, true, response);
            }

            @Override
            public void onError(int statusCode, String message, Throwable throwable) {
                // The failure payload is JSON text, so listeners receive the status code and
                // message in one string rather than as separate arguments.
                notifyBusError(type, true, JsonUtil.toJson(new ErrorResponse(statusCode, message, throwable)));
            }
        });
    }

    /**
     * Runs on the global queue and ignores a null map entirely. For online data the raw map is
     * first written to the cache key that loadFromCache reads on a later LOCAL start. parseConfig
     * then stages values, and setValueSync persists them on this background thread.
     */
    private void onConfigLoaded(final Map<String, ConfigData> configs, final boolean online) {
        DispatchQueue.global.async(new Runnable() {
            @Override
            public void run() {
                if (configs != null) {
                    if (online) {
                        // Written before parsing, so the cache holds the full server map,
                        // including keys parseConfig does not handle and entries it skips as
                        // inactive.
                        SPHelper.put("com.valrerex.capability:Config", JsonUtil.toJson(configs));
                    }

                    parseConfig(configs, online);
                    // A blocking save is acceptable here because this runnable is already off the
                    // caller's thread.
                    setValueSync();
                }
            }
        });
    }

    /**
     * Maps known entries one at a time onto staged config-center values. Most keys follow one
     * rule: the entry exists, its value is non-empty and isActive() is true; otherwise the key is
     * left as it was. Some keys are first set to "" and overwritten later only if their entry
     * qualifies. Some convert the value to a boolean, a number or JSON text. The whole body sits
     * in one try, so an exception that no inner try catches skips every key after it, while the
     * caller still saves what was staged.
     */
    private void parseConfig(Map<String, ConfigData> configs, boolean online) {
        if (configs == null) {
            return;
        }
        try {
            // Assigned before any key is handled, so the field changes even if a later step
            // throws.
            this.configs = configs;
            //开关
            //关联搜索id
            ConfigData searchPackId = configs.get("SEARCH_PACK_ID");
            if (searchPackId != null && !TextUtils.isEmpty(searchPackId.getParamValue()) && searchPackId.isActive()) {
                // Copied raw under the same key. Most plain string entries below follow this
                // pattern.
                setValue("SEARCH_PACK_ID", searchPackId.getParamValue());
            }
            //短视频赛事id
            ConfigData mgpugcbueatymgs = configs.get("MGPUGCBUEATYMGS");
            if (mgpugcbueatymgs != null && !TextUtils.isEmpty(mgpugcbueatymgs.getParamValue()) && mgpugcbueatymgs.isActive()) {
                setValue("MGPUGCBUEATYMGS", mgpugcbueatymgs.getParamValue());
            }
            //开启启动页免广流量穿透
            ConfigData showHfAd = configs.get("SHOW_HF_AD");
            if (showHfAd != null && !TextUtils.isEmpty(showHfAd.getParamValue()) && showHfAd.isActive()) {
                // The entry SHOW_HF_AD is stored under a different key, SHOW_HF_AD_GLOBAL; readers
                // must use that name.
                setValue("SHOW_HF_AD_GLOBAL", showHfAd.getParamValue());
            }
            //开启nativecrash hook功能
            ConfigData nativeCrashHook = configs.get("NATIVE_CRASH_HOOK");
            if (nativeCrashHook != null && !TextUtils.isEmpty(nativeCrashHook.getParamValue()) && nativeCrashHook.isActive()) {
                setValue("NATIVE_CRASH_HOOK", nativeCrashHook.getParamValue());
            }
            // 是否启用js直接访问h5 webview的离线包，若此开关为false，则h5中通过mgs.php请求的jssdk js以及mgepg h5通过mgs.php请求的jssdk js都会使用网络请求
            ConfigData useLoadUrl4Js = configs.get("USE_LOAD_URL_4_JS");
            if (useLoadUrl4Js != null && !TextUtils.isEmpty(useLoadUrl4Js.getParamValue()) && useLoadUrl4Js.isActive()) {
                //----写SP，修改值
                SPHelper.put("USE_LOAD_URL_4_JS", useLoadUrl4Js.getParamValue());
                // Also written straight to SPHelper just above, so code reading either store sees
                // the same text. The SPHelper copy does not wait for the save step that follows
                // parseConfig.
                setValue("USE_LOAD_URL_4_JS", useLoadUrl4Js.getParamValue());
            }
            //是否开启tv版权管控，开启后tv播放器播放时根据TVCopyRepeatCheck接口结果决定可否进入播放器
            ConfigData tvCopyright = configs.get("TV_COPYRIGHT");
            if (tvCopyright != null && !TextUtils.isEmpty(tvCopyright.getParamValue()) && tvCopyright.isActive()) {
                // Normalized with a case-insensitive match: "TRUE" or "True" gives "true", while
                // "1" or "yes" gives "false".
                setValue("TV_COPYRIGHT", String.valueOf("true".equalsIgnoreCase(tvCopyright.getParamValue())));
            }
            //直播星火计划码率配置
            ConfigData live = configs.get("LIVE");
            if (live != null && !TextUtils.isEmpty(live.getParamValue()) && live.isActive()) {
                setValue("LIVE", live.getParamValue());
            }
            // VIDEO星火计划码率配置
            ConfigData video = configs.get("VIDEO");
            if (video != null && !TextUtils.isEmpty(video.getParamValue()) && video.isActive()) {
                setValue("VIDEO", video.getParamValue());
            }
            //pagesByProvince省份页面拦截
            setValue("PAGESBYPROVINCE", "");
            //nameByProvince换色
            setValue("NAMEBYPROVINCE", "");
            //首页聚合气泡文案数据用于更新详情页关注气泡的文案
            ConfigData tipMessageContainer = configs.get("TIP_MESSAGE_CONTAINER");
            // Only presence and isActive() are checked here, so an active entry with an empty or
            // null value is staged as it is. CLIENT_LOG_SWITCH, CLIENT_LOG and INITIAL_PLAY_RATE
            // below use the same looser test.
            if (tipMessageContainer != null && tipMessageContainer.isActive()) {
                setValue("TIP_MESSAGE_CONTAINER", tipMessageContainer.getParamValue());
            }

            //客户端log日志开关配置,若没有这个参数获取参数值为默认值了false （不存在该配置项表现跟这个开关关闭效果一致，不上传）
            ConfigData clientLogSwitch = configs.get("CLIENT_LOG_SWITCH");
            // A missing or inactive entry stages nothing, so readers get whatever the config
            // center already holds for this key.
            if (clientLogSwitch != null && clientLogSwitch.isActive()) {
                setValue("CLIENT_LOG_SWITCH", clientLogSwitch.getParamValue());
            }
            //CLIENT_LOG客户端log日志配置
            ConfigData clientLog = configs.get("CLIENT_LOG");
            if (clientLog != null && clientLog.isActive()) {
                setValue("CLIENT_LOG", clientLog.getParamValue());
            }
            //乐高配配置，当detailpageMap为空的时候，默认使用本地的数据，非空的时候，使用乐高的配置，不走灰度
            setValue("DETAILPAGE_MAP", "");
            //teenagerDetailpageMap:青少年模式下大详情页view配置
            setValue("TEENAGER_DETAILPAGE_MAP", "");
            //块广告
            ConfigData blockAd = configs.get("BLOCK_AD");
            // Copied raw once the common presence, non-empty and active test passes.
            if (blockAd != null && !TextUtils.isEmpty(blockAd.getParamValue()) && blockAd.isActive()) {
                setValue("BLOCK_AD", blockAd.getParamValue());

            }
            //HONGBAO_CONFIG红包动画参数及banner文案配置
            setValue("HONGBAO_CONFIG", "");
            //是否开启语音在线连接开关,默认为关闭。
            ConfigData talkingConnectSwitch = configs.get("TALKING_CONNECT_SWITCH");
            // No emptiness check, but the value is normalized, so an active entry with an empty or
            // null value stages "false".
            if (talkingConnectSwitch != null && talkingConnectSwitch.isActive()) {
                setValue("TALKING_CONNECT_SWITCH", String.valueOf("true".equalsIgnoreCase(talkingConnectSwitch.getParamValue())));
            }
            //客户端延迟加载倍数
            ConfigData initialPlayRate = configs.get("INITIAL_PLAY_RATE");
            if (initialPlayRate != null && initialPlayRate.isActive()) {
                // Stored as text without a numeric check; readers must parse and handle a
                // non-numeric rate themselves.
                setValue("INITIAL_PLAY_RATE", initialPlayRate.getParamValue());
            }
            //直播h5地址前缀
            ConfigData liveH5Uri = configs.get("LIVE_H5_URI");
            if (liveH5Uri != null && !TextUtils.isEmpty(liveH5Uri.getParamValue()) && liveH5Uri.isActive()) {
                setValue("LIVE_H5_URI", liveH5Uri.getParamValue());
            }
            //点播h5地址前缀
            ConfigData videoH5Uri = configs.get("VIDEO_H5_URI");
            if (videoH5Uri != null && !TextUtils.isEmpty(videoH5Uri.getParamValue()) && videoH5Uri.isActive()) {
                setValue("VIDEO_H5_URI", videoH5Uri.getParamValue());
            }
            //万创短视频h5
            ConfigData wcH5Uri = configs.get("WC_H5_URI");
            if (wcH5Uri != null && !TextUtils.isEmpty(wcH5Uri.getParamValue()) && wcH5Uri.isActive()) {
                setValue("WC_H5_URI", wcH5Uri.getParamValue());
            }
            //会员卡片分享渠道开关(乐高开关)
            ConfigData memberCardShareConfig = configs.get("MEMBER_CARD_SHARE_CONFIG");
            if (memberCardShareConfig != null && !TextUtils.isEmpty(memberCardShareConfig.getParamValue()) && memberCardShareConfig.isActive()) {
                setValue("MEMBER_CARD_SHARE_CONFIG", memberCardShareConfig.getParamValue());
            }
            // 在室内闲置室内顶部区域显示半屏登录弹框
            ConfigData showHalfLoginDialog = configs.get("SHOW_HALF_LOGIN_DIALOG");
            if (showHalfLoginDialog != null && !TextUtils.isEmpty(showHalfLoginDialog.getParamValue()) && showHalfLoginDialog.isActive()) {
                // Case-insensitive normalization as for TV_COPYRIGHT: "True" stages "true" and
                // anything else stages "false". FAR_EXCHANGE_CONT_FAIL_NEAR and SUPPORT_MULTI
                // below follow the same rule.
                setValue("SHOW_HALF_LOGIN_DIALOG", String.valueOf("true".equalsIgnoreCase(showHalfLoginDialog.getParamValue())));
            }
            // 万创短视频中直播H5，九宫格页面下，直播底部入口对应视频ID
            ConfigData wcLiveH5Uri = configs.get("WC_LIVE_H5_URI");
            if (wcLiveH5Uri != null && !TextUtils.isEmpty(wcLiveH5Uri.getParamValue()) && wcLiveH5Uri.isActive()) {
                setValue("WC_LIVE_H5_URI", wcLiveH5Uri.getParamValue());
            }
            //菜单名和跳转页面的映射关系
            setValue("MENU_TO_PAGE", "");
            // 兑换失败是否需要先提示
            ConfigData farExchangeContFailNear = configs.get("FAR_EXCHANGE_CONT_FAIL_NEAR");
            if (farExchangeContFailNear != null && !TextUtils.isEmpty(farExchangeContFailNear.getParamValue()) && farExchangeContFailNear.isActive()) {
                setValue("FAR_EXCHANGE_CONT_FAIL_NEAR", String.valueOf("true".equalsIgnoreCase(farExchangeContFailNear.getParamValue())));
            }
            //分享弹出栏目
            setValue("SHARE_POPUP_ITEMS", "");
            //是否启用微信小程序 false：表示不支持 true：表示支持
            ConfigData weChatMiniProgram = configs.get("WECHAT_MINI_PROGRAM");
            if (weChatMiniProgram != null && !TextUtils.isEmpty(weChatMiniProgram.getParamValue()) && weChatMiniProgram.isActive()) {
                // Stored raw, not normalized, so readers receive exactly what the entry holds; for
                // example "TRUE" stays "TRUE".
                setValue("WECHAT_MINI_PROGRAM", weChatMiniProgram.getParamValue());
            }

            //自动轮播相关配置
            setValue("AUTO_PLAY_MAP", "");
            //引导开通气泡提示数据结构
            setValue("GUIDE_ORDER_HINT_CONFIG", "");
            //会员尊享弹框文案配置
            setValue("VIP_TIP", "");
            // 收听两首歌弹框，是否再次弹框配置
            ConfigData supportMulti = configs.get("SUPPORT_MULTI");
            if (supportMulti != null && !TextUtils.isEmpty(supportMulti.getParamValue()) && supportMulti.isActive()) {
                setValue("SUPPORT_MULTI", String.valueOf("true".equalsIgnoreCase(supportMulti.getParamValue())));
            }
            // 添加前贴片广告策略配置
            ConfigData beforePasterAdConfig = configs.get("BEFORE_PASTER_AD_CONFIG");
            if (beforePasterAdConfig != null && !TextUtils.isEmpty(beforePasterAdConfig.getParamValue()) && beforePasterAdConfig.isActive()) {
                setValue("BEFORE_PASTER_AD_CONFIG", beforePasterAdConfig.getParamValue());
            }
            //H5分享活动开启1关闭0
            ConfigData commShareActivityNew = configs.get("COMM_SHARE_ACTIVITY_NEW");
            if (commShareActivityNew != null && !TextUtils.isEmpty(commShareActivityNew.getParamValue()) && commShareActivityNew.isActive()) {
                // Stored raw; it is not reduced to a boolean here.
                setValue("COMM_SHARE_ACTIVITY_NEW", commShareActivityNew.getParamValue());
            }
            //会员页面云优惠文案配置
            ConfigData memberCenterCouponText = configs.get("MEMBER_CENTER_COUPON_TEXT");
            if (memberCenterCouponText != null && !TextUtils.isEmpty(memberCenterCouponText.getParamValue()) && memberCenterCouponText.isActive()) {
                setValue("MEMBER_CENTER_COUPON_TEXT", memberCenterCouponText.getParamValue());
            }
            //万创tab数数量定义
            ConfigData wcTabCapacity = configs.get("WC_TAB_CAPACITY");
            if (wcTabCapacity != null && !TextUtils.isEmpty(wcTabCapacity.getParamValue()) && wcTabCapacity.isActive()) {
                setValue("WC_TAB_CAPACITY", wcTabCapacity.getParamValue());
            }
            ConfigData termsAndConditions = configs.get("TERMS_AND_CONDITIONS");
            if (termsAndConditions != null && !TextUtils.isEmpty(termsAndConditions.getParamValue()) && termsAndConditions.isActive()) {
                setValue("TERMS_AND_CONDITIONS", termsAndConditions.getParamValue());
            }
            //遇到下载失败不再自动重试
            ConfigData downErrorIgnore = configs.get("DOWN_ERROR_IGNORE");
            if (downErrorIgnore != null && !TextUtils.isEmpty(downErrorIgnore.getParamValue()) && downErrorIgnore.isActive()) {
                // Case-sensitive: only the exact string "TRUE" yields "true", so "true" or "True"
                // yields "false".
                setValue("DOWN_ERROR_IGNORE", String.valueOf("TRUE".equals(downErrorIgnore
                        .getParamValue())));
            }
            ConfigData downDelIsAuto = configs.get("DOWN_DEL_IS_AUTO");
            if (downDelIsAuto != null && !TextUtils.isEmpty(downDelIsAuto.getParamValue()) && downDelIsAuto.isActive()) {
                // Also exact, but lower case: only "true" yields "true", so "TRUE" yields "false"
                // here, the reverse of DOWN_ERROR_IGNORE just above.
                setValue("DOWN_DEL_IS_AUTO", String.valueOf(TextUtils.equals(downDelIsAuto.getParamValue(), "true")));
            }
            //mg_android_load_duration
            ConfigData mgAndroidLoadDuration = configs.get("MG_ANDROID_LOAD_DURATION");
            // Round-trips through Double so the stored text is a canonical number: "3" becomes
            // "3.0" and "2.50" becomes "2.5". A non-numeric value throws in the inner try and is
            // dropped silently, leaving the key unchanged.
            if (mgAndroidLoadDuration != null && !TextUtils.isEmpty(mgAndroidLoadDuration.getParamValue()) && mgAndroidLoadDuration.isActive()) {
                try {
                    setValue("MG_ANDROID_LOAD_DURATION", String.valueOf(Double.valueOf(mgAndroidLoadDuration.getParamValue())));
                } catch (Exception e) {
                }
            }
            //SCHEME跳转配置
            setValue("SHOW_H5", "");
            //万创短视频、投票，视频剪辑H5页面
            ConfigData wcVideoeditH5Url = configs.get("WC_VIDEOEDIT_H5_URL");
            if (wcVideoeditH5Url != null && !TextUtils.isEmpty(wcVideoeditH5Url.getParamValue()) && wcVideoeditH5Url.isActive()) {
                setValue("WC_VIDEOEDIT_H5_URL", wcVideoeditH5Url.getParamValue());
            }
            //TeenagerModeActivity短信跳转文案
            setValue("COMM_TEENMODE_SMS", "");
            //卡包url
            ConfigData myCardBagUrl = configs.get("MY_CARD_BAG_URL");
            if (myCardBagUrl != null && !TextUtils.isEmpty(myCardBagUrl.getParamValue()) && myCardBagUrl.isActive()) {
                setValue("MY_CARD_BAG_URL", myCardBagUrl.getParamValue());
            }

            // H5居中竖屏播放开关
            ConfigData marketDynamicSwitch = configs.get("MARKET_DYNAMIC_SWITCH");
            // The value is a JSON object, and only its isOpen member is used. The stored flag is
            // "true" only when opt returns an object equal to the string "true", as in
            // {"isOpen":"true"}; other content gives "false". Malformed JSON is printed and leaves
            // the key unchanged.
            if (marketDynamicSwitch != null && !TextUtils.isEmpty(marketDynamicSwitch.getParamValue()) && marketDynamicSwitch.isActive()) {
                String marketDynamicSwitch_json = marketDynamicSwitch.getParamValue();
                try {
                    JSONObject jsonobject = new JSONObject(marketDynamicSwitch_json);
                    setValue("MARKET_DYNAMIC_SWITCH", String.valueOf("true".equals(jsonobject.opt("isOpen"))));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //视频弹幕，最大容量
            ConfigData video_danmaku_max_capacity = configs.get("video_danmaku_max_capacity");
            // Round-trips through Integer, which normalizes the text: "020" becomes "20" and "+5"
            // becomes "5". A value that is not a plain int, such as "1.5" or "10k", or that
            // overflows int, throws. It is logged and the key keeps its earlier value.
            // VSS_PLAYER_DECODER_TYPE, FLV_RETRY_TIMES and the other two danmaku keys below follow
            // the same scheme.
            if (video_danmaku_max_capacity != null && !TextUtils.isEmpty(video_danmaku_max_capacity.getParamValue()) && video_danmaku_max_capacity.isActive()) {
                try {
                    if (!TextUtils.isEmpty(video_danmaku_max_capacity.getParamValue())) {
                        setValue("video_danmaku_max_capacity", String.valueOf(Integer.valueOf(video_danmaku_max_capacity.getParamValue())));
                    }

                } catch (Exception e) {
                    LogUtil.i("Failed to parse video_danmaku_max_capacity with value:" + video_danmaku_max_capacity.getParamValue(), e);
                }
            }

            //视频解码器
            ConfigData vssPlayerDecoderType = configs.get("VSS_PLAYER_DECODER_TYPE");
            if (vssPlayerDecoderType != null && !TextUtils.isEmpty(vssPlayerDecoderType.getParamValue()) && vssPlayerDecoderType.isActive()) {
                try {
                    if (!TextUtils.isEmpty(vssPlayerDecoderType.getParamValue())) {
                        setValue("VSS_PLAYER_DECODER_TYPE", String.valueOf(Integer.valueOf(vssPlayerDecoderType.getParamValue())));
                    }
                } catch (Exception e) {
                    LogUtil.i("Failed to parse vssPlayerDecoderType with value:" + vssPlayerDecoderType.getParamValue(), e);
                }
            }
            // 直播流因卡等原因重试次数
            ConfigData flvRetryTimes = configs.get("FLV_RETRY_TIMES");
            if (flvRetryTimes != null && !TextUtils.isEmpty(flvRetryTimes.getParamValue()) && flvRetryTimes.isActive()) {
                try {
                    if (!TextUtils.isEmpty(flvRetryTimes.getParamValue())) {
                        setValue("FLV_RETRY_TIMES", String.valueOf(Integer.valueOf(flvRetryTimes.getParamValue())));
                    }

                } catch (Exception e) {
                    LogUtil.i("Failed to parse FLV_RETRY_TIMES with value:" + flvRetryTimes.getParamValue(), e);
                }
            }
            //视频弹幕，预加载时间
            ConfigData video_danmaku_preload_time = configs.get("video_danmaku_preload_time");
            if (video_danmaku_preload_time != null && !TextUtils.isEmpty(video_danmaku_preload_time.getParamValue()) && video_danmaku_preload_time.isActive()) {
                try {
                    if (!TextUtils.isEmpty(video_danmaku_preload_time.getParamValue())) {
                        setValue("video_danmaku_preload_time", String.valueOf(Integer.valueOf(video_danmaku_preload_time.getParamValue())));
                    }

                } catch (Exception e) {
                    LogUtil.i("Failed to parse video_danmaku_max_capacity with value:" + video_danmaku_preload_time.getParamValue(), e);
                }
            }
            //视频弹幕，分组时间
            ConfigData video_danmaku_group_size = configs.get("video_danmaku_group_size");
            if (video_danmaku_group_size != null && !TextUtils.isEmpty(video_danmaku_group_size.getParamValue()) && video_danmaku_group_size.isActive()) {
                try {
                    if (!TextUtils.isEmpty(video_danmaku_group_size.getParamValue())) {
                        setValue("video_danmaku_group_size", String.valueOf(Integer.valueOf(video_danmaku_group_size.getParamValue())));
                    }

                } catch (Exception e) {
                    LogUtil.i("Failed to parse video_danmaku_max_capacity with value:" + video_danmaku_group_size.getParamValue(), e);
                }
            }
            /*-----------------------  PlayWithCache SDK 配置项 start  ---------------------------*/
            //VIDEO_INFO_CACHE_POLICY长视频信息缓存控策略
            setValue("VIDEO_INFO_CACHE_POLICY", "");
            //VIDEO_INFO_CACHE_POLICY_SHORT短视频信息缓存控策略
            setValue("VIDEO_INFO_CACHE_POLICY_SHORT", "");
            //GSLB_CACHE_POLICY對進行Gslb請求的地址做緩存控製緩存策略
            setValue("GSLB_CACHE_POLICY", "");
            //M3U8_CACHE_POLICYM3U8 缓存控制策略
            setValue("M3U8_CACHE_POLICY", "");
            //TS_CACHE_POLICYTS 缓存控制策略
            setValue("TS_CACHE_POLICY", "");
            //BASIC_DATA_CACHE_POLICY對於影片播放過程中的non-cache對其對應的file-server ip的請求進行缓存控製缓存策略
            setValue("BASIC_DATA_CACHE_POLICY", "");
            //VIDEO_CACHE_LOG_POLICYlog策略
            setValue("VIDEO_CACHE_LOG_POLICY", "");
            //VIDEO_CACHE_QUEUE_POLICY緩存溢出策略
            setValue("VIDEO_CACHE_QUEUE_POLICY", "");
            /*-----------------------  PlayWithCache SDK 配置项 end  ---------------------------*/

            // MOBILE流量_移动流量预请求动态客户端开关
            ConfigData mobilePreLoadA = configs.get("MOBILE_PRE_LOAD_A");
            if (mobilePreLoadA != null && !TextUtils.isEmpty(mobilePreLoadA.getParamValue()) && mobilePreLoadA.isActive()) {
                // MOBILE_PRE_LOAD_A, ORAL_SEEDING_AD, MGPROXY_FILTER_SO and AD_4G_CACHE_IMAGE all
                // reduce to "true" only for a case-insensitive "true".
                setValue("MOBILE_PRE_LOAD_A", String.valueOf("true".equalsIgnoreCase(mobilePreLoadA
                        .getParamValue())));
            }
            //视频下载是否开启口播广告
            ConfigData oralSeedingAd = configs.get("ORAL_SEEDING_AD");
            if (oralSeedingAd != null && !TextUtils.isEmpty(oralSeedingAd.getParamValue()) && oralSeedingAd.isActive()) {
                setValue("ORAL_SEEDING_AD", String.valueOf("true".equalsIgnoreCase(oralSeedingAd
                        .getParamValue())));
            }

            //mgs的so开关（正常返回是true,关闭是false）
            ConfigData mgpropxyFilterSo = configs.get("MGPROXY_FILTER_SO");
            if (mgpropxyFilterSo != null && !TextUtils.isEmpty(mgpropxyFilterSo.getParamValue()) && mgpropxyFilterSo.isActive()) {
                setValue("MGPROXY_FILTER_SO", String.valueOf("true".equalsIgnoreCase(mgpropxyFilterSo
                        .getParamValue())));
            }

            //4G网络下广告图片缓存开关
            ConfigData ad4gCacheImage = configs.get("AD_4G_CACHE_IMAGE");
            if (ad4gCacheImage != null && !TextUtils.isEmpty(ad4gCacheImage.getParamValue()) && ad4gCacheImage.isActive()) {
                setValue("AD_4G_CACHE_IMAGE", String.valueOf("true".equalsIgnoreCase(ad4gCacheImage
                        .getParamValue())));
            }

            //是否启用中兴Galaxy Flip设备UA伪装兼容Galaxy Fold折叠UA，默认不开启
            ConfigData androidPassMask = configs.get("ANDROID_PASS_MASK");
            if (androidPassMask != null && !TextUtils.isEmpty(androidPassMask.getParamValue()) && androidPassMask.isActive()) {
                // Copied raw; any meaning is left to the reader of this key.
                setValue("ANDROID_PASS_MASK", androidPassMask.getParamValue());
            }
            //配置预请求的切片数
            setValue("PRELOAD_NUM_SEGMENT", "");
            // Set to "" here, as PRELOAD_NUM_SEGMENT is just before it. Both are re-staged near
            // the end of parseConfig from their own entries if those qualify, so an absent entry
            // leaves them empty rather than stale.
            setValue("PLAY_LOG_NUM_SEGMENT", "");
            //网络框架参数设置
            ConfigData networkSettings = configs.get("NETWORK_SETTINGS");
            if (networkSettings != null && !TextUtils.isEmpty(networkSettings.getParamValue()) && networkSettings.isActive()) {
                try {
                    if (!TextUtils.isEmpty(networkSettings.getParamValue())) {
                        // Parsed into NetworkSettingsBean. Malformed JSON, or a null bean that
                        // makes the getters throw, is logged, and the default config is left as it
                        // was.
                        NetworkSettingsBean networkSettingsBean = JsonUtil.fromJson(networkSettings.getParamValue(), NetworkSettingsBean.class);
                        // Starts from a clone of the current default, so each field the bean
                        // leaves out of range keeps its current value rather than being zeroed.
                        NetworkManager.Config newConfig = NetworkManager.Config.cloneDefaultConfig();
                        // Only data sources 0 to 3 are accepted; for example, 4 or -1 leaves the
                        // cloned value.
                        if (networkSettingsBean.getDataSource() == 0 || networkSettingsBean.getDataSource() == 1
                                || networkSettingsBean.getDataSource() == 2 || networkSettingsBean.getDataSource() == 3) {

                            newConfig.dataSource = networkSettingsBean.getDataSource();
                        }
                        // For latencyThreshold and each timeout, a value of 0 or below leaves the
                        // default. For example, recvTimeout 0 keeps the existing value, while 2000
                        // replaces it.
                        if (networkSettingsBean.getLatencyThreshold() > 0) {
                            newConfig.latencyThreshold = networkSettingsBean.getLatencyThreshold();
                        }
                        if (networkSettingsBean.getRecvTimeout() > 0) {
                            newConfig.recvTimeout = networkSettingsBean.getRecvTimeout();
                        }
                        if (networkSettingsBean.getSendTimeout() > 0) {
                            newConfig.sendTimeout = networkSettingsBean.getSendTimeout();
                        }
                        if (networkSettingsBean.getConnectTimeout() > 0) {
                            newConfig.connectTimeout = networkSettingsBean.getConnectTimeout();
                        }
                        // The retry count accepts 0, so unlike the timeouts an explicit 0 is
                        // applied; only negative values keep the default.
                        if (networkSettingsBean.getRetryCount() >= 0) {
                            newConfig.retryCount = networkSettingsBean.getRetryCount();
                        }
                        if (networkSettingsBean.getDnsParseTimeoutTime() > 0) {
                            newConfig.dnsParseTimeout = networkSettingsBean.getDnsParseTimeoutTime();
                        }
                        // Copied with no range check, so once the bean parses, its supportH2
                        // always replaces the default's value.
                        newConfig.supportH2 = networkSettingsBean.isSupportH2();
                        // Replaces the process-wide default, so any later
                        // NetworkManager.Config.cloneDefaultConfig() call, including the one in
                        // getInitParamsData, starts from these values.
                        NetworkManager.Config.updateDefaultConfig(newConfig);
                    }
                } catch (Exception e) {
                    LogUtil.i("Failed to parse mNetworkSettingsBean with value:" + networkSettings.getParamValue(), e);
                }
            }
            // Staged whenever the entry exists, even when it is inactive or empty and even when
            // parsing failed above. The stored text can therefore differ from what was applied to
            // the default config.
            if (networkSettings != null) {
                setValue("NETWORK_SETTINGS", networkSettings.getParamValue());
            }
            // Set to "" here and re-staged from PERSONAL_HOME_PAGE_ID near the end of parseConfig
            // only when that entry qualifies.
            setValue("PERSONAL_HOME_PAGE_ID", "");
            ConfigData hookInstrumentation = configs.get("HOOK_INSTRUMENTATION");
            // Normalized case-insensitively, and staged only when
            // ApplicationUtil.getSharedApplication() returns non-null; otherwise the key stays
            // unchanged for this parse.
            if (hookInstrumentation != null && !TextUtils.isEmpty(hookInstrumentation.getParamValue()) && hookInstrumentation.isActive()) {
                boolean sclShareActivity = "true".equalsIgnoreCase(hookInstrumentation.getParamValue());
                if (ApplicationUtil.getSharedApplication() != null) {
                    setValue("HOOK_INSTRUMENTATION", String.valueOf(sclShareActivity));
                }
            }
            //万创短视频秒拍页面H5
            ConfigData shortvideoH5Uri = configs.get("SHORTVIDEO_H5_URI");
            if (shortvideoH5Uri != null && !TextUtils.isEmpty(shortvideoH5Uri.getParamValue()) && shortvideoH5Uri.isActive()) {
                setValue("SHORTVIDEO_H5_URI", shortvideoH5Uri.getParamValue());
            }
            //三方播放器 cuva hdr 降级开关
            DispatchQueue.global.async(new Runnable() {
                // Runs later on the global queue, reading the configs parameter captured by the
                // closure. It is not ordered with the save that callers run after parseConfig
                // returns, so PLAYLOAD_TEXT may be staged after that save has already happened.
                @Override
                public void run() {
                    ConfigData cuvahdrFeaturecontrol = configs.get("CUVAHDR_FEATURECONTROL");
                    if (cuvahdrFeaturecontrol != null && !TextUtils.isEmpty(cuvahdrFeaturecontrol.getParamValue()) && cuvahdrFeaturecontrol.isActive()) {
                    }

                    // The value is a JSON object, and only its text member is staged. For example,
                    // {"text":"Loading"} stages "Loading", while a missing or empty text member
                    // stages nothing.
                    ConfigData playloadText = configs.get("PLAYLOAD_TEXT");
                    if (playloadText != null && !TextUtils.isEmpty(playloadText.getParamValue()) && playloadText.isActive()) {
                        try {
                            JSONObject jsonObject = new JSONObject(playloadText.getParamValue());
                            String textTipsStr = jsonObject.optString("text");
                            if (!TextUtils.isEmpty(textTipsStr)) {
                                setValue("PLAYLOAD_TEXT", textTipsStr);
                            }
                        } catch (Exception e) {
                            LogUtil.i("Failed to parse PLAYLOAD_TEXT with value:" + playloadText.getParamValue(), e);
                        }
                    }
                }
            });

            //回看时移可配置参数
            setValue("TIMESHIFT_DURATION", "");
            //横向、竖向联播功能，按手机型号灰度
            ConfigData supportLandfoldUas = configs.get("SUPPORT_LANDFOLD_UAS");
            DeviceUtil.getSystemModel();
            // Copied raw when the common test passes. Any exception is logged with the entry's
            // value.
            if (supportLandfoldUas != null && !TextUtils.isEmpty(supportLandfoldUas.getParamValue()) && supportLandfoldUas.isActive()) {
                try {
                    String paramValue = supportLandfoldUas.getParamValue();
                    if (!TextUtils.isEmpty(paramValue)) {
                        setValue("SUPPORT_LANDFOLD_UAS", paramValue);
                    }
                } catch (Exception e) {
                    LogUtil.i("Failed to parse SUPPORT_LANDFOLD_UAS with value:" + supportLandfoldUas.getParamValue(), e);
                }
            }

            //奥运会猛推
            //奥运会日历
            ConfigData olympicCalendar = configs.get("OLYMPIC_SUMMER_2021_TOKYO_CALENDAR");
            // The calendar, country and item entries are stored under different names:
            // OLYMPIC_DATE_CACHE_KEY, OLYMPIC_AREA_CACHE_KEY and OLYMPIC_PROGRAM_CACHE_KEY.
            // Readers must use those names.
            if (olympicCalendar != null && !TextUtils.isEmpty(olympicCalendar.getParamValue()) && olympicCalendar.isActive()) {
                try {
                    String paramValue = olympicCalendar.getParamValue();
                    if (!TextUtils.isEmpty(paramValue)) {
                        setValue("OLYMPIC_DATE_CACHE_KEY", paramValue);
                    }
                } catch (Exception e) {
                    LogUtil.i("Failed to parse OLYMPIC_SUMMER_2021_TOKYO_CALENDAR with value:" + olympicCalendar.getParamValue(), e);
                }
            }
            //国家地区
            ConfigData olympicCounty = configs.get("OLYMPIC_SUMMER_2021_TOKYO_COUNTRY");
            if (olympicCounty != null && !TextUtils.isEmpty(olympicCounty.getParamValue()) && olympicCounty.isActive()) {
                try {
                    String paramValue = olympicCounty.getParamValue();
                    if (!TextUtils.isEmpty(paramValue)) {
                        setValue("OLYMPIC_AREA_CACHE_KEY", paramValue);
                    }
                } catch (Exception e) {
                    LogUtil.i("Failed to parse OLYMPIC_SUMMER_2021_TOKYO_COUNTRY with value:" + olympicCounty.getParamValue(), e);
                }
            }
            //赛事
            ConfigData olympicItem = configs.get("OLYMPIC_SUMMER_2021_TOKYO_ITEMS");
            if (olympicItem != null && !TextUtils.isEmpty(olympicItem.getParamValue()) && olympicItem.isActive()) {
                try {
                    String paramValue = olympicItem.getParamValue();
                    if (!TextUtils.isEmpty(paramValue)) {
                        setValue("OLYMPIC_PROGRAM_CACHE_KEY", paramValue);
                    }
                } catch (Exception e) {
                    LogUtil.i("Failed to parse OLYMPIC_SUMMER_2021_TOKYO_ITEMS with value:" + olympicItem.getParamValue(), e);
                }
            }
            //赛程安排插入规则
            ConfigData olympicgsmesInsertRule = configs.get("OLYMPICGSMES_INSERT_RULE");
            // The rule is staged raw and also parsed as a list of OlympicTabBean. Each bean names
            // other config entries through canlender, getAreaKey(), sport and venue. Each named
            // entry that exists, is active and is non-empty is staged under its own name. For
            // example, a bean whose sport is "SPORT_A" copies configs["SPORT_A"] to key "SPORT_A".
            // An exception ends the loop and is logged; values staged before it remain.
            if (olympicgsmesInsertRule != null && !TextUtils.isEmpty(olympicgsmesInsertRule.getParamValue()) && olympicgsmesInsertRule.isActive()) {
                try {
                    String paramValue = olympicgsmesInsertRule.getParamValue();
                    if (!TextUtils.isEmpty(paramValue)) {
                        setValue("OLYMPICGSMES_INSERT_RULE", paramValue);
                        //按赛程安排curl_id 取对应的值
                        Type type = new TypeToken<List<OlympicTabBean>>() {
                        }.getType();
                        List<OlympicTabBean> list = JsonUtil.fromJson(paramValue, type);
                        // An empty or null list stages only the raw rule above.
                        if (list != null && list.size() > 0) {
                            for (OlympicTabBean bean : list) {
                                ConfigData olympicCalendarItem = configs.get(bean.canlender);
                                if (olympicCalendarItem != null) {

                                    if (olympicCalendarItem.isActive() && !TextUtils.isEmpty(olympicCalendarItem.getParamValue())) {
                                        setValue(bean.canlender, olympicCalendarItem.getParamValue());
                                    }
                                }
                                ConfigData olympicCountyItem = configs.get(bean.getAreaKey());
                                if (olympicCountyItem != null && olympicCountyItem.isActive() && !TextUtils.isEmpty(olympicCountyItem.getParamValue())) {
                                    setValue(bean.getAreaKey(), olympicCountyItem.getParamValue());
                                }
                                ConfigData olympicSportItem = configs.get(bean.sport);
                                if (olympicSportItem != null && olympicSportItem.isActive() && !TextUtils.isEmpty(olympicSportItem.getParamValue())) {
                                    setValue(bean.sport, olympicSportItem.getParamValue());
                                }
                                ConfigData olympicPageItem = configs.get(bean.venue);
                                if (olympicPageItem != null && olympicPageItem.isActive() && !TextUtils.isEmpty(olympicPageItem.getParamValue())) {
                                    setValue(bean.venue, olympicPageItem.getParamValue());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    LogUtil.i("Failed to parse OLYMPICGSMES_INSERT_RULE with value:" + olympicgsmesInsertRule.getParamValue(), e);

                }
            }

            //短视频开通包月成功文案替换
            ConfigData paySuccessCommentTxt = configs.get("PAY_SUCCESS_COMMENT_TXT");
            if (paySuccessCommentTxt != null && !TextUtils.isEmpty(paySuccessCommentTxt.getParamValue()) && paySuccessCommentTxt.isActive()) {
                try {
                    String paramValue = paySuccessCommentTxt.getParamValue();
                    if (!TextUtils.isEmpty(paramValue)) {
                        setValue("PAY_SUCCESS_COMMENT_TXT", paramValue);
                    }
                } catch (Exception e) {
                    LogUtil.i("Failed to parse PAY_SUCCESS_COMMENT_TXT with value:" + paySuccessCommentTxt.getParamValue(), e);
                }
            }

            //下载缓存篇数
            ConfigData downCacheSum = configs.get("DOWNLOAD_CACHE_NUM");
            // Stored as text without a numeric check, unlike the danmaku counts above.
            if (downCacheSum != null && !TextUtils.isEmpty(downCacheSum.getParamValue()) && downCacheSum.isActive()) {
                try {
                    String paramValue = downCacheSum.getParamValue();
                    if (!TextUtils.isEmpty(paramValue)) {
                        setValue("DOWNLOAD_CACHE_NUM", paramValue);
                    }
                } catch (Exception e) {
                    LogUtil.i("Failed to parse DOWNLOAD_CACHE_NUM with value:" + downCacheSum.getParamValue(), e);
                }
            }

            //视频播放页底部4k专区落地页中间的入口图片设置tag
            ConfigData vWatermark = configs.get("4K_WATERMARK");
            // Stored raw under the key 4K_WATERMARK, which starts with a digit; the entry and its
            // readers must match that exact name.
            if (vWatermark != null && !TextUtils.isEmpty(vWatermark.getParamValue()) && vWatermark.isActive()) {
                try {
                    String paramValue = vWatermark.getParamValue();
                    if (!TextUtils.isEmpty(paramValue)) {
                        setValue("4K_WATERMARK", paramValue);
                    }
                } catch (Exception e) {
                    LogUtil.i("Failed to parse 4K_WATERMARK with value:" + vWatermark.getParamValue(), e);
                }
            }

            //MGS的WIFI开关4G流量切换
            ConfigData wifiSwitch4GFreeFlow = configs.get("WIFI_SWITCH_4G_FREE_FLOW");
            if (wifiSwitch4GFreeFlow != null && !TextUtils.isEmpty(wifiSwitch4GFreeFlow.getParamValue()) && wifiSwitch4GFreeFlow.isActive()) {
                try {
                    String paramValue = wifiSwitch4GFreeFlow.getParamValue();
                    if (!TextUtils.isEmpty(paramValue)) {
                        setValue("WIFI_SWITCH_4G_FREE_FLOW", paramValue);
                    }
                } catch (Exception e) {
                    LogUtil.i("Failed to parse WIFI_SWITCH_4G_FREE_FLOW with value:" + wifiSwitch4GFreeFlow.getParamValue(), e);
                }
            }
            //首页预加载开关
            ConfigData PreloadingConfig = configs.get("HOMEPAGE_PRELOADING");
            if (PreloadingConfig != null && !TextUtils.isEmpty(PreloadingConfig.getParamValue()) && PreloadingConfig.isActive()) {
                try {
                    setValue("HOMEPAGE_PRELOADING", PreloadingConfig.getParamValue());
                } catch (Exception e) {
                    LogUtil.i("Failed to parse HOMEPAGE_PRELOADING with value:" + PreloadingConfig.getParamValue(), e);
                }
            }
            //是否开启精准seek
            ConfigData accurateSeek = configs.get("PLAYER_ACCURATE_SEEK");
            // PLAYER_ACCURATE_SEEK, PLAYER_BUFFER and DOLBY_ENABLED treat "1" as the only on
            // value. "1" gives "true", while "0", "true" or anything else gives "false".
            if (accurateSeek != null && !TextUtils.isEmpty(accurateSeek.getParamValue()) && accurateSeek.isActive()) {
                try {
                    setValue("PLAYER_ACCURATE_SEEK", String.valueOf(TextUtils.equals(accurateSeek.getParamValue(), "1")));
                } catch (Exception e) {
                    LogUtil.i("Failed to parse PLAYER_ACCURATE_SEEK with value:" + accurateSeek.getParamValue(), e);
                }
            }
            //是否开启自文点播的缓冲
            ConfigData soutcBuffered = configs.get("PLAYER_BUFFER");
            if (soutcBuffered != null && !TextUtils.isEmpty(soutcBuffered.getParamValue()) && soutcBuffered.isActive()) {
                try {
                    setValue("PLAYER_BUFFER", String.valueOf(TextUtils.equals(soutcBuffered.getParamValue(), "1")));
                } catch (Exception e) {
                    LogUtil.i("Failed to parse PLAYER_BUFFER with value:" + soutcBuffered.getParamValue(), e);
                }
            }
            //MGPLAYER dolby开关
            ConfigData dolby = configs.get("DOLBY_ENABLED");
            if (dolby != null && !TextUtils.isEmpty(dolby.getParamValue()) && dolby.isActive()) {
                try {
                    setValue("DOLBY_ENABLED", String.valueOf(TextUtils.equals(dolby.getParamValue(), "1")));
                } catch (Exception e) {
                    LogUtil.i("Failed to parse DOLBY_ENABLED with value:" + dolby.getParamValue(), e);
                }
            }
            //H265 按CPU名单开启
            ConfigData  h265 = configs.get("ANDROID_H265");
            // A list of CPU names. It is skipped when SPHelper.getBoolean already reports true for
            // ANDROID_H265, and it only ever stages "true", never "false", so a device missing
            // from the list leaves the key unchanged.
            if (h265 != null && !TextUtils.isEmpty(h265.getParamValue()) && h265.isActive()) {
                try {
                    if (!SPHelper.getBoolean("ANDROID_H265")){
                        // The CPU name from DeviceUtil is compared for exact equality with each
                        // list item.
                        String modeName = DeviceUtil.getCpuName();
                        // The CPU list is the incoming entry's value.
                        String jsonValue = h265.getParamValue();
                        if (!TextUtils.isEmpty(jsonValue) && jsonValue.length() > 0) {
                            // Drops the first and last characters, such as the brackets of
                            // "[cpuA,cpuB]", then splits on commas to get "cpuA" and "cpuB". Items
                            // keep any surrounding spaces or quotes, so "[cpuA, cpuB]" yields "
                            // cpuB", which does not equal "cpuB". A one-character value makes
                            // substring throw, and the catch logs it.
                            String sub = jsonValue.substring(1, jsonValue.length() - 1);
                            String[] split = sub.split(",");
                            for (String s : split) {
                                if (TextUtils.equals(modeName, s)){
                                    setValue("ANDROID_H265", String.valueOf(true));
                                    // Stops at the first match, so a name listed twice changes
                                    // nothing.
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    LogUtil.i("Failed to parse ANDROID_H265 with value:" + h265.getParamValue(), e);
                }
            }
            // 广告推送开关
            ConfigData adPushSwitch = configs.get("AD_PUSH_SWITCH");
            // Any value other than exactly "0" turns the switch on; "1", "off" and "false" all
            // give "true". When the entry is missing, empty or inactive, true is written straight
            // to SPHelper rather than staged in the config center, so the two stores are set
            // through different paths for this key.
            if (adPushSwitch != null && !TextUtils.isEmpty(adPushSwitch.getParamValue()) && adPushSwitch.isActive()) {
                try {
                    setValue("AD_PUSH_SWITCH", String.valueOf(!TextUtils.equals(adPushSwitch.getParamValue(), "0")));
                } catch (Exception e) {
                    e.printStackTrace();
                    // On an exception, SPHelper receives the default true and the config-center
                    // value is left as it was.
                    SPHelper.put("AD_PUSH_SWITCH", true);
                }
            } else {
                //默认开启
                SPHelper.put("AD_PUSH_SWITCH", true);

            }
            //WEBVIEW 分进程
            ConfigData webProcessSwitch = configs.get("WEB_PROCESS_SWITCH");
            // On only for an exact "true". A missing or inactive entry writes false straight to
            // SPHelper, while the exception path writes true there. Neither fallback touches the
            // config-center value.
            if (webProcessSwitch != null && !TextUtils.isEmpty(webProcessSwitch.getParamValue()) && webProcessSwitch.isActive()) {
                try {
                    setValue("WEB_PROCESS_SWITCH", String.valueOf(TextUtils.equals(webProcessSwitch.getParamValue(), "true")));
                } catch (Exception e) {
                    e.printStackTrace();
                    SPHelper.put("WEB_PROCESS_SWITCH", true);
                }
            } else {
                //默认关闭
                SPHelper.put("WEB_PROCESS_SWITCH", false);
            }
            // 万创短视频开屏广告js规则开关
            ConfigData jsRulesEngineOpen_AD = configs.get("JSRulesEngineOpen_AD");
            // The entry JSRulesEngineOpen_AD is stored under JSRulesEngineOpen_AD_SP. An exact
            // "true" turns it on, and a missing or inactive entry writes true to SPHelper.
            if (jsRulesEngineOpen_AD != null && !TextUtils.isEmpty(jsRulesEngineOpen_AD.getParamValue()) && jsRulesEngineOpen_AD.isActive()) {
                try {
                    setValue("JSRulesEngineOpen_AD_SP", String.valueOf(TextUtils.equals(jsRulesEngineOpen_AD.getParamValue(), "true")));
                } catch (Exception e) {
                    e.printStackTrace();
                    SPHelper.put("JSRulesEngineOpen_AD_SP", true);
                }
            } else {
                //默认开启
                SPHelper.put("JSRulesEngineOpen_AD_SP", true);
            }
            //海报，列表页开启v2数据
            ConfigData jsRulesABTestOpen_AD_V2 = configs.get("JSRulesABTestOpen_AD_V2");
            // Same shape as the previous switch: an exact "true" stages "true", and a missing or
            // inactive entry writes true straight to SPHelper.
            if (jsRulesABTestOpen_AD_V2 != null && !TextUtils.isEmpty(jsRulesABTestOpen_AD_V2.getParamValue()) && jsRulesABTestOpen_AD_V2.isActive()) {
                try {
                    setValue("JSRulesABTestOpen_AD_V2", String.valueOf(TextUtils.equals(jsRulesABTestOpen_AD_V2.getParamValue(), "true")));
                } catch (Exception e) {
                    e.printStackTrace();
                    SPHelper.put("JSRulesABTestOpen_AD_V2", true);
                }
            } else {
                //默认开启
                SPHelper.put("JSRulesABTestOpen_AD_V2", true);
            }
            //disable_mgslog
            ConfigData disableMgslog = configs.get("MGS_DISABLE_MGSLOG");
            // The value is JSON whose ad member is inverted: {"ad":true} stages "false" and
            // {"ad":false} stages "true". A missing ad member, one that cannot be read as a
            // boolean, or malformed JSON throws and stages "true". A missing or inactive entry
            // also stages "true". Unlike the switches above, these fallbacks go through setValue.
            if (disableMgslog != null && !TextUtils.isEmpty(disableMgslog.getParamValue()) && disableMgslog.isActive()) {
                try {
                    String json = disableMgslog.getParamValue();
                    JSONObject jsonObject = new JSONObject(json);
                    setValue("MGS_DISABLE_MGSLOG", String.valueOf(!jsonObject.getBoolean("ad")));
                } catch (Exception e) {
                    e.printStackTrace();
                    setValue("MGS_DISABLE_MGSLOG", String.valueOf(true));
                }
            } else {
                //默认禁用
                setValue("MGS_DISABLE_MGSLOG", String.valueOf(true));
            }
            //MGPRELOAD_SCENE
            ConfigData preloadConfig = configs.get("MGPRELOAD_SCENE");
            // Copied raw. The "0" in the catch is staged only if the first setValue call throws.
            if (preloadConfig != null && !TextUtils.isEmpty(preloadConfig.getParamValue()) && preloadConfig.isActive()) {
                try {
                    setValue("MGPRELOAD_SCENE", preloadConfig.getParamValue());
                } catch (Exception e) {
                    e.printStackTrace();
                    setValue("MGPRELOAD_SCENE", "0");
                }
            }
            //是否支持4g下载
            ConfigData free4gDownload = configs.get("MG_LAUNCHAD_4G_DOWNLOAD");
            // "1" stages "true"; any other non-empty value, such as "0" or "true", stages "false".
            if (free4gDownload != null && !TextUtils.isEmpty(free4gDownload.getParamValue()) && free4gDownload.isActive()) {
                try {
                    if (TextUtils.equals(free4gDownload.getParamValue(), "1")) {
                        setValue("MG_LAUNCHAD_4G_DOWNLOAD", String.valueOf(true));
                    } else {
                        setValue("MG_LAUNCHAD_4G_DOWNLOAD", String.valueOf(false));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            //画中画开关配置
            ConfigData pictureInPictureStatus = configs.get("PIP_CONFIG_STATUS");
            // The entry must exist, be active and be non-empty. If openAutoPip() returns true and
            // SPHelper does not contain key_auto_pip_change, "1" stages true and anything else
            // false. If SPHelper does contain that key, the user's choice is kept and nothing is
            // staged. If openAutoPip() returns false, false is staged whatever the value or the
            // user's choice.
            if (pictureInPictureStatus != null && !TextUtils.isEmpty(pictureInPictureStatus.getParamValue()) && pictureInPictureStatus.isActive()) {
                // 先判断 应用管理平台总开关及sdk版本信息
                if (openAutoPip()) {
                    // key_auto_pip_change 代表用户去设置界面是否手动改过开关
                    if (!SPHelper.contains("key_auto_pip_change")) {
                        // 当用户未主动改变设置界面的开关，则使用乐高配置值  "0"或者"1"
                        setValue("key_auto_pip_play", String.valueOf("1".equals(pictureInPictureStatus.getParamValue())));
                    }
                } else {
                    // 应用管理平台及sdk版本不支持则直接关闭
                    setValue("key_auto_pip_play", String.valueOf(false));
                }
            }
            //乐高配置前三秒预请求切片开关
            ConfigData numSegConfig = configs.get("PRELOAD_NUM_SEGMENT");
            // Staged as the text JsonUtil.toJson produces for a String, not as the raw value, so
            // readers must decode it the same way. The same holds for every key below that wraps
            // getParamValue() in JsonUtil.toJson.
            if (numSegConfig != null && !TextUtils.isEmpty(numSegConfig.getParamValue()) && numSegConfig.isActive()) {
                try {
                    if (!TextUtils.isEmpty(numSegConfig.getParamValue())) {
                        setValue("PRELOAD_NUM_SEGMENT", JsonUtil.toJson(numSegConfig.getParamValue()));
                    }
                } catch (Exception e) {
                    LogUtil.i("Failed to parse VIDEO_CACHE_QUEUE_POLICY with value:" + numSegConfig.getParamValue(), e);
                }
            }

            //配置放量小于x%的上报日志
            ConfigData numSegLogConfig = configs.get("PLAY_LOG_NUM_SEGMENT");
            if (numSegLogConfig != null && !TextUtils.isEmpty(numSegLogConfig.getParamValue()) && numSegLogConfig.isActive()) {
                try {
                    if (!TextUtils.isEmpty(numSegLogConfig.getParamValue())) {
                        setValue("PLAY_LOG_NUM_SEGMENT", JsonUtil.toJson(numSegLogConfig.getParamValue()));
                    }
                } catch (Exception e) {
                    LogUtil.i("Failed to parse VIDEO_CACHE_QUEUE_POLICY with value:" + numSegLogConfig.getParamValue(), e);
                }
            }

            // NAMEBYPROVINCE and PAGESBYPROVINCE were set to "" earlier in this method and are
            // replaced here only when their entry qualifies. The same clear-then-override order
            // applies to the other keys reset to "" earlier, such as DETAILPAGE_MAP, MENU_TO_PAGE
            // and TIMESHIFT_DURATION. An absent or inactive entry therefore leaves them empty
            // rather than holding a value from an earlier load.
            ConfigData NAMEBYPROVINCE = configs.get("NAMEBYPROVINCE");
            if (NAMEBYPROVINCE != null && !TextUtils.isEmpty(NAMEBYPROVINCE.getParamValue()) && NAMEBYPROVINCE.isActive()) {
                try {
                    setValue("NAMEBYPROVINCE", JsonUtil.toJson(NAMEBYPROVINCE.getParamValue()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            ConfigData PAGESBYPROVINCE = configs.get("PAGESBYPROVINCE");
            if (PAGESBYPROVINCE != null && !TextUtils.isEmpty(PAGESBYPROVINCE.getParamValue()) && PAGESBYPROVINCE.isActive()) {
                setValue("PAGESBYPROVINCE", JsonUtil.toJson(PAGESBYPROVINCE.getParamValue()));
            }

            //乐高配配置，当detailpageMap为空的时候，默认使用本地的数据，非空的时候，使用乐高的配置，不走灰度
            ConfigData detailpageMapConfig = configs.get("DETAILPAGE_MAP");
            if (detailpageMapConfig != null && !TextUtils.isEmpty(detailpageMapConfig.getParamValue()) && detailpageMapConfig.isActive()) {
                setValue("DETAILPAGE_MAP", JsonUtil.toJson(detailpageMapConfig.getParamValue()));
            }
            //乐高配配置，当HONGBAO_CONFIG为空的时候，默认使用本地的数据，非空的时候，使用乐高的配置，不走灰度
            ConfigData HONGBAO_CONFIGConfig = configs.get("HONGBAO_CONFIG");
            if (HONGBAO_CONFIGConfig != null && !TextUtils.isEmpty(HONGBAO_CONFIGConfig.getParamValue()) && HONGBAO_CONFIGConfig.isActive()) {
                setValue("HONGBAO_CONFIG", JsonUtil.toJson(HONGBAO_CONFIGConfig.getParamValue()));
            }

            //乐高配配置，当menuToPage为空的时候，默认使用本地的数据，非空的时候，使用乐高的配置，不走灰度
            ConfigData menuToPage = configs.get("MENU_TO_PAGE");
            if (menuToPage != null && !TextUtils.isEmpty(menuToPage.getParamValue()) && menuToPage.isActive()) {
                setValue("MENU_TO_PAGE", JsonUtil.toJson(menuToPage.getParamValue()));
            }

            //乐高配配置，当sharePopupItems为空的时候，默认使用本地的数据，非空的时候，使用乐高的配置，不走灰度
            ConfigData sharePopupItems = configs.get("SHARE_POPUP_ITEMS");
            if (sharePopupItems != null && !TextUtils.isEmpty(sharePopupItems.getParamValue()) && sharePopupItems.isActive()) {
                setValue("SHARE_POPUP_ITEMS", JsonUtil.toJson(sharePopupItems.getParamValue()));
            }

            //乐高配配置，顶部气泡提示文案
            ConfigData tipStyleUnion = configs.get("TIP_STYLE_UNION");
            // TIP_STYLE_UNION is not cleared earlier, so when its entry turns inactive the
            // previously stored value stays. COMM_CAIDOU_EXPLAIN and COMM_CAIDOU_ACTIVITIES below
            // behave the same way.
            if (tipStyleUnion != null && !TextUtils.isEmpty(tipStyleUnion.getParamValue()) && tipStyleUnion.isActive()) {
                setValue("TIP_STYLE_UNION", JsonUtil.toJson(tipStyleUnion.getParamValue()));
            }

            //自动轮播相关配置
            ConfigData autoPlayMap = configs.get("AUTO_PLAY_MAP");
            if (autoPlayMap != null && !TextUtils.isEmpty(autoPlayMap.getParamValue()) && autoPlayMap.isActive()) {
                setValue("AUTO_PLAY_MAP", JsonUtil.toJson(autoPlayMap.getParamValue()));
            }
            //会员尊享弹框文案配置
            ConfigData vipTip = configs.get("VIP_TIP");
            if (vipTip != null && !TextUtils.isEmpty(vipTip.getParamValue()) && vipTip.isActive()) {
                setValue("VIP_TIP", JsonUtil.toJson(vipTip.getParamValue()));
            }
            //SCHEME跳转配置
            ConfigData showH5 = configs.get("SHOW_H5");
            if (showH5 != null && !TextUtils.isEmpty(showH5.getParamValue()) && showH5.isActive()) {
                setValue("SHOW_H5", JsonUtil.toJson(showH5.getParamValue()));
            }

            //领彩豆弹框数数配置
            ConfigData commCaidouExplain = configs.get("COMM_CAIDOU_EXPLAIN");
            // Stored JSON-encoded. With no earlier reset, an inactive entry leaves the last saved
            // value in place.
            if (commCaidouExplain != null && !TextUtils.isEmpty(commCaidouExplain.getParamValue()) && commCaidouExplain.isActive()) {
                setValue("COMM_CAIDOU_EXPLAIN", JsonUtil.toJson(commCaidouExplain.getParamValue()));
            }
            //领彩豆活动配置
            ConfigData commCaidouActivities = configs.get("COMM_CAIDOU_ACTIVITIES");
            if (commCaidouActivities != null && !TextUtils.isEmpty(commCaidouActivities.getParamValue()) && commCaidouActivities.isActive()) {
                setValue("COMM_CAIDOU_ACTIVITIES", JsonUtil.toJson(commCaidouActivities.getParamValue()));
            }

            //引导开通气泡提示数据结构
            ConfigData guideOrderHintConfig = configs.get("GUIDE_ORDER_HINT_CONFIG");
            if (guideOrderHintConfig != null && !TextUtils.isEmpty(guideOrderHintConfig.getParamValue()) && guideOrderHintConfig.isActive()) {
                setValue("GUIDE_ORDER_HINT_CONFIG", JsonUtil.toJson(guideOrderHintConfig.getParamValue()));
            }

            //乐高配配置，青少年大详情, 当teenagerDetailpageMap为空的时候，默认使用本地的数据，非空的时候，使用乐高的配置，不走灰度
            ConfigData teenagerDetailpageMapConfig = configs.get("TEENAGER_DETAILPAGE_MAP");
            if (teenagerDetailpageMapConfig != null && !TextUtils.isEmpty(teenagerDetailpageMapConfig.getParamValue()) && teenagerDetailpageMapConfig.isActive()) {
                setValue("TEENAGER_DETAILPAGE_MAP", JsonUtil.toJson(teenagerDetailpageMapConfig.getParamValue()));
            }
            //乐高配配置，短信跳转文案
            ConfigData commTeenmodeSms = configs.get("COMM_TEENMODE_SMS");
            if (commTeenmodeSms != null && !TextUtils.isEmpty(commTeenmodeSms.getParamValue()) && commTeenmodeSms.isActive()) {
                setValue("COMM_TEENMODE_SMS", JsonUtil.toJson(commTeenmodeSms.getParamValue()));
            }

            //乐高配配置，当VIDEO_INFO_CACHE_POLICY为空的时候，默认使用本地的数据，非空的时候，使用乐高的配置，不走灰度
            ConfigData VIDEO_INFO_CACHE_POLICYConfig = configs.get("VIDEO_INFO_CACHE_POLICY");
            // Each cache-policy key has its own try, so a failure on one is logged and the
            // remaining policies are still staged.
            if (VIDEO_INFO_CACHE_POLICYConfig != null && !TextUtils.isEmpty(VIDEO_INFO_CACHE_POLICYConfig.getParamValue()) && VIDEO_INFO_CACHE_POLICYConfig.isActive()) {
                try {
                    if (!TextUtils.isEmpty(VIDEO_INFO_CACHE_POLICYConfig.getParamValue())) {
                        setValue("VIDEO_INFO_CACHE_POLICY", JsonUtil.toJson(VIDEO_INFO_CACHE_POLICYConfig.getParamValue()));
                    }
                } catch (Exception e) {
                    LogUtil.i("Failed to parse VIDEO_INFO_CACHE_POLICY with value:" + VIDEO_INFO_CACHE_POLICYConfig.getParamValue(), e);
                }
            }

            //乐高配配置，当GSLB_CACHE_POLICYConfig为空的时候，默认使用本地的数据，非空的时候，使用乐高的配置，不走灰度
            ConfigData GSLB_CACHE_POLICYConfig = configs.get("GSLB_CACHE_POLICY");
            if (GSLB_CACHE_POLICYConfig != null && !TextUtils.isEmpty(GSLB_CACHE_POLICYConfig.getParamValue()) && GSLB_CACHE_POLICYConfig.isActive()) {
                try {
                    if (!TextUtils.isEmpty(GSLB_CACHE_POLICYConfig.getParamValue())) {
                        setValue("GSLB_CACHE_POLICY", JsonUtil.toJson(GSLB_CACHE_POLICYConfig.getParamValue()));
                    }
                } catch (Exception e) {
                    LogUtil.i("Failed to parse GSLB_CACHE_POLICY with value:" + GSLB_CACHE_POLICYConfig.getParamValue(), e);
                }
            }

            //乐高配配置，当M3U8_CACHE_POLICYConfig为空的时候，默认使用本地的数据，非空的时候，使用乐高的配置，不走灰度
            ConfigData M3U8_CACHE_POLICYConfig = configs.get("M3U8_CACHE_POLICY");
            if (M3U8_CACHE_POLICYConfig != null && !TextUtils.isEmpty(M3U8_CACHE_POLICYConfig.getParamValue()) && M3U8_CACHE_POLICYConfig.isActive()) {
                try {
                    if (!TextUtils.isEmpty(M3U8_CACHE_POLICYConfig.getParamValue())) {
                        setValue("M3U8_CACHE_POLICY", JsonUtil.toJson(M3U8_CACHE_POLICYConfig.getParamValue()));
                    }
                } catch (Exception e) {
                    LogUtil.i("Failed to parse M3U8_CACHE_POLICY with value:" + M3U8_CACHE_POLICYConfig.getParamValue(), e);
                }
            }

            //乐高配配置，当TS_CACHE_POLICYConfig为空的时候，默认使用本地的数据，非空的时候，使用乐高的配置，不走灰度
            ConfigData TS_CACHE_POLICYConfig = configs.get("TS_CACHE_POLICY");
            if (TS_CACHE_POLICYConfig != null && !TextUtils.isEmpty(TS_CACHE_POLICYConfig.getParamValue()) && TS_CACHE_POLICYConfig.isActive()) {
                try {
                    if (!TextUtils.isEmpty(TS_CACHE_POLICYConfig.getParamValue())) {
                        setValue("TS_CACHE_POLICY", JsonUtil.toJson(TS_CACHE_POLICYConfig.getParamValue()));
                    }
                } catch (Exception e) {
                    LogUtil.i("Failed to parse M3U8_CACHE_POLICY with value:" + TS_CACHE_POLICYConfig.getParamValue(), e);
                }
            }

            //乐高配配置，当BASIC_DATA_CACHE_POLICYConfig为空的时候，默认使用本地的数据，非空的时候，使用乐高的配置，不走灰度
            ConfigData BASIC_DATA_CACHE_POLICYConfig = configs.get("BASIC_DATA_CACHE_POLICY");
            if (BASIC_DATA_CACHE_POLICYConfig != null && !TextUtils.isEmpty(BASIC_DATA_CACHE_POLICYConfig.getParamValue()) && BASIC_DATA_CACHE_POLICYConfig.isActive()) {
                try {
                    if (!TextUtils.isEmpty(BASIC_DATA_CACHE_POLICYConfig.getParamValue())) {
                        setValue("BASIC_DATA_CACHE_POLICY", JsonUtil.toJson(BASIC_DATA_CACHE_POLICYConfig.getParamValue()));
                    }
                } catch (Exception e) {
                    LogUtil.i("Failed to parse BASIC_DATA_CACHE_POLICY with value:" + BASIC_DATA_CACHE_POLICYConfig.getParamValue(), e);
                }
            }

            //乐高配配置，当VIDEO_CACHE_LOG_POLICYConfig为空的时候，默认使用本地的数据，非空的时候，使用乐高的配置，不走灰度
            ConfigData VIDEO_CACHE_LOG_POLICYConfig = configs.get("VIDEO_CACHE_LOG_POLICY");
            if (VIDEO_CACHE_LOG_POLICYConfig != null && !TextUtils.isEmpty(VIDEO_CACHE_LOG_POLICYConfig.getParamValue()) && VIDEO_CACHE_LOG_POLICYConfig.isActive()) {
                try {
                    if (!TextUtils.isEmpty(VIDEO_CACHE_LOG_POLICYConfig.getParamValue())) {
                        setValue("VIDEO_CACHE_LOG_POLICY", JsonUtil.toJson(VIDEO_CACHE_LOG_POLICYConfig.getParamValue()));
                    }
                } catch (Exception e) {
                    LogUtil.i("Failed to parse VIDEO_CACHE_LOG_POLICY with value:" + VIDEO_CACHE_LOG_POLICYConfig.getParamValue(), e);
                }
            }

            //乐高配配置，当VIDEO_CACHE_QUEUE_POLICYConfig为空的时候，默认使用本地的数据，非空的时候，使用乐高的配置，不走灰度
            ConfigData VIDEO_CACHE_QUEUE_POLICYConfig = configs.get("VIDEO_CACHE_QUEUE_POLICY");
            if (VIDEO_CACHE_QUEUE_POLICYConfig != null && !TextUtils.isEmpty(VIDEO_CACHE_QUEUE_POLICYConfig.getParamValue()) && VIDEO_CACHE_QUEUE_POLICYConfig.isActive()) {
                try {
                    if (!TextUtils.isEmpty(VIDEO_CACHE_QUEUE_POLICYConfig.getParamValue())) {
                        setValue("VIDEO_CACHE_QUEUE_POLICY", JsonUtil.toJson(VIDEO_CACHE_QUEUE_POLICYConfig.getParamValue()));
                    }
                } catch (Exception e) {
                    LogUtil.i("Failed to parse VIDEO_CACHE_QUEUE_POLICY with value:" + VIDEO_CACHE_QUEUE_POLICYConfig.getParamValue(), e);
                }
            }

            //回看时移可配置参数
            ConfigData TIMESHIFT_DURATIONConfig = configs.get("TIMESHIFT_DURATION");
            if (TIMESHIFT_DURATIONConfig != null && !TextUtils.isEmpty(TIMESHIFT_DURATIONConfig.getParamValue()) && TIMESHIFT_DURATIONConfig.isActive()) {
                try {
                    if (!TextUtils.isEmpty(TIMESHIFT_DURATIONConfig.getParamValue())) {
                        setValue("TIMESHIFT_DURATION", JsonUtil.toJson(TIMESHIFT_DURATIONConfig.getParamValue()));
                    }
                } catch (Exception e) {
                    LogUtil.i("Failed to parse TIMESHIFT_DURATION with value:" + TIMESHIFT_DURATIONConfig.getParamValue(), e);
                }
            }

            // 魔百盒投屏，二次鉴权配置
            ConfigData tvPlayFreeStrategy = configs.get("TV_PLAY_FREE_STRATEGY");
            if (tvPlayFreeStrategy != null && !TextUtils.isEmpty(tvPlayFreeStrategy.getParamValue()) && tvPlayFreeStrategy.isActive()) {
                // Copied raw. TV_PLAY_FREE_STRATEGY and the switches that follow have no earlier
                // reset, so they keep an older value when their entry becomes inactive.
                setValue("TV_PLAY_FREE_STRATEGY", tvPlayFreeStrategy.getParamValue());
            }

            // VIP信息预加载开关
            ConfigData preloadSwitch = configs.get("Preload_Switch");
            if (preloadSwitch != null && !TextUtils.isEmpty(preloadSwitch.getParamValue()) && preloadSwitch.isActive()) {
                try {
                    setValue("Preload_Switch", preloadSwitch.getParamValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 移留量，中间页查询开关
            ConfigData querySwitch = configs.get("QUERY_FLOW_NOTICE_SWITCH");
            if (querySwitch != null && !TextUtils.isEmpty(querySwitch.getParamValue()) && querySwitch.isActive()) {
                try {
                    setValue("QUERY_FLOW_NOTICE_SWITCH", querySwitch.getParamValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // mgplayer param config
            ConfigData mgplayerParam = configs.get("MGPLAYER_PARAM");
            if (mgplayerParam != null && !TextUtils.isEmpty(mgplayerParam.getParamValue()) && mgplayerParam.isActive()) {
                try {
                    setValue("MGPLAYER_PARAM", mgplayerParam.getParamValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            ConfigData personalHomePageIdData = configs.get("PERSONAL_HOME_PAGE_ID");
            if (personalHomePageIdData != null && !TextUtils.isEmpty(personalHomePageIdData.getParamValue()) && personalHomePageIdData.isActive()) {
                try {
                    if (!TextUtils.isEmpty(personalHomePageIdData.getParamValue())) {
                        // PERSONAL_HOME_PAGE_ID was cleared earlier, so it holds a value only
                        // while this entry is active and non-empty.
                        setValue("PERSONAL_HOME_PAGE_ID", personalHomePageIdData.getParamValue());
                    }
                } catch (Exception e) {
                    LogUtil.i("Failed to parse PERSONAL_HOME_PAGE_ID with value:" + personalHomePageIdData.getParamValue(), e);
                }
            }

            //WHITE_LIST_IN_SENSITIVE_DOMIN敏感域名配置项
            ConfigData whiteListInSensitiveDomin = configs.get("WHITE_LIST_IN_SENSITIVE_DOMIN");
            if (whiteListInSensitiveDomin != null && !TextUtils.isEmpty(whiteListInSensitiveDomin.getParamValue()) && whiteListInSensitiveDomin.isActive()) {
                try {
                    setValue("WHITE_LIST_IN_SENSITIVE_DOMIN", whiteListInSensitiveDomin.getParamValue());
                } catch (Exception e) {
                    LogUtil.i("Failed to parse TIMESHIFT_DURATION with value:" + whiteListInSensitiveDomin.getParamValue(), e);
                }
            }

            // 系统推送 标签开关
            ConfigData amberPushTagSwitch = configs.get("AMBER_PUSH_TAG_SWITCH");
            if (amberPushTagSwitch != null && !TextUtils.isEmpty(amberPushTagSwitch.getParamValue()) && amberPushTagSwitch.isActive()) {
                try {
                    setValue("AMBER_PUSH_TAG_SWITCH", amberPushTagSwitch.getParamValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //处理熔断
            ConfigData processNoseFuseConfig = configs.get("PROCESS_NODE_FUSE_CONFIG");
            if (processNoseFuseConfig != null && !TextUtils.isEmpty(processNoseFuseConfig.getParamValue()) && processNoseFuseConfig.isActive()) {
                try {
                    setValue("PROCESS_NODE_FUSE_CONFIG", processNoseFuseConfig.getParamValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //本地js播放地址开关
            ConfigData localPlayurlJs = configs.get("LOCAl_PLAYURL_JS");
            if (localPlayurlJs != null && !TextUtils.isEmpty(localPlayurlJs.getParamValue()) && localPlayurlJs.isActive()) {
                // The key LOCAl_PLAYURL_JS contains a lowercase l, and the entry and its readers
                // must match that exact spelling.
                setValue("LOCAl_PLAYURL_JS", localPlayurlJs.getParamValue());
            }

            //IConfigCenterService :: LegoConfig ::start
            updateConfigBeans("LEGO_DATA_SERVICE_CONFIG", configs);
            // Each key in this list goes through updateConfigBeans. It is copied raw under its own
            // name when present, active and non-empty, and otherwise left untouched. Adding a key
            // here is enough to have it staged.
            updateConfigBeans("NO_LIMIT_CHANNEL", configs);
            updateConfigBeans("MULTIMATCH_ONESCREEN_SWITCH", configs);
            updateConfigBeans("NETWORK_FRAMEWORK_CONFIG", configs);
            updateConfigBeans("DNS_CACHE_SWITCH", configs);
            updateConfigBeans("PAGE_DATA_PROVIDER_V2", configs);
            updateConfigBeans("NETWORK_STAGE_STATISTICS", configs);
            updateConfigBeans("NETWORK_NO_CACHE", configs);
            updateConfigBeans("DNS_TIMEOUT_SWITCH", configs);
            updateConfigBeans("ELE_BUS_CONF", configs);
            updateConfigBeans("WC_GUESS_SWITCH", configs);
            updateConfigBeans("BLACK_AND_WHITE_FILTER", configs);
            updateConfigBeans("LIVE_INTERACTION_ERROR_SHOW", configs);
            updateConfigBeans("CUVAHDR_FEATURECONTROL", configs);
            updateConfigBeans("MGPLAYER_CONFIG_TEMPLATE", configs);

            //IConfigCenterService :: LegoConfig ::end

        } catch (Exception e) {
            // An exception that escapes the per-key tries lands here and ends the parse. Keys
            // staged before it keep their staged values, and callers still save and notify.
            e.printStackTrace();
        }
    }

    /**
     * Shared helper for the generic keys, where the entry name doubles as the staged parameter
     * name. The inner try guards only this key, so one failure does not stop the caller's list. A
     * null map would throw at get, but parseConfig has already returned for null.
     */
    private void updateConfigBeans(String key, Map<String, ConfigData> configs) {
        ConfigData data = configs.get(key);
        if (data != null && !TextUtils.isEmpty(data.getParamValue()) && data.isActive()) {
            try {
                if (!TextUtils.isEmpty(data.getParamValue())) {
                    setValue(key, data.getParamValue());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 对外提供的方法
     */
    public static boolean openAutoPip() {
        // Returns false at once when ChannelUtil.isPCTreasure() is true. Otherwise the global
        // AUTO_PIP_ENABLE_SWITCH from the config center must be on; it counts as on when the
        // service cannot be obtained. Finally the platform must be Android 10 (API 29, Q) or
        // later. For example, switch on with SDK 28 gives false, and switch on with SDK 30 gives
        // true.
        if (ChannelUtil.isPCTreasure()) {
            return false;
        }
        boolean openTotalSwitch = true;
        IConfigCenterService iConfigCenterService = ArouterServiceManager.provide(IConfigCenterService.class);
        if (iConfigCenterService != null) {
            // The returned boolean replaces the default true, so the service decides what an unset
            // switch reads as.
            openTotalSwitch = iConfigCenterService.getConfigurationBoolean(
                    ConfigCenterModule.MODULE_GLOBAL, BaseSharedPreferenceHolder.PlayerKey.AUTO_PIP_ENABLE_SWITCH);
        }
        Log.e("PipService", "应用管理平台 总开关 " + openTotalSwitch);
        // 应用管理平台 总开关
        if (!openTotalSwitch) {
            return false;
        }
        boolean sdkSupport = true;
        // Build.VERSION_CODES.Q is API 29; any lower SDK reports no support.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            sdkSupport = true;
        } else {
            sdkSupport = false;
        }
        Log.e("PipService", "应用管理平台 sdk版本支持 " + sdkSupport);
        return sdkSupport;
    }

    /**
     * Reads from the same module setValue writes to, returning "" when the service cannot be
     * obtained.
     */
    private String getValue(String param) {
        IConfigCenterService iConfigCenterService = ArouterServiceManager.provide(IConfigCenterService.class);
        return iConfigCenterService != null ?
                iConfigCenterService.getConfigurationString(MODULE, param) : "";
    }

    /**
     * Stages a value through putUserValueManualSave under MODULE. The load paths call a save
     * helper after parseConfig to persist what was staged. When the service cannot be obtained,
     * the value is dropped silently.
     */
    private void setValue(String param, String value) {
        IConfigCenterService iConfigCenterService = ArouterServiceManager.provide(IConfigCenterService.class);
        if (iConfigCenterService != null) {
            iConfigCenterService.putUserValueManualSave(MODULE, param, value);
        }
    }

    /**
     * Starts a background save of all staged values, with no completion callback.
     */
    private void setValueAsync() {
        IConfigCenterService iConfigCenterService = ArouterServiceManager.provide(IConfigCenterService.class);
        if (iConfigCenterService != null) {
            iConfigCenterService.asyncUserValueSaveAll();
        }
    }

    /**
     * Starts a background save that calls back when finished; loadFromCache uses the callback to
     * record the version marker.
     */
    private void setValueAsync(IConfigCenterService.AsyncUserValueSaveAllCallBack callback) {
        IConfigCenterService iConfigCenterService = ArouterServiceManager.provide(IConfigCenterService.class);
        if (iConfigCenterService != null) {
            iConfigCenterService.asyncUserValueSaveAll(callback);
        }
    }

    /**
     * Blocking save, used by the asset path and by onConfigLoaded on its background thread.
     */
    private void setValueSync() {
        IConfigCenterService iConfigCenterService = ArouterServiceManager.provide(IConfigCenterService.class);
        if (iConfigCenterService != null) {
            iConfigCenterService.syncUserValueSaveAll();
        }
    }

    /**
     * Success notification carrying the source code, the online flag and the parsed map. The map
     * may be null on the asset and online paths.
     */
    private void notifyBus(int source, boolean isOnline, Map<String, ConfigData> response) {
        IConfigCenterService iConfigCenterService = ArouterServiceManager.provide(IConfigCenterService.class);
        if (iConfigCenterService != null) {
            iConfigCenterService.legaoInitParseFinish(source, isOnline, response);
        }
    }

    /**
     * Failure notification. The message is a JSON-encoded ErrorResponse for network errors and ""
     * for an asset parse failure.
     */
    private void notifyBusError(int source, boolean isOnline, String errorMsgWithJson) {
        IConfigCenterService iConfigCenterService = ArouterServiceManager.provide(IConfigCenterService.class);
        if (iConfigCenterService != null) {
            iConfigCenterService.legaoInitParseFinishFail(source, isOnline, errorMsgWithJson);
        }

    }
}
