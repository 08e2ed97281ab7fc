/*
 * Starts follow-up screens from a Context that must be an Activity. These are the protocol page,
 * the privacy page, or the security-verify screen when a login result calls for it. Each of the
 * three instance methods first checks isActivity and returns quietly when it fails, because
 * startActivity is reached through an Activity cast.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cmcc.migusso.sdk.homesdk.HomeSecurityVerifyActivity;
import com.cmcc.migusso.sdk.homesdk.HomeUserPrivateActivity;
import com.cmcc.migusso.sdk.homesdk.HomeUserProtocolActivity;

import org.json.JSONObject;

public final class HomeNavigator {
    public Context context;
    /**
     * Source of the username and password extras placed on the security-verify intent.
     */
    public LoginView2 accountInfo;

    public HomeNavigator(Context context, LoginView2 accountInfo) {
        this.context = context;
        this.accountInfo = accountInfo;
    }

    public static boolean isActivity(Context context) {
        if (context instanceof Activity) {
            return true;
        }
        return false;
    }

    public final void openUserProtocol() {
        if (!isActivity(this.context)) {
            return;
        }
        Intent intent = new Intent(this.context, HomeUserProtocolActivity.class);
        ((Activity) this.context).startActivity(intent);
    }

    /**
     * Only resultCode 103515 or 103516 starts HomeSecurityVerifyActivity, for a result with
     * request code 53. A null reply, a non-Activity context or any other code does nothing.
     */
    public final void handleResult(JSONObject jSONObject) {
        if (isActivity(this.context)) {
            if (jSONObject != null) {
                int resultCode = jSONObject.optInt("resultCode", -1);
                Intent intent;
                if (resultCode == 103515) {
                    intent = new Intent(this.context, HomeSecurityVerifyActivity.class);
                    intent.putExtra("resultCode", resultCode);
                    // The username extra is taken from getSessionId, and resultString carries the
                    // whole reply JSON as text.
                    intent.putExtra("username", this.accountInfo.getSessionId());
                    intent.putExtra("resultString", jSONObject.toString());
                    ((Activity) this.context).startActivityForResult(intent, 53);
                } else if (resultCode == 103516) {
                    intent = new Intent(this.context, HomeSecurityVerifyActivity.class);
                    intent.putExtra("resultCode", resultCode);
                    intent.putExtra("username", this.accountInfo.getSessionId());
                    // Only code 103516 adds the password extra, and its value is taken from
                    // getImagePath.
                    intent.putExtra("password", this.accountInfo.getImagePath());
                    intent.putExtra("resultString", jSONObject.toString());
                    ((Activity) this.context).startActivityForResult(intent, 53);
                }
            }
        }
    }

    public final void openUserPrivate() {
        if (!isActivity(this.context)) {
            return;
        }
        Intent intent = new Intent(this.context, HomeUserPrivateActivity.class);
        ((Activity) this.context).startActivity(intent);
    }
}
