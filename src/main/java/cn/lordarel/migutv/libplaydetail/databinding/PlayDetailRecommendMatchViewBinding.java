/*
 * Binds the layout play_detail_recommend_match_view, whose root is a LinearLayout holding four
 * required children. inflate builds the layout and hands its root to bind. bind casts the root,
 * then fetches the children by id in a fixed order, and throws a NullPointerException naming the
 * first one that is absent. The root is exposed publicly as layputLinL as well as through getRoot.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailRecommendMatchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private root, because bind passes the one cast view for both.
   */
  @NonNull
  public final LinearLayout layputLinL;

  @NonNull
  public final RelativeLayout loadingProgressBar;

  @NonNull
  public final ImageView nonItemImg;

  @NonNull
  public final LinearLayout nonItemdata;

  @NonNull
  public final MiGuTVHorizontalGridView recyclerView;

  /**
   * The constructor is private, so instances exist only after bind has confirmed that every child
   * was found.
   */
  private PlayDetailRecommendMatchViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layputLinL, @NonNull RelativeLayout loadingProgressBar,
      @NonNull ImageView nonItemImg, @NonNull LinearLayout nonItemdata,
      @NonNull MiGuTVHorizontalGridView recyclerView) {
    this.rootView = rootView;
    this.layputLinL = layputLinL;
    this.loadingProgressBar = loadingProgressBar;
    this.nonItemImg = nonItemImg;
    this.nonItemdata = nonItemdata;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailRecommendMatchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailRecommendMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root rather than the parent that inflating
    // with attach set to true would return.
    View root = inflater.inflate(R.layout.play_detail_recommend_match_view, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailRecommendMatchViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it holds the id of the first view not
    // found.
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout layputLinL = (LinearLayout) rootView;

      id = R.id.loading_progress_bar;
      RelativeLayout loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.non_item_img;
      ImageView nonItemImg = rootView.findViewById(id);
      if (nonItemImg == null) {
        break missingId;
      }

      id = R.id.non_itemdata;
      LinearLayout nonItemdata = rootView.findViewById(id);
      if (nonItemdata == null) {
        break missingId;
      }

      // For example, if the first three lookups pass and this one fails, id stays
      // R.id.recyclerView, and the message ends in ":id/recyclerView".
      id = R.id.recyclerView;
      MiGuTVHorizontalGridView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PlayDetailRecommendMatchViewBinding((LinearLayout) rootView, layputLinL,
          loadingProgressBar, nonItemImg, nonItemdata, recyclerView);
    }
    // The package:type/entry name from getResourceName makes the message point at the exact layout
    // id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
