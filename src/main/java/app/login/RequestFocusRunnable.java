/*
 * Runnable that moves focus to the find-password activity's phone field. It wraps that call
 * between preRunMethod and sufRunMethod on nbsHandler, and each hook is skipped when the handler
 * is null.
 */
package app.login;

import com.cmcc.migusso.sdk.homesdk.HomeFindPasswordActivity;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

@NBSInstrumented
public final class RequestFocusRunnable implements Runnable {
    private HomeFindPasswordActivity activity;

    public RequestFocusRunnable(HomeFindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 需要加在异步任务挂接的方法里
        NBSRunnableInspect inspect = nbsHandler;
        if (inspect != null) {
            inspect.preRunMethod();
        }

        HomeFindPasswordActivity.getPhoneEdit(this.activity).requestFocus();

        // 需要加在异步任务挂接的方法里
        NBSRunnableInspect inspect2 = nbsHandler;
        if (inspect2 != null) {
            inspect2.sufRunMethod();
        }
    }

    /** NBS START **/
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    /** NBS END **/
}
