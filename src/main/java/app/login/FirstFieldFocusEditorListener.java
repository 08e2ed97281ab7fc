/*
 * Handles the keyboard's Next action on the first field of the second bind-phone screen by hiding
 * the soft keyboard and moving focus to the validate button.
 */
package app.login;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.cmcc.migusso.sdk.homesdk.HomeThirdBindPhoneActivity2;

public final class FirstFieldFocusEditorListener
        implements TextView.OnEditorActionListener {
    private HomeThirdBindPhoneActivity2 activity;

    public FirstFieldFocusEditorListener(HomeThirdBindPhoneActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 5 is EditorInfo.IME_ACTION_NEXT; any other action returns false so the default editor
        // handling applies.
        if (actionId == 5) {
            try {
                InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService("input_method");
                // Hides the keyboard only when the input method is active for this window.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                }
                HomeThirdBindPhoneActivity2.getValidateButton(activity).requestFocus();
                return true;
            } catch (Throwable t) {
                return false;
            }
        }
        return false;
    }
}
