package com.valrerex.capability.mgkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.appcompat.app.AppCompatActivity;

import com.valrerex.ability.thread.Cancelable;
import com.valrerex.ability.thread.ThreadPoolUtils;
import com.valrerex.ability.tools.ToastUtils;
import com.valrerex.capability.mgkit.gray.GrayConfig;
import com.valrerex.capability.mgkit.lifecycle.AppLifecycle;
import com.valrerex.capability.mgkit.permission.IPermissionInterceptor;
import com.valrerex.capability.mgkit.permission.OnPermissionCallback;
import com.valrerex.capability.mgkit.permission.PermissionToastUtils;
import com.valrerex.capability.mgkit.permission.scene.PermissionSceneBean;
import com.valrerex.capability.mgkit.widget.PermissionAlertDialog;
import com.valrerex.capability.mgkit.util.DataTipManager;
import com.valrerex.capability.mgkit.util.TimeUtil;
import com.valrerex.capability.mgkit.util.WorldCupTimeUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The UI helpers as the Application sets them up (ChannelUtil: ConfigLoadTest). */
@RunWith(RobolectricTestRunner.class)
public class UiHelpersTest {

    @After
    public void grayOff() {
        GrayConfig.setGrayMode(0);
    }

    /** A scene's first-use prompt names the permission and its use, once per scene. */
    @Test
    public void permissionPromptShowsOncePerScene() {
        PermissionToastUtils.showPermissionToast("CALENDAR", Manifest.permission.WRITE_CALENDAR);
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(toastText().contains("当前正在使用【日历】权限,用以保存预约信息。"));
        PermissionToastUtils.showPermissionToast("CALENDAR", Manifest.permission.WRITE_CALENDAR);
        assertEquals(1, ShadowToast.shownToastCount());
        // no scene: the default prompt for the permission, every time
        PermissionToastUtils.showPermissionToast(Manifest.permission.CAMERA);
        PermissionToastUtils.showPermissionToast(Manifest.permission.CAMERA);
        assertEquals(3, ShadowToast.shownToastCount());
        assertTrue(toastText().contains("【相机】"));
    }

    /** The request reports what was granted and, apart, what was denied for good. */
    @Test
    public void permissionRequestReportsGrantedAndDenied() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> results = new ArrayList<>();
        OnPermissionCallback callback = new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                results.add("granted " + permissions + " " + all);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                results.add("denied " + permissions + " " + never);
            }
        };
        new IPermissionInterceptor() { }.requestPermissions(activity, callback,
                List.of(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("granted [android.permission.CAMERA] false",
                "denied [android.permission.RECORD_AUDIO] true"), results);
    }

    /** A request that the system cuts short (empty results) is reported as denied, not lost. */
    @Test
    public void interruptedPermissionRequestIsReportedDenied() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> results = new ArrayList<>();
        new IPermissionInterceptor() { }.requestPermissions(activity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                results.add("granted " + permissions);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                results.add("denied " + permissions + " " + never);
            }
        }, List.of(Manifest.permission.CAMERA));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("denied [android.permission.CAMERA] false"), results);
    }

    /** The denied-permission dialog names the permission and its use; OK opens the app's settings. */
    @Test
    public void deniedDialogLeadsToSettings() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PermissionAlertDialog dialog = new PermissionAlertDialog(activity, List.of(Manifest.permission.CAMERA));
        dialog.setSceneBean(new PermissionSceneBean("SHOOTING_AVATAR", "拍摄照片设置头像。", 0, 0, "拍摄照片设置头像"));
        dialog.showDialog();
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.TextView message = shown.findViewById(com.valrerex.capability.awesome.R.id.tv_msg);
        assertEquals("无法访问摄像头，开启摄像头权限，才能拍摄照片设置头像，请点击前往系统设置授权。", message.getText().toString());
        shown.findViewById(com.valrerex.capability.awesome.R.id.btn_ok).performClick();
        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertEquals("package:" + activity.getPackageName(), next.getDataString());
        assertFalse(shown.isShowing());
    }

    /** In gray mode each Activity the app opens gets the monochrome layer; off, none. */
    @Test
    public void grayModeGraysNewActivities() {
        Activity plain = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        assertEquals(View.LAYER_TYPE_NONE, plain.getWindow().getDecorView().getLayerType());
        GrayConfig.setGrayMode(1);
        Activity gray = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        assertEquals(View.LAYER_TYPE_HARDWARE, gray.getWindow().getDecorView().getLayerType());
    }

    /** The app is foreground while an Activity is started and background after the last stops. */
    @Test
    public void appLifecycleTracksForeground() {
        List<String> events = new ArrayList<>();
        AppLifecycle.AppLifecycleCallbacks callbacks = new AppLifecycle.AppLifecycleCallbacks() {
            @Override
            public void onAppForegrounded() {
                events.add("fg");
            }

            @Override
            public void onAppBackgrounded() {
                events.add("bg");
            }
        };
        // AppLifecycle keeps static state and registers once per process; each test here gets a
        // new Application, so start it afresh on this test's one, as App.onCreate does
        resetAppLifecycle();
        AppLifecycle.init(RuntimeEnvironment.getApplication());
        AppLifecycle.registerAppLifecycleCallbacks(callbacks);
        ActivityController<AppCompatActivity> a = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ActivityController<AppCompatActivity> b = Robolectric.buildActivity(AppCompatActivity.class).setup();
        assertTrue(AppLifecycle.isAppInForeground());
        a.pause().stop();
        assertTrue(AppLifecycle.isAppInForeground());
        b.pause().stop();
        assertFalse(AppLifecycle.isAppInForeground());
        AppLifecycle.unregisterAppLifecycleCallbacks(callbacks);
        assertEquals(List.of("fg", "bg"), events);
    }

    /** Off Wi-Fi the data tip shows once a day. */
    @Test
    public void dataTipShowsOnceOnMobileData() {
        DataTipManager.getInstance().show();
        DataTipManager.getInstance().show();
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("移动网络"));
    }

    /** A screen's toast shows its text and goes when the screen pauses; plain toasts use AppContext. */
    @Test
    public void toastsFollowTheirScreen() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ToastUtils.showLifecycleShort(screen.get(), "已收藏");
        assertEquals("已收藏", toastText());
        android.widget.Toast toast = ShadowToast.getLatestToast();
        screen.pause();
        assertTrue(shadowOf(toast).isCancelled());
        ToastUtils.showShort("");
        ToastUtils.showLong("已取消收藏");
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
    }

    /** Group tasks run on their named pool; a main-thread post can be cancelled. */
    @Test
    public void threadPoolsRunAndCancel() throws Exception {
        java.util.concurrent.CompletableFuture<String> thread = new java.util.concurrent.CompletableFuture<>();
        ThreadPoolUtils.submitWithGroup("CoreApp", () -> thread.complete(Thread.currentThread().getName()));
        assertEquals("x-norm-coreapp-1", thread.get(5, java.util.concurrent.TimeUnit.SECONDS));
        List<String> ran = new ArrayList<>();
        Cancelable cancelable = ThreadPoolUtils.postToMainDelay(() -> ran.add("late"), 500);
        ThreadPoolUtils.postToMain(() -> ran.add("now"));
        cancelable.cancel();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(List.of("now"), ran);
        assertTrue(cancelable.isCanceled());
    }

    /** A task that holds a screen is dropped once that screen is destroyed. */
    @Test
    public void tasksOfADestroyedScreenDoNotRun() {
        List<String> ran = new ArrayList<>();
        ActivityController<AppCompatActivity> live = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ActivityController<AppCompatActivity> gone = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity liveScreen = live.get();
        AppCompatActivity goneScreen = gone.get();
        ThreadPoolUtils.postToMainDelay(() -> ran.add("live " + liveScreen.isFinishing()), 200);
        ThreadPoolUtils.postToMainDelay(() -> ran.add("gone " + goneScreen.isFinishing()), 200);
        gone.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(List.of("live false"), ran);
    }

    /** parseSecond picks the largest unit; compareDate reads a 24-hour clock. */
    @Test
    public void timeUnitsAndComparison() {
        assertEquals("59秒", TimeUtil.parseSecond(59));
        assertEquals("2分", TimeUtil.parseSecond(150));
        assertEquals("2时", TimeUtil.parseSecond(7300));
        assertEquals("3天", TimeUtil.parseSecond(3 * 86400 + 5));
        assertEquals(1, TimeUtil.compareDate("2024-05-01 09:00", "2024-05-01 21:00"));
        assertEquals(-1, TimeUtil.compareDate("2024-05-01 21:00", "2024-05-01 09:00"));
        assertEquals(0, TimeUtil.compareDate("bad", "2024-05-01 09:00"));
    }

    /** A match not yet started is booking (1), one under way live (0), one over replay (-1). */
    @Test
    public void liveStateOfAMatch() {
        long now = System.currentTimeMillis();
        assertEquals(1, WorldCupTimeUtil.ifLiveTimeIsDif(now + 3_600_000L, now + 7_200_000L));
        assertEquals(0, WorldCupTimeUtil.ifLiveTimeIsDif(now - 3_600_000L, now + 3_600_000L));
        assertEquals(-1, WorldCupTimeUtil.ifLiveTimeIsDif(now - 7_200_000L, now - 3_600_000L));
        assertEquals(1, WorldCupTimeUtil.ifLiveTimeIsDif(null, now));
    }

    /** A match later the same day is labelled today. */
    @Test
    public void matchLaterTodayIsLabelledToday() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        now.set(2024, java.util.Calendar.MAY, 3, 10, 0, 0);
        long match = now.getTimeInMillis() + 10 * 3_600_000L;
        assertEquals("今天 05月03日 周五", WorldCupTimeUtil.getFussBallSpieleMatchLiveTime(match, now.getTimeInMillis()));
        assertEquals(WorldCupTimeUtil.DAY_IS_TODAY, WorldCupTimeUtil.isDayAfterToday());
    }

    /** lastDayOfMonth is the current month's last day. */
    @Test
    public void lastDayOfMonthIsThisMonthsLastDay() {
        java.util.Calendar last = java.util.Calendar.getInstance();
        last.setTime(TimeUtil.lastDayOfMonth());
        java.util.Calendar today = java.util.Calendar.getInstance();
        assertEquals(today.get(java.util.Calendar.MONTH), last.get(java.util.Calendar.MONTH));
        assertEquals(today.getActualMaximum(java.util.Calendar.DAY_OF_MONTH), last.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static void resetAppLifecycle() {
        try {
            for (String name : new String[]{"mIsInit", "mIsAppInForeground"}) {
                java.lang.reflect.Field f = AppLifecycle.class.getDeclaredField(name);
                f.setAccessible(true);
                f.setBoolean(null, false);
            }
            for (String name : new String[]{"mStartedCount", "mStoppedCount"}) {
                java.lang.reflect.Field f = AppLifecycle.class.getDeclaredField(name);
                f.setAccessible(true);
                f.setInt(null, 0);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        List<android.widget.TextView> texts = new ArrayList<>();
        collect(toast.getView(), texts);
        StringBuilder sb = new StringBuilder();
        for (android.widget.TextView tv : texts) {
            sb.append(tv.getText());
        }
        return sb.toString();
    }

    private static void collect(View view, List<android.widget.TextView> out) {
        if (view instanceof android.widget.TextView) {
            out.add((android.widget.TextView) view);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
