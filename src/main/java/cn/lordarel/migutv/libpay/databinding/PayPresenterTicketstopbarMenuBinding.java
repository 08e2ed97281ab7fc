/*
 * Binds the pay_presenter_ticketstopbar_menu layout, exposing its root ConstraintLayout and three
 * children: a LinearLayout, a plain View and a TextView. inflate hands the inflated root to bind.
 * bind requires all three ids to be present and otherwise throws a NullPointerException naming the
 * first one missing.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

public final class PayPresenterTicketstopbarMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Typed only as View, so subclass-specific methods need a cast.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemTitle;

  private PayPresenterTicketstopbarMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout itemLayout,
      @NonNull View itemLine, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.container = container;
    this.itemLayout = itemLayout;
    this.itemLine = itemLine;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPresenterTicketstopbarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPresenterTicketstopbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, so parent supplies layout params even when the view is not
    // attached; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pay_presenter_ticketstopbar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPresenterTicketstopbarMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      // The root is taken as the container without a lookup; a root of another type throws
      // ClassCastException here, before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.item_layout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = rootView.findViewById(id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      return new PayPresenterTicketstopbarMenuBinding((ConstraintLayout) rootView, container,
          itemLayout, itemLine, itemTitle);
    }
    // For example, a missing item_line reports a name ending in :id/item_line even if item_title
    // is also absent, because item_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
