/*
 * Turns the response to the third-party bind-phone screen's SMS-code request into messages on the
 * activity's handler, after hiding the loading indicator. A null response or a resultCode other
 * than 102000 posts what 19, with a text in obj and the code in arg1. Success posts 24 and runs
 * the activity's CountdownTask on a timer that ticks once a second.
 */
package app.login;

import android.os.Message;
import android.text.TextUtils;

import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.homesdk.HomeThirdBindPhoneActivity;

import java.util.Timer;

import org.json.JSONObject;

/**
 * Listener for the SMS-code request of the third-party bind-phone screen.
 *
 * Failures are posted to the activity's handler; on success a success message is posted
 * and a countdown timer ticking every second is started.
 */
public final class ThirdBindPhoneTokenListener implements TokenListener {

    private HomeThirdBindPhoneActivity activity;

    public ThirdBindPhoneTokenListener(HomeThirdBindPhoneActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void onGetTokenComplete(JSONObject json) {
        // Runs before any branch, so the loading indicator closes on every outcome, including the
        // null and failure paths.
        activity.dismissLoading();
        if (json == null) {
            Message msg = Message.obtain();
            msg.what = 19;
            msg.obj = new String("获取短信验证码失败");
            if (HomeThirdBindPhoneActivity.getHandler(activity) != null) {
                HomeThirdBindPhoneActivity.getHandler(activity).sendMessage(msg);
            }
            return;
        }
        // A missing or non-numeric resultCode reads as -1 and falls into the failure branch.
        int errCode = json.optInt("resultCode", -1);
        if (errCode != 102000) {
            Message msg = Message.obtain();
            msg.what = 19;
            msg.arg1 = errCode;
            // For 103510, obj holds the response's smsCode. Other codes get the mapped text, or
            // resultString when that text is empty.
            if (errCode == 103510) {
                msg.obj = json.optString("smsCode");
            } else {
                String message = HomeThirdBindPhoneActivity.getErrorMessage(errCode);
                if (!TextUtils.isEmpty(message)) {
                    msg.obj = message;
                } else {
                    msg.obj = json.optString("resultString");
                }
            }

            if (HomeThirdBindPhoneActivity.getHandler(activity) != null) {
                HomeThirdBindPhoneActivity.getHandler(activity).sendMessage(msg);
            }
            return;
        }
        if (HomeThirdBindPhoneActivity.getHandler(activity) != null) {
            HomeThirdBindPhoneActivity.getHandler(activity).sendEmptyMessage(24);
        }
        // Daemon timer; the task runs at once and then every 1000 ms.
        HomeThirdBindPhoneActivity.setTimer(activity, new Timer(true));
        HomeThirdBindPhoneActivity.getTimer(activity).schedule(new HomeThirdBindPhoneActivity.CountdownTask(activity), 0L, 1000L);
    }
}
