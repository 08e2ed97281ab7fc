/*
 * Callback for the image-code request: it copies the returned sessionid and path into the
 * presenter and posts 512 to the token handler when both are present, or 514 otherwise. When both
 * are present it also forwards to the app's session-id listener through notifyApp, if one is
 * registered.
 */
package app.login;

import android.os.Message;
import android.text.TextUtils;

import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.util.LogUtil;

import org.json.JSONObject;

final class ImageCodeTokenListener implements TokenListener {
    private LoginController presenter;

    ImageCodeTokenListener(LoginController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onGetTokenComplete(final JSONObject jsonObject) {
        // A null response is dropped without any message, so the UI gets neither 512 nor 514.
        if (jsonObject == null) {
            return;
        }
        LogUtil.info("home getImg onGetTokenComplete: " + jsonObject.toString());
        // optString yields an empty string for a missing key, and these presenter fields are
        // overwritten even when the check below fails.
        presenter.sessionId = jsonObject.optString("sessionid");
        presenter.qrImgPath = jsonObject.optString("path");
        if (!TextUtils.isEmpty(presenter.qrImgPath)
                && !TextUtils.isEmpty(presenter.sessionId)) {
            Message uiMessage = Message.obtain();
            uiMessage.what = 512;
            presenter.tokenHandler.sendMessage(uiMessage);

            if (presenter.authApi != null
                    && presenter.authApi.getSessionidListener() != null) {
                LogUtil.info("home getSessionidListener not null");
                presenter.notifyApp(presenter.authApi.getSessionidListener());
            } else {
                LogUtil.info("home getSessionidListener  null");
            }

        } else {
            Message uiMessage = Message.obtain();
            uiMessage.what = 514;
            presenter.tokenHandler.sendMessage(uiMessage);
        }
    }
}
