package com.cmcc.migux.util;

import android.text.TextUtils;

import com.cmcc.migux.localStorage.SPHelper;

import java.util.UUID;

/** The id of this installation: made once, then kept in SPHelper. */
public class ClientIdUtil {
    private static final String KEY = "migux_client_id";
    private static String clientId;

    public static synchronized String getClientId() {
        if (TextUtils.isEmpty(clientId)) {
            clientId = SPHelper.getString(KEY, "");
            if (TextUtils.isEmpty(clientId)) {
                clientId = UUID.randomUUID().toString();
                SPHelper.put(KEY, clientId);
            }
        }
        return clientId;
    }
}
