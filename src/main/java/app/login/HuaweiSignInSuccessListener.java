/*
 * Handles a successful Huawei account sign-in. When the account carries both an authorization code
 * and an open ID, they are packed into a JSON object with resultCode 0 and handed to the
 * JSONCallBack. If either is missing, the interactive sign-in intent is started with request code
 * 8888, the same fallback the failure listener uses. An exception outside the JSON step becomes an
 * error result with code 102303, sent to the TokenListener.
 */
package app.login;

import android.app.Activity;
import android.text.TextUtils;

import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.common.HuaweiUtil;
import com.cmcc.migusso.sdk.common.JSONCallBack;
import com.cmcc.util.LogUtil;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

import org.json.JSONObject;

public final class HuaweiSignInSuccessListener implements OnSuccessListener<AuthAccount> {
    private HuaweiUtil util;
    private Activity activity;
    private AccountAuthService accountService;
    private JSONCallBack callback;
    private TokenListener listener;

    public HuaweiSignInSuccessListener(HuaweiUtil util, Activity activity, AccountAuthService accountService, JSONCallBack callback, TokenListener listener) {
        this.util = util;
        this.activity = activity;
        this.accountService = accountService;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(AuthAccount authAccount) {
        // Obtain the user's ID information.
        try {
            String c = authAccount.getAuthorizationCode();
            String o = authAccount.getOpenId();
            // TextUtils.isEmpty treats null and zero-length alike, so a missing open ID sends the
            // user through interactive sign-in rather than to the callback.
            if (!TextUtils.isEmpty(c) && !TextUtils.isEmpty(o)) {
                // With a null callback the codes are dropped, and no token-listener error is sent
                // in that case either.
                if (callback != null) {
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("resultCode", 0);
                        obj.put("openId", authAccount.getOpenId());
                        obj.put("authCode", authAccount.getAuthorizationCode());
                        callback.callback(obj);
                    } catch (Exception ex) {
                        callback.callback(null);
                    }
                }
            } else {
                LogUtil.error("third err1 c or o id is null");
                activity.startActivityForResult(accountService.getSignInIntent(), 8888);
            }
        } catch (Exception e) {
            LogUtil.error("third err " + e.toString());
            JSONObject result = SsoResultJson.resultJson(102303, null);
            listener.onGetTokenComplete(result);
        }
    }
}
