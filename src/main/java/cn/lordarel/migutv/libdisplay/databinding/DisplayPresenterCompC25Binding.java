/*
 * Binds the display_presenter_comp_c25 layout: a LinearLayout root holding a
 * MiGuTVHorizontalGridView exposed as childGroup. The root appears both as the private rootView_
 * returned by getRoot() and as the public rootView field. bind checks childGroup, then sets both
 * root fields from the same view.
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

public final class DisplayPresenterCompC25Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MiGuTVHorizontalGridView childGroup;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Private; bind passes the same LinearLayout as rootView_ and rootView, so the two fields never
   * differ.
   */
  private DisplayPresenterCompC25Binding(@NonNull LinearLayout rootView_,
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
  public static DisplayPresenterCompC25Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayPresenterCompC25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root. Attachment, when
    // requested, follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.display_presenter_comp_c25, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayPresenterCompC25Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.child_group;
      MiGuTVHorizontalGridView childGroup = (MiGuTVHorizontalGridView) rootView.findViewById(id);
      // The only lookup; if childGroup is absent, this break leads to the exception for
      // R.id.child_group.
      if (childGroup == null) {
        break missingId;
      }

      // The same object as rootView, cast to LinearLayout for the public root field. A root of any
      // other type throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new DisplayPresenterCompC25Binding((LinearLayout) rootView, childGroup, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
