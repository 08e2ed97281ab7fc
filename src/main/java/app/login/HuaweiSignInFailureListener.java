/*
 * Handles a failed Huawei account sign-in task by logging the status code when the failure is an
 * ApiException, then falling back to the interactive sign-in intent, started with request code
 * 8888. If anything on that path throws, the TokenListener receives an error result that
 * SsoResultJson builds with code 102303.
 */
package app.login;

import android.app.Activity;

import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.common.HuaweiUtil;
import com.cmcc.util.LogUtil;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.service.AccountAuthService;

import org.json.JSONObject;

public final class HuaweiSignInFailureListener implements OnFailureListener {
    private HuaweiUtil util;
    private Activity activity;
    private AccountAuthService accountService;
    private TokenListener listener;

    public HuaweiSignInFailureListener(HuaweiUtil util, Activity activity, AccountAuthService accountService, TokenListener listener) {
        this.util = util;
        this.activity = activity;
        this.accountService = accountService;
        this.listener = listener;
    }

    @Override
    public final void onFailure(Exception e) {
        // A failure to get the intent or start the activity lands in the catch below, so the token
        // listener hears of it instead of the exception escaping the task callback.
        try {
            // 执行失败，获取错误码
            if (e instanceof ApiException) {
                int statusCode = ((ApiException) e).getStatusCode();
                LogUtil.error("sign failed status:" + statusCode);
            }
            activity.startActivityForResult(accountService.getSignInIntent(), 8888);
        } catch (Exception ex) {
            LogUtil.error("third err " + ex.toString());
            JSONObject result = SsoResultJson.resultJson(102303, null);
            listener.onGetTokenComplete(result);
        }
    }
}
