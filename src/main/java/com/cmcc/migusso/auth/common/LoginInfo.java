package com.cmcc.migusso.auth.common;

import android.content.Context;

/** The last user who signed in; null clears it. */
public final class LoginInfo {
    private static final String PREFS = "sso_login_info";

    private LoginInfo() {
    }

    public static String getLastLoginUser(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString("last_user", null);
    }

    public static void setLastLoginUser(Context context, String user) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putString("last_user", user).apply();
    }
}
