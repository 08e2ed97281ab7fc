/*
 * Runs a Xiaomi OAuth login and reports the outcome as a JSON object to one stored callback. login
 * saves the callback, starts the authorization-code flow from the context (cast to an Activity)
 * and hands the resulting future to a task on a cached thread pool. requestAccessToken turns the
 * stored oauthResults code into a token URL and starts a fetch task, while reportError and
 * reportLoginSuccess let other code send results through the same callback. release clears the
 * callback, after which reports are silently dropped.
 */
package com.cmcc.migusso.sdk.common;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.xiaomi.account.openauth.XiaomiOAuthFuture;
import com.xiaomi.account.openauth.XiaomiOAuthResults;
import com.xiaomi.account.openauth.XiaomiOAuthorize;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.login.TokenFetchTask;
import app.login.XiaoMiOAuthTask;

import org.json.JSONObject;

public class XiaoMiUtil {
    private Context context;
    // ============小米相关==============
    public static final int ERROR_OTHER = -1;
    public static final int ERROR_CANCEL = -2;
    /**
     * Stays 0 when the app id string cannot be parsed as a long, because the constructor swallows
     * the exception.
     */
    public long mKmAppKey = 0L;
    /**
     * Must be set before requestAccessToken runs; while it is null that method only reports
     * ERROR_OTHER.
     */
    public XiaomiOAuthResults oauthResults;
    public String mAppSecret;
    private JSONCallBack callback;
    private AsyncTask loginTask;
    private Executor executor = Executors.newCachedThreadPool();

    public XiaoMiUtil(Context context,String mKmAppId,String mAppSecret) {

        this.context = context;
        try {
            this.mKmAppKey = Long.parseLong(mKmAppId);
        }catch (Exception ex){}
        this.mAppSecret = mAppSecret;
    }

    public static String readStream(InputStream is) {
        return readStreamText(is);
    }

    /**
     * Each entry is added as an encoded query parameter in the map's iteration order, which a
     * HashMap leaves unspecified.
     */
    private static String buildUrl(String url, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (!params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        return builder.build().toString();
    }

    /**
     * Does nothing when no callback is registered; if building the JSON throws, the callback
     * receives null instead.
     */
    private void reportResultCode(int resultCode) {
        if (callback != null) {
            try {
                JSONObject object = new JSONObject();
                object.put("resultCode", resultCode);
                callback.callback(object);
            } catch (Exception e) {
                callback.callback(null);
            }
        }
    }

    /**
     * Static and takes the instance, so it can be called with an explicit XiaoMiUtil from outside
     * this class.
     */
    public static void requestAccessToken(XiaoMiUtil uti) {
        if (uti.oauthResults == null) {
            // 上报
            uti.reportResultCode(ERROR_OTHER);
            return;
        }

        // 用授权码换取当前的token
        Map<String, String> headParms = new HashMap<String, String>();
        headParms.put("client_id", uti.mKmAppKey + "");
        headParms.put("redirect_uri", "https://passport.zendarel.cn");
        headParms.put("client_secret", uti.mAppSecret);
        headParms.put("grant_type", "authorization_code");
        headParms.put("code", uti.oauthResults.getCode());
        // Same scopes as the int array 1, 3 passed to the authorize request in login.
        headParms.put("scope", "1,3");
        String url = buildUrl("https://account.xiaomi.com/oauth2/token", headParms);

        // Unlike the login task, this one uses execute() rather than the shared cached pool.
        new TokenFetchTask(uti,url).execute();
    }

    public static void reportError(XiaoMiUtil uti, int resultCode) {
        uti.reportResultCode(resultCode);
    }

    /**
     * Success always carries resultCode 0 together with the token and open id.
     */
    public static void reportLoginSuccess(XiaoMiUtil uti, String accessToken, String openId) {
        if (uti.callback != null) {
            try {
                JSONObject object = new JSONObject();
                object.put("resultCode", 0);
                object.put("accessToken", accessToken);
                object.put("openId", openId);
                uti.callback.callback(object);
            } catch (Exception e) {
                uti.callback.callback(null);
            }
        }
    }

    /**
     * Appends a newline after every line read, so input "a\nb" yields "a\nb\n" and an empty stream
     * yields "". On a read error it returns the text collected so far.
     */
    private static String readStreamText(InputStream is) {
        InputStreamReader isr = new InputStreamReader(is);
        BufferedReader br = new BufferedReader(isr);
        String str = "";
        StringBuilder sb = new StringBuilder();

        try {
            while ((str = br.readLine()) != null) {
                sb.append(str + "\n");
            }
        } catch (Exception e) {

            e.printStackTrace();

        } finally {
            try {
                is.close();
                isr.close();
                br.close();
            } catch (Exception e) {

                e.printStackTrace();

            }
        }

        return sb.toString();
    }

    /**
     * Replaces any earlier callback. A context that is not an Activity throws in the cast, which
     * the Throwable catch turns into ERROR_OTHER.
     */
    public void login(JSONCallBack cal){
        callback = cal;
        try{
            XiaomiOAuthFuture<XiaomiOAuthResults> future = new XiaomiOAuthorize()
                    .setAppId(mKmAppKey)
                    .setRedirectUrl("https://passport.zendarel.cn").setScope(new int[] { 1, 3 })
                    .setSkipConfirm(false)
                    .startGetOAuthCode((Activity)context);
            loginTask = new XiaoMiOAuthTask(this,future).executeOnExecutor(executor);
        } catch (Throwable e) {
            reportResultCode(ERROR_OTHER);
        }
    }

    /**
     * After this, reportResultCode and reportLoginSuccess skip delivery because they check for a
     * null callback.
     */
    public void release() {
        if (callback != null) {
            callback = null;
        }
    }
    //============小米相关结束==============

}
