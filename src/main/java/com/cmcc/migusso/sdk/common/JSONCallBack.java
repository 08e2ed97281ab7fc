package com.cmcc.migusso.sdk.common;

import org.json.JSONObject;

public interface JSONCallBack {
    void callback(JSONObject json);
}
