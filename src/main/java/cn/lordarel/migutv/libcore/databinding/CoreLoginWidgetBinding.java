/*
 * Binds the core_login_widget layout, whose root must be a LinearLayout, and exposes a Button, an
 * MGSimpleDraweeView and a TextView found by id. inflate builds the view tree and hands it to
 * bind. bind checks each child in turn, creates the instance through the private constructor, and
 * otherwise throws NullPointerException naming the first absent id.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class CoreLoginWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * The view under iv_user_portrait must be an MGSimpleDraweeView or a subclass. A plain ImageView
   * with that id passes no null check; it fails with ClassCastException in bind.
   */
  @NonNull
  public final MGSimpleDraweeView ivUserPortrait;

  @NonNull
  public final TextView tvUserName;

  private CoreLoginWidgetBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull MGSimpleDraweeView ivUserPortrait, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivUserPortrait = ivUserPortrait;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreLoginWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreLoginWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false so the returned view is the layout root and not the parent.
    // Attaching happens on the next lines, which need a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.core_login_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreLoginWidgetBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The order of checks decides the error. btn_login is tested first, so if both it and
      // tv_user_name are missing, only btn_login is named.
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.iv_user_portrait;
      MGSimpleDraweeView ivUserPortrait = rootView.findViewById(id);
      if (ivUserPortrait == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new CoreLoginWidgetBinding((LinearLayout) rootView, btnLogin, ivUserPortrait,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
