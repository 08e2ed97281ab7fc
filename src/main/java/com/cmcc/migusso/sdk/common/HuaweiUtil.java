/*
 * Wraps Huawei account sign-in for the SDK. A lazily built singleton loads the app id, secret and
 * redirect URL from SdkConfig, and callers store an authorization code and a LoginCallback through
 * the chaining setters. requestAccessToken posts that code to the Huawei OAuth token endpoint and
 * reports the access token, or an error text, to that callback. queryHWInfo starts a silent
 * sign-in whose results go to listener objects, while handleHWInfo reads a sign-in result carried
 * back in an Intent. Because there is one shared instance, a request uses whichever code and
 * callback were set last.
 */
package com.cmcc.migusso.sdk.common;

import android.app.Activity;
import android.content.Intent;

import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.util.LogUtil;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import java.net.HttpURLConnection;

import com.valrerex.capability.ServerRedirect;

import okhttp3.HttpUrl;

import app.login.HuaweiSignInFailureListener;
import app.login.HuaweiSignInSuccessListener;
import app.login.HuaweiSignOutTask;
import app.login.LoginCallback;
import app.login.SdkConfig;
import app.login.SsoResultJson;

import org.json.JSONObject;

@NBSInstrumented
public final class HuaweiUtil {
    /**
     * Read once in the constructor; they stay null when SdkConfig holds no Huawei app info.
     */
    private String appId;
    private String appSecret;
    private String redirectUrl;
    private String serverAuthCode;

    /**
     * Receives the outcome of requestAccessToken; when it is null the request still runs but no
     * one is told the result.
     */
    private LoginCallback accessTokenListener;

    /**
     * Returns this so calls can chain, as in
     * getInstance().setServerAuthCode(c).setAccessTokenListener(l). The code must be set before a
     * token request, because a null code makes URLEncoder.encode throw and the request ends in
     * onFailure.
     */
    public final HuaweiUtil setServerAuthCode(String serverAuthCode) {
        this.serverAuthCode = serverAuthCode;
        return this;
    }

    public final HuaweiUtil setAccessTokenListener(LoginCallback accessTokenListener) {
        this.accessTokenListener = accessTokenListener;
        return this;
    }

    private HuaweiUtil() {
        // Config is captured only here, so later changes to SdkConfig are not seen by the
        // singleton. The map is raw, so each value is cast to String as it is read.
        Map appInfo = SdkConfig.getInstance().huaweiAppInfo;
        if (appInfo != null) {
            appId = (String) appInfo.get("AppId");
            appSecret = (String) appInfo.get("AppSecret");
            redirectUrl = (String) appInfo.get("RedirectUrl");
        }
    }

    private static volatile HuaweiUtil instance;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two racing threads from both constructing it.
     */
    public static HuaweiUtil getInstance() {
        if (instance == null) {
            synchronized (HuaweiUtil.class) {
                if (instance == null) {
                    instance = new HuaweiUtil();
                }
            }
        }
        return instance;
    }

    public final void getAccessToken() {
        // Starts HuaweiSignOutTask with this instance on a new thread, so whatever that task does
        // runs off the calling thread.
        Thread thread = new Thread(new HuaweiSignOutTask(this));
        thread.start();
    }

    /**
     * Performs the authorization_code exchange synchronously and opens a network connection, so it
     * must not run on Android's main thread. HTTP 200 leads to onSuccess, any other status to
     * onFailure with the error body, and any exception to onFailure with its message.
     */
    public static void requestAccessToken(HuaweiUtil instance) {
        HttpURLConnection connection = null;
        OutputStream outputStream = null;
        try {
            // The URL actually opened is whatever ServerRedirect.target returns for this fixed
            // endpoint.
            URL url = ServerRedirect.target(HttpUrl.get("https://oauth-login.cloud.huawei.com/oauth2/v3/token")).url();
            connection = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
            // Five seconds each for connect and read; a stalled server ends in a timeout
            // exception, which the catch reports through onFailure.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setDefaultUseCaches(false);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            StringBuilder builder = new StringBuilder();
            // Builds the form body
            // grant_type=authorization_code&client_id=…&client_secret=…&code=…&redirect_uri=…,
            // URL-encoding the code and redirect URI; a null redirect URL is sent as an empty
            // value.
            builder.append("grant_type=authorization_code&");
            builder.append("client_id=").append(instance.appId).append("&");
            builder.append("client_secret=").append(instance.appSecret).append("&");
            builder.append("code=").append(URLEncoder.encode(instance.serverAuthCode, "UTF-8")).append("&");
            builder.append("redirect_uri=").append(URLEncoder.encode(instance.redirectUrl == null ? "" : instance.redirectUrl, "UTF-8"));
            outputStream = connection.getOutputStream();
            outputStream.write(builder.toString().getBytes());
            outputStream.flush();
            outputStream.close();
            if (connection.getResponseCode() == 200) {
                StringBuilder sb = new StringBuilder();
                InputStream in = connection.getInputStream();
                InputStreamReader isReader = new InputStreamReader(in, "UTF-8");

                BufferedReader reader = new BufferedReader(isReader);
                String line;
                // Lines are joined without separators, which still leaves valid JSON text.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                JSONObject result = new JSONObject(sb.toString());
                if (instance.accessTokenListener != null) {
                    // optString returns an empty string for a missing key, so a 200 reply without
                    // access_token still calls onSuccess with "". Only the access token is passed
                    // on.
                    String token_type = result.optString("token_type");
                    String access_token = result.optString("access_token");
                    String scope = result.optString("scope");
                    instance.accessTokenListener.onSuccess(access_token);
                }
            } else {
                LogUtil.error("Http response code is " + connection.getResponseCode() + " not 200 !");
                if (instance.accessTokenListener != null) {
                    instance.accessTokenListener.onFailure(readErrorResponse(connection));
                }
            }
        } catch (Exception e) {
            LogUtil.error(e.getLocalizedMessage(), e);
            if (instance.accessTokenListener != null) {
                instance.accessTokenListener.onFailure(e.getMessage());
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Yields the error body joined line by line, or "Network Exception: <code>" when the server
     * sent no error stream, or the exception message, which may be null, if reading fails.
     */
    private static String readErrorResponse(HttpURLConnection connection) {
        try {
            if (connection.getErrorStream() == null) {
                return "Network Exception: " + connection.getResponseCode();
            }
            StringBuilder builder = new StringBuilder();
            InputStream in = connection.getErrorStream();
            InputStreamReader isReader = new InputStreamReader(in, "UTF-8");

            BufferedReader reader = new BufferedReader(isReader);
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            return builder.toString();
        }catch (Exception e) {
            return e.getMessage();
        }
    }

    public final void queryHWInfo(Activity activity,TokenListener listener, JSONCallBack callback){
        // Silent sign-in that also asks for an authorization code and needs no UI. Results arrive
        // later: success goes to a listener given both callback and listener, failure to one given
        // only listener.
        AccountAuthService service = AccountAuthManager.getService(activity, new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setAuthorizationCode().createParams());
        Task<AuthAccount> task = service.silentSignIn();
        task.addOnSuccessListener(new HuaweiSignInSuccessListener(this, activity, service, callback, listener));
        task.addOnFailureListener(new HuaweiSignInFailureListener(this, activity, service, listener));
    }

    public final void handleHWInfo(Intent data, TokenListener listener, JSONCallBack callback) {
        Task<AuthAccount> authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data);
        if (authAccountTask.isSuccessful()) {
            AuthAccount authAccount = authAccountTask.getResult();
            if (callback != null) {
                try {
                    JSONObject result = new JSONObject();
                    // resultCode 0 marks success; if building the JSON fails the callback receives
                    // null, so callers must check for it.
                    result.put("resultCode", 0);
                    result.put("openId", authAccount.getOpenId());
                    result.put("authCode", authAccount.getAuthorizationCode());
                    callback.callback(result);
                } catch (Exception e) {
                    callback.callback(null);
                }
            }
        } else {
            Exception e = authAccountTask.getException();
            // Logs the Huawei status code and reports the fixed code 102303 through listener,
            // which therefore must not be null on this path, while callback may be null.
            LogUtil.error("third hw err code " + ((ApiException) e).getStatusCode());
            listener.onGetTokenComplete(SsoResultJson.resultJson(102303, null));
        }
    }
}
