/*
 * Handles the SMS code reply for the registration activity. A null reply, or a resultCode other
 * than 102000, posts message 19 with a text to the activity's handler. A resultCode of 102000
 * posts message 24 and starts the countdown. The handler is null-checked before every send.
 */
package app.login;

import android.os.Message;
import android.text.TextUtils;

import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.homesdk.HomeRegisterActivity;

import java.util.Timer;

import org.json.JSONObject;

public final class RegisterSmsCodeListener implements TokenListener {
    private HomeRegisterActivity activity;

    public RegisterSmsCodeListener(HomeRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetTokenComplete(JSONObject jSONObject) {
        if (jSONObject == null) {
            Message message = Message.obtain();
            message.what = 19;
            message.obj = new String("获取短信验证码失败");
            if (HomeRegisterActivity.getHandler(this.activity) != null) {
                HomeRegisterActivity.getHandler(this.activity).sendMessage(message);
            }
            return;
        }
        int resultCode = jSONObject.optInt("resultCode", -1);
        if (102000 != resultCode) {
            Message message = Message.obtain();
            message.what = 19;
            message.arg1 = resultCode;
            // Code 103510 puts the reply's smsCode field into the message. Other failures use
            // getErrorMessage, or resultString when that returns empty.
            if (103510 == resultCode) {
                message.obj = jSONObject.optString("smsCode");
            } else {
                String errorMessage = HomeRegisterActivity.getErrorMessage(resultCode);
                if (TextUtils.isEmpty(errorMessage)) {
                    message.obj = jSONObject.optString("resultString");
                } else {
                    message.obj = errorMessage;
                }
            }
            if (HomeRegisterActivity.getHandler(this.activity) != null) {
                HomeRegisterActivity.getHandler(this.activity).sendMessage(message);
            }
            return;
        }
        if (HomeRegisterActivity.getHandler(this.activity) != null) {
            HomeRegisterActivity.getHandler(this.activity).sendEmptyMessage(24);
        }
        // The new daemon Timer is stored on the activity first. CountdownTask then runs at once
        // and every 1000 ms after that.
        HomeRegisterActivity.setCountdownTimer(this.activity, new Timer(true));
        HomeRegisterActivity.getCountdownTimer(this.activity).schedule(new HomeRegisterActivity.CountdownTask(this.activity), 0L, 1000L);
    }
}
