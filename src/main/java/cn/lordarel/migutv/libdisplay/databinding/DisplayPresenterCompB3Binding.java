/*
 * Wraps the display_presenter_comp_b3 layout so callers reach its ConstraintLayout root, a
 * ScaleRecyclerView grid and an AutoPlayVideoWidget through typed fields instead of repeated
 * lookups. Both inflate overloads end in bind, which finds each child by id once. It either
 * returns a binding with every field set or throws, naming the first id it could not find.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;
import cn.lordarel.migutv.libdisplay.widget.AutoPlayVideoWidget;
import cn.lordarel.migutv.libdisplay.widget.ScaleRecyclerView;

public final class DisplayPresenterCompB3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScaleRecyclerView b3GridView;

  @NonNull
  public final AutoPlayVideoWidget llyLeftWidget;

  /**
   * Private, so every instance comes from bind, which has already checked that all three views
   * exist.
   */
  private DisplayPresenterCompB3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ScaleRecyclerView b3GridView, @NonNull AutoPlayVideoWidget llyLeftWidget) {
    this.rootView = rootView;
    this.b3GridView = b3GridView;
    this.llyLeftWidget = llyLeftWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayPresenterCompB3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayPresenterCompB3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately, so bind always gets the layout's own root. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.display_presenter_comp_b3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayPresenterCompB3Binding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so a break out of this block lets the message below name exactly
    // that view.
    missingId: {
      id = R.id.b3_grid_view;
      ScaleRecyclerView b3GridView = (ScaleRecyclerView) rootView.findViewById(id);
      if (b3GridView == null) {
        break missingId;
      }

      id = R.id.lly_left_widget;
      AutoPlayVideoWidget llyLeftWidget = (AutoPlayVideoWidget) rootView.findViewById(id);
      if (llyLeftWidget == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new DisplayPresenterCompB3Binding((ConstraintLayout) rootView, b3GridView,
          llyLeftWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
