/*
 * Runs a login screen that signs a user in with a phone number and an SMS code. The get-code
 * button checks the number and asks the auth API for a code. The login button checks the number
 * and a code of at least six characters, shows a loading dialog that cannot be cancelled, and
 * requests an access token whose answer reaches TokenCallback. On result code 102000 with a token,
 * TokenCallback starts TokenRequestThread, which parses the token off the UI thread. Each outcome
 * becomes a Message to LoginHandler, which closes the screen, drives the code-button countdown or
 * shows a prompt; phoneNumber and loginStartTime are shared by these steps for the analytics
 * reports.
 */
package com.cmcc.migusso.sdk.homesdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.cmcc.migusso.sdk.activity.AbstractSsoBaseActivity;
import com.cmcc.migusso.sdk.auth.MiguAuthApi;
import com.cmcc.migusso.sdk.auth.MiguAuthFactory;
import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.common.TokenProcess;
import com.cmcc.migusso.sdk.homesdk.view.HomeEditText;
import com.cmcc.migusso.ssoutil.EncUtil;
import com.cmcc.migusso.ssoutil.UemUtils;
import com.cmcc.util.CommonUtils;
import com.cmcc.util.LogUtil;
import com.cmcc.util.ResourceUtil;
import com.zendarel.uem.statistics.other.AuthAgent;
import com.zendarel.uem.statistics.other.ULoginType;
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

import app.login.SdkConfig;
import app.login.SmsLoginCancelListener;
import app.login.SmsLoginInputWatcher;
import app.login.SmsLoginTextWatcher;
import app.login.SmsLoginTokenListener;
import app.login.SsoErrorMessages;
import app.login.SsoResultJson;

import org.json.JSONObject;

@NBSInstrumented
public class HomeSmsLoginActivity extends AbstractSsoBaseActivity {
	public NBSTraceUnit _nbs_trace;
	private EditText phoneInput;
	private EditText codeInput;
	private Button getCodeButton;
	private Button loginButton;
	/**
	 * Cancelled and cleared both by message 18 and by onDestroy.
	 */
	private Timer countdownTimer;
	private LoginHandler handler;
	private TokenProcess tokenProcess;
	private MiguAuthApi authApi;
	private String phoneNumber;
	private String validateCode;
	private String resultString = null;

	private String implicitToken = null;
	/**
	 * Cleared when the screen is leaving (success, back or home key, the blocked-number dialog,
	 * return from request 54) and set again in onResume.
	 */
	private boolean active = true;
	/**
	 * Gates re-enabling the get-code button after a countdown reset or a failure prompt; onCreate
	 * sets it when the caller passes a valid number.
	 */
	private boolean codeEnabled = false;
	private boolean resendPending = false;
	private boolean showSmsCodeFlag = false;
	/**
	 * Millisecond time of the login click, passed as the start time to each analytics report;
	 * TokenRequestThread resets it to 0 after its report.
	 */
	private long loginStartTime;
	/**
	 * Message 17 shows countdownRemaining and then decrements it, and message 18 restores it from
	 * countdownTotal, so a countdown starts at 120.
	 */
	private int countdownTotal = 120;
	private int countdownRemaining = 120;

	// Accessors used by the listeners and helpers of this screen.
	public static String getErrorMessage(int errorCode) {
		return buildErrorMessage(errorCode);
	}

	/**
	 * Returns the stored timer so a caller can assign it and use it in one expression.
	 */
	public static Timer setCountdownTimer(HomeSmsLoginActivity activity, Timer timer) {
		activity.countdownTimer = timer;
		return timer;
	}

	public static boolean isCodeEnabled(HomeSmsLoginActivity activity) {
		return activity.codeEnabled;
	}

	public static boolean setCodeEnabled(HomeSmsLoginActivity activity, boolean enabled) {
		activity.codeEnabled = enabled;
		return enabled;
	}

	public static int getCountdownRemaining(HomeSmsLoginActivity activity) {
		return activity.countdownRemaining;
	}

	public static boolean setResendPending(HomeSmsLoginActivity activity, boolean pending) {
		activity.resendPending = pending;
		return pending;
	}

	public static int getCountdownTotal(HomeSmsLoginActivity activity) {
		return activity.countdownTotal;
	}

	public static Button getCodeButtonOf(HomeSmsLoginActivity activity) {
		return activity.getCodeButton;
	}

	public static boolean isResendPending(HomeSmsLoginActivity activity) {
		return activity.resendPending;
	}

	public static LoginHandler getHandler(HomeSmsLoginActivity activity) {
		return activity.handler;
	}

	public static Timer getCountdownTimer(HomeSmsLoginActivity activity) {
		return activity.countdownTimer;
	}

	public static TokenProcess getTokenProcess(HomeSmsLoginActivity activity) {
		return activity.tokenProcess;
	}

	/**
	 * Holds the activity weakly so a running thread does not keep a closed screen alive. The
	 * referent is cast to HomeSmsLoginActivity, so the thread must be built with one.
	 */
	static final class TokenRequestThread extends Thread {
		private WeakReference<Context> contextRef = null;
		private String token;

		public TokenRequestThread(Context context, String tokenStr) {
			this.contextRef = new WeakReference<Context>(context);
			this.token = tokenStr;
		}

		@Override
		public final void run() {
			HomeSmsLoginActivity activity = (HomeSmsLoginActivity) this.contextRef.get();
			// A collected or closing screen ends the thread quietly, with no message posted and no
			// report sent.
			if ((activity == null) || (activity.isFinishing())) {
				LogUtil.error("HomeSmsLoginActivity", "is nul or finish");
				return;
			}

			if (HomeSmsLoginActivity.getTokenProcess(activity) == null) {
				LogUtil.debug("HomeSmsLoginActivity", "mTokenProcess is null");
				return;
			}

			// parseToken runs here, off the UI thread. A null result is reported as login
			// failure 20.
			JSONObject json = HomeSmsLoginActivity.getTokenProcess(activity).parseToken(this.token);
			if (json == null) {
				Message errMsg = Message.obtain();
				errMsg.what = 20;
				errMsg.obj = new String("服务器开小差了，请稍后再试");
				if (HomeSmsLoginActivity.getHandler(activity) != null) {
					HomeSmsLoginActivity.getHandler(activity).sendMessage(errMsg);
				}
				return;
			}

			// A login flagged as cancelled on SdkConfig drops the parsed result: no message, no
			// afterLogin call and no analytics report.
			if (SdkConfig.getInstance().loginCanceled) {
				return;
			}

			LogUtil.debug("HomeSmsLoginActivity", json.toString());

			// optBoolean gives false when "result" is absent, so such JSON takes the failure
			// branch. optString gives an empty string for a missing "errorString", which then
			// falls back to the generic prompt.
			boolean result = json.optBoolean("result");
			String resultInfo = json.optString("errorString");

			Message msg = Message.obtain();
			if (result) {
				// The flag is cleared and the loading dialog dismissed here, before the handler
				// closes the screen on message 16.
				activity.active = false;
				activity.dismissLoading();
				UemUtils.actionAuth(activity, activity.phoneNumber, activity.loginStartTime,
						System.currentTimeMillis(), UemUtils.SMSResult.SUCCESS, UemUtils.ResultCode.SUCCESS, "OK");
				// The success message carries no text.
				msg.what = 16;
			} else {
				msg.what = 20;
				if (!TextUtils.isEmpty(resultInfo)) {
					msg.obj = resultInfo;
				} else {
					msg.obj = new String("服务器开小差了，请稍后再试");
				}
				UemUtils.actionAuth(activity.context, activity.phoneNumber, activity.loginStartTime,
						System.currentTimeMillis(), UemUtils.SMSResult.FAIL, UemUtils.ResultCode.FAIL,
						String.valueOf(msg.obj));
			}

			// afterLogin gets the parsed JSON on both branches before the message is posted, so it
			// runs before the handler can close the screen.
			HomeSmsLoginActivity.getTokenProcess(activity).afterLogin(json);
			activity.loginStartTime = 0L;
			if (HomeSmsLoginActivity.getHandler(activity) != null){
				HomeSmsLoginActivity.getHandler(activity).sendMessage(msg);
			}

		}
	}

	/**
	 * Maps message codes to screen actions: 16 closes with success, 17 shows one countdown tick,
	 * 18 resets the get-code button, and 19 and 20 show a prompt chosen by msg.arg1. Any other
	 * code does nothing.
	 */
	@NBSInstrumented
	public static final class LoginHandler extends Handler {
		private WeakReference<Context> contextRef = null;

		public LoginHandler(Context context) {
			this.contextRef = new WeakReference<Context>(context);
		}

		@Override
		public final void handleMessage(Message msg) {
			// Every exit path below calls sufRunMethod after this preRunMethod, so the
			// instrumentation begin and end calls stay paired.
			NBSRunnableInspect param = this.nbsHandler;
			if (param != null) {
				param.preRunMethod();
			}
			HomeSmsLoginActivity activity = (HomeSmsLoginActivity) this.contextRef.get();
			if ((activity == null) || (activity.isFinishing())) {
				LogUtil.error("HomeSmsLoginActivity", "is null or finish");
				NBSRunnableInspect localNBSRunnableInspect1 = this.nbsHandler;
				if (localNBSRunnableInspect1 != null) {
					localNBSRunnableInspect1.sufRunMethod();
				}
				return;
			}

			if (activity.isFinishing()) {
				NBSRunnableInspect localNBSRunnableInspect2 = this.nbsHandler;
				if (localNBSRunnableInspect2 != null) {
					localNBSRunnableInspect2.sufRunMethod();
				}
				return;
			}
			// Exceptions from any case are logged and swallowed so the closing instrumentation
			// call still runs.
			try {
				String promption;
				switch (msg.what) {
					case 16:
						// The screen closes with RESULT_OK once the login succeeds.
						activity.setResult(-1);
						activity.finish();
						break;
					// Example: with countdownRemaining at 120 the button shows the 120-second text
					// and the field drops to 119. The button stays disabled while the ticks
					// continue.
					case 17:
						float countdownTextSize = ResourceUtil.getDimen(activity.context, "tv_dimen_21sp");
						LogUtil.error("tv_dimen_21sp size:" + countdownTextSize);
						// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the resource dimension is
						// applied as pixels.
						HomeSmsLoginActivity.getCodeButtonOf(activity).setTextSize(0, countdownTextSize);
						HomeSmsLoginActivity.getCodeButtonOf(activity)
								.setText(
										String.format("%d秒后重新获取",
												new Object[] { Integer.valueOf(HomeSmsLoginActivity.getCountdownRemaining(activity)) }));

						activity.countdownRemaining -= 1;
						HomeSmsLoginActivity.getCodeButtonOf(activity).setEnabled(false);
						break;
					// Ends the countdown: it stops and clears the timer, restores the larger text
					// and the full count, and re-enables the button only when codeEnabled is true.
					case 18:
						if (HomeSmsLoginActivity.getCountdownTimer(activity) != null) {
							HomeSmsLoginActivity.getCountdownTimer(activity).cancel();
							HomeSmsLoginActivity.setCountdownTimer(activity, null);
						}
						float resetTextSize = ResourceUtil.getDimen(activity.context, "tv_dimen_28sp");
						HomeSmsLoginActivity.getCodeButtonOf(activity).setTextSize(0, resetTextSize);
						activity.countdownRemaining = HomeSmsLoginActivity.getCountdownTotal(activity);
						HomeSmsLoginActivity.getCodeButtonOf(activity).setText(" 获取验证码");
						if (HomeSmsLoginActivity.isCodeEnabled(activity)) {
							HomeSmsLoginActivity.getCodeButtonOf(activity).setEnabled(true);
						}
						break;
					// Get-code failure. A prompt appears only when msg.obj is set. Code 103510
					// formats the text into the second dialog line and clears active, and 103511
					// ignores the text. The button is re-enabled afterwards when codeEnabled is
					// true, even if no prompt was shown.
					case 19:
						if (msg.obj != null) {
							promption = msg.obj.toString();
							switch (msg.arg1) {
								case 102220:
									activity.showMessage(promption, 2);
									break;
								case 102221:
									activity.showMessage(promption, 2);
									break;
								case 102222:
									activity.showMessage(promption, 2);
									break;
								case 103103:
									activity.showMessage(promption, 2);
									break;
								case 103106:
									activity.showMessage(promption, 2);
									break;
								case 103108:
									activity.showMessage(promption, 2);
									break;
								case 103109:
									activity.showMessage(promption, 2);
									break;
								case 103510:
									activity.active = false;
									activity.showMessageDialog("获取验证码失败！当前号码已被限制接收咪咕短信。", String.format("您可编辑短信\"YC\"发送至%s解除限制。", new Object[] { promption }));
									break;
								case 103511:
									activity.showMessageDialog("获取验证码失败！当前号码已被限制接收咪咕短信。");
									break;
								case 103517:
									activity.showMessageDialog(promption);
									break;
								case 103518:
									activity.showMessageDialog(promption);
									break;
								case 103519:
									activity.showMessageDialog(promption);
									break;
								case 103520:
									activity.showMessageDialog(promption);
									break;
								default:
									activity.showMessage(promption, 2);
									break;
							}
						}
						if (HomeSmsLoginActivity.isCodeEnabled(activity)) {
							HomeSmsLoginActivity.getCodeButtonOf(activity).setEnabled(true);
						}
						break;
					// Login failure, with the same arg1 mapping as case 19; 102101 and 102102 get
					// a toast like the default. Messages posted without arg1 carry 0 and take the
					// default toast. The loading dialog is dismissed whether or not a prompt is
					// shown.
					case 20:
						if (msg.obj != null) {
							promption = msg.obj.toString();
							switch (msg.arg1) {
								case 102220:
									activity.showMessage(promption, 2);
									break;
								case 102221:
									activity.showMessage(promption, 2);
									break;
								case 102222:
									activity.showMessage(promption, 2);
									break;
								case 103103:
									activity.showMessage(promption, 2);
									break;
								case 103106:
									activity.showMessage(promption, 2);
									break;
								case 103108:
									activity.showMessage(promption, 2);
									break;
								case 103109:
									activity.showMessage(promption, 2);
									break;
								case 103510:
									activity.active = false;
									activity.showMessageDialog("获取验证码失败！当前号码已被限制接收咪咕短信。", String.format("您可编辑短信\"YC\"发送至%s解除限制。", new Object[] { promption }));
									break;
								case 103511:
									activity.showMessageDialog("获取验证码失败！当前号码已被限制接收咪咕短信。");
									break;
								case 103517:
									activity.showMessageDialog(promption);
									break;
								case 103518:
									activity.showMessageDialog(promption);
									break;
								case 103519:
									activity.showMessageDialog(promption);
									break;
								case 103520:
									activity.showMessageDialog(promption);
									break;
								case 102101:
									activity.showMessage(promption, 2);
									break;
								case 102102:
									activity.showMessage(promption, 2);
									break;
								default:
									activity.showMessage(promption, 2);
									break;
							}
						}
						activity.dismissLoading();
						break;
				}
			} catch (Exception e) {
				LogUtil.error("HomeSmsLoginActivity", e.getLocalizedMessage(), e);
			}

			NBSRunnableInspect localNBSRunnableInspect3 = this.nbsHandler;
			if (localNBSRunnableInspect3 != null) {
				localNBSRunnableInspect3.sufRunMethod();
			}
		}

		public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
	}

	@Override
	public final void initServices() {
		appId = SdkConfig.getInstance().appId;
		appKey = SdkConfig.getInstance().appKey;

		this.authApi = MiguAuthFactory.createMiguApi(this);
		this.handler = new LoginHandler(this);
		this.tokenProcess = SdkConfig.getInstance().tokenProcess;
		this.showSmsCodeFlag = SdkConfig.getInstance().showSmsCodeFlag;
	}

	@Override
	public final void handleAsyncResult(JSONObject result) {
		if (result == null) {
			Message errMsg = Message.obtain();
			errMsg.what = 20;
			errMsg.obj = new String("登录出错");
			if (this.handler != null) {
				this.handler.sendMessage(errMsg);
			}
			return;
		}

		LogUtil.debug("HomeSmsLoginActivity handleAsyncResult", result.toString());

		boolean resultCode = result.optBoolean("result");
		String resultInfo = result.optString("errorString");

		Message msg = Message.obtain();
		if (resultCode) {
			this.active = false;
			dismissLoading();
			msg.what = 16;
		} else {
			msg.what = 20;
			if (!TextUtils.isEmpty(resultInfo)) {
				msg.obj = resultInfo;
			} else {
				msg.obj = new String("服务器开小差了，请稍后再试");
			}
		}

		if (this.tokenProcess != null) {
			this.tokenProcess.afterLogin(result);
		}

		if (this.handler != null) {
			this.handler.sendMessage(msg);
		}
	}

	@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		LogUtil.debug("HomeSmsLoginActivity", "onActivityResult " + " requestCode : " + requestCode + " resulCode : "
				+ resultCode);
		// Returning from request 54 closes this screen with RESULT_OK whatever result code came
		// back; the two branches differ only in the log line.
		if (requestCode == 54) {
			if (resultCode == -1) {
				LogUtil.debug("HomeSmsLoginActivity", "BACK FROM CHANGEPASSWORDACTIVITY SUCCESS.");
			} else {
				LogUtil.debug("HomeSmsLoginActivity", "BACK FROM CHANGEPASSWORDACTIVITY CANCEL.");
			}

			this.active = false;
			setResult(-1);
			finish();
		}
	}

	@Override
	public void onClick(View view) {
		NBSActionInstrumentation.onClickEventEnter(view);
		// Ids are resolved by name at run time, so the layout must define get_validate_btn and
		// home_smslogin_btn.
		if (view.getId() == ResourceUtil.getId(this, "get_validate_btn")) {
			// Drops a tap that CommonUtils judges too soon after the previous one.
			if (CommonUtils.isFastClick()) {
				NBSActionInstrumentation.onClickEventExit();
				return;
			}

			this.phoneNumber = this.phoneInput.getText().toString();
			if (EncUtil.isEmpty(this.phoneNumber)) {
				showMessage("手机号不能为空", 2);
				NBSActionInstrumentation.onClickEventExit();
				return;
			}

			if (!EncUtil.isRightPhoneNum(this.phoneNumber)) {
				showMessage("请输入正确的手机号码", 2);
				NBSActionInstrumentation.onClickEventExit();
				return;
			}

			if (this.authApi != null) {
				// Disabled before the request is sent; message 18 or 19 re-enables it when
				// codeEnabled is true.
				this.getCodeButton.setEnabled(false);

				this.codeInput.requestFocus();

				InputMethodManager imm = (InputMethodManager) this.codeInput.getContext().getSystemService(
						INPUT_METHOD_SERVICE);
				// Flag 2 is InputMethodManager.SHOW_FORCED, so the keyboard opens on the code
				// field.
				imm.showSoftInput(this.codeInput, 2);

				this.authApi.getSmsCode(appId, appKey, this.phoneNumber, "3", new SmsLoginTokenListener(this));
			}
		} else if (view.getId() == ResourceUtil.getId(this, "home_smslogin_btn")) {
			// Taken before validation so the failure reports below measure from the click.
			this.loginStartTime = System.currentTimeMillis();
			this.phoneNumber = this.phoneInput.getText().toString();
			this.validateCode = this.codeInput.getText().toString();

			LogUtil.info("mUsername:" + this.phoneNumber);
			if (EncUtil.isEmpty(this.phoneNumber)) {
				showMessage("手机号不能为空", 2);
				NBSActionInstrumentation.onClickEventExit();
				return;
			}

			if (!EncUtil.isRightPhoneNum(this.phoneNumber)) {
				showMessage("请输入正确的手机号码", 2);
				NBSActionInstrumentation.onClickEventExit();
				return;
			}

			// An empty code and a short code are both reported to analytics as input errors; a bad
			// phone number is not reported.
			if (TextUtils.isEmpty(this.validateCode)) {
				showMessage("验证码不能为空", 2);
				UemUtils.actionAuth(this.context, this.phoneNumber, this.loginStartTime, System.currentTimeMillis(),
						UemUtils.SMSResult.FAIL, UemUtils.ResultCode.FAIL, "短信验证码输入有误");
				NBSActionInstrumentation.onClickEventExit();
				return;
			}

			// Example: "12345" (length 5) is rejected here, while "123456" and longer codes pass,
			// because no upper limit is checked.
			if ((!TextUtils.isEmpty(this.validateCode)) && (this.validateCode.length() < 6)) {
				showMessage("请输入正确的验证码", 2);
				this.codeInput.requestFocus();
				UemUtils.actionAuth(this.context, this.phoneNumber, this.loginStartTime, System.currentTimeMillis(),
						UemUtils.SMSResult.FAIL, UemUtils.ResultCode.FAIL, "短信验证码输入有误");
				NBSActionInstrumentation.onClickEventExit();
				return;
			}

			if (this.authApi == null) {
				LogUtil.error("HomeSmsLoginActivity", "authnHelper is null");
				NBSActionInstrumentation.onClickEventExit();
				return;
			}

			String loading = "登录中";
			showLoading(loading);
			// Not cancellable during the request; TokenCallback later sets cancellability from
			// showSmsCodeFlag.
			setLoadingCancelable(false);

			progressDialog.setOnCancelListener(new SmsLoginCancelListener(this));

			this.authApi.getAccessTokenByCondition(appId, appKey, 3,
					this.phoneNumber, this.validateCode, new TokenCallback(this));

			// The account change is reported as soon as the request is sent, before its outcome is
			// known.
			AuthAgent.authInfoChange(getApplicationContext(), this.phoneNumber, ULoginType.PHONE,
					this.authApi.getSDKVersion());
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		NBSTraceEngine.startTracing(getClass().getName());
		super.onCreate(savedInstanceState);
		// 8192 is WindowManager.LayoutParams.FLAG_SECURE, which blocks screenshots of this window.
		getWindow().addFlags(8192);

		setContentView(ResourceUtil.getLayoutId(this, "home_activity_sms_login"));
		// Mode 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard shows whenever the window
		// takes focus.
		getWindow().setSoftInputMode(5);

		// The casts require these views to be HomeEditText in the layout, though the fields keep
		// them as plain EditText.
		this.phoneInput = ((HomeEditText) findViewById(ResourceUtil.getId(this, "home_user_edt")));
		this.codeInput = ((HomeEditText) findViewById(ResourceUtil.getId(this, "validate_code_edt")));
		this.getCodeButton = ((Button) findViewById(ResourceUtil.getId(this, "get_validate_btn")));
		this.loginButton = ((Button) findViewById(ResourceUtil.getId(this, "home_smslogin_btn")));

		// A valid number from the caller fills the field and enables the get-code button at once;
		// otherwise the button keeps its layout state.
		String phoneNum = getIntent().getStringExtra("INPUT_PHONENUMBER");
		if ((phoneNum != null) && (EncUtil.isRightPhoneNum(phoneNum))) {
			this.phoneInput.setText(phoneNum);

			this.codeEnabled = true;
			this.getCodeButton.setEnabled(true);
		}

		this.phoneInput.addTextChangedListener(new SmsLoginTextWatcher(this));

		this.codeInput.addTextChangedListener(new SmsLoginInputWatcher(this));

		this.getCodeButton.setOnClickListener(this);
		this.loginButton.setOnClickListener(this);

		initView();
		NBSAppInstrumentation.activityCreateEndIns();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// With authApi cleared, a late click sends no request. Removing pending messages and
		// stopping the timer keep queued ticks away from the destroyed views.
		this.authApi = null;
		if (this.handler != null) {
			this.handler.removeCallbacksAndMessages(null);
		}

		if (this.countdownTimer != null) {
			this.countdownTimer.cancel();
			this.countdownTimer = null;
		}

		releaseResources();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Key codes 4 and 3 are KEYCODE_BACK and KEYCODE_HOME. Only the first press, not
		// auto-repeats, clears the flag, and the key is still passed on.
		if (((keyCode == 4) || (keyCode == 3)) && (event.getRepeatCount() == 0)) {
			this.active = false;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		super.onPause();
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

		// Set before the superclass call on every return to the screen.
		this.active = true;
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
		super.onStop();
	}

	/**
	 * Two codes get local texts; each other code, success codes included, is looked up in
	 * SsoErrorMessages. An empty text there makes TokenCallback fall back to the server's
	 * resultString.
	 */
	private static String buildErrorMessage(int errorCode) {
		switch (errorCode) {
			case 103103:
				return "   手机号码未注册";
			case 103106:
				return "请输入正确的手机号码";
		}
		return SsoErrorMessages.messageForCode(errorCode);
	}

	/**
	 * Receives the access-token answer and decides the next step, holding the activity weakly so
	 * the request does not keep a closed screen alive.
	 */
	static final class TokenCallback implements TokenListener {
		private WeakReference<HomeSmsLoginActivity> activityRef = null;

		public TokenCallback(HomeSmsLoginActivity activity) {
			this.activityRef = new WeakReference<HomeSmsLoginActivity>(activity);
		}

		@Override
		public final void onGetTokenComplete(JSONObject json) {
			HomeSmsLoginActivity activity = this.activityRef.get();
			if ((activity == null) || (activity.isFinishing())) {
				LogUtil.error("HomeSmsLoginActivity", "is null or finish...");
				return;
			}
			
			// From here on, cancellability follows showSmsCodeFlag, replacing the false value set
			// at the click.
			activity.setLoadingCancelable(activity.showSmsCodeFlag);
			// Read before any branch, so the final login report keeps the click time even after
			// TokenRequestThread resets the field to 0.
			long startTime = activity.loginStartTime;

			if (json == null) {
				Message message = Message.obtain();
				message.what = 20;
				message.obj = new String("服务器开小差了，请稍后再试");

				if (activity.handler != null) {
					activity.handler.sendMessage(message);
				}

				UemUtils.actionAuth(activity.context, activity.phoneNumber,
                        activity.loginStartTime, System.currentTimeMillis(), UemUtils.SMSResult.FAIL,
                        UemUtils.ResultCode.FAIL,  (String) message.obj);
				SsoResultJson.sendEventBroadcast(activity.context, "12", activity.phoneNumber, 1,
						"服务器开小差了，请稍后再试");
			} else {
				LogUtil.debug("HomeSmsLoginActivity", "json : " + json.toString());
				// A missing resultCode defaults to -1, which is not 102000, so it takes the
				// failure branch.
				int resultCode = json.optInt("resultCode", -1);
				String resultInfo = json.optString("resultString");

				// Each non-null answer is broadcast with its own code and text before success is
				// decided; a null answer is broadcast with code 1 instead.
				SsoResultJson.sendEventBroadcast(activity.context, "12", activity.phoneNumber,
						resultCode, resultInfo);

				if (resultCode != 102000) {
					Message errorMsg = Message.obtain();
					errorMsg.what = 20;
					errorMsg.arg1 = resultCode;

					// Example: 103103 yields the local not-registered text. If SsoErrorMessages
					// returns an empty text for a code, the server's resultString is shown.
					String errorTostString = buildErrorMessage(resultCode);
					if (TextUtils.isEmpty(errorTostString)) {
						errorMsg.obj = json.optString("resultString");
					} else {
						errorMsg.obj = errorTostString;
					}

					if (activity.handler != null) {
						activity.handler.sendMessage(errorMsg);
					}

					UemUtils.actionAuth(activity.context, activity.phoneNumber, activity.loginStartTime,
							System.currentTimeMillis(), UemUtils.SMSResult.FAIL, UemUtils.ResultCode.FAIL,
							String.valueOf(errorMsg.obj));
				} else {
					// The null default makes a missing "token" give null; TextUtils.isEmpty
					// catches both null and an empty string.
					String token = json.optString("token", null);
					if (TextUtils.isEmpty(token)) {
						// This path posts a failure but sends no analytics auth report.
						Message tokenMsg = Message.obtain();
						tokenMsg.what = 20;
						tokenMsg.obj = new String("token为空");

						if (activity.handler != null) {
							activity.handler.sendMessage(tokenMsg);
						}
					} else {
						// These fields are stored before the thread starts.
						activity.resultString = json.optString("resultString", null);
						activity.implicitToken = json.optString("implicit", null);
						new HomeSmsLoginActivity.TokenRequestThread(activity, token).start();
					}
				}
			}

			// Every call that gets past the first check sends one login report with the raw JSON,
			// null included, whichever branch ran.
			UemUtils.actionLogin(activity, activity.phoneNumber, UemUtils.LoginType.SMSLOGIN,
                    UemUtils.AccountType.ACCOUNTLOGIN, startTime, System.currentTimeMillis(), json);
		}
	}
}
