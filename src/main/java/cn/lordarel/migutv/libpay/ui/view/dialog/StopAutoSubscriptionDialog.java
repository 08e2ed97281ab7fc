package cn.lordarel.migutv.libpay.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.lordarel.migutv.libpay.databinding.DialogStopAutoSubscriptionConfirmBinding;

/** The unsubscribe dialogs: a message and one or two buttons (an empty second text hides it). */
public class StopAutoSubscriptionDialog extends Dialog {

    private final String message;
    private final String oneText;
    private final String twoText;
    private ConfirmListener confirmListener;
    private DialogStopAutoSubscriptionConfirmBinding binding;

    public StopAutoSubscriptionDialog(Context context, String message, String oneText, String twoText) {
        super(context);
        this.message = message;
        this.oneText = oneText;
        this.twoText = twoText;
    }

    public void setConfirmListener(ConfirmListener listener) {
        confirmListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogStopAutoSubscriptionConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText(message);
        binding.btnLeft.setText(oneText);
        binding.btnRight.setText(twoText);
        binding.btnRight.setVisibility(TextUtils.isEmpty(twoText) ? View.GONE : View.VISIBLE);
        binding.btnLeft.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.callbackOneSelect();
        });
        binding.btnRight.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.callbackTwoSelect();
        });
        binding.btnLeft.requestFocus();
    }
}
