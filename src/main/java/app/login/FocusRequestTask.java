/*
 * Runnable that moves focus to the phone-number field of the second bind-phone activity, wrapped
 * in pre-run and post-run inspection hooks.
 */
package app.login;

import com.cmcc.migusso.sdk.homesdk.HomeThirdBindPhoneActivity2;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

@NBSInstrumented
public final class FocusRequestTask
        implements Runnable {
    /**
     * Transient, and null-checked in run, so the runnable still works if the hook object is
     * absent.
     */
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public FocusRequestTask(HomeThirdBindPhoneActivity2 activity) {
        this.activity = activity;
    }

    public final void run() {
        NBSRunnableInspect nbsRunnableInspect = this.nbsHandler;
        if (nbsRunnableInspect != null) {
            nbsRunnableInspect.preRunMethod();
        }
        // Touches a view, so this runnable must execute on the UI thread, for example posted
        // through a Handler or View.post.
        HomeThirdBindPhoneActivity2.getPhoneEdit(activity).requestFocus();
        NBSRunnableInspect localNBSRunnableInspect1 = this.nbsHandler;
        if (localNBSRunnableInspect1 != null) {
            localNBSRunnableInspect1.sufRunMethod();
        }
    }

    private HomeThirdBindPhoneActivity2 activity;
}
