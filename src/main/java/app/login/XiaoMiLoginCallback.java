package app.login;

import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.common.JSONCallBack;

import org.json.JSONObject;

/** The Xiaomi account's answer: with a token, asks the sign-in service whether that account is bound. */
final class XiaoMiLoginCallback implements JSONCallBack {
    private final SsoAuthApiImpl api;
    private final TokenListener listener;
    private final String appId;
    private final String appKey;
    private final String thirdType;
    private final String thirdAppId;
    private final String thirdAppKey;

    XiaoMiLoginCallback(SsoAuthApiImpl api, TokenListener listener, String appId, String appKey,
            String thirdType, String thirdAppId, String thirdAppKey) {
        this.api = api;
        this.listener = listener;
        this.appId = appId;
        this.appKey = appKey;
        this.thirdType = thirdType;
        this.thirdAppId = thirdAppId;
        this.thirdAppKey = thirdAppKey;
    }

    @Override
    public void callback(JSONObject json) {
        if (json == null || json.optInt("resultCode", -1) != 0) {
            listener.onGetTokenComplete(SsoResultJson.resultJson(102303, null));
            return;
        }
        api.queryThirdBindMessage(appId, appKey, json.optString("openId"), json.optString("accessToken"),
                thirdType, thirdAppId, thirdAppKey, listener);
    }
}
