/*
 * Wraps the display_presenter_comp_a1 layout: a LinearLayout root holding a horizontal grid view
 * child. bind looks up the grid view by ID, throwing a NullPointerException named after that ID
 * when it is absent, then casts the root and builds the binding. The root ends up in two fields
 * that reference the same view.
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

public final class DisplayPresenterCompA1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MiGuTVHorizontalGridView childGroup;

  /**
   * Same view as rootView_, which getRoot returns; bind passes the one root into both constructor
   * parameters, so the two fields differ only in name.
   */
  @NonNull
  public final LinearLayout rootView;

  private DisplayPresenterCompA1Binding(@NonNull LinearLayout rootView_,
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
  public static DisplayPresenterCompA1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayPresenterCompA1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.display_presenter_comp_a1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayPresenterCompA1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The only lookup is child_group, so if this block is left, id equals R.id.child_group and the
    // message names it.
    missingId: {
      id = R.id.child_group;
      MiGuTVHorizontalGridView childGroup = rootView.findViewById(id);
      if (childGroup == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a missing grid view is reported before a wrong root
      // class would be.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new DisplayPresenterCompA1Binding((LinearLayout) rootView, childGroup, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
