package app.login;

/**
 * View contract driven by a presenter. getAppId and getAppKey give the SDK keys the screen was opened with.
 */
public abstract interface LoginView {
    public abstract void showMessageDialog(String message);

    public abstract void showMessageDialog(String title, String message);

    public abstract void setLoadingCancelable(boolean cancelable);

    public abstract void dismissLoading();

    public abstract String getAppId();

    public abstract String getAppKey();

    public abstract void showLoading(String message);

    public abstract void showMessage(String message, int type);
}
