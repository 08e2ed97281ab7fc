/*
 * Converts result Bundles and codes into the JSONObject results the SDK hands back, and broadcasts
 * event records within the app's own package. Each builder writes resultCode first and then adds
 * further keys. Some builders skip empty strings; others copy values as read. A JSONException is
 * logged and the partly filled object is still returned, so no builder returns null. The keyboard
 * callbacks clear the controller's dialogs and watcher, then tell the activity the keyboard
 * closed.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cmcc.migusso.sdk.activity.AbstractSsoBaseActivity;
import com.cmcc.migusso.sdk.homesdk.keyboard.HomeKeyboardView;
import com.cmcc.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the result JSON objects handed to SDK callers, sends event broadcasts and
 * forwards keyboard actions to the activity.
 */
public final class SsoResultJson implements HomeKeyboardView.KeyboardActionListener {

    /**
     * Activity whose keyboard controller the callbacks clear and whose onKeyboardClosed they call.
     */
    private AbstractSsoBaseActivity activity;

    public SsoResultJson(AbstractSsoBaseActivity outer) {
        this.activity = outer;
    }

    /**
     * Maps a code to a display string, then delegates to resultJson. For example, 102202 yields a
     * resultString ending in "(102202)". A code such as 999 gets an empty string, so only
     * resultCode is written.
     */
    public static JSONObject errorResultJson(int resultCode) {
        String resultString;

        switch (resultCode) {
            case 102001:
            case 102002:
            case 102202:
            case 102203:
            case 102204:
                resultString = String.format("服务器开小差了，请稍后再试(%d)", resultCode);
                break;

            default:
                resultString = "";
                break;
        }

        return resultJson(resultCode, resultString);
    }

    /**
     * resultString is added only when non-empty, so null or "" yields an object that holds
     * resultCode alone.
     */
    public static JSONObject resultJson(int resultCode, String resultString) {
        JSONObject json = new JSONObject();

        try {
            json.put("resultCode", resultCode);
            if (!TextUtils.isEmpty(resultString)) {
                json.put("resultString", resultString);
            }
        } catch (JSONException ex) {
            LogUtil.error("JSONException : " + ex.getLocalizedMessage(), ex);
        }

        return json;
    }

    /**
     * A missing resultCode key reads as 0 from Bundle.getInt. Missing strings read as null and are
     * skipped by the emptiness checks.
     */
    public static JSONObject bindResultJson(Bundle result) {
        JSONObject json = new JSONObject();

        int resultCode = result.getInt("resultCode");
        String resultString = result.getString("resultString");
        String bindAccount = result.getString("bindAccount");

        try {
            json.put("resultCode", resultCode);
            if (!TextUtils.isEmpty(resultString)) {
                json.put("resultString", resultString);
            }
            if (!TextUtils.isEmpty(bindAccount)) {
                json.put("bindAccount", bindAccount);
            }
        } catch (JSONException ex) {
            LogUtil.error("JSONException : " + ex.getLocalizedMessage(), ex);
        }

        return json;
    }

    /**
     * resultCode comes from the argument, not the Bundle. openID and bindmsg are copied as read,
     * with no emptiness check.
     */
    public static JSONObject openIdResultJson(Bundle result, int resultCode) {
        JSONObject json = new JSONObject();

        try {
            json.put("resultCode", resultCode);
            json.put("openID", result.getString("openID"));
            json.put("bindmsg", result.getString("bindmsg"));
        } catch (JSONException ex) {
            LogUtil.error("JSONException : " + ex.getLocalizedMessage(), ex);
        }

        return json;
    }

    /**
     * The event record travels as a JSON string in the eventResult extra. setPackage limits
     * delivery to receivers in the calling app's package.
     */
    public static void sendEventBroadcast(Context context, String eventType, String username, int resultCode, String resultString) {
        try {
            JSONObject event = new JSONObject();
            event.put("eventType", eventType);
            event.put("resultCode", resultCode);
            event.put("username", username);
            event.put("resultString", resultString);

            Intent i = new Intent();
            i.setAction("com.cmcc.migusso.ACTION_UNIONAUTH");
            i.putExtra("eventResult", event.toString());
            i.setPackage(context.getPackageName());
            context.sendBroadcast(i);
        } catch (Exception e) {
            // Any failure, including a NullPointerException from a null context, is printed and
            // swallowed; callers get no signal.
            e.printStackTrace();
        }
    }

    /**
     * Same as smsCodeResultJson, plus isEmailAccount; each optional field is dropped when it is
     * null or empty.
     */
    public static JSONObject emailSmsResultJson(Bundle result) {
        JSONObject json = new JSONObject();
        int resultCode = result.getInt("resultCode");
        String resultString = result.getString("resultString");
        String smsCode = result.getString("smsCode");
        String isEmailAccount = result.getString("isEmailAccount");

        try {
            json.put("resultCode", resultCode);
            if (!TextUtils.isEmpty(resultString)) {
                json.put("resultString", resultString);
            }
            if (!TextUtils.isEmpty(smsCode)) {
                json.put("smsCode", smsCode);
            }
            if (!TextUtils.isEmpty(isEmailAccount)) {
                json.put("isEmailAccount", isEmailAccount);
            }
        } catch (JSONException ex) {
            LogUtil.error("JSONException : " + ex.getLocalizedMessage(), ex);
        }

        return json;
    }

    /**
     * Adds resultString and smsCode only when non-empty. resultCode is 0 if the Bundle lacks it.
     */
    public static JSONObject smsCodeResultJson(Bundle result) {
        JSONObject json = new JSONObject();
        int resultCode = result.getInt("resultCode");
        String resultString = result.getString("resultString");
        String smsCode = result.getString("smsCode");

        try {
            json.put("resultCode", resultCode);
            if (!TextUtils.isEmpty(resultString)) {
                json.put("resultString", resultString);
            }
            if (!TextUtils.isEmpty(smsCode)) {
                json.put("smsCode", smsCode);
            }
        } catch (JSONException ex) {
            LogUtil.error("JSONException : " + ex.getLocalizedMessage(), ex);
        }

        return json;
    }

    /**
     * Uses the same keys and emptiness rules as smsCodeResultJson.
     */
    public static JSONObject smsCodeStateJson(Bundle result) {
        JSONObject json = new JSONObject();
        int resultCode = result.getInt("resultCode");
        String resultString = result.getString("resultString");
        String smsCode = result.getString("smsCode");

        try {
            json.put("resultCode", resultCode);
            if (!TextUtils.isEmpty(resultString)) {
                json.put("resultString", resultString);
            }
            if (!TextUtils.isEmpty(smsCode)) {
                json.put("smsCode", smsCode);
            }
        } catch (JSONException ex) {
            LogUtil.error("JSONException : " + ex.getLocalizedMessage(), ex);
        }

        return json;
    }

    /**
     * sessionid and url are written only as a pair: if either is empty, neither appears. For
     * example, a sessionid with no url leaves both out. msisdn is checked on its own.
     */
    public static JSONObject sessionResultJson(Bundle result) {
        JSONObject json = new JSONObject();

        int resultCode = result.getInt("resultCode");
        String resultString = result.getString("resultString");
        String sessionid = result.getString("sessionid");
        String url = result.getString("url");
        String msisdn = result.getString("msisdn");

        try {
            json.put("resultCode", resultCode);
            if (!TextUtils.isEmpty(resultString)) {
                json.put("resultString", resultString);
            }
            if (!TextUtils.isEmpty(sessionid) && !TextUtils.isEmpty(url)) {
                json.put("sessionid", sessionid);
                json.put("url", url);
            }
            if (!TextUtils.isEmpty(msisdn)) {
                json.put("msisdn", msisdn);
            }
        } catch (JSONException ex) {
            LogUtil.error("JSONException : " + ex.getLocalizedMessage(), ex);
        }

        return json;
    }

    /**
     * Uses Bundle.get, so resultCode and userlist keep whatever type the Bundle stored instead of
     * being read as int or String.
     */
    public static JSONObject userListJson(Bundle result) {
        JSONObject json = new JSONObject();
        try {
            json.put("resultCode", result.get("resultCode"));
            json.put("userlist", result.get("userlist"));
        } catch (JSONException ex) {
            LogUtil.error("JSONException : " + ex.getLocalizedMessage(), ex);
        }
        return json;
    }

    /**
     * resultCode is fixed at 102000 whatever the Bundle holds. password is added only when
     * non-empty; the other fields are copied as read.
     */
    public static JSONObject authnResultJson(Bundle accountRisk) {
        // only keys are logged; the values hold the token and password
        LogUtil.info("In AuthnResult, accountRisk = " + accountRisk.keySet());
        JSONObject json = new JSONObject();

        try {
            json.put("resultCode", 102000);
            json.put("passid", accountRisk.getString("passid"));
            json.put("token", accountRisk.getString("token"));
            json.put("username", accountRisk.getString("username"));
            json.put("implicit", accountRisk.getString("implicit"));
            json.put("resultString", accountRisk.getString("resultString"));

            String password = accountRisk.getString("password");
            if (!TextUtils.isEmpty(password)) {
                json.put("password", password);
            }

            // Logs only the key names, so values stay out of the log.
            LogUtil.info("json = " + json.names());
        } catch (JSONException ex) {
            LogUtil.error("JSONException : " + ex.getLocalizedMessage(), ex);
        }

        return json;
    }

    /**
     * Fixed resultCode 102000, with the profile fields copied straight from the Bundle and no
     * emptiness checks.
     */
    public static JSONObject userProfileJson(Bundle accountRisk) {
        JSONObject json = new JSONObject();
        try {
            json.put("resultCode", 102000);
            json.put("avatar", accountRisk.getString("avatar"));
            json.put("nickname", accountRisk.getString("nickname"));
            json.put("msisdn", accountRisk.getString("msisdn"));
            json.put("email", accountRisk.getString("email"));
            json.put("implicit", accountRisk.getString("implicit"));
        } catch (JSONException ex) {
            LogUtil.error("JSONException : " + ex.getLocalizedMessage(), ex);
        }
        return json;
    }

    /**
     * Fixed resultCode 102000, with the three device fields copied as read.
     */
    public static JSONObject deviceJson(Bundle res) {
        JSONObject json = new JSONObject();
        try {
            json.put("resultCode", 102000);
            json.put("deviceid", res.getString("deviceid"));
            json.put("deviceidtype", res.getString("deviceidtype"));
            json.put("customerid", res.getString("customerid"));
        } catch (JSONException ex) {
            LogUtil.error("JSONException : " + ex.getLocalizedMessage(), ex);
        }
        return json;
    }

    /**
     * Fixed resultCode 102000 plus the avatar value as read.
     */
    public static JSONObject avatarJson(Bundle res) {
        JSONObject json = new JSONObject();
        try {
            json.put("resultCode", 102000);
            json.put("avatar", res.getString("avatar"));
        } catch (JSONException ex) {
            LogUtil.error("JSONException : " + ex.getLocalizedMessage(), ex);
        }
        return json;
    }

    /**
     * Fixed resultCode 102000. Unlike resultJson, resultString is put with no emptiness check.
     */
    public static JSONObject resultStringJson(Bundle res) {
        JSONObject json = new JSONObject();
        try {
            json.put("resultCode", 102000);
            json.put("resultString", res.getString("resultString"));
        } catch (JSONException ex) {
            LogUtil.error("JSONException : " + ex.getLocalizedMessage(), ex);
        }
        return json;
    }

    /**
     * Fixed resultCode 102000. sessionid and path are each put as read, with none of the pairing
     * that sessionResultJson applies.
     */
    public static JSONObject sessionPathJson(Bundle res) {
        JSONObject json = new JSONObject();
        try {
            json.put("resultCode", 102000);
            json.put("sessionid", res.getString("sessionid"));
            json.put("path", res.getString("path"));
        } catch (JSONException ex) {
            LogUtil.error("JSONException : " + ex.getLocalizedMessage(), ex);
        }
        return json;
    }

    /**
     * Clears the keyboard controller's state for a next action, then reports the close to the
     * activity.
     */
    @Override
    public final void onNextRequested() {
        KeyboardDialogController keyboardController = AbstractSsoBaseActivity.getKeyboardController(this.activity);
        try {
            // Dialogs are dismissed only when the controller reports the keyboard as showing and
            // holds at least one dialog.
            if (keyboardController.isKeyboardShowing() && keyboardController.dialogs != null && keyboardController.dialogs.size() > 0) {
                for (Dialog dialog : keyboardController.dialogs) {
                    dialog.dismiss();
                }
            }
            if (keyboardController.editText != null) {
                // Detaches the controller's watcher from the field, so later edits no longer reach
                // it.
                keyboardController.editText.removeTextChangedListener(keyboardController.textWatcher);
            }
            // Drops the controller's references to the current dialog and keyboard view. An
            // exception in any earlier step is ignored and skips the rest of the teardown.
            keyboardController.dialog = null;
            keyboardController.keyboardView = null;
        } catch (Exception ignored) {
        }
        // Called with true even when the teardown threw; the dismiss path passes false instead.
        this.activity.onKeyboardClosed(true);
    }

    @Override
    public final void onDismissRequested() {
        // Passes false and does none of the controller teardown that onNextRequested performs.
        this.activity.onKeyboardClosed(false);
    }
}
