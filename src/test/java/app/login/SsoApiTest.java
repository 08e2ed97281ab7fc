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

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcc.migusso.sdk.auth.MiguAuthApi;
import com.cmcc.migusso.sdk.auth.MiguAuthFactory;
import com.cmcc.migusso.sdk.homesdk.HomeThirdBindPhoneActivity2;
import com.cmcc.migusso.sdk.homesdk.login.HomeLoginNewActivity;
import com.cmcc.migusso.service.SsoService;
import com.huawei.hms.support.account.AccountAuthManager;
import com.xiaomi.account.openauth.XiaomiOAuthorize;
import com.cmcc.util.ResourceUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;

import localserver.LocalServer;

import app.login.LoginTestSupport.AppTokens;
import app.login.LoginTestSupport.Results;

/** The SDK facade and its requests through the sign-in service and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class SsoApiTest {

    /** One SDK instance per app, and what the app sets reaches the login screen. */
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

    /** A password login goes through the sign-in service and gives a token. */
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
    }

    /** One request at a time: a second one while the first waits for the service is refused with 102204. */
    @Test
    public void busySdkRefusesSecondRequest() {
        MiguAuthApi api = LoginTestSupport.api(new AppTokens());
        Results first = new Results();
        Results second = new Results();
        // Unbound, the first request waits for the service's connection while the second comes.
        ((SsoAuthApiImpl) api).unbindSsoService();
        api.getAccountList(APP_ID, APP_KEY, first);
        api.getAccountList(APP_ID, APP_KEY, second);
        assertEquals(102204, second.last().optInt("resultCode"));
        assertEquals(0, first.size());
    }

    /** A login refused as busy leaves the running one alone: its answer still reaches its own listener. */
    @Test
    public void refusedLoginLeavesRunningOne() {
        MiguAuthApi api = LoginTestSupport.api(new AppTokens());
        String phone = LoginTestSupport.newPhone();
        LoginTestSupport.register(api, phone, "secret1234");
        Results first = new Results();
        Results second = new Results();
        ((SsoAuthApiImpl) api).unbindSsoService();
        api.getAccessTokenByCondition(APP_ID, APP_KEY, 2, phone, "secret1234", first);
        api.getAccessTokenByCondition(APP_ID, APP_KEY, 2, phone, "secret1234", second);
        assertEquals(102204, second.last().optInt("resultCode"));
        waitFor(() -> first.size() == 1);
        assertEquals(102000, first.last().optInt("resultCode"));
        assertEquals(1, second.size());
    }

    /** Input rules: a comma in the name, a registration without keys. */
    @Test
    public void badInputIsRefused() {
        MiguAuthApi api = LoginTestSupport.api(new AppTokens());
        Results results = new Results();
        api.getAccessTokenByCondition(APP_ID, APP_KEY, 2, "138,0000", "x", results);
        assertEquals(103106, results.last().optInt("resultCode"));
        api.registerUser(APP_ID, "", "13800000000", "secret1234", "123456", results);
        assertEquals(102203, results.last().optInt("resultCode"));
    }

    /**
     * Xiaomi and Huawei sign in through their stand-ins and the local token server; an account
     * not yet bound opens the bind-phone screen, a bound one logs in.
     */
    @Test
    public void xiaomiAndHuaweiLogin() throws Exception {
        LocalServer.start();
        MiguAuthApi api = LoginTestSupport.api(new AppTokens());
        Application app = RuntimeEnvironment.getApplication();
        api.setThirdAuthn(6);
        api.setThirdAuthn(7);
        HashMap<String, Object> xiaomi = new HashMap<>();
        xiaomi.put("AppId", "2882303761517");
        xiaomi.put("AppSecret", "xm-secret");
        api.setAppInfoXiaoMi(xiaomi);
        HashMap<String, String> huawei = new HashMap<>();
        huawei.put("AppId", "10086");
        huawei.put("AppSecret", "hw-secret");
        huawei.put("RedirectUrl", "hms://redirect");
        api.setAppInfoHuawei(huawei);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String user = "u" + System.nanoTime();

        XiaomiOAuthorize.signIn(user);
        Results xiaomiLogin = new Results();
        api.startThirdPartyLogin(APP_ID, APP_KEY, host, 6, xiaomiLogin);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent bind = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeThirdBindPhoneActivity2.class.getName(), bind.getComponent().getClassName());
        assertEquals("xmopen." + user, bind.getStringExtra("openID"));
        assertEquals("XIAOMI", bind.getStringExtra("openIDType"));

        // once the account is bound to a phone, the same login gives that phone's token
        String phone = LoginTestSupport.newPhone();
        Results step = new Results();
        api.getSmsCodeForBind(APP_ID, APP_KEY, phone, "9", "", "xmopen." + user, "XIAOMI", "", step);
        waitFor(() -> step.size() == 1);
        api.thirdPartyBindPhone(APP_ID, APP_KEY, "xmopen." + user, "XIAOMI", 10, "", null, phone,
                SsoService.smsInbox(phone), null, step);
        waitFor(() -> step.size() == 2);
        api.releaseXiaoMi();
        api.startThirdPartyLogin(APP_ID, APP_KEY, host, 6, xiaomiLogin);
        waitFor(() -> xiaomiLogin.size() == 1);
        assertEquals(102000, xiaomiLogin.last().optInt("resultCode"));
        assertEquals(phone, xiaomiLogin.last().optString("username"));

        Results huaweiLogin = new Results();
        api.startThirdPartyLogin(APP_ID, APP_KEY, host, 7, huaweiLogin);
        ShadowActivity.IntentForResult signIn = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(8888, signIn.requestCode);
        Intent signedIn = AccountAuthManager.signIn(signIn.intent, "hw" + user);
        shadowOf(app).clearNextStartedActivities();
        api.handleHuaweiResult(APP_ID, APP_KEY, 7, signedIn, huaweiLogin);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        bind = shadowOf(app).getNextStartedActivity();
        assertEquals("hw" + user, bind.getStringExtra("openID"));
        assertEquals("HUAWEITV", bind.getStringExtra("openIDType"));
    }
}
