/*
 * Binds a layout rooted in a FrameLayout with two required children: an untyped indicator View and
 * a TextView. inflate produces the tree and passes it to bind, which looks up top_tv_tab_indicator
 * and then top_tv_tab_name. The first missing one ends binding with a NullPointerException naming
 * its id, so both fields are non-null once an instance exists.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;

public final class CoreTopTvTabItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so any view type carrying this id is accepted.
   */
  @NonNull
  public final View topTvTabIndicator;

  @NonNull
  public final TextView topTvTabName;

  private CoreTopTvTabItemBinding(@NonNull FrameLayout rootView, @NonNull View topTvTabIndicator,
      @NonNull TextView topTvTabName) {
    this.rootView = rootView;
    this.topTvTabIndicator = topTvTabIndicator;
    this.topTvTabName = topTvTabName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreTopTvTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreTopTvTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the layout root even when attachToParent is true. The manual
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.core_top_tv_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreTopTvTabItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in order, and a break leaves id at the failed one. If both children are absent,
    // only top_tv_tab_indicator is reported because it is checked first.
    missingId: {
      id = R.id.top_tv_tab_indicator;
      // No cast here, so a type mismatch cannot fail this lookup; only a missing id can.
      View topTvTabIndicator = rootView.findViewById(id);
      if (topTvTabIndicator == null) {
        break missingId;
      }

      id = R.id.top_tv_tab_name;
      TextView topTvTabName = (TextView) rootView.findViewById(id);
      if (topTvTabName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new CoreTopTvTabItemBinding((FrameLayout) rootView, topTvTabIndicator, topTvTabName);
    }
    // Reached only through break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
