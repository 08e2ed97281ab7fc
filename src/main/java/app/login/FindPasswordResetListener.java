/*
 * Handles the reply to a password reset request and turns it into one of two handler messages plus
 * analytics. A null reply, or a resultCode other than 102000, posts message 20 with a failure
 * text. A resultCode of exactly 102000 posts message 21. Every path also sends a type "3" event
 * broadcast and records a UemUtils auth action that spans from startTime to the moment the reply
 * is handled.
 */
package app.login;

import android.os.Message;
import android.text.TextUtils;

import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.homesdk.HomeFindPasswordActivity;
import com.cmcc.migusso.ssoutil.UemUtils;

import org.json.JSONObject;

public final class FindPasswordResetListener implements TokenListener {
    private HomeFindPasswordActivity activity;
    /**
     * Start time of the request in epoch milliseconds, supplied by the caller. It is used as the
     * start of every UemUtils record made here.
     */
    private long startTime;

    public FindPasswordResetListener(HomeFindPasswordActivity activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override
    public final void onGetTokenComplete(JSONObject jSONObject) {
        // A null reply counts as a failure. Code 1 is broadcast in place of a server code, and the
        // fixed failure text serves as both the message and the auth reason.
        if (jSONObject == null) {
            Message message = Message.obtain();
            message.what = 20;
            message.obj = new String("重置密码失败");
            if (HomeFindPasswordActivity.getMessageHandler(this.activity) != null) {
                HomeFindPasswordActivity.getMessageHandler(this.activity).sendMessage(message);
            }
            UemUtils.actionAuth(HomeFindPasswordActivity.getLoginContext(this.activity), HomeFindPasswordActivity.getPhoneNumber(this.activity), this.startTime,
                    System.currentTimeMillis(), UemUtils.SMSResult.FAIL, UemUtils.ResultCode.FAIL,
                    "重置密码失败");
            SsoResultJson.sendEventBroadcast(HomeFindPasswordActivity.getRegisterContext(this.activity), "3", HomeFindPasswordActivity.getPhoneNumber(this.activity), 1,
                    "重置密码失败");
            return;
        }
        // A missing resultCode reads as -1, which takes the failure branch below. The broadcast
        // carries the server's code and resultString before any branching, so it is sent for both
        // success and failure.
        int resultCode = jSONObject.optInt("resultCode", -1);
        SsoResultJson.sendEventBroadcast(HomeFindPasswordActivity.getSmsContext(this.activity), "3", HomeFindPasswordActivity.getPhoneNumber(this.activity), resultCode, jSONObject.optString("resultString"));
        if (resultCode != 102000) {
            Message message = Message.obtain();
            message.what = 20;
            message.arg1 = resultCode;
            // A local error text for the code takes priority. When getErrorMessage returns empty,
            // the server's resultString is shown instead. Whichever text is chosen also becomes
            // the UemUtils failure reason through String.valueOf.
            String errorMessage = HomeFindPasswordActivity.getErrorMessage(resultCode);
            if (TextUtils.isEmpty(errorMessage)) {
                message.obj = jSONObject.optString("resultString");
            } else {
                message.obj = errorMessage;
            }
            if (HomeFindPasswordActivity.getMessageHandler(this.activity) != null) {
                HomeFindPasswordActivity.getMessageHandler(this.activity).sendMessage(message);
            }
            UemUtils.actionAuth(HomeFindPasswordActivity.getVerifyContext(this.activity), HomeFindPasswordActivity.getPhoneNumber(this.activity), this.startTime,
                    System.currentTimeMillis(), UemUtils.SMSResult.FAIL, UemUtils.ResultCode.FAIL,
                    String.valueOf(message.obj));
            return;
        }
        // Reached only when resultCode is exactly 102000. The handler is null-checked here as
        // well, and the auth action is still recorded as a success.
        Message message = Message.obtain();
        message.what = 21;
        if (HomeFindPasswordActivity.getMessageHandler(this.activity) != null) {
            HomeFindPasswordActivity.getMessageHandler(this.activity).sendMessage(message);
        }
        UemUtils.actionAuth(HomeFindPasswordActivity.getProtocolContext(this.activity), HomeFindPasswordActivity.getPhoneNumber(this.activity), this.startTime,
                System.currentTimeMillis(), UemUtils.SMSResult.SUCCESS, UemUtils.ResultCode.SUCCESS, "OK");
    }
}
