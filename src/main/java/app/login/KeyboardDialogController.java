/*
 * Shows a custom on-screen keyboard in a bottom dialog bound to one HomeEditText. showKeyboardFor
 * inflates the keyboard layout, wires the shared action and change listeners, then creates and
 * sizes a non-focusable full-width dialog and records it in dialogs. When the keyboard view
 * reports a layout switch, onKeyboardChanged inflates a fresh view for the same field and swaps it
 * into the open dialog. keyboardView, dialog and editText hold the latest instances and are read
 * by the text watcher and the click listener.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cmcc.migusso.sdk.homesdk.keyboard.HomeKeyboardView;
import com.cmcc.migusso.sdk.homesdk.view.HomeEditText;
import com.cmcc.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public final class KeyboardDialogController implements HomeKeyboardView.KeyboardChangeListener {
    private Context context;
    /**
     * Passed to each keyboard view so that layout switches route back to onKeyboardChanged.
     */
    private HomeKeyboardView.KeyboardChangeListener keyListener = this;
    public HomeKeyboardView keyboardView;
    public HomeKeyboardView.KeyboardActionListener keyboardListener;
    /**
     * Every dialog created by showKeyboardFor is appended here; this class never removes entries.
     */
    public List<Dialog> dialogs = new ArrayList<>();
    public Dialog dialog;
    public HomeEditText editText;

    public KeyboardDialogController(Context context) {
        this.context = context;
    }

    public TextWatcher textWatcher = new DismissOnTextChangeWatcher(this);

    @Override
    public void onKeyboardChanged(Keyboard keyboard) {
        // Requires keyboardView from an earlier showKeyboardFor, because the new view is bound to
        // the old view's editText.
        View inflate = View.inflate(context,
                ResourceUtil.getLayoutId(context, "home_keyboard"), null);
        if (inflate != null) {

            HomeKeyboardView homeKeyboardView = (HomeKeyboardView) inflate
                    .findViewById(ResourceUtil.getId(context, "home_keyboard"));
            homeKeyboardView.bindEditText(keyboardView.editText, false);
            homeKeyboardView.setKeyboard(keyboard);
            homeKeyboardView.actionListener = keyboardListener;
            homeKeyboardView.keyboardChangeListener = keyListener;
            keyboardView = homeKeyboardView;

            if (dialog != null) {
                // Replaces the content of the current dialog in place; with no dialog, the new
                // view is kept in keyboardView but not shown.
                dialog.setContentView(inflate);
            }
        }
    }

    // 点击键盘画面变换
    public void showKeyboardFor(HomeEditText editView) {
        this.editText = editView;
        View inflate = View.inflate(context,
                ResourceUtil.getLayoutId(context, "home_keyboard"), null);
        if (inflate == null) {
            return;
        }

        editText.addTextChangedListener(textWatcher);

        keyboardView = (HomeKeyboardView) inflate
                .findViewById(ResourceUtil.getId(context, "home_keyboard"));
        keyboardView.bindEditText(editText, true);
        keyboardView.actionListener = keyboardListener;
        keyboardView.keyboardChangeListener = keyListener;

        if (keyboardListener != null) {
            // The action listener receives onDismissRequested before the new dialog is created.
            keyboardListener.onDismissRequested();
        }

        dialog = new Dialog(context,
                ResourceUtil.getStyleId(context, "keyboard"));
        dialog.setContentView(inflate);

        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        int flagDimBehind = 0x00000002;
        int flagNotFocusable = 0x00000008;
        int flagLayoutInScreen = 0x00000100;
        // setFlags changes only the bits in the mask to the given value: layout-in-screen and
        // not-focusable are turned on, dim-behind is cleared, and every other flag stays as the
        // style set it.
        win.setFlags(flagLayoutInScreen | flagNotFocusable,
                flagLayoutInScreen | flagNotFocusable | flagDimBehind);

        WindowManager.LayoutParams layoutParams = win.getAttributes();

        int width = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = width;

        // Both zero specs mean UNSPECIFIED, so the height becomes the layout's natural height,
        // while the width is the full display width in pixels.
        inflate.measure(0, 0);
        layoutParams.height = inflate.getMeasuredHeight();

        win.setAttributes(layoutParams);

        if (dialogs != null) {
            dialogs.add(dialog);
        }
        dialog.show();
    }

    public boolean isKeyboardShowing() {
        if (dialog != null && dialog.isShowing()) {
            return true;
        }

        return false;
    }
}
