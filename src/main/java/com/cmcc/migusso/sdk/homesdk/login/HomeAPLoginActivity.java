/*
 * Hosts a username-and-password login screen that serves as the LoginView2 for a LoginController,
 * which onCreate builds with this activity as both arguments. A click on the login button hands
 * control to controller.login. The controller reads input back through the view getters:
 * getSessionId returns the trimmed username and getImagePath the trimmed password. Results come
 * back through handleResult, which defers to the controller, or through handleResponse, which
 * passes the JSON to a fresh HomeNavigator. Most SMS, image and countdown callbacks of LoginView2
 * do nothing on this screen, and the lifecycle methods wrap their super calls in NBS
 * instrumentation hooks.
 */
package com.cmcc.migusso.sdk.homesdk.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.cmcc.migusso.sdk.activity.AbstractSsoBaseActivity;
import com.cmcc.migusso.sdk.homesdk.view.HomeEditText;
import com.cmcc.migusso.ssoutil.EncUtil;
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

@NBSInstrumented
public class HomeAPLoginActivity extends AbstractSsoBaseActivity<LoginController, LoginView2> implements LoginView2 {
    /**
     * Both inputs are looked up in onCreate after initView, so they stay null until then, which is
     * what the null check in showMessage2 guards against.
     */
    private HomeEditText userNameInput;
    private HomeEditText passwordInput;

    private Button loginButton;

    // 用户名
    private String userName;

    // 密码
    private String password;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and activityCreateEndIns is the last step, so the
        // trace spans the whole creation.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window, and the password typed into it, out of screenshots and
        // non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // The controller gets this activity as both its context and its view, so it reads input
        // and pushes UI changes through the overrides below.
        controller = new LoginController(this, this);
        setContentView(ResourceUtil.getLayoutId(this, "home_activity_ap_login"));

        // initView comes from the base class and runs right after the layout is set, before any of
        // the fields below are looked up.
        initView();

        // 初始化用户名文本框
        userNameInput = (HomeEditText) findViewById(ResourceUtil.getId(this, "home_user_edt"));
        // 初始化密码文本框
        passwordInput = (HomeEditText) findViewById(ResourceUtil.getId(this, "home_paswd_edt"));
        // 初始化登录按钮
        loginButton = (Button) findViewById(ResourceUtil.getId(this, "home_login_btn"));
        // A phone number from the intent fills the username only if it is non-empty and passes
        // EncUtil.isRightPhoneNum; otherwise the field keeps its layout text.
        String phone = getIntent().getStringExtra("INPUT_PHONENUMBER");// 获取用户手机号
        if (!TextUtils.isEmpty(phone)) {
            if (EncUtil.isRightPhoneNum(phone)) {
                userNameInput.setText(phone);
                // Puts the cursor after the last character, for example at index 11 for an
                // 11-digit number.
                userNameInput.setSelection(userNameInput.getText().length());
            }
        }

        loginButton.setOnClickListener(this);
        // With the SDK keyboard on, a click on either input opens the base class keyboard, and
        // each input is registered with it.
        if (SdkConfig.getInstance().useSdkKeyboard) {
            userNameInput.setOnClickListener(new EditTextClickListener(keyboard));
            registerEditText(userNameInput);
            passwordInput.setOnClickListener(new EditTextClickListener(keyboard));
            registerEditText(passwordInput);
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

    /**
     * 登录
     * 监听登录按钮点击事件
     */
    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // The id is looked up by resource name on every click, and clicks from any other view
        // reach the exit hook with no action.
        if (view.getId() == ResourceUtil.getId(this, "home_login_btn")) {
            LogUtil.error("home home_login_btn clicked");
            controller.login();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public final void refreshImage() {
        // RESULT_OK is set before finish, so the calling activity receives it in its
        // onActivityResult.
        this.setResult(Activity.RESULT_OK);
        this.finish();
    }

    @Override
    public final boolean isBusy() {
        // Reports busy only while the activity is finishing.
        return isFinishing();
    }

    @Override
    public final void showMessage2(String string) {
        // If the string is null, setText runs first and length() then throws; the empty catch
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
        // super.onDestroy last.
        controller.release();
        releaseResources();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its request code, goes to the controller, and
        // super.onActivityResult is not called.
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
        // Returns the trimmed username text and also keeps it in the userName field.
        userName = userNameInput.getText().toString().trim();
        return userName;
    }

    @Override
    public final String getImagePath() {
        // Returns the trimmed password text and keeps it in the password field, so any leading or
        // trailing spaces in the password are dropped.
        password = passwordInput.getText().toString().trim();
        return password;
    }

    @Override
    public final void handleResult(JSONObject response) {
        controller.handleAsyncResult(response);
    }

    @Override
    public final void handleResponse(JSONObject jsonResult) {
        // Each response gets a new HomeNavigator built with this activity as both arguments, and
        // nothing from it is kept.
        HomeNavigator homeNavigator = new HomeNavigator(this, this);
        homeNavigator.handleResult(jsonResult);
    }



    @Override
    public final void showImagePanel() {
        // NO-OP
    }

    @Override
    public final void resetCountdown() {
        // NO-OP
    }

    @Override
    public final void showSmsPanel() {
        // NO-OP
    }

    @Override
    public final void startCountdown() {
        // Here a countdown start only calls the base class releaseResources, since this screen has
        // no countdown to show.
        releaseResources();
    }

    @Override
    public final void setImage(Bitmap bitmap) {
        // NO-OP
    }

    @Override
    public final void setStatus(int status) {
        // NO-OP
    }

    @Override
    public final String getPhoneNumber2() {
        // This screen has no second number field, so null is returned.
        return null;
    }

    @Override
    public final boolean isValid() {
        // There is no agreement checkbox here, so no agreement holds the login back.
        return true;
    }

    @Override
    public final void hideKeyboard() {

    }

    @Override
    public final void clearInput() {
    }

    @Override
    public void onStart() {
        // The state monitor is told before super.onStart, and activityStartEndIns is called after
        // it.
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

    }


    @Override
    public final void hideLoading() {

    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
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
