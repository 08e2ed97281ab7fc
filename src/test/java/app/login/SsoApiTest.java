package app.login;

import static app.login.LoginTestSupport.APP_ID;
import static app.login.LoginTestSupport.APP_KEY;
import static app.login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcc.migusso.sdk.auth.MiguAuthApi;
import com.cmcc.migusso.sdk.auth.MiguAuthFactory;
import com.cmcc.migusso.sdk.homesdk.login.HomeLoginNewActivity;
import com.cmcc.util.ResourceUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.login.LoginTestSupport.AppTokens;
import app.login.LoginTestSupport.Results;

/** The SDK facade and its requests through the sign-in service (L1, L2) and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class SsoApiTest {

    /** L1: one SDK instance per app, and what the app sets reaches the login screen. */
    @Test
    public void settingsReachTheLoginScreen() {
        MiguAuthApi api = LoginTestSupport.api(new AppTokens());
        Application app = RuntimeEnvironment.getApplication();
        assertSame(api, MiguAuthFactory.createMiguApi(app));
        api.setNewUI(true);
        api.setLoginType(new int[]{2, 8});
        api.setHomeTitleTxts(new String[]{"手机", "扫码", "账号"});

        api.getAccessTokenByCondition(APP_ID, APP_KEY, 2, null, null, null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeLoginNewActivity.class.getName(), started.getComponent().getClassName());
        HomeLoginNewActivity screen = Robolectric.buildActivity(HomeLoginNewActivity.class, started).setup().get();
        LinearLayout picks = screen.findViewById(ResourceUtil.getId(screen, "pick_conent_lyt"));
        // two login types and the spacer added for short lists
        assertEquals(3, picks.getChildCount());
        assertEquals("账号", ((TextView) screen.findViewById(ResourceUtil.getId(screen, "home_title_txt3"))).getText());
        assertEquals(APP_KEY, screen.getAppKey());
    }

    /** L2: a password login goes through the sign-in service and gives a token. */
    @Test
    public void passwordLoginGivesToken() {
        MiguAuthApi api = LoginTestSupport.api(new AppTokens());
        String phone = LoginTestSupport.newPhone();
        LoginTestSupport.register(api, phone, "secret1234");

        Results results = new Results();
        api.getAccessTokenByCondition(APP_ID, APP_KEY, 2, phone, "secret1234", results);
        waitFor(() -> results.size() == 1);
        JSONObject json = results.last();
        assertEquals(102000, json.optInt("resultCode"));
        assertEquals(phone, json.optString("username"));
        assertFalse(json.optString("token").isEmpty());

        Results wrong = new Results();
        api.getAccessTokenByCondition(APP_ID, APP_KEY, 2, phone, "wrongpass1", wrong);
        waitFor(() -> wrong.size() == 1);
        assertEquals(103508, wrong.last().optInt("resultCode"));
    }

    /** One request at a time: a second one while the first waits for the service is refused with 102204. */
    @Test
    public void busySdkRefusesSecondRequest() {
        MiguAuthApi api = LoginTestSupport.api(new AppTokens());
        Results first = new Results();
        Results second = new Results();
        api.getAccountList(APP_ID, APP_KEY, first);
        api.getAccountList(APP_ID, APP_KEY, second);
        assertEquals(102204, second.last().optInt("resultCode"));
        assertEquals(0, first.size());
    }

    /** Input rules: no listener call without keys, a comma in the name, a number that is no phone. */
    @Test
    public void badInputIsRefused() {
        MiguAuthApi api = LoginTestSupport.api(new AppTokens());
        Results results = new Results();
        api.getAccessTokenByCondition(APP_ID, APP_KEY, 2, "138,0000", "x", results);
        assertEquals(103106, results.last().optInt("resultCode"));
        api.registerUser(APP_ID, "", "13800000000", "secret1234", "123456", results);
        assertEquals(102203, results.last().optInt("resultCode"));

        Results sms = new Results();
        api.getSmsCode(APP_ID, APP_KEY, "12345", "1", sms);
        waitFor(() -> sms.size() == 1);
        assertEquals(103106, sms.last().optInt("resultCode"));
    }
}
