/*
 * Binds the search top layout, a FrameLayout whose one required child is the tab grid view,
 * exposed as a field. inflate loads the layout and hands the root to bind. bind returns a binding
 * only when the grid view is found by id, and throws otherwise.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;
import cn.lordarel.migutv.libdisplay.search.widget.SearchTopTabHorizontalGridView;

public final class DisplayLayoutSearchTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SearchTopTabHorizontalGridView topSearchTabRecycler;

  private DisplayLayoutSearchTopBinding(@NonNull FrameLayout rootView,
      @NonNull SearchTopTabHorizontalGridView topSearchTabRecycler) {
    this.rootView = rootView;
    this.topSearchTabRecycler = topSearchTabRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayLayoutSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayLayoutSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.display_layout_search_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayLayoutSearchTopBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; the last tried id is reported.
    int id;
    missingId: {
      id = R.id.top_search_tab_recycler;
      // The generic findViewById casts to the declared type on assignment, so a view with this id
      // but of another class throws ClassCastException rather than breaking out.
      SearchTopTabHorizontalGridView topSearchTabRecycler = rootView.findViewById(id);
      if (topSearchTabRecycler == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails after the child lookup has passed.
      return new DisplayLayoutSearchTopBinding((FrameLayout) rootView, topSearchTabRecycler);
    }
    // This runs only after a break, so id still holds the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
