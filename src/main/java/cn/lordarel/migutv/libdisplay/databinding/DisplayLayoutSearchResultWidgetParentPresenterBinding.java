/*
 * Binds the widget result container: a LinearLayout root with one required child, a
 * SearchTopTabHorizontalGridView found by id. inflate builds the container and bind looks up the
 * grid. bind returns a binding or throws a NullPointerException naming the missing id, so a
 * returned binding always has its recycler field set.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;
import cn.lordarel.migutv.libdisplay.search.widget.SearchTopTabHorizontalGridView;

public final class DisplayLayoutSearchResultWidgetParentPresenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchTopTabHorizontalGridView searchResultWidgetRecycler;

  private DisplayLayoutSearchResultWidgetParentPresenterBinding(@NonNull LinearLayout rootView,
      @NonNull SearchTopTabHorizontalGridView searchResultWidgetRecycler) {
    this.rootView = rootView;
    this.searchResultWidgetRecycler = searchResultWidgetRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayLayoutSearchResultWidgetParentPresenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayLayoutSearchResultWidgetParentPresenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the container itself rather than the parent, which
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.display_layout_search_result_widget_parent_presenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayLayoutSearchResultWidgetParentPresenterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to building the error message from the
    // id being searched for, here search_result_widget_recycler.
    missingId: {
      id = R.id.search_result_widget_recycler;
      SearchTopTabHorizontalGridView searchResultWidgetRecycler = rootView.findViewById(id);
      if (searchResultWidgetRecycler == null) {
        break missingId;
      }
      // findViewById searches the whole subtree, so the grid may sit at any depth under the root.
      // The root itself must be a LinearLayout.
      return new DisplayLayoutSearchResultWidgetParentPresenterBinding((LinearLayout) rootView,
          searchResultWidgetRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
