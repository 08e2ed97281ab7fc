/*
 * Binds the display_presenter_comp_c6 layout: a BaseRelativeLayout root holding six
 * PosterItemViews, exposed as view1 to view6. The root is available both from getRoot() and from
 * the public field root, and both hold the same view. bind looks up the six children in numeric
 * order and throws on the first missing one, so a binding never has a null child.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.BaseRelativeLayout;
import cn.lordarel.migutv.libdisplay.R;
import cn.lordarel.migutv.liblegodisplay.widget.PosterItemView;

public final class DisplayPresenterCompC6Binding implements ViewBinding {
  @NonNull
  private final BaseRelativeLayout rootView;

  /**
   * The same BaseRelativeLayout as rootView; bind passes one view for both parameters.
   */
  @NonNull
  public final BaseRelativeLayout root;

  @NonNull
  public final PosterItemView view1;

  @NonNull
  public final PosterItemView view2;

  @NonNull
  public final PosterItemView view3;

  @NonNull
  public final PosterItemView view4;

  @NonNull
  public final PosterItemView view5;

  @NonNull
  public final PosterItemView view6;

  /**
   * Private; only bind calls it, after all six lookups have returned non-null views.
   */
  private DisplayPresenterCompC6Binding(@NonNull BaseRelativeLayout rootView,
      @NonNull BaseRelativeLayout root, @NonNull PosterItemView view1,
      @NonNull PosterItemView view2, @NonNull PosterItemView view3, @NonNull PosterItemView view4,
      @NonNull PosterItemView view5, @NonNull PosterItemView view6) {
    this.rootView = rootView;
    this.root = root;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public BaseRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayPresenterCompC6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayPresenterCompC6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root that bind needs; addView attaches
    // it afterwards when requested.
    View root = inflater.inflate(R.layout.display_presenter_comp_c6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayPresenterCompC6Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the child lookups, so a root that is not a BaseRelativeLayout fails with
      // ClassCastException rather than with a missing-id message.
      BaseRelativeLayout root = (BaseRelativeLayout) rootView;

      // Lookups go from view_1 to view_6. For example, with view_4 and view_6 both absent, the
      // first three succeed and the exception names view_4.
      id = R.id.view_1;
      PosterItemView view1 = (PosterItemView) rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      PosterItemView view2 = (PosterItemView) rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      PosterItemView view3 = (PosterItemView) rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      PosterItemView view4 = (PosterItemView) rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      PosterItemView view5 = (PosterItemView) rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_6;
      PosterItemView view6 = (PosterItemView) rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // All six children were found. The second cast of rootView yields the same object already
      // held in root.
      return new DisplayPresenterCompC6Binding((BaseRelativeLayout) rootView, root, view1, view2,
          view3, view4, view5, view6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
