/*
 * Tracks whether the watched field has text by writing the activity's resend-pending flag after
 * every edit; the two other callbacks do nothing.
 */
package app.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.cmcc.migusso.sdk.homesdk.HomeSmsLoginActivity;

/**
 * TextWatcher on a second input field of the SMS-login screen.
 *
 * Records whether the field is non-empty.
 */
public final class SmsLoginInputWatcher implements TextWatcher {

    private HomeSmsLoginActivity activity;

    public SmsLoginInputWatcher(HomeSmsLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence seq, int i, int count, int i1) {
        // no-op
    }

    @Override
    public final void onTextChanged(CharSequence seq, int i, int i1, int count) {
        // no-op
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Null or empty text stores false and any character stores true. For example, typing "1"
        // and then deleting it leaves false.
        HomeSmsLoginActivity.setResendPending(activity, !TextUtils.isEmpty(editable.toString()));

        if (HomeSmsLoginActivity.isCodeEnabled(activity)) {
            HomeSmsLoginActivity.isResendPending(activity);
        }
    }
}
