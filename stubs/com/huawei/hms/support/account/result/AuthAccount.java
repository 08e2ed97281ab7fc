// Stand-in for the Huawei HMS Account Kit (com.huawei.hms:hwid), which is not served and needs HMS
// Core on the device: the signed-in Huawei ID with a one-time authorization code.
package com.huawei.hms.support.account.result;

public final class AuthAccount {
    private final String openId;
    private final String authorizationCode;

    public AuthAccount(String openId, String authorizationCode) {
        this.openId = openId;
        this.authorizationCode = authorizationCode;
    }

    public String getOpenId() {
        return openId;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }
}
