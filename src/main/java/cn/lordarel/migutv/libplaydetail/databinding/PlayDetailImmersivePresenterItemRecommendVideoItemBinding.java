/*
 * Binds one recommend video item layout: a RelativeLayout root with two MGSimpleDraweeView images,
 * a FrameLayout bound from recommend_video_item_img_bg, and two text views for score and title.
 * Either inflate overload inflates the item layout detached and hands the root to bind. bind looks
 * up the five children in the order the fields are declared. Once all are found, it stores them
 * with the root in a new instance whose fields never change. If any lookup returns null, bind
 * stops there and throws a NullPointerException carrying the resource name of that id.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailImmersivePresenterItemRecommendVideoItemBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout; getRoot returns this exact object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MGSimpleDraweeView recommendVideoItemImg;

  @NonNull
  public final FrameLayout recommendVideoItemImgBg;

  @NonNull
  public final MGSimpleDraweeView recommendVideoItemRightTopImg;

  @NonNull
  public final TextView recommendVideoItemScoreTxt;

  @NonNull
  public final TextView recommendVideoItemTitleTxt;

  private PlayDetailImmersivePresenterItemRecommendVideoItemBinding(
      @NonNull RelativeLayout rootView, @NonNull MGSimpleDraweeView recommendVideoItemImg,
      @NonNull FrameLayout recommendVideoItemImgBg,
      @NonNull MGSimpleDraweeView recommendVideoItemRightTopImg,
      @NonNull TextView recommendVideoItemScoreTxt, @NonNull TextView recommendVideoItemTitleTxt) {
    this.rootView = rootView;
    this.recommendVideoItemImg = recommendVideoItemImg;
    this.recommendVideoItemImgBg = recommendVideoItemImgBg;
    this.recommendVideoItemRightTopImg = recommendVideoItemRightTopImg;
    this.recommendVideoItemScoreTxt = recommendVideoItemScoreTxt;
    this.recommendVideoItemTitleTxt = recommendVideoItemTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemRecommendVideoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemRecommendVideoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached. The check below adds it only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.play_detail_immersive_presenter_item_recommend_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemRecommendVideoItemBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Example: if recommend_video_item_img and recommend_video_item_img_bg are present but
    // recommend_video_item_right_top_img is not, the third lookup breaks and the two views already
    // found are discarded.
    missingId: {
      id = R.id.recommend_video_item_img;
      MGSimpleDraweeView recommendVideoItemImg = rootView.findViewById(id);
      if (recommendVideoItemImg == null) {
        break missingId;
      }

      id = R.id.recommend_video_item_img_bg;
      FrameLayout recommendVideoItemImgBg = rootView.findViewById(id);
      if (recommendVideoItemImgBg == null) {
        break missingId;
      }

      id = R.id.recommend_video_item_right_top_img;
      MGSimpleDraweeView recommendVideoItemRightTopImg = rootView.findViewById(id);
      if (recommendVideoItemRightTopImg == null) {
        break missingId;
      }

      id = R.id.recommend_video_item_score_txt;
      TextView recommendVideoItemScoreTxt = rootView.findViewById(id);
      if (recommendVideoItemScoreTxt == null) {
        break missingId;
      }

      id = R.id.recommend_video_item_title_txt;
      TextView recommendVideoItemTitleTxt = rootView.findViewById(id);
      if (recommendVideoItemTitleTxt == null) {
        break missingId;
      }

      return new PlayDetailImmersivePresenterItemRecommendVideoItemBinding((RelativeLayout) rootView,
          recommendVideoItemImg, recommendVideoItemImgBg, recommendVideoItemRightTopImg,
          recommendVideoItemScoreTxt, recommendVideoItemTitleTxt);
    }
    // getResourceName turns the int id into its package-qualified name, so the message reads like
    // package:id/name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
