/*
 * Turns the registration token response into a handler message, an event broadcast and UEM
 * reports. A null response or a resultCode other than 102000 posts what 20 with an error text and
 * reports an auth failure. Any other response posts 21 and reports auth success plus a register
 * result. When the activity's handler is null the message is dropped, but the reports and
 * broadcasts still go out.
 */
package app.login;

import android.os.Message;
import android.text.TextUtils;

import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.homesdk.HomeRegisterActivity;
import com.cmcc.migusso.ssoutil.UemUtils;

import org.json.JSONObject;

/**
 * Handles the registration token result.
 *
 * Failures are posted to the activity's handler, reported to UEM and sent as an event
 * broadcast; success posts a success message and reports auth and register results to UEM.
 */
public final class RegisterTokenListener implements TokenListener {

    private HomeRegisterActivity activity;
    /**
     * Set by the caller when the request began; every UEM report uses it as the start of the
     * measured interval.
     */
    private long startTime;

    public RegisterTokenListener(HomeRegisterActivity outer, long startTime) {
        this.activity = outer;
        this.startTime = startTime;
    }

    @Override
    public final void onGetTokenComplete(JSONObject json) {
        // A null response gets one fixed error text, which is used in the message, the UEM report
        // and the broadcast; the broadcast carries result code 1.
        if (json == null) {
            Message msg = Message.obtain();
            msg.what = 20;
            String errStr = new String("抱歉，注册失败");
            msg.obj = errStr;

            if (HomeRegisterActivity.getHandler(activity) != null) {
                HomeRegisterActivity.getHandler(activity).sendMessage(msg);
            }

            // uem
            UemUtils.actionAuth(HomeRegisterActivity.getRegisterContext(activity), HomeRegisterActivity.getPhone(activity), startTime, System.currentTimeMillis(), UemUtils.SMSResult.FAIL, UemUtils.ResultCode.FAIL, errStr);
            // event
            SsoResultJson.sendEventBroadcast(HomeRegisterActivity.getLoginContext(activity), "2", HomeRegisterActivity.getPhone(activity), 1, errStr);
            return;
        }
        // A missing or non-numeric resultCode reads as -1 and takes the failure branch. The event
        // broadcast that follows goes out for every non-null response, before success or failure
        // is decided, with the raw code and resultString.
        int errCode = json.optInt("resultCode", -1);
        // event
        SsoResultJson.sendEventBroadcast(HomeRegisterActivity.getSmsContext(activity), "2", HomeRegisterActivity.getPhone(activity), errCode, json.optString("resultString"));
        if (errCode != 102000) {
            Message msg = Message.obtain();
            msg.what = 20;
            msg.arg1 = errCode;
            // A mapped text for the code wins; otherwise the server's resultString is shown. The
            // same text reaches UEM through String.valueOf(msg.obj).
            String errorMessage = HomeRegisterActivity.getErrorMessage(errCode);
            if (TextUtils.isEmpty(errorMessage)) {
                msg.obj = json.optString("resultString");
            } else {
                msg.obj = errorMessage;
            }

            if (HomeRegisterActivity.getHandler(activity) != null) {
                HomeRegisterActivity.getHandler(activity).sendMessage(msg);
            }

            // uem
            UemUtils.actionAuth(HomeRegisterActivity.getProtocolContext(activity), HomeRegisterActivity.getPhone(activity), startTime, System.currentTimeMillis(), UemUtils.SMSResult.FAIL, UemUtils.ResultCode.FAIL, String.valueOf(msg.obj));
            return;
        }
        // success
        if (HomeRegisterActivity.getHandler(activity) != null) {
            HomeRegisterActivity.getHandler(activity).sendEmptyMessage(21);
        }

        // uem
        long endTime = System.currentTimeMillis();
        UemUtils.actionAuth(HomeRegisterActivity.getPrivacyContext(activity), HomeRegisterActivity.getPhone(activity), startTime, System.currentTimeMillis(), UemUtils.SMSResult.SUCCESS, UemUtils.ResultCode.SUCCESS, "OK");
        // Only 102000 gets this far, so the register result passed here is always 0.
        UemUtils.actionRegister(HomeRegisterActivity.getDialogContext(activity), HomeRegisterActivity.getPhone(activity), startTime, endTime, errCode == 102000 ? 0 : 1, "");
    }
}
