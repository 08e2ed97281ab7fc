package com.cmcc.migusso.sdk.common;

public interface LoginFinishListener {
    void onLoginFinish();
}
