// Stand-in for the Huawei HMS Account Kit (com.huawei.hms:hwid), which is not served and needs HMS
// Core on the device: builds sign-in parameters.
package com.huawei.hms.support.account.request;

public final class AccountAuthParamsHelper {
    private boolean authorizationCode;

    public AccountAuthParamsHelper(AccountAuthParams base) {
        authorizationCode = base.authorizationCode;
    }

    public AccountAuthParamsHelper setAuthorizationCode() {
        authorizationCode = true;
        return this;
    }

    public AccountAuthParams createParams() {
        return new AccountAuthParams(authorizationCode);
    }
}
