/*
 * Runs the second-step verification screen for a login the server flagged. It has two modes,
 * chosen by the incoming resultCode extra: 103515 shows a masked phone number with an SMS code
 * field, and 103516 shows an image captcha loaded from a session-specific address. Pressing OK
 * sends the entered code through the auth API with a TokenCallback. A 102000 reply carries a token
 * that ParseTokenThread parses off the callback thread through the shared TokenProcess. Outcomes
 * become Message codes posted to ResultHandler, which on the main thread finishes with RESULT_OK
 * (16), shows errors (20, 19), drives the SMS button countdown (17, 18) or refocuses the code
 * field (23).
 */
package com.cmcc.migusso.sdk.homesdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcc.migusso.sdk.activity.AbstractSsoBaseActivity;
import com.cmcc.migusso.sdk.auth.MiguAuthApi;
import com.cmcc.migusso.sdk.auth.MiguAuthFactory;
import com.cmcc.migusso.sdk.auth.TokenListener;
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

import app.login.ImageLoadTask;
import app.login.SdkConfig;
import app.login.SecurityVerifyCancelListener;
import app.login.SecurityVerifyDialogCancelListener;
import app.login.SecurityVerifyTokenListener;
import app.login.SsoErrorMessages;
import app.login.SsoResultJson;

import org.json.JSONObject;

/**
 * 短信或图形验证码安全验证Activity
 */
@NBSInstrumented
public class HomeSecurityVerifyActivity extends
        AbstractSsoBaseActivity {

    public NBSTraceUnit _nbs_trace;

    /**
     * Shared token parser taken from SdkConfig in initConfig; the static nested classes reach its
     * parseToken and afterLogin through getTokenProcess.
     */
    private TokenProcess tokenProcess;

    private TextView phoneNumberTv;
    private EditText smsCodeEt;
    private Button getSmsButton;
    private Button okButton;
    private TextView mainTextTv;

    private RelativeLayout withImageLayout;

    /**
     * Main-thread handler that callbacks and the parse thread post their outcomes to; it is
     * created in initConfig, and every sender checks it for null, so messages are dropped while it
     * is unset.
     */
    private ResultHandler resultHandler;
    private MiguAuthApi authApi;

    /**
     * Server code that opened this screen; 103515 selects SMS mode and 103516 image-captcha mode,
     * and it also picks the initial focus in onResume and the submit branch in onClick.
     */
    private int resultCode;
    /**
     * Account being verified; in SMS mode it is replaced by the server-supplied msisdn when that
     * is a valid phone number, and it goes with every verification request and report.
     */
    private String userName;

    /**
     * Countdown length in seconds; message 18 restores countdown to this value.
     */
    private int initialCountdown = 120;
    /**
     * Seconds shown on the SMS button; message 17 displays the value and then decrements it, so
     * successive ticks read 120, 119, 118 and so on.
     */
    private int countdown = 120;

    /**
     * Captured from a successful 102000 reply just before the token is handed to ParseTokenThread.
     */
    private String resultString;
    private String implicit = null;

    /**
     * Copy of the configured loginCancelEnabled flag; the loading dialog is forced non-cancelable
     * while a request runs, and TokenCallback restores it to this value when the reply arrives.
     */
    private boolean loadingVisible = false;

    /**
     * Cleared to 0 by ParseTokenThread once a parsed token has been handed to afterLogin.
     */
    private long startTime;

    private LinearLayout loadingLayout;

    private LinearLayout phoneLayout;

    private ImageView imageView;
    private TextView changeImageTv;
    private EditText imageCodeEt;
    /**
     * Image mode only: password comes from the intent, sessionId and imageUrl from the
     * resultString JSON; imageUrl + sessionId forms the captcha address and sessionId is also sent
     * with the typed code.
     */
    private String password;
    private String sessionId;
    private String imageUrl;

    /**
     * Receives the verification reply in both modes and turns it into handler messages, UemUtils
     * reports and an event broadcast; the weak reference keeps a slow network call from holding a
     * finished activity.
     */
    static final class TokenCallback implements TokenListener {
        private WeakReference<HomeSecurityVerifyActivity> activityRef = null;

        public TokenCallback(HomeSecurityVerifyActivity act) {
            activityRef = new WeakReference<HomeSecurityVerifyActivity>(act);
        }

        @Override
        public final void onGetTokenComplete(JSONObject json) {
            // 获取token 完成，根据情况进行处理
            HomeSecurityVerifyActivity activity = activityRef.get();
            // Replies arriving after the activity is gone or finishing are only logged; no
            // message, report or broadcast is sent for them.
            if (null == activity || activity.isFinishing()) {
                LogUtil.error("SecVerifyActivity",
                        "is null or finish...");
                return;
            }
            // The request made the loading dialog non-cancelable; once a reply is in,
            // cancelability goes back to the configured flag.
            activity.setLoadingCancelable(activity.loadingVisible);
            // A null reply is treated as a server failure; arg1 stays 0, so showErrorByCode falls
            // to its default toast branch.
            if (null == json) {
                // sdk 未返回结果
                Message msg = Message.obtain();
                msg.what = 20;
                msg.obj = new String("服务器开小差了，请稍后再试");
                if (null != activity.resultHandler) {
                    activity.resultHandler.sendMessage(msg);
                }
                UemUtils.actionAuth(activity.context, activity.userName, 0,
                        System.currentTimeMillis(), UemUtils.SMSResult.FAIL,
                        UemUtils.ResultCode.FAIL, "服务器开小差了，请稍后再试");
                SsoResultJson.sendEventBroadcast(activity.context, "12", activity.userName, 1, "服务器开小差了，请稍后再试");
            } else {
                LogUtil.debug("SecVerifyActivity", "resultCode : "
                        + json.optInt("resultCode", -1));
            
            int resultCode = json.optInt("resultCode", -1);
            // For every non-null reply the event broadcast carries the raw resultCode and goes out
            // before success or failure is decided; the null case sends its own broadcast with
            // code 1.
            SsoResultJson.sendEventBroadcast(activity.context, "12", activity.userName, resultCode, json.optString("resultString"));

            // 102000 is the only success code here; any other value, including the -1 used when
            // resultCode is missing, takes the failure branch.
            if (102000== resultCode) {
                // 获取token成功，走的是成功逻辑的流程
                String token = json.optString("token", null);
                // A success reply with a missing or empty token cannot be parsed, so it is
                // reported as a failure with arg1 left at 0.
                if (TextUtils.isEmpty(token)) {
                    Message msg = Message.obtain();
                    msg.what = 20;
                    msg.obj = new String("token为空");
                    if (null != activity.resultHandler) {
                        activity.resultHandler.sendMessage(msg);
                    }
                } else {
                    // 获取token，开始解析token
                    activity.resultString = json.optString("resultString",
                            null);
                    activity.implicit = json.optString("implicit",
                            null);
                    // 在子线程中解析token
                    new ParseTokenThread(activity, token).start();
                }
            } else {
                // 获取token失败
                Message msg = Message.obtain();
                msg.what = 20;
                // arg1 carries the server code so showErrorByCode can choose a dialog or a toast;
                // the text is the local mapping from getErrorText when one exists, else the
                // server's resultString, so 103105 shows the local account-or-password text while
                // an unmapped code shows what the server sent.
                msg.arg1 = resultCode;
                String errorMsg = getErrorText(resultCode);
                if (TextUtils.isEmpty(errorMsg)) {
                    msg.obj = json.optString("resultString");
                } else {
                    msg.obj = errorMsg;
                }

                if (null != activity.resultHandler) {
                    activity.resultHandler.sendMessage(msg);
                }
                UemUtils.actionAuth(activity.context, activity.userName, 0,
                        System.currentTimeMillis(), UemUtils.SMSResult.FAIL,
                        UemUtils.ResultCode.FAIL, String.valueOf(msg.obj));
            }
            }
            // Login reporting runs for every reply that passes the finishing check, including a
            // null one, and is tagged as an SMS login.
            UemUtils.actionLogin(activity, activity.userName,
                    UemUtils.LoginType.SMSLOGIN,
                    UemUtils.AccountType.ACCOUNTLOGIN, 0,
                    System.currentTimeMillis(), json);
        }
    }

    /**
     * Parses the token using the activity's TokenProcess, reports the outcome and posts 16 on
     * success or 20 on failure; holding the context weakly lets a finished activity be collected
     * while the parse runs.
     */
    static final class ParseTokenThread extends Thread {
        private WeakReference<Context> contextRef = null;
        private String token;

        public ParseTokenThread(Context context, String token) {
            contextRef = new WeakReference<Context>(context);
            this.token = token;
        }

        @Override
        public final void run() {
            // The stored context is cast back to the activity, so the constructor must be given a
            // HomeSecurityVerifyActivity.
            HomeSecurityVerifyActivity activity = (HomeSecurityVerifyActivity) contextRef.get();
            if (null == activity || activity.isFinishing()) {
                LogUtil.error("SecVerifyActivity",
                        "is nul or finish");
                return;
            }
            if (null == getTokenProcess(activity)) {
                LogUtil.debug("SecVerifyActivity", "mTokenProcess is null");
                return;
            }
            JSONObject json = getTokenProcess(activity).parseToken(token);

            if (null != json) {
                // If the login was cancelled while parsing, the result is dropped without
                // afterLogin, reporting or any message.
                if (SdkConfig.getInstance().loginCanceled) {
                    return;
                }

                LogUtil.debug("SecVerifyActivity", json.toString());
                boolean isSucess = json.optBoolean("result");
                String errorString = json.optString("errorString");
                Message msg = Message.obtain();
                // Success dismisses the loading dialog here and posts 16, which finishes with
                // RESULT_OK; on failure the dialog stays until message 20 is handled.
                if (isSucess) {
                    activity.dismissLoading();
                    UemUtils.actionAuth(activity, activity.userName, 0,
                            System.currentTimeMillis(), UemUtils.SMSResult.SUCCESS,
                            UemUtils.ResultCode.SUCCESS, "OK");
                    msg.what = 16;
                } else {
                    msg.what = 20;
                    if (!TextUtils.isEmpty(errorString)) {
                        msg.obj = errorString;
                    } else {
                        msg.obj = new String("服务器开小差了，请稍后再试");
                    }
                    UemUtils.actionAuth(activity.context, activity.userName, 0,
                            System.currentTimeMillis(), UemUtils.SMSResult.FAIL,
                            UemUtils.ResultCode.FAIL, String.valueOf(msg.obj));
                }
                // afterLogin receives the parsed JSON for both success and failure, before the
                // message is posted.
                getTokenProcess(activity).afterLogin(json);
                activity.startTime = 0;
                if (null != getResultHandler(activity)) {
                    getResultHandler(activity).sendMessage(msg);
                }
            } else {
                // A null parse result skips afterLogin and reporting and posts only the generic
                // server-error text.
                Message msg = Message.obtain();
                msg.what = 20;
                msg.obj = new String("服务器开小差了，请稍后再试");
                if (null != getResultHandler(activity)) {
                    getResultHandler(activity).sendMessage(msg);
                }
            }

        }
    }

    /**
     * Main-thread dispatcher for the UI updates; other threads talk to the activity by posting
     * Message codes here, and the weak reference lets it ignore messages for a finished activity.
     */
    @NBSInstrumented
    public static final class ResultHandler extends Handler {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private WeakReference<Context> contextRef = null;

        public ResultHandler(Context context) {
            contextRef = new WeakReference<Context>(context);
        }

        @SuppressWarnings("deprecation")
        @Override
        public final void handleMessage(Message msg) {
            // The instrumentation pre and suf calls are paired on both the early return and the
            // normal exit.
            if (null != nbsHandler) {
                nbsHandler.preRunMethod();
            }
            HomeSecurityVerifyActivity activity = (HomeSecurityVerifyActivity) contextRef.get();
            if (null == activity || activity.isFinishing()) {
                LogUtil.error("SecVerifyActivity",
                        "is null or finish");
                if (null != nbsHandler) {
                    nbsHandler.sufRunMethod();
                }
                return;
            }
            // An exception from any UI update is logged and swallowed so the handler keeps serving
            // later messages.
            try {
                switch (msg.what) {
                case 16:
                    activity.setResult(RESULT_OK);
                    activity.finish();
                    break;
                case 20: {
                    if (null != msg.obj) {
                        // For 20, arg1 is the server code (0 when unset) and obj the text; loading
                        // is dismissed even when obj is null.
                        activity.showErrorByCode(msg.arg1, msg.obj.toString());
                    }
                    activity.dismissLoading();
                }
                    break;
                case 17: {
                    // Countdown tick: a smaller text size fits the longer seconds label, the
                    // current value is shown before it is decremented, and the button stays
                    // disabled.
                    float sp = ResourceUtil.getDimen(activity.context, "tv_dimen_21sp");
                    activity.getSmsButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, sp);
                    activity.getSmsButton.setText(String.format("%d秒后重新获取",
                            getCountdown(activity)));
                    activity.countdown--;
                    activity.getSmsButton.setEnabled(false);
                }
                    break;
                case 18: {
                    // Countdown reset: the timer is cancelled and cleared first so no further
                    // ticks arrive, then the count, text size, label and enabled state return to
                    // their starting values.
                    if (null != getCountDownTimer(activity)) {
                        getCountDownTimer(activity).cancel();
                        setCountDownTimer(activity,null);
                    }
                    float textSize = ResourceUtil.getDimen(activity.context, "tv_dimen_28sp");
                    activity.getSmsButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    activity.countdown = activity.initialCountdown;
                    activity.getSmsButton.setText(" 获取验证码");
                    activity.getSmsButton.setEnabled(true);
                }
                    break;
                case 19: {
                    // After showing the error, 19 re-enables the SMS button so the user can
                    // request a code again.
                    activity.showErrorByCode(msg.arg1, msg.obj.toString());
                    activity.getSmsButton.setEnabled(true);
                }
                break;
                case 23: {
                    activity.smsCodeEt.requestFocus();
                }
                    break;
                default:
                    break;
                }
            } catch (Exception e) {
                LogUtil.error("SecVerifyActivity",
                        e.getLocalizedMessage(), e);
            }
            if (null != nbsHandler) {
                nbsHandler.sufRunMethod();
            }
        }
    }

    /**
     * Static accessors the nested classes use to reach the activity's private state.
     */
    public static ResultHandler getResultHandler(HomeSecurityVerifyActivity activity) {
        return activity.resultHandler;
    }

    public static int getCountdown(HomeSecurityVerifyActivity activity) {
        return activity.countdown;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and display on non-secure screens while the phone number
        // and codes are visible.
        this.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_SECURE);
        // Views are looked up by resource name through ResourceUtil, so the layout must define
        // each id named here.
        setContentView(ResourceUtil.getLayoutId(this, "home_activity_security_verify"));
        phoneNumberTv = (TextView) findViewById(ResourceUtil
                .getId(this, "sso_security_verify_phone_number_tv"));
        smsCodeEt = (EditText) findViewById(ResourceUtil
                .getId(this, "sso_security_verify_smscode_et"));
        getSmsButton = (Button) findViewById(ResourceUtil
                .getId(this, "sso_security_verify_getsms_btn"));
        okButton = (Button) findViewById(ResourceUtil
                .getId(this, "sso_security_verify_ok_btn"));
        loadingLayout = (LinearLayout) findViewById(ResourceUtil
                .getId(this, "get_validate_layout"));

        withImageLayout = (RelativeLayout) findViewById(
                ResourceUtil.getId(this, "sso_security_verify_with_image_rl"));
        mainTextTv = (TextView) findViewById(
                ResourceUtil.getId(this, "sso_security_verify_main_text_tv"));
        imageCodeEt = (EditText) findViewById(
                ResourceUtil.getId(this, "sso_security_verify_image_code_et"));

        imageView = (ImageView) findViewById(
                ResourceUtil.getId(this, "sso_security_verify_image_iv"));
        changeImageTv = (TextView) findViewById(
                ResourceUtil.getId(this, "sso_security_verify_change_image_tv"));
        //layouts
        phoneLayout = (LinearLayout) findViewById(
                ResourceUtil.getId(this, "sso_security_verify_with_phone_rl"));
        withImageLayout = (RelativeLayout) findViewById(
                ResourceUtil.getId(this, "sso_security_verify_with_image_rl"));
        //data
        resultCode = getIntent().getIntExtra("resultCode", 0);
        userName = getIntent().getStringExtra("username");

        // SMS mode hides the image block and shows the phone number in masked form.
        if (resultCode == 103515) {
            withImageLayout.setVisibility(View.GONE);

            String infos = getIntent().getStringExtra("resultString");

            try {
                // resultString is parsed as JSON; if it is missing or malformed the exception is
                // logged and userName from the intent is kept.
                String msisdn = new JSONObject(infos).optString("msisdn", null);
                // 服务器返回有效手机号时以其为准
                if (!TextUtils.isEmpty(msisdn) && EncUtil.isRightPhoneNum(msisdn)) {
                    userName = msisdn;
                }
            } catch (Exception e) {
                LogUtil.error(e.getLocalizedMessage(), e);
            }
            // Each digit with three digits before it and two after it is masked, so the 11-digit
            // number 12345678901 becomes 123******01.
            String maskedName = userName.replaceAll("(?<=\\d{3})\\d(?=\\d{2})", "*");
            phoneNumberTv.setText(maskedName);
        } else if (resultCode == 103516) {
            // Image mode hides the phone block and swaps the tip text; if the JSON fails to parse,
            // sessionId and imageUrl stay null and no image is loaded.
            phoneLayout.setVisibility(View.GONE);
            mainTextTv.setText(ResourceUtil.getStringId(this, "sso_str_verify_tip_image"));

            password = getIntent().getStringExtra("password");
            String infos = getIntent().getStringExtra("resultString");
            try {
                JSONObject jsonObject = new JSONObject(infos);
                sessionId = jsonObject.optString("sessionid");
                imageUrl = jsonObject.optString("url");
                loadImageCode(sessionId, imageUrl);
            } catch (Exception e) {
                LogUtil.error(e.getLocalizedMessage(), e);
            }
        }

        // One click handler serves all three controls; onClick tells them apart by view id.
        getSmsButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        changeImageTv.setOnClickListener(this);

        NBSAppInstrumentation.activityCreateEndIns();
    }



    /**
     * Pulls app credentials, the auth API, the token processor and the cancel setting from the
     * shared SdkConfig and creates the result handler; most click and callback paths check these
     * for null before use.
     */
    @Override
    public final void initConfig() {
        appId = SdkConfig.getInstance().appId;
        appKey = SdkConfig.getInstance().appKey;
        authApi = MiguAuthFactory.createMiguApi(this);
        tokenProcess = SdkConfig.getInstance().tokenProcess;
        resultHandler = new ResultHandler(this);
        loadingVisible = SdkConfig.getInstance().loginCancelEnabled;
    }

    /**
     * Public entry to the same code-to-text mapping the token callback uses.
     */
    public static String getErrorMessage(int errorCode) {
        return getErrorText(errorCode);
    }

    /**
     * Three codes map to fixed local texts and all others defer to SsoErrorMessages; a null or
     * empty result makes TokenCallback fall back to the server's resultString.
     */
    private static String getErrorText(int errorCode) {
        String errorString = null;
        switch (errorCode) {
        case 103103:
            errorString = "   手机号码未注册";
            break;
        case 103105:
            errorString = "帐号或密码错误";
            break;
        case 103106:
            errorString = "请输入正确的手机号码";
            break;
        default:
            errorString = SsoErrorMessages.messageForCode(errorCode);
            break;
        }
        return errorString;
    }

    /**
     * 根据错误码选择提示方式
     */
    private void showErrorByCode(int errorCode, String errorMsg) {
        // The first group of codes is shown in a dialog, 103510 and 103511 get a fixed restriction
        // dialog, and every other code, including arg1 0 from locally built failures, becomes a
        // toast with flag 2.
        switch (errorCode) {
        case 102101:
        case 102102:
        case 102220:
        case 102221:
        case 102222:
        case 103505:
            showMessageDialog(errorMsg);
            break;
        case 103108:
        case 103109:
            showMessage(errorMsg, 2);
            break;
        case 103510:
            // For 103510, errorMsg is not shown as is; it is formatted into the second dialog line
            // as the number to send the unblock text to.
            showMessageDialog("获取验证码失败！当前号码已被限制接收咪咕短信。",
                    String.format("您可编辑短信\"YC\"发送至%s解除限制。", errorMsg));
            break;
        case 103511:
            showMessageDialog("获取验证码失败！当前号码已被限制接收咪咕短信。");
            break;
        default:
            showMessage(errorMsg, 2);
            break;
        }
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Initial focus follows the mode: the get-code button in SMS mode, the captcha field
        // otherwise.
        if (resultCode==103515) {
            getSmsButton.requestFocus();
        } else {
            imageCodeEt.requestFocus();
        }
        // A positive configured drawable id replaces the default background of the loading layout.
        int loadingBackgroundRes = SdkConfig.getInstance().loadingBackgroundRes;
        if (loadingBackgroundRes > 0) {
            loadingLayout.setBackgroundResource(loadingBackgroundRes);
        } else {
            loadingLayout.setBackgroundResource(ResourceUtil.getDrawableId(this, "home_cursor"));
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onDestroy() {
        releaseResources();
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // isFastClick debounces repeated taps, and the button is disabled before the request so a
        // second one cannot start from it while the first is pending.
        if (v.getId() == ResourceUtil.getId(this, "sso_security_verify_getsms_btn")) {
            if (!CommonUtils.isFastClick() && null != authApi) {

                getSmsButton.setEnabled(false);
                authApi.getSmsCode(appId, appKey,
                        userName, "3",
                        new SecurityVerifyTokenListener(HomeSecurityVerifyActivity.this));
            }
        } else if (v.getId() == ResourceUtil.getId(this, "sso_security_verify_ok_btn")) {
            // SMS mode needs a non-empty code of at least 6 characters, so 12345 is rejected with
            // a format message; image mode applies only the emptiness check.
            if(resultCode==103515) {
                smsCode = smsCodeEt.getText().toString();
                if (TextUtils.isEmpty(smsCode)) {
                    showMessage("验证码不能为空", 2);
                    smsCodeEt.requestFocus();
                } else if (smsCode.length() < 6) {
                    showMessage("请输入正确的验证码", 2);
                    smsCodeEt.requestFocus();
                } else {
                    if (null != authApi) {
                        // Loading is shown and made non-cancelable while the request runs, and
                        // TokenCallback later restores cancelability from loadingVisible; the
                        // cancel listener is attached anyway and its type differs per mode.
                        showLoading("登录中");
                        setLoadingCancelable(false);
                            progressDialog
                                    .setOnCancelListener(new SecurityVerifyCancelListener(
                                            HomeSecurityVerifyActivity.this));

                        authApi.securityVerifyByPhone(appId, appKey, userName, smsCode,
                                new HomeSecurityVerifyActivity.TokenCallback(
                                        HomeSecurityVerifyActivity.this));
                    } else {
                        LogUtil.error("SecVerifyActivity",
                                "authnHelper is null");
                    }
                }
            }else if(resultCode==103516) {
                // The image code reuses the smsCode field and is sent with the stored password and
                // sessionId.
                smsCode = imageCodeEt.getText().toString();
                if (TextUtils.isEmpty(smsCode)) {
                    showMessage("验证码不能为空", 2);
                } else {
                    if (null != authApi) {
                        showLoading("登录中");
                        setLoadingCancelable(false);
                        progressDialog
                                .setOnCancelListener(new SecurityVerifyDialogCancelListener(
                                        HomeSecurityVerifyActivity.this));

                        authApi.securityVerifyByImage(appId, appKey, userName, password,sessionId,smsCode,
                                new HomeSecurityVerifyActivity.TokenCallback(
                                        HomeSecurityVerifyActivity.this));
                    } else {
                        LogUtil.error("SecVerifyActivity",
                                "authnHelper is null");
                    }
                }
            }
        } else if (v.getId() == ResourceUtil.getId(this, "sso_security_verify_change_image_tv")) {    //更换图形验证码
            // Reloading with the same sessionId and url fetches a fresh captcha image.
            loadImageCode(sessionId,imageUrl);
        }
        NBSActionInstrumentation.onClickEventExit();
    }



    /**
     * Accessors for countDownTimer so ResultHandler can cancel and clear it when handling message
     * 18.
     */
    public static Timer getCountDownTimer(
            HomeSecurityVerifyActivity activity) {
        return activity.countDownTimer;
    }

    public static Timer setCountDownTimer(
            HomeSecurityVerifyActivity activity, Timer countDownTimer) {
        activity.countDownTimer = countDownTimer;
        return countDownTimer;
    }

    private Timer countDownTimer;


    public static TokenProcess getTokenProcess(
            HomeSecurityVerifyActivity activity) {
        return activity.tokenProcess;
    }

    /**
     * Base-class hook for a parsed login result; it mirrors ParseTokenThread's outcome handling
     * but uses a different null-result text and has no cancel check or UemUtils reporting.
     */
    @Override
    public final void handleAsyncResult(JSONObject json) {
        if (null == json) {
            Message msg = Message.obtain();
            msg.what = 20;
            msg.obj = new String("登录出错");
            if (null != resultHandler) {
                resultHandler.sendMessage(msg);
            }
            return;
        }

        LogUtil.debug("SecVerifyActivity handleAsyncResult",
                json.toString());
        boolean isSucess = json.optBoolean("result");
        String errorString = json.optString("errorString");

        Message msg = Message.obtain();
        if (isSucess) {
            dismissLoading();
            msg.what = 16;
        } else {
            msg.what = 20;
            if (!TextUtils.isEmpty(errorString)) {
                msg.obj = errorString;
            } else {
                msg.obj = new String("服务器开小差了，请稍后再试");
            }
        }
        // afterLogin runs for success and failure alike, before the message is posted.
        if (null != tokenProcess) {
            tokenProcess.afterLogin(json);
        }
        if (null != resultHandler) {
            resultHandler.sendMessage(msg);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.debug("SecVerifyActivity",
                "onActivityResult  requestCode : " + requestCode
                        + " resulCode : " + resultCode);
        // Request 54 finishes this screen with RESULT_OK whether the child returned OK or
        // cancelled, so the caller sees success either way.
        if (requestCode == 54) {
            if (resultCode == RESULT_OK) {
                LogUtil
                        .debug("SecVerifyActivity",
                                "BACK FROM CHANGEPASSWORDACTIVITY SUCCESS.");
            } else {
                LogUtil
                        .debug("SecVerifyActivity",
                                "BACK FROM CHANGEPASSWORDACTIVITY CANCEL.");
            }
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Holds the last code submitted, from the SMS field or the captcha field depending on mode.
     */
    private String smsCode;

    /**
     * 获取图形验证码
     */
    private void loadImageCode(String sessionId,String urlPrefix) {
        // The image itself is fetched by ImageLoadTask, not authApi, but nothing is loaded while
        // authApi is null.
        if (null == authApi) {
            LogUtil.error("SecVerifyActivity",
                    "authnHelper is null");
            return;
        }

        // The address is plain concatenation with no separator added, so prefix "img?id=" and
        // session "abc" give "img?id=abc".
        String urlString = urlPrefix + sessionId;
        LogUtil.debug("getImageCode URL = " + urlString);
        ImageLoadTask imageLoadTask = new ImageLoadTask(this, imageView, urlString);
        imageLoadTask.execute();
    }

}
