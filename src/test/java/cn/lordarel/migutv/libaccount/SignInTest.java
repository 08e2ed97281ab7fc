package cn.lordarel.migutv.libaccount;

import static app.login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import cn.lordarel.migutv.libcore.provider.IAccountProvider;
import cn.lordarel.migutv.liblegodisplay.presenter.PresenterPool;
import cn.lordarel.migutv.setting.MineActivity;
import cn.lordarel.migutv.setting.record.presenter.mine.presenter.appointment.MineAppointmentPresenter;
import cn.lordarel.migutv.video.playing.widget.LoginTipWidget;

import com.cmcc.migusso.sdk.auth.MiguAuthApi;
import com.cmcc.migusso.sdk.homesdk.HomeFindPasswordActivity;
import com.cmcc.migusso.sdk.homesdk.login.HomeLoginNewActivity;
import com.cmcc.migusso.service.SsoService;
import com.cmcc.util.ResourceUtil;
import com.valrerex.capability.router.ArouterServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.login.AgreementDialog;
import app.login.LoginTestSupport;
import app.login.LoginTestSupport.AppTokens;
import localserver.LocalServer;

import static cn.lordarel.migutv.libcore.sever.ILoginRouterServiceKt.loginService;

/**
 * Each way of signing in from the app's own entry (the user centre's button, the player's login
 * tip) through the SDK's screens, the sign-in stand-in and the app's sign-in server, ending with
 * the user's name in the user centre.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MineActivity> mine;

    private static <T extends View> T view(Activity a, String id) {
        return a.findViewById(ResourceUtil.getId(a, id));
    }

    /** A second passes, so that the screens' double-click guard takes the next click. */
    private static void click(Activity a, String id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view(a, id).performClick();
    }

    /** The phone's digits on a screen's number pad (phone_N_btn or code_N_btn). */
    private static void pad(Activity a, String pad, String digits) {
        for (char c : digits.toCharArray()) {
            view(a, pad + "_" + c + "_btn").performClick();
        }
    }

    /**
     * The app as its start leaves it (the splash's initLogin), signed out, with [registered] an
     * account of the sign-in service; the user centre's button opens the sign-in screen.
     */
    private HomeLoginNewActivity openSignIn(String registered) throws Exception {
        LocalServer.start();
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        MiguAuthApi sdk = LoginTestSupport.api(new AppTokens());
        if (registered != null) {
            LoginTestSupport.register(sdk, registered, "secret1234");
        }
        loginService().initSdk(app);
        ArouterServiceManager.provide(IAccountProvider.class).setLoginInfo("");
        mine = Robolectric.buildActivity(MineActivity.class).setup();
        assertEquals("登录", mine.get().getAccountButton().getText().toString());
        mine.get().getAccountButton().performClick();
        return Robolectric.buildActivity(HomeLoginNewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** The sign-in screen closes; back in the user centre the user's name (from the profile server) shows. */
    private void assertSignedIn(Activity screen, String phone) {
        waitFor(screen::isFinishing);
        mine.pause().resume();
        assertEquals("用户" + phone.substring(7), mine.get().getUserView().getText().toString());
        assertEquals("账号管理", mine.get().getAccountButton().getText().toString());
    }

    @Test
    public void qrCodeConfirmedOnThePhone() throws Exception {
        String phone = LoginTestSupport.newPhone();
        HomeLoginNewActivity screen = openSignIn(phone);
        waitFor(() -> view(screen, "phoneScan_qr_img").getVisibility() == View.VISIBLE);
        String session = SsoService.lastQrSession();
        SsoService.scanQr(session, phone);
        SsoService.confirmQr(session);
        assertSignedIn(screen, phone);
    }

    /** The SMS tab's panel: the agreement asked first, a wrong code's message, then the right code. */
    @Test
    public void smsCodeWrongThenRight() throws Exception {
        String phone = LoginTestSupport.newPhone();
        HomeLoginNewActivity screen = openSignIn(phone);
        view(screen, "sms_pick_focus_lyt").requestFocus();
        assertEquals(View.VISIBLE, view(screen, "smslogin_content_lyt").getVisibility());
        assertEquals(View.GONE, view(screen, "phonescan_content_lyt").getVisibility());
        pad(screen, "phone", phone);
        click(screen, "get_validate_btn");
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof AgreementDialog);
        agreement.findViewById(ResourceUtil.getId(screen, "home_confirm_btn")).performClick();
        waitFor(() -> view(screen, "sms_code_Lyt").getVisibility() == View.VISIBLE);
        String code = SsoService.smsInbox(phone);
        pad(screen, "code", code.equals("000000") ? "000001" : "000000");
        waitFor(() -> "短信验证码有误".equals(ShadowToast.getTextOfLatestToast()));
        view(screen, "code_clear_btn").performClick();
        pad(screen, "code", code);
        assertSignedIn(screen, phone);
    }

    /**
     * The account tab: the agreement asked first, a wrong password's message, then the right one;
     * the app's receivers hear of the sign-in.
     */
    @Test
    public void accountAndPassword() throws Exception {
        String phone = LoginTestSupport.newPhone();
        HomeLoginNewActivity screen = openSignIn(phone);
        List<String> events = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                events.add(intent.getStringExtra("eventResult"));
            }
        }, new IntentFilter("com.cmcc.migusso.ACTION_UNIONAUTH"));
        view(screen, "ap_pick_focus_lyt").requestFocus();
        assertEquals(View.VISIBLE, view(screen, "aplogin_content_lyt").getVisibility());
        ((TextView) view(screen, "home_user_edt")).setText(phone);
        ((TextView) view(screen, "home_pwd_edt")).setText("wrongpass1");
        click(screen, "home_login_btn");
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof AgreementDialog);
        agreement.findViewById(ResourceUtil.getId(screen, "home_confirm_btn")).performClick();
        String wrong = screen.getString(ResourceUtil.getStringId(screen, "sso_str_up_pwd_err1"));
        waitFor(() -> wrong.equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) view(screen, "home_pwd_edt")).setText("secret1234");
        click(screen, "home_login_btn");
        assertSignedIn(screen, phone);
        assertTrue(events.get(events.size() - 1).contains("\"resultCode\":102000"));
    }

    /**
     * 忘记密码 with a phone that has no account: the screen registers it, then signs in; the user
     * centre's floors load again, 我的预约 with the user's reservations.
     */
    @Test
    public void registerFromForgottenPassword() throws Exception {
        PresenterPool.register("MY_HOME-ACTION", MineAppointmentPresenter.class);
        String phone = LoginTestSupport.newPhone();
        HomeLoginNewActivity screen = openSignIn(null);
        forgottenPassword(screen, phone, "newsecret1");
        assertSignedIn(screen, phone);
        ArrayList<View> cards = new ArrayList<>();
        View centre = mine.get().getWindow().getDecorView();
        waitFor(() -> {
            centre.findViewsWithText(cards, "山东泰山", View.FIND_VIEWS_WITH_TEXT);
            return !cards.isEmpty();
        });
    }

    /** 忘记密码 with a registered phone: the new password is set, then signs in. */
    @Test
    public void resetPassword() throws Exception {
        String phone = LoginTestSupport.newPhone();
        HomeLoginNewActivity screen = openSignIn(phone);
        forgottenPassword(screen, phone, "newsecret1");
        assertSignedIn(screen, phone);
    }

    /** The forgotten-password screen from the account tab, filled in and confirmed; its result goes back. */
    private static void forgottenPassword(HomeLoginNewActivity screen, String phone, String password) {
        click(screen, "home_pwd_reset_btn");
        HomeFindPasswordActivity page = Robolectric.buildActivity(HomeFindPasswordActivity.class,
                shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
        ((CheckBox) view(page, "home_login_ckbox")).setChecked(true);
        ((TextView) view(page, "home_user_edt")).setText(phone);
        click(page, "get_validate_btn");
        waitFor(() -> SsoService.smsInbox(phone) != null);
        ((TextView) view(page, "validate_code_edt")).setText(SsoService.smsInbox(phone));
        ((TextView) view(page, "home_reset_pwd_edt")).setText(password);
        click(page, "home_reset_confirm_btn");
        waitFor(page::isFinishing);
        shadowOf(screen).receiveResult(page.getIntent(), shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    /** The player's login tip: OK opens the app's sign-in screen. */
    @Test
    public void playerLoginTipOpensSignIn() throws Exception {
        LoginTestSupport.api(new AppTokens());
        loginService().initSdk(app);
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        Activity player = Robolectric.buildActivity(Activity.class).setup().get();
        LoginTipWidget tip = new LoginTipWidget(player, "登录后观看", null);
        player.setContentView(tip);
        LoginTestSupport.idle();
        tip.requestFocus();
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeLoginNewActivity.class.getName(), started.getComponent().getClassName());
    }
}
