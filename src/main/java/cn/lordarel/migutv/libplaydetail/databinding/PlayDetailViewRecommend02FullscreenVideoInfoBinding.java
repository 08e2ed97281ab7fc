/*
 * Binds the recommend fullscreen video info layout, whose root is a BaseConstraintLayout. inflate
 * loads the layout and passes its root to bind. bind casts the root first, then requires nine
 * children by id in a fixed order, and finally builds the binding with the root serving as both
 * rootView and clContainer. A missing child ends binding with a NullPointerException that names
 * the first absent id.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.lordarel.migutv.libcore.widget.BaseConstraintLayout;
import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailViewRecommend02FullscreenVideoInfoBinding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  /**
   * clContainer is the same object as rootView. bind passes the root for both, so no separate
   * lookup by id is made for it.
   */
  @NonNull
  public final BaseConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clToastVideoInfo;

  @NonNull
  public final ConstraintLayout clVideoInfo;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFirstVideoTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToastVideoTips;

  @NonNull
  public final TextView tvToastVideoTitle;

  @NonNull
  public final TextView tvWatchingTimes;

  /**
   * Only the ViewPager2 widget is bound here; bind sets no adapter on it.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private PlayDetailViewRecommend02FullscreenVideoInfoBinding(
      @NonNull BaseConstraintLayout rootView, @NonNull BaseConstraintLayout clContainer,
      @NonNull ConstraintLayout clToastVideoInfo, @NonNull ConstraintLayout clVideoInfo,
      @NonNull TextView tvDuration, @NonNull TextView tvFirstVideoTips, @NonNull TextView tvTitle,
      @NonNull TextView tvToastVideoTips, @NonNull TextView tvToastVideoTitle,
      @NonNull TextView tvWatchingTimes, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clToastVideoInfo = clToastVideoInfo;
    this.clVideoInfo = clVideoInfo;
    this.tvDuration = tvDuration;
    this.tvFirstVideoTips = tvFirstVideoTips;
    this.tvTitle = tvTitle;
    this.tvToastVideoTips = tvToastVideoTips;
    this.tvToastVideoTitle = tvToastVideoTitle;
    this.tvWatchingTimes = tvWatchingTimes;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailViewRecommend02FullscreenVideoInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailViewRecommend02FullscreenVideoInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, so bind
    // receives the right view. parent only supplies layout params. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.play_detail_view_recommend02_fullscreen_video_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailViewRecommend02FullscreenVideoInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    BaseConstraintLayout root = (BaseConstraintLayout)rootView;
    int id;
    missingId: {
      // Lookup order decides which absent view the error names. For example, with
      // cl_toast_video_info present and cl_video_info absent, id is R.id.cl_video_info when the
      // block breaks.
      id = R.id.cl_toast_video_info;
      ConstraintLayout clToastVideoInfo = rootView.findViewById(id);
      if (clToastVideoInfo == null) {
        break missingId;
      }

      id = R.id.cl_video_info;
      ConstraintLayout clVideoInfo = rootView.findViewById(id);
      if (clVideoInfo == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_first_video_tips;
      TextView tvFirstVideoTips = rootView.findViewById(id);
      if (tvFirstVideoTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toast_video_tips;
      TextView tvToastVideoTips = rootView.findViewById(id);
      if (tvToastVideoTips == null) {
        break missingId;
      }

      id = R.id.tv_toast_video_title;
      TextView tvToastVideoTitle = rootView.findViewById(id);
      if (tvToastVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_watching_times;
      TextView tvWatchingTimes = rootView.findViewById(id);
      if (tvWatchingTimes == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // This cast repeats the one already done on root and cannot fail at this point. root is then
      // passed again as clContainer, followed by the nine found children in constructor order.
      return new PlayDetailViewRecommend02FullscreenVideoInfoBinding((BaseConstraintLayout) rootView,
          root, clToastVideoInfo, clVideoInfo, tvDuration, tvFirstVideoTips, tvTitle,
          tvToastVideoTips, tvToastVideoTitle, tvWatchingTimes, viewPager2);
    }
    // getResourceName turns the numeric id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
