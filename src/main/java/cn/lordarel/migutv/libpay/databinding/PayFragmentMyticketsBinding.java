/*
 * Binds the pay_fragment_mytickets layout, holding its FrameLayout container and its
 * HorizontalGridView under a ConstraintLayout root. Both inflate overloads delegate to bind, which
 * looks up fragment_container first and topRecycleView second and throws if either is absent.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

public final class PayFragmentMyticketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final HorizontalGridView topRecycleView;

  private PayFragmentMyticketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull HorizontalGridView topRecycleView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.topRecycleView = topRecycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFragmentMyticketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFragmentMyticketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent, which may be null, only informs the layout
    // parameters. With true, the addView call below requires a non-null parent.
    View root = inflater.inflate(R.layout.pay_fragment_mytickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFragmentMyticketsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the missing-view error on failure.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Only searched once fragment_container is found, so when both views are absent the error
      // names fragment_container.
      id = R.id.topRecycleView;
      HorizontalGridView topRecycleView = rootView.findViewById(id);
      if (topRecycleView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root isn't a ConstraintLayout.
      return new PayFragmentMyticketsBinding((ConstraintLayout) rootView, fragmentContainer,
          topRecycleView);
    }
    // The message carries the full resource name, for example one ending in id/topRecycleView when
    // only the grid view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
