/*
 * Forwards a token result to the token listener held by the second bind-phone activity and then
 * finishes that activity, but only when the activity's intent-from value equals "APP" and that
 * listener is non-null; in every other case the result is dropped and the activity stays open.
 */
package app.login;

import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.homesdk.HomeThirdBindPhoneActivity2;

import org.json.JSONObject;

public final class AppLoginTokenListener
        implements TokenListener {
    private HomeThirdBindPhoneActivity2 activity;

    public AppLoginTokenListener(HomeThirdBindPhoneActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetTokenComplete(JSONObject authToken) {
        if (("APP".equals(HomeThirdBindPhoneActivity2.getIntentFrom(activity)))
                && (HomeThirdBindPhoneActivity2.getTokenListener(activity) != null)) {
            HomeThirdBindPhoneActivity2.getTokenListener(activity).onGetTokenComplete(authToken);
            activity.finish();
        }
    }
}
