/*
 * Handles the reply to a registration request made from the find-password activity. A null reply,
 * or a resultCode other than 102000, posts message 25 with a failure text, while 102000 posts
 * message 26. Every path sends a type "2" event broadcast and records a UemUtils auth action from
 * startTime to now. Only the success path also records a register action.
 */
package app.login;

import android.os.Message;
import android.text.TextUtils;

import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.homesdk.HomeFindPasswordActivity;
import com.cmcc.migusso.ssoutil.UemUtils;

import org.json.JSONObject;

public final class FindPasswordTokenListener implements TokenListener {
    private HomeFindPasswordActivity activity;
    /**
     * Start time of the request in epoch milliseconds, passed in by the caller. It is used as the
     * start of each UemUtils record.
     */
    private long startTime;

    public FindPasswordTokenListener(HomeFindPasswordActivity activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override
    public final void onGetTokenComplete(JSONObject jSONObject) {
        // With no reply, the same fixed failure text is used as the handler message, the auth
        // reason and the broadcast text. Code 1 is broadcast because there is no server code.
        if (jSONObject == null) {
            Message message = Message.obtain();
            message.what = 25;
            String str = new String("抱歉，注册失败");
            message.obj = str;
            if (HomeFindPasswordActivity.getMessageHandler(this.activity) != null) {
                HomeFindPasswordActivity.getMessageHandler(this.activity).sendMessage(message);
            }
            UemUtils.actionAuth(HomeFindPasswordActivity.getLoadingContext(this.activity), HomeFindPasswordActivity.getPhoneNumber(this.activity), this.startTime,
                    System.currentTimeMillis(), UemUtils.SMSResult.FAIL, UemUtils.ResultCode.FAIL, str);
            SsoResultJson.sendEventBroadcast(HomeFindPasswordActivity.getHostContext(this.activity), "2", HomeFindPasswordActivity.getPhoneNumber(this.activity), 1, str);
            return;
        }
        // A missing resultCode defaults to -1, so such a reply fails below. The broadcast goes out
        // with the raw code and resultString before branching.
        int resultCode = jSONObject.optInt("resultCode", -1);
        SsoResultJson.sendEventBroadcast(HomeFindPasswordActivity.getTipContext(this.activity), "2", HomeFindPasswordActivity.getPhoneNumber(this.activity), resultCode, jSONObject.optString("resultString"));
        if (resultCode != 102000) {
            Message message = Message.obtain();
            message.what = 25;
            message.arg1 = resultCode;
            // Prefers the local text for the code and falls back to the server's resultString when
            // that text is empty. String.valueOf then reuses the chosen text as the auth failure
            // reason.
            String errorMessage = HomeFindPasswordActivity.getErrorMessage(resultCode);
            if (TextUtils.isEmpty(errorMessage)) {
                message.obj = jSONObject.optString("resultString");
            } else {
                message.obj = errorMessage;
            }
            if (HomeFindPasswordActivity.getMessageHandler(this.activity) != null) {
                HomeFindPasswordActivity.getMessageHandler(this.activity).sendMessage(message);
            }
            UemUtils.actionAuth(HomeFindPasswordActivity.getCallContext(this.activity), HomeFindPasswordActivity.getPhoneNumber(this.activity), this.startTime,
                    System.currentTimeMillis(), UemUtils.SMSResult.FAIL, UemUtils.ResultCode.FAIL,
                    String.valueOf(message.obj));
            return;
        }
        if (HomeFindPasswordActivity.getMessageHandler(this.activity) != null) {
            HomeFindPasswordActivity.getMessageHandler(this.activity).sendEmptyMessage(26);
        }
        // now is read before the auth record is made. The register record's end time can therefore
        // be slightly earlier than the auth record's end time.
        long now = System.currentTimeMillis();
        UemUtils.actionAuth(HomeFindPasswordActivity.getDialogContext(this.activity), HomeFindPasswordActivity.getPhoneNumber(this.activity), this.startTime,
                System.currentTimeMillis(), UemUtils.SMSResult.SUCCESS, UemUtils.ResultCode.SUCCESS, "OK");
        // resultCode is always 102000 on this path, so the result argument is 0.
        UemUtils.actionRegister(HomeFindPasswordActivity.getToastContext(this.activity), HomeFindPasswordActivity.getPhoneNumber(this.activity), this.startTime, now,
                102000 == resultCode ? 0 : 1, "");
    }
}
