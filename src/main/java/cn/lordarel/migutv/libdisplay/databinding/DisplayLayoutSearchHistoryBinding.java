/*
 * Binds the search history layout, whose root view is itself the horizontal grid, so no child
 * lookup is needed. inflate creates the view and hands it to bind. bind casts the root and stores
 * that same object as both the root and the recycler field.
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

public final class DisplayLayoutSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final SearchTopTabHorizontalGridView rootView;

  @NonNull
  public final SearchTopTabHorizontalGridView searchHistoryRecycler;

  private DisplayLayoutSearchHistoryBinding(
      @NonNull SearchTopTabHorizontalGridView rootView,
      @NonNull SearchTopTabHorizontalGridView searchHistoryRecycler) {
    this.rootView = rootView;
    this.searchHistoryRecycler = searchHistoryRecycler;
  }

  @Override
  @NonNull
  public SearchTopTabHorizontalGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayLayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form supplies no parent, so the grid gets no container layout params and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayLayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.display_layout_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayLayoutSearchHistoryBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null view would produce a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here. searchHistoryRecycler and getRoot
    // return the same instance.
    SearchTopTabHorizontalGridView searchHistoryRecycler = (SearchTopTabHorizontalGridView) rootView;

    return new DisplayLayoutSearchHistoryBinding((SearchTopTabHorizontalGridView) rootView,
        searchHistoryRecycler);
  }
}
