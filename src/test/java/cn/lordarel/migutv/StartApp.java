package cn.lordarel.migutv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import com.cmcc.migusso.service.SsoService;

import java.io.FileOutputStream;

/**
 * The host: runs the app under Robolectric as a device would. Not a test of its own; the README's
 * start command runs it with -Dtest=StartApp. System properties:
 * start.activity (a class to open, as am start would; the launcher if unset),
 * start.extras (the string extras of the Intent that opens it: key=value,key=value),
 * start.input (space-separated remote keys DPAD_UP, DPAD_DOWN, DPAD_LEFT, DPAD_RIGHT, ENTER, BACK,
 * or text:WORD to type), start.seconds (looper time after each step, 3 by default),
 * start.png (the screenshot, target/screen.png by default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {

    private Activity current;
    private ActivityController<? extends Activity> controller;
    /** The Activities below the current one, newest first. */
    private final java.util.ArrayDeque<ActivityController<? extends Activity>> opened = new java.util.ArrayDeque<>();
    /** The open Activities that were started for a result, with their Intents. */
    private final java.util.Map<Activity, Intent> requests = new java.util.HashMap<>();

    @Test
    public void run() throws Exception {
        System.out.println("== local server: " + localserver.LocalServer.start().url());
        bindServices();
        String name = System.getProperty("start.activity", SplashActivity.class.getName());
        long seconds = Long.getLong("start.seconds", 3);
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV has no touch mode
        for (int launch = Integer.getInteger("start.launches", 1); launch > 0; launch--) {
            Intent intent = new Intent().setClassName("cn.lordarel.migutv", name);
            for (String extra : System.getProperty("start.extras", "").split(",")) {
                if (extra.contains("=")) intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
            }
            open(intent);
            follow(seconds);
        }
        String input = System.getProperty("start.input", "").trim();
        for (String step : input.isEmpty() ? new String[0] : input.split("\\s+")) {
            send(current, phoneSide(step));
            follow(seconds);
        }
        System.out.println("== " + current.getClass().getName());
        View root = current.getWindow().getDecorView();
        printTexts(root);
        View focus = root.findFocus();
        System.out.println("== focus: " + describe(focus));
        if (focus != null) {
            printTexts(focus);
        }
        for (Dialog dialog : dialogs(current)) {
            View decor = dialog.getWindow().getDecorView();
            System.out.println("== dialog " + dialog.getClass().getSimpleName() + ", focus: " + describe(decor.findFocus()));
            printTexts(decor);
        }
        System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        draw(current, root, bitmap); // a first frame starts the drawables' fades, as the display's frames would
        idle(1);
        draw(current, root, bitmap);
        String png = System.getProperty("start.png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png);
    }

    /**
     * One step of start.input, to the window on top (a dialog that shows over the screen, else the
     * screen); a D-pad key that it leaves unused moves the focus, as the view root does.
     */
    static void send(Activity activity, String step) {
        // the keys go to the newest dialog that takes focus, else to the screen
        Window window = activity.getWindow();
        for (Dialog dialog : dialogs(activity)) {
            if ((dialog.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                window = dialog.getWindow();
            }
        }
        Window.Callback target = window.getCallback();
        if (step.startsWith("text:")) {
            for (KeyEvent e : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD)
                    .getEvents(step.substring(5).toCharArray())) {
                target.dispatchKeyEvent(e);
            }
            return;
        }
        int code = KeyEvent.keyCodeFromString("KEYCODE_" + step);
        int direction = step.equals("DPAD_UP") ? View.FOCUS_UP : step.equals("DPAD_DOWN") ? View.FOCUS_DOWN
                : step.equals("DPAD_LEFT") ? View.FOCUS_LEFT : step.equals("DPAD_RIGHT") ? View.FOCUS_RIGHT : 0;
        boolean used = target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        View focused = window.getDecorView().findFocus();
        View next = used || focused == null || direction == 0 ? null : focused.focusSearch(direction);
        if (next != null) {
            next.requestFocus(direction);
        }
        target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    /** The dialogs on the screen of activity, oldest first. */
    private static java.util.List<Dialog> dialogs(Activity activity) {
        java.util.List<Dialog> showing = new java.util.ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            android.content.Context owner = dialog.getContext();
            while (!(owner instanceof Activity) && owner instanceof android.content.ContextWrapper) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (dialog.isShowing() && owner == activity) {
                showing.add(dialog);
            }
        }
        return showing;
    }

    /** The screen, then each dialog over it where its gravity puts it. */
    private static void draw(Activity activity, View root, Bitmap bitmap) {
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : dialogs(activity)) {
            View decor = dialog.getWindow().getDecorView();
            int gravity = dialog.getWindow().getAttributes().gravity;
            int y = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? root.getHeight() - decor.getHeight()
                    : (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? 0 : (root.getHeight() - decor.getHeight()) / 2;
            canvas.save();
            canvas.translate((root.getWidth() - decor.getWidth()) / 2f, y);
            decor.draw(canvas);
            canvas.restore();
        }
    }

    private static String describe(View view) {
        return view == null ? "none" : view.getClass().getSimpleName()
                + (view.getId() > 0xFFFFFF ? " " + view.getResources().getResourceEntryName(view.getId()) : "");
    }

    /** As the system would: each service that the manifest declares answers bindService. */
    @SuppressWarnings("unchecked")
    private static void bindServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
        for (ServiceInfo service : info.services == null ? new ServiceInfo[0] : info.services) {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(service.name);
            ComponentName component = new ComponentName(app, type);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(component),
                    component, Robolectric.setupService(type).onBind(new Intent(app, type)));
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        if (controller != null) {
            opened.push(controller.pause());
        }
        controller = Robolectric.buildActivity(type, intent).setup();
        current = controller.get();
    }

    /**
     * Lets looper time (and a little real time, for the app's worker threads) pass, then opens each
     * Activity that the current one started; when the current one finishes, the one below it
     * comes back, with the result when it asked for one.
     */
    private void follow(long seconds) throws Exception {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        idle(seconds);
        Intent next;
        while (true) {
            if (current.isFinishing() && !opened.isEmpty()) {
                Activity done = current;
                controller.stop().destroy();
                controller = opened.pop();
                current = controller.get();
                Intent request = requests.remove(done);
                if (request != null) {
                    shadowOf(current).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
                controller.resume();
            } else if ((next = shadowOf(current).getNextStartedActivity()) != null && next.getComponent() != null) {
                ShadowActivity.IntentForResult forResult = shadowOf(current).peekNextStartedActivityForResult();
                boolean forAResult = forResult != null && forResult.intent.filterEquals(next);
                if (forAResult) {
                    shadowOf(current).getNextStartedActivityForResult();
                }
                open(next);
                if (forAResult && forResult.requestCode >= 0) {
                    requests.put(current, next);
                }
            } else {
                break;
            }
            idle(seconds);
        }
    }

    /** Looper time in steps of 100 ms, in step with the clock, so that the servers' answers come in. */
    private static void idle(long seconds) throws InterruptedException {
        for (long i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }

    /**
     * The phone beside the TV: sms:PHONE types the code that the sign-in stand-in sent to PHONE;
     * qr:PHONE has the phone signed in as PHONE scan the QR code on screen and confirm the sign-in.
     */
    private static String phoneSide(String step) throws InterruptedException {
        String phone = step.substring(step.indexOf(':') + 1);
        if (step.startsWith("sms:")) {
            return "text:" + SsoService.smsInbox(phone);
        }
        if (step.startsWith("qr:")) {
            String session = SsoService.lastQrSession();
            SsoService.scanQr(session, phone);
            Thread.sleep(300);
            SsoService.confirmQr(session);
            return "text:";
        }
        return step;
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
