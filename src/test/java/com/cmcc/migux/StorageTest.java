package com.cmcc.migux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.cmcc.migux.localStorage.SPHelper;
import com.cmcc.migux.threading.DispatchQueue;
import com.cmcc.migux.util.ApplicationUtil;
import com.cmcc.migux.util.ClientIdUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** N20: storage and plumbing as the app's start sets them up. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    /** The Application's start hands itself to ApplicationUtil; SPHelper then stores and reads back. */
    @Test
    public void appStartSetsUpStorage() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, ApplicationUtil.getSharedApplication());
        SPHelper.put("n20_count", 7);
        SPHelper.put("n20_name", "box");
        assertEquals(7, SPHelper.getInt("n20_count", 0));
        assertEquals("box", SPHelper.getString("n20_name", ""));
        assertEquals(ClientIdUtil.getClientId(), SPHelper.getString("migux_client_id", ""));
        SPHelper.remove("n20_name");
        assertFalse(SPHelper.contains("n20_name"));
    }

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

    /** sync gives up after its time-out and says so; a quick task reports done. */
    @Test
    public void syncWaitsAtMostTheTimeout() {
        long start = System.currentTimeMillis();
        assertFalse(DispatchQueue.sync(100, () -> {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException ignored) {
            }
        }));
        assertTrue(System.currentTimeMillis() - start < 2000);
        final int[] ran = {0};
        assertTrue(DispatchQueue.sync(2000, () -> ran[0]++));
        assertEquals(1, ran[0]);
    }
}
