/*
 * Binds the video result row layout, whose root is itself a SearchTopTabHorizontalGridView, so the
 * recycler field and getRoot are the same object. inflate creates the view without attaching it,
 * adds it to the parent if asked, and then bind checks and casts the root.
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

public final class DisplayLayoutSearchResultVideoParentPresenterBinding implements ViewBinding {
  @NonNull
  private final SearchTopTabHorizontalGridView rootView;

  @NonNull
  public final SearchTopTabHorizontalGridView searchResultVideoRecycler;

  private DisplayLayoutSearchResultVideoParentPresenterBinding(
      @NonNull SearchTopTabHorizontalGridView rootView,
      @NonNull SearchTopTabHorizontalGridView searchResultVideoRecycler) {
    this.rootView = rootView;
    this.searchResultVideoRecycler = searchResultVideoRecycler;
  }

  @Override
  @NonNull
  public SearchTopTabHorizontalGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayLayoutSearchResultVideoParentPresenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form supplies no parent, so the grid is neither given container layout
    // params nor added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayLayoutSearchResultVideoParentPresenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.display_layout_search_result_video_parent_presenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayLayoutSearchResultVideoParentPresenterBinding bind(@NonNull View rootView) {
    // The guard is explicit because casting null succeeds and would otherwise leave both fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the layout's root is the grid. A root of a different type
    // throws ClassCastException.
    SearchTopTabHorizontalGridView searchResultVideoRecycler = (SearchTopTabHorizontalGridView) rootView;

    return new DisplayLayoutSearchResultVideoParentPresenterBinding((SearchTopTabHorizontalGridView) rootView,
        searchResultVideoRecycler);
  }
}
