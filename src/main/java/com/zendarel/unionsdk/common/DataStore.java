package com.zendarel.unionsdk.common;

import android.content.Context;

/** The union SDK's internal values. */
public final class DataStore {
    private DataStore() {
    }

    public static void setInternalData(Context context, String key, String value) {
        context.getApplicationContext().getSharedPreferences("unionsdk_internal", Context.MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }

}
