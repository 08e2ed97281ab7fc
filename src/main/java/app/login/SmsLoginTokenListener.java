/*
 * Turns the response to the SMS-login screen's SMS-code request into messages on the activity's
 * handler. A null response or a resultCode other than 102000 posts what 19. On success nothing is
 * posted here; a countdown timer starts, and its task posts 17 or 18 on each tick.
 */
package app.login;

import android.os.Message;
import android.text.TextUtils;

import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.homesdk.HomeSmsLoginActivity;

import java.util.Timer;

import org.json.JSONObject;

/**
 * Listener for the SMS-code request of the SMS-login screen.
 *
 * Failures are posted to the activity's handler; on success a countdown timer
 * ticking every second is started.
 */
public final class SmsLoginTokenListener implements TokenListener {

    /**
     * Package-visible so SmsLoginCountdownTask can read the activity through this listener.
     */
    final HomeSmsLoginActivity activity;

    public SmsLoginTokenListener(HomeSmsLoginActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void onGetTokenComplete(JSONObject json) {
        if (json == null) {
            Message msg = Message.obtain();
            msg.what = 19;
            msg.obj = new String("获取短信验证码失败");
            if (HomeSmsLoginActivity.getHandler(activity) != null) {
                HomeSmsLoginActivity.getHandler(activity).sendMessage(msg);
            }
            return;
        }
        // A missing or non-numeric resultCode becomes -1 and is handled as a failure, with arg1
        // set to -1.
        int errCode = json.optInt("resultCode", -1);
        if (errCode != 102000) {
            Message msg = Message.obtain();
            msg.what = 19;
            msg.arg1 = errCode;
            // 103510 puts the response's smsCode in obj. Other codes use the mapped text, or
            // resultString when that text is empty.
            if (errCode == 103510) {
                msg.obj = json.optString("smsCode");
            } else {
                String message = HomeSmsLoginActivity.getErrorMessage(errCode);
                if (!TextUtils.isEmpty(message)) {
                    msg.obj = message;
                } else {
                    msg.obj = json.optString("resultString");
                }
            }

            if (HomeSmsLoginActivity.getHandler(activity) != null) {
                HomeSmsLoginActivity.getHandler(activity).sendMessage(msg);
            }
            return;
        }
        // Daemon timer with delay 0 and period 1000 ms, so the first countdown tick is immediate.
        HomeSmsLoginActivity.setCountdownTimer(activity, new Timer(true));
        HomeSmsLoginActivity.getCountdownTimer(activity).schedule(new SmsLoginCountdownTask(this), 0L, 1000L);
    }
}
