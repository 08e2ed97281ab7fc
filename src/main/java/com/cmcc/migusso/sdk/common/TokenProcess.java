package com.cmcc.migusso.sdk.common;

import org.json.JSONObject;

/** The host app's side of a login: turns the SSO token into its own login. */
public interface TokenProcess {
    /** Returns {result, errorString}. */
    JSONObject parseToken(String token);

    void afterLogin(JSONObject result);

    void loginCancel(boolean cancel);
}
