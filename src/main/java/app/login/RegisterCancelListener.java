package app.login;

import android.content.DialogInterface;
import android.os.Message;

import com.cmcc.migusso.sdk.homesdk.HomeRegisterActivity;

/**
 * Cancel listener for the registration progress dialog.
 *
 * Marks the session as cancelled, cancels the pending login and notifies the activity's handler.
 */
public final class RegisterCancelListener implements DialogInterface.OnCancelListener {

    private HomeRegisterActivity activity;

    public RegisterCancelListener(HomeRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The flag is raised before cancelling, so a token result that still arrives is dropped by
        // RegisterActivityTokenListener.
        SdkConfig.getInstance().loginCanceled = true;
        HomeRegisterActivity.getTokenProcess(activity).loginCancel(true);

        Message msg = Message.obtain();
        // This cancel listener also notifies the activity's handler, with message 22. The other
        // cancel listeners don't.
        msg.what = 22;

        if (HomeRegisterActivity.getHandler(activity) != null) {
            HomeRegisterActivity.getHandler(activity).sendMessage(msg);
        }
    }
}
