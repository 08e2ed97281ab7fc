/*
 * Click handler for the MessageDialog confirm button that dismisses the dialog if it is showing,
 * between click instrumentation hooks.
 */
package app.login;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class MessageDialogClickListener implements View.OnClickListener {
    private MessageDialog dialog;

    MessageDialogClickListener(MessageDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // The null and isShowing checks make repeated clicks harmless.
        if ((dialog != null) && (dialog.isShowing()))
            dialog.dismiss();
        NBSActionInstrumentation.onClickEventExit();
    }
}
