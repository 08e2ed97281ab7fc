/*
 * When the agreement dialog is confirmed, this ticks the activity's agree checkbox and then asks
 * the activity to request a validation code. The confirmed String argument is not read.
 */
package app.login;

import com.cmcc.migusso.sdk.homesdk.HomeFindPasswordActivity;

public final class FindPasswordAgreeCallbackOne implements AgreementDialog.OnConfirmListener {
    private HomeFindPasswordActivity activity;

    public FindPasswordAgreeCallbackOne(HomeFindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(String str) {
        HomeFindPasswordActivity.getAgreeCheckBox(this.activity).setChecked(true);
        HomeFindPasswordActivity.requestValidateCode(this.activity);
    }
}
