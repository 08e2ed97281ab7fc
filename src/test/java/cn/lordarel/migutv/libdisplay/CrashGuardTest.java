package cn.lordarel.migutv.libdisplay;

import static org.junit.Assert.assertSame;

import android.app.Activity;

import cn.lordarel.migutv.HomeActivity;
import cn.lordarel.migutv.libdisplay.utils.crash.ActivityMonitor;
import cn.lordarel.migutv.libdisplay.utils.crash.CrashHunter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The crash guard that the App starts (a worker crash goes on to the analytics store: AnalyticsPushTest). */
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
}
