/*
 * On the IME "next" action, hides the soft keyboard and moves focus to the login button, returning
 * true; any other action, or any Throwable on the way, returns false so the system handles it.
 */
package app.login;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.cmcc.migusso.sdk.homesdk.login.HomeLoginNewActivity;

public final class FocusPasswordOnDoneListener
        implements TextView.OnEditorActionListener {

    private HomeLoginNewActivity activity;

    public FocusPasswordOnDoneListener(HomeLoginNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {

            try {
                InputMethodManager m = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // The hide uses the field's application window token and no flags; it is skipped
                // when the input method manager reports that it is not active.
                if (m.isActive()) {
                    m.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                HomeLoginNewActivity.getLoginButton(activity).requestFocus();
            } catch (Throwable t) {
                // ignore
                return false;
            }
            return true;
        }
        return false;
    }

}
