/*
 * Shows a confirmation dialog with confirm and cancel buttons and two text links that open the
 * user protocol and privacy screens. The caller builds it with an Activity context, calls
 * setContent to store a message and a confirm callback, then shows it. onCreate inflates the
 * layout by resource name and routes every clickable view to this object's onClick. Confirming
 * dismisses the dialog and hands the stored message to the callback; cancelling only dismisses.
 * Confirm and cancel also grow slightly while they hold focus.
 */
package app.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;

import com.cmcc.migusso.sdk.homesdk.HomeUserPrivateActivity;
import com.cmcc.migusso.sdk.homesdk.HomeUserProtocolActivity;
import com.cmcc.util.ResourceUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public final class AgreementDialog extends Dialog implements View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Used to resolve resource ids by name and, cast to Activity, to start the linked screens, so
     * a non-Activity context fails with ClassCastException when a link is clicked.
     */
    private Context context;
    private String message;
    private Button confirmButton;
    private OnConfirmListener listener;

    public AgreementDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Call before the confirm button is clicked; a null listener makes confirm just dismiss, and
     * the message is passed back unchanged.
     */
    public final void setContent(String message, OnConfirmListener listener) {
        this.message = message;
        this.listener = listener;
    }

    public final void onClick(View view) {
        // Every exit from this handler must reach the matching exit hook, which is why the early
        // return below repeats it.
        NBSActionInstrumentation.onClickEventEnter(view);
        // Ids are resolved by name on each click and compared against the clicked view's id.
        if (view.getId() == ResourceUtil.getId(context, "home_login_protocol_tv")) {
            Intent intent = new Intent(context, HomeUserProtocolActivity.class);
            ((Activity) context).startActivity(intent);
        } else if (view.getId() == ResourceUtil.getId(context, "home_login_private_tv")) {
            Intent intent = new Intent(context, HomeUserPrivateActivity.class);
            ((Activity) context).startActivity(intent);
        } else if (view.getId() == ResourceUtil.getId(context, "home_confirm_btn")) {
            // The dialog is closed before the callback runs; the isShowing guard skips dismissing
            // a dialog that is not on screen.
            if (isShowing())
                dismiss();
            if (listener == null) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            listener.onConfirm(message);
        } else if (view.getId() == ResourceUtil.getId(context, "home_cancel_btn")) {
            if (isShowing())
                dismiss();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ResourceUtil.getLayoutId(context, "home_agree"));
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        confirmButton = (Button) findViewById(ResourceUtil.getId(context, "home_confirm_btn"));
        // Confirm gets initial focus before the focus listeners are attached.
        confirmButton.requestFocus();
        confirmButton.setOnClickListener(this);
        findViewById(ResourceUtil.getId(context, "home_cancel_btn")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(context, "home_login_protocol_tv")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(context, "home_login_private_tv")).setOnClickListener(this);

        // Only confirm and cancel get the focus animation; the two links do not.
        findViewById(ResourceUtil.getId(context, "home_confirm_btn")).setOnFocusChangeListener(this);
        findViewById(ResourceUtil.getId(context, "home_cancel_btn")).setOnFocusChangeListener(this);
    }

    /**
     * Gaining focus scales the view from 1.0 to 1.1 about its centre and holds the end state with
     * fillAfter; losing focus animates 1.1 back to 1.0. Animation errors are swallowed so a focus
     * change never throws.
     */
    public final void onFocusChange(View view, boolean isFocus) {
        if (isFocus) {
            try {
                AnimationSet scaleAnimationSet = new AnimationSet(true);
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0F, 1.1F, 1.0F, 1.1F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                scaleAnimation.setFillAfter(true);
                scaleAnimationSet.addAnimation(scaleAnimation);
                scaleAnimationSet.setFillAfter(true);
                // Clearing first stops a shrink still in progress before the grow starts.
                view.clearAnimation();
                view.startAnimation(scaleAnimationSet);
            } catch (Throwable throwable) {
            }
        } else {
            try {
                AnimationSet scaleAnimationSet = new AnimationSet(true);
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.1F, 1.0F, 1.1F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                scaleAnimation.setFillAfter(true);
                scaleAnimationSet.addAnimation(scaleAnimation);
                scaleAnimationSet.setFillAfter(true);
                view.startAnimation(scaleAnimationSet);
            } catch (Throwable throwable) {
            }
        }
    }

    /**
     * Receives the message stored by setContent when confirm is clicked.
     */
    public static abstract interface OnConfirmListener {
        public abstract void onConfirm(String message);
    }
}
