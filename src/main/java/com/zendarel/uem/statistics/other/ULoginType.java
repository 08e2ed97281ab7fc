package com.zendarel.uem.statistics.other;

public enum ULoginType {
    PHONE, USER_NAME, THIRD_ACCOUNT
}
