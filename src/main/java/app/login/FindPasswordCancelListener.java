/*
 * Runs when the find-password dialog is cancelled. It marks the shared SdkConfig singleton as
 * login-cancelled, tells the activity's token process to cancel, and then posts message 22 to the
 * activity's handler.
 */
package app.login;

import android.content.DialogInterface;
import android.os.Message;

import com.cmcc.migusso.sdk.homesdk.HomeFindPasswordActivity;

public final class FindPasswordCancelListener implements DialogInterface.OnCancelListener {
    private HomeFindPasswordActivity activity;

    public FindPasswordCancelListener(HomeFindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        SdkConfig.getInstance().loginCanceled = true;
        HomeFindPasswordActivity.getTokenProcess(this.activity).loginCancel(true);
        Message message = Message.obtain();
        message.what = 22;
        // The handler can be null, so the message goes out only when a handler exists. The cancel
        // flags above are set either way.
        if (HomeFindPasswordActivity.getMessageHandler(this.activity) != null) {
            HomeFindPasswordActivity.getMessageHandler(this.activity).sendMessage(message);
        }
    }
}
