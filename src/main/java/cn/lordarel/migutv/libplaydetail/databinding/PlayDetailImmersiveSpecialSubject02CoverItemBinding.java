/*
 * Binds a FrameLayout-rooted cover item layout to seven typed fields: a ConstraintLayout, an
 * MGSimpleDraweeView, an ImageView, three TextViews and a plain View. inflate produces the root
 * and passes it to bind. bind looks up each child by id in turn and builds the binding only after
 * all seven are found. Otherwise it throws, naming the first missing id.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailImmersiveSpecialSubject02CoverItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  @NonNull
  public final MGSimpleDraweeView imgPoster;

  @NonNull
  public final ImageView ivDevideLine;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewShadow;

  /**
   * Private; bind is the only caller, and it calls only after every argument has been found.
   */
  private PlayDetailImmersiveSpecialSubject02CoverItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTitleContainer, @NonNull MGSimpleDraweeView imgPoster,
      @NonNull ImageView ivDevideLine, @NonNull TextView tvDuration, @NonNull TextView tvTitle,
      @NonNull TextView tvViews, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.clTitleContainer = clTitleContainer;
    this.imgPoster = imgPoster;
    this.ivDevideLine = ivDevideLine;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailImmersiveSpecialSubject02CoverItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived LayoutParams for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersiveSpecialSubject02CoverItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.play_detail_immersive_special_subject_02_cover_item, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersiveSpecialSubject02CoverItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Falling out of this block by break reaches the throw with id set to the failed lookup.
    missingId: {
      id = R.id.cl_title_container;
      ConstraintLayout clTitleContainer = rootView.findViewById(id);
      if (clTitleContainer == null) {
        break missingId;
      }

      id = R.id.img_poster;
      MGSimpleDraweeView imgPoster = rootView.findViewById(id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.iv_devide_line;
      ImageView ivDevideLine = rootView.findViewById(id);
      if (ivDevideLine == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = rootView.findViewById(id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all seven lookups
      // have passed.
      return new PlayDetailImmersiveSpecialSubject02CoverItemBinding((FrameLayout) rootView,
          clTitleContainer, imgPoster, ivDevideLine, tvDuration, tvTitle, tvViews, viewShadow);
    }
    // Example: if view_shadow is missing, the six earlier lookups succeed, id is R.id.view_shadow,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
