/*
 * Fetches a token with a GET request off the UI thread and reports the outcome to a XiaoMiUtil on
 * the UI thread. doInBackground returns the response body, or null on any failure or non-200
 * status. onPostExecute pulls access_token and openId from the JSON in that body and calls
 * reportLoginSuccess. It calls reportError with -1 for a null body, missing or unparsable JSON, or
 * any thrown error.
 */
package app.login;

import android.os.AsyncTask;

import com.cmcc.migusso.sdk.common.XiaoMiUtil;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.net.URL;

import java.net.HttpURLConnection;

import com.valrerex.capability.ServerRedirect;

import okhttp3.HttpUrl;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public final class TokenFetchTask extends AsyncTask {
    private XiaoMiUtil util;
    private String url;

    public TokenFetchTask(XiaoMiUtil util, String url) {
        this.util = util;
        this.url = url;
    }

    /**
     * Returns the body only for HTTP 200. Any other status or any exception yields null. The
     * connection is disconnected in finally on every path, including the early return with the
     * body.
     */
    private String fetchToken() {
        HttpURLConnection connection = null;
        try {
            // The URL string is parsed with okhttp3's HttpUrl.get, passed through
            // ServerRedirect.target, and converted back to a java.net.URL. A malformed string
            // throws here and the method returns null.
            URL url = ServerRedirect.target(HttpUrl.get(this.url)).url();
            connection = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
            connection.setRequestMethod("GET");
            connection.connect();
            if (connection.getResponseCode() == 200) {
                return XiaoMiUtil.readStream(connection.getInputStream());
            }
        } catch (Exception e) {
            // The null result is reported by onPostExecute on the UI thread.
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    /**
     * Override this method to perform a computation on a background thread. The
     * specified parameters are the parameters passed to {@link #execute}
     * by the caller of this task.
     * <p/>
     * This method can call {@link #publishProgress} to publish updates
     * on the UI thread.
     *
     * @param params The parameters of the task.
     * @return A result, defined by the subclass of this task.
     * @see #onPreExecute()
     * @see #onPostExecute
     * @see #publishProgress
     */
    @Override
    protected final Object doInBackground(Object[] params) {
        // 需要加在异步任务挂接的方法里
        NBSRunnableInspect inspect = nbsHandler;
        if (inspect != null) {
            inspect.preRunMethod();
        }

        // The fetch runs between the inspect handler's pre and post hooks. The body string, or
        // null, becomes the argument to onPostExecute.
        String resultHttpGetSpec = fetchToken();

        // 需要加在异步任务挂接的方法里
        NBSRunnableInspect inspect2 = nbsHandler;
        if (inspect2 != null) {
            inspect2.sufRunMethod();
        }
        return resultHttpGetSpec;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        String responseJson = (String) obj;
        super.onPostExecute(responseJson);
        try {
            if (responseJson == null) {
                XiaoMiUtil.reportError(this.util, -1);
            } else {
                int accessTokenBeginIndex;
                if (responseJson.startsWith("&&&START&&&")) {
                    // Example: for "&&&START&&&{...}" indexOf is 0 and the marker is 11 characters
                    // long. Parsing therefore starts at index 11, which is the opening brace.
                    accessTokenBeginIndex = responseJson.indexOf("&&&START&&&") + "&&&START&&&".length();
                    responseJson = responseJson.substring(accessTokenBeginIndex);
                    try {
                        JSONObject jsonObj = new JSONObject(responseJson);
                        // optString gives an empty string for a missing key. A JSON object without
                        // these fields still counts as a login success, with empty token and
                        // openId.
                        String accessToken = jsonObj.optString("access_token");
                        String openId = jsonObj.optString("openId");
                        XiaoMiUtil.reportLoginSuccess(this.util, accessToken, openId);
                        return;
                    } catch (JSONException e) {
                        XiaoMiUtil.reportError(this.util, -1);
                        return;
                    }
                } else {
                    // Without the marker, any text before the first brace is dropped. For example,
                    // a body of "cb({...})" is parsed from index 3.
                    accessTokenBeginIndex = responseJson.indexOf("{");
                    if (accessTokenBeginIndex >= 0) {
                        responseJson = responseJson.substring(accessTokenBeginIndex);
                        try {
                            JSONObject json = new JSONObject(responseJson);
                            String accessToken = json.optString("access_token");
                            String openId = json.optString("openId");
                            XiaoMiUtil.reportLoginSuccess(this.util, accessToken, openId);
                            return;
                        } catch (JSONException e) {
                            XiaoMiUtil.reportError(this.util, -1);
                            return;
                        }
                    }
                }
                // Reached only when the body has no marker and no opening brace.
                XiaoMiUtil.reportError(this.util, -1);
            }
        } catch(Throwable e) {
            // Catches anything else thrown while parsing or reporting, and reports -1. This
            // includes a non-JSON failure inside reportLoginSuccess, which then leads to
            // reportError as well.
            XiaoMiUtil.reportError(this.util, -1);
        }
    }

    /** NBS START **/
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    /** NBS END **/
}
