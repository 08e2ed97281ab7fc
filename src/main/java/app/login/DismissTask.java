/*
 * Runnable posted after a successful login that closes the dialog holding the QR view, with the
 * inspector's pre and post hooks around the dismissal.
 */
package app.login;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

@NBSInstrumented
final class DismissTask implements Runnable {
    private QrLoginView.QrHandler handler;
    private QrLoginView view;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect() ;



    DismissTask(QrLoginView.QrHandler qrHandler, QrLoginView qrLoginView) {
        this.handler = qrHandler;
        this.view = qrLoginView;
    }

    @Override
    public final void run() {
if(nbsHandler!=null) nbsHandler.preRunMethod();
        // The dialog is read from the view when the delay fires, not when the task was built.
        view.dialog.dismissDialog();
if(nbsHandler!=null) nbsHandler.sufRunMethod();
    }
}
