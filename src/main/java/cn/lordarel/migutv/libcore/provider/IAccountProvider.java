package cn.lordarel.migutv.libcore.provider;

/**
 * The signed-in account as the app's modules read it. Java, so that Kotlin callers can read each
 * getter both as a call and as a property (getUserId() / userId).
 */
public interface IAccountProvider {

    boolean isLogin();

    String getUserId();

    String getClientId();

    /** The stored login (the sign-in server's token answer, as JSON); null when signed out. */
    String getLoginInfo();

    void setLoginInfo(String loginInfo);

    /** The account as the web pages read it (a User, as JSON). */
    void setLoginInfoJs(String loginInfoJs);

    String getUserPhone();

    String getUserInfoPic();

    String getUserInfoName();

    /** The sign-in server's user info of the account, as JSON. */
    String getUserInfo();

    String getSign();

    String getMiGuToken();
}
