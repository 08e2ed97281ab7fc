/*
 * Drives a phone-number registration screen where the user enters a phone number, an SMS code and
 * a password, asks for a code and then submits the registration through the MiguAuthApi created in
 * initData. onClick checks the fields and calls the API with listener objects. Results come back
 * through handleTokenResponse or handleAsyncResult, which post numbered messages to
 * RegisterHandler so the view changes happen inside handleMessage. A good token is given to
 * TokenParseThread, which parses it off the calling thread and posts 23 to return RESULT_OK and
 * close, or 22 to show a failure text and close. CountdownTask reads remainingSeconds and posts 17
 * or 18 to redraw the code button, and onDestroy clears the handler queue and the timer.
 */
package com.cmcc.migusso.sdk.homesdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcc.migusso.sdk.activity.AbstractSsoBaseActivity;
import com.cmcc.migusso.sdk.auth.MiguAuthApi;
import com.cmcc.migusso.sdk.auth.MiguAuthFactory;
import com.cmcc.migusso.sdk.common.TokenProcess;
import com.cmcc.migusso.sdk.homesdk.view.HomeEditText;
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

import app.login.RegisterSmsCodeListener;
import app.login.RegisterTokenListener;
import app.login.RegisterCancelListener;
import app.login.RegisterActivityTokenListener;
import app.login.SsoErrorMessages;
import app.login.EditTextClickListener;
import app.login.SdkConfig;

import org.json.JSONObject;

/**
 * 注册页面
 */
@NBSInstrumented
public class HomeRegisterActivity extends AbstractSsoBaseActivity implements View.OnFocusChangeListener {

    public NBSTraceUnit _nbs_trace;
	
    /**
     * 注册页面的消息处理
     */
    @NBSInstrumented
    public static final class RegisterHandler extends Handler {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        /**
         * 上下文对象
         */
        private WeakReference<Context> contextRef = null;

        /**
         * 
         * 构造函数
         * @param context 上下文对象
         */
        public RegisterHandler(Context context) {
            // Only a weak reference is kept, so a queued message does not hold a closed page in
            // memory; handleMessage checks for null and isFinishing before doing anything.
            contextRef = new WeakReference<Context>(context);
        }
        
        @Override
        public final void handleMessage(Message msg) {
            // preRunMethod and sufRunMethod bracket every run of this method, including the early
            // return below, so any new exit path must call sufRunMethod too.
            if (nbsHandler != null) {
                nbsHandler.preRunMethod();
            }
            // The stored context must be a HomeRegisterActivity, as initData supplies; this cast
            // sits outside the try block below.
            final HomeRegisterActivity context = (HomeRegisterActivity) contextRef.get();
            if (context == null || context.isFinishing()) {
                LogUtil.error("HomeRegisterActivity", "is null or finish");
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
                return;
            }

            try {
                switch (msg.what) {
                // One countdown tick shows the current remainingSeconds and then decrements it, so
                // a value of 60 is shown as 60 and the next tick shows 59; the button stays
                // disabled while the countdown runs.
                case 17:
                    float txtSize = ResourceUtil.getDimen(context.context, "tv_dimen_21sp");
                    context.getCodeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
                    String netTxt =
                            String.format("%d秒后重新获取", new Object[] {Integer.valueOf(context.remainingSeconds)});
                    context.getCodeButton.setText(netTxt);
                    context.remainingSeconds--;
                    context.getCodeButton.setEnabled(false);
                    break;
                // The countdown has ended, because CountdownTask saw remainingSeconds at 0 or
                // below. The timer is cancelled and dropped, and remainingSeconds is reset to
                // totalSeconds (60) so the next countdown starts full. The larger text size is
                // restored and the button is enabled again.
                case 18:
                    if (HomeRegisterActivity.getCountdownTimer(context) != null) {
                        HomeRegisterActivity.getCountdownTimer(context).cancel();
                        HomeRegisterActivity.setCountdownTimer(context, null);
                    }

                    context.remainingSeconds = context.totalSeconds;
                    float txtSize1 = ResourceUtil.getDimen(context.context, "tv_dimen_28sp");
                    context.getCodeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize1);
                    context.getCodeButton.setText(" 获取验证码");
                    context.getCodeButton.setEnabled(true);
                    break;
                // The code request failed. The error for arg1 is shown only when a text came with
                // the message, and the button is enabled either way so the user can ask again.
                case 19:
                    if (msg.obj != null) {
                        context.handleErrorCode(msg.arg1, msg.obj.toString());
                    }
                    context.getCodeButton.setEnabled(true);
                    break;
                // Same as 19, but the loading indicator is hidden first, for failures that arrive
                // while it is shown.
                case 20:
                    context.dismissLoading();
                    context.getCodeButton.setEnabled(true);
                    if (msg.obj != null) {
                        context.handleErrorCode(msg.arg1, msg.obj.toString());
                    }
                    break;
                // Failure path: clears isForeground, hides loading, shows a fixed text and closes
                // the page; this case does not read msg.obj, so the texts that senders attach are
                // not displayed.
                case 22:
                    context.isForeground = false;
                    context.dismissLoading();
                    context.showMessage("登录失败,请使用短信验证码登录。", 2);
                    context.finish();
                    break;
                // Success path: the caller receives RESULT_OK and the page closes.
                case 23:
                    context.isForeground = false;
                    context.dismissLoading();
                    context.setResult(Activity.RESULT_OK);
                    context.finish();
                    break;
                // Checks phone and password again, as stored by onClick, and when both pass asks
                // for a token with phone and password. The argument 4 is passed as given.
                case 21:
                    // 手机号为空
                    if (TextUtils.isEmpty(context.phone)) {
                        context.showMessage("手机号不能为空", 2);
                    }
                    // 手机号格式有误
                    else if (!EncUtil.isRightPhoneNum(context.phone)) {
                        context.showMessage("请输入正确的手机号码", 2);
                    }
                    // 密码为空
                    else if (TextUtils.isEmpty(context.password)) {
                        context.showMessage("密码不能为空", 2);
                    } else {
                        // With no API instance, which onDestroy clears, no request is made and
                        // this case only enables the button again below.
                        if (context.miguAuthApi != null) {
                            context.showLoading();
                            context.setKeyboardVisible(false);
                            // 获取token失败回调
                            context.progressDialog.setOnCancelListener(new RegisterCancelListener(context));
                            // 请求token
                            context.miguAuthApi.getAccessTokenByCondition(
                                    context.appId,
                                    context.appKey,
                                    4,
                                    context.phone,
                                    context.password,
                                    new RegisterActivityTokenListener(context));
                        }
                    }
                    context.getCodeButton.setEnabled(true);
                    break;
                // Moves focus to the code field and opens the keyboard for it, then falls into
                // default, which does nothing.
                case 24:
                    context.codeEdit.requestFocus();
                    context.showKeyboard(context.codeEdit);
                default:
                    break;
                }
            } catch (Exception e) {
                // An exception from any case is logged and swallowed, so the sufRunMethod call
                // below still runs.
                LogUtil.error("HomeRegisterActivity", e.getLocalizedMessage(), e);
            }
            if (nbsHandler != null) {
                nbsHandler.sufRunMethod();
            }
        }
    }

    /**
     * 获取注册Handler
     * @param registerActivity 注册Activity对象
     */
    public static RegisterHandler getHandler(HomeRegisterActivity registerActivity) {
        // These static accessors let the nested classes and the listener objects reach private
        // fields of the page.
        return registerActivity.handler;
    }

    /**
     * 获取注册上下文对象
     * @param registerActivity 注册Activity对象
     */
    public static Context getRegisterContext(HomeRegisterActivity registerActivity) {
        // getLoginContext, getSmsContext, getProtocolContext, getPrivacyContext and
        // getDialogContext all return this same context field; only the names differ.
        return registerActivity.context;
    }

    /**
     * 获取手机号
     * @param registerActivity 注册Activity对象
     */
    public static String getPhone(HomeRegisterActivity registerActivity) {
        return registerActivity.phone;
    }

    /**
     * 获取登录上下文对象
     * @param registerActivity 注册Activity对象
     */
    public static Context getLoginContext(HomeRegisterActivity registerActivity) {
        return registerActivity.context;
    }

    /**
     * 获取短信上下文对象
     * @param registerActivity 注册Activity对象
     */
    public static Context getSmsContext(HomeRegisterActivity registerActivity) {
        return registerActivity.context;
    }

    /**
     * 获取协议上下文对象
     * @param registerActivity 注册Activity对象
     */
    public static Context getProtocolContext(HomeRegisterActivity registerActivity) {
        return registerActivity.context;
    }

    /**
     * 获取隐私上下文对象
     * @param registerActivity 注册Activity对象
     */
    public static Context getPrivacyContext(HomeRegisterActivity registerActivity) {
        return registerActivity.context;
    }

    /**
     * 获取提示框上下文对象
     * @param registerActivity 注册Activity对象
     */
    public static Context getDialogContext(HomeRegisterActivity registerActivity) {
        return registerActivity.context;
    }

    /**
     * 获取Token处理对象
     * @param registerActivity 注册Activity对象
     */
    public static TokenProcess getTokenProcess(HomeRegisterActivity registerActivity) {
        return registerActivity.tokenProcess;
    }

    /**
     * 解析token的线程
     */
    static final class TokenParseThread extends Thread {
        private String token;
        private WeakReference<Context> contextRef;

        public TokenParseThread(Context context, String token) {
            // As in the handler, only a weak reference to the page is held while the thread runs.
            contextRef = new WeakReference<Context>(context);
            this.token = token;
        }

        public final void run() {
            // Runs on its own thread, so it only posts messages to the handler and does not touch
            // views; parseToken and afterLogin run on this thread.
            HomeRegisterActivity context = (HomeRegisterActivity) contextRef.get();
            if (context == null || context.isFinishing()) {
                LogUtil.error("HomeRegisterActivity", "is null or finish");
                return;
            }

            TokenProcess mTokenProcess = HomeRegisterActivity.getTokenProcess(context);
            // Without a TokenProcess the token cannot be parsed, so the page is closed through
            // message 22.
            if (mTokenProcess == null) {
                LogUtil.debug("HomeRegisterActivity", "mTokenProcess is null");
                Handler mHandler = HomeRegisterActivity.getHandler(context);
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(22);
                }
                return;
            }

            // parseToken runs on this separate thread, not the main thread. A null result closes
            // the page through message 22; nothing is posted when the login was cancelled.
            JSONObject resultJson = mTokenProcess.parseToken(token);
            if (resultJson == null || SdkConfig.getInstance().loginCanceled) {
                LogUtil.error("HomeRegisterActivity", "resultJson   is null  or loginCancel is false");
                // With a cancelled login and a non-null result, nothing is posted and afterLogin
                // is not called.
                if (resultJson == null && HomeRegisterActivity.getHandler(context) != null) {
                    HomeRegisterActivity.getHandler(context).sendEmptyMessage(22);
                }
                return;
            } else {
                LogUtil.debug("HomeRegisterActivity", resultJson.toString());
            }

            // optBoolean returns false for a missing "result" key, so such a result counts as a
            // failure; optString returns an empty string for a missing errorString.
            boolean isSuccess = resultJson.optBoolean("result");
            String errorStr = resultJson.optString("errorString");
            if (isSuccess) {
                // On success, afterLogin finishes on this thread before message 23 is posted, so
                // the token work is done before the close is requested.
                mTokenProcess.afterLogin(resultJson);
                if (HomeRegisterActivity.getHandler(context) != null) {
                    HomeRegisterActivity.getHandler(context).sendEmptyMessage(23);
                }
                return;
            }
            // On failure, the message carries errorStr, or a fallback text when errorStr is empty,
            // and afterLogin still runs with the failed result after the message is posted.
            Message msg = Message.obtain();
            msg.what = 22;
            if (!TextUtils.isEmpty(errorStr)) {
                msg.obj = errorStr;
            } else {
                msg.obj = new String("服务器开小差了，请稍后再试");
            }
            if (HomeRegisterActivity.getHandler(context) != null) {
                HomeRegisterActivity.getHandler(context).sendMessage(msg);
            }
            mTokenProcess.afterLogin(resultJson);
        }
    }
    
    /**
     * 倒计时任务
     */
    public static final class CountdownTask extends TimerTask {
        /**
         * 上下文
         */
        private WeakReference<Context> contextRef;

        /**
         * 
         * 构造函数
         * @param context 上下文对象
         */
        public CountdownTask(Context context) {
            // Keeps a weak reference so the timer does not hold the page in memory.
            contextRef = new WeakReference<Context>(context);
        }

        public final void run() {
            // Runs on the Timer's thread and only reads remainingSeconds; the decrement and the
            // reset happen in handleMessage. Once the handler has counted 60 down to 0, the next
            // run posts 18.
            HomeRegisterActivity context = (HomeRegisterActivity) contextRef.get();
            if (context == null || context.isFinishing()) {
                LogUtil.error("HomeRegisterActivity", "is null or finsih");
                return;
            }

            if (context.remainingSeconds > 0) {
                if (HomeRegisterActivity.getHandler(context) != null) {
                    HomeRegisterActivity.getHandler(context).sendEmptyMessage(17);
                }
            } else {
                if (HomeRegisterActivity.getHandler(context) != null) {
                    HomeRegisterActivity.getHandler(context).sendEmptyMessage(18);
                }
            }
        }
    }
    
    /**
     * Token处理对象
     */
    private TokenProcess tokenProcess;

    /** 注册Handler */
    private RegisterHandler handler;
    
    /**
     *  一键登录 api
     */
    private MiguAuthApi miguAuthApi;
    
    /**
     * 电话输入框
     */
    private HomeEditText phoneEdit;
    
    /**
     * 验证码输入框
     */
    private HomeEditText codeEdit;
    
    /**
     * 密码
     */
    private HomeEditText pwdEdit;
    
    /**
     * 获取验证码按钮
     */
    private Button getCodeButton;
    
    /**
     * 登录注册按钮
     */
    private Button registerButton;
    
    /** 手机号 */
    private String phone;
    /** 验证码 */
    private String code;
    /** 密码 */
    private String password;
    
    /**
     * 是否在前台，生命周期管理
     */
    private boolean isForeground = true;
    
    /**
     * 计时器
     */
    private Timer countdownTimer;
    
    /**
     * 总的时间
     */
    private int totalSeconds = 60;
    /**
     * 剩余时间
     */
    private int remainingSeconds = 60;
    
    /**
     * 用户协议
     */
    private TextView protocolText;
    
    /**
     * 隐私
     */
    private TextView privateText;
    
    /**
     * 协议复选框
     */
    private CheckBox agreeCheckBox;
    
    /**
     * 协议与隐私之间的连接文字
     */
    private TextView loginAndText;

    private static final String TAG = "HomeRegisterActivity";
    
    /**
     * 数据的初始化
     * 
     */
    @Override
    public final void initData() {
        // appId and appKey are copied from SdkConfig into fields that this class does not declare,
        // and they are sent with every code, token and register call. handler and miguAuthApi stay
        // null until this method runs.
        appId = SdkConfig.getInstance().appId;
        appKey = SdkConfig.getInstance().appKey;
        miguAuthApi = MiguAuthFactory.createMiguApi(this);
        handler = new RegisterHandler(this);
        // tokenProcess comes from SdkConfig and may be null; TokenParseThread and
        // handleAsyncResult both check for that before using it.
        tokenProcess = SdkConfig.getInstance().tokenProcess;
    }
    
    /**
     * 处理错误码
     * 
     * @param errorCode 错误码结果值
     * @param str 错误信息
     */
    public final void handleErrorCode(int errorCode, String str) {
        // Most codes show str through showMessage(str, 2). 103505 and 103517 to 103520 show str in
        // a dialog instead. 103510 and 103511 show a fixed dialog title. Since nothing follows the
        // switch, break and return behave the same.
        switch (errorCode) {
        case 102101:
        case 102102:
        case 102220:
        case 102221:
        case 102222:
            showMessage(str, 2);
            break;
        case 103106:
            showMessage(str, 2);
            return;
        case 103108:
            showMessage(str, 2);
            return;
        case 103109:
            showMessage(str, 2);
            return;
        case 103131:
            showMessage(str, 2);
            return;
        // For this code, if phone holds a valid number, result code 37 is set with the number
        // under ALREADY_REGISTER_USER so the caller can act on it; this method does not close the
        // page.
        case 103265:
            showMessage(str, 2);
            if (phone != null) {
                if (EncUtil.isRightPhoneNum(phone)) {
                    Intent intent = new Intent();
                    intent.putExtra("ALREADY_REGISTER_USER", phone);
                    setResult(37, intent);
                    return;
                }
            }
            break;
        case 103266:
            showMessage(str, 2);
            return;
        case 103505:
        case 103517:
        case 103518:
        case 103519:
        case 103520:
            showMessageDialog(str);
            return;
        case 103510:
            // Here str is not shown by itself but is placed into the second line; for a str of X
            // the line reads 您可编辑短信"YC"发送至X解除限制。
            showMessageDialog("获取验证码失败！当前号码已被限制接收咪咕短信。",
                    String.format("您可编辑短信\"YC\"发送至%s解除限制。", str));
            return;
        case 103511:
            showMessageDialog("获取验证码失败！当前号码已被限制接收咪咕短信。");
            return;
        // 其他错误
        default:
            showMessage(str, 2);
            break;
        }
    }
    
    /**
     * 异步登录结果回调
     * 
     * @param resultJson 是一个json
     */
    @Override
    public final void handleAsyncResult(JSONObject resultJson) {
        // requestServiceToSaveRespDate is called first for every result, including null. A null
        // result or a failure posts 22. A success runs afterLogin before posting 23, while a
        // failure posts 22 first and then runs afterLogin.
        miguAuthApi.requestServiceToSaveRespDate();
        if (resultJson == null) {
            Message msg = Message.obtain();
            msg.what = 22;
            msg.obj = new String("登录出错");
            if (handler != null) {
                handler.sendMessage(msg);
            }
            return;
        }

        // With a non-null result but no TokenProcess, the method returns without posting anything,
        // so the page stays open with whatever loading state it had.
        if (tokenProcess == null) {
            LogUtil.error(TAG, "tokenProcess is null");
            return;
        }
        LogUtil.debug("HomeRegisterActivity handleAsyncResult", resultJson.toString());
        boolean isSuccess = resultJson.optBoolean("result");
        String resultString = resultJson.optString("errorString");
        if (!isSuccess) {
            Message message = Message.obtain();
            message.what = 22;
            if (TextUtils.isEmpty(resultString)) {
                message.obj = new String("服务器开小差了，请稍后再试");
            } else {
                message.obj = resultString;
            }
            if (handler != null) {
                handler.sendMessage(message);
            }
            tokenProcess.afterLogin(resultJson);
        } else {
            tokenProcess.afterLogin(resultJson);
            if (handler != null) {
                handler.sendEmptyMessage(23);
            }
        }
    }
    
    public boolean dispatchTouchEvent(MotionEvent ev) {
		// Reports each touch to NBSGestureInstrument before normal dispatch; the value returned by
		// the base class is passed back unchanged.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

    /**
     * 点击事件处理
     * 
     * @param v 被点击的控件
     */
    public void onClick(View v) {
		// Every return path calls onClickEventExit to pair with this call, so any new early return
		// must do the same.
		NBSActionInstrumentation.onClickEventEnter(v);
		// View ids are looked up by name on each click, so the layout must define
		// get_validate_btn, home_registerlogin_btn, home_login_protocol_tv and
		// home_login_private_tv for these branches to match.
		if (v.getId() == ResourceUtil.getId(this, "get_validate_btn")) {
            // 当前是快速点击
            if (CommonUtils.isFastClick()) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }

            // The phone number is stored in the field so that handler case 21, handleErrorCode and
            // the listeners read the same value.
            phone = phoneEdit.getText().toString();

            // 手机号为空
            if (EncUtil.isEmpty(phone)) {
                showMessage("手机号不能为空", 2);
                phoneEdit.requestFocus();
                NBSActionInstrumentation.onClickEventExit();
                return;
            }

            // 手机号不正确
            if (!EncUtil.isRightPhoneNum(phone)) {
                showMessage("请输入正确的手机号码", 2);
                phoneEdit.requestFocus();
                NBSActionInstrumentation.onClickEventExit();
                return;
            }

            // 没有初始化
            if (miguAuthApi == null) {
                LogUtil.error(TAG, "authnHelper is null.");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // The agreement box is checked after the phone number and the API, so input errors are
            // reported first.
            if (!agreeCheckBox.isChecked()) {
                showMessage("获取验证码前请先勾选下方协议", 2);
                agreeCheckBox.requestFocus();
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // 提交获取验证码时，不可以再次点击
            getCodeButton.setEnabled(false);
            // The button stays disabled here; handler cases 18 to 21 are the ones that call
            // setEnabled(true). The argument "1" is passed as given.
            miguAuthApi.getSmsCode(appId, appKey, phone, "1", new RegisterSmsCodeListener(this));
        }
        // 注册登陆按钮触发事件
        else if (v.getId() == ResourceUtil.getId(this, "home_registerlogin_btn")) {
            // smsStatTime marks when the submit began. It is passed to UemUtils.actionAuth on code
            // errors and to RegisterTokenListener, so any reported duration runs from this click.
            long smsStatTime = System.currentTimeMillis();
            // 手机号码
            phone = phoneEdit.getText().toString();
            // 验证码
            code = codeEdit.getText().toString();
            // 密码
            password = pwdEdit.getText().toString();
            // 手机号为空
            if (TextUtils.isEmpty(phone)) {
                showMessage("手机号不能为空", 2);
                phoneEdit.requestFocus();
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // 手机号不正确
            if (!EncUtil.isRightPhoneNum(phone)) {
                showMessage("请输入正确的手机号码", 2);
                phoneEdit.requestFocus();
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // 验证码为空
            if (TextUtils.isEmpty(code)) {
                showMessage("验证码不能为空", 2);
                codeEdit.requestFocus();
                UemUtils.actionAuth(context,
                		phone,
                		smsStatTime,
                		System.currentTimeMillis(), UemUtils.SMSResult.FAIL, UemUtils.ResultCode.FAIL,
                		"短信验证码输入有误");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // 填的验证码小于6位
            if (!TextUtils.isEmpty(code) && code.length() < 6) {
                showMessage("请输入正确的验证码", 2);
                codeEdit.requestFocus();
                UemUtils.actionAuth(context,
                		phone,
                		smsStatTime,
                		System.currentTimeMillis(), UemUtils.SMSResult.FAIL, UemUtils.ResultCode.FAIL,
                		"短信验证码输入有误");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            
            // 密码为空
            if (TextUtils.isEmpty(password)) {
                showMessage("密码不能为空", 2);
                pwdEdit.requestFocus();
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // 密码不符合规则, 密码长度不能小于8个字符
            if (!EncUtil.isRightPwd(password)) {
                showMessage("密码长度不能小于8个字符", 2);
                pwdEdit.requestFocus();
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // 没有初始化
            if (miguAuthApi == null) {
                LogUtil.error(TAG, "authnHelper is null");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            if (!agreeCheckBox.isChecked()) {
                showMessage("注册前请先勾选下方协议", 2);
                agreeCheckBox.requestFocus();
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // Loading is shown and the keyboard hidden before the request, and handler cases 20,
            // 22 and 23 each call dismissLoading when the outcome arrives.
            showLoading();
            // 关闭键盘
            setKeyboardVisible(false);
            // 向服务器注册
            miguAuthApi.registerUser(appId, appKey, phone, password, code, new RegisterTokenListener(this, smsStatTime));
            
            
        } else if (v.getId() == ResourceUtil.getId(this, "home_login_protocol_tv") ) {
            // The protocol and privacy labels open their own pages, and no result is expected back
            // from them.
            Intent serviceproctocol = new Intent(this, HomeUserProtocolActivity.class);
            startActivity(serviceproctocol);
        } else if (v.getId() == ResourceUtil.getId(this, "home_login_private_tv")) {
            Intent serviceproctocol = new Intent(this, HomeUserPrivateActivity.class);
            startActivity(serviceproctocol);
            
        }
        NBSActionInstrumentation.onClickEventExit();
	}
    
    /**
     * 获取Msg错误信息
     * 
     * @param resultCode 错误码结果值
     * @return 错误信息
     */
    public static String getErrorMessage(int resultCode) {
        String msg;
        // Four registration codes get local texts, and every other code, including unknown ones,
        // is looked up through SsoErrorMessages.messageForCode.
        switch (resultCode) {
        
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
            msg = SsoErrorMessages.messageForCode(resultCode);
        }
        return msg;
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		NBSTraceEngine.startTracing(this.getClass().getName());
		super.onCreate(savedInstanceState);
		// FLAG_SECURE keeps the window contents out of screenshots and non-secure displays while
		// the phone number, code and password are on screen.
		getWindow().addFlags(LayoutParams.FLAG_SECURE);
		setContentView(ResourceUtil.getLayoutId(this, "home_activity_register"));
		
		// Views are found by resource name, so the ids must exist in home_activity_register, or
		// the listener calls below would fail on null.
		phoneEdit = (HomeEditText)findViewById(ResourceUtil.getId(this, "home_user_edt"));
		codeEdit = (HomeEditText)findViewById(ResourceUtil.getId(this, "validate_code_edt"));
		getCodeButton = (Button)findViewById(ResourceUtil.getId(this, "get_validate_btn"));
		pwdEdit = (HomeEditText)findViewById(ResourceUtil.getId(this, "home_register_pwd_edt"));
		registerButton = (Button)findViewById(ResourceUtil.getId(this, "home_registerlogin_btn"));
		
	    protocolText = (TextView) findViewById(ResourceUtil.getId(this, "home_login_protocol_tv"));
	    privateText = (TextView) findViewById(ResourceUtil.getId(this, "home_login_private_tv"));
	    agreeCheckBox = (CheckBox) findViewById(ResourceUtil.getId(this, "home_login_ckbox"));
	    loginAndText = (TextView) findViewById(ResourceUtil.getId(this, "home_login_and_tv"));
		
	    
	    // setFlags replaces all paint flags, which is why setAntiAlias is called after it;
	    // onFocusChange swaps these flags while a label has focus and restores them afterwards.
	    protocolText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
	    protocolText.getPaint().setAntiAlias(true);
	    privateText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
	    privateText.getPaint().setAntiAlias(true);
		
		getCodeButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        protocolText.setOnClickListener(this);
        privateText.setOnClickListener(this);
        
        // Only the checkbox and the two labels are given focus callbacks here; this method does
        // not register the edit fields for them.
        agreeCheckBox.setOnFocusChangeListener(this);
        protocolText.setOnFocusChangeListener(this);
        privateText.setOnFocusChangeListener(this);
		
		// With the SDK keyboard on, each field opens that keyboard on click and is registered with
		// the base class; the password field gets the password input type before it is registered.
		if (SdkConfig.getInstance().useSdkKeyboard) {
		    phoneEdit.setOnClickListener(new EditTextClickListener(keyboard));
		    registerEditText(phoneEdit);
            // 短信验证码点击事件
            codeEdit.setOnClickListener(new EditTextClickListener(keyboard));
            registerEditText(codeEdit);
            // 密码点击事件
            pwdEdit.setOnClickListener(new EditTextClickListener(keyboard));
            pwdEdit.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD;
            registerEditText(pwdEdit);
        }
		// initView runs only after every view has been found and every listener set.
		initView();
		NBSAppInstrumentation.activityCreateEndIns();
	}
	
	 @Override
    public void onDestroy() {

        // miguAuthApi is cleared first, so paths that check it, such as onClick and case 21, make
        // no request afterwards; queued handler messages are removed before super.onDestroy runs.
        this.miguAuthApi = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        // 停止倒计时
        if (countdownTimer != null) {
            // Cancelling the Timer stops CountdownTask from posting further ticks.
            countdownTimer.cancel();
            countdownTimer = null;
        }
        releaseResources();
    }
	 
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of back or home, with a repeat count of 0, clears isForeground; the
        // key is still passed on to the base class.
        if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME)
                && event.getRepeatCount() == 0) {
            isForeground = false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
    	NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
    	 super.onRestart();
    	NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
    	NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        // isForeground is set back to true on every resume, undoing what onKeyDown and handler
        // cases 22 and 23 set.
        isForeground = true;
	    super.onResume();
       NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
	public void onStart() {
		// Start and stop are reported to NBSApplicationStateMonitor with the class name around the
		// base calls.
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
     * 获取计时器对象
     * @param context 上下文对象
     */
    public static Timer getCountdownTimer(HomeRegisterActivity context) {
        return context.countdownTimer;
    }

    /**
     * 设置计时器对象
     * @param context 上下文对象
     * @param countdownTimer 计时器对象
     */
    public static Timer setCountdownTimer(HomeRegisterActivity context, Timer countdownTimer) {
        // Returns the value just stored; case 18 calls this with null after cancelling the timer.
        context.countdownTimer = countdownTimer;
        return context.countdownTimer;
    }

    public static void handleTokenResponse(HomeRegisterActivity context, JSONObject resultJson) {
        // A token response is handled on whatever thread calls this method; it only posts messages
        // or starts a thread. A missing resultCode reads as -1 and, like any code other than
        // 102000, posts 22 with resultString.
        if (resultJson == null) {
            Message message = Message.obtain();
            message.what = 22;
            message.obj = new String("服务器开小差了，请稍后再试");
            RegisterHandler handler = HomeRegisterActivity.getHandler(context);
            if (handler != null) {
                handler.sendMessage(message);
            }
            return;
        }
        LogUtil.debug(TAG, "json : " + resultJson.toString());
        int resultCode = resultJson.optInt("resultCode", -1);
        switch (resultCode) {
        
        case 102000:
            // The null fallback means a missing token and an empty one both take the "token为空"
            // branch.
            String token = resultJson.optString("token", null);
            if (TextUtils.isEmpty(token)) {
                Message message = Message.obtain();
                message.what = 22;
                message.obj = new String("token为空");
                RegisterHandler handler = HomeRegisterActivity.getHandler(context);
                if (handler != null) {
                    handler.sendMessage(message);
                }
            } else {
                // Each token response with a non-empty token starts a new parsing thread.
                TokenParseThread thread = new TokenParseThread(context, token);
                thread.start();
            }
            break;
        default:
            Message message = Message.obtain();
            message.what = 22;
            message.obj = resultJson.optString("resultString");
            RegisterHandler handler = HomeRegisterActivity.getHandler(context);
            if (handler != null) {
                handler.sendMessage(message);
            }
            break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The parent LinearLayout serves as the focus frame. On focus it gets SdkConfig's
        // cursorResId, or the box_cursor drawable when that id is 0 or below, and on blur its
        // background is cleared. This also applies to the checkbox and the labels when their
        // parent is a LinearLayout.
        ViewParent parent = v.getParent();
        if (hasFocus) {
            // 编辑框获得焦点时设置背景
            if (parent instanceof LinearLayout) {
                int backgroundRes = SdkConfig.getInstance().cursorResId;
                if (backgroundRes <= 0) {
                    backgroundRes = ResourceUtil.getDrawableId(this, "box_cursor");
                }
                ((LinearLayout) parent).setBackgroundResource(backgroundRes);
            }
            
            if (v.getId() == ResourceUtil.getId(this, "home_login_protocol_tv")
                    || v.getId() == ResourceUtil.getId(this, "home_login_private_tv")) {
                // 非编辑框控件的获取焦点处理
                TextView textView = (TextView) v;
                // While focused, the label takes the same paint flags as loginAndText and the text
                // color 0xffffa900.
                textView.getPaint().setFlags(loginAndText.getPaint().getFlags());
                textView.setTextColor(0xffffa900);
            }
            
        } else {
            // 编辑框失去焦点时清除背景
            if (parent instanceof LinearLayout) {
                ((LinearLayout) parent)
                        .setBackgroundResource(0);
            }
            
            if (v.getId() == ResourceUtil.getId(this, "home_login_protocol_tv")
                    || v.getId() == ResourceUtil.getId(this, "home_login_private_tv")) {
                // 非编辑框控件的取消获取焦点处理
                TextView textView = (TextView) v;
                // On blur, the underline and antialias flags set in onCreate come back, with the
                // text color 0xff95e5ff.
                textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                textView.getPaint().setAntiAlias(true);
                textView.setTextColor(0xff95e5ff);
            }
        }
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        // Compares the average width per character of the two labels once they are measured. For
        // example, a protocol label of 200 px over 10 characters gives 20, and a privacy label of
        // 150 px over 10 characters gives 15. Since 20 is greater than 15, all four agreement
        // labels drop to 11 sp.
        super.onWindowFocusChanged(hasFocus);
        try{
            int protocolWidth =protocolText.getMeasuredWidth();
            // A width of 0 means the labels are not measured yet, so nothing changes. Exceptions
            // in this block are caught and ignored.
            if (protocolWidth > 0)
            {
                int privateWidth = privateText.getMeasuredWidth();
                if ((float) protocolWidth / protocolText.getText().length() > (float) privateWidth
                        / privateText.getText().length())
                {
                    TextView loginAgreeText = (TextView) findViewById(ResourceUtil.getId(this, "home_login_agree_tv"));
                    protocolText.setTextSize(11);
                    privateText.setTextSize(11);
                    loginAgreeText.setTextSize(11);
                    loginAndText.setTextSize(11);
                }
            }
        } catch (Exception e){
            
        }
    }
}
