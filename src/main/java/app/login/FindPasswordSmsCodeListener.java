/*
 * Handles the reply to an SMS validation-code request from the find-password activity. Any failure
 * posts message 19 to the activity's handler; failures are a null reply or a resultCode other than
 * 102000. Success posts message 24 and starts a countdown that ticks once per second on a new
 * daemon Timer stored in the activity.
 */
package app.login;

import android.os.Message;
import android.text.TextUtils;

import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.homesdk.HomeFindPasswordActivity;

import java.util.Timer;

import org.json.JSONObject;

public final class FindPasswordSmsCodeListener implements TokenListener {
    private HomeFindPasswordActivity activity;

    public FindPasswordSmsCodeListener(HomeFindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetTokenComplete(JSONObject jSONObject) {
        if (jSONObject == null) {
            Message message = Message.obtain();
            message.what = 19;
            message.obj = new String("获取短信验证码失败");
            if (HomeFindPasswordActivity.getMessageHandler(this.activity) != null) {
                HomeFindPasswordActivity.getMessageHandler(this.activity).sendMessage(message);
            }
            return;
        }
        int resultCode = jSONObject.optInt("resultCode", -1);
        if (102000 != resultCode) {
            Message message = Message.obtain();
            message.what = 19;
            message.arg1 = resultCode;
            // For 103510 the message text is the reply's smsCode field rather than an error text.
            // Every other failure code uses getErrorMessage, and falls back to resultString when
            // that returns empty.
            if (103510 == resultCode) {
                message.obj = jSONObject.optString("smsCode");
            } else {
                String errorMessage = HomeFindPasswordActivity.getErrorMessage(resultCode);
                if (TextUtils.isEmpty(errorMessage)) {
                    message.obj = jSONObject.optString("resultString");
                } else {
                    message.obj = errorMessage;
                }
            }
            if (HomeFindPasswordActivity.getMessageHandler(this.activity) != null) {
                HomeFindPasswordActivity.getMessageHandler(this.activity).sendMessage(message);
            }
            return;
        }
        if (HomeFindPasswordActivity.getMessageHandler(this.activity) != null) {
            HomeFindPasswordActivity.getMessageHandler(this.activity).sendEmptyMessage(24);
        }
        // The fresh daemon Timer is stored on the activity before scheduling, and the getter then
        // reads it back. The countdown task runs at once with a 0 ms delay and then every 1000 ms
        // on a daemon thread.
        HomeFindPasswordActivity.setCountdownTimer(this.activity, new Timer(true));
        HomeFindPasswordActivity.getCountdownTimer(this.activity).schedule(new HomeFindPasswordActivity.CountdownTask(HomeFindPasswordActivity.getResultContext(this.activity)), 0L, 1000L);
    }
}
