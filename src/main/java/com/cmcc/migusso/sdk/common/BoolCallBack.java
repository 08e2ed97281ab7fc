package com.cmcc.migusso.sdk.common;

public interface BoolCallBack {
    void callback(boolean result);
}
