package app.login;

import android.content.Intent;

import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.common.MiguUIConstants;
import com.cmcc.migusso.sdk.homesdk.HomeThirdBindPhoneActivity;
import com.cmcc.migusso.sdk.homesdk.HomeThirdBindPhoneActivity2;

import org.json.JSONObject;

/**
 * The answer to "is this third-party account bound" (commandid 27): a bound account logs in at
 * once; an unbound one opens the bind-phone screen, whose login reaches the caller's listener.
 * Any other answer goes to the caller as it is.
 */
final class ThirdBindQueryListener implements TokenListener {
    private final SsoAuthApiImpl api;
    private final TokenListener listener;
    private final String appId;
    private final String appKey;
    private final String openIdType;
    private final String accessToken;
    private final String consumerKey;
    private final String consumerSecret;

    ThirdBindQueryListener(SsoAuthApiImpl api, TokenListener listener, String appId, String appKey,
            String openIdType, String accessToken, String consumerKey, String consumerSecret) {
        this.api = api;
        this.listener = listener;
        this.appId = appId;
        this.appKey = appKey;
        this.openIdType = openIdType;
        this.accessToken = accessToken;
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }

    @Override
    public void onGetTokenComplete(JSONObject json) {
        String openId = json == null ? null : json.optString("openID", null);
        if (json == null || json.optInt("resultCode") != MiguUIConstants.CLIENT_CODE_SUCCESS || openId == null) {
            listener.onGetTokenComplete(json);
            return;
        }
        if ("1".equals(json.optString("bindmsg"))) {
            api.getAccessTokenByThirdLogin(appId, appKey, openId, openIdType, accessToken, listener,
                    consumerKey, consumerSecret);
            return;
        }
        SdkConfig.getInstance().tokenListener = listener;
        Intent intent = new Intent(api.appContext, SdkConfig.getInstance().newUiEnabled
                ? HomeThirdBindPhoneActivity.class : HomeThirdBindPhoneActivity2.class);
        intent.putExtra("openID", openId);
        intent.putExtra("openIDType", openIdType);
        intent.putExtra("accesstoken", accessToken);
        intent.putExtra("consumerkey", consumerKey);
        intent.putExtra("consumersecret", consumerSecret);
        intent.putExtra("intentfrom", "APP");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        api.appContext.startActivity(intent);
    }
}
