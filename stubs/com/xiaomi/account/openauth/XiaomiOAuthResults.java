// Stand-in for the Xiaomi account OAuth SDK (com.xiaomi.account.openauth), which is not served and
// needs the Xiaomi account app on the device: the result of an authorization: its one-time code.
package com.xiaomi.account.openauth;

public final class XiaomiOAuthResults {
    private final String code;

    XiaomiOAuthResults(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
