package app.login;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.Toast;

import org.json.JSONObject;

/** A page of the SDK's shared dialog (SharedDialog): builds itself and takes the login results and QR statuses. */
public abstract class BaseView extends LinearLayout {
    public final Context context;
    public final BaseDialog dialog;
    public LoadingDialog progressDialog;

    public BaseView(Context context, BaseDialog dialog) {
        super(context);
        this.context = context;
        this.dialog = dialog;
        onInitView();
    }

    public abstract void onInitView();

    public abstract void onDestroy();

    public abstract void onLoginResult(JSONObject result);

    public abstract void onQrStatus(String status);

    public void showLoading(String message) {
        hideLoading();
        progressDialog = new LoadingDialog(context, message);
        progressDialog.show();
    }

    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showTips(String tips) {
        Toast.makeText(context, tips, Toast.LENGTH_SHORT).show();
    }
}
