package com.zendarel.uem.statistics.other;

public enum ULoginType {
    PHONE, USER_NAME, THIRD_ACCOUNT;

    /** The code sent as UACTP: 1, 2, 3. */
    public int getValue() {
        return ordinal() + 1;
    }
}
