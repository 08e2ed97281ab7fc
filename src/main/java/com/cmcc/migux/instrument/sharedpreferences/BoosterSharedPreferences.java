package com.cmcc.migux.instrument.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

/** The shared-preferences instrument that SPHelper reads through: the context's private file. */
public class BoosterSharedPreferences {

    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
