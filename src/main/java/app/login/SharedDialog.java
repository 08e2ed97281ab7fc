/*
 * Single shared dialog that hosts login views inside a centered box. getInstance reuses the static
 * instance unless none exists or a different context is passed, and the dismiss listener clears
 * both statics so the next call builds a new one. createContentView nests a full-window root, a
 * box 90% of the display wide, and a contentLayout that callers fill with BaseView children.
 */
package app.login;

import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class SharedDialog extends BaseDialog {
    static Context appContext;
    static SharedDialog instance;

    private String title;
    private LinearLayout rootLayout;
    private LinearLayout innerLayout;

    public LinearLayout contentLayout;

    private SharedDialog(Context context) {
        super(context);
        appContext = context;
    }

    public static SharedDialog getInstance(Context context) {
        // Contexts are compared by reference: a different Context object replaces the instance
        // without dismissing the old one.
        if (instance == null || context != appContext) {
            instance = new SharedDialog(context);
        }
        return instance;
    }

    @Override
    protected void initViews() {
        title = SdkConfig.getInstance().title;
    }

    @Override
    protected ViewGroup createContentView() {
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高

        rootLayout = new LinearLayout(appContext);
        LinearLayout.LayoutParams rootLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(rootLp);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setGravity(Gravity.CENTER);

        innerLayout = new LinearLayout(appContext);
        LinearLayout.LayoutParams innerLp = null;

        // Example: a 1920x1080 display gives a 1728x972 box when matchHeight is set; otherwise the
        // box is 1728 wide and its height comes from the content.
        if (matchHeight) {
            innerLp = new LinearLayout.LayoutParams(
                    (int) (d.getWidth() * 0.9), (int) (d.getHeight() * 0.9));
        } else {
            innerLp = new LinearLayout.LayoutParams(
                    (int) (d.getWidth() * 0.9),
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        innerLayout.setLayoutParams(innerLp);
        innerLayout.setOrientation(LinearLayout.VERTICAL);
        innerLayout.setGravity(Gravity.CENTER);

        contentLayout = new LinearLayout(appContext);
        FrameLayout.LayoutParams contentLp = new FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        contentLayout.setLayoutParams(contentLp);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setGravity(Gravity.CENTER);

        innerLayout.addView(contentLayout);

        rootLayout.addView(innerLayout);

        // This runs on every build, so each show replaces the previous dismiss listener with a new
        // one.
        setOnDismissListener(new DialogDismissListener(this));

        return rootLayout;

    }

    @Override
    public void dismissDialog() {
        // Acts on the static instance, which is not necessarily this object.
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
    }

}
