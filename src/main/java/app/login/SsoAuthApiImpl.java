/*
 * Turns each public account call into a Bundle of string and int fields, sends it over IPC to an
 * SsoService component in this app's own package or in a host package recorded through
 * SPContentHelper, and reports the outcome as a JSONObject to a TokenListener. Most request
 * methods follow one order: store the caller's listener in the shared listener field, validate
 * input, refuse with 102204 while busy is set, set busy, fill the bundle, then call sendRequest.
 * fillRequestParams sends every such request as command 2, with the real command in nextcommandid.
 * Failures and input errors go through notifyListenerAndRelease, which unbinds and clears busy
 * before calling the listener. Setters copy options into the SdkConfig singleton, and the notify
 * methods pass results to the top activity in ActivityStack or to the top view of the shared
 * dialog.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.cmcc.migusso.auth.common.LoginInfo;
import com.cmcc.migusso.sdk.activity.AbstractSsoBaseActivity;
import com.cmcc.migusso.sdk.auth.MiguAuthApi;
import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.common.BoolCallBack;
import com.cmcc.migusso.sdk.common.HuaweiUtil;
import com.cmcc.migusso.sdk.common.ICallBack;
import com.cmcc.migusso.sdk.common.JSONCallBack;
import com.cmcc.migusso.sdk.common.LoginFinishListener;
import com.cmcc.migusso.sdk.common.TokenProcess;
import com.cmcc.migusso.sdk.common.XiaoMiUtil;
import com.cmcc.migusso.sdk.homesdk.HomeSmsLoginActivity;
import com.cmcc.migusso.sdk.homesdk.login.HomeLoginActivity;
import com.cmcc.migusso.sdk.homesdk.login.HomeLoginNewActivity;
import com.cmcc.migusso.service.IPCCallback;
import com.cmcc.migusso.service.ISsoService;
import com.cmcc.migusso.sphelper.SPContentHelper;
import com.cmcc.migusso.ssoutil.HomeUtils;
import com.cmcc.migusso.ssoutil.UemUtils;
import com.cmcc.ui.LoginActivity;
import com.cmcc.util.LogUtil;
import com.cmcc.util.ResourceUtil;
import com.zendarel.uem.statistics.other.AuthAgent;
import com.zendarel.uem.statistics.other.ULoginType;
import com.zendarel.unionsdk.common.DataStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MiguAuthApi implements
 */
public final class SsoAuthApiImpl implements MiguAuthApi {

	/**
	 * Holds the appid last passed to fillRequestParams or fillCheckAppParams. changeAccount and
	 * cleanSSO take no appid argument and send this value, so they depend on an earlier request
	 * having filled it. Being static, it is shared by every instance in the process.
	 */
	private static String appId;

	/** ipc service related */
	ISsoService ssoService = null;
	/**
	 * Connection used for the bind to this app's own service, created by sendRequest or
	 * requestServiceToSaveRespDate and dropped by unbindSsoService. The ssoService field above
	 * holds the connected binder; while it is non-null, sendRequest calls it directly instead of
	 * binding again.
	 */
	private ServiceConnection serviceConnection = null;
	/**
	 * Allows one guarded request at a time. It is shared by the local and host paths: guarded
	 * methods set it, and unbindSsoService and notifyHostListenerAndRelease clear it.
	 */
	boolean busy = false;
	/**
	 * Checked only by changeAccount, which ends with 102202 while this is false.
	 */
	boolean appSignChecked = false;
	/**
	 * unbindSsoService calls unbindService only while this is true, so a connection that never
	 * bound is not unbound.
	 */
	boolean serviceBound = false;
	/**
	 * Used by requestServiceToSaveRespDate for a millisecond timestamp. SimpleDateFormat is not
	 * thread-safe, and this one instance is shared by every call.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss:SSS");

	/** ipc service related */
	ISsoService hostSsoService = null;
	/**
	 * Same role as serviceConnection, but for the bind to the host package's service;
	 * hostSsoService above holds its binder, and notifyHostListenerAndRelease releases both.
	 */
	private ServiceConnection hostServiceConnection = null;
	/**
	 * Lets notifyHostListenerAndRelease unbind at most once per bind.
	 */
	boolean hostServiceBound = false;

	/** sso listener callback */
	TokenListener listener;

	/**
	 * Static value sent as "passid" by cleanSSO.
	 */
	static String passId;

	/**
	 * One callback object, built with a reference to this instance, is handed to every service
	 * call on both the local and host paths.
	 */
	IPCCallback ipcCallback = new SsoIpcCallback(this);

	/**
	 * Application context from the constructor; binding, unbinding and activity starts all go
	 * through it, so no Activity is held for these.
	 */
	Context appContext;

	/**
	 * Set only by getAccessTokenByQRCondition. notifyLoginDialogResult and
	 * notifyQrLoginDialogResult read it to find the shared dialog.
	 */
	Context activityContext;

	/** third login */
	private XiaoMiUtil xiaoMiUtil;

	/**
	 * Static, so a listener set through setGetSessionListener on any instance is returned by
	 * getSessionidListener on every instance.
	 */
	private static TokenListener sessionidListener;

	/**
	 * Keeps the application context, and does native setup only when running in the app's main
	 * process.
	 */
	public SsoAuthApiImpl(Context context) {
		// Stores the application context in the field and keeps a local copy for the checks below.
		Context appContextValue = appContext = context.getApplicationContext();
		String appName = ProcessNameUtil.getProcessName(appContextValue);
		// A process is treated as the main one when its name is null, empty or equal to the
		// package name; other processes skip the native load and the init thread.
		if (appName == null
				|| TextUtils.isEmpty(appName)
				|| appName.equals(appContextValue.getPackageName())) {
			// The SdkConfig flag makes the load happen once per process. On failure the Throwable
			// is logged and the flag stays false, so a later construction tries again.
			if (!SdkConfig.getInstance().libraryLoaded) {
				try {
					// 加载底层C库
					System.loadLibrary("khmigu");
					SdkConfig.getInstance().libraryLoaded = true;
				} catch (Throwable t) {
					LogUtil.error(t.getLocalizedMessage(), t);
				}
			}
			// LibraryInitTask runs on a new thread, so the constructor returns at once; it starts
			// even when the load above failed.
			new Thread(new LibraryInitTask(this)).start();
		}
	}

	/**
	 * Releases the local service. ssoService is nulled and busy cleared on every call, even when
	 * nothing was bound.
	 */
	final void unbindSsoService() {
		if (null != serviceConnection && serviceBound) {
			// The flag is cleared before unbindService so that a repeated release, or one after an
			// exception here, does not unbind again.
			serviceBound = false;
			try {
				appContext.getApplicationContext().unbindService(
						serviceConnection);
			} catch (Exception e) {
				LogUtil.error(e.getLocalizedMessage(), e);
			}

			serviceConnection = null;
		}

		// Without this the next sendRequest would reuse a binder whose connection is gone.
		ssoService = null;
		busy = false;
	}

	/**
	 * send request.
	 * 
	 * @param param
	 *            param bundle.
	 */
	private void sendRequest(Bundle param) {
		// Every bundle sent through here carries the SDK version string from getSDKVersion.
		param.putString("sdkVersion", getSDKVersion());

		// Fast path: with a connected service, the bundle goes out at once and no bind happens.
		if (null != ssoService) {
			try {
				ssoService.callback(param, ipcCallback);
			} catch (RemoteException e) {
				// A failed remote call ends the request with 102001 and releases the connection,
				// which also clears busy.
				notifyListenerAndRelease(SsoResultJson
						.errorResultJson(102001));

				LogUtil.error(e.getLocalizedMessage(), e);
			}
			return;
		}

		LogUtil.info("ServiceConnection, cmcc-sso-com.cmcc.migusso.sdk.jar version["
				+ getSDKVersion() + "].");
		// The bundle is handed to the connection object, because the request cannot go out until
		// the bind completes.
		serviceConnection = new BindSsoServiceConnection(this, param);
		final String packageName = appContext.getPackageName();

		// bind to the sso service.
		Intent intent = new Intent();
		// Explicit component in this app's own package, so the bind targets only that service.
		intent.setClassName(packageName, "com.cmcc.migusso.service.SsoService");
		LogUtil.debug("app self com.cmcc.migusso.service info --> ",
				packageName + "/com.cmcc.migusso.service.SsoService");

		LogUtil.info("begin to bind self com.cmcc.migusso.service packagename "
				+ packageName);
		try {
			// bindService returning false is retried once with the same intent and connection;
			// only the second failure is reported.
			if (!appContext.getApplicationContext().bindService(intent,
					serviceConnection, Context.BIND_AUTO_CREATE)) {
				LogUtil.warn("bind to self com.cmcc.migusso.service packagename "
						+ packageName + " failed.");

				LogUtil.info("try again, begin to bind self com.cmcc.migusso.service packagename "
						+ packageName);
				if (!appContext.getApplicationContext().bindService(intent,
						serviceConnection, Context.BIND_AUTO_CREATE)) {
					LogUtil.error("bind self app com.cmcc.migusso.service packagename "
							+ packageName + " failed." + " again");
					// After two failed binds the caller hears 102001 and busy is cleared.
					notifyListenerAndRelease(SsoResultJson
							.errorResultJson(102001));
				}
			}
		} catch (SecurityException e) {
			// A SecurityException from bindService is reported like a failed bind, with 102001.
			LogUtil.error("bind to self com.cmcc.migusso.service packagename "
					+ packageName + " throw SecurityException.");
			LogUtil.error(e.getLocalizedMessage(), e);
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102001));
		}

	}

	/**
	 * 发送host消息
	 */
	private void sendRequestToHost(Bundle param, final IPCCallback ipcCallback) {
		// SPContentHelper is initialised before the read, as this method may be the first user of
		// it.
		SPContentHelper.init(appContext);
		// The host package name is the one setAppid saved under "hostappname" when the saving app
		// was the launcher.
		String launcherPkgName = SPContentHelper.getString("hostappname", "");

		LogUtil.info("requestHostAppService, launcherPkgName:"
				+ launcherPkgName);

		// With no host recorded, the call ends with 102500 through the host release, which also
		// clears busy.
		if (TextUtils.isEmpty(launcherPkgName)) {
			notifyHostListenerAndRelease(SsoResultJson
					.errorResultJson(102500));
			return;
		}

		// Same version field as sendRequest adds.
		param.putString("sdkVersion", getSDKVersion());

		// Reuses a host service already connected, skipping the bind.
		if (null != hostSsoService) {
			try {
				hostSsoService.callback(param, ipcCallback);
			} catch (RemoteException e) {
				notifyHostListenerAndRelease(SsoResultJson
						.errorResultJson(102001));
				LogUtil.error(e.getLocalizedMessage(), e);
			}
			return;
		}

		LogUtil.info("ServiceConnection, cmcc-sso-com.cmcc.migusso.sdk.jar version["
				+ getSDKVersion() + "].");
		// The host connection keeps the bundle until the bind completes.
		hostServiceConnection = new HostSsoServiceConnection(this, param);
		final String packageName = launcherPkgName;
		// bind to the host app's sso service.
		Intent intent = new Intent();
		// Explicit component in the host package rather than in this app.
		intent.setClassName(packageName, "com.cmcc.migusso.service.SsoService");
		LogUtil.debug("app self com.cmcc.migusso.service info --> ",
				packageName + "/com.cmcc.migusso.service.SsoService");

		LogUtil.info("begin to bind hostapp com.cmcc.migusso.service packagename "
				+ packageName);
		try {
			if (!appContext.getApplicationContext().bindService(intent,
					hostServiceConnection, Context.BIND_AUTO_CREATE)) {
				LogUtil.warn("bind to self com.cmcc.migusso.service packagename "
						+ packageName + " failed.");

				LogUtil.info("try again, begin to bind self com.cmcc.migusso.service packagename "
						+ packageName);
				if (!appContext.getApplicationContext().bindService(intent,
						hostServiceConnection, Context.BIND_AUTO_CREATE)) {
					LogUtil.error("bind self app com.cmcc.migusso.service packagename "
							+ packageName + " failed." + " again");
					notifyHostListenerAndRelease(SsoResultJson
							.errorResultJson(102001));
				}
			}
		} catch (SecurityException e) {
			LogUtil.error("bind to self com.cmcc.migusso.service packagename "
					+ packageName + " throw SecurityException.");
			LogUtil.error(e.getLocalizedMessage(), e);
			notifyHostListenerAndRelease(SsoResultJson
					.errorResultJson(102001));
		}
	}

	/**
	 * Adds the fields shared by most requests and records appid and appkey in the static appId and
	 * in SdkConfig. Example: bindNewPhone passes 20, so the bundle gets commandid 2 and
	 * nextcommandid 20.
	 */
	private void fillRequestParams(Bundle param, String appid, String appkey,
			int nextCommandId) {
		appId = appid;
		// The command is always 2; the operation the caller asked for travels only in
		// nextcommandid.
		param.putInt("commandid", 2);
		param.putInt("nextcommandid", nextCommandId);
		param.putString("appkey", appkey);
		param.putString("packagename", appContext.getPackageName());
		param.putString("appid", appId);

		// SdkConfig keeps the pair too, so code reading SdkConfig sees the last values used for a
		// request.
		SdkConfig.getInstance().appId = appid;
		SdkConfig.getInstance().appKey = appkey;
	}

	/**
	 * Fills the same fields as fillRequestParams, with the same command 2 and nextcommandid
	 * wrapping, and also logs the package name. Callers here use it for the requests that also
	 * carry an interfaceName.
	 */
	final void fillCheckAppParams(Bundle param, String appid, String appkey,
			int nextCommandId) {
		appId = appid;
		param.putInt("commandid", 2);
		param.putInt("nextcommandid", nextCommandId);
		param.putString("appkey", appkey);
		final String packageName = appContext.getPackageName();
		param.putString("packagename", packageName);
		LogUtil.info("procCheckApp, the app packagename is " + packageName);
		param.putString("appid", appId);

		SdkConfig.getInstance().appId = appid;
		SdkConfig.getInstance().appKey = appkey;
	}

	/**
	 * start get token by condition, sec verify included
	 */
	private void startGetTokenByCondition(final String appid,
			final String appkey, final int authnType, final String username,
			final String password, final String secverify,
			final boolean secVerifyFlag, final String sessionId,
			final String validCode, TokenListener listener) {
		LogUtil.info("startGetTokenByCondition start.");

		// Clearing loginHandled lets notifyLoginResult pass the next result on; it returns early
		// while the flag is true.
		SdkConfig.getInstance().loginHandled = false;
		if (SdkConfig.getInstance().tokenProcess != null) {
			// Any registered TokenProcess is told to cancel with false before a new login starts.
			SdkConfig.getInstance().tokenProcess.loginCancel(false);
		}

		if (null == listener) {
			LogUtil.error("startGetTokenByCondition, listener is null.");
			return;
		}
		// The listener of a request already in flight is kept, so the busy branch below can put it
		// back. The same save, replace and restore steps appear in most request methods below.
		TokenListener runningListener = this.listener;
		this.listener = listener;

		// Input errors go through notifyListenerAndRelease, which unbinds the service and clears
		// busy before calling the new listener.
		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appkey)
				|| TextUtils.isEmpty(username)) {
			LogUtil.error("startGetTokenByCondition, input param is null.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}

		// A username containing a comma is rejected with resultCode 103106 and a fixed
		// resultString, before the busy check and before any bind.
		if (username.contains(",")) {
			// 用户名含,号
			JSONObject resJson = new JSONObject();
			try {
				resJson.put("resultCode", 103106);
				resJson.put("resultString", "帐号或密码错误");
			} catch (JSONException e) {
				LogUtil.error("JSONException error", e);
			}
			notifyListenerAndRelease(resJson);
			return;
		}
		// While busy, the earlier listener is restored and the new caller hears 102204 directly.
		// Calling notifyListenerAndRelease here would unbind the service and clear busy under the
		// request in flight.
		if (busy) {
			LogUtil.error("startGetTokenByCondition running.");
			this.listener = runningListener;
			listener.onGetTokenComplete(SsoResultJson
					.errorResultJson(102204));
			return;
		}
		busy = true;

		int commandId = 0;

		// rcflag is "1" for every accepted type except 4, for which it becomes null.
		String rcFlag = "1";
		if (authnType == 4) {
			rcFlag = null;
		}

		// Maps the login type to a command: 1 gives 4, 2 and 4 both give 5, and 3 gives 6.
		// Example: authnType 4 gives command 5 with a null rcflag, while authnType 2 gives command
		// 5 with rcflag "1".
		switch (authnType) {
		case 1:
			commandId = 4;
			break;
		case 2:
			commandId = 5;
			break;
		case 3:
			commandId = 6;
			break;
		case 4:
			commandId = 5;
			break;
		default:
			LogUtil.error("startGetTokenByCondition, authnType is ["
					+ authnType + "].");
			// busy is already set at this point; the release clears it again before the listener
			// hears 102203.
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}

		Bundle param = new Bundle();
		param.putString("username", username);
		param.putString("showuname", username);
		param.putString("issipapp", secverify);

		param.putString("password", password);
		param.putBoolean("secVerifyFlag", secVerifyFlag);
		param.putString("sessionid", sessionId);
		param.putString("validcode", validCode);

		// Only command 5 carries rcflag. For authnType 4 the key is still put, holding null.
		if (commandId == 5) {
			param.putString("rcflag", rcFlag);
		}

		// The chosen command goes into nextcommandid, and the bundle is sent as command 2.
		fillRequestParams(param, appid, appkey, commandId);
		sendRequest(param);
	}

	/**
	 * Sends bare command 35 with no appid. It neither checks nor sets busy, and it leaves the
	 * listener field as it is.
	 */
	void sendServiceCommand() {
		Bundle param = new Bundle();
		param.putInt("commandid", 35);
		sendRequest(param);
	}

	/**
	 * The token is fetched asynchronously, and HuaweiAccessTokenCallback gets the request's ids
	 * and the caller's listener. Exceptions thrown while starting are reported as 102303 straight
	 * to that listener, so it must not be null, and the shared field is not used.
	 */
	void getHuaweiAccessToken(String appid, String appkey, int authnType,
			String thirdType, String serverAuthCode, TokenListener listener) {
		try {
			HuaweiUtil.getInstance().setServerAuthCode(serverAuthCode)
					.setAccessTokenListener(new HuaweiAccessTokenCallback(this,
							authnType, appid, appkey, thirdType, listener))
					.getAccessToken();
		} catch (Exception e) {
			LogUtil.error("third err " + e.toString());
			listener.onGetTokenComplete(SsoResultJson.resultJson(
					102303, null));
		}
	}

	/**
	 * The caller's listener is wrapped before validation, so every result, including input
	 * errors, passes through ThirdBindQueryListener first; a busy error goes to the caller's
	 * listener, which the wrapper would pass it to as it is.
	 */
	void queryThirdBindMessage(final String appid, final String appkey,
			String username, String accessToken, String openIdType,
			String consumerKey, String consumerSecret, TokenListener listener) {
		TokenListener runningListener = this.listener;
		this.listener = new ThirdBindQueryListener(this, listener, appid,
				appkey, openIdType, accessToken, consumerKey, consumerSecret);

		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appkey)
				|| TextUtils.isEmpty(username) || TextUtils.isEmpty(openIdType)
				|| TextUtils.isEmpty(accessToken)) {
			LogUtil.error("queryThirdBindMessage, input param is null.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}

		if (busy) {
			LogUtil.error("queryThirdBindMessage running.");
			this.listener = runningListener;
			listener.onGetTokenComplete(SsoResultJson
					.errorResultJson(102204));
			return;
		}
		busy = true;

		Bundle param = new Bundle();
		param.putString("username", username);
		param.putString("openIDType", openIdType);
		param.putString("accesstoken", accessToken);
		param.putString("consumerkey", consumerKey);
		param.putString("consumersecret", consumerSecret);
		param.putString("interfaceName", "queryThirdBindInfo");

		// Sent as command 2 with nextcommandid 27; interfaceName names the operation as well.
		fillCheckAppParams(param, appid, appkey, 27);
		sendRequest(param);
	}

	/**
	 * 平台登录结果回调方法
	 */
	synchronized void notifyListenerAndRelease(JSONObject result) {
		// The unbind comes first, so busy is already clear when the listener runs and it may start
		// a new request from inside the callback. The listener field is kept for later results.
		// The method shares this instance's lock with notifyHostListenerAndRelease.
		unbindSsoService();
		if (null != listener) {
			listener.onGetTokenComplete(result);
		} else {
			LogUtil.error("callback, listener is null.");
		}
	}

	/**
	 * 宿主应用请求结果回调方法
	 */
	synchronized void notifyHostListenerAndRelease(JSONObject result) {
		// Host counterpart of unbindSsoService, inlined here: unbind only while bound, clearing
		// the flag first. The local connection is left alone.
		if (null != hostServiceConnection && hostServiceBound) {
			hostServiceBound = false;
			try {
				appContext.getApplicationContext().unbindService(
						hostServiceConnection);
			} catch (Exception e) {
				LogUtil.error(e.getLocalizedMessage(), e);
			}

			hostServiceConnection = null;
		}

		hostSsoService = null;
		// busy is cleared on the host path too, since both paths share the one flag.
		busy = false;
		if (null != listener) {
			listener.onGetTokenComplete(result);
		} else {
			LogUtil.error("callback, listener is null.");
		}
	}

	@Override
	public final void actionUemThirdLogin(Context ctx, String appId,
			String thirdaccount, long startTime, long endTime, JSONObject extra) {

		// Any value other than the three matched strings keeps the WECHAT default. thirdaccount
		// must be non-null, because equals runs before the try.
		UemUtils.AccountType type = UemUtils.AccountType.WECHAT;
		if (thirdaccount.equals("WEIBO")) {
			type = UemUtils.AccountType.WEIBO;
		} else if (thirdaccount.equals("WECHAT")) {
			type = UemUtils.AccountType.WECHAT;
		} else if (thirdaccount.equals("QQ")) {
			type = UemUtils.AccountType.QQ;
		}
		// Exceptions from the reporting calls are caught and ignored, so analytics failures never
		// reach the caller.
		try {
			AuthAgent.authInfoChange(ctx.getApplicationContext(), appId,
					ULoginType.THIRD_ACCOUNT, getSDKVersion());
			UemUtils.actionLogin(ctx, appId, UemUtils.LoginType.THIRDLOGIN,
					type, startTime, endTime, extra);
		} catch (Exception e1) {

		}
	}

	@Override
	public final void bindNewPhone(final String appid, final String appkey,
			final String username, final String newPhone,
			final String validCode, TokenListener listener) {

		LogUtil.info("bindNewPhone start.");

		if (null == listener) {
			LogUtil.error("bindNewPhone, listener is null.");
			return;
		}
		TokenListener runningListener = this.listener;
		this.listener = listener;

		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appkey)
				|| TextUtils.isEmpty(username) || TextUtils.isEmpty(newPhone)
				|| TextUtils.isEmpty(validCode)) {
			LogUtil.error("bindNewPhone, input param is null.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}

		if (busy) {
			LogUtil.error("bindNewPhone running.");
			this.listener = runningListener;
			listener.onGetTokenComplete(SsoResultJson
					.errorResultJson(102204));
			return;
		}
		// Command 20 carries the new number and the SMS code; the username is the account being
		// changed.
		busy = true;
		int commandId = 20;

		Bundle param = new Bundle();
		param.putString("username", username);
		param.putString("newmsisdn", newPhone);
		param.putString("validcode", validCode);
		fillRequestParams(param, appid, appkey, commandId);
		sendRequest(param);
	}

	@Override
	public final void changeAccount(String username, TokenListener listener) {

		LogUtil.info("changAccount start.");

		if (null == listener) {
			LogUtil.error("changAccount, listener is null.");
			return;
		}
		TokenListener runningListener = this.listener;
		this.listener = listener;

		// Here busy is checked before any input, and the sign check comes after it.
		if (busy) {
			LogUtil.error("changAccount running.");
			this.listener = runningListener;
			listener.onGetTokenComplete(SsoResultJson
					.errorResultJson(102204));
			return;
		}

		// With no sign check recorded, the call ends with 102202 through the release.
		if (!appSignChecked) {
			LogUtil.error("changAccount, checkappsign failed.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102202));
			return;
		}
		// busy is set before the username check, so an empty username is reported through the
		// release, which clears busy again.
		busy = true;

		if (TextUtils.isEmpty(username)) {
			LogUtil.error("changAccount, appid or username is null.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}

		// Command 8 is sent as it is, not wrapped by fillRequestParams. The bundle carries no
		// appkey or packagename, and appid comes from the static field left by an earlier request.
		int commandId = 8;

		Bundle param = new Bundle();
		param.putString("username", username);
		param.putInt("commandid", commandId);
		param.putString("appid", appId);

		sendRequest(param);
	}

	@Override
	public final void changeNickName(final String appid, final String appkey,
			final String username, final String nickName,
			TokenListener listener) {

		LogUtil.info("changeNickName start.");

		if (null == listener) {
			LogUtil.error("changeNickName, listener is null.");
			return;
		}
		TokenListener runningListener = this.listener;
		this.listener = listener;

		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appkey)
				|| TextUtils.isEmpty(username) || TextUtils.isEmpty(nickName)) {
			LogUtil.error("changeNickName, input param is null.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}

		if (busy) {
			LogUtil.error("changeNickName running.");
			this.listener = runningListener;
			listener.onGetTokenComplete(SsoResultJson
					.errorResultJson(102204));
			return;
		}
		busy = true;

		final int commandId = 18;

		Bundle param = new Bundle();
		param.putString("username", username);
		param.putString("nickname", nickName);

		fillRequestParams(param, appid, appkey, commandId);
		sendRequest(param);
	}

	@Override
	public final void changePassword(final String appid, final String appkey,
			final String username, final String password,
			final String newPassWord, TokenListener listener) {

		LogUtil.info("changePassword start.");

		if (null == listener) {
			LogUtil.error("changePassword, listener is null.");
			return;
		}
		TokenListener runningListener = this.listener;
		this.listener = listener;

		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appkey)
				|| TextUtils.isEmpty(username)
				|| TextUtils.isEmpty(newPassWord)) {
			LogUtil.error("changePassword, input param is null.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}
		if (busy) {
			LogUtil.error("changePassword running.");
			this.listener = runningListener;
			listener.onGetTokenComplete(SsoResultJson
					.errorResultJson(102204));
			return;
		}
		busy = true;

		final int commandId = 12; // 修改密码command

		Bundle param = new Bundle();
		param.putString("username", username);
		param.putString("password", password);
		param.putString("newpassword", newPassWord);

		fillRequestParams(param, appid, appkey, commandId);
		sendRequest(param);
	}

	@Override
	public final void checkAbcAccountAndPhone(final String appid, final String appkey,
			final String abcAccount, String msisdn, String upgradeType,
			TokenListener listener) {

		LogUtil.info("begin checkAbcAccountAndPhone.");

		if (null == listener) {
			LogUtil.error("checkAbcAccountAndPhone, listener is null.");
			return;
		}
		TokenListener runningListener = this.listener;
		this.listener = listener;

		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appkey)
				|| TextUtils.isEmpty(abcAccount) || TextUtils.isEmpty(msisdn)) {
			LogUtil.error("checkAbcAccountAndPhone, input param is null.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}

		if (busy) {
			LogUtil.error("checkAbcAccountAndPhone running.");
			this.listener = runningListener;
			listener.onGetTokenComplete(SsoResultJson
					.errorResultJson(102204));
			return;
		}
		busy = true;

		int commandId = 25; // 查验abc账号和手机号
		Bundle param = new Bundle();
		param.putString("abc_account", abcAccount);
		param.putString("msisdn", msisdn);
		param.putString("upgradetype", upgradeType);
		fillRequestParams(param, appid, appkey, commandId);
		sendRequest(param);
	}

	@Override
	public final void cleanHostToken(TokenListener listener) {

		LogUtil.info("cleanNativeToken start.");

		if (null == listener) {
			LogUtil.error("cleanNativeToken, listener is null.");
		}
		// A null listener is still stored, in which case the result is only logged by the release
		// methods. This call neither checks nor sets busy.
		this.listener = listener;

		final int commandId = 53;
		Bundle param = new Bundle();
		param.putInt("commandid", commandId);
		// Goes to the host package's service, so failures are reported through
		// notifyHostListenerAndRelease.
		sendRequestToHost(param, ipcCallback);
	}

	@Override
	public final void cleanNativeToken(TokenListener listener) {

		LogUtil.info("cleanNativeToken start.");

		if (null == listener) {
			LogUtil.error("cleanNativeToken, listener is null.");
		}
		// Same command 53 as cleanHostToken, sent to this app's own service.
		this.listener = listener;

		int commandId = 53;
		Bundle param = new Bundle();
		param.putInt("commandid", commandId);
		sendRequest(param);

	}

	@Override
	public final void cleanSSO(TokenListener listener) {

		LogUtil.info("cleanSSO start.");
		if (null == listener) {
			LogUtil.error("changAccount, listener is null.");
		}
		// A null listener is stored here too; no busy guard applies.
		this.listener = listener;

		int commandId = 9;
		Bundle param = new Bundle();
		param.putInt("commandid", commandId);
		// Both ids come from the static fields, so the command uses whatever earlier calls left in
		// them.
		param.putString("appid", appId);
		param.putString("passid", passId);

		sendRequest(param);
	}

	@Override
	public final void doAbcAccountUpgrade(final String appid, final String appkey,
			final String abcAccount, String msisdn, String validCode,
			String password, String upgradeType, String nickname,
			TokenListener listener) {

		LogUtil.info("doAbcAccountUpgrade start.");
		if (null == listener) {
			LogUtil.error("doAbcAccountUpgrade, listener is null.");
			return;
		}
		TokenListener runningListener = this.listener;
		this.listener = listener;

		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appkey)
				|| TextUtils.isEmpty(abcAccount) || TextUtils.isEmpty(msisdn)) {
			LogUtil.error("doAbcAccountUpgrade, input param is null.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}
		if (busy) {
			LogUtil.error("doAbcAccountUpgrade running.");
			this.listener = runningListener;
			listener.onGetTokenComplete(SsoResultJson
					.errorResultJson(102204));
			return;
		}
		busy = true;

		// Command 32; validCode, password, upgradeType and nickname are sent even when empty, as
		// only appid, appkey, account and msisdn are checked.
		final int commandId = 32; // 用户ABC账号进行帐号升级
		Bundle param = new Bundle();
		param.putString("abc_account", abcAccount);
		param.putString("msisdn", msisdn);
		param.putString("validcode", validCode);
		param.putString("password", password);
		param.putString("upgradetype", upgradeType);
		param.putString("nickname", nickname);
		fillRequestParams(param, appid, appkey, commandId);
		sendRequest(param);
	}

	@Override
	public final void enableStoreLog(Context context, boolean isStoreLog) {
		LogUtil.enableStoreLog(context, isStoreLog);
	}

	@Override
	public final void finishAllMiguActivitys() {
		ActivityStack.getInstance().finishAllActivities();
	}

	@Override
	public final void finishTopMiguActivity() {
		ActivityStack.getInstance().finishTopActivity();
	}

	@Override
	public final void getAccessToken(final String appid, final String appkey,
			String userName, String loginMode, TokenListener listener) {

		LogUtil.info("getAccessToken start.");

		// An empty username falls back to the last logged-in user that LoginInfo reports for this
		// context.
		if (TextUtils.isEmpty(userName)) {
			userName = LoginInfo.getLastLoginUser(appContext);
		}

		LogUtil.info("startGetToken start.");

		SdkConfig.getInstance().loginHandled = false;
		if (SdkConfig.getInstance().tokenProcess != null) {
			SdkConfig.getInstance().tokenProcess.loginCancel(false);
		}

		if (null == listener) {
			LogUtil.error("startGetToken, listener is null.");
			return;
		}
		TokenListener runningListener = this.listener;
		this.listener = listener;

		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appkey)) {
			LogUtil.error("startGetToken, appid or appkey is null.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}

		if (busy) {
			LogUtil.error("startGetToken running.");
			this.listener = runningListener;
			listener.onGetTokenComplete(SsoResultJson
					.errorResultJson(102204));
			return;
		}
		busy = true;

		String loginType = loginMode;

		// An empty mode, or any mode containing "default", is replaced by the full four-method
		// list. Example: "wap,default" becomes "gba,wap,datasms,mannal", while "wap" is sent as it
		// is.
		if (TextUtils.isEmpty(loginType)
				|| loginType.indexOf("default") != -1) {
			loginType = "gba,wap,datasms,mannal";
		}

		Bundle param = new Bundle();
		param.putString("logintype", loginType);
		param.putString("issipapp", "1");
		param.putString("username", userName);
		param.putString("showuname", userName);

		// Command 3 in nextcommandid.
		fillRequestParams(param, appid, appkey, 3);
		sendRequest(param);
	}

	@Override
	public final void getAccessTokenByCarExSso(final String appid,
			final String appkey, final String exToken,
			final String carPlatform, TokenListener listener) {

		// 车机场景无痕登录

		LogUtil.info("getAccessTokenByCarExSso start.");

		if (null == listener) {
			LogUtil.error("getAccessTokenByCarExSso, listener is null.");
			return;
		}
		TokenListener runningListener = this.listener;
		this.listener = listener;

		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appkey)
				|| TextUtils.isEmpty(exToken)) {
			LogUtil.error("getAccessTokenByCarExSso, input param is null.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}

		if (busy) {
			LogUtil.error("getAccessTokenByExSso running.");
			this.listener = runningListener;
			listener.onGetTokenComplete(SsoResultJson
					.errorResultJson(102204));
			return;
		}
		busy = true;

		String carPlatformNum = carPlatform;
		// An empty platform is sent as "0".
		if (TextUtils.isEmpty(carPlatformNum)) {
			carPlatformNum = "0";
		}

		// Command 66 with operatetype "3"; interfaceName names the operation.
		int commandId = 66;

		Bundle param = new Bundle();
		param.putString("extoken", exToken);
		param.putString("operatetype", "3");
		param.putString("carplatform", carPlatformNum);
		param.putString("interfaceName", "getAccessTokenBySso");

		fillRequestParams(param, appid, appkey, commandId);
		sendRequest(param);
	}

	/**
	 * Without appid or appkey the given listener hears 102203 (none when the SDK's own screen is
	 * asked for).
	 */
	@Override
	public final void getAccessTokenByCondition(final String appid,
			final String appkey, final int authnType, String username,
			String password, TokenListener listener) {
		LogUtil.info("getAccessTokenByCondition start.");

		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appkey)) {
			LogUtil.error("getAccessTokenByCondition, appid or appkey is null.");
			this.listener = listener;
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}

		// appid and appkey are recorded before the branch, so the SDK's own screens below can read
		// them from SdkConfig.
		SdkConfig.getInstance().appId = appid;
		SdkConfig.getInstance().appKey = appkey;

		// All three arguments null means the SDK's own screen is wanted, not a direct request:
		// type 2 opens the password screen, type 3 the SMS screen, and any other type opens
		// nothing.
		if (null == username && null == password && null == listener) { // sdk login UI
			switch (authnType) {
			case 2:
				Intent loginIntent;
				// newUiEnabled, set through setNewUI, picks which of the two login activities
				// opens.
				if (SdkConfig.getInstance().newUiEnabled) {
					loginIntent = new Intent(appContext,
							HomeLoginNewActivity.class);
				} else {
					loginIntent = new Intent(appContext,
							HomeLoginActivity.class);
				}
				// FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application
				// context, not from an Activity.
				loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				appContext.startActivity(loginIntent);
				break;
			case 3:
				Intent smsLoginIntent = new Intent(appContext,
						HomeSmsLoginActivity.class);
				smsLoginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				appContext.startActivity(smsLoginIntent);
				break;
			default:
				break;
			}
			return;
		}

		// A plain login: secverify "1", no security-verify flag, and no session id or code.
		startGetTokenByCondition(appid, appkey, authnType, username, password,
				"1", false, null, null, listener);
	}

	@Override
	public final void getAccessTokenByQRC(String appId, String appKey,
			String sessionid, TokenListener listener) {
		// Unlike the password logins, this path cancels a TokenProcess but leaves loginHandled as
		// it is.
		if (SdkConfig.getInstance().tokenProcess != null) {
			SdkConfig.getInstance().tokenProcess.loginCancel(false);
		}

		if (null == listener) {
			LogUtil.error("startGetToken, listener is null.");
			return;
		}
		TokenListener runningListener = this.listener;
		this.listener = listener;

		if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)
				|| TextUtils.isEmpty(sessionid)) {
			LogUtil.error("requestGetQrImg, appid is null.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}

		if (busy) {
			LogUtil.error("startGetToken running.");
			this.listener = runningListener;
			listener.onGetTokenComplete(SsoResultJson
					.errorResultJson(102204));
			return;
		}
		busy = true;

		Bundle param = new Bundle();
		param.putString("sessionid", sessionid);
		// Command 50 carries only the scan session id.
		fillRequestParams(param, appId, appKey, 50);
		sendRequest(param);
	}

	@Override
	public final void getAccessTokenByQRCondition(Context context, final String appid,
			final String appkey, boolean ui) {

		LogUtil.info("getAccessTokenByCondition start.");

		// Errors here go to whatever listener the field already holds, since this method takes
		// none.
		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appkey)
				|| null == context) {
			LogUtil.error("getAccessTokenByCondition, context or appid or appkey is null.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}

		// The context is kept for the dialog notify methods, which look the shared dialog up from
		// it.
		activityContext = context;
		SdkConfig.getInstance().appId = appid;
		SdkConfig.getInstance().appKey = appkey;

		// The UI task runs only for an Activity that is not finishing, posted to its UI thread.
		// Any other context returns silently after the ids are stored.
		if (null != activityContext
				&& activityContext instanceof Activity
				&& !((Activity) activityContext).isFinishing()) {
			((Activity) activityContext).runOnUiThread(new QrLoginUiTask(this,
					ui));
		}

	}

	@Override
	public final void getAccessTokenByThirdLogin(final String appid,
			final String appkey, String openId, String thirdType,
			String nickname, String headImgUrl, TokenListener listener) {
		LogUtil.info("getAccessTokenByThirdLogin start.");

		SdkConfig.getInstance().loginHandled = false;
		if (SdkConfig.getInstance().tokenProcess != null) {
			SdkConfig.getInstance().tokenProcess.loginCancel(false);
		}

		if (null == listener) {
			LogUtil.error("getAccessTokenByThirdLogin, listener is null.");
			return;
		}
		TokenListener runningListener = this.listener;
		this.listener = listener;

		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appkey)
				|| TextUtils.isEmpty(openId) || TextUtils.isEmpty(thirdType)
				|| TextUtils.isEmpty(nickname)) {
			LogUtil.error("getAccessTokenByThirdLogin, input param is null.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}

		if (busy) {
			LogUtil.error("getAccessTokenByThirdLogin running.");
			this.listener = runningListener;
			listener.onGetTokenComplete(SsoResultJson
					.errorResultJson(102204));
			return;
		}
		busy = true;

		// Command 22 identifies the account by openID and nickname; the two overloads below send
		// an access token instead.
		int commandId = 22;

		Bundle param = new Bundle();
		param.putString("openID", openId);
		param.putString("openIDType", thirdType);
		param.putString("nickname", nickname);
		param.putString("headImageUrl", headImgUrl);
		param.putString("issipapp", "1");
		fillRequestParams(param, appid, appkey, commandId);
		sendRequest(param);
	}

	@Override
	public final void getAccessTokenByThirdLogin(String appid, String appkey,
			String openId, String openIdType, String accessToken,
			TokenListener listener, String consumerKey) {

		LogUtil.info("getAccessTokenByThirdLogin start.");

		SdkConfig.getInstance().loginHandled = false;
		if (SdkConfig.getInstance().tokenProcess != null) {
			SdkConfig.getInstance().tokenProcess.loginCancel(false);
		}

		if (null == listener) {
			LogUtil.info("getAccessTokenByThirdLogin, listener is null.");
			return;
		}
		TokenListener runningListener = this.listener;
		this.listener = listener;

		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appkey)
				|| TextUtils.isEmpty(openId) || TextUtils.isEmpty(openIdType)
				|| TextUtils.isEmpty(accessToken)) {
			LogUtil.info("getAccessTokenByThirdLogin, input param is null.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}

		if (busy) {
			LogUtil.info("getAccessTokenByThirdLogin running.");
			this.listener = runningListener;
			listener.onGetTokenComplete(SsoResultJson
					.errorResultJson(102204));
			return;
		}
		busy = true;

		final int commandId = 22; // 通过第三方登录接口

		// 通过第三方登录接口
		Bundle param = new Bundle();
		param.putString("openID", openId);
		param.putString("openIDType", openIdType);
		param.putString("accesstoken", accessToken);
		// Same command 22 as the overload below, without consumersecret.
		param.putString("consumerkey", consumerKey);
		param.putString("issipapp", "1");
		fillRequestParams(param, appid, appkey, commandId);
		sendRequest(param);
	}

	@Override
	public final void getAccessTokenByThirdLogin(String appid, String appkey,
			String openId, String openIdType, String accessToken,
			TokenListener listener, String consumerKey, String consumerSecret) {

		LogUtil.info("getAccessTokenByThirdLogin start.");

		SdkConfig.getInstance().loginHandled = false;
		if (SdkConfig.getInstance().tokenProcess != null) {
			SdkConfig.getInstance().tokenProcess.loginCancel(false);
		}

		if (null == listener) {
			LogUtil.info("getAccessTokenByThirdLogin, listener is null.");
			return;
		}
		TokenListener runningListener = this.listener;
		this.listener = listener;

		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appkey)
				|| TextUtils.isEmpty(openId) || TextUtils.isEmpty(openIdType)
				|| TextUtils.isEmpty(accessToken)) {
			LogUtil.info("getAccessTokenByThirdLogin, input param is null.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}

		if (busy) {
			LogUtil.info("getAccessTokenByThirdLogin running.");
			this.listener = runningListener;
			listener.onGetTokenComplete(SsoResultJson
					.errorResultJson(102204));
			return;
		}
		busy = true;

		final int commandId = 22; // 通过第三方登录接口

		// 通过第三方登录接口
		Bundle param = new Bundle();
		param.putString("openID", openId);
		param.putString("openIDType", openIdType);
		param.putString("accesstoken", accessToken);
		// Differs from the previous overload only by also sending consumersecret.
		param.putString("consumerkey", consumerKey);
		param.putString("consumersecret", consumerSecret);
		param.putString("issipapp", "1");
		fillRequestParams(param, appid, appkey, commandId);
		sendRequest(param);

	}

	@Override
	public final void getAccessTokenFromHostApp(final String appid,
			final String appkey, String username_push, String password_push,
			TokenListener listener) {
		LogUtil.info("getAccessTokenFromHostApp start.");

		SdkConfig.getInstance().loginHandled = false;
		if (SdkConfig.getInstance().tokenProcess != null) {
			SdkConfig.getInstance().tokenProcess.loginCancel(false);
		}

		if (null == listener) {
			LogUtil.error("getAccessTokenFromHostApp, listener is null.");
			return;
		}
		TokenListener runningListener = this.listener;
		this.listener = listener;

		// Errors on this path go through the host release, which leaves the local connection
		// alone.
		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appkey)) {
			LogUtil.error("getAccessTokenFromHostApp, appid or appkey is null.");
			notifyHostListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}

		if (busy) {
			LogUtil.error("getAccessTokenFromHostApp running.");
			this.listener = runningListener;
			listener.onGetTokenComplete(SsoResultJson
					.errorResultJson(102204));
			return;
		}
		busy = true;

		// The second string argument is used as the login mode, with the same "default" rule as
		// getAccessToken.
		String loginMode_push = password_push;

		if (TextUtils.isEmpty(loginMode_push)
				|| loginMode_push.indexOf("default") != -1) {
			loginMode_push = "gba,wap,datasms,mannal";
		}

		Bundle param = new Bundle();
		param.putString("logintype", loginMode_push);
		param.putString("issipapp", "1");
		param.putString("username", username_push);
		param.putString("showuname", username_push);

		// Command 48, sent to the host package's service instead of this app's.
		fillRequestParams(param, appid, appkey, 48);

		sendRequestToHost(param, ipcCallback);
	}

	@Override
	public final void getAccountList(final String appid, final String appkey,
			TokenListener listener) {

		LogUtil.info("getAccountList start.");

		if (null == listener) {
			LogUtil.error("getAccountList, listener is null.");
			return;
		}
		TokenListener runningListener = this.listener;
		this.listener = listener;

		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appkey)) {
			LogUtil.error("getAccountList, appid or appkey is null.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}

		if (busy) {
			LogUtil.error("getAccountList running.");
			this.listener = runningListener;
			listener.onGetTokenComplete(SsoResultJson
					.errorResultJson(102204));
			return;
		}
		busy = true;

		// Command 7 needs nothing beyond the shared fields.
		final int commandId = 7;

		Bundle param = new Bundle();
		fillRequestParams(param, appid, appkey, commandId);
		sendRequest(param);
	}

	@Override
	public final LoginFinishListener getLoginFinListener() {
		return SdkConfig.getInstance().loginFinishListener;
	}

	@Override
	public final void getQrLoginSessionId(String appid, String appkey,
			TokenListener listener) {
		// The top activity is cast without a check, so a non-SSO activity on top throws
		// ClassCastException. Only the two home login screens forward the listener to their
		// controller; appid and appkey play no part here.
		final AbstractSsoBaseActivity curActivity = (AbstractSsoBaseActivity) ActivityStack
				.getInstance().getTopActivity();
		if (curActivity != null && curActivity instanceof HomeLoginActivity) {
			((HomeLoginActivity) curActivity).controller
					.notifyApp(listener);
		}
		if (curActivity != null && curActivity instanceof HomeLoginNewActivity) {
			((HomeLoginNewActivity) curActivity).controller
					.notifyApp(listener);
		}

	}

	@Override
	public final String getSDKVersion() {
		// Fixed string; sendRequest and sendRequestToHost put it in every bundle as sdkVersion.
		return "ShellSDK-20Android-Home-V5.9.0-MST";
	}

	@Override
	public final TokenListener getSessionidListener() {
		LogUtil.info("getSessionidListener:" + sessionidListener);
		return sessionidListener;
	}

	@Override
	public final void getSmsCode(final String appid, final String appkey,
			final String username, String busiType, TokenListener listener) {

		LogUtil.info("getSmsCode start.");

		// A null listener is stored and the call goes on. Unlike the guarded requests, this one
		// neither checks nor sets busy.
		if (null == listener) {
			LogUtil.error("getSmsCode, listener is null.");
		}
		this.listener = listener;

		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appkey)
				|| TextUtils.isEmpty(username)) {
			LogUtil.error("getSmsCode, input param is null.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}

		// Command 13; busiType is sent even when empty.
		int commandId = 13;
		Bundle param = new Bundle();
		param.putString("username", username);
		param.putString("busitype", busiType);
		fillRequestParams(param, appid, appkey, commandId);
		sendRequest(param);
	}

	@Override
	public final void getSmsCodeForBind(final String appid, final String appkey,
			final String username, final String busiType,
			final String oldMsisdn, final String openId, final String openIdType,
			final String confirmCode, TokenListener listener) {
		LogUtil.info("getSmsCodeForBind start.");
		if (null == listener) {
			LogUtil.error("getSmsCodeForBind, listener is null.");
		}
		this.listener = listener;

		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appkey)
				|| TextUtils.isEmpty(username)) {
			LogUtil.error("getSmsCodeForBind, input param is null.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}
		Bundle param = new Bundle();
		param.putString("username", username);
		param.putString("busitype", busiType);
		param.putString("openID", openId);
		param.putString("openIDType", openIdType);
		param.putString("oldmsisdn", oldMsisdn);
		// confirmcode is added only when non-empty, while the other optional fields are always
		// put, possibly as null.
		if (!TextUtils.isEmpty(confirmCode)) {
			param.putString("confirmcode", confirmCode);
		}

		param.putString("interfaceName", "getSmsCode");
		// Uses the same command 13 as getSmsCode, with interfaceName also set. There is no busy
		// guard here either.
		fillCheckAppParams(param, appid, appkey, 13);
		sendRequest(param);
	}

	@Override
	public final String getStoreFileDir(Context ctx) {
		return LogUtil.getStoreFileDir(ctx);
	}

	@Override
	public final void getVisitorId(final String appid, final String appkey,
			TokenListener listener) {

		LogUtil.info("getVisitorId start.");

		if (null == listener) {
			LogUtil.error("getVisitorId, listener is null.");
			return;
		}
		TokenListener runningListener = this.listener;
		this.listener = listener;

		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appkey)) {
			LogUtil.error("getVisitorId, input param is null.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;

		}

		if (busy) {
			LogUtil.error("getVisitorId running.");
			this.listener = runningListener;
			listener.onGetTokenComplete(SsoResultJson
					.errorResultJson(102204));
			return;
		}
		busy = true;

		// Command 23 needs only the shared fields.
		int commandId = 23;

		Bundle param = new Bundle();

		fillRequestParams(param, appid, appkey, commandId);
		sendRequest(param);
	}

	@Override
	public final void handleHuaweiResult(String appid, String appkey, int authnType,
			Intent data, TokenListener listener) {
		// The helper reads the result Intent and reports through HuaweiQueryCallback. Setup
		// exceptions go to the given listener as 102303 without touching the listener field.
		try {
			HuaweiUtil.getInstance().handleHWInfo(
					data,
					listener,
					new HuaweiQueryCallback(this, listener, appid, appkey,
							authnType));
		} catch (Exception e) {
			LogUtil.error("third err " + e.toString());
			listener.onGetTokenComplete(SsoResultJson.resultJson(
					102303, null));
			return;
		}
	}

	@Override
	public final void notifyLoginDialogResult(JSONObject resultJson) {
		try {
			// A thread other than the main one gets a Looper prepared if it has none. Exceptions
			// from this step are ignored.
			if (Looper.getMainLooper() != Looper.myLooper()) {
				if (Looper.myLooper() == null) {
					Looper.prepare();
				}
			}
		} catch (Exception e) {

		}
		// Results reach the dialog only while it is showing for the stored context and that
		// context is an Activity that is not finishing.
		if (null != activityContext
				&& SharedDialog.getInstance(activityContext).isShowing()) {
			if (activityContext != null
					&& activityContext instanceof Activity
					&& !((Activity) activityContext).isFinishing()) {
				SharedDialog dialog = SharedDialog
						.getInstance(activityContext);

				// Only the last child of the content layout, the view on top, gets the result, and
				// only while it is visible.
				if (null != dialog.contentLayout
						&& dialog.contentLayout.getChildCount() > 0) {
					BaseView currentView = (BaseView) dialog.contentLayout
							.getChildAt(dialog.contentLayout.getChildCount() - 1);
					if (currentView.getVisibility() == View.VISIBLE) {
						currentView.onLoginResult(resultJson);
					}
				}
			}
		}

	}

	@Override
	public final void notifyLoginResult(JSONObject resultJson) {
		// Once loginHandled is set, later results are dropped until a new login resets the flag.
		if (SdkConfig.getInstance().loginHandled) {
			return;
		}

		SdkConfig.getInstance();
		// The result goes to the top activity only when it is an SSO screen; otherwise it is
		// dropped.
		Activity activity = ActivityStack.getInstance().getTopActivity();

		if (activity instanceof AbstractSsoBaseActivity) {
			((AbstractSsoBaseActivity) activity).handleLoginResult(resultJson);
		}
	}

	@Override
	public final void notifyQrLoginDialogResult(String print) {

		LogUtil.error("notifyQrLoginResult ");
		// Unlike notifyLoginDialogResult, this does not check that the dialog is showing or that
		// the context is a live Activity.
		SharedDialog dialog = SharedDialog.getInstance(activityContext);

		if (null != dialog.contentLayout
				&& dialog.contentLayout.getChildCount() > 0) {
			BaseView currentView = (BaseView) dialog.contentLayout
					.getChildAt(dialog.contentLayout.getChildCount() - 1);

			if (currentView.getVisibility() == View.VISIBLE) {
				currentView.onQrStatus(print);
			}

		}

	}

	@Override
	public final void notifyQrLoginResult(String print) {
		LogUtil.error("notifyQrLoginResult ");
		// The same unchecked cast as in getQrLoginSessionId; only the two home login screens get
		// the scan status.
		final AbstractSsoBaseActivity curActivity = (AbstractSsoBaseActivity) ActivityStack
				.getInstance().getTopActivity();
		if (curActivity != null && curActivity instanceof HomeLoginActivity) {
			LogUtil.error("notifyQrLoginResult HomeLoginActivity");
			((HomeLoginActivity) curActivity).controller.handleQrStatus(print);
		}
		if (curActivity != null && curActivity instanceof HomeLoginNewActivity) {
			LogUtil.error("notifyQrLoginResult HomeLoginNewActivity");
			((HomeLoginNewActivity) curActivity).controller
					.handleQrStatus(print);
		}
	}

	@Override
	public final void queryUserInfo(final String appid, final String appkey,
			String username, TokenListener listener) {

		LogUtil.info("queryUserInfo start.");

		if (null == listener) {
			LogUtil.error("queryUserInfo, listener is null.");
			return;
		}
		TokenListener runningListener = this.listener;
		this.listener = listener;

		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appkey)
				|| TextUtils.isEmpty(username)) {
			LogUtil.error("queryUserInfo, input param is null.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}

		if (busy) {
			LogUtil.error("queryUserInfo running.");
			this.listener = runningListener;
			listener.onGetTokenComplete(SsoResultJson
					.errorResultJson(102204));
			return;
		}
		busy = true;

		// Command 17 carries only the username besides the shared fields.
		final int commandId = 17;

		Bundle param = new Bundle();
		param.putString("username", username);
		fillRequestParams(param, appid, appkey, commandId);
		sendRequest(param);
	}

	@Override
	public final void registerUser(final String appId2, final String appkey,
			String username, String password, String validCode,
			TokenListener listener) {
		LogUtil.info("registerUser start.");

		if (null == listener) {
			LogUtil.error("registerUser, listener is null.");
			return;
		}
		TokenListener runningListener = this.listener;
		this.listener = listener;

		if (TextUtils.isEmpty(appId2) || TextUtils.isEmpty(appkey)
				|| TextUtils.isEmpty(username) || TextUtils.isEmpty(password)
				|| TextUtils.isEmpty(validCode)) {
			LogUtil.error("registerUser, input param is null.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}

		if (busy) {
			LogUtil.error("registerUser running.");
			this.listener = runningListener;
			listener.onGetTokenComplete(SsoResultJson
					.errorResultJson(102204));
			return;
		}
		busy = true;

		// Command 10 with username, password and validcode, all required non-empty.
		final int commandId = 10;

		Bundle param = new Bundle();
		param.putString("username", username);
		param.putString("password", password);
		param.putString("validcode", validCode);

		fillRequestParams(param, appId2, appkey, commandId);
		sendRequest(param);
	}

	@Override
	public final void releaseXiaoMi() {
		// Releases the helper and nulls the field, so the next type 6 login builds a fresh helper
		// with that call's context.
		if (null != xiaoMiUtil) {
			xiaoMiUtil.release();
			xiaoMiUtil = null;
		}
	}

	@Override
	public final void requestGetQrImg(final String appid, final String appkey,
			String sessionId, TokenListener listener) {

		if (SdkConfig.getInstance().tokenProcess != null) {
			SdkConfig.getInstance().tokenProcess.loginCancel(false);
		}

		if (null == listener) {
			LogUtil.error("startGetToken, listener is null.");
			return;
		}

		// Errors go straight to the given listener, and the listener field and busy are left as
		// they are.
		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appkey)) {
			LogUtil.error("requestGetQrImg, appid is null.");
			listener.onGetTokenComplete(SsoResultJson
					.errorResultJson(102203));
			return;
		}

		LogUtil.error("requestGetQrImg", "start new thread");

		// The image request runs on its own thread with the caller's ids and listener.
		new Thread(new QrImageTask(this, appid, appkey, sessionId, listener)).start();

	}

	@Override
	public final void requestServiceToSaveRespDate() {

		LogUtil.error("requestServiceToSaveRespDate");

		// A connected service gets the formatted current time at once, then is released, which
		// also clears busy.
		if (null != ssoService) {
			try {
				ssoService.updateAppRespDate(dateFormat.format(new Date(System
						.currentTimeMillis())));
				unbindSsoService();
			} catch (RemoteException e1) {
				LogUtil.error(e1.getLocalizedMessage(), e1);
				unbindSsoService();
			}

		} else {
			LogUtil.info("ServiceConnection, cmcc-sso-com.cmcc.migusso.sdk.jar version["
					+ getSDKVersion() + "].");
			// With no binder, SaveRespDateConnection takes over; it is created without a bundle or
			// listener.
			serviceConnection = new SaveRespDateConnection(this);
			final String packageName = appContext.getPackageName();

			// bind to the sso service.
			Intent intent = new Intent();
			intent.setClassName(packageName, "com.cmcc.migusso.service.SsoService");
			LogUtil.debug("app self com.cmcc.migusso.service info --> ",
					packageName + "/com.cmcc.migusso.service.SsoService");

			LogUtil.info("begin to bind self com.cmcc.migusso.service packagename "
					+ packageName);
			try {
				if (!appContext.getApplicationContext().bindService(intent,
						serviceConnection, Context.BIND_AUTO_CREATE)) {
					LogUtil.warn("bind to self com.cmcc.migusso.service packagename "
							+ packageName + " failed.");

					LogUtil.info("try again, begin to bind self com.cmcc.migusso.service packagename "
							+ packageName);
					// After two failed binds, the listener field hears 102001 even though this
					// call took no listener.
					if (!appContext.getApplicationContext().bindService(intent,
							serviceConnection, Context.BIND_AUTO_CREATE)) {
						LogUtil.warn("bind self app com.cmcc.migusso.service packagename "
								+ packageName + " failed." + " again");
						notifyListenerAndRelease(SsoResultJson
								.errorResultJson(102001));
					}
				}
			} catch (SecurityException e) {
				// A SecurityException here is only logged; no listener is told.
				LogUtil.warn("bind to self com.cmcc.migusso.service packagename "
						+ packageName + " throw SecurityException.");
				LogUtil.error(e.getLocalizedMessage(), e);
			}
		}
		return;
	}

	@Override
	public final void resetPassword(final String appid, final String appKey,
			String username, String password, String validCode,
			TokenListener listener) {

		LogUtil.info("resetPassword start.");

		// A missing appid or appkey is reported to the given listener directly, if there is one,
		// and the listener field is left as it is.
		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appKey)) {
			LogUtil.error("resetPassword, appid or appkey is null.");
			if (null != listener) {
				listener.onGetTokenComplete(SsoResultJson
						.errorResultJson(102203));
			}
			return;
		}

		SdkConfig.getInstance().appId = appid;
		SdkConfig.getInstance().appKey = appKey;

		// All four arguments null makes the call only record appid and appkey, then return.
		if (null == username && null == password && null == validCode
				&& null == listener) {
			return;
		}

		if (null == listener) {
			LogUtil.error("resetPassword, listener is null.");
			return;
		}
		TokenListener runningListener = this.listener;
		this.listener = listener;

		if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)
				|| TextUtils.isEmpty(validCode)) {
			LogUtil.error("resetPassword, input param is null.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}

		if (busy) {
			LogUtil.error("resetPassword running.");
			this.listener = runningListener;
			listener.onGetTokenComplete(SsoResultJson
					.errorResultJson(102204));
			return;
		}
		busy = true;

		// Command 11 with username, new password and code, all required non-empty.
		int commandId = 11;

		Bundle param = new Bundle();
		param.putString("username", username);
		param.putString("password", password);
		param.putString("validcode", validCode);

		fillRequestParams(param, appid, appKey, commandId);
		sendRequest(param);
	}

	@Override
	public final void securityVerifyByImage(final String appid, final String appkey,
			String username, String password, String sessionid,
			String validcode, TokenListener listener) {
		// Type 2 maps to command 5 with rcflag "1"; the security-verify flag is true, with the
		// image session id and code.
		startGetTokenByCondition(appid, appkey, 2, username, password, "1",
				true, sessionid, validcode, listener);
	}

	@Override
	public final void securityVerifyByPhone(final String appid, final String appkey,
			String username, String password, TokenListener listener) {

		// Type 3 maps to command 6, with the security-verify flag set and no session id or code.
		startGetTokenByCondition(appid, appkey, 3,
				username, password, "1", true, null, null, listener);
	}

	@Override
	public final void setAppInfoHuawei(HashMap<String, String> app) {
		SdkConfig.getInstance().huaweiAppInfo = app;
	}

	@Override
	public final void setAppInfoXiaoMi(HashMap<String, Object> app) {
		SdkConfig.getInstance().xiaoMiAppInfo = app;
	}

	@Override
	public final void setAppid(final String appid, final String appkey) {

		SdkConfig.getInstance().appId = appid;
		SdkConfig.getInstance().appKey = appkey;

		try {
			// Only a launcher app saves its appid and package name; sendRequestToHost reads
			// "hostappname" to find the host. Any Throwable in this step is ignored.
			if (HomeUtils.checkIsLauncher(appContext)) {
				SPContentHelper.init(appContext);
				SPContentHelper.save("hostappid", appid);
				SPContentHelper.save("hostappname", appContext.getPackageName());
			}
		} catch (Throwable t) {

		}

		// 联合SDK Appid
		DataStore.setInternalData(appContext, "SHELL_APPID", appid);
	}

	@Override
	public final void setBackArrow(boolean visible) {
		SdkConfig.getInstance().backArrowEnabled = visible;
	}

	@Override
	public final void setBackgroundId(int background) {
		SdkConfig.getInstance().backgroundId = background;
	}

	@Override
	public final void setConnectUrl(String url, String connectSmsPort) {
		// Sent as bare command 33 with no appid, listener change or busy check.
		Bundle param = new Bundle();
		param.putString("connectUrl", url);
		param.putString("connectSmsPort", connectSmsPort);
		param.putInt("commandid", 33);
		sendRequest(param);
	}

	@Override
	public final void setControlExtraKeyCode4Center(int code) {
		SdkConfig.getInstance().controlExtraKeyCode = code;
	}

	@Override
	public final void setCursorResId(int resId) {
		SdkConfig.getInstance().cursorResId = resId;
	}

	@Override
	public final void setFindPwdCallBack(BoolCallBack callBack) {
		SdkConfig.getInstance().findPwdCallBack = callBack;
	}

	@Override
	public final void setGetSessionListener(TokenListener listener) {
		LogUtil.info("setGetSessionListener listener:" + listener);
		SsoAuthApiImpl.sessionidListener = listener;
	}

	@Override
	public final void setHomeTitleIconsId(int[] iconsId) {
		SdkConfig.getInstance().homeTitleIconsIds = iconsId;
	}

	@Override
	public final void setHomeTitleImgId(int imgId) {
		SdkConfig.getInstance().homeTitleImgId = imgId;
	}

	@Override
	public final void setHomeTitleTxts(String[] textIds) {
		SdkConfig.getInstance().homeTitleTxts = textIds;
	}

	@Override
	public final void setLogLevel(int level) {
		// Only levels 0 to 6 are accepted; for example 7 or -1 returns without changing the local
		// level or telling the service.
		if (level < 0 || level > 6) {
			return;
		}

		// The level is set locally first, then sent to the service as command 64.
		LogUtil.setLogLevel(level);
		Bundle param = new Bundle();
		param.putInt("ssologlevel", level);
		param.putInt("commandid", 64);
		sendRequest(param);
	}

	@Override
	public final void setLoginAccoutType(int loginAccoutType) {
		SdkConfig.getInstance().loginAccountType = loginAccoutType;
	}

	@Override
	public final void setLoginCancelEnable(boolean cancel) {
		SdkConfig.getInstance().loginCancelEnabled = cancel;
	}

	@Override
	public final void setLoginFinListener(LoginFinishListener loginFinListener) {
		SdkConfig.getInstance().loginFinishListener = loginFinListener;
	}

	@Override
	public final void setLoginPageCancelBack(ICallBack callBack) {
		SdkConfig.getInstance().loginPageCancelBack = callBack;
	}

	@Override
	public final void setLoginType(int[] types) {
		SdkConfig.getInstance().loginTypes = types;
	}

	@Override
	public final void setLogo(int logoId) {
		SdkConfig.getInstance().logoId = logoId;
	}

	@Override
	public final void setLogoutCallBack(ICallBack callBack) {
		SdkConfig.getInstance().logoutCallBack = callBack;
	}

	@Override
	public final void setNewUI(boolean newUI) {
		SdkConfig.getInstance().newUiEnabled = newUI;
		// Turning the new UI on or off also turns the SDK keyboard off, so setUseSdkKeyboard must
		// be called after this to keep it on.
		SdkConfig.getInstance().useSdkKeyboard = false;
	}

	@Override
	public final void setOnBindCancelBack(ICallBack callBack) {
		SdkConfig.getInstance().onBindCancelBack = callBack;
	}

	@Override
	public final void setPackageName(String pkgName) {
		ResourceUtil.setRjavaPkgName(pkgName);
	}

	@Override
	public final void setProtocolStyle(String protocol) {
		// Empty or null becomes "", so SdkConfig never holds null from this setter.
		if (TextUtils.isEmpty(protocol)) {
			protocol = "";
		}
		SdkConfig.getInstance().protocolStyle = protocol;
	}

	@Override
	public final void setQrcScanTips(String tips) {
		SdkConfig.getInstance().qrcScanTips = tips;
	}

	@Override
	public final void setQrcSessionidInvalid(final String appid, final String appKey,
			String sessionid) {

		LogUtil.info("setQrcSessionidInvalid start.");

		// Command 65 with the session id. There is no busy check, and the reply goes to whatever
		// listener the field holds.
		Bundle param = new Bundle();
		param.putString("sessionid", sessionid);
		fillRequestParams(param, appid, appKey, 65);
		sendRequest(param);
	}

	@Override
	public final void setQrcVcParams(String paramv, String paramw) {
		SdkConfig.getInstance().qrcVcParamV = paramv;
		SdkConfig.getInstance().qrcVcParamW = paramw;
	}

	@Override
	public final void setRegisterVisible(boolean visible) {
		SdkConfig.getInstance().registerVisible = visible;
	}

	@Override
	public final void setThemeColor(int colorId) {
		try {
			// The colour is resolved once, here. An unknown id is logged and the previous theme
			// colour stays.
			int color = appContext.getResources().getColor(colorId);
			SdkConfig.getInstance().themeColor = color;
		} catch (Resources.NotFoundException e) {
			LogUtil.error(e.getLocalizedMessage(), e);
		}
	}

	@Override
	public final void setThirdAuthn(int authnType) {
		SdkConfig config = SdkConfig.getInstance();
		// The map is created on first use. Registering a type here is required before
		// startThirdPartyLogin accepts it.
		if (null == config.thirdAuthnMap) {
			config.thirdAuthnMap = new HashMap<Integer, StatusCode>();
		}
		// Re-registering a type replaces its entry.
		config.thirdAuthnMap
				.put(authnType, new StatusCode(authnType));
	}

	@Override
	public final void setTokenProcess(TokenProcess tokenProcess) {
		SdkConfig.getInstance().tokenProcess = tokenProcess;
	}

	@Override
	public final void setUpgradeCallBack(BoolCallBack callBack) {
		SdkConfig.getInstance().upgradeCallBack = callBack;
	}

	@Override
	public final void setUseSdkKeyboard(boolean useSdkKeyboard) {
		SdkConfig.getInstance().useSdkKeyboard = useSdkKeyboard;
	}

	@Override
	public final void setUseSdkThirdLogin(boolean useSdkThirdLogin) {
		SdkConfig.getInstance().useSdkThirdLogin = useSdkThirdLogin;
	}

	@Override
	public final void setUserProtocol(String userProtocol) {
		SdkConfig.getInstance().userProtocol = userProtocol;
	}

	@Override
	public final void setUserProtocolVisible(boolean visible) {
		SdkConfig.getInstance().userProtocolVisible = visible;
	}

	@Override
	public final void setVisitorCallBack(JSONCallBack callBack) {
		SdkConfig.getInstance().visitorCallBack = callBack;
	}

	@Override
	public final void showSmsRemindDialog(Context context) {
	}

	@Override
	public final void showUpgradeDialog(final Activity context, String title,
			String detailInfo, String checkType) {
	}

	@Override
	public final void showUserInfo(final String appid, final String appkey,
			final String username) {
	}

	@Override
	public final void startTestUI(String appid, String appkey) {
		SdkConfig.getInstance().appId = appid;
		SdkConfig.getInstance().appKey = appkey;

		Intent intent = new Intent(appContext, LoginActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		appContext.startActivity(intent);
	}

	@Override
	public final void startThirdPartyLogin(String appid, String appkey,
			Context context, int authnType, TokenListener listener) {
		if (null == listener) {
			return;
		}

		// The listener goes into SdkConfig, not into the listener field, so third-party results do
		// not use the shared field.
		SdkConfig.getInstance().thirdPartyListener = listener;

		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appkey)) {
			listener.onGetTokenComplete(SsoResultJson
					.resultJson(102203, null));
			return;
		}

		// Types without a name from getThirdPartyName are rejected below with 102203.
		String AuthenticationTypeStr = getThirdPartyName(authnType);

		Map<Integer, StatusCode> thirdAuthnMap = SdkConfig.getInstance().thirdAuthnMap;

		// Also rejected when no type was registered through setThirdAuthn, or after
		// unRegisterCallBacks cleared the map.
		if (TextUtils.isEmpty(AuthenticationTypeStr) || null == thirdAuthnMap
				|| null == thirdAuthnMap.get(authnType)) {
			listener.onGetTokenComplete(SsoResultJson
					.resultJson(102203, null));
			return;
		}

		if (6 == authnType) {
			// 进入小米登录
			HashMap<String, Object> appInfo = SdkConfig.getInstance().xiaoMiAppInfo;
			// setAppInfoXiaoMi must have supplied a map with "AppId" and "AppSecret" entries;
			// these lookups run outside the try.
			String thirdAppId = appInfo.get("AppId").toString();
			String thirdAppKey = appInfo.get("AppSecret").toString();

			// The helper is built once and reused, keeping the context and keys from its first
			// creation until releaseXiaoMi.
			if (null == xiaoMiUtil) {
				xiaoMiUtil = new XiaoMiUtil(context, thirdAppId, thirdAppKey);
			}

			try {
				xiaoMiUtil.login(new XiaoMiLoginCallback(this,
						listener, appid, appkey, AuthenticationTypeStr,
						thirdAppId, thirdAppKey));
			} catch (Exception e) {
				LogUtil.error("third err " + e.toString());
				listener.onGetTokenComplete(SsoResultJson.resultJson(
						102303, null));
			}
		} else if (7 == authnType) {
			// 华为登录
			Activity acitvity = null;
			try {
				// A context that is not an Activity fails this cast and ends with 102203.
				acitvity = (Activity) context;
			} catch (Exception e) {
				LogUtil.error("third err " + e.toString());
				listener.onGetTokenComplete(SsoResultJson.resultJson(
						102203, null));
				return;
			}

			try {
				HuaweiQueryCallback callback = new HuaweiQueryCallback(this,
						listener, appid, appkey, authnType);
				HuaweiUtil.getInstance().queryHWInfo(acitvity, listener,
						callback);
			} catch (Exception e) {
				LogUtil.error("third err " + e.toString());
				listener.onGetTokenComplete(SsoResultJson.resultJson(
						102303, null));
				return;
			}
		}
	}

	/**
	 * Maps login types to names: 1, 2, 4, 6 and 7 have names, and any other type, such as 3 or 5,
	 * gives null.
	 */
	private static String getThirdPartyName(int authnType) {
		String thirdAuthName = null;

		if (1 == authnType) { // QQLogin
			thirdAuthName = "QQ";
		} else if (2 == authnType) { // WeChatLogin
			thirdAuthName = "WECHAT";
		} else if (4 == authnType) { // WeiboLogin
			thirdAuthName = "WEIBO";
		} else if (6 == authnType) { // XiaoMiLogin
			thirdAuthName = "XIAOMI";
		} else if (7 == authnType) { // HuaweiLogin
			thirdAuthName = "HUAWEITV";
		}
		return thirdAuthName;
	}

	@Override
	public final void thirdPartyBindPhone(final String appid, final String appkey,
			final String username, final String openIdType, int needLogin,
			final String accessToken, final String consumerKey, final String newMsisdn,
			final String validCode, final String bindType, TokenListener listener) {

		if (null == listener) {
			LogUtil.error("thirdPartyBindPhone, listener is null.");
			return;
		}
		TokenListener runningListener = this.listener;
		this.listener = listener;

		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appkey)
				|| TextUtils.isEmpty(username) || TextUtils.isEmpty(openIdType)) {
			LogUtil.error("thirdPartyBindPhone, input param is null.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}

		if (busy) {
			LogUtil.error("upLoadAvatar running.");
			this.listener = runningListener;
			listener.onGetTokenComplete(SsoResultJson
					.errorResultJson(102204));
			return;
		}
		busy = true;

		// Command 28; fillCheckAppParams wraps it and interfaceName names it as well.
		int commandId = 28;

		Bundle param = new Bundle();
		param.putString("username", username);
		param.putString("openIDType", openIdType);
		param.putString("accesstoken", accessToken);
		param.putString("consumerkey", consumerKey);
		param.putString("newmsisdn", newMsisdn);
		param.putString("validcode", validCode);
		param.putString("bindType", bindType);
		// needLogin is the only int field in this bundle.
		param.putInt("needLogin", needLogin);
		param.putString("interfaceName", "thirdBindPhone");

		fillCheckAppParams(param, appid, appkey, commandId);
		sendRequest(param);
	}

	@Override
	public final void unRegisterCallBacks() {
		// Clears the stored callbacks and the third-party type map, so startThirdPartyLogin
		// reports 102203 until setThirdAuthn runs again.
		SdkConfig config = SdkConfig.getInstance();
		config.findPwdCallBack = null;
		config.tokenProcess = null;
		config.visitorCallBack = null;
		config.upgradeCallBack = null;
		config.tokenProcess = null;
		config.loginPageCancelBack = null;
		config.thirdAuthnMap = null;
	}

	@Override
	public final void upLoadAvatar(final String appid, final String appkey,
			final String username, String avatarFilePath, TokenListener listener) {

		LogUtil.info("upLoadAvatar start.");

		if (null == listener) {
			LogUtil.error("upLoadAvatar, listener is null.");
			return;
		}
		TokenListener runningListener = this.listener;
		this.listener = listener;

		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appkey)
				|| TextUtils.isEmpty(username)
				|| TextUtils.isEmpty(avatarFilePath)) {
			LogUtil.error("upLoadAvatar, input param is null.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}

		if (busy) {
			LogUtil.error("upLoadAvatar running.");
			this.listener = runningListener;
			listener.onGetTokenComplete(SsoResultJson
					.errorResultJson(102204));
			return;
		}
		busy = true;

		// Command 21 carries the avatar file path as a string.
		int commandId = 21;

		Bundle param = new Bundle();
		param.putString("username", username);
		param.putString("avatarfilepath", avatarFilePath);
		fillRequestParams(param, appid, appkey, commandId);
		sendRequest(param);
	}

	@Override
	public final void upgradeUser(final String appid, final String appkey,
			final String username, String toCode, TokenListener listener) {

		LogUtil.info("upgradeUser start.");

		if (null == listener) {
			LogUtil.error("upgradeUser, listener is null.");
			return;
		}
		TokenListener runningListener = this.listener;
		this.listener = listener;

		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appkey)
				|| TextUtils.isEmpty(username) || TextUtils.isEmpty(toCode)) {
			LogUtil.error("upgradeUser, input param is null.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}
		if (busy) {
			LogUtil.error("upgradeUser running.");
			this.listener = runningListener;
			listener.onGetTokenComplete(SsoResultJson
					.errorResultJson(102204));
			return;
		}
		busy = true;

		int commandId = 26;

		Bundle param = new Bundle();
		param.putString("username", username);
		// toCode is sent under the "password" key.
		param.putString("password", toCode);
		fillRequestParams(param, appid, appkey, commandId);
		sendRequest(param);
	}

	@Override
	public final void verifyOldPhone(final String appid, final String appkey,
			final String oldPhone, final String validCode, TokenListener listener) {

		LogUtil.info("verifyOldPhone start.");

		if (null == listener) {
			LogUtil.error("verifyOldPhone, listener is null.");
			return;
		}
		TokenListener runningListener = this.listener;
		this.listener = listener;

		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(appkey)
				|| TextUtils.isEmpty(oldPhone) || TextUtils.isEmpty(validCode)) {
			LogUtil.error("verifyOldPhone, input param is null.");
			notifyListenerAndRelease(SsoResultJson
					.errorResultJson(102203));
			return;
		}

		if (busy) {
			LogUtil.error("verifyOldPhone running.");
			this.listener = runningListener;
			listener.onGetTokenComplete(SsoResultJson
					.errorResultJson(102204));
			return;
		}
		busy = true;

		// Command 19 sends the old number and its code; no username is put in this bundle.
		int commandId = 19;

		Bundle param = new Bundle();
		param.putString("oldmsisdn", oldPhone);
		param.putString("validcode", validCode);

		fillRequestParams(param, appid, appkey, commandId);
		sendRequest(param);
	}

}
