/*
 * Wraps the pay_presenter_comp_member_rights_06 layout, whose root is a LinearLayout, and exposes
 * nothing but that root. Both inflate overloads create the hierarchy and hand the root to bind,
 * which only rejects null and casts to LinearLayout.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

public final class PayPresenterCompMemberRights06Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PayPresenterCompMemberRights06Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPresenterCompMemberRights06Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPresenterCompMemberRights06Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here. With attachToParent true it must be non-null,
    // or addView below throws.
    View root = inflater.inflate(R.layout.pay_presenter_comp_member_rights_06, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPresenterCompMemberRights06Binding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so this check is what stops a null root from being
    // stored. A root that is not a LinearLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PayPresenterCompMemberRights06Binding((LinearLayout) rootView);
  }
}
