package com.cmcc.migusso.ssoutil;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The users who signed in on this device, newest first (at most 5). */
public final class HistoryInfoUtils {
    private static final String PREFS = "sso_history";
    private static final int MAX = 5;

    private HistoryInfoUtils() {
    }

    public static List<String> getUsers(Context context) {
        String all = prefs(context).getString("users", "");
        return TextUtils.isEmpty(all) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(all.split(",")));
    }

    /** A null or empty user leaves the list as it is. */
    public static void insertUser(Context context, String user) {
        if (TextUtils.isEmpty(user)) {
            return;
        }
        List<String> users = getUsers(context);
        users.remove(user);
        users.add(0, user);
        prefs(context).edit().putString("users", TextUtils.join(",", users.subList(0, Math.min(MAX, users.size())))).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
