/*
 * Base for full-window dialogs: showDialog shows the dialog, which runs onCreate and so initViews
 * on the first show, then asks the subclass for its content view and stretches the window over the
 * screen with a transparent background and content pinned to the top. Subclasses supply initViews,
 * createContentView and dismissDialog.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.cmcc.util.LogUtil;

public abstract class BaseDialog extends Dialog {
    /**
     * Subclasses read this while building their content, so it must be set before showDialog is
     * called.
     */
    public boolean matchHeight;

    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initViews();
    }

    protected abstract void initViews();

    protected abstract ViewGroup createContentView();

    public final void showDialog() {
        try {
            // show() must come first because it triggers onCreate, so initViews has already run
            // when createContentView is called below.
            show();
            getWindow().getWindowManager().getDefaultDisplay();
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            ViewGroup content = createContentView();
            setContentView(content, lp); // 设置布局
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            Window dialogWindow = getWindow();
            WindowManager.LayoutParams lp2 = dialogWindow.getAttributes();
            lp2.gravity = Gravity.TOP;
            dialogWindow.setAttributes(lp2);
            setCanceledOnTouchOutside(false); // 外部点击不取消
        } catch (android.view.WindowManager.BadTokenException e) {
            LogUtil.error("Dialog WindowManager.BadTokenException");
        } catch (Exception e) {
            LogUtil.error("Dialog Exception");
        }
    }

    public abstract void dismissDialog();
}
