/*
 * Binds the QR login layout, exposing a QR image, a retry text and error title and info texts
 * under a ConstraintLayout root. Views come either from inflate, which inflates the layout
 * resource and forwards it to bind, or from bind called directly on an existing view. bind
 * resolves the four children in turn and throws rather than build a partial binding.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;

public final class CoreCustomLayoutQrLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorInfo;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ImageView qrLoginImg;

  @NonNull
  public final TextView retryQr;

  /**
   * Reached only from bind, which passes non-null views found under rootView.
   */
  private CoreCustomLayoutQrLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorInfo, @NonNull TextView errorTitle, @NonNull ImageView qrLoginImg,
      @NonNull TextView retryQr) {
    this.rootView = rootView;
    this.errorInfo = errorInfo;
    this.errorTitle = errorTitle;
    this.qrLoginImg = qrLoginImg;
    this.retryQr = retryQr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreCustomLayoutQrLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreCustomLayoutQrLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind always receives the layout root itself; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.core_custom_layout_qr_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreCustomLayoutQrLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is error_info, error_title, qr_login_img, retry_qr; the first absent one
      // stops the search and is the one reported.
      id = R.id.error_info;
      TextView errorInfo = rootView.findViewById(id);
      if (errorInfo == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = rootView.findViewById(id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.qr_login_img;
      ImageView qrLoginImg = rootView.findViewById(id);
      if (qrLoginImg == null) {
        break missingId;
      }

      id = R.id.retry_qr;
      TextView retryQr = rootView.findViewById(id);
      if (retryQr == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout or this cast throws ClassCastException.
      return new CoreCustomLayoutQrLoginBinding((ConstraintLayout) rootView, errorInfo, errorTitle,
          qrLoginImg, retryQr);
    }
    // Reports the missing child as a NullPointerException carrying its full resource name, not as
    // a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
