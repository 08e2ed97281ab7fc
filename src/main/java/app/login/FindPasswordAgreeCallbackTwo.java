/*
 * When the agreement dialog is confirmed, this checks the activity's agree checkbox first and then
 * calls startPasswordReset on it. The confirmed String passed in is not used.
 */
package app.login;

import com.cmcc.migusso.sdk.homesdk.HomeFindPasswordActivity;

public final class FindPasswordAgreeCallbackTwo implements AgreementDialog.OnConfirmListener {
    private HomeFindPasswordActivity activity;

    public FindPasswordAgreeCallbackTwo(HomeFindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(String str) {
        HomeFindPasswordActivity.getAgreeCheckBox(this.activity).setChecked(true);
        HomeFindPasswordActivity.startPasswordReset(this.activity);
    }
}
