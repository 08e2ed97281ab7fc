package app.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.cmcc.migusso.sdk.auth.MiguAuthApi;
import com.cmcc.migusso.sdk.auth.MiguAuthFactory;
import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.common.TokenProcess;
import com.cmcc.migusso.service.SsoService;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** What the login tests share: the sign-in service bound as the host binds it, and the app's side. */
public final class LoginTestSupport {
    public static final String APP_ID = "000001";
    public static final String APP_KEY = "A1B2C3D4";
    private static final AtomicInteger phones = new AtomicInteger((int) (System.nanoTime() % 10000000));

    private LoginTestSupport() {
    }

    /** The SDK as the app gets it, with the sign-in service bound and the app's keys and token handling set. */
    public static MiguAuthApi api(AppTokens tokens) {
        Application app = RuntimeEnvironment.getApplication();
        SsoService service = Robolectric.setupService(SsoService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SsoService.class),
                service.onBind(new Intent()));
        resetClickGuard();
        SdkConfig config = SdkConfig.getInstance();
        config.loginCanceled = false;
        config.newUiEnabled = false;
        config.loginTypes = null;
        MiguAuthApi api = MiguAuthFactory.createMiguApi(app);
        api.setAppid(APP_ID, APP_KEY);
        api.setTokenProcess(tokens);
        // As soon as it is made, the SDK binds the service to tell it that it is up (commandid 35).
        waitFor(() -> !shadowOf(app).getBoundServiceConnections().isEmpty());
        return api;
    }

    /** Each test's clock starts anew, so the last click of an earlier test must not count. */
    private static void resetClickGuard() {
        try {
            java.lang.reflect.Field last = com.cmcc.util.CommonUtils.class.getDeclaredField("lastClick");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A phone number no other test has used. */
    public static String newPhone() {
        return String.format("139%08d", phones.incrementAndGet() % 100000000);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and the SDK's worker threads run until done holds (at most 30 s). */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Registers phone with password through the SDK, as the register screen does. */
    public static void register(MiguAuthApi api, String phone, String password) {
        Results sms = new Results();
        api.getSmsCode(APP_ID, APP_KEY, phone, "1", sms);
        waitFor(() -> sms.size() == 1);
        Results reg = new Results();
        api.registerUser(APP_ID, APP_KEY, phone, password, SsoService.smsInbox(phone), reg);
        waitFor(() -> reg.size() == 1);
        if (reg.last().optInt("resultCode") != 102000) {
            throw new AssertionError(reg.last().toString());
        }
    }

    /** A TokenListener that keeps what it gets. */
    public static final class Results implements TokenListener {
        private final List<JSONObject> results = new ArrayList<>();

        @Override
        public synchronized void onGetTokenComplete(JSONObject json) {
            results.add(json);
        }

        public synchronized int size() {
            return results.size();
        }

        public synchronized JSONObject last() {
            return results.get(results.size() - 1);
        }
    }

    /** The app's side of a login: takes the SSO token and reports the login made from it. */
    public static final class AppTokens implements TokenProcess {
        public final List<String> tokens = new ArrayList<>();
        public final List<JSONObject> logins = new ArrayList<>();
        public volatile Boolean cancelled;

        @Override
        public synchronized JSONObject parseToken(String token) {
            tokens.add(token);
            JSONObject result = new JSONObject();
            try {
                result.put("result", token != null && !token.isEmpty());
                result.put("errorString", token == null ? "无效的凭证" : "");
            } catch (JSONException e) {
                throw new AssertionError(e);
            }
            return result;
        }

        @Override
        public synchronized void afterLogin(JSONObject result) {
            logins.add(result);
        }

        @Override
        public void loginCancel(boolean cancel) {
            cancelled = cancel;
        }

        public synchronized int tokenCount() {
            return tokens.size();
        }

        public synchronized int loginCount() {
            return logins.size();
        }
    }
}
