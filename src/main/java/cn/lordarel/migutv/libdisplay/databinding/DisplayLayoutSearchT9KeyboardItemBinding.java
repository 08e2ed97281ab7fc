/*
 * Wraps one inflated item layout of the search keyboard, a RelativeLayout holding two text views,
 * and exposes those views as final fields. Both inflate overloads load the layout and pass its
 * root to bind. bind looks up each required child by id and builds the binding only when every
 * child is found. Otherwise it throws a NullPointerException naming the missing resource. The
 * constructor is private, so bind is the only way to get an instance.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class DisplayLayoutSearchT9KeyboardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView t9KeyboardBottomItemTxt;

  @NonNull
  public final TextView t9KeyboardItemTxt;

  private DisplayLayoutSearchT9KeyboardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView t9KeyboardBottomItemTxt, @NonNull TextView t9KeyboardItemTxt) {
    this.rootView = rootView;
    this.t9KeyboardBottomItemTxt = t9KeyboardBottomItemTxt;
    this.t9KeyboardItemTxt = t9KeyboardItemTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayLayoutSearchT9KeyboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayLayoutSearchT9KeyboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can use it to build layout
    // params without adding the view; adding is done just below, and only on request.
    View root = inflater.inflate(R.layout.display_layout_search_t9_keyboard_item, parent, false);
    // With attachToParent true, the parent must be non-null or addView fails with a
    // NullPointerException; the one-argument overload always passes false and so never reaches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayLayoutSearchT9KeyboardItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; the last tried id is reported.
    int id;
    missingId: {
      id = R.id.t9_keyboard_bottom_item_txt;
      TextView t9KeyboardBottomItemTxt = rootView.findViewById(id);
      if (t9KeyboardBottomItemTxt == null) {
        break missingId;
      }

      id = R.id.t9_keyboard_item_txt;
      TextView t9KeyboardItemTxt = rootView.findViewById(id);
      if (t9KeyboardItemTxt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new DisplayLayoutSearchT9KeyboardItemBinding((RelativeLayout) rootView,
          t9KeyboardBottomItemTxt, t9KeyboardItemTxt);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
