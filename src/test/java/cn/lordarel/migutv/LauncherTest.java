package cn.lordarel.migutv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import cn.lordarel.migutv.libcore.application.BaseApplication;

import com.cmcc.migux.localStorage.SPHelper;
import com.valrerex.capability.mgkit.util.BaseApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** B2: the launcher that the manifest names opens the home page, titled with the app's name. */
    @Test
    public void launcherOpensHome() throws Exception {
        LocalServer.start();
        SPHelper.put(SplashActivity.KEY_FIRST_LAUNCHER, true);
        PackageManager pm = InstrumentationRegistry.getInstrumentation().getTargetContext().getPackageManager();
        List<ResolveInfo> launchers = pm.queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                        .setPackage("cn.lordarel.migutv"), 0);
        Class<?> launcher = Class.forName(launchers.get(0).activityInfo.name);
        AppCompatActivity splash = Robolectric.buildActivity(launcher.asSubclass(AppCompatActivity.class))
                .setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertEquals("视频TV", home.getSupportActionBar().getTitle().toString());
        assertSame(home.getApplication(), BaseApplication.Companion.getMApplication());
        assertSame(home.getApplication(), BaseApplicationContext.application);
    }
}
