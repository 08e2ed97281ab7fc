/*
 * Links a third-party account (openId, openIdType and accessToken from the launching intent) to a
 * phone number that the user verifies with an SMS code. Button clicks validate the input and call
 * the auth API with listener objects. MessageHandler reacts to codes 17 to 24 by updating the
 * get-code button, showing errors, or finishing with a result. A CountdownTask and the handler
 * share the countdown field: each tick while it is above zero posts 17, and the tick at zero posts
 * 18. initFields creates authApi and messageHandler; clicks and ticks check both for null and skip
 * their work without them.
 */
package com.cmcc.migusso.sdk.homesdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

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
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import app.login.AppLoginTokenListener;
import app.login.CancelLoginListener;
import app.login.EditTextClickListener;
import app.login.FirstFieldFocusEditorListener;
import app.login.FocusRequestTask;
import app.login.SdkConfig;
import app.login.RegisterTokenListener2;
import app.login.SecondFieldFocusEditorListener;
import app.login.SmsCodeTokenListener;
import app.login.SsoErrorMessages;

/**
 * 第三方账号绑定手机号界面
 */
@NBSInstrumented
public class HomeThirdBindPhoneActivity2 extends AbstractSsoBaseActivity {

	/**
	 * openId and openIdType go into the SMS-code, bind and token requests; they are read from
	 * intent extras in initFields.
	 */
	private String openId;
	private String openIdType;
	/**
	 * Passed only to the token request that message 21 triggers.
	 */
	private String accessToken;
	/**
	 * Passed to thirdPartyBindPhone as the value after verifyCode.
	 */
	private String bindType;

	/** 业务 token */
	private String businessToken;
	/** 需要登录 */
	private boolean needLogin = false;
	private String tips;
	/** 跳转来源 */
	private String intentFrom;
	/**
	 * 界面元素
	 */
	private HomeEditText phoneEdit;
	private HomeEditText codeEdit;
	private Button getCodeButton;
	private Button bindButton;
	/** 短信倒计时 */
	private Timer timer;
	/** 倒计时 最大时间段 */
	private int maxCountdown = 120;

	/** 倒计时剩余秒数 */
	private int countdown = 120;
	// 手机号
	private String phoneNumber;
	// 验证码
	private String verifyCode;
	/** 业务请求对象 */
	private MiguAuthApi authApi;
 
	/** Handler 返回主线程 */
	private MessageHandler messageHandler;

	/**
	 * "SERVICE" makes the SMS request use enterprise type 10; any other value, including null,
	 * uses 9.
	 */
	private String authnType;

	private TokenProcess tokenProcess;

	private String consumerKey;

	private String consumerSecret;

	private TokenListener tokenListener;

	/**
	 * 处理验证码、登录等返回值
	 */
	@NBSInstrumented
	public static final class MessageHandler extends Handler {
		/**
		 * Instrumentation hook: preRunMethod at the start is paired with sufRunMethod on both exit
		 * paths of handleMessage.
		 */
		public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
		/** 用弱引用持有界面，避免 handler 导致内存泄漏 */
		private WeakReference<Context> contextRef = null;

		public MessageHandler(Context context) {
			super();
			this.contextRef = new WeakReference<Context>(context);
		}

		@Override
		public final void handleMessage(Message msg) {
			NBSRunnableInspect inspect = this.nbsHandler;
			if (inspect != null) {
				inspect.preRunMethod();
			}
			// The weak reference is empty once the activity is collected. A collected or finishing
			// activity gets no UI updates, but the instrumentation end call still runs.
			HomeThirdBindPhoneActivity2 activity = (HomeThirdBindPhoneActivity2) this.contextRef.get();

			if (activity == null || activity.isFinishing()) {
				LogUtil.error("HomeBindCheckActivity", "is null or finish");
				NBSRunnableInspect endInspect = this.nbsHandler;
				if (endInspect != null) {
					endInspect.sufRunMethod();
				}
				return;
			}

			try {
				switch (msg.what) {
				case 17: // timer 倒计时
					// The text is set before the decrement, so the button shows the seconds left
					// including the current tick and stays disabled throughout.
					float textSize = ResourceUtil.getDimen(activity.context,
							"tv_dimen_21sp");
					HomeThirdBindPhoneActivity2.getValidateButton(activity)
							.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
					HomeThirdBindPhoneActivity2.getValidateButton(activity)
							.setText(
									String.format("%d秒后重新获取",
											activity.countdown));
					activity.countdown = activity.countdown - 1;
					HomeThirdBindPhoneActivity2.getValidateButton(activity)
							.setEnabled(false);
					break;
				case 18:// timer 倒计时 完成
					// Cancelling and dropping the Timer lets the next countdown start on a new
					// Timer; countdown goes back to maxCountdown and the button to its larger text
					// size.
					if (HomeThirdBindPhoneActivity2.getTimer(activity) != null) {
						HomeThirdBindPhoneActivity2.getTimer(activity).cancel();
						HomeThirdBindPhoneActivity2.setTimer(activity, null);
					}
					activity.countdown = activity.maxCountdown;
					float textSize2 = ResourceUtil.getDimen(activity.context,
							"tv_dimen_28sp");
					HomeThirdBindPhoneActivity2.getValidateButton(activity)
							.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize2);
					HomeThirdBindPhoneActivity2.getValidateButton(activity)
							.setText(" 获取验证码");
					HomeThirdBindPhoneActivity2.getValidateButton(activity)
							.setEnabled(true);
					break;
				case 19: // 获取短信验证码失败
					// arg1 carries the error code and obj the text; without obj nothing is shown,
					// but the button is still re-enabled so the user can retry.
					if (msg.obj != null) {
						activity.handleErrorCode(msg.arg1, msg.obj.toString());
					}
					HomeThirdBindPhoneActivity2.getValidateButton(activity)
							.setEnabled(true);
					break;
				case 20:// 短信验证码异常失败提示
					// Unlike 19, this also closes the loading dialog before re-enabling the
					// button.
					activity.dismissLoading();
					HomeThirdBindPhoneActivity2.getValidateButton(activity)
							.setEnabled(true);
					if (msg.obj != null) {
						activity.handleErrorCode(msg.arg1, msg.obj.toString());
					}
					break;
				case 21:// 通过第三方 accessToken 获取登录凭证
					// Re-checks the last captured phone number before requesting a login token
					// with the third-party accessToken. The loading dialog can't be cancelled, yet
					// it gets a CancelLoginListener. If authApi is null, as after onDestroy, no
					// request is sent. The button is re-enabled in every branch.
					if (TextUtils.isEmpty(activity.phoneNumber)) {
						String tipText = "手机号不能为空";
						activity.showMessage(tipText, 2);
					} else {
						if (EncUtil.isRightPhoneNum(activity.phoneNumber)) {
							if (activity.authApi != null) {
								activity.showLoading();
								activity.setLoadingCancelable(false);
								activity.progressDialog
										.setOnCancelListener(new CancelLoginListener(
												activity));
								activity.authApi.getAccessTokenByThirdLogin(
										activity.appId,
										activity.appKey,
										activity.openId,
										activity.openIdType,
										activity.accessToken,
										new AppLoginTokenListener(activity),
										activity.consumerKey,
										activity.consumerSecret);
							}
						} else {
							// 请输入正确的手机号码
							String tipText = "请输入正确的手机号码";
							activity.showMessage(tipText, 2);
						}
					}
					HomeThirdBindPhoneActivity2.getValidateButton(activity)
							.setEnabled(true);

					break;
				case 22:// 登录失败，提示后关闭界面
					// Shows the failure text and finishes without setting a result.
					activity.dismissLoading();
					String tipText = "登录失败,请使用短信验证码登录。";
					activity.showMessage(tipText, 2);
					activity.finish();
					break;
				case 23:// 绑定手机号成功
					activity.dismissLoading();
					// RESULT_OK tells the caller that binding succeeded.
					activity.setResult(Activity.RESULT_OK);
					activity.finish();
					break;
				case 24:// 验证码输入框获取焦点
					activity.codeEdit.requestFocus();
					activity.showKeyboard(activity.codeEdit);
					break;
				default:
					break;
				}
			} catch (Exception e) {
				// An exception in any case is logged and swallowed, so the instrumentation end
				// call below still runs.
				LogUtil.error("HomeBindCheckActivity", e.getLocalizedMessage(), e);
			}
			NBSRunnableInspect endInspect = this.nbsHandler;
			if (endInspect != null) {
				endInspect.sufRunMethod();
			}
		}
	};

	/**
	 * 倒计时任务，按剩余秒数通知界面更新
	 */
	public static final class CountdownTask extends TimerTask {
		/**
		 * Weak reference, so a scheduled task does not keep the activity reachable.
		 */
		private WeakReference<Context> contextRef;

		public CountdownTask(Context context) {
			this.contextRef = new WeakReference<Context>(context);
		}

		@Override
		public final void run() {
			HomeThirdBindPhoneActivity2 activity = (HomeThirdBindPhoneActivity2) this.contextRef
					.get();

			// Runs on the Timer's thread and only posts messages; all view changes happen in
			// MessageHandler.
			if (activity == null || activity.isFinishing()) {
				LogUtil.error("HomeBindCheckActivity", "is null or finsih");
				return;
			}

			if (activity.countdown > 0) {
				if (HomeThirdBindPhoneActivity2.getMessageHandler(activity) != null) {
					HomeThirdBindPhoneActivity2.getMessageHandler(activity)
							.sendEmptyMessage(17);
				}

			} else {

				if (HomeThirdBindPhoneActivity2.getMessageHandler(activity) != null) {
					HomeThirdBindPhoneActivity2.getMessageHandler(activity)
							.sendEmptyMessage(18);
				}

			}
		}
	}

	/**
	 * 错误码处理
	 */
	public final void handleErrorCode(int code, String msg) {
		// Most listed codes, and every unlisted code, show msg through showMessage with style 2.
		// 103505 and 103517 to 103520 show msg in a dialog. 103510 and 103511 show fixed dialog
		// text, and 103510 inserts msg into the second line as the number to send "YC" to.
		String message;
		switch (code) {
		case 102101:
			message = msg;
			showMessage(message, 2);
			break;
		case 102102:
			message = msg;
			showMessage(message, 2);
			break;
		case 102220:
			message = msg;
			showMessage(message, 2);
			break;
		case 102221:
			message = msg;
			showMessage(message, 2);
			break;
		case 102222:
			message = msg;
			showMessage(message, 2);
			break;
		case 103106:
			message = msg;
			showMessage(message, 2);
			break;
		case 103108:
			message = msg;
			showMessage(message, 2);
			break;
		case 103109:
			message = msg;
			showMessage(message, 2);
			break;
		case 103131:
			message = msg;
			showMessage(message, 2);
			break;
		case 103265:
			message = msg;
			showMessage(message, 2);
			// 如果手机号是正确格式，将此手机号返回给调用方
			if (this.phoneNumber != null
					&& EncUtil.isRightPhoneNum(this.phoneNumber)) {
				Intent intent = new Intent();
				intent.putExtra("ALREADY_REGISTER_USER", phoneNumber);
				this.setResult(37, intent);
			}
			break;
		case 103266:
			message = msg;
			showMessage(message, 2);
			break;
		case 103505:
			message = msg;
			showMessageDialog(message);
			break;
		case 103510:
			this.showMessageDialog(
					"获取验证码失败！当前号码已被限制接收悦享短信。",
					String.format(
							"您可编辑短信\"YC\"发送至%s解除限制。",
							msg));
			break;
		case 103511:
			this.showMessageDialog(
					"获取验证码失败！当前号码已被限制接收悦享短信。");
			break;
		case 103517:
			message = msg;
			showMessageDialog(message);
			break;
		case 103518:
			message = msg;
			showMessageDialog(message);
			break;
		case 103519:
			message = msg;
			showMessageDialog(message);
			break;
		case 103520:
			message = msg;
			showMessageDialog(message);
			break;
		default:
			message = msg;
			showMessage(message, 2);
		}
	}

	/**
	 * 错误码返回对应提示文字
	 */
	public static String getMessageForCode(int errorCode) {
		// Four codes get fixed texts here; every other code is looked up through
		// SsoErrorMessages.messageForCode.
		String returnMessage = null;
		switch (errorCode) {
		case 103265:
			returnMessage = "该手机号码已注册，请更换号码重试或立即登录。";
			break;
		case 103106:
			returnMessage = "请输入正确的手机号码";
			break;
		case 103131:
			returnMessage = " 您的密码过于简单，请重新输入";
			break;
		case 103266:
			returnMessage = "请输入8-16位字母、数字和字符三种组合";
			break;
		default:
			returnMessage = SsoErrorMessages.messageForCode(errorCode);
			break;

		}
		return returnMessage;
	}

	/**
	 * These static accessors let the nested handler and task classes read and replace the
	 * activity's private state.
	 */
	public static Button getValidateButton(HomeThirdBindPhoneActivity2 activity) {
		return activity.getCodeButton;
	}

	/**
	 * Returns the timer it stored, so a caller can assign and use it in one expression.
	 */
	public static Timer setTimer(HomeThirdBindPhoneActivity2 activity, Timer timer) {
		activity.timer = timer;
		return timer;
	}

	public static Button getBindButton(HomeThirdBindPhoneActivity2 activity) {
		return activity.bindButton;
	}

	public static HomeEditText getPhoneEdit(HomeThirdBindPhoneActivity2 activity) {
		return activity.phoneEdit;
	}

	public static Timer getTimer(HomeThirdBindPhoneActivity2 activity) {
		return activity.timer;
	}

	public static MessageHandler getMessageHandler(HomeThirdBindPhoneActivity2 activity) {
		return activity.messageHandler;
	}

	public static TokenProcess getTokenProcess(HomeThirdBindPhoneActivity2 activity) {
		return activity.tokenProcess;
	}

	public static String getIntentFrom(HomeThirdBindPhoneActivity2 activity) {
		return activity.intentFrom;
	}

	public static TokenListener getTokenListener(HomeThirdBindPhoneActivity2 activity) {
		return activity.tokenListener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// FLAG_SECURE keeps the window out of screenshots and screen recordings.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		this.setContentView(ResourceUtil.getLayoutId(this,
				"home_activity_bind"));

		phoneEdit = (HomeEditText) findViewById(ResourceUtil.getId(this,
				"home_user_edt"));
		codeEdit = (HomeEditText) findViewById(ResourceUtil.getId(this,
				"validate_code_edt"));
		getCodeButton = (Button) findViewById(ResourceUtil.getId(this,
				"get_validate_btn"));

		bindButton = (Button) findViewById(ResourceUtil.getId(this,
				"home_bindlogin_btn"));
		new Handler().postDelayed(new FocusRequestTask(this), 500);
		getCodeButton.setOnClickListener(this);
		bindButton.setOnClickListener(this);

		/* 点击编辑框时也可以调用软键盘 */
		if (SdkConfig.getInstance().useSdkKeyboard) {
			phoneEdit.setOnClickListener(new EditTextClickListener(keyboard));
			registerEditText(phoneEdit);

			codeEdit.setOnClickListener(new EditTextClickListener(keyboard));
			registerEditText(codeEdit);

		}
		// The phone and code fields each get an editor-action listener built with this activity.
		phoneEdit.setOnEditorActionListener(new FirstFieldFocusEditorListener(
				this));
		codeEdit.setOnEditorActionListener(new SecondFieldFocusEditorListener(
				this));
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onClick(View v) {
		String msg;
		NBSActionInstrumentation.onClickEventEnter(v);
		
		long startTime;
		// Both branches re-read the edit boxes, so phoneNumber and verifyCode always hold the
		// input of the latest click.
		if (v.getId() == ResourceUtil.getId(this, "get_validate_btn")) {
			// 快速连接过滤
			if (CommonUtils.isFastClick()) {
				// Early return still calls onClickEventExit to balance the enter call above.
				NBSActionInstrumentation.onClickEventExit();
				return;
			}
			phoneNumber = phoneEdit.getText().toString();
			if (EncUtil.isEmpty(phoneNumber)) {//判断是否输入手机号
				msg = "手机号不能为空";
				showMessage(msg, 2);
				phoneEdit.requestFocus();
				
			} else if (!EncUtil.isRightPhoneNum(phoneNumber)) {//判断输入手机号是否正确
				msg = "请输入正确的手机号码";
				showMessage(msg, 2);
				phoneEdit.requestFocus();
				
			} else if (authApi == null) {
				msg = "authnHelper is null.";
				LogUtil.error("HomeBindCheckActivity", msg);
			
			} else {
				// Disabled before the request; messages 18, 19, 20 and 21 re-enable it.
				getCodeButton.setEnabled(false);
				
				String 	enterpriseType="9";
				if ("SERVICE".equals(authnType)) {
					enterpriseType = "10";
				} else {
					enterpriseType = "9";
				}
				authApi.getSmsCodeForBind(appId, appKey, phoneNumber,
						enterpriseType, "", openId, openIdType, "",
						new SmsCodeTokenListener(this));
			}
		} else if (v.getId() == ResourceUtil.getId(this, "home_bindlogin_btn")) {//绑定及登录按钮
			// startTime marks the start of the bind attempt for the UEM reports sent on bad code
			// input.
			startTime = System.currentTimeMillis();
			phoneNumber = phoneEdit.getText().toString();
			verifyCode = codeEdit.getText().toString();
			if (TextUtils.isEmpty(phoneNumber)) {
				msg = "手机号不能为空";
				showMessage(msg, 2);
				phoneEdit.requestFocus();
			
			} else if (!EncUtil.isRightPhoneNum(phoneNumber)) {
				msg = "请输入正确的手机号码";
				showMessage(msg, 2);
				phoneEdit.requestFocus();
				
			} else if (TextUtils.isEmpty(verifyCode)) { //判断是否输入验证码
				msg = "验证码不能为空";
				showMessage(msg, 2);
				codeEdit.requestFocus();
				//Uem统计
				UemUtils.actionAuth(context, phoneNumber, startTime, System.currentTimeMillis(), UemUtils.SMSResult.FAIL, UemUtils.ResultCode.FAIL,"短信验证码输入有误");
				
			} else if (!TextUtils.isEmpty(verifyCode) && verifyCode.length() < 6) {
				// Codes shorter than 6 characters are rejected; no upper length is checked here.
				msg = "请输入正确的验证码";
				showMessage(msg, 2);
				codeEdit.requestFocus();
				//Uem统计
				UemUtils.actionAuth(context, phoneNumber, startTime, System.currentTimeMillis(), UemUtils.SMSResult.FAIL, UemUtils.ResultCode.FAIL,"短信验证码输入有误");
				
			} else if (authApi == null) {
				msg = "authnHelper is null";
				LogUtil.error("HomeBindCheckActivity", msg);
				
			} else {
				// The user can't dismiss the loading dialog; RegisterTokenListener2 receives the
				// bind result.
				showLoading();
				setLoadingCancelable(false);
				// 调用绑定手机号接口
				authApi.thirdPartyBindPhone(appId, appKey, openId, openIdType, 10, "", consumerKey, phoneNumber, verifyCode, bindType,
						new RegisterTokenListener2(this));
			}
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	@Override
	public final void initFields() {
		// appId and appKey come from SdkConfig; the other values come from intent extras. A
		// missing string extra leaves its field null, and needLogin defaults to false.
		this.appId = SdkConfig.getInstance().appId;
		this.appKey = SdkConfig.getInstance().appKey;
		this.authApi = MiguAuthFactory.createMiguApi(this);
		// Message 和 Ui 交互
		this.messageHandler = new MessageHandler(this);
		this.tokenProcess = SdkConfig.getInstance().tokenProcess;

		this.openId = getIntent().getStringExtra("openID");
		this.openIdType = getIntent().getStringExtra("openIDType");
		this.authnType = getIntent().getStringExtra("authntype");
		// 绑定流程
		this.bindType = getIntent().getStringExtra("bindType");
		this.businessToken = getIntent().getStringExtra("businesstoken");
		this.needLogin = getIntent().getBooleanExtra("needLogin", false);
		this.tips = getIntent().getStringExtra("tips");
		this.intentFrom = getIntent().getStringExtra("intentfrom");
		this.consumerKey = getIntent().getStringExtra("consumerkey");
		this.consumerSecret = getIntent().getStringExtra("consumersecret");
		this.tokenListener = SdkConfig.getInstance().tokenListener;
		this.accessToken = getIntent().getStringExtra("accesstoken");
		
	}

	@Override
	public void onDestroy() {
		// Clearing authApi first makes a pending message 21 skip its request.
		// removeCallbacksAndMessages(null) drops every queued update, and cancelling the timer
		// stops further ticks.
		this.authApi = null;
		if (messageHandler != null) {
			messageHandler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
		if (this.timer != null) {
			this.timer.cancel();
			this.timer = null;
		}
		releaseResources();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes without setting a result, then calls onBindCancelBack if configured;
		// returning true consumes the key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
			if (SdkConfig.getInstance().onBindCancelBack != null) {
				SdkConfig.getInstance().onBindCancelBack.callback();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
