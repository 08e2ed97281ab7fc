/*
 * Hosts an SMS-code login screen that also shows a QR image, acting as the LoginView2 for a
 * LoginController that onCreate builds. The user enters a phone number and a code, and the buttons
 * hand control to the controller to fetch a code or to log in. The controller drives the code
 * button back through the countdown callbacks and reads input through the view getters, with
 * isValid reporting the agreement checkbox state. A register button opens HomeRegisterActivity for
 * a result, focus changes restyle the agreement controls, every onResume asks the controller to
 * auto-login, and a back press invalidates the QR session.
 */
package com.cmcc.migusso.sdk.homesdk.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcc.migusso.sdk.activity.AbstractSsoBaseActivity;
import com.cmcc.migusso.sdk.homesdk.HomeRegisterActivity;
import com.cmcc.migusso.sdk.homesdk.view.HomeEditText;
import com.cmcc.util.LogUtil;
import com.cmcc.util.ResourceUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import app.login.EditTextClickListener;
import app.login.HomeNavigator;
import app.login.LoginController;
import app.login.LoginView2;
import app.login.SdkConfig;

import org.json.JSONObject;

/**
 * 手机短信登录
 *
 */
@NBSInstrumented
public class HomeLoginActivity extends AbstractSsoBaseActivity<LoginController, LoginView2> implements
        View.OnFocusChangeListener, LoginView2 {

    /**
     * Shows whatever bitmap the controller passes to setImage.
     */
    private ImageView qrImage;
    /**
     * Its text is replaced in onCreate only when SdkConfig supplies non-empty qrcScanTips.
     */
    private TextView qrScanTip;//扫码登录说明文字

    private HomeEditText userNameInput;//手机

    private Button loginButton;//登录按钮
    private Button registerButton;

    // 用户名
    private String userName;

    private HomeEditText validateCodeInput;//验证码
    /**
     * Enabled and disabled by the countdown callbacks, which also switch its text and size between
     * the prompt and the seconds left.
     */
    private Button validateButton;//获取验证码按钮
    private TextView protocolText;//服务协议
    private TextView privacyText;//隐私协议
    /**
     * Its checked state is the value isValid returns to the controller.
     */
    private CheckBox agreeCheckBox;//“阅读并同意协议”复选框
    /**
     * Its paint flags are the non-underlined style that the links copy when focused, and
     * onWindowFocusChanged shrinks its size along with the links.
     */
    private TextView agreementText;//“阅读并同意协议”




    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);

        // The controller is built before the layout, with this activity as both context and view.
        controller = new LoginController(this, this);
        // FLAG_SECURE keeps the login window out of screenshots and non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(ResourceUtil.getLayoutId(this, "home_activity_login"));
        initView();
        qrImage = (ImageView) findViewById(ResourceUtil.getId(this, "qr_img"));
        qrScanTip = (TextView) findViewById(ResourceUtil.getId(this, "qr_scan_tip_tv"));

        userNameInput = (HomeEditText) findViewById(ResourceUtil.getId(this, "home_user_edt"));
        loginButton = (Button) findViewById(ResourceUtil.getId(this, "home_login_btn"));
        registerButton = (Button) findViewById(ResourceUtil.getId(this, "home_register_btn"));
        validateCodeInput = (HomeEditText) findViewById(ResourceUtil.getId(this, "validate_code_edt"));
        validateButton = (Button) findViewById(ResourceUtil.getId(this, "get_validate_btn"));
        protocolText = (TextView) findViewById(ResourceUtil.getId(this, "home_login_protocol_tv"));
        privacyText = (TextView) findViewById(ResourceUtil.getId(this, "home_login_private_tv"));
        agreeCheckBox = (CheckBox) findViewById(ResourceUtil.getId(this, "home_login_ckbox"));
        agreementText = (TextView) findViewById(ResourceUtil.getId(this, "home_login_and_tv"));


        // The register button shows only when SdkConfig.registerVisible is true, and GONE also
        // takes back its layout space.
        registerButton.setVisibility(SdkConfig.getInstance().registerVisible ? View.VISIBLE : View.GONE);
        // setFlags replaces the whole flag set, so anti-aliasing has to be switched on again right
        // after the underline is set.
        protocolText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        protocolText.getPaint().setAntiAlias(true);// 抗锯齿
        privacyText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        privacyText.getPaint().setAntiAlias(true);// 抗锯齿

        // With empty qrcScanTips the tip keeps its layout text.
        if (!TextUtils.isEmpty(SdkConfig.getInstance().qrcScanTips)) {
            qrScanTip.setText(SdkConfig.getInstance().qrcScanTips);
        }

        // All five clickable views share onClick, which tells them apart by resource id.
        loginButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        validateButton.setOnClickListener(this);
        protocolText.setOnClickListener(this);
        privacyText.setOnClickListener(this);

        // Only the checkbox and the two links get focus styling; the edit texts are not registered
        // with this listener.
        agreeCheckBox.setOnFocusChangeListener(this);
        protocolText.setOnFocusChangeListener(this);
        privacyText.setOnFocusChangeListener(this);

        // With the SDK keyboard on, the phone and code inputs open the base class keyboard on
        // click and are registered with it.
        if (SdkConfig.getInstance().useSdkKeyboard) {
            userNameInput.setOnClickListener(new EditTextClickListener(keyboard));
            registerEditText(userNameInput);
            validateCodeInput.setOnClickListener(new EditTextClickListener(keyboard));
            registerEditText(validateCodeInput);
        }
        NBSAppInstrumentation.activityCreateEndIns();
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
    public void onBackPressed() {
        super.onBackPressed();
        // The QR session is invalidated after the default back handling has run.
        controller.invalidateQrSession();
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // Each branch compares against an id looked up by name; views matching none of them fall
        // through to the exit hook.
        if (view.getId() == ResourceUtil.getId(this, "home_login_btn")) {
            LogUtil.error("home home_login_btn clicked");
            controller.smsLogin();
        } else if (view.getId() == ResourceUtil.getId(this, "home_register_btn")) {
            // The navigator gets the controller's context and no view, and startActivityForResult
            // runs only when isActivity accepts that context; the result, with request code 52,
            // comes back through onActivityResult to the controller.
            HomeNavigator homeNavigator = new HomeNavigator(controller.context, null);
            if (HomeNavigator.isActivity(homeNavigator.context)) {
                Intent intent = new Intent(homeNavigator.context, HomeRegisterActivity.class);
                ((Activity) homeNavigator.context).startActivityForResult(intent, 52);
            }
        } else if (view.getId() == ResourceUtil.getId(this, "get_validate_btn")) {
            controller.getValidCode();
        } else if (view.getId() == ResourceUtil.getId(this, "home_login_protocol_tv")) {
            // The protocol link opens the protocol page, and the privacy link the privacy page.
            controller.startAuthLogin();
        } else if (view.getId() == ResourceUtil.getId(this, "home_login_private_tv")) {
            controller.startAuthBind();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public final void refreshImage() {
        // Finishes without setting a result here, so the caller gets the default result code.
        this.finish();
    }

    @Override
    public final boolean isBusy() {
        // Reports busy only while the activity is finishing.
        return isFinishing();
    }

    @Override
    public final void showMessage2(String string) {
        // If the string is null, setText still runs and then length() throws; the empty catch
        // swallows that exception.
        if (userNameInput != null) {
            // 用户名文本框置入用户输入值
            try {
                userNameInput.setText(string);
                userNameInput.setSelection(string.length());
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cleanup order is the controller first, then the base class resources, then
        // super.onDestroy.
        controller.release();
        releaseResources();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, including the one from the register screen, goes to the controller without
        // calling super.
        controller.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onLoginSuccess() {
    }

    @Override
    public final void setPath(String path) {
    }

    @Override
    public final String getSessionId() {
        userName = userNameInput.getText().toString().trim();
        // Logs the trimmed username at info level on every call and keeps it in userName.
        LogUtil.info("home mUserNameStr:" + userName);
        return userName;
    }

    @Override
    public final String getImagePath() {
        // This screen has no password field, so null is returned.
        return null;
    }

    @Override
    public final void handleResult(JSONObject response) {
        controller.handleAsyncResult(response);
    }

    @Override
    public final void handleResponse(JSONObject jsonResult) {
        HomeNavigator homeNavigator = new HomeNavigator(this, this);
        homeNavigator.handleResult(jsonResult);
    }


    @Override
    public final void showImagePanel() {
        // Restores the prompt text at the larger tv_dimen_28sp size, which is applied as pixels,
        // and makes the button clickable again.
        float textSize = ResourceUtil.getDimen(context, "tv_dimen_28sp");
        validateButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        validateButton.setText(" 获取验证码");
        validateButton.setEnabled(true);
    }

    @Override
    public final void resetCountdown() {
        // Disables the code button but leaves its text as it is.
        validateButton.setEnabled(false);
    }

    @Override
    public final void setStatus(int status) {
        // 倒计时期间显示剩余秒数
        float textSize = ResourceUtil.getDimen(context, "tv_dimen_21sp");
        // For example, status 45 shows 45秒后重新获取 at the smaller tv_dimen_21sp size, and the button
        // stays disabled so a click cannot start a second request mid-countdown.
        validateButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        validateButton.setText(String.format("%d秒后重新获取", Integer.valueOf(status)));
        validateButton.setEnabled(false);
    }

    @Override
    public final void showSmsPanel() {
        // Only re-enables the button, leaving its text and size as they are.
        validateButton.setEnabled(true);
    }

    @Override
    public final void startCountdown() {
        // A countdown start only calls the base class releaseResources here.
        releaseResources();
    }

    @Override
    public final void setImage(Bitmap bitmap) {
        qrImage.setImageBitmap(bitmap);
    }

    @Override
    public final String getPhoneNumber2() {
        // Returns the trimmed text of the verification code field.
        return validateCodeInput.getText().toString().trim();

    }

    @Override
    public final boolean isValid() {
        boolean agree = agreeCheckBox.isChecked();
        return agree;
    }

    @Override
    public final void hideKeyboard() {
        // Moves focus to the code field and opens the keyboard on it through the base class
        // showKeyboard.
        validateCodeInput.requestFocus();
        showKeyboard(validateCodeInput);
    }

    @Override
    public final void clearInput() {
        // Moves focus to the agreement checkbox, which fires its onFocusChange styling; no input
        // is cleared.
        agreeCheckBox.requestFocus();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }


    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public final void showLoading() {
        // NO-OP
    }


    @Override
    public final void hideLoading() {
        // Moves focus back to the code field.
        validateCodeInput.requestFocus();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // When the focused view's parent is a LinearLayout, that parent's background carries the
        // focus highlight.
        ViewParent viewParent = v.getParent();
        if (hasFocus) {
            if (viewParent instanceof LinearLayout) {
                int resId = SdkConfig.getInstance().cursorResId;
                // A cursorResId of zero or less in SdkConfig falls back to the box_cursor
                // drawable.
                if (resId <= 0) {
                    resId = ResourceUtil.getDrawableId(this, "box_cursor");
                }
                ((LinearLayout) viewParent).setBackgroundResource(resId);
            }
            // On focus, a link copies the agreement text's paint flags, which drops the underline
            // unless that text has one, and takes color 0xFFFFA900.
            if (v.getId() == ResourceUtil.getId(this, "home_login_protocol_tv")
                    || v.getId() == ResourceUtil.getId(this, "home_login_private_tv")) {
                TextView textView = (TextView) v;
                textView.getPaint().setFlags(agreementText.getPaint().getFlags()); //取消下划线
                textView.setTextColor(0xFFFFA900);//字体颜色
            }
        } else {
            if (viewParent instanceof LinearLayout) {
                ((LinearLayout) viewParent).setBackgroundResource(0);
            }
            if (v.getId() == ResourceUtil.getId(this, "home_login_protocol_tv")
                    || v.getId() == ResourceUtil.getId(this, "home_login_private_tv")) {
                TextView textView = (TextView) v;
                // On losing focus, a link gets back the underline and anti-aliasing set in
                // onCreate and the color 0xFF95E5FF.
                textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                textView.getPaint().setAntiAlias(true);// 抗锯齿
                textView.setTextColor(0xFF95E5FF);//字体颜色
            }
        }


    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // autoLogin runs on every resume, including the return from HomeRegisterActivity or from
        // any other screen started over this one.
        controller.autoLogin();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // This runs on every window focus change, and any exception inside the block, such as one
        // from a missing home_login_agree_tv view, is swallowed.
        super.onWindowFocusChanged(hasFocus);
        //动态设置"阅读并同意"字体大小
        try {
            // A width of zero or less means the links are not measured yet, so nothing is resized.
            int WidthA = protocolText.getMeasuredWidth();
            if (WidthA <= 0) {
                return;
            }
            int WidthB = privacyText.getMeasuredWidth();
            int LenA = protocolText.getText().length();
            int LenB = privacyText.getText().length();
            // Pixels per character for each link: 200px over 10 characters gives 20 and 180px over
            // 12 gives 15, and since 20 is greater than 15, all four texts shrink.
            float densityA = (float) WidthA / LenA;
            float densityB = (float) WidthB / LenB;
            if (densityA > densityB) {
                TextView view = (TextView) findViewById(ResourceUtil.getId(this, "home_login_agree_tv"));
                // setTextSize(float) takes scaled pixels, so all four texts become 11sp.
                float textSize = 11;
                protocolText.setTextSize(textSize);
                privacyText.setTextSize(textSize);
                view.setTextSize(textSize);
                agreementText.setTextSize(textSize);
            }
        } catch (Exception e) {
        }

    }


    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Public trace field for the NBS instrumentation; nothing in this class reads it.
     */
    public NBSTraceUnit _nbs_trace;

}
