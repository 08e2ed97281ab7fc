/*
 * On the IME "next" action, hides the soft keyboard and moves focus to the activity's password
 * field, returning true to consume the action; any other action returns false and is left to
 * default handling.
 */
package app.login;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.cmcc.migusso.sdk.homesdk.login.HomeLoginNewActivity;

public final class FocusNextOnDoneListener implements TextView.OnEditorActionListener {

    private HomeLoginNewActivity activity;

    public FocusNextOnDoneListener(HomeLoginNewActivity activity) {
        this.activity = activity;

    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            try {
                InputMethodManager manager = (InputMethodManager) view
                        .getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager.isActive()) {
                    manager.hideSoftInputFromWindow(
                            view.getApplicationWindowToken(), 0);
                }
                // Any Throwable on the way, such as a missing field, makes the method return
                // false, so the action falls back to default handling instead of counting as
                // consumed.
                HomeLoginNewActivity.getPwdEdit(activity).requestFocus();
            } catch (Throwable t) {
                // ignore
                return false;
            }
            return true;
        }
        return false;
    }

}
