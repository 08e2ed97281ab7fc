/*
 * Wraps the display_layout_network_error layout, whose root LinearLayout is the only view exposed.
 * bind null-checks the root, casts it, and stores the same object both as the root and as
 * layoutNetwork; it performs no ID lookups.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class DisplayLayoutNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout that getRoot() returns, not a separate child.
   */
  @NonNull
  public final LinearLayout layoutNetwork;

  private DisplayLayoutNetworkErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNetwork) {
    this.rootView = rootView;
    this.layoutNetwork = layoutNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayLayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayLayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the new root rather than the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.display_layout_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayLayoutNetworkErrorBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check keeps bind from returning a binding that wraps
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    LinearLayout layoutNetwork = (LinearLayout) rootView;

    return new DisplayLayoutNetworkErrorBinding((LinearLayout) rootView, layoutNetwork);
  }
}
