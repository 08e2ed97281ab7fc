/*
 * Binds a layout whose root view is itself the horizontal tab grid, so no child lookup is needed.
 * inflate loads the layout and passes the root to bind, which casts it and stores that same object
 * in both the root field and the public grid field.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;
import cn.lordarel.migutv.libdisplay.search.widget.SearchTopTabHorizontalGridView;

public final class DisplayLayoutSearchTopParentBinding implements ViewBinding {
  @NonNull
  private final SearchTopTabHorizontalGridView rootView;

  /**
   * The same object as rootView; the separate field only gives callers a named handle.
   */
  @NonNull
  public final SearchTopTabHorizontalGridView searchTopParentRecycler;

  private DisplayLayoutSearchTopParentBinding(@NonNull SearchTopTabHorizontalGridView rootView,
      @NonNull SearchTopTabHorizontalGridView searchTopParentRecycler) {
    this.rootView = rootView;
    this.searchTopParentRecycler = searchTopParentRecycler;
  }

  @Override
  @NonNull
  public SearchTopTabHorizontalGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayLayoutSearchTopParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayLayoutSearchTopParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.display_layout_search_top_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayLayoutSearchTopParentBinding bind(@NonNull View rootView) {
    // An explicit check, since the annotation alone does not stop a null argument; this gives a
    // named NullPointerException instead of a failure inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here; this binding has no missing-view
    // path.
    SearchTopTabHorizontalGridView searchTopParentRecycler = (SearchTopTabHorizontalGridView) rootView;

    return new DisplayLayoutSearchTopParentBinding((SearchTopTabHorizontalGridView) rootView,
        searchTopParentRecycler);
  }
}
