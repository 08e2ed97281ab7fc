package app.login;

/**
 * View contract driven by a presenter. getPhoneNumber and getSmsCode read the current input.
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
}
