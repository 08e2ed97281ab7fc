/*
 * Runs on its own thread to report the view's session id to a listener as a small JSON result. A
 * present id yields resultCode 102000 with that id; an empty one yields 102299 with an empty id.
 */
package app.login;

import android.text.TextUtils;

import com.cmcc.migusso.sdk.auth.TokenListener;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
final class SessionNotifier implements Runnable {
    private TokenListener listener;
    private QrLoginView view;

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect() ;
    SessionNotifier(QrLoginView qrLoginView, TokenListener mSessionidListener) {
        this.view = qrLoginView;
        this.listener = mSessionidListener;
    }

    @Override
    public final void run() {
if(nbsHandler!=null) nbsHandler.preRunMethod();
        JSONObject jsonObject = new JSONObject();
        try {
            // sessionId is read when the thread runs, so a value set by a later QR request in the
            // meantime is what gets reported.
            if(TextUtils.isEmpty(view.sessionId)) {
                // resultCode is stored as a JSON string, not a number.
                jsonObject.put("resultCode", "102299");
                jsonObject.put("resultString", "");
                jsonObject.put("sessionid", "");
            } else {
                jsonObject.put("resultCode", "102000");
                jsonObject.put("resultString", "");
                jsonObject.put("sessionid", view.sessionId);
            }
            if(listener != null) {
                // The listener is called on this background thread, not on the main thread.
                listener.onGetTokenComplete(jsonObject);
            }
        } catch (JSONException e) {
            // On a JSON error the listener is not called; the trace is printed and the hook still
            // closes.
            e.printStackTrace();
if(nbsHandler!=null) nbsHandler.sufRunMethod();
            return;
        }
if(nbsHandler!=null) nbsHandler.sufRunMethod();
    }
}
