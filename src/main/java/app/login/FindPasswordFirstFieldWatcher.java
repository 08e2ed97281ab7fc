/*
 * Text watcher for the phone field. After every edit it resets the phone EditText background to
 * the home_login_edt_bg drawable, which ResourceUtil looks up by name. This clears whatever
 * background was there, and the before-change and on-change callbacks do nothing.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.cmcc.migusso.sdk.homesdk.HomeFindPasswordActivity;
import com.cmcc.util.ResourceUtil;

public final class FindPasswordFirstFieldWatcher implements TextWatcher {
    private HomeFindPasswordActivity activity;

    public FindPasswordFirstFieldWatcher(HomeFindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        HomeFindPasswordActivity.getPhoneEdit(this.activity).setBackgroundResource(ResourceUtil.getDrawableId(this.activity, "home_login_edt_bg"));
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
