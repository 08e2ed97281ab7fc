/*
 * Binds the display_presenter_comp_bisection layout, whose LinearLayout root holds a
 * MiGuTVHorizontalGridView exposed as childGroup. The root is kept in two fields: rootView_, which
 * backs getRoot(), and the public rootView. bind fills both from the same view after checking that
 * childGroup exists.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.libdisplay.R;

public final class DisplayPresenterCompBisectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MiGuTVHorizontalGridView childGroup;

  /**
   * The same LinearLayout as rootView_, exposed as a public field as well.
   */
  @NonNull
  public final LinearLayout rootView;

  private DisplayPresenterCompBisectionBinding(@NonNull LinearLayout rootView_,
      @NonNull MiGuTVHorizontalGridView childGroup, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.childGroup = childGroup;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DisplayPresenterCompBisectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayPresenterCompBisectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's root; the parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.display_presenter_comp_bisection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayPresenterCompBisectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; when it is absent, the error path reports R.id.child_group.
      id = R.id.child_group;
      MiGuTVHorizontalGridView childGroup = (MiGuTVHorizontalGridView) rootView.findViewById(id);
      if (childGroup == null) {
        break missingId;
      }

      // The root is cast twice and passed for both root fields, so they always refer to one view.
      // A root that is not a LinearLayout throws ClassCastException here.
      return new DisplayPresenterCompBisectionBinding((LinearLayout) rootView, childGroup,
          (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
