package com.zendarel.uem.statistics.other;

import android.content.Context;
import android.util.Log;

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
}
