/*
 * Binds the display_presenter_comp_com_app layout: a LinearLayout root holding a nested
 * LinearLayout, exposed as llyGroupview, and a TextView, exposed as txtFloorName. The inflate
 * overloads build the tree and hand its root to bind. bind resolves both children by id and either
 * returns a complete binding or throws naming the missing id.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class DisplayPresenterCompComAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llyGroupview;

  @NonNull
  public final TextView txtFloorName;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DisplayPresenterCompComAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llyGroupview, @NonNull TextView txtFloorName) {
    this.rootView = rootView;
    this.llyGroupview = llyGroupview;
    this.txtFloorName = txtFloorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayPresenterCompComAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayPresenterCompComAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root. When attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.display_presenter_comp_com_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayPresenterCompComAppBinding bind(@NonNull View rootView) {
    int id;
    // llyGroupview is checked before txtFloorName, so when both are absent the exception names
    // lly_groupview.
    missingId: {
      id = R.id.lly_groupview;
      LinearLayout llyGroupview = (LinearLayout) rootView.findViewById(id);
      if (llyGroupview == null) {
        break missingId;
      }

      id = R.id.txt_floor_name;
      TextView txtFloorName = (TextView) rootView.findViewById(id);
      if (txtFloorName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even though
      // both children were found.
      return new DisplayPresenterCompComAppBinding((LinearLayout) rootView, llyGroupview,
          txtFloorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
