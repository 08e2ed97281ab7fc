/*
 * Key handler that moves the cursor of one edit field whenever the custom keyboard is not showing.
 * It always returns false, so the key event still reaches the view's default handling.
 */
package app.login;

import android.view.KeyEvent;
import android.view.View;

import com.cmcc.migusso.sdk.activity.AbstractSsoBaseActivity;
import com.cmcc.migusso.sdk.homesdk.view.HomeEditText;

public final class EditTextKeyListener implements View.OnKeyListener {
    private AbstractSsoBaseActivity activity;
    private HomeEditText editText;

    public EditTextKeyListener(AbstractSsoBaseActivity activity,
            HomeEditText editView) {
        this.activity = activity;
        this.editText = editView;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (AbstractSsoBaseActivity.getKeyboardController(activity) != null
                && AbstractSsoBaseActivity.getKeyboardController(activity).isKeyboardShowing()) {
            return false;
        } else {
            // D-pad up with a nonzero next-focus-up id puts the cursor at the start; any other
            // key, in both down and up events, puts it at the end of the text.
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP
                    && editText.getNextFocusUpId() != 0) {
                editText.setSelection(0);
            } else {
                editText.setSelection(editText.getText().length());
            }
            return false;
        }
    }

}
