/*
 * Binds the display_recommend02_recommend_list_view layout, a FadingEdgeLayout root holding a
 * FilterResultVerticalGridView, to typed fields. Both inflate methods end in bind, which looks up
 * the grid view by id and throws if it is absent.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.FadingEdgeLayout;
import cn.lordarel.migutv.libdisplay.R;
import cn.lordarel.migutv.libdisplay.filter.widget.FilterResultVerticalGridView;

public final class DisplayRecommend02RecommendListViewBinding implements ViewBinding {
  @NonNull
  private final FadingEdgeLayout rootView;

  @NonNull
  public final FilterResultVerticalGridView leftRecycler;

  /**
   * Same object as rootView: bind fills it with the root itself, not a child found by id, so this
   * field and getRoot() always give one view.
   */
  @NonNull
  public final FadingEdgeLayout leftRecyclerFading;

  private DisplayRecommend02RecommendListViewBinding(@NonNull FadingEdgeLayout rootView,
      @NonNull FilterResultVerticalGridView leftRecycler,
      @NonNull FadingEdgeLayout leftRecyclerFading) {
    this.rootView = rootView;
    this.leftRecycler = leftRecycler;
    this.leftRecyclerFading = leftRecyclerFading;
  }

  @Override
  @NonNull
  public FadingEdgeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayRecommend02RecommendListViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only informs the inflated root's layout params, and it must be non-null when
   * attachToParent is true because addView is called on it.
   */
  @NonNull
  public static DisplayRecommend02RecommendListViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.display_recommend02_recommend_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayRecommend02RecommendListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.left_recycler;
      FilterResultVerticalGridView leftRecycler = rootView.findViewById(id);
      if (leftRecycler == null) {
        break missingId;
      }

      // No id lookup here, because the root is this view; a rootView that is not a
      // FadingEdgeLayout throws ClassCastException.
      FadingEdgeLayout leftRecyclerFading = (FadingEdgeLayout) rootView;

      return new DisplayRecommend02RecommendListViewBinding((FadingEdgeLayout) rootView, leftRecycler,
          leftRecyclerFading);
    }
    // left_recycler is the only id ever tried, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
