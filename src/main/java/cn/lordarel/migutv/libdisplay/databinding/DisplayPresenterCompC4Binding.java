/*
 * Binds the display_presenter_comp_c4 layout: a BaseConstraintLayout root holding a
 * ScaleRecyclerView, exposed as c4GridView, and a PosterItemView, exposed as viewLeftIcon. Either
 * inflate overload produces a root and passes it to bind. bind looks up the grid first and then
 * the poster view, and throws naming the first one absent.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.BaseConstraintLayout;
import cn.lordarel.migutv.libdisplay.R;
import cn.lordarel.migutv.libdisplay.widget.ScaleRecyclerView;
import cn.lordarel.migutv.liblegodisplay.widget.PosterItemView;

public final class DisplayPresenterCompC4Binding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final ScaleRecyclerView c4GridView;

  @NonNull
  public final PosterItemView viewLeftIcon;

  /**
   * Private, so callers obtain a binding only through bind, with both children already verified.
   */
  private DisplayPresenterCompC4Binding(@NonNull BaseConstraintLayout rootView,
      @NonNull ScaleRecyclerView c4GridView, @NonNull PosterItemView viewLeftIcon) {
    this.rootView = rootView;
    this.c4GridView = c4GridView;
    this.viewLeftIcon = viewLeftIcon;
  }

  /**
   * Declared to return BaseConstraintLayout, so callers get the root's concrete type without
   * casting.
   */
  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayPresenterCompC4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayPresenterCompC4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the view is added to it afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.display_presenter_comp_c4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayPresenterCompC4Binding bind(@NonNull View rootView) {
    int id;
    // The grid is checked before the poster view. If both are missing, the exception names
    // c4_grid_view.
    missingId: {
      id = R.id.c4_grid_view;
      ScaleRecyclerView c4GridView = (ScaleRecyclerView) rootView.findViewById(id);
      if (c4GridView == null) {
        break missingId;
      }

      id = R.id.view_left_icon;
      PosterItemView viewLeftIcon = (PosterItemView) rootView.findViewById(id);
      if (viewLeftIcon == null) {
        break missingId;
      }

      // Reached only when both children exist. The root must be a BaseConstraintLayout, or the
      // cast throws ClassCastException.
      return new DisplayPresenterCompC4Binding((BaseConstraintLayout) rootView, c4GridView,
          viewLeftIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
