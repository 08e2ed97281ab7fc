/*
 * View contract extending LoginView with methods for input checks, loading and keyboard state,
 * messages, the countdown, the image and SMS panels, and the session id, image path and image
 * bitmap.
 */
package app.login;

import android.graphics.Bitmap;

import org.json.JSONObject;

public interface LoginView2
        extends LoginView {
    boolean isValid();
    void clearInput();
    void showLoading();
    void hideLoading();
    void hideKeyboard();
    void showMessage2(String message);

    String getPhoneNumber2();

    String getImagePath();

    boolean isBusy();

    void resetCountdown();

    void startCountdown();

    void refreshImage();

    void handleResponse(JSONObject response);

    void showSmsPanel();

    void showImagePanel();

    String getSessionId();

    void setPath(String path);

    void setStatus(int status);

    void setImage(Bitmap bitmap);
}
