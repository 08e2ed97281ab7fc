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
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.migusso.sdk.auth.MiguAuthApi;
import com.cmcc.migusso.sdk.homesdk.login.HomeAPLoginActivity;
import com.cmcc.migusso.sdk.homesdk.login.HomeLoginActivity;
import com.cmcc.migusso.service.SsoService;
import com.cmcc.util.ResourceUtil;

import org.json.JSONObject;
import org.junit.Test;

import java.time.Duration;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;

import app.login.MessageDialog;
import app.login.LoginTestSupport;
import app.login.SharedDialog;
import app.login.SdkConfig;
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

    /** Types the phone, asks for its SMS code and types the code that the service sent. */
    private static void enterSmsCode(Activity screen, String phone) {
        type(screen, "home_user_edt", phone);
        click(screen, "get_validate_btn");
        waitFor(() -> SsoService.smsInbox(phone) != null);
        type(screen, "validate_code_edt", SsoService.smsInbox(phone));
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

    /** The QR code is shown; scanned and confirmed on the phone, the token reaches the app and the screen closes. */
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

    /** SMS login; a wrong code gives the screen's error, the right one logs in and closes the screen. */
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

    /** From the login screen's register button: register, then the new account logs in. */
    @Test
    public void registerThenLogIn() {
        AppTokens tokens = new AppTokens();
        LoginTestSupport.api(tokens).getAccessTokenByCondition(APP_ID, APP_KEY, 2, null, null, null);
        HomeLoginActivity login = Robolectric.buildActivity(HomeLoginActivity.class, started()).setup().get();
        click(login, "home_register_btn");
        Intent next = shadowOf(login).getNextStartedActivity();
        HomeRegisterActivity screen = Robolectric.buildActivity(HomeRegisterActivity.class, next).setup().get();

        String phone = LoginTestSupport.newPhone();
        ((CheckBox) view(screen, "home_login_ckbox")).setChecked(true);
        enterSmsCode(screen, phone);
        type(screen, "home_register_pwd_edt", "secret1234");
        click(screen, "home_registerlogin_btn");
        waitFor(() -> tokens.loginCount() == 1);
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /** After wrong passwords the account screen's login asks for an SMS check, which then logs in. */
    @Test
    public void securityVerifyBySms() {
        AppTokens tokens = new AppTokens();
        String phone = LoginTestSupport.newPhone();
        Intent verify = verifyAfterWrongPasswords(tokens, phone, 3);
        assertEquals(103515, verify.getIntExtra("resultCode", 0));

        HomeSecurityVerifyActivity screen = Robolectric.buildActivity(HomeSecurityVerifyActivity.class, verify).setup().get();
        click(screen, "sso_security_verify_getsms_btn");
        waitFor(() -> SsoService.smsInbox(phone) != null);
        type(screen, "sso_security_verify_smscode_et", SsoService.smsInbox(phone));
        click(screen, "sso_security_verify_ok_btn");
        waitFor(() -> tokens.loginCount() == 1);
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /** A third-party account binds a phone by SMS code and logs in; the token goes to the app's listener. */
    @Test
    public void bindPhoneThenLogIn() {
        LoginTestSupport.api(new AppTokens());
        Results app = new Results();
        SdkConfig.getInstance().tokenListener = app;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeThirdBindPhoneActivity2.class)
                .putExtra("openID", "xm-" + System.nanoTime()).putExtra("openIDType", "XIAOMI")
                .putExtra("accesstoken", "xm-token").putExtra("intentfrom", "APP");
        HomeThirdBindPhoneActivity2 screen = Robolectric.buildActivity(HomeThirdBindPhoneActivity2.class, intent).setup().get();

        String phone = LoginTestSupport.newPhone();
        enterSmsCode(screen, phone);
        click(screen, "home_bindlogin_btn");
        waitFor(() -> app.size() == 1);
        assertEquals(102000, app.last().optInt("resultCode"));
        assertEquals(phone, app.last().optString("username"));
        waitFor(screen::isFinishing);
    }

    /** Find password opened with FLAG_NEED_LOGIN false: the reset only returns RESULT_OK and logs nobody in. */
    @Test
    public void passwordResetWithoutLogin() {
        AppTokens tokens = new AppTokens();
        MiguAuthApi api = LoginTestSupport.api(tokens);
        String phone = LoginTestSupport.newPhone();
        LoginTestSupport.register(api, phone, "secret1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeFindPasswordActivity.class)
                .putExtra("FLAG_NEED_LOGIN", false);
        HomeFindPasswordActivity screen = Robolectric.buildActivity(HomeFindPasswordActivity.class, intent).setup().get();

        ((CheckBox) view(screen, "home_login_ckbox")).setChecked(true);
        enterSmsCode(screen, phone);
        type(screen, "home_reset_pwd_edt", "newsecret1234");
        click(screen, "home_reset_confirm_btn");
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(0, tokens.loginCount());
    }

    /** The login screen's links open the protocol and the privacy pages, each with its title. */
    @Test
    public void protocolAndPrivacyPages() {
        LoginTestSupport.api(new AppTokens()).getAccessTokenByCondition(APP_ID, APP_KEY, 2, null, null, null);
        HomeLoginActivity login = Robolectric.buildActivity(HomeLoginActivity.class, started()).setup().get();
        click(login, "home_login_protocol_tv");
        HomeUserProtocolActivity protocol = Robolectric.buildActivity(HomeUserProtocolActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        assertEquals("用户协议", ((TextView) view(protocol, "main_title")).getText().toString());
        assertTrue(shadowOf((android.webkit.WebView) view(protocol, "webview")).getLastLoadedUrl().contains("tvprotocol"));

        click(login, "home_login_private_tv");
        HomeUserPrivateActivity privacy = Robolectric.buildActivity(HomeUserPrivateActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        assertEquals("隐私政策", ((TextView) view(privacy, "main_title")).getText().toString());
    }

    /**
     * The SDK keyboard opens on a field and the remote types into it; its 完成 key moves on to
     * the field's next view and closes; Back closes it and keeps the screen.
     */
    @Test
    public void keyboardTypesIntoField() {
        LoginTestSupport.api(new AppTokens()).setUseSdkKeyboard(true);
        HomeRegisterActivity screen = Robolectric.buildActivity(HomeRegisterActivity.class).setup().get();
        click(screen, "home_user_edt");
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        for (int key : new int[]{KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER,
                KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT,
                KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER}) {
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        assertEquals("12", ((TextView) view(screen, "home_user_edt")).getText().toString());
        assertTrue(view(screen, "get_validate_btn").isFocused());
        assertTrue(!org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        click(screen, "validate_code_edt");
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(!screen.isFinishing());
        assertTrue(!org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** A screen opened without the app's keys says so (102203) instead of staying on 登录中. */
    @Test
    public void noKeysSaysSo() {
        LoginTestSupport.api(new AppTokens());
        SdkConfig.getInstance().appId = null;
        HomeAPLoginActivity screen = Robolectric.buildActivity(HomeAPLoginActivity.class).setup().get();
        type(screen, "home_user_edt", LoginTestSupport.newPhone());
        type(screen, "home_paswd_edt", "secret1234");
        click(screen, "home_login_btn");
        waitFor(() -> "服务器开小差了，请稍后再试(102203)".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!screen.progressDialog.isShowing());
    }

    /** The cancel flag: a login cancelled while it waits reaches no app login, and the next one does. */
    @Test
    public void cancelledLoginIsDropped() {
        AppTokens tokens = new AppTokens();
        MiguAuthApi api = LoginTestSupport.api(tokens);
        String phone = LoginTestSupport.newPhone();
        LoginTestSupport.register(api, phone, "secret1234");
        api.getAccessTokenByCondition(APP_ID, APP_KEY, 3, null, null, null);
        HomeSmsLoginActivity screen = Robolectric.buildActivity(HomeSmsLoginActivity.class, started()).setup().get();
        enterSmsCode(screen, phone);
        tick();
        view(screen, "home_smslogin_btn").performClick();
        screen.progressDialog.cancel();
        waitFor(() -> tokens.tokenCount() == 1);
        idle();
        assertEquals(0, tokens.loginCount());
        assertEquals(Boolean.TRUE, tokens.cancelled);

        api.getSmsCode(APP_ID, APP_KEY, phone, "3", new Results());
        waitFor(() -> SsoService.smsInbox(phone) != null);
        type(screen, "validate_code_edt", SsoService.smsInbox(phone));
        click(screen, "home_smslogin_btn");
        assertTrue(!SdkConfig.getInstance().loginCanceled);
        waitFor(() -> tokens.loginCount() == 1);
    }

    /** The QR dialog over the app's screen: scanned and confirmed, it logs in and closes, then the app hears of it. */
    @Test
    public void qrDialogLogin() {
        AppTokens tokens = new AppTokens();
        MiguAuthApi api = LoginTestSupport.api(tokens);
        String phone = LoginTestSupport.newPhone();
        LoginTestSupport.register(api, phone, "secret1234");
        Results session = new Results();
        api.setGetSessionListener(session);
        boolean[] finished = new boolean[1];
        api.setLoginFinListener(() -> finished[0] = true);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        api.getAccessTokenByQRCondition(host, APP_ID, APP_KEY, true);
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SharedDialog);
        waitFor(() -> session.size() == 1);
        String sessionId = session.last().optString("sessionid");
        SsoService.scanQr(sessionId, phone);
        SsoService.confirmQr(sessionId);
        waitFor(() -> tokens.loginCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(finished[0]);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    /** Registers phone, sends wrongTimes wrong passwords, then logs in on the account screen: the check it asks for. */
    private static Intent verifyAfterWrongPasswords(AppTokens tokens, String phone, int wrongTimes) {
        MiguAuthApi api = LoginTestSupport.api(tokens);
        LoginTestSupport.register(api, phone, "secret1234");
        for (int i = 0; i < wrongTimes; i++) {
            Results wrong = new Results();
            api.getAccessTokenByCondition(APP_ID, APP_KEY, 2, phone, "bad" + i + "pass", wrong);
            waitFor(() -> wrong.size() == 1);
        }
        HomeAPLoginActivity login = Robolectric.buildActivity(HomeAPLoginActivity.class).setup().get();
        type(login, "home_user_edt", phone);
        type(login, "home_paswd_edt", "secret1234");
        click(login, "home_login_btn");
        waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        return shadowOf(login).getNextStartedActivityForResult().intent;
    }

    /** After more wrong passwords the check is by the code in a captcha image from the server. */
    @Test
    public void securityVerifyByImage() throws Exception {
        LocalServer.start();
        AppTokens tokens = new AppTokens();
        String phone = LoginTestSupport.newPhone();
        Intent verify = verifyAfterWrongPasswords(tokens, phone, 4);
        assertEquals(103516, verify.getIntExtra("resultCode", 0));

        HomeSecurityVerifyActivity screen = Robolectric.buildActivity(HomeSecurityVerifyActivity.class, verify).setup().get();
        waitFor(() -> ((ImageView) view(screen, "sso_security_verify_image_iv")).getDrawable() instanceof BitmapDrawable);
        String sessionId = new JSONObject(verify.getStringExtra("resultString")).optString("sessionid");
        type(screen, "sso_security_verify_image_code_et", SsoService.captchaCode(sessionId));
        click(screen, "sso_security_verify_ok_btn");
        waitFor(() -> tokens.loginCount() == 1);
        waitFor(screen::isFinishing);
    }

    /** Too many codes for one phone: the register screen says so in a message dialog. */
    @Test
    public void tooManyCodesShowsMessageDialog() {
        MiguAuthApi api = LoginTestSupport.api(new AppTokens());
        String phone = LoginTestSupport.newPhone();
        for (int i = 0; i < 5; i++) {
            Results sms = new Results();
            api.getSmsCode(APP_ID, APP_KEY, phone, "1", sms);
            waitFor(() -> sms.size() == 1);
        }
        HomeRegisterActivity screen = Robolectric.buildActivity(HomeRegisterActivity.class).setup().get();
        ((CheckBox) view(screen, "home_login_ckbox")).setChecked(true);
        type(screen, "home_user_edt", phone);
        click(screen, "get_validate_btn");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("验证码发送次数过多，请稍后再试",
                ((TextView) dialog.findViewById(ResourceUtil.getId(screen, "main_title"))).getText().toString());
        dialog.findViewById(ResourceUtil.getId(screen, "home_confirm_btn")).performClick();
        assertTrue(!dialog.isShowing());
    }
}
