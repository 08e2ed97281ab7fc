package com.cmcc.migusso.ssoutil;

import android.text.TextUtils;

import java.util.regex.Pattern;

/** Input checks of the sign-in screens. */
public final class EncUtil {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    private EncUtil() {
    }

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s) || s.trim().isEmpty();
    }

    /** An 11-digit mainland mobile number. */
    public static boolean isRightPhoneNum(String s) {
        return s != null && PHONE.matcher(s.trim()).matches();
    }

    public static boolean isRightEmail(String s) {
        return s != null && EMAIL.matcher(s.trim()).matches();
    }

    /** At least 8 characters. */
    public static boolean isRightPwd(String s) {
        return s != null && s.length() >= 8;
    }
}
