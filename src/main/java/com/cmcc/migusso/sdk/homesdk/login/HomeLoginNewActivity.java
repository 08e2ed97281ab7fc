/*
 * Runs a focus-driven login screen whose login methods come from SdkConfig.loginTypes: phone-scan
 * QR, video-app QR, SMS code and account/password, each shown as a card in a column. The panel of
 * whichever card has focus is the one shown. onCreate creates the LoginController, reads the
 * screen size, then calls initViews, resizeLayouts and bindListeners in that order. That order
 * matters because resizeLayouts sizes the children that initViews added to pickContentLyt, and
 * bindListeners walks the pickItems that initViews filled. The controller calls back through the
 * LoginView2 methods to deliver QR bitmaps, countdown text and panel switches. It reads
 * phoneNumber, smsCode and the password through getters that are filled from on-screen digit
 * keypads and the edit fields.
 */
package com.cmcc.migusso.sdk.homesdk.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcc.migusso.sdk.activity.AbstractSsoBaseActivity;
import com.cmcc.migusso.sdk.homesdk.HomeFindPasswordActivity;
import com.cmcc.migusso.sdk.homesdk.view.HomeEditText;
import com.cmcc.migusso.ssoutil.EncUtil;
import com.cmcc.util.ResourceUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

import app.login.HomeNavigator;
import app.login.LoginPresenter;
import app.login.AgreementDialog;
import app.login.FocusNextOnDoneListener;
import app.login.FocusPasswordOnDoneListener;
import app.login.LoginResultListener;
import app.login.LoginController;
import app.login.LoginView2;
import app.login.LoginViewHolder;
import app.login.SdkConfig;

import org.json.JSONObject;

/**
 * 默认登陆界面
 *
 */
@NBSInstrumented
public class HomeLoginNewActivity extends AbstractSsoBaseActivity<LoginController, LoginView2> implements View.OnFocusChangeListener, LoginView2 {

    public NBSTraceUnit _nbs_trace;

    /**
     * root框架layout
     */
    private LinearLayout rootFrameLayout;
    /**
     * 内容容器
     */
    private LinearLayout contentLyt;
    /**
     * Second content container; onFocusChange switches its clipping flags together with
     * rootFrameLayout, contentLyt and loginContentLyt.
     */
    private LinearLayout contentLyt2;
    /**
     * 登录内容容器
     */
    private LinearLayout loginContentLyt;
    /**
     * 勾选框容器
     */
    private LinearLayout homeLoginCkboxLyt;
    /**
     * 协议容器
     */
    private LinearLayout homeLoginProtocolLyt;
    /**
     * 手机扫码加载容器
     */
    private LinearLayout phoneScanLoadingLyt;
    /**
     * 视频扫码加载容器
     */
    private LinearLayout videoScanLoadingLyt;
    /**
     * 手机扫码图片
     */
    private ImageView phoneScanQrImg;
    /**
     * 手机扫码加载图片
     */
    private ImageView phoneScanLoadingImg;
    /**
     * 视频扫码图片
     */
    private ImageView videoScanQrImg;
    /**
     * 视频扫码加载图片
     */
    private ImageView videoScanLoadingImg;
    /**
     * 短信密码输入页面提示
     */
    private TextView smsPhoneTipsTxt;
    /**
     * 短信密码输入页面
     */
    private View smsPhoneLyt;
    /**
     * 短信密码输入页面手机号
     */
    private EditText phoneSmsEdit;
    /**
     * 短信密码输入页面完成图标
     */
    private ImageView phoneSmsDoneImg;
    /**
     * 短信验证码输入页面
     */
    private View smsCodeLyt;
    /**
     * 验证码第一个输入按钮
     */
    private Button code1Btn;
    /**
     * 短信密码输入内容
     */
    private String smsCode;
    /**
     * 手机号
     */
    private String phoneNumber;
    /**
     * 验证码文本
     */
    private TextView[] smsCodeTexts;
    /**
     * 获取验证码按钮
     */
    private Button getValidateBtn;
    /**
     * 重新获取验证码按钮
     */
    private Button regetValidateBtn;
    /**
     * 手机号输入框
     */
    private HomeEditText userEdit;
    /**
     * 密码输入框
     */
    private HomeEditText pwdEdit;
    /**
     * 弹出栏容器
     */
    private LinearLayout pickContentLyt;
    /**
     * 登录按钮
     */
    private Button loginBtn;
    /**
     * 协议超链接
     */
    private TextView protocolText;
    /**
     * 私有协议超链接
     */
    private TextView privateText;
    /**
     * 勾选框
     */
    private CheckBox checkBox;
    /**
     * 上次焦点id
     */
    private long lastFocusId = 0;

    /**
     * 屏幕宽度
     */
    private int screenWidth = 0;
    /**
     * 屏幕高度
     */
    private int screenHeight = 0;

    /**
     * 弹出内容
     */
    private List<LoginViewHolder> pickItems = new ArrayList<LoginViewHolder>();
    /**
     * 二维码bitmap
     */
    private Bitmap qrBitmap = null;
    /**
     * 是否有手机扫码弹层
     */
    private boolean hasPhonePick = false;
    /**
     * 是否有视频扫码弹层
     */
    private boolean hasVideoPick = false;
    /**
     * 手机扫码内容容器
     */
    private View phoneScanContentLyt;
    /**
     * 视频扫码内容容器
     */
    private View videoScanContentLyt;

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getPhoneNumber2() {
        // Hands the controller the SMS code typed so far (at most six digits, built up in
        // onClick), not a phone number; showLoading, hideKeyboard and the code clear key reset it
        // to an empty string.
        return smsCode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isValid() {
        // Validity here means only that checkBox is ticked; no entered text is checked.
        return checkBox.isChecked();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearInput() {
        // Only moves focus to the checkbox; no field text is cleared.
        checkBox.requestFocus();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void showLoading() {
        // The null check is needed because smsCodeTexts is built only in initViews, which onCreate
        // skips when loginTypes is null.
        if (smsCodeTexts != null) {
            smsCode = "";
            for (int i = 0; i < smsCodeTexts.length; i++) {
                smsCodeTexts[i].setText("");
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void hideLoading() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void hideKeyboard() {
        // Switches from the phone-number panel to the code panel: empties the code buffer and
        // disables the resend button until showImagePanel enables it again.
        smsCode = "";
        regetValidateBtn.setEnabled(false);
        smsPhoneTipsTxt.setVisibility(View.VISIBLE);
        // Spaces are stripped because inputDigit inserts group separators into the displayed
        // number.
        phoneNumber = phoneSmsEdit.getText().toString().replaceAll(" ", "");
        // The mask keeps the first three and last four of an eleven-digit run, e.g. "13812345678"
        // becomes "138****5678"; text with no eleven-digit run is shown unchanged.
        smsPhoneTipsTxt.setText(String.format("验证码已发送至%s", !TextUtils.isEmpty(phoneNumber) ? phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") : ""));
        smsCodeLyt.setVisibility(View.VISIBLE);
        // Focus moves to the first code key before the phone panel becomes GONE, so focus is not
        // left on a hidden view.
        code1Btn.requestFocus();
        smsPhoneLyt.setVisibility(View.GONE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setStatus(int id) {
        // The int is shown as seconds left, e.g. 45 gives "重新获取(45s)".
        regetValidateBtn.setText(String.format("重新获取(%ds)", id));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onLoadingStarted() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setImage(final Bitmap bitmap) {

        // The bitmap is kept so onFocusChange can put it on a QR panel that gains focus later;
        // onDestroy recycles it.
        this.qrBitmap = bitmap;

        //移除loading动画图   显示二维码图片
        if (hasPhonePick && phoneScanQrImg.getVisibility() == View.GONE) {
            phoneScanLoadingImg.clearAnimation();
            phoneScanLoadingLyt.setVisibility(View.GONE);

            phoneScanQrImg.setVisibility(View.VISIBLE);
        }
        if (hasVideoPick && videoScanQrImg.getVisibility() == View.GONE) {
            videoScanLoadingImg.clearAnimation();
            videoScanLoadingLyt.setVisibility(View.GONE);

            videoScanQrImg.setVisibility(View.VISIBLE);
        }

        // Only a panel that is visible now gets the new image; a hidden panel gets qrBitmap when
        // its card gains focus.
        if (hasPhonePick && phoneScanContentLyt.getVisibility() == View.VISIBLE) {
            phoneScanQrImg.setImageBitmap(qrBitmap);
        }
        if (hasVideoPick && videoScanContentLyt.getVisibility() == View.VISIBLE) {
            videoScanQrImg.setImageBitmap(qrBitmap);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void handleLoginResponse(final JSONObject data) {
        // The response JSON goes straight to the controller for handling.
        controller.handleAsyncResult(data);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void showMessage2(final String message) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void handleResponse(final JSONObject data) {
        // A new HomeNavigator is built for each response, with this activity as both its context
        // and its view.
        new HomeNavigator(this, this).handleResult(data);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setPath(final String path) {
        // Opens an agreement dialog for the given path; its LoginResultListener wraps this
        // activity.
        AgreementDialog ad = new AgreementDialog(this);
        ad.setContent(path, new LoginResultListener(this));
        ad.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture instrumentation sees each touch before normal dispatch runs.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getSessionId() {
        // Returns whichever number was captured last: from userEdit on the login button, from
        // phoneSmsEdit on the get-code button, or from phoneSmsEdit in hideKeyboard and
        // updateCodeDisplay.
        return phoneNumber;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getImagePath() {
        // The password is trimmed at both ends before the controller gets it.
        return pwdEdit.getText().toString().trim();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void refreshImage() {
        // Here refreshing the image closes this activity.
        finish();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isBusy() {
        // Busy means only that the activity is finishing.
        return isFinishing();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void startCountdown() {
        // Delegates to releaseResources from the base activity.
        releaseResources();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void resetCountdown() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void showSmsPanel() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void showImagePanel() {
        // Undoes what hideKeyboard and setStatus left behind: enables the resend button and
        // replaces the countdown text with "发送验证码".
        regetValidateBtn.setEnabled(true);
        regetValidateBtn.setText("发送验证码");
    }

    /**
     * 短信登录手机号输入
     *
     * @param data 数值
     */
    private void inputDigit(String data) {
        // The field shows the number grouped as "138 1234 5678", at most 13 characters. Clear then
        // drops into the append branch below with an empty string, which leaves the field empty.
        if (TextUtils.isEmpty(data)) {
            phoneSmsEdit.setText("");
        }
        if ("del".equals(data)) {
            // At length 4 or 9 the last character is the first digit of a group, right after a
            // space, so two characters are removed to drop the space too, e.g. "138 1" becomes
            // "138". onClick sends "del" only when the field is not empty.
            if (phoneSmsEdit.getText().toString().length() == 4 || phoneSmsEdit.getText().toString().length() == 9) {
                phoneSmsEdit.setText(phoneSmsEdit.getText().toString().substring(0, phoneSmsEdit.getText().toString().length() - 2));
            } else {
                phoneSmsEdit.setText(phoneSmsEdit.getText().toString().substring(0, phoneSmsEdit.getText().toString().length() - 1));
            }
        } else {
            // 13 characters are eleven digits plus two spaces; further digits are ignored.
            if (phoneSmsEdit.getText().toString().length() >= 13) {
                return;
            }
            // At length 3 ("138") or 8 ("138 1234") a space is put in before the new digit.
            if (phoneSmsEdit.getText().toString().length() == 3 || phoneSmsEdit.getText().toString().length() == 8) {
                phoneSmsEdit.setText(phoneSmsEdit.getText() + " " + data);
            } else {
                phoneSmsEdit.setText(phoneSmsEdit.getText() + data);
            }
        }
        // This check runs after every key, deletes included. A valid number moves focus to the
        // get-code button and shows the done mark; otherwise the mark is hidden.
        if (EncUtil.isRightPhoneNum(phoneSmsEdit.getText().toString().replaceAll(" ", ""))) {
            getValidateBtn.requestFocus();
            phoneSmsDoneImg.setVisibility(View.VISIBLE);
        } else {
            phoneSmsDoneImg.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 更新smsCode显示
     */
    private void updateCodeDisplay() {
        // Cutting back to six characters keeps the buffer in step with the six boxes, which still
        // show the first six digits.
        if (smsCode.length() > 6) {
            smsCode = smsCode.substring(0, 6);
            return;
        }

        // Each box shows the digit at its index or stays blank, e.g. "382" fills boxes 0 to 2 and
        // blanks 3 to 5.
        for (int i = 0; i < smsCodeTexts.length; i++) {
            TextView textView = smsCodeTexts[i];
            if (i < smsCode.length()) {
                textView.setText(String.valueOf(smsCode.charAt(i)));
            } else {
                textView.setText("");
            }
        }

        // Reaching six digits submits immediately. A digit pressed while six are held is dropped
        // above and submits nothing. phoneNumber is re-read so
        // the login uses the number currently in the field.
        if (smsCode.length() == 6) {
            phoneNumber = phoneSmsEdit.getText().toString().replaceAll(" ", "");
            controller.smsLogin();
        }
    }

    /**
     * Static accessor for the private password field, for code that holds an instance of this
     * activity.
     */
    public static HomeEditText getPwdEdit(HomeLoginNewActivity homeLoginNewActivity) {
        return homeLoginNewActivity.pwdEdit;
    }

    /**
     * Static accessor for the private login button.
     */
    public static Button getLoginButton(HomeLoginNewActivity homeLoginNewActivity) {
        return homeLoginNewActivity.loginBtn;
    }

    /**
     * Static accessor for the private agreement checkbox.
     */
    public static CheckBox getCheckBox(HomeLoginNewActivity homeLoginNewActivity) {
        return homeLoginNewActivity.checkBox;
    }

    /**
     * Exposes the activity's controller as a LoginPresenter.
     */
    public static LoginPresenter getPresenter(HomeLoginNewActivity homeLoginNewActivity) {
        return homeLoginNewActivity.controller;
    }

    /**
     * Returns the same controller object as getPresenter.
     */
    public static LoginPresenter getPresenterAlt(HomeLoginNewActivity homeLoginNewActivity) {
        return homeLoginNewActivity.controller;
    }

    /**
     * Returns the same controller object as getPresenter and getPresenterAlt.
     */
    public static LoginPresenter getPresenterBackup(HomeLoginNewActivity homeLoginNewActivity) {
        return homeLoginNewActivity.controller;
    }

    /**
     * 重置布局尺寸
     */
    private void resizeLayouts() {
        // screenWidth stays 0 when reading the metrics in onCreate threw; then all layouts keep
        // their XML sizes.
        if (screenWidth <= 0) {
            return;
        }

        int width;
        int height;
        ViewGroup.LayoutParams params;
        LinearLayout lyt;

        //登录内容宽度
        lyt = (LinearLayout) findViewById(ResourceUtil.getId(this, "login_content_lyt"));
        params = lyt.getLayoutParams();
        // The login column takes about a third of the width, e.g. 0.3328125 × 1920 = 639 px.
        params.width = (int) (0.3328125f * screenWidth);
        lyt.setLayoutParams(params);

        // Both QR boxes are square at a quarter of the width, e.g. 1920 gives 480 × 480.
        int tmpValue = (int) (0.25f * screenWidth);
        //phone width
        lyt = (LinearLayout) findViewById(ResourceUtil.getId(this, "phoneScan_qr_img_lyt"));
        width = tmpValue;
        height = tmpValue;
        params = lyt.getLayoutParams();
        params.width = width;
        params.height = height;
        lyt.setLayoutParams(params);
        //video width
        lyt = (LinearLayout) findViewById(ResourceUtil.getId(this, "videoScan_qr_img_lyt"));
        width = tmpValue;
        height = tmpValue;
        params = lyt.getLayoutParams();
        params.width = width;
        params.height = height;
        lyt.setLayoutParams(params);

        //短信密码输入页面高度
        LinearLayout phoneSmsLyt = (LinearLayout) findViewById(ResourceUtil.getId(this, "sms_phone_input_Lyt"));
        // Both SMS panels get 48% of the height, e.g. 0.48 × 1080 = 518 px.
        int height3 = (int) (0.48f * screenHeight);
        params = phoneSmsLyt.getLayoutParams();
        params.height = height3;
        phoneSmsLyt.setLayoutParams(params);

        LinearLayout codeSmsLyt = (LinearLayout) findViewById(ResourceUtil.getId(this, "sms_code_input_Lyt"));
        params = codeSmsLyt.getLayoutParams();
        params.height = height3;
        codeSmsLyt.setLayoutParams(params);

        //pick height
        ViewGroup pickParent = (ViewGroup) findViewById(ResourceUtil.getId(this, "pick_lyt"));
        // The card column gets five ninths of the height, e.g. 0.5555556 × 1080 = 600 px.
        int height2 = (int) (0.5555556f * screenHeight);
        ViewGroup.LayoutParams pickParentParams = pickParent.getLayoutParams();
        pickParentParams.height = height2;
        pickParent.setLayoutParams(pickParentParams);

        // The count includes the invisible spacer that initViews adds for one or two types. One
        // type gives 2 children, so timesH is 2 and each row is 600 / 2 = 300 px. Two types give 3
        // children and 200 px rows; three types also give 200 px rows.
        int count = pickContentLyt.getChildCount();
        int timesH = 3;
        if (count == 2) {
            timesH = 2;
        }


        int qrImgViewWidth = height2 / timesH;
        for (int i = 0; i < count; i++) {

            LinearLayout qrLayout = (LinearLayout) pickContentLyt.getChildAt(i);

            // The cast holds because both the spacer and the inflated cards are LinearLayouts
            // placed in a LinearLayout.
            LinearLayout.LayoutParams qrLayoutParams = (LinearLayout.LayoutParams) qrLayout.getLayoutParams();
            qrLayoutParams.height = qrImgViewWidth;

            pickContentLyt.getChildAt(i).setLayoutParams(qrLayoutParams);
        }
    }

    /**
     * init
     */
    private void initViews() {
        rootFrameLayout = (LinearLayout) findViewById(ResourceUtil.getId(this, "root_framelayout"));

        contentLyt = (LinearLayout) findViewById(ResourceUtil.getId(this, "contentLyt"));
        contentLyt2 = (LinearLayout) findViewById(ResourceUtil.getId(this, "contentLyt2"));
        loginContentLyt = (LinearLayout) findViewById(ResourceUtil.getId(this, "login_content_lyt"));

        homeLoginCkboxLyt = (LinearLayout) findViewById(ResourceUtil.getId(this, "home_login_ckbox_lyt"));
        homeLoginProtocolLyt = (LinearLayout) findViewById(ResourceUtil.getId(this, "home_login_protocol"));

        phoneScanLoadingLyt = (LinearLayout) findViewById(ResourceUtil.getId(this, "phoneScan_qr_img_loading_lyt"));
        videoScanLoadingLyt = (LinearLayout) findViewById(ResourceUtil.getId(this, "videoScan_qr_img_loading_lyt"));

        phoneScanQrImg = (ImageView) findViewById(ResourceUtil.getId(this, "phoneScan_qr_img"));
        phoneScanLoadingImg = (ImageView) findViewById(ResourceUtil.getId(this, "phoneScan_qr_loading_img"));
        videoScanQrImg = (ImageView) findViewById(ResourceUtil.getId(this, "videoScan_qr_img"));
        videoScanLoadingImg = (ImageView) findViewById(ResourceUtil.getId(this, "videoScan_qr_loading_img"));

        smsPhoneTipsTxt = (TextView) findViewById(ResourceUtil.getId(this, "sms_phone_tips_txt"));
        phoneSmsEdit = (EditText) findViewById(ResourceUtil.getId(this, "phone_sms_txt"));
        phoneSmsDoneImg = (ImageView) findViewById(ResourceUtil.getId(this, "phone_sms_done_img"));

        // A single spinner animation is shared by both loading images: one full turn every 1.5 s
        // around the view's own centre, repeated without end at linear speed.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
        rotateAnimation.setDuration(1500L);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatMode(-1);

        smsPhoneLyt = findViewById(ResourceUtil.getId(this, "sms_phone_Lyt"));
        smsCodeLyt = findViewById(ResourceUtil.getId(this, "sms_code_Lyt"));
        code1Btn = (Button) findViewById(ResourceUtil.getId(this, "code_1_btn"));
        // Six boxes match the six-digit limit that updateCodeDisplay enforces.
        smsCodeTexts = new TextView[6];
        smsCodeTexts[0] = (TextView) findViewById(ResourceUtil.getId(this, "sms_code_input1_txt"));
        smsCodeTexts[1] = (TextView) findViewById(ResourceUtil.getId(this, "sms_code_input2_txt"));
        smsCodeTexts[2] = (TextView) findViewById(ResourceUtil.getId(this, "sms_code_input3_txt"));
        smsCodeTexts[3] = (TextView) findViewById(ResourceUtil.getId(this, "sms_code_input4_txt"));
        smsCodeTexts[4] = (TextView) findViewById(ResourceUtil.getId(this, "sms_code_input5_txt"));
        smsCodeTexts[5] = (TextView) findViewById(ResourceUtil.getId(this, "sms_code_input6_txt"));
        getValidateBtn = (Button) findViewById(ResourceUtil.getId(this, "get_validate_btn"));
        regetValidateBtn = (Button) findViewById(ResourceUtil.getId(this, "reget_validate_btn"));
        userEdit = (HomeEditText) findViewById(ResourceUtil.getId(this, "home_user_edt"));
        pwdEdit = (HomeEditText) findViewById(ResourceUtil.getId(this, "home_pwd_edt"));
        loginBtn = (Button) findViewById(ResourceUtil.getId(this, "home_login_btn"));
        // Editor-action listeners for the account and password fields, each built with this
        // activity.
        userEdit.setOnEditorActionListener(new FocusNextOnDoneListener(this));
        pwdEdit.setOnEditorActionListener(new FocusPasswordOnDoneListener(this));

        protocolText = (TextView) findViewById(ResourceUtil.getId(this, "home_login_protocol_tv"));
        privateText = (TextView) findViewById(ResourceUtil.getId(this, "home_login_private_tv"));

        checkBox = (CheckBox) findViewById(ResourceUtil.getId(this, "home_login_ckbox"));

        pickContentLyt = (LinearLayout) findViewById(ResourceUtil.getId(this, "pick_conent_lyt"));

        // With no configured types, no cards are built and the title overrides below are skipped.
        int[] pickTypes = SdkConfig.getInstance().loginTypes;
        if (null == pickTypes) {
            return;
        }
        //只有一两种登录方式时补一个空布局占位
        if (pickTypes.length == 1 || pickTypes.length == 2) {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setVisibility(View.INVISIBLE);
            linearLayout.setFocusable(false);
            linearLayout.setBackgroundColor(Color.TRANSPARENT);
            pickContentLyt.addView(linearLayout);
        }
        //根据配置来动态显示登录方式
        for (int i = 0; i < pickTypes.length; i++) {
            LoginViewHolder loginViewHolder = new LoginViewHolder();

            View contentView = null;
            // Codes 2, 8 and 1 pick the SMS, account and phone-scan card layouts. Any other code
            // gets the video card layout, but only code 4 gets texts and a panel below.
            if (pickTypes[i] == 2) {
                contentView = LayoutInflater.from(this).inflate(ResourceUtil.getLayoutId(context, "home_layout_login_sms_pick"), null);
                loginViewHolder.footerView = ((LinearLayout) contentView.findViewById(ResourceUtil.getId(this, "sms_pick_focus_lyt")));
            } else if (pickTypes[i] == 8) {
                contentView = LayoutInflater.from(this).inflate(ResourceUtil.getLayoutId(context, "home_layout_login_ap_pick"), null);
                loginViewHolder.footerView = ((LinearLayout) contentView.findViewById(ResourceUtil.getId(this, "ap_pick_focus_lyt")));
            } else if (pickTypes[i] == 1) {
                contentView = LayoutInflater.from(this).inflate(ResourceUtil.getLayoutId(context, "home_layout_login_pick"), null);
                loginViewHolder.footerView = ((LinearLayout) contentView.findViewById(ResourceUtil.getId(this, "pick_focus_lyt")));
            } else {
                contentView = LayoutInflater.from(this).inflate(ResourceUtil.getLayoutId(context, "home_layout_login_video_pick"), null);
                loginViewHolder.footerView = ((LinearLayout) contentView.findViewById(ResourceUtil.getId(this, "pick_focus_lyt")));
            }

            pickContentLyt.addView(contentView);

            // All card layouts share these child ids, so one set of lookups fills the holder.
            loginViewHolder.logoImage = (ImageView) contentView.findViewById(ResourceUtil.getId(this, "pick_icon_img"));
            loginViewHolder.closeIcon = (ImageView) contentView.findViewById(ResourceUtil.getId(this, "picked_img"));
            loginViewHolder.titleText = (TextView) contentView.findViewById(ResourceUtil.getId(this, "pick_main_txt"));
            loginViewHolder.hintText = (TextView) contentView.findViewById(ResourceUtil.getId(this, "pick_sub_txt"));
            loginViewHolder.contentView = (LinearLayout) contentView.findViewById(ResourceUtil.getId(this, "pick_highlight_lyt"));

            if (pickTypes[i] == 8) {

                // title is also set as the tag of the focusable footerView, and onFocusChange
                // finds a card by matching the focused view's tag against title.
                loginViewHolder.title = "ap";

                loginViewHolder.footerView.setTag("ap");
                loginViewHolder.headerView = findViewById(ResourceUtil.getId(this, "aplogin_content_lyt"));
                // minWidth and minHeight hold drawable ids for the focused and normal icons, not
                // sizes; onFocusChange passes them to setBackgroundResource.
                loginViewHolder.minWidth = ResourceUtil.getDrawableId(this, "icon_pw_foc");
                loginViewHolder.minHeight = ResourceUtil.getDrawableId(this, "icon_pw_nor");

                loginViewHolder.titleText.setText("账号密码登录");
                loginViewHolder.hintText.setText("注册并使用账号密码登录");

            } else if (pickTypes[i] == 2) {
                //短信登录

                loginViewHolder.title = "smscode";

                loginViewHolder.footerView.setTag("smscode");
                loginViewHolder.headerView = findViewById(ResourceUtil.getId(this, "smslogin_content_lyt"));
                loginViewHolder.minWidth = ResourceUtil.getDrawableId(this, "icon_phone_foc");
                loginViewHolder.minHeight = ResourceUtil.getDrawableId(this, "icon_phone_nor");
                loginViewHolder.titleText.setText("输入手机号登录");
                loginViewHolder.hintText.setText("输入手机号码短信验证登录");

            } else if (pickTypes[i] == 4) {
                //视频扫码登录

                loginViewHolder.title = "video";

                // setImage touches the video QR views only when this flag is set.
                hasVideoPick = true;

                loginViewHolder.footerView.setTag("video");
                videoScanContentLyt = findViewById(ResourceUtil.getId(this, "videoscan_content_lyt"));
                loginViewHolder.headerView = videoScanContentLyt;
                loginViewHolder.minWidth = ResourceUtil.getDrawableId(this, "icon_mgvideo_foc");
                loginViewHolder.minHeight = ResourceUtil.getDrawableId(this, "icon_mgvideo_nor");
                loginViewHolder.titleText.setText("咪咕视频扫码登录");
                loginViewHolder.hintText.setText("打开咪咕视频App扫码授权登录");

                // The spinner runs from build time until setImage clears it.
                videoScanLoadingImg.startAnimation(rotateAnimation);

            } else if (pickTypes[i] == 1) {
                // 手机扫码登录
                hasPhonePick = true;

                loginViewHolder.title = "phone";

                loginViewHolder.footerView.setTag("phone");
                phoneScanContentLyt = findViewById(ResourceUtil.getId(this, "phonescan_content_lyt"));
                loginViewHolder.headerView = phoneScanContentLyt;
                loginViewHolder.minWidth = ResourceUtil.getDrawableId(this, "icon_scan_foc");
                loginViewHolder.minHeight = ResourceUtil.getDrawableId(this, "icon_scan_nor");
                loginViewHolder.titleText.setText("手机扫码登录");
                loginViewHolder.hintText.setText("微信/支付宝/浏览器等扫码登录");

                phoneScanLoadingImg.startAnimation(rotateAnimation);
            }

            //添加弹出内容
            this.pickItems.add(loginViewHolder);

            //最后一项设置向下焦点
            if (i == (pickTypes.length - 1)) {
                // The last card sends focus down to the checkbox for SMS or account login, and to
                // the protocol text for the scan cards.
                if (loginViewHolder.title.equals("smscode") || loginViewHolder.title.equals("ap")) {
                    loginViewHolder.footerView.setNextFocusDownId(ResourceUtil.getId(this, "home_login_ckbox"));
                } else {
                    loginViewHolder.footerView.setNextFocusDownId(ResourceUtil.getId(this, "home_login_protocol_tv"));
                }
            }
        }


        // The configured title image replaces the layout's image only when its id is positive.
        if (SdkConfig.getInstance().homeTitleImgId > 0) {
            ((ImageView) findViewById(ResourceUtil.getId(this, "home_title_img"))).setImageResource(SdkConfig.getInstance().homeTitleImgId);
        }

        int[] titleIdIds = SdkConfig.getInstance().homeTitleIconsIds;
        // Icons and texts are applied only when exactly three entries are given; a zero id or null
        // text leaves that slot as laid out.
        if (titleIdIds != null && titleIdIds.length == 3) {
            if (titleIdIds[0] > 0) {
                ((ImageView) findViewById(ResourceUtil.getId(this, "home_title_icon1"))).setImageResource(titleIdIds[0]);
            }
            if (titleIdIds[1] > 0) {
                ((ImageView) findViewById(ResourceUtil.getId(this, "home_title_icon2"))).setImageResource(titleIdIds[1]);
            }
            if (titleIdIds[2] > 0) {
                ((ImageView) findViewById(ResourceUtil.getId(this, "home_title_icon3"))).setImageResource(titleIdIds[2]);
            }
        }

        String[] titleTexts = SdkConfig.getInstance().homeTitleTxts;
        if (titleTexts != null && titleTexts.length == 3) {
            if (titleTexts[0] != null) {
                ((TextView) findViewById(ResourceUtil.getId(this, "home_title_txt1"))).setText(titleTexts[0]);
            }
            if (titleTexts[1] != null) {
                ((TextView) findViewById(ResourceUtil.getId(this, "home_title_txt2"))).setText(titleTexts[1]);
            }
            if (titleTexts[2] != null) {
                ((TextView) findViewById(ResourceUtil.getId(this, "home_title_txt3"))).setText(titleTexts[2]);
            }
        }
    }

    /**
     * 事件绑定
     */
    private void bindListeners() {
        // The activity is the click listener for every control, and onClick tells them apart by
        // view id.
        getValidateBtn.setOnClickListener(this);
        regetValidateBtn.setOnClickListener(this);
        protocolText.setOnClickListener(this);
        privateText.setOnClickListener(this);
        for (int i = 0; i < pickItems.size(); i++) {
            pickItems.get(i).footerView.setOnFocusChangeListener(this);
            // Focus goes to the first card, so onFocusChange shows its panel when the screen
            // opens.
            if (i == 0) {
                pickItems.get(i).footerView.requestFocus();
            }
        }
        checkBox.setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "home_login_btn")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(this, "home_pwd_reset_btn")).setOnClickListener(this);

        //短信登录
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

        // Code keypad; each key changes smsCode through onClick.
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

        //焦点
        getValidateBtn.setOnFocusChangeListener(this);
        regetValidateBtn.setOnFocusChangeListener(this);

        findViewById(ResourceUtil.getId(this, "home_login_btn")).setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(this, "home_pwd_reset_btn")).setOnFocusChangeListener(this);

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
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result, including the password-reset request 51, goes to the controller; super is
        // not called.
        controller.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super runs first and then the controller invalidates the QR session.
        super.onBackPressed();
        controller.invalidateQrSession();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == ResourceUtil.getId(this, "home_login_btn")) {
            // Account login takes the number from userEdit without spaces; the controller reads
            // the password through getImagePath.
            phoneNumber = userEdit.getText().toString().replaceAll(" ", "");
            controller.login();
        } else if (v.getId() == ResourceUtil.getId(this, "home_pwd_reset_btn")) {
            // Builds a navigator from the controller's context and view2, then starts password
            // recovery with request code 51.
            LoginController controller = this.controller;
            HomeNavigator navigator = new HomeNavigator(controller.context, controller.view2);
            if (HomeNavigator.isActivity(navigator.context)) {
                Intent intent = new Intent(navigator.context, HomeFindPasswordActivity.class);
                // The session id is passed on as a preset number only when EncUtil accepts it as a
                // phone number.
                if (EncUtil.isRightPhoneNum(navigator.accountInfo.getSessionId())) {
                    intent.putExtra("INPUT_PHONENUMBER", navigator.accountInfo.getSessionId());
                }
                intent.putExtra("FROM_DEFAULT_LOGINACTIVITY", true);
                ((Activity) navigator.context).startActivityForResult(intent, 51);
            }
        } else if (v.getId() == ResourceUtil.getId(this, "home_login_protocol_tv")) {
            // The protocol text starts auth login, and the private text starts auth bind.
            controller.startAuthLogin();
        } else if (v.getId() == ResourceUtil.getId(this, "home_login_private_tv")) {
            controller.startAuthBind();
        } else if (v.getId() == ResourceUtil.getId(this, "get_validate_btn")) {
            // The number is captured here for the first request; resending reuses the phoneNumber
            // already held.
            phoneNumber = phoneSmsEdit.getText().toString().replaceAll(" ", "");
            controller.getValidCode();
        } else if (v.getId() == ResourceUtil.getId(this, "reget_validate_btn")) {
            controller.getValidCode();
        } else if (v.getId() == ResourceUtil.getId(this, "phone_1_btn")) {
            inputDigit("1");
        } else if (v.getId() == ResourceUtil.getId(this, "phone_2_btn")) {
            inputDigit("2");
        } else if (v.getId() == ResourceUtil.getId(this, "phone_3_btn")) {
            inputDigit("3");
        } else if (v.getId() == ResourceUtil.getId(this, "phone_4_btn")) {
            inputDigit("4");
        } else if (v.getId() == ResourceUtil.getId(this, "phone_5_btn")) {
            inputDigit("5");
        } else if (v.getId() == ResourceUtil.getId(this, "phone_6_btn")) {
            inputDigit("6");
        } else if (v.getId() == ResourceUtil.getId(this, "phone_7_btn")) {
            inputDigit("7");
        } else if (v.getId() == ResourceUtil.getId(this, "phone_8_btn")) {
            inputDigit("8");
        } else if (v.getId() == ResourceUtil.getId(this, "phone_9_btn")) {
            inputDigit("9");
        } else if (v.getId() == ResourceUtil.getId(this, "phone_0_btn")) {
            inputDigit("0");
        } else if (v.getId() == ResourceUtil.getId(this, "phone_clear_btn")) {
            inputDigit("");
        } else if (v.getId() == ResourceUtil.getId(this, "phone_del_btn")) {
            // Delete is sent only for a non-empty field, because inputDigit would otherwise call
            // substring with a negative end.
            if (phoneSmsEdit.getText().toString().length() > 0) {
                inputDigit("del");
            }
        } else if (v.getId() == ResourceUtil.getId(this, "code_1_btn")) {
            // Each code key appends one digit; updateCodeDisplay redraws the boxes and submits at
            // six digits.
            smsCode = smsCode + "1";
            updateCodeDisplay();
        } else if (v.getId() == ResourceUtil.getId(this, "code_2_btn")) {
            smsCode = smsCode + "2";
            updateCodeDisplay();
        } else if (v.getId() == ResourceUtil.getId(this, "code_3_btn")) {
            smsCode = smsCode + "3";
            updateCodeDisplay();
        } else if (v.getId() == ResourceUtil.getId(this, "code_4_btn")) {
            smsCode = smsCode + "4";
            updateCodeDisplay();
        } else if (v.getId() == ResourceUtil.getId(this, "code_5_btn")) {
            smsCode = smsCode + "5";
            updateCodeDisplay();
        } else if (v.getId() == ResourceUtil.getId(this, "code_6_btn")) {
            smsCode = smsCode + "6";
            updateCodeDisplay();
        } else if (v.getId() == ResourceUtil.getId(this, "code_7_btn")) {
            smsCode = smsCode + "7";
            updateCodeDisplay();
        } else if (v.getId() == ResourceUtil.getId(this, "code_8_btn")) {
            smsCode = smsCode + "8";
            updateCodeDisplay();
        } else if (v.getId() == ResourceUtil.getId(this, "code_9_btn")) {
            smsCode = smsCode + "9";
            updateCodeDisplay();
        } else if (v.getId() == ResourceUtil.getId(this, "code_0_btn")) {
            smsCode = smsCode + "0";
            updateCodeDisplay();
        } else if (v.getId() == ResourceUtil.getId(this, "code_clear_btn")) {
            smsCode = "";
            updateCodeDisplay();
        } else if (v.getId() == ResourceUtil.getId(this, "code_del_btn")) {
            // Deleting from an empty buffer does nothing, and the display is left as it is.
            if (smsCode.length() > 0) {
                smsCode = smsCode.substring(0, smsCode.length() - 1);
                updateCodeDisplay();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the whole creation is measured.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        getWindow().addFlags(8192);

        // The controller exists before setContentView, so layout-time callbacks can already reach
        // it.
        controller = new LoginController(this, this);

        setContentView(ResourceUtil.getLayoutId(this, "home_activity_login_new"));

        // Clears the shared refresh flag each time this screen is created.
        SdkConfig.getInstance().needRefresh = false;

        initView();

        //read width & height
        try {
            // From API 17, getRealMetrics gives the full display size; older devices use
            // getMetrics. Any failure leaves both sizes at 0, and resizeLayouts then does nothing.
            if (Build.VERSION.SDK_INT >= 17) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                WindowManager manager = (WindowManager) getSystemService("window");
                manager.getDefaultDisplay().getRealMetrics(displayMetrics);
                screenHeight = displayMetrics.heightPixels;
                screenWidth = displayMetrics.widthPixels;
            } else {
                Display display = ((WindowManager) getSystemService("window")).getDefaultDisplay();
                DisplayMetrics dm = new DisplayMetrics();
                display.getMetrics(dm);
                screenWidth = dm.widthPixels;
                screenHeight = dm.heightPixels;
            }
        } catch (Exception e) {
        }

        // Without configured types the layout stays as inflated, with no cards, sizing or
        // listeners; the instrumentation end call is made on both exit paths.
        if (SdkConfig.getInstance().loginTypes == null) {
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }

        // initViews must run first because the two calls after it use the views and pickItems it
        // creates.
        initViews();
        resizeLayouts();
        bindListeners();

        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onDestroy() {
        // The controller is released before the base class tears down.
        controller.release();

        releaseResources();

        super.onDestroy();

        // The bitmap is recycled after super.onDestroy, when no view should draw it any more; any
        // error is swallowed.
        try {
            if (qrBitmap != null) {
                qrBitmap.recycle();
                qrBitmap = null;
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        //focus list
        String tag = "";
        try {
            // A tag that is not a String throws ClassCastException, which is caught, so tag stays
            // "" and the view is handled like any other.
            tag = (String) v.getTag();
        } catch (Exception ignore) {
        }

        if (!TextUtils.isEmpty(tag)) {

            // Only card footers carry these tags, from initViews.
            if (tag.equals("phone") ||
                    tag.equals("smscode") ||
                    tag.equals("video") ||
                    tag.equals("ap")) {

                if (hasFocus) {
                    //有焦点

                    if (tag.equals("phone") || tag.equals("video")) {
                        // Scan cards turn clipping on; the other cards turn it off so children may
                        // draw outside their parents' bounds.
                        rootFrameLayout.setClipToPadding(true);
                        contentLyt.setClipToPadding(true);
                        contentLyt2.setClipToPadding(true);
                        loginContentLyt.setClipToPadding(true);

                        rootFrameLayout.setClipChildren(true);
                        contentLyt.setClipChildren(true);
                        contentLyt2.setClipChildren(true);
                        loginContentLyt.setClipChildren(true);
                    } else {
                        rootFrameLayout.setClipToPadding(false);
                        contentLyt.setClipToPadding(false);
                        contentLyt2.setClipToPadding(false);
                        loginContentLyt.setClipToPadding(false);

                        rootFrameLayout.setClipChildren(false);
                        contentLyt.setClipChildren(false);
                        contentLyt2.setClipChildren(false);
                        loginContentLyt.setClipChildren(false);
                    }

                    LoginViewHolder foucsed = null;
                    // Every other card loses its mark and panel; the card whose title matches the
                    // tag is kept as the focused one.
                    for (int i = 0; i < pickItems.size(); i++) {
                        LoginViewHolder loginViewHolder = pickItems.get(i);
                        if (tag.equals(loginViewHolder.title)) {
                            foucsed = loginViewHolder;
                        } else {
                            //other
                            loginViewHolder.closeIcon.setVisibility(View.INVISIBLE);
                            loginViewHolder.headerView.setVisibility(View.GONE);
                        }
                    }

                    if (foucsed != null) {
                        // The focused style uses a dark title at the 30sp dimension, a hint at
                        // about 70% alpha (0xb2 of 0xff), the focused icon and the focus
                        // background.
                        foucsed.titleText.setTextColor(0xff202020);
                        float titleTextSize = ResourceUtil.getDimen(this, "tv_dimen_30sp");
                        foucsed.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

                        foucsed.hintText.setVisibility(View.VISIBLE);
                        foucsed.hintText.setTextColor(0xb2202020);

                        foucsed.closeIcon.setVisibility(View.VISIBLE);
                        foucsed.logoImage.setBackgroundResource(foucsed.minWidth);
                        foucsed.contentView.setBackgroundResource(ResourceUtil.getDrawableId(this, "home_lyt_focus_background"));
                        foucsed.headerView.setVisibility(View.VISIBLE);
                    }

                    lastFocusId = v.getId();

                    // setImage only updates a visible panel, so the newly shown QR panel gets the
                    // stored bitmap here.
                    if (qrBitmap != null) {
                        if (tag.equals("phone")) {
                            phoneScanQrImg.setImageBitmap(qrBitmap);
                        } else if (tag.equals("video")) {
                            videoScanQrImg.setImageBitmap(qrBitmap);
                        }

                    }

                } else {
                    //无焦点
                    for (int i = 0; i < pickItems.size(); i++) {
                        LoginViewHolder unFoucsed = pickItems.get(i);
                        if (tag.equals(unFoucsed.title)) {
                            unFoucsed.titleText.setTextColor(0xffffffff);
                            unFoucsed.hintText.setVisibility(View.GONE);
                            float titleTextSize = ResourceUtil.getDimen(this, "tv_dimen_26sp");
                            unFoucsed.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

                            unFoucsed.hintText.setTextColor(0xffffffff);

                            unFoucsed.logoImage.setBackgroundResource(unFoucsed.minHeight);
                            unFoucsed.contentView.setBackgroundResource(ResourceUtil.getDrawableId(this, "home_lyt_normal_background"));
                        }
                    }
                }

                // A focused card has no padding; an unfocused one gets 13dp left and right and 2dp
                // top and bottom.
                if (hasFocus) {
                    v.setPadding(0, 0, 0, 0);
                    // The checkbox and protocol rows are hidden for the scan cards and shown for
                    // SMS or account login.
                    if (tag.equals("phone") || tag.equals("video")) {
                        homeLoginCkboxLyt.setVisibility(View.GONE);
                        homeLoginProtocolLyt.setVisibility(View.GONE);
                    } else {
                        homeLoginCkboxLyt.setVisibility(View.VISIBLE);
                        homeLoginProtocolLyt.setVisibility(View.VISIBLE);
                    }
                } else {
                    v.setPadding((int) ResourceUtil.getDimen(this, "tv_dimen_13dp"),
                            (int) ResourceUtil.getDimen(this, "tv_dimen_2dp"),
                            (int) ResourceUtil.getDimen(this, "tv_dimen_13dp"),
                            (int) ResourceUtil.getDimen(this, "tv_dimen_2dp"));
                }
            }
        } else if (v.getId() == ResourceUtil.getId(this, "home_login_ckbox")) {

            // The checkbox's parent is cast to LinearLayout, and that parent carries the focus
            // frame.
            LinearLayout ckboxLyt = (LinearLayout) v.getParent();

            if (hasFocus) {
                //有焦点
                ckboxLyt.setBackgroundResource(ResourceUtil.getDrawableId(this, "home_checkbox_foc_frame"));

            } else {
                ckboxLyt.setBackgroundResource(0);
            }
        } else {
            // Any other view, such as a keypad key or button, grows 10% around its centre on focus
            // and holds that size; losing focus animates it back from 1.1 to 1.0.
            if (hasFocus) {
                try {
                    AnimationSet anim = new AnimationSet(true);
                    ScaleAnimation sa = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    sa.setFillAfter(true);
                    anim.addAnimation(sa);

                    anim.setFillAfter(true);

                    v.clearAnimation();
                    v.startAnimation(anim);
                } catch (Throwable throwable) {
                }
            } else {
                try {
                    AnimationSet anim = new AnimationSet(true);
                    ScaleAnimation sa = new ScaleAnimation(1.1f, 1.0f, 1.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    sa.setFillAfter(true);
                    anim.addAnimation(sa);

                    anim.setFillAfter(true);

                    v.startAnimation(anim);
                } catch (Throwable throwable) {
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys go to the default handling unchanged.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Instrumentation calls wrap super.onRestart.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // autoLogin runs on every resume, not only the first one.
        controller.autoLogin();

        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is told about the start before super.onStart runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The state monitor is told about the stop before super.onStop runs.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only delegates to the base class.
        super.onWindowFocusChanged(hasFocus);
    }
}
