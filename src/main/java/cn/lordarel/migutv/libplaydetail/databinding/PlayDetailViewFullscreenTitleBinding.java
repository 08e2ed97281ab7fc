/*
 * Binds the fullscreen title layout to seventeen typed child views plus the root. inflate loads
 * the layout and passes its root to bind. bind looks up every child by id in a fixed order, stops
 * at the first one missing and throws a NullPointerException that names it. When all are present,
 * bind hands them to the private constructor. The long-video and short-video title containers,
 * each with its title text view, are both required at the same time.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailViewFullscreenTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MGSimpleDraweeView imgTitle;

  @NonNull
  public final ImageView ivDevideLine;

  @NonNull
  public final LinearLayout llCurrentPlaying;

  @NonNull
  public final LinearLayout llFlag;

  /**
   * Typed as FrameLayout, so the lookup below only succeeds if the view with id ll_title is a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout llTitle;

  @NonNull
  public final ConstraintLayout longVideoTitleContainer;

  @NonNull
  public final MGSimpleDraweeView sdvFlag4k;

  @NonNull
  public final MGSimpleDraweeView sdvFlagPay;

  @NonNull
  public final ConstraintLayout shortVideoTitleContainer;

  @NonNull
  public final TextView tvCast;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFlags;

  @NonNull
  public final TextView tvTitleLongVideo;

  @NonNull
  public final TextView tvTitleShortVideo;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewShadow;

  private PlayDetailViewFullscreenTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MGSimpleDraweeView imgTitle, @NonNull ImageView ivDevideLine,
      @NonNull LinearLayout llCurrentPlaying, @NonNull LinearLayout llFlag,
      @NonNull FrameLayout llTitle, @NonNull ConstraintLayout longVideoTitleContainer,
      @NonNull MGSimpleDraweeView sdvFlag4k, @NonNull MGSimpleDraweeView sdvFlagPay,
      @NonNull ConstraintLayout shortVideoTitleContainer, @NonNull TextView tvCast,
      @NonNull TextView tvDetail, @NonNull TextView tvDuration, @NonNull TextView tvFlags,
      @NonNull TextView tvTitleLongVideo, @NonNull TextView tvTitleShortVideo,
      @NonNull TextView tvType, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.imgTitle = imgTitle;
    this.ivDevideLine = ivDevideLine;
    this.llCurrentPlaying = llCurrentPlaying;
    this.llFlag = llFlag;
    this.llTitle = llTitle;
    this.longVideoTitleContainer = longVideoTitleContainer;
    this.sdvFlag4k = sdvFlag4k;
    this.sdvFlagPay = sdvFlagPay;
    this.shortVideoTitleContainer = shortVideoTitleContainer;
    this.tvCast = tvCast;
    this.tvDetail = tvDetail;
    this.tvDuration = tvDuration;
    this.tvFlags = tvFlags;
    this.tvTitleLongVideo = tvTitleLongVideo;
    this.tvTitleShortVideo = tvTitleShortVideo;
    this.tvType = tvType;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailViewFullscreenTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailViewFullscreenTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, which is what
    // bind needs. parent only provides layout params, and attaching is done by addView.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.play_detail_view_fullscreen_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailViewFullscreenTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after any break id names exactly the view that was
      // absent. Moving an assignment after its findViewById would report the previous id instead.
      id = R.id.img_title;
      // findViewById is generic, so assigning to a typed local adds a cast. A view with the right
      // id but another class throws ClassCastException here instead of reaching the missing-id
      // error.
      MGSimpleDraweeView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.iv_devide_line;
      ImageView ivDevideLine = rootView.findViewById(id);
      if (ivDevideLine == null) {
        break missingId;
      }

      id = R.id.ll_current_playing;
      LinearLayout llCurrentPlaying = rootView.findViewById(id);
      if (llCurrentPlaying == null) {
        break missingId;
      }

      id = R.id.ll_flag;
      LinearLayout llFlag = rootView.findViewById(id);
      if (llFlag == null) {
        break missingId;
      }

      id = R.id.ll_title;
      FrameLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // longVideoTitleContainer and shortVideoTitleContainer are both required, so a layout that
      // drops either one fails binding.
      id = R.id.long_video_title_container;
      ConstraintLayout longVideoTitleContainer = rootView.findViewById(id);
      if (longVideoTitleContainer == null) {
        break missingId;
      }

      id = R.id.sdv_flag_4k;
      MGSimpleDraweeView sdvFlag4k = rootView.findViewById(id);
      if (sdvFlag4k == null) {
        break missingId;
      }

      id = R.id.sdv_flag_pay;
      MGSimpleDraweeView sdvFlagPay = rootView.findViewById(id);
      if (sdvFlagPay == null) {
        break missingId;
      }

      id = R.id.short_video_title_container;
      ConstraintLayout shortVideoTitleContainer = rootView.findViewById(id);
      if (shortVideoTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_cast;
      TextView tvCast = rootView.findViewById(id);
      if (tvCast == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_flags;
      TextView tvFlags = rootView.findViewById(id);
      if (tvFlags == null) {
        break missingId;
      }

      id = R.id.tv_title_long_video;
      TextView tvTitleLongVideo = rootView.findViewById(id);
      if (tvTitleLongVideo == null) {
        break missingId;
      }

      id = R.id.tv_title_short_video;
      TextView tvTitleShortVideo = rootView.findViewById(id);
      if (tvTitleShortVideo == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // viewShadow is kept as a plain View, so any view class with this id is accepted.
      id = R.id.view_shadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type, such as the seven TextViews, so a swap would compile and bind the wrong views.
      return new PlayDetailViewFullscreenTitleBinding((ConstraintLayout) rootView, imgTitle,
          ivDevideLine, llCurrentPlaying, llFlag, llTitle, longVideoTitleContainer, sdvFlag4k,
          sdvFlagPay, shortVideoTitleContainer, tvCast, tvDetail, tvDuration, tvFlags,
          tvTitleLongVideo, tvTitleShortVideo, tvType, viewShadow);
    }
    // For example, with img_title through ll_flag present but ll_title absent, id is R.id.ll_title
    // and the message ends with its resource name in the package:id/ll_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
