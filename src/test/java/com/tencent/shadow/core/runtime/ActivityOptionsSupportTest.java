package com.tencent.shadow.core.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Options for a plug-in Activity, with its resource ids mapped to the host's. */
@RunWith(RobolectricTestRunner.class)
public class ActivityOptionsSupportTest {

    @Test
    public void customAnimationUsesHostIds() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowApplication app = new ShadowApplication(RuntimeEnvironment.getApplication());
        ShadowActivity plugin = new ShadowActivity(() -> () -> host, app);
        int appRes = cn.lordarel.migutv.libcore.R.string.app_name;
        assertEquals(appRes, ActivityOptionsSupport.getHostResId(plugin, appRes));
        Bundle b = ActivityOptionsSupport.makeCustomAnimation(plugin, android.R.anim.fade_in, appRes).toBundle();
        assertEquals(android.R.anim.fade_in, b.getInt("android:activity.animEnterRes"));
        assertEquals(appRes, b.getInt("android:activity.animExitRes"));
        assertNotNull(ActivityOptionsSupport.makeSceneTransitionAnimation(plugin, host.getWindow().getDecorView(), "poster"));
    }

    /** A context that is no plug-in (its application is no ShadowApplication) maps to 0. */
    @Test
    public void nonPluginContextGivesZero() {
        assertEquals(0, ActivityOptionsSupport.getHostResId(RuntimeEnvironment.getApplication(),
                cn.lordarel.migutv.libcore.R.string.app_name));
    }
}
