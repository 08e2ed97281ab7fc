/*
 * On dialog cancel, sets the shared SdkConfig cancel flag, tells the activity's token process to
 * cancel, and posts message 22 to the activity's handler.
 */
package app.login;

import android.content.DialogInterface;
import android.os.Message;

import com.cmcc.migusso.sdk.homesdk.HomeThirdBindPhoneActivity;

public final class BindPhoneCancelListener implements DialogInterface.OnCancelListener {
    private HomeThirdBindPhoneActivity activity;

    public BindPhoneCancelListener(HomeThirdBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The flag and loginCancel are applied even when the handler is null; only the message is
        // skipped then.
        SdkConfig.getInstance().loginCanceled = true;
        HomeThirdBindPhoneActivity.getTokenProcess(activity).loginCancel(true);
        Message msg = Message.obtain();
        msg.what = 22;
        if (HomeThirdBindPhoneActivity.getHandler(activity) != null)
            HomeThirdBindPhoneActivity.getHandler(activity).sendMessage(msg);
    }
}
