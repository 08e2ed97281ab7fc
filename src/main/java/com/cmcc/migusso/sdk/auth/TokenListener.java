package com.cmcc.migusso.sdk.auth;

import org.json.JSONObject;

/** Receives the JSON result of an SDK request (resultCode 102000 is success). */
public interface TokenListener {
    void onGetTokenComplete(JSONObject json);
}
