/*
 * On dialog cancel, sets the shared SdkConfig cancel flag, tells the second bind-phone activity's
 * token process to cancel, and posts message 22 to its message handler.
 */
package app.login;

import android.content.DialogInterface;
import android.os.Message;

import com.cmcc.migusso.sdk.homesdk.HomeThirdBindPhoneActivity2;

public final class CancelLoginListener implements DialogInterface.OnCancelListener {
    private HomeThirdBindPhoneActivity2 activity;

    public CancelLoginListener(HomeThirdBindPhoneActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The flag and loginCancel are applied even when the handler is null; only the message is
        // skipped.
        SdkConfig.getInstance().loginCanceled = true;
        HomeThirdBindPhoneActivity2.getTokenProcess(activity).loginCancel(true);
        Message msg = Message.obtain();
        msg.what = 22;
        if (HomeThirdBindPhoneActivity2.getMessageHandler(activity) != null)
            HomeThirdBindPhoneActivity2.getMessageHandler(activity).sendMessage(msg);
    }
}
