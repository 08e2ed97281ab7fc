/*
 * Runnable that calls the presenter's requestQrCode between pre-run and post-run instrumentation
 * hooks; the hooks are skipped when the handler field is null, but the request still runs.
 */
package app.login;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

@NBSInstrumented
final class PresenterRefreshRunnable implements Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private LoginController presenter;

    PresenterRefreshRunnable(LoginController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (nbsHandler != null) {
            nbsHandler.preRunMethod();
        }
        presenter.requestQrCode();
        if (nbsHandler != null) {
            nbsHandler.sufRunMethod();
        }
    }
}
