/*
 * Inflates the pay_unicast_pay_activity layout, a ConstraintLayout root, and binds a
 * FragmentContainerView and a ConstraintLayout found by ID. Both inflate overloads lead to bind,
 * which requires both IDs to be present before it builds the holder.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

public final class PayUnicastPayActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView mainFragmentContainer;

  @NonNull
  public final ConstraintLayout mainLayout;

  private PayUnicastPayActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView mainFragmentContainer,
      @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.mainFragmentContainer = mainFragmentContainer;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayUnicastPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayUnicastPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and addView attaches on request. A true flag with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.pay_unicast_pay_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayUnicastPayActivityBinding bind(@NonNull View rootView) {
    // Look up each required view; any miss breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.main_fragment_container;
      FragmentContainerView mainFragmentContainer = rootView.findViewById(id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      // Unlike the root-derived fields in the other bindings, mainLayout comes from a lookup.
      // findViewById checks the view itself first, so if the root carries main_layout, mainLayout
      // and rootView are one object.
      id = R.id.main_layout;
      ConstraintLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only once both views were found.
      return new PayUnicastPayActivityBinding((ConstraintLayout) rootView, mainFragmentContainer,
          mainLayout);
    }
    // id holds whichever of the two IDs returned null, checked in the order
    // main_fragment_container then main_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
