package app.login;

import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.common.JSONCallBack;

import org.json.JSONObject;

/** The Huawei sign-in's answer {openId, authCode}: exchanges the code for the account's access token. */
final class HuaweiQueryCallback implements JSONCallBack {
    private final SsoAuthApiImpl api;
    private final TokenListener listener;
    private final String appId;
    private final String appKey;
    private final int authnType;

    HuaweiQueryCallback(SsoAuthApiImpl api, TokenListener listener, String appId, String appKey, int authnType) {
        this.api = api;
        this.listener = listener;
        this.appId = appId;
        this.appKey = appKey;
        this.authnType = authnType;
    }

    @Override
    public void callback(JSONObject json) {
        if (json == null || json.optInt("resultCode", -1) != 0) {
            listener.onGetTokenComplete(SsoResultJson.resultJson(102303, null));
            return;
        }
        // the account's openId travels on in getHuaweiAccessToken's third-party slot
        api.getHuaweiAccessToken(appId, appKey, authnType, json.optString("openId"),
                json.optString("authCode"), listener);
    }
}
