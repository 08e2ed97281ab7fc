/*
 * Confirmation callback for the agreement dialog: it ticks the agreement checkbox, then runs the
 * presenter action named by type. "getValidCode", "onSmsLogin" and "login" map to getValidCode,
 * smsLogin and login, and any other type only ticks the box.
 */
package app.login;

import com.cmcc.migusso.sdk.homesdk.login.HomeLoginNewActivity;

public final class LoginResultListener implements AgreementDialog.OnConfirmListener {

    private HomeLoginNewActivity activity;

    public LoginResultListener(HomeLoginNewActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onConfirm(String type) {
        HomeLoginNewActivity.getCheckBox(activity).setChecked(true);
        if ("getValidCode".equals(type)) {
            ((LoginController) HomeLoginNewActivity.getPresenter(activity)).getValidCode();
        } else if ("onSmsLogin".equals(type)) {
            ((LoginController) HomeLoginNewActivity.getPresenterAlt(activity)).smsLogin();
        }
        if ("login".equals(type)) {
            ((LoginController) HomeLoginNewActivity.getPresenterBackup(activity)).login();
        }
    }
}
