/*
 * When the agreement dialog is confirmed, this sets the activity's agree checkbox to checked and
 * then calls startRegistration. The box therefore shows acceptance before registration starts.
 */
package app.login;

import com.cmcc.migusso.sdk.homesdk.HomeFindPasswordActivity;

public final class FindPasswordAgreeCallbackThree implements AgreementDialog.OnConfirmListener {
    private HomeFindPasswordActivity activity;

    public FindPasswordAgreeCallbackThree(HomeFindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(String str) {
        HomeFindPasswordActivity.getAgreeCheckBox(this.activity).setChecked(true);
        HomeFindPasswordActivity.startRegistration(this.activity);
    }
}
