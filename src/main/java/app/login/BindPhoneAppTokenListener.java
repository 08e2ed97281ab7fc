/*
 * Forwards a token result to the bind-phone activity's token listener and finishes the activity,
 * only when its intent-from value equals "APP" and the listener is non-null; otherwise nothing
 * happens.
 */
package app.login;

import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.homesdk.HomeThirdBindPhoneActivity;

import org.json.JSONObject;

public final class BindPhoneAppTokenListener
        implements TokenListener {
    private HomeThirdBindPhoneActivity activity;

    public BindPhoneAppTokenListener(HomeThirdBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetTokenComplete(JSONObject authToken) {
        if (("APP".equals(HomeThirdBindPhoneActivity.getIntentFrom(activity)))
                && (HomeThirdBindPhoneActivity.getTokenListener(activity) != null)) {
            // Resources are released first, so the external listener runs after cleanup and finish
            // comes last.
            activity.releaseResources();
            HomeThirdBindPhoneActivity.getTokenListener(activity).onGetTokenComplete(authToken);
            activity.finish();
        }
    }
}
