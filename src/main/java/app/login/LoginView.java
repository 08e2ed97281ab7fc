package app.login;

/**
 * View contract driven by a presenter. getPhoneNumber and getSmsCode read the current input.
 * getAppId and getAppKey give the SDK keys the screen was opened with.
 */
public abstract interface LoginView {
    public abstract void showMessage(String message);

    public abstract void showAlert(String title, String message);

    public abstract void setLoading(boolean loading);

    public abstract void goBack();

    public abstract String getPhoneNumber();

    public abstract String getSmsCode();

    public abstract void showCountdown(String time);

    public abstract void showErrorCode(String message, int code);

    public abstract void showMessageDialog(String message);

    public abstract void setLoadingCancelable(boolean cancelable);

    public abstract void dismissLoading();

    public abstract String getAppId();

    public abstract String getAppKey();

    public abstract void showLoading(String message);

    public abstract void showMessage(String message, int type);
}
