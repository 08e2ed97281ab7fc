// Stand-in for the sign-in SDK's service (com.cmcc.migusso.service.SsoService, shipped in the SDK's
// service jar and talking to the SSO server, neither of which is served). It answers each command
// the SDK sends (commandid 2 with the operation in nextcommandid) from its own state: the accounts
// it registers, the SMS codes it issues, the QR sessions whose status moves when someone scans and
// confirms them (scanQr/confirmQr, done by a test or the start command), the third-party accounts
// bound to phones, and the tokens it issues. smsInbox reads the codes "sent" to a phone.
package com.cmcc.migusso.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.cmcc.migusso.sdk.auth.MiguAuthFactory;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.valrerex.capability.NetworkConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SsoService extends Service {
    private static final int OK = 102000;
    private static final long CODE_TTL_MS = 5 * 60 * 1000;

    private static final class Account {
        String password;
        final String passid = UUID.randomUUID().toString();
        String nickname;
        String avatar;
        int wrongPasswords;
    }

    private static final class Qr {
        String status = "wait";
        String phone;
        final long created = System.currentTimeMillis();
    }

    private static final Map<String, Account> accounts = new HashMap<>();
    private static final Map<String, String> smsCodes = new HashMap<>();
    private static final Map<String, Long> smsSent = new HashMap<>();
    /** Codes sent to each phone within the last ten minutes: more than five is too many. */
    private static final Map<String, List<Long>> smsLog = new HashMap<>();
    private static final Map<String, Qr> qrSessions = new LinkedHashMap<>();
    private static final Map<String, String> captchas = new HashMap<>();
    private static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, String> thirdBindings = new HashMap<>();
    /** Accounts signed in on this device, newest last (getAccountList, silent login). */
    private static final Set<String> deviceAccounts = new LinkedHashSet<>();
    private static final SecureRandom random = new SecureRandom();
    private static Context appContext;
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    private final ISsoService.Stub binder = new ISsoService.Stub() {
        /** Answers on the service's own thread, as the SSO server's round trip would. */
        @Override
        public void callback(Bundle param, IPCCallback callback) {
            worker.execute(() -> {
                Bundle answer = answer(param);
                try {
                    if (answer != null) {
                        callback.callback(answer);
                    }
                } catch (RemoteException e) {
                    // the caller has gone
                }
            });
        }

        @Override
        public void updateAppRespDate(String date) {
            getSharedPreferences("sso_service", MODE_PRIVATE).edit().putString("appRespDate", date).apply();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        appContext = getApplicationContext();
        return binder;
    }

    /** The last code sent to phone, or null. */
    public static synchronized String smsInbox(String phone) {
        return smsCodes.get(phone);
    }

    /** The phone that a token stands for, as the SSO server tells the app's sign-in server; null when unknown. */
    public static synchronized String tokenOwner(String token) {
        return tokens.get(token);
    }

    /** The code shown in a captcha image. */
    public static synchronized String captchaCode(String sessionId) {
        return captchas.get(sessionId);
    }

    /** The newest QR session: the code that the screen shows; null when none is open. */
    public static synchronized String lastQrSession() {
        String last = null;
        for (String sessionId : qrSessions.keySet()) {
            last = sessionId;
        }
        return last;
    }

    /** A phone app signed in as phone scans the QR code of sessionId. */
    public static void scanQr(String sessionId, String phone) {
        moveQr(sessionId, phone, "qr_scanned");
    }

    /** The phone that scanned confirms the login on its screen. */
    public static void confirmQr(String sessionId) {
        moveQr(sessionId, null, "login_success");
    }

    private static void moveQr(String sessionId, String phone, String status) {
        synchronized (SsoService.class) {
            Qr qr = qrSessions.get(sessionId);
            if (qr == null || (phone == null && qr.phone == null)) {
                return;
            }
            if (phone != null) {
                if (!accounts.containsKey(phone)) {
                    return;
                }
                qr.phone = phone;
            }
            qr.status = status;
        }
        String push = "{\"status\":\"" + status + "\",\"sessionid\":\"" + sessionId + "\"}";
        MiguAuthFactory.createMiguApi(appContext).notifyQrLoginResult(push);
        try {
            MiguAuthFactory.createMiguApi(appContext).notifyQrLoginDialogResult(push);
        } catch (RuntimeException noDialog) {
            // the SDK's QR dialog is not open
        }
    }

    private synchronized Bundle answer(Bundle in) {
        int command = in.getInt("commandid");
        if (command == 2) {
            command = in.getInt("nextcommandid");
            if (isEmpty(in.getString("appid")) || isEmpty(in.getString("appkey"))
                    || !getPackageName().equals(in.getString("packagename"))) {
                return result(command, 102202, "checkappsign failed");
            }
        }
        String user = in.getString("username");
        switch (command) {
            case 33: // connect url
            case 35: // SDK up
            case 64: // log level
                return null;
            case 65: // the QR session is given up
                qrSessions.remove(in.getString("sessionid"));
                return null;
            case 3:
            case 4:
            case 8:
                return deviceAccounts.contains(user) ? token(command, user) : result(command, 103904, "请重新登录");
            case 5:
                return passwordLogin(in, user);
            case 6:
                return smsLogin(in, user);
            case 7: {
                Bundle b = result(command, OK, null);
                b.putString("userlist", String.join(",", deviceAccounts));
                return b;
            }
            case 9:
            case 53:
                deviceAccounts.clear();
                tokens.clear();
                return result(command, OK, null);
            case 10:
                return register(in, user);
            case 11:
            case 12:
                return changePassword(command, in, user);
            case 13:
                return sendSms(in, user);
            case 17: {
                Account a = accounts.get(user);
                if (a == null) {
                    return result(command, 103103, "该手机号码未注册");
                }
                Bundle b = result(command, OK, null);
                b.putString("msisdn", user);
                b.putString("nickname", a.nickname);
                b.putString("avatar", a.avatar);
                return b;
            }
            case 18:
            case 21: {
                Account a = accounts.get(user);
                if (a == null) {
                    return result(command, 103103, "该手机号码未注册");
                }
                if (command == 18) {
                    a.nickname = in.getString("nickname");
                } else {
                    a.avatar = in.getString("avatarfilepath");
                }
                Bundle b = result(command, OK, null);
                b.putString("avatar", a.avatar);
                return b;
            }
            case 22:
                return thirdLogin(in);
            case 23: {
                Bundle b = result(command, OK, null);
                b.putString("deviceid", "visitor-" + UUID.randomUUID());
                b.putString("deviceidtype", "visitor");
                return b;
            }
            case 27: {
                String phone = thirdBindings.get(in.getString("openIDType") + ":" + user);
                Bundle b = result(command, OK, null);
                b.putString("openID", user);
                b.putString("bindmsg", phone != null ? "1" : "0");
                return b;
            }
            case 28:
                return bindPhone(in, user);
            case 49:
                return newQrSession();
            case 50:
                return qrToken(in.getString("sessionid"));
            default:
                return result(command, 102203, "不支持的请求");
        }
    }

    private Bundle passwordLogin(Bundle in, String user) {
        Account a = accounts.get(user);
        if (a == null) {
            return result(5, 103103, "该手机号码未注册");
        }
        if (a.wrongPasswords >= 5) {
            return result(5, 103509, "密码错误次数过多，账号已被锁定");
        }
        boolean verified = in.getBoolean("secVerifyFlag")
                && in.getString("validcode") != null
                && in.getString("validcode").equalsIgnoreCase(captchas.remove(in.getString("sessionid")));
        if (a.wrongPasswords >= 4 && !verified) {
            // after four wrong passwords, each attempt needs the code from a captcha image
            String sessionId = UUID.randomUUID().toString();
            captchas.put(sessionId, String.valueOf(1000 + random.nextInt(9000)));
            Bundle b = result(5, 103516, "请输入图片验证码");
            b.putString("sessionid", sessionId);
            b.putString("url", (NetworkConstant.SERVER == null ? "http://localhost" : NetworkConstant.SERVER)
                    + "/sso/captcha?sessionid=");
            return b;
        }
        if (!in.getString("password", "").equals(a.password)) {
            a.wrongPasswords++;
            return result(5, a.wrongPasswords >= 5 ? 103509 : 103508, "账号或密码错误");
        }
        if (a.wrongPasswords >= 3 && !verified) {
            // after three wrong passwords the right one still needs an SMS code (securityVerifyByPhone)
            Bundle b = result(5, 103515, "请进行短信验证");
            b.putString("msisdn", user);
            return b;
        }
        a.wrongPasswords = 0;
        return token(5, user);
    }

    private Bundle smsLogin(Bundle in, String user) {
        Account a = accounts.get(user);
        if (a == null) {
            return result(6, 103103, "该手机号码未注册");
        }
        int check = checkCode(user, in.getString("password"));
        if (check != OK) {
            return result(6, check, check == 103109 ? "验证码已过期" : "短信验证码有误");
        }
        if (in.getBoolean("secVerifyFlag")) {
            a.wrongPasswords = 0;
        }
        return token(6, user);
    }

    private Bundle register(Bundle in, String user) {
        if (!isPhone(user)) {
            return result(10, 103106, "请输入正确的手机号码");
        }
        if (accounts.containsKey(user)) {
            return result(10, 103265, "该手机号码已注册");
        }
        int check = checkCode(user, in.getString("validcode"));
        if (check != OK) {
            return result(10, check, "短信验证码有误");
        }
        if (in.getString("password", "").length() < 8) {
            return result(10, 103131, "密码过于简单");
        }
        Account a = new Account();
        a.password = in.getString("password");
        accounts.put(user, a);
        return result(10, OK, "注册成功");
    }

    private Bundle changePassword(int command, Bundle in, String user) {
        Account a = accounts.get(user);
        if (a == null) {
            return result(command, 103103, "该手机号码未注册");
        }
        if (command == 11) {
            int check = checkCode(user, in.getString("validcode"));
            if (check != OK) {
                return result(command, check, "短信验证码有误");
            }
            a.password = in.getString("password");
            a.wrongPasswords = 0;
        } else {
            if (!a.password.equals(in.getString("password"))) {
                return result(command, 103508, "原密码错误");
            }
            a.password = in.getString("newpassword");
        }
        return result(command, OK, "密码已修改");
    }

    private Bundle sendSms(Bundle in, String user) {
        if (!isPhone(user)) {
            return result(13, 103106, "请输入正确的手机号码");
        }
        // busitype 1 registers a new phone; 2 (reset password) and 3 (login) need a registered one
        String busiType = in.getString("busitype", "");
        if ("1".equals(busiType) && accounts.containsKey(user)) {
            return result(13, 103265, "该手机号码已注册");
        }
        if (("2".equals(busiType) || "3".equals(busiType)) && !accounts.containsKey(user)) {
            return result(13, 103103, "该手机号码未注册");
        }
        long now = System.currentTimeMillis();
        List<Long> sent = smsLog.computeIfAbsent(user, k -> new ArrayList<>());
        sent.removeIf(t -> now - t > 10 * 60_000);
        if (sent.size() >= 5) {
            return result(13, 103505, "验证码发送次数过多，请稍后再试");
        }
        sent.add(now);
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(user, code);
        smsSent.put(user, System.currentTimeMillis());
        return result(13, OK, "验证码已发送");
    }

    /** The code sent to phone: right and within five minutes is used up; else 103108/103109. */
    private static int checkCode(String phone, String code) {
        String sent = smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            return 103108;
        }
        smsCodes.remove(phone);
        return System.currentTimeMillis() - smsSent.get(phone) > CODE_TTL_MS ? 103109 : OK;
    }

    private Bundle thirdLogin(Bundle in) {
        String phone = thirdBindings.get(in.getString("openIDType") + ":" + in.getString("openID"));
        return phone == null ? result(22, 103600, "第三方账号未绑定手机号") : token(22, phone);
    }

    private Bundle bindPhone(Bundle in, String openId) {
        String phone = in.getString("newmsisdn");
        int check = checkCode(phone, in.getString("validcode"));
        if (check != OK) {
            return result(28, check, "短信验证码有误");
        }
        if (!accounts.containsKey(phone)) {
            Account a = new Account();
            a.password = UUID.randomUUID().toString();
            accounts.put(phone, a);
        }
        thirdBindings.put(in.getString("openIDType") + ":" + openId, phone);
        Bundle b = result(28, OK, "绑定成功");
        b.putString("bindAccount", phone);
        return b;
    }

    private Bundle newQrSession() {
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        try {
            BitMatrix m = new QRCodeWriter().encode("migusso://qrlogin?sessionid=" + sessionId,
                    BarcodeFormat.QR_CODE, 240, 240);
            Bitmap bitmap = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    bitmap.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            File file = new File(getCacheDir(), "sso_qr_" + sessionId + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            qrSessions.put(sessionId, new Qr());
            Bundle b = result(49, OK, null);
            b.putString("sessionid", sessionId);
            b.putString("path", file.getAbsolutePath());
            return b;
        } catch (Exception e) {
            return result(49, 102002, e.getMessage());
        }
    }

    private Bundle qrToken(String sessionId) {
        Qr qr = qrSessions.get(sessionId);
        if (qr == null || System.currentTimeMillis() - qr.created > CODE_TTL_MS) {
            return result(50, 103605, "二维码已失效");
        }
        if (!"login_success".equals(qr.status)) {
            return result(50, 103606, "请在手机上确认登录");
        }
        qrSessions.remove(sessionId);
        return token(50, qr.phone);
    }

    private Bundle token(int command, String phone) {
        Account a = accounts.get(phone);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        deviceAccounts.remove(phone);
        deviceAccounts.add(phone);
        Bundle b = result(command, OK, null);
        b.putString("token", token);
        b.putString("passid", a.passid);
        b.putString("username", phone);
        return b;
    }

    private static Bundle result(int command, int code, String text) {
        Bundle b = new Bundle();
        b.putInt("commandid", command);
        b.putInt("resultCode", code);
        if (text != null) {
            b.putString("resultString", text);
        }
        return b;
    }

    private static boolean isPhone(String s) {
        return s != null && s.matches("1[3-9]\\d{9}");
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
