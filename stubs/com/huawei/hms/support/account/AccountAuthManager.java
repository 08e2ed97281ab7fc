// Stand-in for the Huawei HMS Account Kit (com.huawei.hms:hwid), which is not served and needs HMS
// Core on the device: the device's Huawei ID. signIn stands for the user signing in on the HMS sign-in screen
// (a test or the start command does it) and gives the screen's result Intent.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class AccountAuthManager {
    private static String deviceOpenId;
    private static final Set<String> authorizedApps = new HashSet<>();

    private AccountAuthManager() {
    }

    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthService(activity.getPackageName(), params);
    }

    /** The user signs in with openId and authorizes the app named by the sign-in Intent. */
    public static synchronized Intent signIn(Intent signInIntent, String openId) {
        deviceOpenId = openId;
        authorizedApps.add(signInIntent.getStringExtra("packageName"));
        return new Intent().putExtra("openId", openId).putExtra("authCode", newCode(openId));
    }

    public static synchronized AuthAccount authorizedAccount(String packageName, AccountAuthParams params) {
        if (deviceOpenId == null || !authorizedApps.contains(packageName)) {
            return null;
        }
        return new AuthAccount(deviceOpenId, params.wantsAuthorizationCode() ? newCode(deviceOpenId) : null);
    }

    /** The sign-in screen's result: no account in it means the user backed out (2012). */
    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        if (data == null || data.getStringExtra("openId") == null) {
            return Task.failure(new ApiException(2012, "sign in cancelled"));
        }
        return Task.success(new AuthAccount(data.getStringExtra("openId"), data.getStringExtra("authCode")));
    }

    /** A one-time code that names its account, as the token endpoint of the local server reads it. */
    private static String newCode(String openId) {
        return "hw." + openId + "." + UUID.randomUUID();
    }
}
