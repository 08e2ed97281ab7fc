package cn.lordarel.migutv.libdisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import cn.lordarel.migutv.HomeActivity;
import cn.lordarel.migutv.libdisplay.utils.crash.ActivityMonitor;
import cn.lordarel.migutv.libdisplay.utils.crash.CrashHunter;

import com.zendarel.uem.amberio.nps.npsevent.NpsEventStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** S8: the crash guard that the App starts. */
@RunWith(RobolectricTestRunner.class)
public class CrashGuardTest {

    /** A second after the start CrashHunter is the crash handler; it follows the app's Activities. */
    @Test
    public void appStartsTheCrashGuard() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertSame(CrashHunter.INSTANCE, Thread.getDefaultUncaughtExceptionHandler());
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertSame(home, ActivityMonitor.INSTANCE.getTopActivity());
    }

    /** A crash off the main thread is not swallowed: it goes on to the handler kept (the analytics crash store). */
    @Test
    public void workerCrashGoesOnToTheKeptHandler() throws Exception {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        NpsEventStore store = NpsEventStore.getInstance(RuntimeEnvironment.getApplication());
        store.deleteByType(909);
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("worker boom");
        });
        worker.start();
        worker.join();
        assertEquals(1, store.countRecords(909));
    }
}
