/*
 * Binds the display_presenter_comp_b9 layout: a ConstraintLayout root with three PosterItemView
 * children, exposed as viewDownIcon, viewLeftIcon and viewUpIcon. The root is exposed through
 * getRoot() and also through a field named b8RootView. bind checks the children in the order down,
 * left, up and throws on the first one it cannot find.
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
import cn.lordarel.migutv.liblegodisplay.widget.PosterItemView;

public final class DisplayPresenterCompB9Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout that getRoot() returns. bind passes the root view for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout b8RootView;

  @NonNull
  public final PosterItemView viewDownIcon;

  @NonNull
  public final PosterItemView viewLeftIcon;

  @NonNull
  public final PosterItemView viewUpIcon;

  /**
   * Private; only bind builds instances, after every lookup has returned non-null.
   */
  private DisplayPresenterCompB9Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout b8RootView, @NonNull PosterItemView viewDownIcon,
      @NonNull PosterItemView viewLeftIcon, @NonNull PosterItemView viewUpIcon) {
    this.rootView = rootView;
    this.b8RootView = b8RootView;
    this.viewDownIcon = viewDownIcon;
    this.viewLeftIcon = viewLeftIcon;
    this.viewUpIcon = viewUpIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayPresenterCompB9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayPresenterCompB9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to the parent only on request. A null parent
    // combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.display_presenter_comp_b9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayPresenterCompB9Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // before any child is searched.
      ConstraintLayout b8RootView = (ConstraintLayout) rootView;

      // Example: if only view_up_icon is missing, the down and left lookups succeed, the third
      // check breaks out, and the exception names view_up_icon.
      id = R.id.view_down_icon;
      PosterItemView viewDownIcon = (PosterItemView) rootView.findViewById(id);
      if (viewDownIcon == null) {
        break missingId;
      }

      id = R.id.view_left_icon;
      PosterItemView viewLeftIcon = (PosterItemView) rootView.findViewById(id);
      if (viewLeftIcon == null) {
        break missingId;
      }

      id = R.id.view_up_icon;
      PosterItemView viewUpIcon = (PosterItemView) rootView.findViewById(id);
      if (viewUpIcon == null) {
        break missingId;
      }

      return new DisplayPresenterCompB9Binding((ConstraintLayout) rootView, b8RootView,
          viewDownIcon, viewLeftIcon, viewUpIcon);
    }
    // id still holds the id whose lookup failed, so the resource name reported is that view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
