/*
 * Shows a semi-transparent, centred progress dialog with a message and an endlessly spinning
 * image. The content view, text, image and rotation are all built in the constructor, before
 * onCreate installs the view. show restarts the rotation each time, so a reused dialog keeps
 * spinning. The back key can cancel it, but touches outside cannot.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.migusso.ssoutil.ResUtil;
import com.cmcc.util.LogUtil;
import com.cmcc.util.ResourceUtil;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public final class LoadingDialog extends Dialog {
    private Context context;
    private View contentView;
    private String message;
    private ImageView loadingImage;
    private LayoutInflater inflater;
    private Animation rotateAnimation;

    /**
     * Falls back to a built-in default message when no text is given.
     */
    public LoadingDialog(Context paramContext) {
        super(paramContext);
        this.context = paramContext;
        this.message = "处理中";
        this.contentView = createContentView();
    }

    /**
     * A null or empty text leaves the layout's own text in place.
     */
    public LoadingDialog(Context paramContext, String paramString) {
        super(paramContext);
        this.context = paramContext;
        this.message = paramString;
        this.contentView = createContentView();
    }

    private View createContentView() {
        this.inflater = LayoutInflater.from(this.context);
        // Inflated with no parent, so the root's layout attributes are not applied until
        // setContentView installs it.
        View localView = this.inflater.inflate(ResourceUtil.getLayoutId(this.context, "home_progress"), null);
        TextView localTextView = (TextView) localView.findViewById(ResourceUtil.getId(this.context, "textView"));
        if (!TextUtils.isEmpty(this.message))
            localTextView.setText(this.message);
        this.loadingImage = ((ImageView) localView.findViewById(ResourceUtil.getId(this.context, "loading_img")));
        if (ResUtil.getDrawableFromAsserts(this.context, "home_loading") != null)
            LogUtil.error("home_loading not null");
        // The asset image is set as the background, so the rotation turns the image itself.
        this.loadingImage.setBackgroundDrawable(ResUtil.getDrawableFromAsserts(this.context, "home_loading"));
        // Pivot types of 1 are Animation.RELATIVE_TO_SELF, so 0.5/0.5 rotates about the centre:
        // one full turn every 1500 ms, a repeat count of -1 meaning infinite, and a linear
        // interpolator for constant speed.
        this.rotateAnimation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
        this.rotateAnimation.setDuration(1500L);
        this.rotateAnimation.setRepeatCount(-1);
        this.rotateAnimation.setFillAfter(true);
        this.rotateAnimation.setInterpolator(new LinearInterpolator());
        this.rotateAnimation.setRepeatMode(Animation.RESTART);
        this.loadingImage.startAnimation(this.rotateAnimation);
        return localView;
    }

    public final void dismiss() {
        super.dismiss();
    }

    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // Must precede setContentView, as the window feature cannot be requested after content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window localWindow = getWindow();
        WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
        // An alpha of 0.8 makes the whole dialog window 80% opaque.
        localLayoutParams.alpha = 0.8F;
        localLayoutParams.gravity = Gravity.CENTER;
        localWindow.setAttributes(localLayoutParams);
        // The back key cancels and fires any OnCancelListener, while touches outside are ignored.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setContentView(this.contentView);
    }

    public final void show() {
        // Restarts the spin before showing, since a dismissed dialog's animation may have stopped.
        if ((this.loadingImage != null) && (this.rotateAnimation != null))
            this.loadingImage.startAnimation(this.rotateAnimation);
        super.show();
    }
}
