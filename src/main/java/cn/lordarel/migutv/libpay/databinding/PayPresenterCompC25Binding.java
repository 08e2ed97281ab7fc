/*
 * Wraps the pay_presenter_comp_c25 layout, whose root is a ConstraintLayout, with no child views
 * bound, so the binding offers only getRoot. inflate builds the layout, optionally attaches it,
 * and passes its root to bind, which checks for null and casts.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

public final class PayPresenterCompC25Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PayPresenterCompC25Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPresenterCompC25Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPresenterCompC25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_presenter_comp_c25, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPresenterCompC25Binding bind(@NonNull View rootView) {
    // With no IDs to look up, this is the only validation. Casting null succeeds in Java, so
    // without this check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ConstraintLayout throws ClassCastException here.
    return new PayPresenterCompC25Binding((ConstraintLayout) rootView);
  }
}
