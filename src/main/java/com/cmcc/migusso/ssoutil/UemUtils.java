package com.cmcc.migusso.ssoutil;

import android.content.Context;

import com.cmcc.util.LogUtil;

import org.json.JSONObject;

/** The SDK's sign-in analytics: each action is written to the SDK log. */
public final class UemUtils {
    public enum SMSResult { SUCCESS, FAIL }

    public enum ResultCode { SUCCESS, FAIL }

    public enum LoginType { AUTOLOGIN, ACCOUNTLOGIN, SMSLOGIN, THIRDLOGIN }

    public enum AccountType { ACCOUNTLOGIN, QQ, WECHAT, WEIBO }

    private UemUtils() {
    }

    public static void actionAuth(Context ctx, String account, long start, long end, SMSResult sms,
            ResultCode result, String message) {
        LogUtil.info("uem auth " + account + " " + sms + " " + result + " " + (end - start) + "ms " + message);
    }

    public static void actionLogin(Context ctx, String account, LoginType type, AccountType accountType,
            long start, long end, JSONObject extra) {
        LogUtil.info("uem login " + account + " " + type + " " + accountType + " " + (end - start) + "ms " + extra);
    }

    public static void actionRegister(Context ctx, String account, long start, long end, int result, String message) {
        LogUtil.info("uem register " + account + " " + result + " " + (end - start) + "ms " + message);
    }
}
