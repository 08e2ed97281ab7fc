/*
 * Handles the result of an SMS code request for the second bind-phone activity. Failures go to the
 * activity's message handler as message 19, with the result code in arg1 and a text in obj. On
 * success it sends empty message 24 and starts a timer that runs the activity's CountdownTask at
 * once and then every second.
 */
package app.login;

import android.os.Message;
import android.text.TextUtils;

import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.homesdk.HomeThirdBindPhoneActivity2;

import java.util.Timer;

import org.json.JSONObject;

public final class SmsCodeTokenListener
        implements TokenListener {
    private HomeThirdBindPhoneActivity2 activity;

    public SmsCodeTokenListener(HomeThirdBindPhoneActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetTokenComplete(JSONObject authToken) {
        // A null response sends a fixed failure text, with arg1 left at 0.
        if (authToken == null) {
            final Message msg = Message.obtain();
            msg.what = 19;
            msg.obj = new String("获取短信验证码失败");
            if (HomeThirdBindPhoneActivity2.getMessageHandler(activity) != null)
                HomeThirdBindPhoneActivity2.getMessageHandler(activity).sendMessage(msg);
            return;
        }
        // A missing resultCode defaults to -1 and is treated as failure; only 102000 counts as
        // success.
        int resultCode = authToken.optInt("resultCode", -1);
        if (102000 != resultCode) {
            final Message msg = Message.obtain();
            msg.what = 19;
            msg.arg1 = resultCode;
            String message;
            // For 103510, obj carries the response's smsCode field instead of an error text, while
            // arg1 still holds the code.
            if (103510 == resultCode) {
                msg.obj = authToken.optString("smsCode");
            } else {
                // Otherwise the activity's mapped text is used, falling back to the response's
                // resultString when that text is empty.
                message = HomeThirdBindPhoneActivity2.getMessageForCode(resultCode);
                if (TextUtils.isEmpty(message)) {
                    msg.obj = authToken.optString("resultString");
                } else {
                    msg.obj = message;
                }
            }
            if (HomeThirdBindPhoneActivity2.getMessageHandler(activity) != null)
                HomeThirdBindPhoneActivity2.getMessageHandler(activity).sendMessage(msg);
            return;
        }
        // The handler message is skipped when there is no handler, but the countdown below still
        // starts.
        if (HomeThirdBindPhoneActivity2.getMessageHandler(activity) != null)
            HomeThirdBindPhoneActivity2.getMessageHandler(activity).sendEmptyMessage(24);
        // Timer(true) runs on a daemon thread, so it does not keep the process alive. The activity
        // holds the timer from here, and its tasks run on the timer thread, not the UI thread.
        HomeThirdBindPhoneActivity2.setTimer(activity, new Timer(true));
        // A delay of 0 fires the first tick immediately, then every 1000 ms until the timer is
        // cancelled.
        HomeThirdBindPhoneActivity2.getTimer(activity).schedule(new HomeThirdBindPhoneActivity2.CountdownTask(activity), 0L, 1000L);
    }
}
