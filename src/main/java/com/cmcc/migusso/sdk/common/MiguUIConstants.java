/*
 * Holds shared constants: Intent extra keys, bind, client and server result codes, third-party
 * login type names and event ids, drawable resource names, theme colors, source ids and login type
 * values. All are compile-time constants, so they are copied into the classes that use them, and
 * changing a value means recompiling those classes.
 */
package com.cmcc.migusso.sdk.common;

/**
 * 类描述：Intent传递的key常量定义，UI颜色等
 */
public final class MiguUIConstants {
	/**
	 * Intent extra keys; senders and receivers match on the string value, so both sides must use
	 * the same constant.
	 */
	public static final String KEY_NEED_LOGIN = "FLAG_NEED_LOGIN";
	public static final String KEY_SESSIONID = "sessionid";

	public static final String KEY_BINDTYPE = "bindType";
	public static final String KEY_MSISDN = "msisdn";
	public static final String KEY_NICKNAME = "nickName";

	public static final String KEY_LOGIN_ACCOUNT = "loginAccount";
	public static final String KEY_ABC_ACCOUNT = "ABC_ACCOUNT";
	public static final String KEY_UUID = "UUID";

	public static final String KEY_NEWBINDPHONE = "newbindphone";
	public static final String KEY_OLDMSISDN = "oldmsisdn";
	public static final String KEY_SETTEDPWD = "settedPwd";
	public static final String KEY_NEED_SET_PWD = "NEEDSETPWD";
	public static final String KEY_TARGET_PHONE = "TARGET_PHONE";

	/**
	 * BIND_CANCEL：绑定取消，码值1 BIND_SUCCESS：绑定成功，码值0
	 */
	public static final int RESULT_BIND_CANCEL = 1;
	public static final int RESULT_BIND_SUCCESS = 0;

	/**
	 * Upgrade types are strings, not ints, so compare them with equals rather than ==.
	 */
	public static final String ACCOUNT_UPGRADE_TYPE_PHONE_EMIL = "0";
	public static final String ACCOUNT_UPGRADE_TYPE_ABC = "1";
	public static final String ACCOUNT_UPGRADE_TYPE_THIRD_LOGIN = "2";

	public static final String KEY_UPGRADE_TYPE = "upgradeType";
	public static final String KEY_RESULT = "result";

	public static final String KEY_QRCODE_URL = "url";
	public static final String KEY_USERNAME = "userName";
	/**
	 * Pairs with ACCOUNT_NOT_IMPLICIT ("0") below; both flags are strings.
	 */
	public static final String ACCOUNT_IS_IMPLICIT = "1";

	public static final String AUTH_TYPE_MIGU = "MIGU";
	public static final String AUTH_TYPE_SERVICE = "SERVICE";

	/**
	 * REQUIRED:强制绑定，不支持跳过; OPTIONAL:可选绑定，支持跳过
	 */
	public static final String BIND_TYPE_REQUIRED = "REQUIRED";
	public static final String BIND_TYPE_OPTIONAL = "OPTIONAL";

	/**
	 * The Huawei value is "HUAWEITV", so matching on a literal "HUAWEI" would not hit it.
	 */
	public static final String THIRD_TYPE_WEIBO = "WEIBO";
	public static final String THIRD_TYPE_QQ = "QQ";
	public static final String THIRD_TYPE_WECHAT = "WECHAT";
	public static final String THIRD_TYPE_ALIPAY = "ALIPAY";
	public static final String THIRD_TYPE_HUAWEI = "HUAWEITV";
    public static final String THIRD_TYPE_XIAOMI = "XIAOMI";

    /**
     * Client-side codes use the 102xxx range, while server codes below use 103xxx, so 102000 and
     * 103000 are two different success values.
     */
    public static final int CLIENT_CODE_SUCCESS = 102000;
    public static final String ACCOUNT_NOT_IMPLICIT = "0";

    // 跳转第三方app来源参数
	public static final String INTENT_FROM_APP = "APP";

	public static final String KEY_SCAN_QRCODE_SUCCESS = "scanQrcodeSuccess";
    public static final int CLIENT_CODE_SEND_SMS_REMIND = 102010;

    // 华为登录请求码
	public static final int REQ_HUAWEI_LOGIN = 8888;

	// 消息通知
    public static final int EVENT_QQ = 1;
    /**
     * Event ids run 1 to 4 and then 6 and 7; 5 is not used, so the ids are not contiguous.
     */
    public static final int EVENT_WECHAT = 2;
    public static final int EVENT_ALIPAY = 3;
    public static final int EVENT_WEIBO = 4;
    public static final int EVENT_XIAOMI = 6;
    public static final int EVENT_HUAWEI = 7;

    /**
     * Drawable names, not resource ids; the Alipay icon is named "icon_zhifubao".
     */
    public static final String ICON_BACK = "icon_back";
    public static final String ICON_QQ = "icon_qq";
    public static final String ICON_WECHAT = "icon_wechat";
    public static final String ICON_ALIPAY = "icon_zhifubao";
    public static final String ICON_WEIBO = "icon_weibo";

    public static final String LOGO_MIGU_VIDEO = "logo_video";
    public static final String LOGO_MIGU_GAME = "logo_game";
    public static final String LOGO_MIGU_ANIME = "logo_anime";
    public static final String LOGO_MIGU_MUSIC = "logo_music";
    public static final String LOGO_MIGU_READ = "logo_read";

    public static final String SOURCEID_UNION_DEMO = "210003";

    // 咪咕主题色
    public static final int COLOR_MIGU_VIDEO = -1141225;
    /**
     * The documented choices for setThemeColor in MiguAuthApi.
     */
    public static final int COLOR_MIGU_GAME = -9652432;
    public static final int COLOR_MIGU_ANIME = -8977818;
    public static final int COLOR_MIGU_MUSIC = -515238;
    public static final int COLOR_MIGU_READ = -15679806;

    // 咪咕ID来源
    public static final String SOURCEID_MIGU_VIDEO = "203005"; // 视频
    public static final String SOURCEID_MIGU_GAME = "206004"; // 游戏
    public static final String SOURCEID_MIGU_ANIME = "205004"; // 动漫
    public static final String SOURCEID_MIGU_MUSIC = "220006"; // 音乐
    public static final String SOURCEID_MIGU_READ= "204001"; // 阅读

    /**
     * Six-digit strings; kept as String so leading zeros, as in "012300", survive where an int
     * would drop them.
     */
    public static final String PRE_SOURCEID_MIGU_VIDEO = "012300"; // 视频
    public static final String PRE_SOURCEID_MIGU_GAME = "012500"; // 游戏
    public static final String PRE_SOURCEID_MIGU_ANIME = "012400"; // 动漫
    public static final String PRE_SOURCEID_MIGU_MUSIC = "012100"; // 音乐
    public static final String PRE_SOURCEID_MIGU_READ= "012200"; // 阅读

    // 登录方式
	public static final int LOGIN_TYPE_PHONE_SCAN = 0x1;
    /**
     * Each type is a distinct single bit (1, 2, 4 and 1 << 3 = 8), so they can be OR-ed, for
     * example PHONE_SCAN | SMSCODE = 3, and tested with (mask & LOGIN_TYPE_AP) != 0.
     */
    public static final int LOGIN_TYPE_SMSCODE = 0x2;
    public static final int LOGIN_TYPE_VIDEO_SCAN = 0x4;
    public static final int LOGIN_TYPE_AP = (0x1 << 3);

    /**
     * Migu sdk server return code definition
     */
	public static final int SERVER_CODE_SUCCESS = 103000;
    /**
     * 103000 is success; the error codes follow in ascending order with gaps.
     */
    public static final int SERVER_CODE_TOKEN_VALIDATE_ERROR = 103113;
    public static final int SERVER_CODE_KS_EXPIRE_ERROR = 103114;
    public static final int SERVER_CODE_KS_NO_EXIST = 103115;
    public static final int SERVER_CODE_TV_SQN_ERROR = 103116;
    public static final int SERVER_CODE_MAC_ERROR = 103117;
    public static final int SERVER_CODE_SOURCEID_NOEXIST = 103118;
    public static final int SERVER_CODE_BTID_NOT_EXIST = 103122;
    public static final int SERVER_CODE_BTID_NOEXIST_CODE = 103128;

    public static final String VALUE_UUID = "mg";
	public static final String TYPE_CARNET_SSO = "3";
    public static final String KEY_ERROR_STRING = "errorString";
    public static final String KEY_ERROR_CODE = "errorCode";
    /**
     * Input types 1 to 3 are plain values, not bits: 3 equals 1 | 2 yet means phone number only,
     * matching the 1/2/3 values documented for setLoginAccoutType.
     */
    public static final int LOGIN_INPUT_TYPE_INCLUDE_USERNAME = 0x1;
    public static final int LOGIN_INPUT_TYPE_NO_INCLUDE_USERNAME = 0x2;
    public static final int LOGIN_INPUT_TYPE_ONLY_PHONE_NUMBER = 0x3;
    public static final int LOGIN_STATE_NECESSARY = 0x0;


}
