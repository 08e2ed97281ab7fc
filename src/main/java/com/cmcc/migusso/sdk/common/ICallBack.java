package com.cmcc.migusso.sdk.common;

public interface ICallBack {
    void callback();
}
