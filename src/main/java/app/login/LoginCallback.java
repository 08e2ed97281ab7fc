/*
 * Callback pair for a login attempt, each receiving one string.
 */
package app.login;

public interface LoginCallback {

    /**
     * 登陆成功
     */
    void onSuccess(String str);

    /**
     * 登陆失败
     */
    void onFailure(String str);
}
