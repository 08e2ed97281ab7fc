/*
 * Click handler for the login form's edit fields: a click on a HomeEditText opens the custom
 * keyboard dialog for that field unless one is already showing, and clicks on other views are
 * ignored.
 */
package app.login;

import android.view.View;

import com.cmcc.migusso.sdk.homesdk.view.HomeEditText;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public final class EditTextClickListener implements View.OnClickListener {
    private KeyboardDialogController controller;

    public EditTextClickListener(KeyboardDialogController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        // The enter and exit instrumentation calls bracket the handler body and must stay paired.
        NBSActionInstrumentation.onClickEventEnter(view);
        if (view instanceof HomeEditText) {
            if (!controller.isKeyboardShowing()) {
                controller.showKeyboardFor((HomeEditText) view);
            }

        }
        NBSActionInstrumentation.onClickEventExit();
    }

}
