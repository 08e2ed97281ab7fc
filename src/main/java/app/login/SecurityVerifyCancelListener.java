package app.login;

import android.content.DialogInterface;

import com.cmcc.migusso.sdk.homesdk.HomeSecurityVerifyActivity;

/**
 * Cancel listener for a security-verify dialog; marks the session as cancelled and cancels the pending login.
 */
public final class SecurityVerifyCancelListener implements DialogInterface.OnCancelListener {

    private HomeSecurityVerifyActivity activity;

    public SecurityVerifyCancelListener(HomeSecurityVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface inter) {
        // The shared cancel flag is raised before the login is cancelled. Nothing is posted to the
        // activity's handler.
        SdkConfig.getInstance().loginCanceled = true;
        HomeSecurityVerifyActivity.getTokenProcess(activity).loginCancel(true);
    }
}
