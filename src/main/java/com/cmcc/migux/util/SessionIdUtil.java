package com.cmcc.migux.util;

import java.util.UUID;

/** The id of this run of the app (one per process start), as 32 hex digits. */
public class SessionIdUtil {
    private static final String SESSION_ID_32 = UUID.randomUUID().toString().replace("-", "");

    public static String getSessionId32() {
        return SESSION_ID_32;
    }
}
