// Stand-in for the Xiaomi account OAuth SDK (com.xiaomi.account.openauth), which is not served and
// needs the Xiaomi account app on the device: the authorization request. The device's Xiaomi account is set by signIn, standing for
// the user signed in on the device (a test or the start command does it); with none the user
// backs out of the request.
package com.xiaomi.account.openauth;

import android.accounts.OperationCanceledException;
import android.app.Activity;

import java.util.UUID;

public final class XiaomiOAuthorize {
    private static volatile String deviceUserId;
    private long appId;

    public static void signIn(String userId) {
        deviceUserId = userId;
    }

    public XiaomiOAuthorize setAppId(long appId) {
        this.appId = appId;
        return this;
    }

    public XiaomiOAuthorize setRedirectUrl(String redirectUrl) {
        return this;
    }

    public XiaomiOAuthorize setScope(int[] scope) {
        return this;
    }

    public XiaomiOAuthorize setSkipConfirm(boolean skipConfirm) {
        return this;
    }

    /** The user, if signed in, confirms at once; the code names the user and the app for the token endpoint. */
    public XiaomiOAuthFuture<XiaomiOAuthResults> startGetOAuthCode(Activity activity) {
        XiaomiOAuthFuture<XiaomiOAuthResults> result = new XiaomiOAuthFuture<>();
        String user = deviceUserId;
        if (user == null) {
            result.future.completeExceptionally(new OperationCanceledException("no Xiaomi account"));
        } else {
            result.future.complete(new XiaomiOAuthResults("xm." + user + "." + appId + "." + UUID.randomUUID()));
        }
        return result;
    }
}
