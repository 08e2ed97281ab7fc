/*
 * Binds the display_presenter_comp_b8 layout: a ConstraintLayout root with three PosterItemView
 * children, exposed as viewLeftIcon, viewMidIcon and viewRightIcon. The root is exposed twice,
 * through getRoot() and through b8RootView. bind fills both from the same view and throws, naming
 * the missing id, if any of the three children is absent.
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

public final class DisplayPresenterCompB8Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind passes the one root view for both.
   */
  @NonNull
  public final ConstraintLayout b8RootView;

  @NonNull
  public final PosterItemView viewLeftIcon;

  @NonNull
  public final PosterItemView viewMidIcon;

  @NonNull
  public final PosterItemView viewRightIcon;

  /**
   * Private; instances come only from bind, which has already checked all three PosterItemViews
   * for null.
   */
  private DisplayPresenterCompB8Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout b8RootView, @NonNull PosterItemView viewLeftIcon,
      @NonNull PosterItemView viewMidIcon, @NonNull PosterItemView viewRightIcon) {
    this.rootView = rootView;
    this.b8RootView = b8RootView;
    this.viewLeftIcon = viewLeftIcon;
    this.viewMidIcon = viewMidIcon;
    this.viewRightIcon = viewRightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayPresenterCompB8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayPresenterCompB8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false builds layout params from it, but the returned
    // view stays this layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.display_presenter_comp_b8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayPresenterCompB8Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // even when all three children exist, and no missing-id message is produced.
      ConstraintLayout b8RootView = (ConstraintLayout) rootView;

      id = R.id.view_left_icon;
      PosterItemView viewLeftIcon = (PosterItemView) rootView.findViewById(id);
      if (viewLeftIcon == null) {
        break missingId;
      }

      id = R.id.view_mid_icon;
      PosterItemView viewMidIcon = (PosterItemView) rootView.findViewById(id);
      if (viewMidIcon == null) {
        break missingId;
      }

      // Last check. If only view_right_icon is absent, the left and middle views are found first,
      // and the message then names view_right_icon.
      id = R.id.view_right_icon;
      PosterItemView viewRightIcon = (PosterItemView) rootView.findViewById(id);
      if (viewRightIcon == null) {
        break missingId;
      }

      return new DisplayPresenterCompB8Binding((ConstraintLayout) rootView, b8RootView, viewLeftIcon,
          viewMidIcon, viewRightIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
