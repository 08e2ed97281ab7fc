/*
 * Turns the response to the security-verify screen's SMS-code request into messages on the
 * activity's result handler. A null response or a resultCode other than 102000 posts what 19, with
 * a text in obj and the code in arg1. Success posts 23 and starts a countdown timer that ticks
 * once a second.
 */
package app.login;

import android.os.Message;
import android.text.TextUtils;

import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.homesdk.HomeSecurityVerifyActivity;

import java.util.Timer;

import org.json.JSONObject;

/**
 * Listener for the SMS-code request of the security-verify screen.
 *
 * Failures are posted to the activity's handler; on success a success message is posted
 * and a countdown timer ticking every second is started.
 */
public final class SecurityVerifyTokenListener implements TokenListener {

    /**
     * Package-visible so SecurityVerifyCountdownTask can reach the activity through this listener.
     */
    final HomeSecurityVerifyActivity activity;

    public SecurityVerifyTokenListener(HomeSecurityVerifyActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void onGetTokenComplete(JSONObject json) {
        if (json == null) {
            Message msg = Message.obtain();
            msg.what = 19;
            // arg1 stays 0 on this path, so the handler gets no result code for a null response.
            msg.obj = new String("获取短信验证码失败");
            if (HomeSecurityVerifyActivity.getResultHandler(activity) != null) {
                HomeSecurityVerifyActivity.getResultHandler(activity).sendMessage(msg);
            }
            return;
        }
        // A missing resultCode reads as -1 and is handled as a failure, with arg1 set to -1.
        int errCode = json.optInt("resultCode", -1);
        if (errCode != 102000) {
            Message msg = Message.obtain();
            msg.what = 19;
            msg.arg1 = errCode;
            // For 103510, obj carries the response's smsCode field instead of an error text. Other
            // codes use the mapped message, or resultString when that message is empty.
            if (errCode == 103510) {
                msg.obj = json.optString("smsCode");
            } else {
                String errorMessage = HomeSecurityVerifyActivity.getErrorMessage(errCode);
                if (!TextUtils.isEmpty(errorMessage)) {
                    msg.obj = errorMessage;
                } else {
                    msg.obj = json.optString("resultString");
                }
            }

            if (HomeSecurityVerifyActivity.getResultHandler(activity) != null) {
                HomeSecurityVerifyActivity.getResultHandler(activity).sendMessage(msg);
            }
            return;
        }
        if (HomeSecurityVerifyActivity.getResultHandler(activity) != null) {
            HomeSecurityVerifyActivity.getResultHandler(activity).sendEmptyMessage(23);
        }
        // Daemon timer, so it does not keep the process alive. The first tick runs at once, then
        // one runs every 1000 ms.
        HomeSecurityVerifyActivity.setCountDownTimer(activity, new Timer(true));
        HomeSecurityVerifyActivity.getCountDownTimer(activity).schedule(new SecurityVerifyCountdownTask(this), 0L, 1000L);
    }
}
