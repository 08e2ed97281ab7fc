/*
 * Runs a two-step screen that links a third-party account identity to a mobile number. The user
 * types a phone number on an on-screen digit pad and requests an SMS code. They then type the
 * six-digit code, and the sixth digit sends the bind request. Every key press goes through
 * onClick, which either edits the phone text through updatePhoneInput or appends to smsCode and
 * calls updateCodeDisplay; network calls go through the MiguAuthApi instance with listener objects
 * that receive this activity. Results and timer ticks arrive as numbered messages in BindHandler,
 * which swaps the phone and code panels, runs the resend countdown, routes errors to
 * handleErrorCode and finishes with RESULT_OK on success. The handler and the countdown task hold
 * the activity only weakly and ignore work once it is finishing.
 */
package com.cmcc.migusso.sdk.homesdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcc.migusso.sdk.activity.AbstractSsoBaseActivity;
import com.cmcc.migusso.sdk.auth.MiguAuthApi;
import com.cmcc.migusso.sdk.auth.MiguAuthFactory;
import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.common.TokenProcess;
import com.cmcc.migusso.ssoutil.EncUtil;
import com.cmcc.migusso.ssoutil.UemUtils;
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

import app.login.BindPhoneAppTokenListener;
import app.login.BindPhoneCancelListener;
import app.login.BindPhoneTokenListener;
import app.login.SdkConfig;
import app.login.SsoErrorMessages;
import app.login.ThirdBindPhoneTokenListener;

/**
 * Registered in onCreate as both the click listener and the focus listener of every keypad key and
 * of the two SMS buttons, so onClick routes presses by view id and onFocusChange enlarges
 * whichever key holds focus.
 */
@NBSInstrumented
public class HomeThirdBindPhoneActivity extends AbstractSsoBaseActivity implements View.OnFocusChangeListener {

    /**
     * Also the value that countdown is reset to when message 18 ends a run; countdown drops by one
     * per message 17, so the resend label reads 119, 118 and so on.
     */
    private int countdownTotal = 120; // 获取验证码倒计时时间(秒)
    private int countdown = countdownTotal;
    private EditText phoneInput; // 手机号码输入框
    private TextView[] codeInputViews; // 验证码显示的输入框组
    private String phoneNumber; // 手机号码
    private Button getValidateButton; // 发送验证码按钮
    private Button regetValidateButton; // 重新发送验证码按钮
    /**
     * Built up one key press at a time by onClick, reset to empty by message 24 and by the clear
     * key, and capped at six characters by updateCodeDisplay.
     */
    private String smsCode; // 验证码
    /**
     * Created in loadIntentParams and emptied of pending messages in onDestroy; CountdownTask
     * reaches it through getHandler.
     */
    private BindHandler handler;
    /**
     * Set in loadIntentParams and nulled in onDestroy; each call site checks it for null first and
     * returns without a request when it is gone.
     */
    private MiguAuthApi miguAuthApi;
    /**
     * Message 18 and onDestroy both cancel it and set it back to null.
     */
    private Timer timer; // 验证码重新获取定时器
    /**
     * openId and openIdType come from intent extras and are passed on to the SMS request, the bind
     * call and the third-party token call.
     */
    private String openId;
    private String openIdType;
    /**
     * Only the exact value "SERVICE" changes anything: it switches the SMS scene type in
     * requestSmsCode.
     */
    private String authnType;
    private String businessToken;
    /**
     * Looked up in onCreate; message 24 shows the tips text and the code panel and hides the phone
     * panel.
     */
    TextView smsPhoneTipsText;
    View smsPhoneLayout;
    View smsCodeLayout;
    /**
     * consumerKey goes to both the bind call and the third-party token call; consumerSecret only
     * to the token call.
     */
    private String consumerKey;
    private String consumerSecret;
    private String accessToken;
    private boolean needLogin = false;
    private String tips;
    private String intentFrom;
    /**
     * Focus target when the code panel is shown or a code entry is rejected.
     */
    Button code5Button;

    /**
     * Read from the intent and forwarded unchanged as the last string argument of
     * thirdPartyBindPhone.
     */
    private String bindType;

    /**
     * One tick of the resend countdown, run on a Timer thread. It keeps only a weak reference so a
     * pending timer does not keep a closed activity in memory. It reads countdown without changing
     * it and posts message 17 while countdown is above zero, or 18 once it reaches zero; all view
     * and field updates happen in BindHandler.
     */
    public static final class CountdownTask extends TimerTask {

        private WeakReference<Context> activityRef = null;

        public CountdownTask(Context activity) {
            activityRef = new WeakReference<Context>(activity);
        }

        @Override
        public final void run() {
            // The context given to the constructor must be this activity, since the cast assumes
            // it.
            HomeThirdBindPhoneActivity thisActivity = (HomeThirdBindPhoneActivity) activityRef.get();
            if (thisActivity == null || thisActivity.isFinishing()) {
                return;
            }
            // Example: with countdown at 1 this tick posts 17 and the handler drops it to 0; the
            // next tick posts 18, which resets it to countdownTotal.
            if (thisActivity.countdown > 0) {
                if (getHandler(thisActivity) != null) {
                    getHandler(thisActivity).sendEmptyMessage(17);
                }
            } else {
                if (getHandler(thisActivity) != null) {
                    getHandler(thisActivity).sendEmptyMessage(18);
                }
            }
        }
    }

    /**
     * Applies every result and timer message to the activity. Like CountdownTask it holds the
     * activity weakly and does nothing once it is gone or finishing. Any exception thrown while
     * handling a message is swallowed, so the instrumentation end call below still runs.
     */
    @NBSInstrumented
    public static final class BindHandler extends Handler {
        public transient NBSRunnableInspect nbsHandler;
        private WeakReference<Context> activityRef = null;

        public BindHandler(Context activity) {
            nbsHandler = new NBSRunnableInspect();
            activityRef = new WeakReference<Context>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            // preRunMethod and sufRunMethod bracket every message, including the early return, so
            // each start has a matching end.
            if (nbsHandler != null) {
                nbsHandler.preRunMethod();
            }
            HomeThirdBindPhoneActivity thisActivity = (HomeThirdBindPhoneActivity) activityRef
                    .get();
            if (thisActivity == null || thisActivity.isFinishing()) {
                LogUtil.error("HomeBindCheckActivity", "is null or finish");
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
                return;
            }
            try {
                switch (msg.what) {
                    case 17: // 验证码获取计时中
                        thisActivity.countdown--;
                        // countdown is decremented before formatting, so the first tick after a
                        // fresh 120 shows 119.
                        thisActivity.regetValidateButton.setText(String.format("重新获取(%ds)",
                                thisActivity.countdown));
                        break;

                    case 18: // 倒计时结束
                        // Cancelling and nulling the timer stops further ticks; the count returns
                        // to its full value for the next run and the resend button becomes usable
                        // again.
                        if (getTimer(thisActivity) != null) {
                            getTimer(thisActivity).cancel();
                            setTimer(thisActivity, null);
                        }

                        thisActivity.countdown = thisActivity.countdownTotal;
                        thisActivity.regetValidateButton.setEnabled(true);
                        thisActivity.regetValidateButton.setText("发送验证码");
                        break;

                    case 19: // 获取验证码失败
                        // msg.arg1 carries the error code and msg.obj the text. Without text
                        // nothing is shown, but focus still returns to the phone pad.
                        if (msg.obj != null) {
                            thisActivity.handleErrorCode(msg.arg1, msg.obj.toString());
                        }
                        thisActivity.phone5Button.requestFocus();
                        break;

                    case 24: // 获取验证码成功
                        // Emptying the code means the next digit key starts a fresh code.
                        thisActivity.smsCode = "";

                        // The resend button stays disabled from here on; only message 18 enables
                        // it again.
                        thisActivity.regetValidateButton.setEnabled(false);
                        thisActivity.smsPhoneTipsText.setVisibility(View.VISIBLE);
                        // The number is re-read with the grouping spaces removed and then masked.
                        // For example, 13812345678 matches three, four and four digits and becomes
                        // 138****5678, while text that does not match the pattern is shown
                        // unmasked.
                        thisActivity.phoneNumber = thisActivity.phoneInput.getText().toString().replaceAll(" ", "");
                        String displayPhone = TextUtils.isEmpty(thisActivity.phoneNumber) ? ""
                                : thisActivity.phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                        thisActivity.smsPhoneTipsText.setText(String.format("验证码已发送至%s", displayPhone));

                        // Swaps panels: the code pad is shown and its 5 key focused, and the phone
                        // pad is hidden.
                        thisActivity.smsCodeLayout.setVisibility(View.VISIBLE);
                        thisActivity.code5Button.requestFocus();
                        thisActivity.smsPhoneLayout.setVisibility(View.GONE);
                        break;

                    case 23: // 绑定成功
                        thisActivity.dismissLoading();
                        // RESULT_OK with no data tells the caller that the bind completed.
                        thisActivity.setResult(Activity.RESULT_OK);
                        thisActivity.finish();
                        break;

                    case 20: // 绑定失败
                        thisActivity.dismissLoading();
                        if (msg.obj != null) {
                            thisActivity.handleErrorCode(msg.arg1, msg.obj.toString());
                        }
                        break;
                    case 22: // 登录失败
                        thisActivity.dismissLoading();
                        // The notice is shown and then the screen closes.
                        thisActivity.showMessage("登录失败,请使用短信验证码登录。", 2);
                        thisActivity.finish();
                        break;
                    case 21: // 使用第三方账号获取token
                        // Uses the phoneNumber already stored, not the current input text. An
                        // empty or malformed number shows a notice and makes no call.
                        if (TextUtils.isEmpty(thisActivity.phoneNumber)){
                            thisActivity.showMessage("手机号不能为空", 2);
                        }else if (EncUtil.isRightPhoneNum(thisActivity.phoneNumber)){
                            if (thisActivity.miguAuthApi != null){
                                thisActivity.showLoading();
                                // The loading mask cannot be cancelled by the user, but a cancel
                                // listener is still attached, so any cancel of the dialog reaches
                                // BindPhoneCancelListener.
                                thisActivity.setLoadingCancelable(false);
                                thisActivity.progressDialog.setOnCancelListener(new BindPhoneCancelListener(thisActivity));
                                // The token result goes to BindPhoneAppTokenListener, which
                                // receives this activity for its callbacks.
                                thisActivity.miguAuthApi.getAccessTokenByThirdLogin(thisActivity.appId, thisActivity.appKey, thisActivity.openId, thisActivity.openIdType, thisActivity.accessToken, new BindPhoneAppTokenListener(thisActivity), thisActivity.consumerKey, thisActivity.consumerSecret);
                            }
                        }else {
                            thisActivity.showMessage("请输入正确的手机号码", 2);
                        }
                        break;

                    default:
                        break;
                }
            } catch (Exception ignored) {
            }
            if (nbsHandler != null) {
                nbsHandler.sufRunMethod();
            }
        }
    }

    /**
     * Validates the stored phoneNumber and asks the server to send an SMS code for binding; the
     * answer comes back through ThirdBindPhoneTokenListener. Callers must set phoneNumber first:
     * the get-code button re-reads it from the input, while the resend button reuses the stored
     * value. An empty or malformed number shows a notice, moves focus to the phone pad and sends
     * nothing.
     */
    private void requestSmsCode() {
        // 判断当前手机号输入是否达到规定要求
        if (EncUtil.isEmpty(phoneNumber)) {
            showMessage("手机号不能为空", 2);
            phone5Button.requestFocus();
            return;
        }
        if (!EncUtil.isRightPhoneNum(phoneNumber)) {
            showMessage("请输入正确的手机号码", 2);
            phone5Button.requestFocus();
            return;
        }

        // 调用获取验证码接口
        if (miguAuthApi == null) {
            LogUtil.error("HomeBindCheckActivity", "authnHelper is null.");
            return;
        }

        // 显示遮罩控件
        showLoading("验证码发送中");
        // The mask stays up, non-cancelable, while the request is in flight.
        setLoadingCancelable(false);

        // No captcha value is sent; an empty string goes in its argument slot.
        String capthCode = "";

        // The scene type is "9" by default and "10" when authnType equals "SERVICE". The
        // comparison is case-sensitive, and a null authnType keeps "9".
        String smsSceneType = "9";
        if ("SERVICE".equals(authnType)) {
            smsSceneType = "10";
        }
        miguAuthApi.getSmsCodeForBind(appId, appKey, phoneNumber, smsSceneType, capthCode, openId, openIdType, "", new ThirdBindPhoneTokenListener(this));
    }

    /**
     * 手机号码按键输入
     *
     * @param number 输入的数字，"del"表示删除，空串表示清空
     */
    private void updatePhoneInput(String number) {
        // Edits the spaced phone text one key at a time using a 3-4-4 grouping, so a full number
        // such as 138 1234 5678 is 13 characters. An empty key clears the text and then reaches
        // the input branch, which appends an empty string and leaves it empty; the validity check
        // at the end then hides the check mark.
        if (TextUtils.isEmpty(number)) {
            phoneInput.setText("");
        }

        // A delete needs non-empty text; onClick sends "del" only when the input has at least one
        // character. Example: "138 1" has length 4, so a delete gives "138"; "138 1234 5" has
        // length 9 and gives "138 1234".
        if ("del".equals(number)) {
            //号码删除功能
            if ((phoneInput.getText().toString().length() == 4) || (phoneInput.getText().toString().length() == 9)) {
                phoneInput.setText(phoneInput.getText().toString().substring(0, phoneInput.getText().toString().length() - 2));
            } else {
                phoneInput.setText(phoneInput.getText().toString().substring(0, phoneInput.getText().toString().length() - 1));
            }

        } else {
            //号码输入功能
            if (phoneInput.getText().toString().length() >= 13) {
                // Thirteen characters is 11 digits plus two spaces, so further digits are ignored.
                return;
            }

            //插入空格，分开手机号码
            if ((phoneInput.getText().toString().length() == 3) || (phoneInput.getText().toString().length() == 8)) {
                // Example: "138" becomes "138 1" when 1 is typed, and "138 1234" becomes "138 1234
                // 5" when 5 is typed.
                phoneInput.setText(phoneInput.getText() + " " + number);
            } else {
                phoneInput.setText(phoneInput.getText() + number);
            }
        }

        // 判断当前手机号输入是否达到规定要求
        boolean rightPhone = EncUtil.isRightPhoneNum(phoneInput.getText().toString().replaceAll(" ", ""));
        // The validity check ignores the spaces. Only a valid number shows the check mark and
        // moves focus to the get-code button.
        if (!rightPhone) {
            phoneDoneImage.setVisibility(View.INVISIBLE);
        } else {
            getValidateButton.requestFocus();
            phoneDoneImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors smsCode into the six code boxes, one character per box, and blanks the boxes past
     * its end.
     */
    private void updateCodeDisplay() {
        if (smsCode.length() > 6) {
            smsCode = smsCode.substring(0, 6);
            return;
        }

        for (int i = 0; i < codeInputViews.length; i++) {
            if (i < smsCode.length()) {
                codeInputViews[i].setText(String.valueOf(smsCode.charAt(i)));
            } else {
                codeInputViews[i].setText("");
            }
        }

        // Submission fires by itself as soon as the sixth digit is entered; there is no separate
        // confirm key. Any further digit key is trimmed back to the same six digits above and
        // submits nothing.
        if (smsCode.length() == 6) {
            // The phone number is re-read from the input at submit time with spaces removed, and
            // that value is what the bind sends.
            phoneNumber = phoneInput.getText().toString().replaceAll(" ", "");

            long startSMSTime = System.currentTimeMillis();
            if (TextUtils.isEmpty(smsCode)) {

                showMessage("验证码不能为空", 2);
                code5Button.requestFocus();
                UemUtils.actionAuth(this, phoneNumber, startSMSTime, System.currentTimeMillis(), UemUtils.SMSResult.FAIL,
                        UemUtils.ResultCode.FAIL, "短信验证码输入有误");
            } else if (!TextUtils.isEmpty(smsCode) && smsCode.length() < 6) {
                showMessage("请输入正确的验证码", 2);
                code5Button.requestFocus();
                UemUtils.actionAuth(this, phoneNumber, startSMSTime, System.currentTimeMillis(), UemUtils.SMSResult.FAIL,
                        UemUtils.ResultCode.FAIL, "短信验证码输入有误");
            } else {
                // 调用绑定/注册接口
                if (miguAuthApi == null) {
                    LogUtil.error("HomeBindCheckActivity", "authnHelper is null");
                    return;
                }
                // 显示加载框
                showLoading();
                // The mask cannot be cancelled; the bind-result cases in BindHandler call
                // dismissLoading.
                setLoadingCancelable(false);

                //验证码绑定
                miguAuthApi.thirdPartyBindPhone(appId, appKey, openId, openIdType,
                        10, "", consumerKey, phoneNumber, smsCode, bindType, new BindPhoneTokenListener(this));
            }
        }
    }



    /**
     * Single dispatcher for every key on the screen: it compares the view id with ids looked up by
     * name, one branch at a time. Phone keys go to updatePhoneInput, code keys append to smsCode
     * and redraw, and the two SMS buttons call requestSmsCode; an id that matches nothing has no
     * effect. The instrumentation enter and exit calls bracket the whole dispatch.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Only the get-code button refreshes phoneNumber from the input before the request; the
        // resend button relies on the value stored by the earlier request or by message 24.
        if (v.getId() == ResourceUtil.getId(this, "get_validate_btn")) {

            // 获取手机号
            phoneNumber = phoneInput.getText().toString().replaceAll(" ", "");
            // 获取验证码
            requestSmsCode();
        } else if (v.getId() == ResourceUtil.getId(this, "reget_validate_btn")) {

            // 重新获取验证码
            requestSmsCode();
        } else if (v.getId() == ResourceUtil.getId(this, "phone_1_btn")) {
            updatePhoneInput("1");
        } else if (v.getId() == ResourceUtil.getId(this, "phone_2_btn")) {
            updatePhoneInput("2");
        } else if (v.getId() == ResourceUtil.getId(this, "phone_3_btn")) {
            updatePhoneInput("3");
        } else if (v.getId() == ResourceUtil.getId(this, "phone_4_btn")) {
            updatePhoneInput("4");
        } else if (v.getId() == ResourceUtil.getId(this, "phone_5_btn")) {
            updatePhoneInput("5");
        } else if (v.getId() == ResourceUtil.getId(this, "phone_6_btn")) {
            updatePhoneInput("6");
        } else if (v.getId() == ResourceUtil.getId(this, "phone_7_btn")) {
            updatePhoneInput("7");
        } else if (v.getId() == ResourceUtil.getId(this, "phone_8_btn")) {
            updatePhoneInput("8");
        } else if (v.getId() == ResourceUtil.getId(this, "phone_9_btn")) {
            updatePhoneInput("9");
        } else if (v.getId() == ResourceUtil.getId(this, "phone_0_btn")) {
            updatePhoneInput("0");
        } else if (v.getId() == ResourceUtil.getId(this, "phone_clear_btn")) {
            // 清空键功能
            updatePhoneInput("");
        } else if (v.getId() == ResourceUtil.getId(this, "phone_del_btn")) {
            // 删除键功能
            if (phoneInput.getText().toString().length() > 0) {
                // Skipping the delete on empty input keeps the substring in updatePhoneInput from
                // going below zero.
                updatePhoneInput("del");
            }
        } else if (v.getId() == ResourceUtil.getId(this, "code_1_btn")) {
            // Each code key appends one digit; updateCodeDisplay trims anything past six and
            // submits at exactly six.
            smsCode += "1";
            updateCodeDisplay();
        } else if (v.getId() == ResourceUtil.getId(this, "code_2_btn")) {
            smsCode += "2";
            updateCodeDisplay();
        } else if (v.getId() == ResourceUtil.getId(this, "code_3_btn")) {
            smsCode += "3";
            updateCodeDisplay();
        } else if (v.getId() == ResourceUtil.getId(this, "code_4_btn")) {
            smsCode += "4";
            updateCodeDisplay();
        } else if (v.getId() == ResourceUtil.getId(this, "code_5_btn")) {
            smsCode += "5";
            updateCodeDisplay();
        } else if (v.getId() == ResourceUtil.getId(this, "code_6_btn")) {
            smsCode += "6";
            updateCodeDisplay();
        } else if (v.getId() == ResourceUtil.getId(this, "code_7_btn")) {
            smsCode += "7";
            updateCodeDisplay();
        } else if (v.getId() == ResourceUtil.getId(this, "code_8_btn")) {
            smsCode += "8";
            updateCodeDisplay();
        } else if (v.getId() == ResourceUtil.getId(this, "code_9_btn")) {
            smsCode += "9";
            updateCodeDisplay();
        } else if (v.getId() == ResourceUtil.getId(this, "code_0_btn")) {
            smsCode += "0";
            updateCodeDisplay();
        } else if (v.getId() == ResourceUtil.getId(this, "code_clear_btn")) {
            // 清空键功能
            smsCode = "";
            updateCodeDisplay();
        } else if (v.getId() == ResourceUtil.getId(this, "code_del_btn")) {
            // 删除键功能
            if (smsCode.length() > 0) {
                // Skipped on an empty code, for the same reason as the phone pad's delete.
                smsCode = smsCode.substring(0, smsCode.length() - 1);
                updateCodeDisplay();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Builds the screen in this order: secure window, layout, base view setup, screen size, view
     * lookups, keypad height tuning and listener wiring. The screen size must be read before the
     * keypad heights are set, because both keypads are sized from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content, including the typed number and code, out of
        // screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // 加载布局文件
        setContentView(ResourceUtil.getLayoutId(this, "home_activity_bind_new"));
        initView();

        try {
            // API 17 and above read the real display size, which includes system decorations;
            // older versions use getMetrics. Any failure leaves both sizes at zero, which skips
            // the height tuning below.
            if (Build.VERSION.SDK_INT >= 17) {
                DisplayMetrics dm = new DisplayMetrics();
                WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
                windowManager.getDefaultDisplay().getRealMetrics(dm);
                screenHeight = dm.heightPixels;
                screenWidth = dm.widthPixels;
            } else {
                WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
                Display d = windowManager.getDefaultDisplay();
                DisplayMetrics dm = new DisplayMetrics();
                d.getMetrics(dm);
                screenWidth = dm.widthPixels;
                screenHeight = dm.heightPixels;
            }
        } catch (Exception ignored) {
        }

        smsPhoneTipsText = (TextView) findViewById(ResourceUtil.getId(this, "sms_phone_tips_txt"));

        phoneInput = (EditText) this.findViewById(ResourceUtil.getId(this, "phone_sms_txt"));//手机号码输入框
        phoneDoneImage = (ImageView) this.findViewById(ResourceUtil.getId(this, "phone_sms_done_img"));//图片
        code5Button = (Button) this.findViewById(ResourceUtil.getId(this, "code_5_btn"));
        phone5Button = (Button) this.findViewById(ResourceUtil.getId(this, "phone_5_btn"));
        smsPhoneLayout = this.findViewById(ResourceUtil.getId(this, "sms_phone_Lyt"));
        smsCodeLayout = this.findViewById(ResourceUtil.getId(this, "sms_code_Lyt"));

        // Initial focus sits on the phone pad's 5 key.
        phone5Button.requestFocus();

        // Exactly six code boxes, matching the six-character cap in updateCodeDisplay, which
        // indexes them by character position.
        codeInputViews = new TextView[6];
        codeInputViews[0] = (TextView) this.findViewById(ResourceUtil.getId(this, "sms_code_input1_txt"));//验证码输入框1
        codeInputViews[1] = (TextView) this.findViewById(ResourceUtil.getId(this, "sms_code_input2_txt"));//验证码输入框2
        codeInputViews[2] = (TextView) this.findViewById(ResourceUtil.getId(this, "sms_code_input3_txt"));//验证码输入框3
        codeInputViews[3] = (TextView) this.findViewById(ResourceUtil.getId(this, "sms_code_input4_txt"));//验证码输入框4
        codeInputViews[4] = (TextView) this.findViewById(ResourceUtil.getId(this, "sms_code_input5_txt"));//验证码输入框5
        codeInputViews[5] = (TextView) this.findViewById(ResourceUtil.getId(this, "sms_code_input6_txt"));//验证码输入框6
        getValidateButton = (Button) this.findViewById(ResourceUtil.getId(this, "get_validate_btn"));//按钮获取验证码
        regetValidateButton = (Button) this.findViewById(ResourceUtil.getId(this, "reget_validate_btn"));//重新获取验证码按钮

        if (screenWidth > 0) {
            // 根据手机屏幕分辨率，做一些微调
            // 手机号码键盘区域
            LinearLayout phoneInputLayout = (LinearLayout) findViewById(ResourceUtil.getId(this, "sms_phone_input_Lyt"));
            ViewGroup.LayoutParams lp = phoneInputLayout.getLayoutParams();
            // Each keypad gets 51% of the screen height, truncated: a screen 1080 pixels high
            // gives 550 pixels.
            lp.height = (int) (screenHeight * 0.51f);
            phoneInputLayout.setLayoutParams(lp);
            // 验证码键盘区域
            LinearLayout codeInputLayout = (LinearLayout) findViewById(ResourceUtil.getId(this, "sms_code_input_Lyt"));
            lp = codeInputLayout.getLayoutParams();
            lp.height = (int) (screenHeight * 0.51f);
            codeInputLayout.setLayoutParams(lp);
        }
        //绑定事件

        getValidateButton.setOnClickListener(this);//获取验证码
        regetValidateButton.setOnClickListener(this);//重试验证码

        // Each key shares this activity as click listener, routed by id in onClick, and as focus
        // listener for the scale effect in onFocusChange.
        findViewById(ResourceUtil.getId(this, "phone_1_btn")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(this, "phone_2_btn")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(this, "phone_3_btn")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(this, "phone_4_btn")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(this, "phone_5_btn")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(this, "phone_6_btn")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(this, "phone_7_btn")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(this, "phone_8_btn")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(this, "phone_9_btn")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(this, "phone_clear_btn")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(this, "phone_0_btn")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(this, "phone_del_btn")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(this, "code_1_btn")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(this, "code_2_btn")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(this, "code_3_btn")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(this, "code_4_btn")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(this, "code_5_btn")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(this, "code_6_btn")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(this, "code_7_btn")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(this, "code_8_btn")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(this, "code_9_btn")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(this, "code_clear_btn")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(this, "code_0_btn")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(this, "code_del_btn")).setOnClickListener(this);
        getValidateButton.setOnFocusChangeListener(this);
        regetValidateButton.setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "phone_1_btn")).setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "phone_2_btn")).setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "phone_3_btn")).setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "phone_4_btn")).setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "phone_5_btn")).setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "phone_6_btn")).setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "phone_7_btn")).setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "phone_8_btn")).setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "phone_9_btn")).setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "phone_clear_btn")).setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "phone_0_btn")).setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "phone_del_btn")).setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "code_1_btn")).setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "code_2_btn")).setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "code_3_btn")).setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "code_4_btn")).setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "code_5_btn")).setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "code_6_btn")).setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "code_7_btn")).setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "code_8_btn")).setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "code_9_btn")).setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "code_clear_btn")).setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "code_0_btn")).setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "code_del_btn")).setOnFocusChangeListener(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Maps a result code to user text. Four codes have fixed messages here; every other code is
     * looked up through SsoErrorMessages.messageForCode. It is static, so it needs no activity
     * instance.
     */
    public static String getErrorMessage(int resultCode) {
        String errorMsg = "";
        switch (resultCode) {
            case 103106:
                errorMsg = "请输入正确的手机号码";
                break;
            case 103265:
                errorMsg = "该手机号码已注册，请更换号码重试或立即登录。";
                break;
            case 103266:
                errorMsg = "请输入8-16位字母、数字和字符三种组合";
                break;
            case 103131:
                errorMsg = " 您的密码过于简单，请重新输入";
                break;
            default:
                errorMsg = SsoErrorMessages.messageForCode(resultCode);
                break;
        }
        return errorMsg;
    }

    /**
     * Shows the given text for an error code. Most codes, listed or not, show msg as a short
     * notice. 103505 and 103517 to 103520 show msg in a dialog instead, 103510 and 103511 show
     * fixed dialog text, and 103265 also stores a result for the caller.
     */
    public final void handleErrorCode(int errorCode, String msg) {
        switch (errorCode) {
            case 102101:
            case 102102:
            case 102220:
            case 102221:
            case 102222:
                showMessage(msg, 2);
                break;

            case 103106://请输入正确的手机号码
                showMessage(msg, 2);
                break;

            case 103108:
                showMessage(msg, 2);
                break;
            case 103109:
                showMessage(msg, 2);
                break;
            case 103131://密码过于简单
                showMessage(msg, 2);
                break;

            case 103265://手机号码已注册
                showMessage(msg, 2);
                // When the number is valid, result code 37 with the extra ALREADY_REGISTER_USER
                // carrying the number tells the caller which number is taken. The screen stays
                // open, since no finish call follows.
                if (phoneNumber != null && EncUtil.isRightPhoneNum(phoneNumber)) {
                    Intent intent = new Intent();
                    intent.putExtra("ALREADY_REGISTER_USER", phoneNumber);
                    setResult(37, intent);
                }
                break;
            case 103266://密码格式不正确
                showMessage(msg, 2);
                break;
            case 103505:
            case 103517:
            case 103518:
            case 103519:
            case 103520:
                showMessageDialog(msg);
                break;
            case 103510://号码已被限制接收短信
                // Here msg is not shown on its own; it is placed into the second line as the
                // number to send "YC" to.
                showMessageDialog("获取验证码失败！当前号码已被限制接收咪咕短信。", String.format("您可编辑短信\"YC\"发送至%s解除限制。", msg));
                break;
            case 103511:
                showMessageDialog("获取验证码失败！当前号码已被限制接收咪咕短信。");
                break;

            default:
                showMessage(msg, 2);
                break;

        }
    }

    /**
     * Fills the fields from the SdkConfig singleton and the launching intent, and creates the API
     * client and the handler. The extra keys are case-sensitive; missing extras leave their fields
     * null, and needLogin defaults to false.
     */
    @Override
    public final void loadIntentParams() {
        appId = SdkConfig.getInstance().appId;
        appKey = SdkConfig.getInstance().appKey;
        miguAuthApi = MiguAuthFactory.createMiguApi(this);
        handler = new BindHandler(this);
        tokenProcess = SdkConfig.getInstance().tokenProcess;
        openId = getIntent().getStringExtra("openID");
        openIdType = getIntent().getStringExtra("openIDType");
        authnType = getIntent().getStringExtra("authntype");
        bindType = getIntent().getStringExtra("bindType");
        businessToken = getIntent().getStringExtra("businesstoken");
        needLogin = getIntent().getBooleanExtra("needLogin",false);
        tips =  getIntent().getStringExtra("tips");
        intentFrom = getIntent().getStringExtra("intentfrom");

        consumerKey = getIntent().getStringExtra("consumerkey");
        consumerSecret = getIntent().getStringExtra("consumersecret");
        tokenListener = SdkConfig.getInstance().tokenListener;
        accessToken = getIntent().getStringExtra("accesstoken");
    }
    private TokenListener tokenListener;
    private ImageView phoneDoneImage;
    private int screenWidth = 0;
    private int screenHeight = 0;

    Button phone5Button;
    private TokenProcess tokenProcess;

    @Override
    public void onDestroy() {
        // Teardown stops late work. Dropping the API client makes the null checks elsewhere skip
        // further calls, pending handler messages are removed, and the timer is cancelled so no
        // more ticks post. The handler and the task also check isFinishing, which covers work
        // already running.
        miguAuthApi = null;
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        releaseResources();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen without setting a result and then notifies the optional
        // cancel callback. Returning true consumes the key, so the base class does not handle it
        // too.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();

            if(SdkConfig.getInstance().onBindCancelBack != null){
                SdkConfig.getInstance().onBindCancelBack.callback();// 关闭回调
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Scales the focused view to 110% around its centre and holds it there through fillAfter;
        // losing focus plays the reverse, 110% back to 100%. Animation errors are swallowed, so a
        // focus change never breaks the screen.
        if (hasFocus) {
            try {
                AnimationSet animationSet = new AnimationSet(true);
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, (float) 1.1, 1.0f, (float) 1.1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                        ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setFillAfter(true);
                animationSet.addAnimation(scaleAnimation);
                animationSet.setFillAfter(true);
                // Clearing first stops any shrink still running before the grow starts.
                view.clearAnimation();
                view.startAnimation(animationSet);
            } catch (Throwable ignored) {
            }
        } else {
            try {
                AnimationSet animationSet = new AnimationSet(true);
                ScaleAnimation scaleAnimation = new ScaleAnimation((float) 1.1, 1.0f, (float) 1.1, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                        ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setFillAfter(true);
                animationSet.addAnimation(scaleAnimation);
                animationSet.setFillAfter(true);
                view.startAnimation(animationSet);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Static accessors through which CountdownTask and BindHandler reach the timer and handler of
     * the instance they hold.
     */
    public static Timer getTimer(HomeThirdBindPhoneActivity mInstance) {
        return mInstance.timer;
    }

    /**
     * Returns the timer it was given, so a caller can store and use it in one expression; passing
     * null clears it.
     */
    public static Timer setTimer(HomeThirdBindPhoneActivity mInstance, Timer timer) {
        mInstance.timer = timer;
        return timer;
    }

    public static BindHandler getHandler(HomeThirdBindPhoneActivity mInstance) {
        return mInstance.handler;
    }

    /**
     * Read-only access to values filled in by loadIntentParams.
     */
    public static TokenProcess getTokenProcess(HomeThirdBindPhoneActivity mInstance) {
        return mInstance.tokenProcess;
    }

    public static String getIntentFrom(HomeThirdBindPhoneActivity mInstance) {
        return mInstance.intentFrom;
    }

    public static TokenListener getTokenListener(HomeThirdBindPhoneActivity mInstance) {
        return mInstance.tokenListener;
    }

    public NBSTraceUnit _nbs_trace;

    /**
     * The lifecycle overrides only wrap the base calls with instrumentation hooks, so the super
     * calls must stay between them.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touch events are reported to instrumentation and then dispatched normally, and the
        // return value is the base class's.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
