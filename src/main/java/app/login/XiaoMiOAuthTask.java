/*
 * Waits for a Xiaomi OAuth future on a worker thread. Then, on the UI thread, it either stores the
 * results on the XiaoMiUtil and asks it to request an access token, or reports an error code to
 * it. A cancelled authorization is reported as -2. A result of the wrong type, a null result
 * without cancellation, or any thrown error is reported as -1.
 */
package app.login;

import android.accounts.OperationCanceledException;
import android.os.AsyncTask;

import com.cmcc.migusso.sdk.common.XiaoMiUtil;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.xiaomi.account.openauth.XiaomiOAuthFuture;
import com.xiaomi.account.openauth.XiaomiOAuthResults;

/**
 * 异步获取小米 OAuth
 *
 */
@NBSInstrumented
public final class XiaoMiOAuthTask extends AsyncTask {

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private XiaoMiUtil util;
    private XiaomiOAuthFuture future;
    /**
     * Written only by fetchResult on the worker thread and read in onPostExecute; AsyncTask makes
     * that write visible to the UI thread.
     */
    private boolean cancelled = false;

    public XiaoMiOAuthTask(XiaoMiUtil util, XiaomiOAuthFuture future) {
        this.util = util;
        this.future = future;
    }

    private Object fetchResult() {
        Object result = null;
        try {
            // A cancellation sets the flag; any other exception leaves the result null with the
            // flag false, which onPostExecute reports as -1.
            result = future.getResult();
        } catch (OperationCanceledException ignored) {
            cancelled = true;
        } catch (Exception ignored) {

        }
        return result;
    }

    @Override
    protected final Object doInBackground(Object[] objects) {
        if (nbsHandler != null) {
            nbsHandler.preRunMethod();
        }
        Object result = fetchResult();
        if (nbsHandler != null) {
            nbsHandler.sufRunMethod();
        }
        return result;
    }

    @Override
    protected final void onPreExecute() {
        cancelled = false;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        try {
            if (obj != null) {
                // get the code in the result
                if (obj instanceof XiaomiOAuthResults) {
                    util.oauthResults = (XiaomiOAuthResults) obj;
                } else {
                    XiaoMiUtil.reportError(util, -1);
                    return;
                }

                if (util.oauthResults == null) {
                    XiaoMiUtil.reportError(util, -1);
                    return;
                }


                util.oauthResults.getCode();
                XiaoMiUtil.requestAccessToken(util);
            } else {
                if (cancelled) {
                    XiaoMiUtil.reportError(util, -2);
                } else {
                    XiaoMiUtil.reportError(util, -1);
                }
            }
        } catch (Throwable e) {
            XiaoMiUtil.reportError(util, -1);
        }
    }
}
