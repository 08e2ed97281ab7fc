/*
 * Token callback that first sets whether the activity's loading indicator can be cancelled, using
 * the activity's config flag. It then hands the JSON result, null or not, straight to
 * handleTokenResult.
 */
package app.login;

import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.homesdk.HomeFindPasswordActivity;

import org.json.JSONObject;

public final class FindPasswordLoginListener implements TokenListener {
    private HomeFindPasswordActivity activity;

    public FindPasswordLoginListener(HomeFindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetTokenComplete(JSONObject jSONObject) {
        this.activity.setLoadingCancelable(HomeFindPasswordActivity.isConfigFlag(this.activity));
        HomeFindPasswordActivity.handleTokenResult(this.activity, jSONObject);
    }
}
