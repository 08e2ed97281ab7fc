/*
 * Maps the display_layout_fragment_search_result layout, which has a FrameLayout root, to its
 * loading spinner and its result grid. Both inflate overloads feed bind, which finds the progress
 * bar and then the grid by ID. It returns the binding only when both are present and otherwise
 * throws a NullPointerException naming the first missing ID.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;
import cn.lordarel.migutv.libdisplay.search.widget.SearchResultVerticalGridView;

public final class DisplayLayoutFragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Typed as SearchResultVerticalGridView, so the view with this ID must be of that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SearchResultVerticalGridView searchResultVideoRecycler;

  private DisplayLayoutFragmentSearchResultBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingProgressBar,
      @NonNull SearchResultVerticalGridView searchResultVideoRecycler) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.searchResultVideoRecycler = searchResultVideoRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayLayoutFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayLayoutFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root comes back for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.display_layout_fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayLayoutFragmentSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar is checked first, so if both views are missing, the error names
      // loading_progress_bar.
      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.search_result_video_recycler;
      SearchResultVerticalGridView searchResultVideoRecycler = rootView.findViewById(id);
      if (searchResultVideoRecycler == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both lookups succeed, so a root of another type
      // fails here with ClassCastException.
      return new DisplayLayoutFragmentSearchResultBinding((FrameLayout) rootView, loadingProgressBar,
          searchResultVideoRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
