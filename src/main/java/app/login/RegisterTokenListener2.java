/*
 * Turns a registration token result into message-handler messages for the second bind-phone
 * activity: failure becomes message 20 carrying a text, and success becomes empty message 21. The
 * handler is read and null-checked before each send, so a result arriving with no handler is
 * dropped.
 */
package app.login;

import android.os.Message;
import android.text.TextUtils;

import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.homesdk.HomeThirdBindPhoneActivity2;

import org.json.JSONObject;

public final class RegisterTokenListener2
        implements TokenListener {
    private HomeThirdBindPhoneActivity2 activity;

    public RegisterTokenListener2(HomeThirdBindPhoneActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetTokenComplete(JSONObject jsonObject) {
        // A null response sends a fixed failure text, with arg1 left at 0.
        if (jsonObject == null) {
            final Message msg = Message.obtain();
            msg.what = 20;
            msg.obj = new String("抱歉，注册失败");
            if (HomeThirdBindPhoneActivity2.getMessageHandler(activity) != null)
                HomeThirdBindPhoneActivity2.getMessageHandler(activity).sendMessage(msg);
            return;
        }
        // A missing resultCode defaults to -1 and takes the failure path; only 102000 counts as
        // success.
        int resultCode = jsonObject.optInt("resultCode", -1);
        if (102000 != resultCode) {
            final Message msg = Message.obtain();
            msg.what = 20;
            msg.arg1 = resultCode;
            // The activity's text for the code wins; if it is empty, the response's resultString
            // is used, e.g. an unmapped code 103000 sends arg1 103000 with the server's string.
            String message = HomeThirdBindPhoneActivity2.getMessageForCode(resultCode);
            if (TextUtils.isEmpty(message)) {
                msg.obj = jsonObject.optString("resultString");
            } else {
                msg.obj = message;
            }
            if (HomeThirdBindPhoneActivity2.getMessageHandler(activity) != null)
                HomeThirdBindPhoneActivity2.getMessageHandler(activity).sendMessage(msg);
            return;
        }
        // Only resultCode 102000 gets here.
        if (HomeThirdBindPhoneActivity2.getMessageHandler(activity) != null)
            HomeThirdBindPhoneActivity2.getMessageHandler(activity).sendEmptyMessage(21);
    }
}
