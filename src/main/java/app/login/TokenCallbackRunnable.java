/*
 * Runnable that reports the presenter's current session id to a TokenListener, between
 * instrumentation hooks. With an empty or null session id it sends resultCode 102299 and an empty
 * sessionid; otherwise it sends 102000 and the id, both with an empty resultString.
 */
package app.login;

import android.text.TextUtils;

import com.cmcc.migusso.sdk.auth.TokenListener;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
final class TokenCallbackRunnable implements Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private LoginController presenter;
    private TokenListener listener;

    TokenCallbackRunnable(LoginController presenter, TokenListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (nbsHandler != null) {
            nbsHandler.preRunMethod();
        }
        JSONObject result = new JSONObject();
        try {
            if (TextUtils.isEmpty(presenter.sessionId)) {
                // resultCode is put as a String value, not as a number.
                result.put("resultCode", "102299");
                result.put("resultString", "");
                result.put("sessionid", "");
            } else {
                result.put("resultCode", "102000");
                result.put("resultString", "");
                result.put("sessionid", presenter.sessionId);
            }
            // A null listener skips delivery, and a JSONException is printed and also skips it.
            if (listener != null) {
                listener.onGetTokenComplete(result);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (nbsHandler != null) {
            nbsHandler.sufRunMethod();
        }
    }
}
