package com.zendarel.uem.statistics.other;

import android.content.Context;
import android.util.Log;

import com.zendarel.uem.statistics.event.EventAction;

import java.util.HashMap;
import java.util.Map;

/** Tells the analytics SDK who is signed in; kept in the analytics preferences. */
public final class AuthAgent {
    private AuthAgent() {
    }

    public static void authInfoChange(Context context, String account, ULoginType type, String sdkVersion) {
        context.getSharedPreferences("uem_auth", Context.MODE_PRIVATE).edit()
                .putString("account", account).putString("type", type.name())
                .putString("sdkVersion", sdkVersion).apply();
        Log.i("AuthAgent", "auth " + type + " " + account);
    }

    /** Reports a sign-in as a "user_login" event. */
    public static void logUserLogin(Context context, String userId, String accountName, String accountType,
                                    String loginType) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("accountName", accountName);
        params.put("accountType", accountType);
        params.put("loginType", loginType);
        EventAction.onEvent("user_login", params, context);
    }

    /** Keeps the id under which this install's events are counted. */
    public static void setDistinctId(Context context, String distinctId) {
        context.getSharedPreferences("uem_auth", Context.MODE_PRIVATE).edit()
                .putString("distinctId", distinctId).apply();
    }

    /** Forgets the signed-in account and reports it as a "cancel_auth" event. */
    public static void cancelAuth(Context context) {
        context.getSharedPreferences("uem_auth", Context.MODE_PRIVATE).edit()
                .remove("account").remove("type").remove("sdkVersion").apply();
        EventAction.onEvent("cancel_auth", null, context);
    }
}
