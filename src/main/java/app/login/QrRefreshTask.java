/*
 * Runnable run on the view's main-looper handler that requests a fresh QR code and then sends
 * refreshWhat, so QrHandler restores the default scan tip and clears the status icon.
 */
package app.login;

import android.os.Message;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

@NBSInstrumented
final class QrRefreshTask implements Runnable{
    private QrLoginView view;

    QrRefreshTask(QrLoginView view) {
        this.view = view;
    }

    @Override
    public final void run() {

if(nbsHandler!=null) nbsHandler.preRunMethod();
        view.requestQrCode();
        Message msg = Message.obtain();
        msg.what = view.refreshWhat;
        view.handler.sendMessage(msg);
if(nbsHandler!=null) nbsHandler.sufRunMethod();
    }
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect() ;

}
