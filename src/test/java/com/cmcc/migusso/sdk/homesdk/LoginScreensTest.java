package com.cmcc.migusso.sdk.homesdk;

import static app.login.LoginTestSupport.APP_ID;
import static app.login.LoginTestSupport.APP_KEY;
import static app.login.LoginTestSupport.idle;
import static app.login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.migusso.sdk.auth.MiguAuthApi;
import com.cmcc.migusso.sdk.homesdk.login.HomeLoginActivity;
import com.cmcc.migusso.service.SsoService;
import com.cmcc.util.ResourceUtil;

import org.junit.Test;

import java.time.Duration;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.login.LoginTestSupport;
import app.login.LoginTestSupport.AppTokens;
import app.login.LoginTestSupport.Results;

/** The SDK's sign-in screens, opened the way the SDK opens them, against the sign-in service. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

    private static <T extends View> T view(Activity a, String id) {
        return a.findViewById(ResourceUtil.getId(a, id));
    }

    /** Lets a second pass, so that the screens' double-click guard takes the next click. */
    private static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void type(Activity a, String id, String text) {
        ((TextView) view(a, id)).setText(text);
    }

    private static void click(Activity a, String id) {
        tick();
        view(a, id).performClick();
        idle();
    }

    private static Intent started() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    /** L3: the QR code is shown; scanned and confirmed on the phone, the token reaches the app and the screen closes. */
    @Test
    public void qrLoginScannedAndConfirmed() {
        AppTokens tokens = new AppTokens();
        MiguAuthApi api = LoginTestSupport.api(tokens);
        String phone = LoginTestSupport.newPhone();
        LoginTestSupport.register(api, phone, "secret1234");
        Results session = new Results();
        api.setGetSessionListener(session);

        api.getAccessTokenByCondition(APP_ID, APP_KEY, 2, null, null, null);
        HomeLoginActivity screen = Robolectric.buildActivity(HomeLoginActivity.class, started()).setup().get();
        waitFor(() -> session.size() == 1);
        String sessionId = session.last().optString("sessionid");
        waitFor(() -> ((ImageView) view(screen, "qr_img")).getDrawable() != null);

        SsoService.scanQr(sessionId, phone);
        idle();
        assertEquals("扫描成功，请在手机上确认登录", ShadowToast.getTextOfLatestToast());
        SsoService.confirmQr(sessionId);
        waitFor(() -> tokens.loginCount() == 1);
        waitFor(screen::isFinishing);
        assertTrue(tokens.logins.get(0).optBoolean("result"));
    }

    /** L5: SMS login; a wrong code gives the screen's error, the right one logs in and closes the screen. */
    @Test
    public void smsLoginWrongThenRightCode() {
        AppTokens tokens = new AppTokens();
        MiguAuthApi api = LoginTestSupport.api(tokens);
        String phone = LoginTestSupport.newPhone();
        LoginTestSupport.register(api, phone, "secret1234");
        api.getAccessTokenByCondition(APP_ID, APP_KEY, 3, null, null, null);
        HomeSmsLoginActivity screen = Robolectric.buildActivity(HomeSmsLoginActivity.class, started()).setup().get();

        type(screen, "home_user_edt", "1380000");
        click(screen, "get_validate_btn");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        type(screen, "home_user_edt", phone);
        click(screen, "get_validate_btn");
        waitFor(() -> SsoService.smsInbox(phone) != null);
        String code = SsoService.smsInbox(phone);
        type(screen, "validate_code_edt", code.equals("000000") ? "000001" : "000000");
        click(screen, "home_smslogin_btn");
        waitFor(() -> "短信验证码有误".equals(ShadowToast.getTextOfLatestToast()));

        type(screen, "validate_code_edt", code);
        click(screen, "home_smslogin_btn");
        waitFor(() -> tokens.loginCount() == 1);
        waitFor(screen::isFinishing);
    }
}
