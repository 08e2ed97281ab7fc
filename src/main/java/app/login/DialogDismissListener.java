/*
 * Dismiss hook for the shared dialog: it calls onDestroy on each hosted view, empties the content
 * layout and clears the static singleton and its context so the next getInstance builds a fresh
 * dialog. It then reports login finish if a listener is configured.
 */
package app.login;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
    private SharedDialog dialog;

    DialogDismissListener(SharedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        for (int i = 0; i < this.dialog.contentLayout.getChildCount(); i++) {
            // Every child must be a BaseView; any other view type would throw a ClassCastException
            // here.
            BaseView taskView = (BaseView) this.dialog.contentLayout
                    .getChildAt(i);
            taskView.onDestroy();
        }
        this.dialog.contentLayout.removeAllViews();
        SharedDialog.instance = null;
        SharedDialog.appContext = null;
        if (SdkConfig.getInstance().loginFinishListener != null) {
            SdkConfig.getInstance().loginFinishListener.onLoginFinish();
        }
    }
}
