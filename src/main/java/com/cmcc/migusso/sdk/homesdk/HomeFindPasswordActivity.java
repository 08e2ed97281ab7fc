/*
 * Runs a phone-number password reset: the user asks for an SMS code, then submits the code with a
 * new password, and the page turns into account registration if the server reports the number as
 * unregistered. Field checks happen in sendValidateCode, submitPasswordReset and
 * submitRegistration before authApi is called. ActivityHandler turns WM_* messages into UI
 * changes; handleAsyncResult, handleTokenResult, CountdownTask and TokenLoginThread post such
 * messages. Shared state lives in activity fields (registerMode, countdownSeconds, the captured
 * phone, code and password), which the background tasks reach through weak references. On success
 * the page either logs in with the new password or finishes with RESULT_OK, as FLAG_NEED_LOGIN
 * decides.
 */
package com.cmcc.migusso.sdk.homesdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cmcc.migusso.sdk.activity.AbstractSsoBaseActivity;
import com.cmcc.migusso.sdk.auth.MiguAuthApi;
import com.cmcc.migusso.sdk.auth.MiguAuthFactory;
import com.cmcc.migusso.sdk.common.BoolCallBack;
import com.cmcc.migusso.sdk.common.TokenProcess;
import com.cmcc.migusso.ssoutil.EncUtil;
import com.cmcc.migusso.ssoutil.UemUtils;
import com.cmcc.util.CommonUtils;
import com.cmcc.util.LogUtil;
import com.cmcc.util.ResourceUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import app.login.AgreementDialog;
import app.login.FindPasswordAgreeCallbackOne;
import app.login.FindPasswordAgreeCallbackThree;
import app.login.FindPasswordAgreeCallbackTwo;
import app.login.FindPasswordCancelListener;
import app.login.FindPasswordFirstFieldWatcher;
import app.login.FindPasswordLoginListener;
import app.login.FindPasswordResetListener;
import app.login.FindPasswordSecondFieldWatcher;
import app.login.FindPasswordSmsCodeListener;
import app.login.FindPasswordThirdFieldWatcher;
import app.login.FindPasswordTokenListener;
import app.login.RequestFocusRunnable;
import app.login.SdkConfig;
import app.login.SsoErrorMessages;

import org.json.JSONObject;

/**
 * 找回密码/重置密码页面：用户先输入手机号请求短信验证码，然后输入短信验证码和新密码提交。
 * 手机号未注册时切换为注册流程。
 */
@NBSInstrumented
public class HomeFindPasswordActivity extends AbstractSsoBaseActivity implements
        View.OnFocusChangeListener {

    public NBSTraceUnit _nbs_trace;

    /**
     * 能否请求验证码
     */
    private boolean canRequestCode = false;
    private boolean isResending = false;

    /**
     * View references bound once in onCreate after setContentView; every validation path and most
     * ActivityHandler cases read them, so nothing may touch them before onCreate has run.
     */
    private EditText phoneEdit;
    private EditText codeEdit;
    private Button validateButton;
    private EditText passwordEdit;
    private Button confirmButton;
    private boolean isVerifying = false;
    /**
     * Snapshots of the field text, taken by sendValidateCode and the submit methods;
     * loginWithNewPassword and the WM_AUTH_RETURN branch read these copies rather than the
     * EditTexts, so they hold the values from the last submit.
     */
    private String phoneNumber;
    private String validateCode;
    private String password;
    private CheckBox agreeCheckBox;
    /**
     * Copied from SdkConfig.loginCancelEnabled in initData and read only through isConfigFlag.
     */
    private boolean configFlag = false;
    /**
     * Taken from SdkConfig.findPwdCallBack; ActivityHandler passes true on WM_PASSWORD_RESET_SUCC
     * or WM_PRE_LOGIN and false on WM_GET_VALIDATE_ERROR or WM_PRE_PASSWORD_RESET, and a null
     * value means no one is told.
     */
    private BoolCallBack resultCallback;
    /**
     * Read from FLAG_NEED_LOGIN in onCreate and read again in onResume. When true, success logs in
     * with the new password. When false, success only returns RESULT_OK.
     */
    boolean needLogin = true;
    /**
     * 异步结果处理的handler
     */
    private ActivityHandler messageHandler = null;
    /**
     * 登录action成功
     */
    private static final int WM_LOGIN_SUCC = 23;
    /**
     * The WM_* codes 17 to 26 are distinct and are all dispatched in
     * ActivityHandler.handleMessage; adding a code means adding a case there, or it falls to the
     * default and is ignored.
     */
    private static final int WM_LOADFINISH = 24;
    private static final int WM_PRE_LOGIN = 21;
    private static final int WM_AUTH_RETURN = 22;
    private static final int WM_PRE_PASSWORD_RESET = 25;
    private static final int WM_PASSWORD_RESET_SUCC = 26;

    /**
     * Created in initData and set to null in onDestroy; every request path checks it and only logs
     * when it is null, so a click that arrives after destruction sends nothing.
     */
    private MiguAuthApi authApi;

    private static final int WM_COUNTDOWN_TICK = 17;
    private static final int WM_COUNTDOWN_DONE = 18;
    private static final int WM_GET_VALIDATE = 19;
    private static final int WM_GET_VALIDATE_ERROR = 20;

    /**
     * Token handler from SdkConfig; afterLogin receives the result JSON on both success and
     * failure, and TokenLoginThread also calls parseToken on it.
     */
    private TokenProcess mTokenProcess;
    /**
     * 默认短信验证码发送倒计时时长
     */
    private int defaultCountdown = 120;// 单位秒
    /**
     * 短信验证码发送倒计时时长
     */
    private int countdownSeconds = this.defaultCountdown;// 单位秒
    /**
     * 倒计时活动
     */
    private Timer countdownTimer;

    /**
     * False means password reset, true means registration. It changes the SMS type sent by
     * sendValidateCode from "2" to "1" and makes the confirm button call submitRegistration;
     * WM_GET_VALIDATE sets it on 103103 and WM_PASSWORD_RESET_SUCC clears it.
     */
    private boolean registerMode = false;


    /**
     * Loads app id, key, callback, token process and cancel flag from the SdkConfig singleton and
     * builds the API and handler; every later use of authApi, messageHandler or mTokenProcess
     * depends on this having run.
     */
    @Override
    public final void initData() {
        appId = SdkConfig.getInstance().appId;
        appKey = SdkConfig.getInstance().appKey;
        authApi = MiguAuthFactory.createMiguApi(this);
        messageHandler = new ActivityHandler(this);
        mTokenProcess = SdkConfig.getInstance().tokenProcess;
        resultCallback = SdkConfig.getInstance().findPwdCallBack;
        configFlag = SdkConfig.getInstance().loginCancelEnabled;
    }


    /**
     * Turns a login result into a handler message: null posts WM_AUTH_RETURN with a fixed error
     * text, result true runs afterLogin and then posts WM_LOGIN_SUCC, and result false posts
     * WM_AUTH_RETURN with errorString, or a fallback text, before afterLogin.
     */
    @Override
    public final void handleAsyncResult(JSONObject json) {
        // Called first on every path, the null-json path included.
        authApi.requestServiceToSaveRespDate();
        if (json == null) {
            Message msg = Message.obtain();
            msg.what = WM_AUTH_RETURN;
            msg.obj = new String("登录出错");
            // The handler is read into a local once so the null check and the send use the same
            // reference; a message is dropped when the handler is null.
            ActivityHandler h = messageHandler;
            if (h != null) {
                h.sendMessage(msg);
            }
            return;
        }
        LogUtil.debug(HomeFindPasswordActivity.class.getSimpleName() + " handleAsyncResult", json.toString());
        // optBoolean gives false when the key is missing, so a JSON without result counts as a
        // failure, and an empty errorString falls back to the server-busy text.
        boolean result = json.optBoolean("result");
        int errorCode = json.optInt("errorCode");
        String errorStr = json.optString("errorString");
        if (result) {
            mTokenProcess.afterLogin(json);
            ActivityHandler h = messageHandler;
            if (h != null) {
                h.sendEmptyMessage(WM_LOGIN_SUCC);
            }
        } else {
            Message msg = Message.obtain();
            msg.what = WM_AUTH_RETURN;
            if (!TextUtils.isEmpty(errorStr)) {
                msg.obj = errorStr;
            } else {
                msg.obj = new String("服务器开小差了，请稍后再试");
            }
            ActivityHandler h = messageHandler;
            if (h != null) {
                h.sendMessage(msg);
            }
            mTokenProcess.afterLogin(json);
        }
    }

    /**
     * Reports the touch to gesture instrumentation, then dispatches normally and returns the
     * platform's answer.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        // Each branch calls onClickEventExit once before leaving, to pair with the enter call
        // here; any new branch must keep that pairing.
        NBSActionInstrumentation.onClickEventEnter(view);

        if (view.getId() == ResourceUtil.getId(this,
                "get_validate_btn")) {
            // A fast repeat click skips sendValidateCode and drops to the shared exit at the
            // bottom.
            if (!CommonUtils.isFastClick()) {
                sendValidateCode();
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
        } else if (view.getId() == ResourceUtil.getId(this,
                "home_reset_confirm_btn")) {
            // registerMode chooses the submit path; both paths check the same fields in the same
            // order and differ only in the request they send.
            if (registerMode) {
                submitRegistration();
            } else {
                submitPasswordReset();
            }
            NBSActionInstrumentation.onClickEventExit();
            return;
        } else if (view.getId() == ResourceUtil.getId(this,
                "home_login_protocol_tv")) {
            // The protocol and privacy links open their pages with plain startActivity and expect
            // no result.
            Intent intent = new Intent(this, HomeUserProtocolActivity.class);
            startActivity(intent);
            NBSActionInstrumentation.onClickEventExit();
            return;
        } else if (view.getId() == ResourceUtil.getId(this,
                "home_login_private_tv")) {
            Intent intent = new Intent(this, HomeUserPrivateActivity.class);
            startActivity(intent);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 请求获取短信验证码
     */
    private void sendValidateCode() {
        // Checks run in order: empty, format, API present; the first two failures mark the phone
        // field red and focus it, while a missing API only logs.
        phoneNumber = phoneEdit.getText().toString();
        if (EncUtil.isEmpty(phoneNumber)) {
            showMessage("手机号不能为空", 2);
            phoneEdit
                    .setBackgroundResource(ResourceUtil.getDrawableId(this, "home_edt_err_background"));
            phoneEdit.requestFocus();
            return;
        } else if (!EncUtil.isRightPhoneNum(phoneNumber)) {
            showMessage("请输入正确的手机号码", 2);
            phoneEdit
                    .setBackgroundResource(ResourceUtil.getDrawableId(this, "home_edt_err_background"));
            phoneEdit.requestFocus();
            return;
        } else if (authApi == null) {
            LogUtil.error("HomeFindPasswordActivity", "authnHelper is null");
            return;
        }
        // Pointing focus-down at the code field lets key navigation move there once a request has
        // started.
        phoneEdit.setNextFocusDownId(codeEdit.getId());
        // With the agreement box unchecked nothing is sent; AgreementDialog is shown with
        // FindPasswordAgreeCallbackOne instead.
        if (agreeCheckBox.isChecked()) {
            // The button is disabled to block repeat requests; WM_GET_VALIDATE and
            // WM_COUNTDOWN_DONE re-enable it, and only when the phone field is not empty.
            validateButton.setEnabled(false);
            // The SMS type is read from registerMode at call time, so the retry that
            // WM_GET_VALIDATE triggers after setting registerMode sends "1".
            String type = "2";
            if (registerMode){
                type = "1";
            }
            authApi.getSmsCode(appId, appKey, phoneNumber, type, new FindPasswordSmsCodeListener(this));
        } else {
            AgreementDialog dialog = new AgreementDialog(this);
            dialog.setContent("getValidCode",
                    new FindPasswordAgreeCallbackOne(this));
            dialog.show();
        }
    }

    /**
     * Request code 0 is the one WM_AUTH_RETURN uses to open HomeSecurityVerifyActivity; only
     * RESULT_OK from there is passed up, and it closes this page, while any other result leaves
     * the page open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super so the whole creation is measured; activityCreateEndIns at
        // the end closes it.
        NBSTraceEngine.startTracing(this.getClass().getName());

        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays while codes
        // and passwords are on screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(ResourceUtil.getLayoutId(this,
                "home_activity_find_password"));
        phoneEdit = (EditText) findViewById(ResourceUtil.getId(this,
                "home_user_edt"));
        codeEdit = (EditText) findViewById(ResourceUtil.getId(this,
                "validate_code_edt"));
        validateButton = (Button) findViewById(ResourceUtil.getId(this,
                "get_validate_btn"));
        passwordEdit = (EditText) findViewById(ResourceUtil.getId(this,
                "home_reset_pwd_edt"));
        confirmButton = (Button) findViewById(ResourceUtil.getId(this,
                "home_reset_confirm_btn"));
        agreeCheckBox = (CheckBox) findViewById(ResourceUtil.getId(this,
                "home_login_ckbox"));
        // The extra defaults to true. When false, the phone field is made unfocusable so it cannot
        // be edited, and success ends with RESULT_OK instead of a login.
        needLogin = getIntent().getBooleanExtra("FLAG_NEED_LOGIN", true);
        if(!needLogin){
            phoneEdit.setFocusable(false);
        }

        // RequestFocusRunnable runs 100 ms later on a Handler bound to the looper of the thread
        // running onCreate.
        new Handler().postDelayed(new RequestFocusRunnable(this),100);

        validateButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // The checkbox and the two buttons get focus listeners; onFocusChange treats the checkbox
        // one way and every other view another way.
        agreeCheckBox.setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "home_login_protocol_tv"))
                .setOnClickListener(this);
        findViewById(ResourceUtil.getId(this, "home_login_private_tv"))
                .setOnClickListener(this);
        findViewById(ResourceUtil.getId(this, "get_validate_btn"))
                .setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "home_reset_confirm_btn"))
                .setOnFocusChangeListener(this);

        // Each field gets its own watcher, built with this activity.
        phoneEdit.addTextChangedListener(new FindPasswordFirstFieldWatcher(this));
        codeEdit.addTextChangedListener(new FindPasswordSecondFieldWatcher(this));
        passwordEdit.addTextChangedListener(new FindPasswordThirdFieldWatcher(this));

        initView();
        // registerMode is reset after initView so every new instance starts in reset mode.
        registerMode = false;
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onDestroy() {
        // authApi is cleared first so a request method reached later logs and returns; pending
        // handler messages are dropped before super runs, and the timer is cancelled so
        // CountdownTask stops firing.
        authApi = null;
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        releaseResources();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (view.getId() == ResourceUtil.getId(this,
                "home_login_ckbox")) {
            // Drawable id 0 means no drawable, so losing focus removes the frame from the parent
            // LinearLayout.
            int id = 0;
            if (hasFocus) {
                id = ResourceUtil.getDrawableId(this,
                        "home_checkbox_foc_frame");
            }
            ((LinearLayout) view.getParent())
                    .setBackgroundResource(id);
        } else if (hasFocus) {
            try {
                AnimationSet set = new AnimationSet(true);
                // Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5f centres the scale on the
                // view; the view grows to 110%, and fill-after holds that size while focus stays.
                ScaleAnimation sc = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, 1,
                        0.5f, 1, 0.5f);
                sc.setFillAfter(true);
                set.addAnimation(sc);
                set.setFillAfter(true);
                // Cancels any shrink animation still attached before the grow starts.
                view.clearAnimation();
                view.startAnimation(set);
            } catch (Throwable e) {/* 动画异常忽略 */}
        } else {
            try {
                AnimationSet set = new AnimationSet(true);
                // The reverse scale from 1.1 to 1.0 returns the view to normal size when focus
                // leaves; animation errors are swallowed so a focus change never throws.
                ScaleAnimation sc = new ScaleAnimation(1.1f, 1.0f, 1.1f, 1.0f, 1,
                        0.5f, 1, 0.5f);
                sc.setFillAfter(true);
                set.addAnimation(sc);
                set.setFillAfter(true);
                view.startAnimation(set);
            } catch (Throwable e) {/* 动画异常忽略 */}
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys go straight to the base class.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 提交密码重置请求
     */
    private void submitPasswordReset(){
        // start is passed to the reset listener and to the failure reports, so durations are
        // measured from the click.
        long start = System.currentTimeMillis();
        phoneNumber = phoneEdit.getText().toString();
        validateCode = codeEdit.getText().toString();
        password = passwordEdit.getText().toString();
        // Checks run in order: phone empty, phone format, code empty, code shorter than 6,
        // password empty, password rule, API present; the first failure marks and focuses its
        // field and returns. Only the two code failures are reported to UemUtils.actionAuth.
        // Example: a valid phone with code "1234" fails the length check and reports FAIL with
        // 短信验证码输入有误.
        if (TextUtils.isEmpty(phoneNumber)) {
            showMessage("手机号不能为空", 2);
            phoneEdit
                    .setBackgroundResource(ResourceUtil.getDrawableId(
                            this, "home_edt_err_background"));
            phoneEdit.requestFocus();
            return;
        } else if (!EncUtil.isRightPhoneNum(phoneNumber)) {
            showMessage("请输入正确的手机号码", 2);
            phoneEdit
                    .setBackgroundResource(ResourceUtil.getDrawableId(
                            this, "home_edt_err_background"));
            phoneEdit.requestFocus();
            return;
        } else if (TextUtils.isEmpty(validateCode)) {
            showMessage("验证码不能为空", 2);
            codeEdit
                    .setBackgroundResource(ResourceUtil.getDrawableId(
                            this, "home_edt_err_background"));
            codeEdit.requestFocus();
            UemUtils
                    .actionAuth(context,
                            phoneNumber,
                            start,
                            System.currentTimeMillis(),
                            UemUtils.SMSResult.FAIL,
                            UemUtils.ResultCode.FAIL,
                            "短信验证码输入有误");
            return;
        } else if (!TextUtils.isEmpty(validateCode) && validateCode.length() < 6) {
            showMessage("请输入正确的验证码", 2);
            codeEdit
                    .setBackgroundResource(ResourceUtil.getDrawableId(
                            this, "home_edt_err_background"));
            codeEdit.requestFocus();
            UemUtils
                    .actionAuth(context,
                            phoneNumber,
                            start,
                            System.currentTimeMillis(),
                            UemUtils.SMSResult.FAIL,
                            UemUtils.ResultCode.FAIL,
                            "短信验证码输入有误");
            return;
        } else if (TextUtils.isEmpty(password)) {
            showMessage("密码不能为空", 2);
            passwordEdit
                    .setBackgroundResource(ResourceUtil.getDrawableId(
                            this, "home_edt_err_background"));
            passwordEdit.requestFocus();
            return;
        } else if (!EncUtil.isRightPwd(password)) {
            showMessage("密码长度不能小于8个字符", 2);
            passwordEdit
                    .setBackgroundResource(ResourceUtil.getDrawableId(
                            this, "home_edt_err_background"));
            passwordEdit.requestFocus();
            return;
        } else if (authApi == null) {
            LogUtil.error("HomeFindPasswordActivity", "authnHelper is null");
            return;
        }

        // Only with the box checked does a non-cancelable loading dialog appear and the reset go
        // out, with its result returned through FindPasswordResetListener carrying start;
        // otherwise AgreementDialog gets FindPasswordAgreeCallbackTwo.
        if (agreeCheckBox.isChecked()) {
            showLoading();
            setLoadingCancelable(false);
            authApi.resetPassword(appId, appKey, phoneNumber, password, validateCode ,new FindPasswordResetListener(this, start));
        } else {
            AgreementDialog dialog = new AgreementDialog(this);
            dialog.setContent("getValidCode",
                    new FindPasswordAgreeCallbackTwo(this));
            dialog.show();
        }
    }

    /**
     * 提交密码注册请求
     */
    private void submitRegistration(){
        // Uses the same check sequence and UemUtils reporting as submitPasswordReset; only the
        // final request differs.
        long start = System.currentTimeMillis();
        phoneNumber = phoneEdit.getText().toString();
        validateCode = codeEdit.getText().toString();
        password = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            showMessage("手机号不能为空", 2);
            phoneEdit
                    .setBackgroundResource(ResourceUtil.getDrawableId(
                            this, "home_edt_err_background"));
            phoneEdit.requestFocus();
            return;
        } else if (!EncUtil.isRightPhoneNum(phoneNumber)) {
            showMessage("请输入正确的手机号码", 2);
            phoneEdit
                    .setBackgroundResource(ResourceUtil.getDrawableId(
                            this, "home_edt_err_background"));
            phoneEdit.requestFocus();
            return;
        } else if (TextUtils.isEmpty(validateCode)) {
            showMessage("验证码不能为空", 2);
            codeEdit
                    .setBackgroundResource(ResourceUtil.getDrawableId(
                            this, "home_edt_err_background"));
            codeEdit.requestFocus();
            UemUtils
                    .actionAuth(context,
                            phoneNumber,
                            start,
                            System.currentTimeMillis(),
                            UemUtils.SMSResult.FAIL,
                            UemUtils.ResultCode.FAIL,
                            "短信验证码输入有误");
            return;
        } else if (!TextUtils.isEmpty(validateCode) && validateCode.length() < 6) {
            showMessage("请输入正确的验证码", 2);
            codeEdit
                    .setBackgroundResource(ResourceUtil.getDrawableId(
                            this, "home_edt_err_background"));
            codeEdit.requestFocus();
            UemUtils
                    .actionAuth(context,
                            phoneNumber,
                            start,
                            System.currentTimeMillis(),
                            UemUtils.SMSResult.FAIL,
                            UemUtils.ResultCode.FAIL,
                            "短信验证码输入有误");
            return;
        } else if (TextUtils.isEmpty(password)) {
            showMessage("密码不能为空", 2);
            passwordEdit
                    .setBackgroundResource(ResourceUtil.getDrawableId(
                            this, "home_edt_err_background"));
            passwordEdit.requestFocus();
            return;
        } else if (!EncUtil.isRightPwd(password)) {
            showMessage("密码长度不能小于8个字符", 2);
            passwordEdit
                    .setBackgroundResource(ResourceUtil.getDrawableId(
                            this, "home_edt_err_background"));
            passwordEdit.requestFocus();
            return;
        } else if (authApi == null) {
            LogUtil.error("HomeFindPasswordActivity", "authnHelper is null");
            return;
        }

        if (agreeCheckBox.isChecked()) {
            showLoading();
            setLoadingCancelable(false);
            // The result goes to FindPasswordTokenListener rather than the reset listener, with
            // the same start time.
            authApi.registerUser(appId, appKey, phoneNumber, password, validateCode ,new FindPasswordTokenListener(this, start));
        } else {
            // An unchecked agreement opens AgreementDialog with FindPasswordAgreeCallbackThree
            // instead of registering.
            AgreementDialog dialog = new AgreementDialog(this);
            dialog.setContent("getValidCode",
                    new FindPasswordAgreeCallbackThree(this));
            dialog.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        // Restart instrumentation brackets super.onRestart.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        // needLogin is read again from FLAG_NEED_LOGIN on every resume, so a successful reset or
        // registration goes to loginWithNewPassword only when the caller asked for it. That extra
        // also decides whether the phone field can take focus.
        needLogin = getIntent().getBooleanExtra("FLAG_NEED_LOGIN", true);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The app state monitor hears of start before super here and of stop in onStop, so
        // foreground tracking follows this page's visibility.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * 异步操作接收的handler
     */
    @NBSInstrumented
    public static final class ActivityHandler extends Handler {
        /**
         * Holds the activity only weakly so queued messages do not keep a destroyed page alive;
         * each message resolves the reference first.
         */
        private WeakReference<Context> contextRef = null;

        /**
         * Every exit from handleMessage calls sufRunMethod to pair with the preRunMethod at entry;
         * a new early return must do the same.
         */
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        /**
         * A Handler built with no looper binds to the creating thread's looper, so the view work
         * below runs on whichever thread ran initData.
         */
        public ActivityHandler(Context context) {
            super();
            this.contextRef = new WeakReference<Context>(context);
        }

        @Override
        public final void handleMessage(Message msg) {
            if(nbsHandler != null) nbsHandler.preRunMethod();

            HomeFindPasswordActivity activity = (HomeFindPasswordActivity) this.contextRef
                    .get();
            // A null or finishing page ends the message without touching any view.
            if ((activity == null) || activity.isFinishing()) {
                LogUtil.error("HomeFindPasswordActivity",
                        "is null or finish...");
                if(nbsHandler != null) nbsHandler.sufRunMethod();
                return;
            }
            try {
                switch (msg.what) {
                    // 倒计时行为
                    case WM_COUNTDOWN_TICK:
                        // Shows the current count, then decrements it. Example: starting at 120
                        // the button reads 120秒后重新获取 and countdownSeconds becomes 119; after the
                        // tick that shows 1 it is 0, and CountdownTask's next run posts
                        // WM_COUNTDOWN_DONE.
                        activity.validateButton.setText(String.format("%d秒后重新获取",
                                activity.countdownSeconds));
                        activity.countdownSeconds--;
                        getPhoneEdit(activity).setNextFocusDownId(
                                getValidateEdit(activity).getId());
                        // Each tick disables the button again, so it stays unusable until
                        // WM_COUNTDOWN_DONE.
                        activity.validateButton.setEnabled(false);
                        if (nbsHandler != null) nbsHandler.sufRunMethod();
                        return;
                    case WM_COUNTDOWN_DONE:
                        // Stops and clears the timer, restores countdownSeconds to
                        // defaultCountdown (120) and resets the label; the button comes back only
                        // if the phone field has text, otherwise it stays disabled.
                        if (getCountdownTimer(activity) != null) {
                            getCountdownTimer(activity).cancel();
                            setCountdownTimer(activity, null);
                        }
                        activity.countdownSeconds = activity.defaultCountdown;
                        activity.validateButton.setText(" 获取验证码");
                        activity.canRequestCode = !TextUtils
                                .isEmpty(getPhoneEdit(activity).getText());
                        if (activity.canRequestCode) {
                            activity.validateButton.setEnabled(true);
                            getPhoneEdit(activity)
                                    .setNextFocusDownId(
                                            activity.validateButton.getId());
                            if (nbsHandler != null)
                                nbsHandler.sufRunMethod();
                            return;
                        }
                        break;
                    // 获取验证码网络请求返回结果
                    case WM_GET_VALIDATE:
                        // 103103 in reset mode means the number is unregistered, so registerMode
                        // is set and the code is requested again with SMS type "1". Because
                        // registerMode is now true, a second 103103 skips this branch and is shown
                        // as an error, so the switch happens at most once.
                        if (msg.arg1 == 103103 && !activity.registerMode){ // 该手机号码未注册，改走注册流程
                            activity.registerMode = true;
                            requestValidateCode(activity);
                            if (nbsHandler != null)
                                nbsHandler.sufRunMethod();
                            return;
                        }
                        // 请求报错
                        if (msg.obj != null) {
                            showErrorByCode(activity, msg.arg1, msg.obj.toString());
                        }
                        // The button comes back only when the phone field holds text; an empty
                        // field leaves it disabled with its focus-down target unchanged.
                        activity.canRequestCode = !TextUtils
                                .isEmpty(getPhoneEdit(activity).getText());
                        if (activity.canRequestCode) {
                            activity.validateButton.setEnabled(true);
                            getPhoneEdit(activity)
                                    .setNextFocusDownId(
                                            activity.validateButton.getId());
                            if (nbsHandler != null)
                                nbsHandler.sufRunMethod();
                            return;
                        }
                        break;
                    // Both codes dismiss loading, show the error if one came with the message and
                    // tell a registered callback false; the page stays open for another try.
                    case WM_GET_VALIDATE_ERROR:
                    case WM_PRE_PASSWORD_RESET:
                        activity.dismissLoading();
                        if (msg.obj != null) {
                            showErrorByCode(activity, msg.arg1, msg.obj.toString());
                        }
                        if (activity.resultCallback != null) {
                            activity.resultCallback.callback(false);
                            if (nbsHandler != null) nbsHandler.sufRunMethod();
                            return;
                        }
                        break;
                    case WM_PASSWORD_RESET_SUCC:
                        // Clearing registerMode here sends the next submit down the reset path
                        // again; control then continues into the WM_PRE_LOGIN handling.
                        activity.registerMode = false;
                        // 与 WM_PRE_LOGIN 后续处理相同
                    case WM_PRE_LOGIN:
                        if (activity.resultCallback != null) {
                            activity.resultCallback.callback(true);
                        }
                        // With needLogin true, loginWithNewPassword uses the phone and password
                        // captured at submit; otherwise the page ends with RESULT_OK and no login.
                        if (activity.needLogin) {
                            loginWithNewPassword(activity);
                            if (nbsHandler != null) nbsHandler.sufRunMethod();
                            return;
                        } else {
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                            if (nbsHandler != null) nbsHandler.sufRunMethod();
                            return;
                        }
                    case WM_AUTH_RETURN:
                        // Loading is dismissed first; a null obj, which TokenLoginThread sends
                        // when there is no token process, closes the page with no setResult call
                        // here.
                        activity.dismissLoading();
                        // 结果为空

                        if (msg.obj instanceof String) {
                            // An error text (from the senders that post Strings) is shown.
                            activity.showMessage((String) msg.obj, 2);
                        } else if (msg.obj != null) {
                            // A JSONObject: only 103515 and 103516 open
                            // HomeSecurityVerifyActivity with request code 0, and 103516 also
                            // passes the password. Any other code just dismisses the loading
                            // dialog and keeps the page open.
                            JSONObject json = (JSONObject) msg.obj;
                            int resultCode = json.optInt("resultCode", -1);
                            if (resultCode == 103515) {
                                Intent intent = new Intent(activity
                                        .getApplicationContext(),
                                        HomeSecurityVerifyActivity.class);
                                intent.putExtra("resultCode", 103515);
                                intent.putExtra("username", getPhoneNumber(activity));
                                intent.putExtra("resultString", json.toString());
                                activity.startActivityForResult(intent, 0);
                            } else if (resultCode == 103516) {
                                Intent intent = new Intent(activity
                                        .getApplicationContext(),
                                        HomeSecurityVerifyActivity.class);
                                intent.putExtra("resultCode", resultCode);
                                intent.putExtra("username", getPhoneNumber(activity));
                                intent.putExtra("password", activity.password);
                                intent.putExtra("resultString", json.toString());
                                activity.startActivityForResult(intent, 0);
                            }
                        } else {
                            activity.finish();
                        }
                        if (nbsHandler != null) nbsHandler.sufRunMethod();
                        return;
                    case WM_LOGIN_SUCC:
                        // Login finished: loading is dismissed and the page closes with RESULT_OK.
                        activity.dismissLoading();
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                        if (nbsHandler != null) nbsHandler.sufRunMethod();
                        return;
                    case WM_LOADFINISH:
                        // Only moves focus to the SMS code field; nothing else changes.
                        getValidateEdit(activity).requestFocus();
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                // Any exception in a case is logged, and the message then ends through the shared
                // sufRunMethod below.
                LogUtil.error("HomeFindPasswordActivity", e.getLocalizedMessage(), e);
            }
            if (nbsHandler != null) nbsHandler.sufRunMethod();
        }
    }

    /**
     * 获取验证码倒计时任务
     */
    public static final class CountdownTask extends TimerTask {
        /**
         * The weak reference keeps the timer thread from holding a destroyed page; each run only
         * posts a message and leaves all view and counter changes to ActivityHandler.
         */
        private WeakReference<Context> contextRef = null;

        public CountdownTask(Context context) {
            this.contextRef = new WeakReference<Context>(context);
        }

        @Override
        public final void run() {
            HomeFindPasswordActivity activity = (HomeFindPasswordActivity) this.contextRef
                    .get();
            if ((activity == null) || activity.isFinishing()) {
                LogUtil.error("HomeFindPasswordActivity",
                        "is null or finish");
                return;
            }
            // Reads countdownSeconds while ActivityHandler is the one that decrements it; above
            // zero a tick is posted, and at zero or below the done message is posted.
            if (activity.countdownSeconds > 0) {
                if (getMessageHandler(activity) != null) {
                    getMessageHandler(activity).sendEmptyMessage(WM_COUNTDOWN_TICK);
                }
            } else {
                // 倒计时结束
                if (getMessageHandler(activity) != null) {
                    getMessageHandler(activity).sendEmptyMessage(
                            WM_COUNTDOWN_DONE);
                }
            }

        }
    }


    /**
     * 根据状态码获取错误提示
     */
    public static String getErrorMessage(int code) {
        // Maps five known codes to fixed texts and hands every other code to
        // SsoErrorMessages.messageForCode.
        String msg = "";
        switch (code) {
            case 103103:
                msg="   手机号码未注册";
                break;
            case 103106:
                msg = "请输入正确的手机号码";
                break;
            case 103131:
                msg = " 您的密码过于简单，请重新输入";
                break;
            case 103265:
                msg = "该手机号码已注册，请更换号码重试或立即登录。";
                break;
            case 103266:
                msg = "请输入8-16位字母、数字和字符三种组合";
                break;
            default:
                msg = SsoErrorMessages.messageForCode(code);
                break;
        }
        return msg;
    }

    /**
     * 根据状态码提示错误并标记对应输入框
     */
    static void showErrorByCode(HomeFindPasswordActivity activity, int code, String errorMsg) {
        // Most codes call showMessage with errorMsg in mode 2 and return. 103108 and 103109 break
        // out to the shared call at the end, and 103108 first marks and focuses the code field.
        // 103131 and 103266 mark the password field, and the restriction codes use dialogs
        // instead.
        switch (code) {
            case 102101:
            case 102102:
            case 102220:
            case 102221:
            case 102222:
                activity.showMessage(errorMsg, 2);
                return;
            case 103103: // 该手机号码未注册
                activity.showMessage(errorMsg, 2);
                return;
            case 103106: //无效手机号
                activity.showMessage(errorMsg, 2);
                return;
            case 103108: // 短信验证码有误
                activity.codeEdit
                        .setBackgroundResource(ResourceUtil
                                .getDrawableId(
                                        activity,
                                        "home_edt_err_background"));
                activity.codeEdit.requestFocus();
                break;
            case 103109:
                break;
            case 103131: //密码过于简单
                activity.showMessage(errorMsg, 2);
                activity.passwordEdit
                        .setBackgroundResource(ResourceUtil
                                .getDrawableId(
                                        activity,
                                        "home_edt_err_background"));
                activity.passwordEdit.requestFocus();
                return;
            case 103265:
                activity.showMessage(errorMsg, 2);
                return;
            case 103266:
                activity.passwordEdit
                        .setBackgroundResource(ResourceUtil
                                .getDrawableId(
                                        activity,
                                        "home_edt_err_background"));
                activity.showMessage(errorMsg, 2);
                activity.passwordEdit.requestFocus();
                return;
            // For 103510, errorMsg fills the %s in the dialog's second line rather than being
            // shown alone.
            case 103510:
                activity.showMessageDialog(
                        "获取验证码失败！当前号码已被限制接收咪咕短信。",
                        String.format("您可编辑短信\"YC\"发送至%s解除限制。",
                                errorMsg));
                return;
            case 103511:
                activity.showMessageDialog("获取验证码失败！当前号码已被限制接收咪咕短信。");
                return;
            case 103517:
            case 103518:
            case 103519:
            case 103520:
                activity.showMessageDialog(errorMsg);
                return;
            default:
                activity.showMessage(errorMsg, 2);
                return;
        }
        // Reached only from 103108 and 103109, since every other case returns.
        activity.showMessage(errorMsg, 2);
    }

    /**
     * 使用新密码登录
     */
    static void loginWithNewPassword(HomeFindPasswordActivity activity) {
        // Works from the captured phoneNumber and password, not the EditTexts. A bad phone or an
        // empty password shows a message and stops, and a null authApi does nothing. Otherwise a
        // non-cancelable loading dialog gets FindPasswordCancelListener, and a token request with
        // condition 4 goes out through FindPasswordLoginListener.
        if (TextUtils.isEmpty(activity.phoneNumber)) {
            activity.showMessage("请输入正确的手机号码", 2);
        } else if (!EncUtil.isRightPhoneNum(activity.phoneNumber)) {
            activity.showMessage("请输入正确的手机号码", 2);
        } else if (TextUtils.isEmpty(activity.password)) {
            activity.showMessage("请输入登录密码", 2);
        } else if (activity.authApi != null) {
            activity.showLoading();
            activity.setLoadingCancelable(false);
            activity.progressDialog.setOnCancelListener(new FindPasswordCancelListener(activity));
            activity.authApi.getAccessTokenByCondition(activity.appId, activity.appKey, 4, activity.phoneNumber, activity.password, new FindPasswordLoginListener(activity));
        }
    }

    /**
     * These three static entry points let code outside this class reach the private
     * sendValidateCode, submitPasswordReset and submitRegistration.
     */
    public static void requestValidateCode(HomeFindPasswordActivity homeFindPasswordActivity) {
        homeFindPasswordActivity.sendValidateCode();
    }

    public static void startPasswordReset(HomeFindPasswordActivity homeFindPasswordActivity) {
        homeFindPasswordActivity.submitPasswordReset();
    }

    public static void startRegistration(HomeFindPasswordActivity homeFindPasswordActivity) {
        homeFindPasswordActivity.submitRegistration();
    }

    public static void handleTokenResult(HomeFindPasswordActivity activity, JSONObject json) {
        // 22 is WM_AUTH_RETURN. A null JSON posts the fallback text. A resultCode other than
        // 102000, with a missing key read as -1, posts the JSONObject itself, which the handler
        // checks for 103515 or 103516. 102000 with no token posts token为空, and otherwise parsing
        // moves to a TokenLoginThread.
        if (json == null) {
            final Message message = Message.obtain();
            message.what = 22;
            message.obj = new String("服务器开小差了，请稍后再试");
            if (activity.messageHandler != null) {
                activity.messageHandler.sendMessage(message);
            }
            return;
        } else {
            LogUtil.debug("HomeFindPasswordActivity", "json resultCode : " + json.optInt("resultCode", -1));
            if (json.optInt("resultCode", -1) != 102000) {
                final Message message = Message.obtain();
                message.what = 22;
                message.obj = json;
                if (activity.messageHandler != null) {
                    activity.messageHandler.sendMessage(message);
                }
                return;
            }
            // optString with a null fallback returns null for a missing key, and TextUtils.isEmpty
            // treats null and an empty token alike.
            final String token = json.optString("token", null);
            if (TextUtils.isEmpty(token)) {
                final Message message = Message.obtain();
                message.what = 22;
                message.obj = new String("token为空");
                if (activity.messageHandler != null) {
                    activity.messageHandler.sendMessage(message);
                }
                return;
            } else {
                new TokenLoginThread(activity, token).start();
            }
        }
    }

    /**
     * Static accessors give helper classes the private fields; each returns the field as it stands
     * at call time, so views read as null before onCreate binds them.
     */
    public static EditText getPhoneEdit(HomeFindPasswordActivity activity) {
        return activity.phoneEdit;
    }

    public static CheckBox getAgreeCheckBox(HomeFindPasswordActivity activity) {
        return activity.agreeCheckBox;
    }

    public static EditText getValidateEdit(HomeFindPasswordActivity activity) {
        return activity.codeEdit;
    }

    public static Timer getCountdownTimer(HomeFindPasswordActivity activity) {
        return activity.countdownTimer;
    }

    /**
     * This and every other Context getter below return the same context field.
     */
    public static Context getLoadingContext(HomeFindPasswordActivity activity) {
        return activity.context;
    }

    public static Context getSmsContext(HomeFindPasswordActivity activity) {
        return activity.context;
    }

    public static String getPhoneNumber(HomeFindPasswordActivity activity) {
        return activity.phoneNumber;
    }

    public static Context getTipContext(HomeFindPasswordActivity activity) {
        return activity.context;
    }

    public static Context getProtocolContext(HomeFindPasswordActivity activity) {
        return activity.context;
    }

    public static Context getVerifyContext(HomeFindPasswordActivity activity) {
        return activity.context;
    }

    public static Context getLoginContext(HomeFindPasswordActivity activity) {
        return activity.context;
    }

    public static Context getRegisterContext(HomeFindPasswordActivity activity) {
        return activity.context;
    }

    public static ActivityHandler getMessageHandler(HomeFindPasswordActivity activity) {
        return activity.messageHandler;
    }

    /**
     * Assigns and returns the new timer; passing null clears the field without cancelling the old
     * timer.
     */
    public static Timer setCountdownTimer(HomeFindPasswordActivity activity, Timer countdownTimer) {
        return activity.countdownTimer = countdownTimer;
    }

    public static EditText getPasswordEdit(HomeFindPasswordActivity activity) {
        return activity.passwordEdit;
    }

    public static Context getHostContext(HomeFindPasswordActivity activity) {
        return activity.context;
    }

    public static Context getResultContext(HomeFindPasswordActivity activity) {
        return activity.context;
    }

    public static Context getCallContext(HomeFindPasswordActivity activity) {
        return activity.context;
    }

    public static Context getDialogContext(HomeFindPasswordActivity activity) {
        return activity.context;
    }

    public static Context getToastContext(HomeFindPasswordActivity activity) {
        return activity.context;
    }

    /**
     * Returns the token process captured in initData; TokenLoginThread checks it for null before
     * each use.
     */
    public static TokenProcess getTokenProcess(HomeFindPasswordActivity activity) {
        return activity.mTokenProcess;
    }

    public static boolean isConfigFlag(HomeFindPasswordActivity activity) {
        return activity.configFlag;
    }

    /**
     * Runs parseToken on its own thread and reports the outcome to ActivityHandler; a missing
     * token process posts an empty WM_AUTH_RETURN, which closes the page.
     */
    static final class TokenLoginThread extends Thread {
        /**
         * Holds the non-empty token that handleTokenResult checked before starting the thread.
         */
        private String token = "";
        private WeakReference<Context> contextRef = null;

        public TokenLoginThread(Context context, String token) {
            super();
            this.contextRef = new WeakReference<Context>(context);
            this.token = token;
        }

        @Override
        public final void run() {
            HomeFindPasswordActivity activity = (HomeFindPasswordActivity) this.contextRef
                    .get();
            // Checked only once at the start; if the page finishes while parseToken runs, the
            // messages still go out and the handler drops them.
            if (activity == null || activity.isFinishing()) {
                LogUtil.error("HomeFindPasswordActivity", "is null or finish");
                return;
            }
            if (getTokenProcess(activity) == null) {
                LogUtil.debug("HomeFindPasswordActivity", "mTokenProcess is null");
                if (getMessageHandler(activity) != null) {
                    getMessageHandler(activity).sendEmptyMessage(WM_AUTH_RETURN);
                }
                return;
            }
            final JSONObject tokenResult = getTokenProcess(activity)
                    .parseToken(this.token);
            // A null parse result posts a WM_AUTH_RETURN error. skipTokenResult ends the thread
            // with no message posted, and the page then gets neither success nor failure from
            // this path.
            if (tokenResult == null) {
                final Message message = Message.obtain();
                message.what = HomeFindPasswordActivity.WM_AUTH_RETURN;
                message.obj = new String("服务器开小差了，请稍后再试");
                if (getMessageHandler(activity) != null) {
                    getMessageHandler(activity).sendMessage(message);
                }
                return;
            }
            if (SdkConfig.getInstance().skipTokenResult) {
                return;
            }
            LogUtil.debug("HomeFindPasswordActivity", tokenResult.toString());
            final boolean success = tokenResult.optBoolean("result");
            final String errorString = tokenResult.optString("errorString");
            // On success afterLogin runs before WM_LOGIN_SUCC is posted; on failure the error
            // message is posted first and afterLogin runs after it, the same order as
            // handleAsyncResult.
            if (success) {
                getTokenProcess(activity).afterLogin(tokenResult);
                if (getMessageHandler(activity) != null) {
                    getMessageHandler(activity).sendEmptyMessage(
                            HomeFindPasswordActivity.WM_LOGIN_SUCC);
                }
            } else {
                final Message message = Message.obtain();
                message.what = HomeFindPasswordActivity.WM_AUTH_RETURN;
                if (!TextUtils.isEmpty(errorString)) {
                    message.obj = errorString;
                } else {
                    message.obj = new String("服务器开小差了，请稍后再试");
                }
                if (getMessageHandler(activity) != null) {
                    getMessageHandler(activity).sendMessage(message);
                }
                getTokenProcess(activity).afterLogin(tokenResult);
            }
        }
    }
}
