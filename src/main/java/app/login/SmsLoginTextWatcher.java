package app.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.cmcc.migusso.sdk.homesdk.HomeSmsLoginActivity;

/**
 * TextWatcher on an input field of the SMS-login screen.
 *
 * Records whether the field is non-empty and re-enables the code button when the
 * countdown is back at its total.
 */
public final class SmsLoginTextWatcher implements TextWatcher {

    private HomeSmsLoginActivity activity;

    public SmsLoginTextWatcher(HomeSmsLoginActivity activity) {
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
        // The flag records only whether the text is empty. Any character, including whitespace,
        // counts as content.
        HomeSmsLoginActivity.setCodeEnabled(activity, !TextUtils.isEmpty(editable.toString()));

        if (HomeSmsLoginActivity.isCodeEnabled(activity)) {
            // The button is re-enabled only when no cooldown is running, i.e. remaining equals
            // total. During a countdown it is left as it is.
            if (HomeSmsLoginActivity.getCountdownRemaining(activity) == HomeSmsLoginActivity.getCountdownTotal(activity)) {
                HomeSmsLoginActivity.getCodeButtonOf(activity).setEnabled(true);
            }
        }
        if (HomeSmsLoginActivity.isCodeEnabled(activity)) {
            HomeSmsLoginActivity.isResendPending(activity);
        }
    }
}
