/*
 * Callback for the SMS code request that turns the response into UI handler messages. A null
 * response, or any result code other than 102000, posts message 19 with an error text. 102000
 * posts 21 and starts a one-second daemon timer running CountdownTask, which reads the presenter
 * through this listener.
 */
package app.login;

import android.os.Message;
import android.text.TextUtils;

import com.cmcc.migusso.sdk.auth.TokenListener;

import java.util.Timer;

import org.json.JSONObject;

final class SmsTokenListener implements TokenListener {
    final LoginController presenter;

    SmsTokenListener(LoginController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onGetTokenComplete(JSONObject json) {
        if (json == null) {
            Message uiMessage = Message.obtain();
            uiMessage.what = 19;
            uiMessage.obj = new String("获取短信验证码失败");
            if (presenter.uiHandler != null) {
                presenter.uiHandler.sendMessage(uiMessage);
            }
            return;
        }
        // A missing resultCode becomes -1 and goes down the error branch.
        int resultCode = json.optInt("resultCode", -1);
        if (resultCode == 102000) {
            if (presenter.uiHandler != null) {
                presenter.uiHandler
                        .sendEmptyMessage(21);
            }

            // 开始倒计时
            presenter.countdownTimer = new Timer(true);
            // The first tick runs at once and then every 1000 ms; the new Timer replaces whatever
            // countdownTimer held.
            presenter.countdownTimer.schedule(new CountdownTask(this), 0, 1000);
        } else {
            Message uiMessage = Message.obtain();
            uiMessage.what = 19;
            uiMessage.arg1 = resultCode;
            // For 103510 the message text is the response's smsCode field; for other codes it is
            // the presenter's text for the code, falling back to resultString when that text is
            // empty.
            if (resultCode == 103510) {
                uiMessage.obj = json.optString("smsCode");
            } else {
                String errorMessage = LoginController
                        .getErrorMessage(resultCode);
                if (!TextUtils.isEmpty(errorMessage)) {
                    uiMessage.obj = errorMessage;
                } else {
                    uiMessage.obj = json.optString("resultString");
                }
            }
            if (presenter.uiHandler != null) {
                presenter.uiHandler.sendMessage(uiMessage);
            }
        }
    }
}
