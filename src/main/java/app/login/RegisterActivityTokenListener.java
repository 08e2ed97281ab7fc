package app.login;

import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.homesdk.HomeRegisterActivity;

import org.json.JSONObject;

/**
 * Token listener for HomeRegisterActivity that forwards the result to the activity
 * unless the session was cancelled.
 */
public final class RegisterActivityTokenListener implements TokenListener {

    private HomeRegisterActivity activity;

    public RegisterActivityTokenListener(HomeRegisterActivity activity) { this.activity = activity; }

    @Override
    public final void onGetTokenComplete(JSONObject json) {
        // Progress is hidden before the cancel check, so it closes even when the result is
        // ignored.
        activity.dismissLoading();
        // The cancel listeners set this flag. A cancelled session drops the late result here.
        if (SdkConfig.getInstance().loginCanceled) {
            return;
        }
        HomeRegisterActivity.handleTokenResponse(activity, json);
    }
}
