package com.cmcc.migux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.cmcc.migux.localStorage.SPHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Storage and plumbing as the app's start sets them up. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    /** A value left in the old SharedPreferences file is found, then moved into the store. */
    @Test
    public void oldSharedPreferencesValueMigrates() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("n20_old", "from-sp").commit();
        assertEquals("from-sp", SPHelper.getString("n20_old", "def"));
        assertFalse(app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).contains("n20_old"));
        assertEquals("from-sp", SPHelper.getString("n20_old", "def"));
    }
}
