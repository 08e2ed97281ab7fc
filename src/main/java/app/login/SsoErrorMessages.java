/*
 * Maps five result codes to fixed user-facing tips and returns null for every other code, so
 * callers must handle a null result.
 */
package app.login;

public final class SsoErrorMessages {
    private static transient String accountExistsTip = "该帐号已存在，请直接登录或重置密码";
    private static transient String invalidCodeTip = "验证码错误或已失效";
    private static transient String passwordFormatTip = "请输入8-16位的数字、字母和字符三种组合";
    private static transient String passwordTooSimpleTip = "您的密码过于简单，请重新输入";
    private static transient String systemErrorTip = "系统异常，请稍后再试";

    /**
     * 
     * @discription Sso错误码对应信息提示
     * 
     */
    public static String messageForCode(int code) {
        String message = null;
        // Example: 104212 returns the invalid-or-expired code tip and 104213 the password-format
        // tip, while an unknown code such as 0 leaves message null.
        switch (code) {
            case 104204:
                message = accountExistsTip;
                break;
            case 104212:
                message = invalidCodeTip;
                break;
            case 104213:
                message = passwordFormatTip;
                break;
            case 104214:
                message = passwordTooSimpleTip;
                break;
            case 104106:
                message = systemErrorTip;
                break;
            default:
                break;
        }

        return message;
    }

}
