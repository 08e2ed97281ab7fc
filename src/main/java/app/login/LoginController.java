/*
 * Drives a phone login screen by checking phone, password and SMS code input read from the view,
 * asking the auth API for a token by password, SMS code or scanned QR code, and turning each
 * result into view updates. API callbacks arrive at weakly held listener objects. On failure they
 * post an error Message to tokenHandler; on the success code with a token they start a
 * TokenSyncThread, which parses the token through the shared TokenProcess and posts 16 for success
 * or 20 for failure. tokenHandler runs on the main looper and maps each message's what, arg1 and
 * obj to a dialog, a message, a fresh QR code request or a delayed refresh on mainHandler. Fields
 * such as phoneNum, startTime and sessionId are shared by the entry points and the callbacks, so a
 * callback reads whatever the last request stored. release() has to come last: it drops queued
 * messages, the timer and authApi, after which login, getValidCode, smsLogin and requestQrCode
 * return early.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.cmcc.migusso.auth.common.LoginInfo;
import com.cmcc.migusso.sdk.auth.MiguAuthApi;
import com.cmcc.migusso.sdk.auth.MiguAuthFactory;
import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.common.TokenProcess;
import com.cmcc.migusso.sdk.homesdk.login.HomeLoginActivity;
import com.cmcc.migusso.sdk.homesdk.login.HomeLoginNewActivity;
import com.cmcc.migusso.ssoutil.EncUtil;
import com.cmcc.migusso.ssoutil.HistoryInfoUtils;
import com.cmcc.migusso.ssoutil.UemUtils;
import com.cmcc.util.LogUtil;
import com.cmcc.util.ResourceUtil;
import com.zendarel.uem.statistics.other.AuthAgent;
import com.zendarel.uem.statistics.other.ULoginType;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for LoginView2; both handlers and the token thread reach back into this instance's
 * fields.
 */
@NBSInstrumented
public final class LoginController extends MvpPresenter<LoginView2> {
    /**
     * Every UI effect goes through this view, and it is also the input source: getSessionId
     * supplies the phone number, getImagePath the password and getPhoneNumber2 the SMS code.
     */
    public LoginView2 view2;
    public Context context;

    /**
     * Main-looper handler used only for delayed PresenterRefreshRunnable posts; each post first
     * clears pending callbacks, so at most one refresh is queued.
     */
    private Handler mainHandler;
    /**
     * Set to null right after cancel so a later cancel in release or in the UiHandler is skipped.
     */
    Timer countdownTimer;
    /**
     * Seconds left in the resend countdown: message 17 lowers it by one and message 18 puts it
     * back to 60.
     */
    int countdownSeconds = 60;
    /**
     * Built by a field initializer with the no-argument Handler constructor, so it binds to the
     * looper of the thread that constructs the controller.
     */
    UiHandler uiHandler = new UiHandler();
    TokenHandler tokenHandler;
    /**
     * Tag used for error logs, taken from the runtime class name.
     */
    String logTag = getClass().getSimpleName();
    MiguAuthApi authApi;
    String sessionId;
    String qrImgPath;
    Bitmap qrBitmap;
    TokenProcess tokenProcess;
    /**
     * Wall-clock start in milliseconds, used as the start of the duration reported to the
     * statistics calls; TokenResultListener sets it back to 0 after reporting.
     */
    long startTime;
    /**
     * Last phone number read from the view; the success path saves it as the last login user and
     * records it in history.
     */
    String phoneNum;
    /**
     * These three are copied from a successful token response just before TokenSyncThread starts.
     */
    private String resultString;
    private String username;
    private String implicit;
    private String smsCode;
    private String password;
    /**
     * Read once from the config's loginCancelEnabled; when a token callback arrives it decides
     * whether the loading dialog becomes cancelable again, since the request methods force it to
     * false while waiting.
     */
    boolean protocolChecked;

    /**
     * Handlers are created here on the main looper so that messages posted from background threads
     * and API callbacks are handled on the UI thread.
     */
    public LoginController(Context context, LoginView2 view2) {
        this.context = context;
        this.view2 = view2;
        authApi = MiguAuthFactory.createMiguApi(context);
        // The flag is copied, so later config changes do not reach this controller.
        protocolChecked = SdkConfig.getInstance().loginCancelEnabled;
        tokenProcess = SdkConfig.getInstance().tokenProcess;
        tokenHandler = new TokenHandler(Looper.getMainLooper());
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Only request codes 50 to 55 are handled; any other code returns without touching the view.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.debug("onActivityResult  requestCode : " + requestCode + " resulCode : " + resultCode);
        switch (requestCode) {
            case 50:
                // -1 is Activity.RESULT_OK; any other result for this code returns before the
                // image refresh.
                if (resultCode == -1) {
                    LogUtil.debug("BACK FROM SMSLOGINACTIVITY SUCCESS.");
                } else {
                    return;
                }
                break;
            case 51:
                if (resultCode == -1) {
                    LogUtil.debug("BACK FROM FINDPASSWORDACTIVITY SUCCESS.");
                } else {
                    return;
                }
                break;
            case 52:
                if (resultCode == -1) {
                    LogUtil.debug("BACK FROM REGISTERACTIVITY SUCCESS.");
                } else if (resultCode != 37 || data == null) {
                    return;
                } else {
                    String username = data.getStringExtra("ALREADY_REGISTER_USER");
                    if (username != null && EncUtil.isRightPhoneNum(username)) {
                        view2.showMessage2(username);
                    }
                    return;
                }
                break;
            case 53:
                if (resultCode == -1) {
                    LogUtil.debug("BACK FROM SECURITYVERIFYACTIVITY SUCCESS.");
                    // On success the current phone input is stored in login history before the
                    // refresh.
                    if (!TextUtils.isEmpty(view2.getSessionId())) {
                        HistoryInfoUtils.insertUser(context, view2.getSessionId());
                    }
                } else {
                    return;
                }
                break;
            case 54:
                // This code refreshes whatever the result code is.
                LogUtil.debug("BACK FROM CHANGEPASSWORDACTIVITY.");
                break;
            case 55:
                if (resultCode == -1) {
                    LogUtil.debug("BACK FROM APLOGINACTIVITY SUCCESS.");
                } else {
                    return;
                }
                break;
            default:
                return;
        }
        // Reached only by the successful branches above and by code 54.
        view2.refreshImage();
    }

    /**
     * The callback work runs on a new thread started per call, so the listener is not invoked on
     * the UI thread.
     */
    public final void notifyApp(TokenListener listener) {
        LogUtil.info("notifyApp session:" + sessionId);
        new Thread(new TokenCallbackRunnable(this, listener)).start();
    }

    /**
     * 处理服务器返回的二维码登录状态
     *
     * @param qrStatusJson 包含 status 字段的 JSON 字符串
     */
    public final void handleQrStatus(String qrStatusJson) {
        if (TextUtils.isEmpty(qrStatusJson)) {
            return;
        }
        try {
            // optString gives an empty string when status is missing, so such payloads are ignored
            // like unknown statuses.
            String status = new JSONObject(qrStatusJson).optString("status");
            if (!TextUtils.isEmpty(status)) {
                if (status.equalsIgnoreCase("qr_scanned")) {
                    view2.showMessage(context.getString(ResourceUtil.getStringId(context, "home_str_qrimg_scanned_tips")), 1);
                } else if (status.equalsIgnoreCase("login_process")) {
                    view2.showLoading(context.getString(ResourceUtil.getStringId(context, "home_str_logining")));
                } else if (status.equalsIgnoreCase("login_success")) {
                    view2.showLoading(context.getString(ResourceUtil.getStringId(context, "home_str_logining")));
                    // The scanned session is exchanged for a token with the "qrc" tag; on failure
                    // that listener sets arg1 to 1, which makes tokenHandler request a new QR
                    // code.
                    authApi.getAccessTokenByQRC(view2.getAppId(), view2.getAppKey(), sessionId, new TokenResultListener(this, "qrc"));
                } else if (status.equalsIgnoreCase("login_fail")) {
                    // 登录失败-请重新生成二维码
                    requestQrCode();
                    view2.dismissLoading();
                    view2.showMessage(context.getString(ResourceUtil.getStringId(context, "home_str_qr_login_failed_tips")), 2);
                } else if (status.equalsIgnoreCase("timeout")) {
                    // Same handling as login_fail, with the timeout text: a new code is requested
                    // and the loading dialog is closed.
                    requestQrCode();

                    view2.dismissLoading();
                    view2.showMessage(context.getString(ResourceUtil.getStringId(context, "home_str_qr_login_timeout_tips")), 2);
                }
            }

        } catch (JSONException e) {
            // Malformed JSON is only printed; the view keeps its current state.
            e.printStackTrace();
        }
    }

    /**
     * Translates a login result JSON into a tokenHandler message: what 16 for success, 20 for
     * failure, and 0 for a null result.
     */
    public final void handleAsyncResult(JSONObject json) {
        Message msg = Message.obtain();
        String errorString;
        if (json == null) {
            // what stays 0 here, so tokenHandler falls through to its generic branch and shows
            // this text as a message.
            msg.obj = "登录出错";
        } else {
            LogUtil.debug(" handle AsyncResult ", json.toString());
            boolean result = json.optBoolean("result");
            errorString = json.optString("errorString");
            if (result) {
                // 记录登录成功的账号
                if (!TextUtils.isEmpty(view2.getSessionId())) {
                    HistoryInfoUtils.insertUser(context, view2.getSessionId());
                }
                view2.dismissLoading();
                // 16 makes tokenHandler save phoneNum as the last login user and refresh the
                // image.
                msg.what = 16;
            } else {
                // 20 also makes tokenHandler request a new QR code before it shows the error text.
                msg.what = 20;
                if (!TextUtils.isEmpty(errorString)) {
                    msg.obj = errorString;
                } else {
                    msg.obj = "服务器开小差了，请稍后再试";
                }
            }

            // afterLogin runs for both success and failure, but not when the JSON is null.
            if (tokenProcess != null) {
                tokenProcess.afterLogin(json);
            }
        }
        tokenHandler.sendMessage(msg);
    }

    /**
     * Checks run in a fixed order: empty phone, empty password, phone format, API present,
     * protocol accepted; the first failure shows its message and stops.
     */
    public final void login() {
        startTime = System.currentTimeMillis();
        // The cancel flag is cleared before validation, so even a rejected attempt clears it.
        prepareRequest();

        phoneNum = view2.getSessionId();
        // The password is read through getImagePath.
        password = view2.getImagePath();
        if (TextUtils.isEmpty(phoneNum)) {
            view2.showMessage("手机号不能为空", 2);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            view2.showMessage("密码不能为空", 2);
            return;
        }
        if (!EncUtil.isRightPhoneNum(phoneNum)) {
            view2.showMessage("请输入正确的手机号码", 2);
            return;
        }

        if (null == authApi) {
            LogUtil.error(logTag, "authnHelper is null");
            return;
        }
        // When the protocol is not accepted, a visible protocol gets the action name "login"
        // through setPath; otherwise the user sees a prompt and the input is cleared.
        if (!view2.isValid()) {
            if(SdkConfig.getInstance().userProtocolVisible) {
                view2.setPath("login");
            } else {
                view2.showMessage("登录前请先勾选下方协议", 2);
                view2.clearInput();
            }
            return;
        }
        view2.showLoading("登录中");
        // The dialog cannot be dismissed while waiting; the listener resets cancelability from
        // protocolChecked when the response arrives.
        view2.setLoadingCancelable(false);
        TokenResultListener authnHelperListener = new TokenResultListener(this, "mannal");
        // Condition type 2 carries the password; the "mannal" tag gives the listener a non-empty
        // type, so it reports index "12" and ACCOUNTLOGIN.
        authApi.getAccessTokenByCondition(view2.getAppId(), view2.getAppKey(), 2, phoneNum, password,
                authnHelperListener);
    }

    /**
     * Tears down the controller; the handlers, timer and authApi it clears are not rebuilt, so the
     * controller should not be reused.
     */
    public final void release() {
        view2.startCountdown();
        // 通知登录结束监听
        if (authApi.getLoginFinListener() != null) {
            // The login-finished listener is notified only when the view is one of the two home
            // login activity types.
            if (view2 instanceof HomeLoginActivity) {
                authApi.getLoginFinListener().onLoginFinish();
            }
        }
        if (authApi.getLoginFinListener() != null) {
            if (view2 instanceof HomeLoginNewActivity) {
                authApi.getLoginFinListener().onLoginFinish();
            }
        }

        // Removing every pending message and callback keeps late results from reaching a view that
        // is going away.
        if (null != tokenHandler) {
            tokenHandler.removeCallbacksAndMessages(null);
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        if (null != mainHandler) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        // Once this is null, the request methods return early through their null checks.
        authApi = null;
    }

    /**
     * Prefills the last login user if it is a valid phone number, then always requests a QR code.
     */
    public final void autoLogin() {
        String phoneNum = LoginInfo.getLastLoginUser(context);
        if (!TextUtils.isEmpty(phoneNum)) {
            if (EncUtil.isRightPhoneNum(phoneNum)) {
                view2.showMessage2(phoneNum);
            }
        }
        requestQrCode();
    }

    public final void startAuthLogin() {
        // A new navigator is built on each call; nothing is kept between calls.
        HomeNavigator navigator = new HomeNavigator(context, view2);
        navigator.openUserProtocol();
    }

    public final void startAuthBind() {
        HomeNavigator navigator = new HomeNavigator(context, view2);
        navigator.openUserPrivate();
    }

    /** A new request: a cancel of the previous one no longer counts. */
    private void prepareRequest() {
        SdkConfig.getInstance().loginCanceled = false;
    }

    /**
     * Same validation order as login without the password check, then an SMS code request of type
     * "3".
     */
    public final void getValidCode() {
        prepareRequest();
        phoneNum = view2.getSessionId();
        if (EncUtil.isEmpty(phoneNum)) {
            view2.showMessage("手机号不能为空", 2);
            return;
        }
        if (!EncUtil.isRightPhoneNum(phoneNum)) {
            view2.showMessage("请输入正确的手机号码", 2);
            return;
        }

        if (null == authApi) {
            return;
        }
        if (!view2.isValid()) {
            if(SdkConfig.getInstance().userProtocolVisible) {
                view2.setPath("getValidCode");
            } else {
                view2.showMessage("获取验证码前请先勾选下方协议", 2);
                view2.clearInput();
            }
            return;
        }
        // The countdown is reset before the request is sent, whatever the result turns out to be.
        view2.resetCountdown();
        view2.hideLoading();
        String type = "3";
        // The sending dialog appears only when the user protocol is visible; otherwise no loading
        // UI is shown for this request.
        if(SdkConfig.getInstance().userProtocolVisible) {
            view2.showLoading("验证码发送中");
            view2.setLoadingCancelable(false);
        }
        // The listener is built from the package-level SmsTokenListener class with this
        // controller.
        authApi.getSmsCode(view2.getAppId(), view2.getAppKey(), phoneNum, type, new app.login.SmsTokenListener(this));
    }

    /**
     * Validates phone and SMS code, records a failed-auth statistic for a bad code, then requests
     * a token with condition type 3.
     */
    public final void smsLogin() {
        prepareRequest();
        phoneNum = view2.getSessionId();
        smsCode = view2.getPhoneNumber2();
        // startTime is set after the inputs are read but before validation, so the failure
        // statistics measure from here.
        startTime = System.currentTimeMillis();
        if (EncUtil.isEmpty(phoneNum)) {
            view2.showMessage("手机号不能为空", 2);
            return;
        }
        if (!EncUtil.isRightPhoneNum(phoneNum)) {
            view2.showMessage("请输入正确的手机号码", 2);
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            view2.showMessage("验证码不能为空", 2);
            UemUtils.actionAuth(context, phoneNum, startTime, System.currentTimeMillis(), UemUtils.SMSResult.FAIL,
                    UemUtils.ResultCode.FAIL, "短信验证码输入有误");
            return;
        } else if (!TextUtils.isEmpty(smsCode) && smsCode.length() < 6) {
            view2.showMessage("请输入正确的验证码", 2);
            view2.hideLoading();
            UemUtils.actionAuth(context, phoneNum, startTime, System.currentTimeMillis(), UemUtils.SMSResult.FAIL,
                    UemUtils.ResultCode.FAIL, "短信验证码输入有误");
            return;
        }
        if (null == authApi) {
            LogUtil.error(logTag, "authnHelper is null");
            return;
        }

        if (!view2.isValid()) {
            if(SdkConfig.getInstance().userProtocolVisible) {
                view2.setPath("onSmsLogin");
            } else {
                view2.showMessage("登录前请先勾选下方协议", 2);
                view2.clearInput();
            }
            return;
        }
        view2.showLoading("登录中");
        view2.setLoadingCancelable(false);
        // Uses the nested SmsTokenListener, so the response goes through the same success and
        // error paths as the password login.
        authApi.getAccessTokenByCondition(view2.getAppId(), view2.getAppKey(), 3, phoneNum, smsCode,
                new SmsTokenListener(this));

        // The auth-info statistic is sent as soon as the request is issued, before its result is
        // known.
        AuthAgent.authInfoChange(context, phoneNum, ULoginType.PHONE, authApi.getSDKVersion());
    }

    /**
     * Asks for a new QR image with the "default" theme; the result goes to ImageCodeTokenListener.
     */
    final void requestQrCode() {
        String theme = "default";
        if (null == authApi) {
            return;
        }
        ImageCodeTokenListener qrListener = new ImageCodeTokenListener(this);
        authApi.requestGetQrImg(view2.getAppId(), view2.getAppKey(), theme, qrListener);
    }

    /**
     * Invalidates the current QR session only for the two home login activity types; for any other
     * view nothing happens.
     */
    public final void invalidateQrSession() {
        if (view2 instanceof HomeLoginActivity) {
            authApi.setQrcSessionidInvalid(view2.getAppId(), view2.getAppKey(), sessionId);
        }

        if (view2 instanceof HomeLoginNewActivity) {
            authApi.setQrcSessionidInvalid(view2.getAppId(), view2.getAppKey(), sessionId);
        }
    }

    /**
     * Token callback for SMS login. It holds the controller weakly, so a collected controller
     * makes the callback do nothing.
     */
    static final class SmsTokenListener implements TokenListener {
        private WeakReference<LoginController> controllerRef = null;

        public SmsTokenListener(LoginController controller) {
            this.controllerRef = new WeakReference<LoginController>(controller);
        }

        @Override
        public final void onGetTokenComplete(JSONObject json) {
            LoginController controller = controllerRef.get();
            if (controller == null) {
                return;
            }
            // Cancelability goes back to the configured flag as soon as any response arrives.
            controller.view2.setLoadingCancelable(controller.protocolChecked);
            String loginType = "mannal";

            // loginType is fixed to "mannal", so the index is always "12" and the "qrc" branch
            // below never sets arg1.
            String index = TextUtils.isEmpty(loginType) ? "10" : "12";
            // A null response posts a message with what 0, which tokenHandler shows as text, and
            // broadcasts result code 1.
            if (null == json) {
                Message msg = Message.obtain();
                msg.obj = "服务器开小差了，请稍后再试";
                if (null != controller.tokenHandler) {
                    controller.tokenHandler.sendMessage(msg);
                }
                SsoResultJson.sendEventBroadcast(controller.context, index,
                        controller.phoneNum, 1, "服务器开小差了，请稍后再试");
            } else {
                LogUtil.debug("json : " + json.toString());
                // A missing resultCode becomes -1, which is handled by the failure path.
                int resultCode = json.optInt("resultCode", -1);
                // The broadcast user prefers the phone typed in and falls back to the username
                // from the response.
                String userName = controller.phoneNum;
                if (TextUtils.isEmpty(userName)) {
                    userName = json.optString("username");
                }
                String resultString = json.optString("resultString");
                SsoResultJson.sendEventBroadcast(controller.context, index, userName, resultCode, resultString);

                // 102000 is the only code taken as success; every other code becomes a message
                // whose what is the result code.
                if (resultCode != 102000) {
                    Message msg = Message.obtain();
                    if ("qrc".equals(loginType)) {
                        msg.arg1 = 1;
                    }
                    msg.what = resultCode;
                    // 103602 carries the bound account string for masking, and the four JSON codes
                    // pass the whole response to tokenHandler.
                    switch (msg.what) {
                        case 103602:
                            String bindAccount = json.optString("bindAccount");
                            msg.obj = bindAccount;
                            break;
                        case 103507:
                        case 103515:
                        case 103516:
                        case 103607:
                            msg.obj = json;
                            break;
                        default:
                            // An empty local message falls back to the server's resultString.
                            String msg_string = getErrorMessage(resultCode);
                            if (TextUtils.isEmpty(msg_string)) {
                                msg_string = json.optString("resultString");
                                msg.obj = msg_string;
                            } else {
                                msg.obj = msg_string;
                            }
                            break;
                    }
                    if (null != controller.tokenHandler) {
                        controller.tokenHandler.sendMessage(msg);
                    }
                } else {
                    // Success still needs a non-empty token; without one the error text is posted
                    // with what 0.
                    String token = json.optString("token", null);
                    if (!TextUtils.isEmpty(token)) {
                        controller.resultString = json.optString("resultString", null);
                        controller.username = json.optString("username", null);
                        controller.implicit = json.optString("implicit", null);
                        // The response fields are stored on the controller before the thread
                        // starts, so the thread and later code can read them.
                        controller.new TokenSyncThread(controller, token).start();
                    } else {
                        Message msg = Message.obtain();
                        msg.obj = new String("token为空");
                        if (null != controller.tokenHandler) {
                            controller.tokenHandler.sendMessage(msg);
                        }
                    }
                }
            }

            // The SMS-login statistic is recorded for every response, including a null one.
            UemUtils.actionLogin(controller.context, controller.phoneNum, UemUtils.LoginType.SMSLOGIN, UemUtils.AccountType.ACCOUNTLOGIN,
                    controller.startTime, System.currentTimeMillis(), json);

        }
    }

    /**
     * Returns a local text for four codes, otherwise the text from SsoErrorMessages; an empty
     * result makes callers use the server's resultString.
     */
    static String getErrorMessage(int resultCode) {
        String message = "";
        switch (resultCode) {
            case 103103:
                message = "   手机号码未注册";
                break;
            case 102201:
                message = "自动登录失败";
                break;
            case 103105:
                message = "帐号或密码错误";
                break;
            case 103106:
                message = "请输入正确的手机号码";
                break;
            default:
                break;
        }
        if (TextUtils.isEmpty(message)) {
            message = SsoErrorMessages.messageForCode(resultCode);
        }
        return message;
    }

    /**
     * Token callback for password and QR logins; loginType picks the event index, the statistics
     * login type and whether a failure requests a new QR code.
     */
    static final class TokenResultListener implements TokenListener {
        private WeakReference<LoginController> controllerRef = null;
        private String loginType;

        public TokenResultListener(LoginController controller, String loginType) {
            this.controllerRef = new WeakReference<LoginController>(controller);
            this.loginType = loginType;
        }

        @Override
        public final void onGetTokenComplete(JSONObject json) {
            LoginController controller = controllerRef.get();
            if (controller == null) {
                return;
            }

            // QR logins close their loading dialog on any response, before the shared handling
            // below.
            if (loginType == "qrc") {
                controller.view2.dismissLoading();
            }
            controller.view2.setLoadingCancelable(controller.protocolChecked);

            // An empty loginType gives index "10"; the "mannal" and "qrc" tags give "12".
            String index = TextUtils.isEmpty(loginType) ? "10" : "12";
            if (null == json) {
                Message msg = Message.obtain();
                msg.obj = "服务器开小差了，请稍后再试";
                if (null != controller.tokenHandler) {
                    controller.tokenHandler.sendMessage(msg);
                }
                SsoResultJson.sendEventBroadcast(controller.context, index,
                        controller.phoneNum, 1, "服务器开小差了，请稍后再试");
            } else {
                LogUtil.debug("json : " + json.toString());
                int resultCode = json.optInt("resultCode", -1);
                String userName = controller.phoneNum;
                if (TextUtils.isEmpty(userName)) {
                    userName = json.optString("username");
                }
                String resultString = json.optString("resultString");
                SsoResultJson.sendEventBroadcast(controller.context, index, userName, resultCode, resultString);

                // Apart from the QR-only dialog close and the statistics below, the handling
                // matches SmsTokenListener; arg1 1 on a failed "qrc" login makes tokenHandler
                // request a new QR code.
                if (resultCode != 102000) {
                    Message msg = Message.obtain();
                    if ("qrc".equals(loginType)) {
                        msg.arg1 = 1;
                    }
                    msg.what = resultCode;
                    switch (msg.what) {
                        case 103602:
                            String bindAccount = json.optString("bindAccount");
                            msg.obj = bindAccount;
                            break;
                        case 103507:
                        case 103515:
                        case 103516:
                        case 103607:
                            msg.obj = json;
                            break;
                        default:
                            String msg_string = getErrorMessage(resultCode);
                            if (TextUtils.isEmpty(msg_string)) {
                                msg_string = json.optString("resultString");
                                msg.obj = msg_string;
                            } else {
                                msg.obj = msg_string;
                            }
                            break;
                    }
                    if (null != controller.tokenHandler) {
                        controller.tokenHandler.sendMessage(msg);
                    }
                } else {
                    // A successful response without a token is reported as an error message with
                    // what 0 instead of starting the sync thread.
                    String token = json.optString("token", null);
                    if (!TextUtils.isEmpty(token)) {
                        controller.resultString = json.optString("resultString", null);
                        controller.username = json.optString("username", null);
                        controller.implicit = json.optString("implicit", null);
                        controller.new TokenSyncThread(controller, token).start();
                    } else {
                        Message msg = Message.obtain();
                        msg.obj = new String("token为空");
                        if (null != controller.tokenHandler) {
                            controller.tokenHandler.sendMessage(msg);
                        }
                    }
                }
            }

            // The statistics below run for every response, with the user taken from the phone
            // input or else from the response.
            long endTime = System.currentTimeMillis();
            String userName = controller.phoneNum;
            if (TextUtils.isEmpty(userName) && json != null) {
                userName = json.optString("username");
            }
            // This local shadows the field, so the field is read through this.loginType.
            UemUtils.LoginType loginType = TextUtils.isEmpty(this.loginType) ? UemUtils.LoginType.AUTOLOGIN
                    : UemUtils.LoginType.ACCOUNTLOGIN;
            UemUtils.actionLogin(controller.context, userName, loginType, UemUtils.AccountType.ACCOUNTLOGIN,
                    controller.startTime, endTime, json);

            // Skipped once release has cleared authApi.
            if (controller.authApi != null) {
                AuthAgent.authInfoChange(controller.context.getApplicationContext(), userName, ULoginType.USER_NAME, controller.authApi.getSDKVersion());
            }
            // Reset so that a later report does not reuse this request's start time.
            controller.startTime = 0;
        }
    }

    /**
     * Background thread that turns the token into a login result through TokenProcess and reports
     * it to tokenHandler. As an inner class it also reads tokenProcess, tokenHandler and phoneNum
     * from its enclosing controller.
     */
    final class TokenSyncThread extends Thread {
        private WeakReference<LoginController> controllerRef;
        private String token;

        public TokenSyncThread(LoginController controller, String token) {
            this.controllerRef = new WeakReference<LoginController>(controller);
            this.token = token;
        }

        @Override
        public final void run() {
            LoginController controller = controllerRef.get();
            // Stops when the controller was collected or the view reports itself busy.
            if ((controller == null) || (controller.view2.isBusy())) {
                LogUtil.error("is null or finish");
                return;
            }
            if (tokenProcess == null) {
                LogUtil.error("mTokenProcess is null");
                return;
            }
            // parseToken runs on this thread rather than the UI thread; a null result is reported
            // as failure 20.
            JSONObject json = tokenProcess.parseToken(token);
            if (json == null) {
                Message msg = Message.obtain();
                msg.what = 20;
                msg.obj = new String("服务器开小差了，请稍后再试");
                if (tokenHandler != null) {
                    tokenHandler.sendMessage(msg);
                }
                return;
            }
            // With skipTokenResult set, nothing is posted after a parsed token, so tokenHandler
            // shows no success or error.
            if (SdkConfig.getInstance().skipTokenResult) {
                return;
            }

            LogUtil.debug(" handle SyncResult ", json.toString());

            String errorString;
            boolean result = json.optBoolean("result");
            errorString = json.optString("errorString");

            Message msg = Message.obtain();
            if (result) {
                // On success the phone number goes into login history before what 16 is posted.
                if (!TextUtils.isEmpty(phoneNum)) {
                    HistoryInfoUtils.insertUser(controller.context, phoneNum);
                }
                controller.view2.dismissLoading();
                msg.what = 16;
            } else {
                msg.what = 20;
                if (!TextUtils.isEmpty(errorString)) {
                    msg.obj = errorString;
                } else {
                    msg.obj = new String("服务器开小差了，请稍后再试");
                }
            }
            // afterLogin sees both successful and failed results before the message is posted.
            tokenProcess.afterLogin(json);
            if (tokenHandler != null) {
                tokenHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Handles countdown and SMS-panel messages on the thread whose looper it was bound to.
     */
    @NBSInstrumented
    final class UiHandler extends Handler {
        /**
         * The instrumentation hooks bracket each handleMessage call; every exit path calls the
         * closing hook, so the pairs stay balanced.
         */
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        private UiHandler() {
        }

        @Override
        public final void handleMessage(Message msg) {
            if (this.nbsHandler != null) this.nbsHandler.preRunMethod();
            try {
                switch (msg.what) {
                    case 16:
                        view2.refreshImage();
                        break;
                    // Each 17 message lowers the countdown by one and pushes the new value to the
                    // view, so one message per second gives a seconds countdown.
                    case 17:
                        countdownSeconds--;
                        view2.setStatus(countdownSeconds);
                        break;
                    // Ends the countdown: the timer is stopped, the counter goes back to 60 and
                    // the image panel is shown again.
                    case 18:
                        if (null != countdownTimer) {
                            countdownTimer.cancel();
                            countdownTimer = null;
                        }
                        countdownSeconds = 60;
                        view2.showImagePanel();
                        break;
                    // The error text comes from obj and the display style from arg1; dialog codes
                    // use showMessageDialog, and all others use showMessage with type 2.
                    case 19:
                        if (null != msg.obj) {
                            String what = msg.obj.toString();
                            switch (msg.arg1) {
                                case 102101:
                                case 102102:
                                case 102220:
                                case 102221:
                                case 102222:
                                    view2.showMessage(what, 2);
                                    break;
                                case 103103:
                                    view2.showMessage(what, 2);
                                    break;
                                case 103106:
                                    view2.showMessage(what, 2);
                                    break;
                                case 103108:
                                case 103109:
                                    view2.showMessage(what, 2);
                                    break;
                                case 103505:
                                case 103517:
                                case 103518:
                                case 103519:
                                case 103520:
                                    view2.showMessageDialog(what);
                                    break;
                                case 103510:
                                    String prompt1 = "获取验证码失败！当前号码已被限制接收咪咕短信。";
                                    // For this code obj is formatted into the second line of the
                                    // alert instead of being shown on its own.
                                    String prompt2 = String.format("您可编辑短信\"YC\"发送至%s解除限制。", what);
                                    view2.showAlert(prompt1, prompt2);
                                    break;
                                case 103511:
                                    String errorString1 = "获取验证码失败！当前号码已被限制接收咪咕短信。";
                                    view2.showMessageDialog(errorString1);
                                    break;
                                default:
                                    view2.showMessage(what, 2);
                                    break;
                            }
                        }
                        // The loading dialog is closed only when the protocol is visible, which
                        // matches getValidCode showing it only in that case.
                        if (SdkConfig.getInstance().userProtocolVisible) {
                            view2.dismissLoading();
                        }

                        // The SMS panel is shown even when obj is null.
                        view2.showSmsPanel();
                        break;
                    // Same error display as 19, but it always closes the loading dialog and does
                    // not switch panels.
                    case 20:
                        if (null != msg.obj) {
                            String what = msg.obj.toString();
                            switch (msg.arg1) {
                                case 102101:
                                case 102102:
                                case 102220:
                                case 102221:
                                case 102222:
                                    view2.showMessage(what, 2);
                                    break;
                                case 103103:
                                    view2.showMessage(what, 2);
                                    break;
                                case 103106:
                                    view2.showMessage(what, 2);
                                    break;
                                case 103108:
                                case 103109:
                                    view2.showMessage(what, 2);
                                    break;
                                case 103505:
                                case 103517:
                                case 103518:
                                case 103519:
                                case 103520:
                                    view2.showMessageDialog(what);
                                    break;
                                case 103510:
                                    String prompt1 = "获取验证码失败！当前号码已被限制接收咪咕短信。";
                                    String prompt2 = String.format("您可编辑短信\"YC\"发送至%s解除限制。", what);
                                    view2.showAlert(prompt1, prompt2);
                                    break;
                                case 103511:
                                    String errorString1 = "获取验证码失败！当前号码已被限制接收咪咕短信。";
                                    view2.showMessageDialog(errorString1);
                                    break;
                                default:
                                    view2.showMessage(what, 2);
                                    break;
                            }
                        }
                        view2.dismissLoading();
                        break;
                    case 21:
                        if (SdkConfig.getInstance().userProtocolVisible) {
                            view2.dismissLoading();
                        }
                        view2.hideKeyboard();
                    // Case 21 falls through into default, which only breaks.
                    default:
                        break;
                }
            } catch (Exception e) {
                LogUtil.error(logTag, e.getLocalizedMessage(), e);
                if (this.nbsHandler != null) this.nbsHandler.sufRunMethod();
                return;
            }
            if (this.nbsHandler != null) this.nbsHandler.sufRunMethod();
        }
    }

    /**
     * Receives every login and QR message posted by this controller and its listeners and turns it
     * into view changes on the main looper.
     */
    @NBSInstrumented
    final class TokenHandler extends Handler {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private LoginController outer;

        public TokenHandler(Looper looper) {
            super(looper);
            // Keeps the enclosing controller so that PresenterRefreshRunnable can be built with it
            // below.
            outer = LoginController.this;
        }

        @Override
        public final void handleMessage(Message msg) {
            if (this.nbsHandler != null) this.nbsHandler.preRunMethod();
            LogUtil.info("GetTokenHandler msg.what:" + msg.what + " arg1:" + msg.arg1);
            // Without a view the message is ignored.
            if (null == view2) {
                if (this.nbsHandler != null) this.nbsHandler.sufRunMethod();
                return;
            }

            // Success saves phoneNum as the last login user, refreshes and returns, so none of the
            // error branches below run.
            if (msg.what == 16) {
                LoginInfo.setLastLoginUser(context, phoneNum);
                view2.refreshImage();
                if (this.nbsHandler != null) this.nbsHandler.sufRunMethod();
                return;
            } else if (msg.what == 512) {
                qrBitmap = loadLocalBitmap(qrImgPath);
                if (qrBitmap != null) {
                    view2.setImage(qrBitmap);
                } else {
                    LogUtil.info("get qrimg null");
                }
                if (null != mainHandler) {
                    mainHandler.removeCallbacksAndMessages(null);
                    Runnable runnable = new PresenterRefreshRunnable(outer);
                    mainHandler.postDelayed(runnable, 270000);
                }
            }

            // A failure (20) or a failed QR login (arg1 1) requests a new QR code; this runs
            // before the error display below.
            if (msg.what == 20 || msg.arg1 == 1) {
                requestQrCode();
            }

            // 514 schedules a refresh after 3000 ms, again replacing any pending one.
            if (msg.what == 514) {
                if (null != mainHandler) {
                    mainHandler.removeCallbacksAndMessages(null);
                    Runnable runnable = new PresenterRefreshRunnable(outer);
                    mainHandler.postDelayed(runnable, 3000);
                }
            }

            try {
                // Every message apart from 16 closes the loading dialog before its specific
                // display.
                view2.dismissLoading();

                // The codes below choose a dialog or a message; what 0 and 20 reach the generic
                // branch and show obj as text.
                if (msg.what == 103507) {
                    view2.showMessageDialog(context.getString(ResourceUtil.getStringId(context, "sso_str_up_pwd_err_limit")));
                } else if (msg.what == 103607) {
                    JSONObject json = (JSONObject) msg.obj;
                    if (null == json) {
                        LogUtil.error("json is null...");
                    } else {
                        String smsCode = json.optString("smsCode");
                        String prompt = String.format("登录失败，请发送短信JS至%s解锁", smsCode);
                        view2.showMessageDialog(prompt);
                    }
                } else if (msg.what == 103508) {
                    view2.showMessage(context.getString(ResourceUtil.getStringId(context, "sso_str_up_pwd_err1")), 2);
                } else if (msg.what == 103509) {
                    view2.showMessage(context.getString(ResourceUtil.getStringId(context, "sso_str_up_pwd_err2")), 2);
                } else if (msg.what == 103602) {
                    // An 11-digit phone keeps the first three and the last four characters: three
                    // characters, "****", then the last four.
                    String bindAccount = msg.obj.toString();
                    String prompt = null;
                    if (bindAccount != null && EncUtil.isRightPhoneNum(bindAccount)) {
                        // 隐藏手机号中间四位
                        bindAccount = bindAccount.substring(0, 3) + "****" + bindAccount.substring(7);
                        if (bindAccount != null) {
                            prompt = String.format("该用户名已失效，请使用手机号码%s进行登录操作。", bindAccount);
                            view2.showMessageDialog(prompt);
                        }
                    } else if (bindAccount != null && EncUtil.isRightEmail(bindAccount)) {
                        // Email local parts are masked by the position of "@"; a one-character
                        // local part (index 1) is left as it is.
                        int index = bindAccount.indexOf("@");
                        if (index != 1) {
                            String mask = "";
                            if (index > 1 && index < 5) {
                                StringBuilder sb = new StringBuilder();
                                for (int i = 0; i < index - 1; i++) {
                                    sb.append("*");
                                }
                                mask = sb.toString();
                                bindAccount = bindAccount.substring(0, 1) + mask + bindAccount.substring(index, bindAccount.length());
                            } else {
                                mask = "****";
                                bindAccount = bindAccount.substring(0, index - 4) + mask + bindAccount.substring(index, bindAccount.length());
                            }
                        }
                        if (bindAccount != null) {
                            prompt = String.format("该用户名已失效，请使用邮箱%s进行登录操作。", bindAccount);
                            view2.showMessageDialog(prompt);
                        }
                    } else {
                        prompt = "该业务帐号已失效，禁止登录。";
                        view2.showMessageDialog(prompt);
                    }
                } else if (msg.what == 102208) {
                    view2.showMessage("登录失败：网络异常或未获取短信发送权限。您可尝试在手机设置中更改权限，或使用其它方式登录。", 2);
                } else if (msg.what == 103204) {
                    view2.showMessage(msg.obj.toString(), 2);
                } else if (msg.what == 103515 || msg.what == 103516) {
                    // These two codes hand the whole response JSON that the listener stored in obj
                    // to the view.
                    JSONObject json = (JSONObject) msg.obj;
                    view2.handleResponse(json);
                } else if (msg.what != 103512 && msg.what != 103513 && msg.what != 103520) {
                    // 103108 and 103109 show the loading indicator again before their message.
                    if (msg.what == 103108 || msg.what == 103109) {
                        view2.showLoading();
                    }
                    if (null != msg.obj) {
                        if (msg.obj.toString().equals("帐号或密码错误")) {
                            LogUtil.error("home,    error:帐号或密码错误");
                            view2.showMessage(msg.obj.toString(), 2);
                        } else {
                            LogUtil.info("msg.obj.toString():" + msg.obj.toString());
                            view2.showMessage(msg.obj.toString(), 2);
                        }
                    }
                } else {
                    view2.showMessageDialog(msg.obj.toString());
                }
            } catch (Exception e) {
                LogUtil.error(e.getLocalizedMessage(), e);
                if (this.nbsHandler != null) this.nbsHandler.sufRunMethod();
                return;
            }
            if (this.nbsHandler != null) this.nbsHandler.sufRunMethod();
        }
    }

    /**
     * Decodes a bitmap from a local file path; a missing file, a failed decode or any exception
     * gives null.
     */
    static Bitmap loadLocalBitmap(String path) {
        Bitmap bitmap = null;
        FileInputStream fis = null;
        try {
            // A null path makes the File constructor throw NullPointerException, which the catch
            // below turns into a null result.
            File f = new File(path);
            if (f.exists()) {
                fis = new FileInputStream(f);
                bitmap = NBSBitmapFactoryInstrumentation.decodeStream(fis);
                LogUtil.debug("getBitmapFromLocal", f.getPath());
            }
        } catch (Exception e) {
            LogUtil.error(e.getLocalizedMessage(), e);
        } finally {
            // The stream is closed in finally even if decoding throws; a failure to close is only
            // logged.
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                    LogUtil.error(e.getLocalizedMessage(), e);
                }
            }
        }
        return bitmap;
    }
}
