package com.zendarel.uem.bean;

import com.zendarel.uem.statistics.other.ULoginType;

/** The signed-in account that AuthAgent recorded. */
public class AccountInfo {
    private final String account;
    private final ULoginType type;
    private final String sdkVersion;

    public AccountInfo(String account, ULoginType type, String sdkVersion) {
        this.account = account;
        this.type = type;
        this.sdkVersion = sdkVersion;
    }

    public boolean isValid() {
        return account != null && !account.isEmpty() && type != null;
    }

    public String getAccount() { return account; }
    public ULoginType getType() { return type; }
    public String getSdkVersion() { return sdkVersion; }
}
