/*
 * Runnable that calls HuaweiUtil.requestAccessToken with the stored helper, bracketed by an
 * instrumentation handler's pre- and post-run hooks.
 */
package app.login;

import com.cmcc.migusso.sdk.common.HuaweiUtil;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

@NBSInstrumented
public final class HuaweiSignOutTask implements Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private HuaweiUtil util;

    public HuaweiSignOutTask(HuaweiUtil util) {
        this.util = util;
    }


    @Override
    public final void run() {
        // The hooks run only when the handler is set; requestAccessToken runs either way.
        if (nbsHandler != null) {
            nbsHandler.preRunMethod();
        }
        HuaweiUtil.requestAccessToken(util);
        if (nbsHandler != null) {
            nbsHandler.sufRunMethod();
        }
    }
}
