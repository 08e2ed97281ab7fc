package cn.lordarel.migutv.libpay.ui.view.dialog;

import android.app.Activity;
import android.app.Dialog;

import cn.lordarel.migutv.libpay.databinding.PayDialogPointLoadingNotextBinding;

/** The pay module's small dialogs. */
public final class DialogUtil {

    private DialogUtil() {
    }

    /** A loading dialog, shown at once (the text is its accessibility label). */
    public static Dialog createPointLoadingDialog(Activity activity, String text) {
        Dialog dialog = new Dialog(activity);
        PayDialogPointLoadingNotextBinding binding = PayDialogPointLoadingNotextBinding.inflate(activity.getLayoutInflater());
        binding.getRoot().setContentDescription(text);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
