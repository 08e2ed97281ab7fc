/*
 * Receives the QR image request result, stores the returned session id and local image path on the
 * view, and tells the view's handler which outcome occurred. When both values arrived, it also
 * reports the new session id to the API's session listener on a separate thread.
 */
package app.login;

import android.os.Message;
import android.text.TextUtils;

import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.util.LogUtil;

import org.json.JSONObject;

final class ImgTokenListener implements TokenListener {
    private QrLoginView view;

    ImgTokenListener(QrLoginView v) {
        this.view = v;
    }

    @Override
    public final void onGetTokenComplete(JSONObject json) {
        if (json == null) {
            return;
        }
        LogUtil.info("home getImg onGetTokenComplete: " + json.toString());
        view.sessionId = json.optString("sessionid");
        view.qrPath = json.optString("path");
        // A missing value of either kind counts as failure: code 514 makes QrHandler schedule
        // another QR request after 3 seconds.
        if (TextUtils.isEmpty(view.qrPath) || TextUtils.isEmpty(view.sessionId)) {
            Message msg = Message.obtain();
            msg.what = 514;
            view.handler.sendMessage(msg);
            return;
        }
        // Code 512 makes QrHandler decode the image at qrPath and schedule a refresh, so both
        // fields are set before this message is sent.
        Message msg = Message.obtain();
        msg.what = 512;
        view.handler.sendMessage(msg);

        if (view.authApi != null && view.authApi.getSessionidListener() != null) {
            LogUtil.info("home getSessionidListener not null");
            TokenListener mSessionidListener = view.authApi.getSessionidListener();
            // 通知数据
            LogUtil.info("notifyApp session:" + view.sessionId);
            Thread thread = new Thread(
                    new SessionNotifier(view, mSessionidListener));
            thread.start();
        } else {
            LogUtil.info("home getSessionidListener  null");
        }
    }
}
