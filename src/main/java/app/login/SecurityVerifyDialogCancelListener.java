package app.login;

import android.content.DialogInterface;

import com.cmcc.migusso.sdk.homesdk.HomeSecurityVerifyActivity;

/**
 * Cancel listener for a security-verify dialog; marks the session as cancelled and cancels the pending login.
 */
public final class SecurityVerifyDialogCancelListener implements DialogInterface.OnCancelListener {

    private HomeSecurityVerifyActivity activity;

    public SecurityVerifyDialogCancelListener(HomeSecurityVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface inter) {
        // The session is marked cancelled first, then the login is cancelled. This listener posts
        // no message to the handler.
        SdkConfig.getInstance().loginCanceled = true;
        HomeSecurityVerifyActivity.getTokenProcess(activity).loginCancel(true);
    }
}
