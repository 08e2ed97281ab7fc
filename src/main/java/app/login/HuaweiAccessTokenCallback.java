package app.login;

import com.cmcc.migusso.sdk.auth.TokenListener;

/** The Huawei access token: asks the sign-in service whether that account is bound; no token is 102303. */
final class HuaweiAccessTokenCallback implements LoginCallback {
    private final SsoAuthApiImpl api;
    private final String appId;
    private final String appKey;
    private final String openId;
    private final TokenListener listener;

    HuaweiAccessTokenCallback(SsoAuthApiImpl api, int authnType, String appId, String appKey, String openId,
            TokenListener listener) {
        this.api = api;
        this.appId = appId;
        this.appKey = appKey;
        this.openId = openId;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String accessToken) {
        api.queryThirdBindMessage(appId, appKey, openId, accessToken, "HUAWEITV", null, null, listener);
    }

    @Override
    public void onFailure(String message) {
        listener.onGetTokenComplete(SsoResultJson.resultJson(102303, message));
    }
}
