package cn.lordarel.migutv.libaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.lordarel.migutv.SplashInitHelper;
import cn.lordarel.migutv.libcore.bean.account.LoginStateBean;
import cn.lordarel.migutv.libcore.bean.account.MiguTokenforBody;
import cn.lordarel.migutv.libcore.bean.account.QrStatusBean;
import cn.lordarel.migutv.libcore.bean.account.UserInfoBody;
import cn.lordarel.migutv.libcore.data.ApiManager;
import cn.lordarel.migutv.libcore.data.HttpCallback;
import cn.lordarel.migutv.libcore.provider.IAccountProvider;
import cn.lordarel.migutv.libcore.provider.IAccountService;
import cn.lordarel.migutv.libcore.sever.ILoginRouterServiceKt;

import com.cmcc.migux.util.JsonUtil;
import com.valrerex.capability.router.ArouterServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;
import localserver.endpoints.TsgLogin;

/** The account calls (QR status, token login, token refresh, user info) against the sign-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountServiceTest {

    private static final String REFRESH = "/login/token_refresh_migu_plus";

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static IAccountService service() {
        SplashInitHelper.INSTANCE.hashCode(); // the app's start: the device's client id is stored
        return ArouterServiceManager.provide(IAccountService.class);
    }

    private static IAccountProvider account() {
        return ArouterServiceManager.provide(IAccountProvider.class);
    }

    private static QrStatusBean qrStatus(IAccountService service, String sessionId) throws Exception {
        AtomicReference<Object> out = new AtomicReference<>();
        service.requestQrStatusMigu(sessionId, new IAccountService.LoginCallBack() {
            @Override
            public void onSuccess(QrStatusBean bean) {
                out.set(bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                out.set(code + ":" + msg);
            }
        });
        waitFor(() -> out.get() != null);
        return (QrStatusBean) out.get();
    }

    private static Object[] loginToken(IAccountService service, String token) throws Exception {
        AtomicReference<Object[]> out = new AtomicReference<>();
        service.requestLoginMiguToken(token, new IAccountService.LoginMiguTokenCallBack() {
            @Override
            public void onSuccess(LoginStateBean bean) {
                out.set(new Object[]{true, bean});
            }

            @Override
            public void onFailure(LoginStateBean bean) {
                out.set(new Object[]{false, bean});
            }
        });
        waitFor(() -> out.get() != null);
        return out.get();
    }

    private static boolean[] refresh(IAccountService service) throws Exception {
        AtomicReference<boolean[]> out = new AtomicReference<>();
        service.requestRefreshToken(new IAccountService.RefreshTokenCallBack() {
            @Override
            public void onSuccess(boolean success) {
                out.set(new boolean[]{true, success, false});
            }

            @Override
            public void onFailure(boolean requestFailed, boolean kickedOut) {
                out.set(new boolean[]{false, requestFailed, kickedOut});
            }
        });
        waitFor(() -> out.get() != null);
        return out.get();
    }

    private static Object userInfo(IAccountService service, String token) throws Exception {
        AtomicReference<Object> out = new AtomicReference<>();
        service.requestUserInfo(token, new IAccountService.UserInfoCallBack() {
            @Override
            public void onSuccess(UserInfoBody body) {
                out.set(body);
            }

            @Override
            public void onFailure(int code, String msg) {
                out.set(code);
            }
        });
        waitFor(() -> out.get() != null);
        return out.get();
    }

    /** A phone confirms the QR sign-in; its token signs in; the login is stored, signed in, refreshed and filled with the profile. */
    private static MiguTokenforBody signIn(LocalServer server, IAccountService service, String phone) throws Exception {
        String session = "S" + System.nanoTime();
        TsgLogin.confirmQr(server, session, phone);
        String token = qrStatus(service, session).getToken();
        AtomicReference<MiguTokenforBody> login = new AtomicReference<>();
        ApiManager.getInstance().miguToken(token, new HttpCallback<MiguTokenforBody>() {
            @Override
            public void onSuccess(MiguTokenforBody result) {
                login.set(result);
            }
        });
        waitFor(() -> login.get() != null);
        account().setLoginInfo(JsonUtil.toJson(login.get()));
        return login.get();
    }

    @Test
    public void qrSignInTokenRefreshAndProfile() throws Exception {
        LocalServer server = LocalServer.start();
        IAccountService service = service();
        String session = "S" + System.nanoTime();
        assertEquals("qr_wait", qrStatus(service, session).getStatus());
        TsgLogin.confirmQr(server, session, "13900001234");
        QrStatusBean done = qrStatus(service, session);
        assertEquals("login_success", done.getStatus());

        Object[] login = loginToken(service, done.getToken());
        assertEquals(true, login[0]);
        assertEquals("LOGIN_SUCCESS", ((LoginStateBean) login[1]).getResultCode());
        assertFalse(((LoginStateBean) login[1]).getOpenid().isEmpty());

        MiguTokenforBody stored = signIn(server, service, "13900005678");
        assertTrue(account().isLogin());
        boolean[] refreshed = refresh(service);
        assertTrue(refreshed[0] && refreshed[1]);

        Object profile = userInfo(service, stored.getUserInfo().getUserToken());
        assertEquals("用户5678", ((UserInfoBody) profile).getData().getSname());
        service.updateUserInfo((UserInfoBody) profile);
        assertEquals("用户5678", account().getUserInfoName());
        assertEquals("用户5678", JsonUtil.fromJson(account().getLoginInfo(), MiguTokenforBody.class).getUname());
    }

    /** A used token, a failed refresh request, a login ended elsewhere and an unknown user token. */
    @Test
    public void refusedTokensAndFailedRequests() throws Exception {
        LocalServer server = LocalServer.start();
        IAccountService service = service();
        String session = "S" + System.nanoTime();
        TsgLogin.confirmQr(server, session, "13900004321");
        String token = qrStatus(service, session).getToken();
        assertEquals(true, loginToken(service, token)[0]);
        Object[] again = loginToken(service, token);
        assertEquals(false, again[0]);
        assertEquals("LOGIN_FAIL", ((LoginStateBean) again[1]).getResultCode());
        assertEquals("TOKEN_INVALID", ((LoginStateBean) again[1]).getExceptionCode());

        signIn(server, service, "13900008765");
        server.failNext(REFRESH, 20);
        boolean[] failed = refresh(service);
        server.failNext(REFRESH, 0);
        assertFalse(failed[0]);
        assertTrue("a failed request, not a refusal", failed[1]);
        assertFalse(failed[2]);

        assertEquals(-1, userInfo(service, "no-such-token"));

        TsgLogin.kickOut(server, account().getClientId());
        boolean[] kicked = refresh(service);
        assertFalse(kicked[0] || kicked[1]);
        assertTrue(kicked[2]);
        // the login service signs out a login that the server has ended
        TsgLogin.kickOut(server, account().getClientId());
        ILoginRouterServiceKt.loginService().refreshToken();
        waitFor(() -> !account().isLogin());
        assertFalse(account().isLogin());
    }
}
