// Stand-in for the Huawei HMS Account Kit (com.huawei.hms:hwid), which is not served and needs HMS
// Core on the device: the sign-in service of one app. Silent sign-in works once the device's Huawei ID has
// authorized the app; until then it fails with 2002 and the app shows the sign-in screen.
package com.huawei.hms.support.account.service;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;

public final class AccountAuthService {
    public static final String ACTION_SIGN_IN = "com.huawei.hms.account.SIGN_IN";
    private final String packageName;
    private final AccountAuthParams params;

    public AccountAuthService(String packageName, AccountAuthParams params) {
        this.packageName = packageName;
        this.params = params;
    }

    public Task<AuthAccount> silentSignIn() {
        AuthAccount account = AccountAuthManager.authorizedAccount(packageName, params);
        return account != null ? Task.success(account)
                : Task.<AuthAccount>failure(new ApiException(2002, "sign in required"));
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).putExtra("packageName", packageName);
    }
}
