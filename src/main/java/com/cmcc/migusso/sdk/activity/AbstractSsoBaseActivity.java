package com.cmcc.migusso.sdk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.cmcc.migusso.sdk.homesdk.view.HomeEditText;

import org.json.JSONObject;

import app.login.ActivityStack;
import app.login.KeyboardDialogController;
import app.login.LoadingDialog;
import app.login.LoginView2;
import app.login.MessageDialog;
import app.login.SdkConfig;
import app.login.SsoResultJson;

/**
 * Base of the SDK's sign-in screens: the app keys, the loading and message dialogs, the SDK's
 * on-screen keyboard, the screen's presenter, and the SDK's activity stack.
 *
 * @param <P> the screen's presenter
 * @param <V> the view contract the presenter drives
 */
public abstract class AbstractSsoBaseActivity<P, V> extends Activity implements View.OnClickListener {
    public String appId;
    public String appKey;
    public Context context;
    public LoadingDialog progressDialog;
    public KeyboardDialogController keyboard;
    public P controller;

    public static KeyboardDialogController getKeyboardController(AbstractSsoBaseActivity<?, ?> activity) {
        return activity.keyboard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        appId = SdkConfig.getInstance().appId;
        appKey = SdkConfig.getInstance().appKey;
        keyboard = new KeyboardDialogController(this);
        keyboard.keyboardListener = new SsoResultJson(this);
        ActivityStack.getInstance().push(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().remove(this);
        releaseResources();
        super.onDestroy();
    }

    /** Reads the settings and creates the screen's helpers; runs in onCreate before the screen's own body. */
    public void initData() {
        initConfig();
        initServices();
        loadIntentParams();
        initFields();
    }

    /** initData under the names that some screens give it. */
    public void initConfig() {
    }

    public void initServices() {
    }

    public void loadIntentParams() {
    }

    public void initFields() {
    }

    /** After setContentView: the background set by setBackgroundId, if any. */
    public void initView() {
        int background = SdkConfig.getInstance().backgroundId;
        if (background > 0) {
            getWindow().getDecorView().setBackgroundResource(background);
        }
    }

    /** Closes the loading dialog and the on-screen keyboard. */
    public void releaseResources() {
        dismissLoading();
        setKeyboardVisible(false);
    }

    /** A login result that reached the SDK later (SsoAuthApiImpl.notifyLoginResult). */
    public void handleLoginResult(JSONObject result) {
        SdkConfig.getInstance().loginHandled = true;
        runOnUiThread(() -> handleAsyncResult(result));
    }

    public void handleAsyncResult(JSONObject result) {
        handleResult(result);
        handleLoginResponse(result);
    }

    /** handleAsyncResult under the names that some screens give it. */
    public void handleResult(JSONObject result) {
    }

    public void handleLoginResponse(JSONObject result) {
    }

    /** Hooks that some screens declare; nothing calls them. */
    public void onLoginSuccess() {
    }

    public void onLoadingStarted() {
    }

    @Override
    public void onClick(View view) {
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    /** A short message; type 2 marks an error and stays longer. */
    public void showMessage(String message, int type) {
        Toast.makeText(this, message, type == 2 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String message) {
        showMessage(message, 1);
    }

    public void showAlert(String title, String message) {
        showMessageDialog(title, message);
    }

    public void showErrorCode(String message, int code) {
        showMessage(String.format("%s(%d)", message, code), 2);
    }

    public void setLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    public void goBack() {
        onBackPressed();
    }

    /** The login screens' phone field (LoginView2.getSessionId). */
    public String getPhoneNumber() {
        return this instanceof LoginView2 ? ((LoginView2) this).getSessionId() : null;
    }

    /** The login screens' SMS code (LoginView2.getPhoneNumber2). */
    public String getSmsCode() {
        return this instanceof LoginView2 ? ((LoginView2) this).getPhoneNumber2() : null;
    }

    /** The seconds left before a new code may be asked for (LoginView2.setStatus). */
    public void showCountdown(String time) {
        if (this instanceof LoginView2) {
            ((LoginView2) this).setStatus(Integer.parseInt(time));
        }
    }

    public void showMessageDialog(String message) {
        if (!isFinishing()) {
            new MessageDialog(this, message).show();
        }
    }

    public void showMessageDialog(String title, String message) {
        if (!isFinishing()) {
            new MessageDialog(this, title, message).show();
        }
    }

    public void showLoading() {
        showLoading(null);
    }

    /** Shows the loading dialog; a new request starts uncancelled. */
    public void showLoading(String message) {
        if (isFinishing()) {
            return;
        }
        dismissLoading();
        SdkConfig.getInstance().loginCanceled = false;
        progressDialog = message == null ? new LoadingDialog(this) : new LoadingDialog(this, message);
        progressDialog.show();
        progressDialog.setCancelable(SdkConfig.getInstance().loginCancelEnabled);
    }

    public void dismissLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void setLoadingCancelable(boolean cancelable) {
        if (progressDialog != null) {
            progressDialog.setCancelable(cancelable);
        }
    }

    /** The field takes its text from the SDK keyboard only, never from the system one. */
    public void registerEditText(HomeEditText editText) {
        editText.setShowSoftInputOnFocus(false);
    }

    public void showKeyboard(HomeEditText editText) {
        editText.requestFocus();
        if (SdkConfig.getInstance().useSdkKeyboard) {
            if (!keyboard.isKeyboardShowing()) {
                keyboard.showKeyboardFor(editText);
            }
        } else {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
        }
    }

    public void setKeyboardVisible(boolean visible) {
        if (visible) {
            if (getCurrentFocus() instanceof HomeEditText) {
                showKeyboard((HomeEditText) getCurrentFocus());
            }
        } else if (keyboard != null && keyboard.isKeyboardShowing()) {
            keyboard.dialog.dismiss();
        }
    }

    /**
     * While the SDK keyboard shows, the remote's keys drive it (its dialog takes no focus), and
     * Back only closes it.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyboard != null && keyboard.isKeyboardShowing()
                && keyboard.keyboardView != null) {
            boolean handled = keyboard.keyboardView.onKeyDown(event.getKeyCode(), event);
            if (handled) {
                return true;
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                setKeyboardVisible(false);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The keyboard closed: with next (its 完成 key), focus has already gone on to the field's next
     * view (HomeKeyboardView.performImeAction); else its dialog goes.
     */
    public void onKeyboardClosed(boolean next) {
        if (!next) {
            setKeyboardVisible(false);
        }
    }
}
