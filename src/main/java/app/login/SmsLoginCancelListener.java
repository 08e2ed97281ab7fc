package app.login;

import android.content.DialogInterface;

import com.cmcc.migusso.sdk.homesdk.HomeSmsLoginActivity;

/**
 * Cancel listener for an SMS-login dialog; marks the session as cancelled and cancels the pending login.
 */
public final class SmsLoginCancelListener implements DialogInterface.OnCancelListener {

    private HomeSmsLoginActivity activity;

    public SmsLoginCancelListener(HomeSmsLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Raise the shared cancel flag before cancelling the login. No message is posted to the
        // activity's handler.
        SdkConfig.getInstance().loginCanceled = true;
        HomeSmsLoginActivity.getTokenProcess(activity).loginCancel(true);
    }
}
