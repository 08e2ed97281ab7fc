/*
 * Text watcher that KeyboardDialogController attaches to the edited field. Only onTextChanged
 * acts: it dismisses the keyboard dialog on one specific device brand and model when the new text
 * length differs from the keyboard view's lengthOffset.
 */
package app.login;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

final class DismissOnTextChangeWatcher implements TextWatcher {
    private KeyboardDialogController controller;

    DismissOnTextChangeWatcher(KeyboardDialogController controller) {
        this.controller = controller;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
            int count) {
        try {
            // Example: with lengthOffset 3, text that is now 4 characters long passes this check,
            // while equal lengths do nothing. Any exception, such as an unset dialog, is
            // swallowed.
            if (controller.keyboardView != null && s != null
                    && controller.keyboardView.lengthOffset != s.length()) {
                if ("Konka".equals(Build.BRAND)
                        && "Konka Android MGTV 638".equals(Build.MODEL)) {
                    controller.dialog.dismiss();
                }
            }
        } catch (Exception e) {
            // ignore
        }
    }

}
