/*
 * Binds the recommend video row layout: a LinearLayout root holding a MiGuTVHorizontalGridView, an
 * MGSimpleDraweeView title image and a title text view. inflate builds that layout and calls bind,
 * which resolves each child by id and returns a new instance only when all three exist. Fields are
 * final and public, so callers read the views directly. The first absent view ends bind with a
 * NullPointerException naming its id.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailImmersivePresenterItemRecommendVideoBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MiGuTVHorizontalGridView recommendVideoGridview;

  @NonNull
  public final MGSimpleDraweeView recommendVideoTitleImg;

  @NonNull
  public final TextView recommendVideoTitleTxt;

  private PlayDetailImmersivePresenterItemRecommendVideoBinding(@NonNull LinearLayout rootView,
      @NonNull MiGuTVHorizontalGridView recommendVideoGridview,
      @NonNull MGSimpleDraweeView recommendVideoTitleImg, @NonNull TextView recommendVideoTitleTxt) {
    this.rootView = rootView;
    this.recommendVideoGridview = recommendVideoGridview;
    this.recommendVideoTitleImg = recommendVideoTitleImg;
    this.recommendVideoTitleTxt = recommendVideoTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemRecommendVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the row without a parent and leaves it unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemRecommendVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_detail_immersive_presenter_item_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemRecommendVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The grid is looked up first, so a layout missing it is reported under
      // recommend_video_gridview even if the title views are missing too.
      id = R.id.recommend_video_gridview;
      MiGuTVHorizontalGridView recommendVideoGridview = rootView.findViewById(id);
      if (recommendVideoGridview == null) {
        break missingId;
      }

      id = R.id.recommend_video_title_img;
      MGSimpleDraweeView recommendVideoTitleImg = rootView.findViewById(id);
      if (recommendVideoTitleImg == null) {
        break missingId;
      }

      id = R.id.recommend_video_title_txt;
      TextView recommendVideoTitleTxt = rootView.findViewById(id);
      if (recommendVideoTitleTxt == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Otherwise a ClassCastException is thrown,
      // not the missing view error.
      return new PlayDetailImmersivePresenterItemRecommendVideoBinding((LinearLayout) rootView,
          recommendVideoGridview, recommendVideoTitleImg, recommendVideoTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
