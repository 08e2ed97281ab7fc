/*
 * Binds the core_market_sigin_success_dialog layout: a RelativeLayout root with one ImageView
 * under core_signin_bg. inflate creates the tree and delegates to bind. bind returns an instance
 * only when that ImageView is present, and otherwise throws NullPointerException naming the
 * resource.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;

public final class CoreMarketSiginSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coreSigninBg;

  private CoreMarketSiginSuccessDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coreSigninBg) {
    this.rootView = rootView;
    this.coreSigninBg = coreSigninBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreMarketSiginSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is inflated detached, without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreMarketSiginSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind gets the layout root. A true attachToParent with a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.core_market_sigin_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreMarketSiginSuccessDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Only one view is required, so a failure message can only ever name core_signin_bg.
      id = R.id.core_signin_bg;
      ImageView coreSigninBg = rootView.findViewById(id);
      if (coreSigninBg == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new CoreMarketSiginSuccessDialogBinding((RelativeLayout) rootView, coreSigninBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
