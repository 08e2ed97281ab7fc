/*
 * Single-button notice dialog that shows a title and an optional subtitle. The texts are stored at
 * construction and applied in onCreate, once the layout's views exist. The confirm button closes
 * the dialog through a MessageDialogClickListener.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcc.util.ResourceUtil;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public final class MessageDialog extends Dialog {
    private LinearLayout buttonLayout;
    private Context context;
    private Button confirmButton;
    private TextView titleView;
    private TextView subtitleView;
    private String title;
    private String subtitle;

    /**
     * Title only; the subtitle stays null, so onCreate hides the minor line.
     */
    public MessageDialog(Context paramContext, String paramString) {
        super(paramContext);
        this.context = paramContext;
        this.title = paramString;
    }

    public MessageDialog(Context paramContext, String paramString1, String paramString2) {
        super(paramContext);
        this.context = paramContext;
        this.title = paramString1;
        this.subtitle = paramString2;
    }

    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // Requested before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ResourceUtil.getLayoutId(this.context, "home_dialog"));
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.buttonLayout = (LinearLayout) findViewById(ResourceUtil.getId(this.context, "home_cancel_btn_layout"));
        this.titleView = ((TextView) findViewById(ResourceUtil.getId(this.context, "main_title")));
        this.subtitleView = ((TextView) findViewById(ResourceUtil.getId(this.context, "minor_title")));
        this.confirmButton = ((Button) findViewById(ResourceUtil.getId(this.context, "home_confirm_btn")));
        // 8 is View.GONE, which removes the cancel row so only confirm remains; the null check
        // allows layouts without that row.
        if (this.buttonLayout != null)
            this.buttonLayout.setVisibility(8);
        // An empty title keeps the layout's default text.
        if (!TextUtils.isEmpty(this.title))
            this.titleView.setText(this.title);
        // An empty subtitle uses GONE so the line takes no space, while 0 (VISIBLE) shows it again
        // when text exists.
        if (TextUtils.isEmpty(this.subtitle)) {
            this.subtitleView.setVisibility(8);
        } else {
            this.subtitleView.setVisibility(0);
            this.subtitleView.setText(this.subtitle);
        }
        this.confirmButton.setOnClickListener(new MessageDialogClickListener(this));
    }
}
