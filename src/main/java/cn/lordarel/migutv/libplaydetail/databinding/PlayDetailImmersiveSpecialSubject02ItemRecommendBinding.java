/*
 * Binds a RelativeLayout-rooted recommendation item layout to seven typed fields: six children
 * found by id, plus the root itself. Either inflate overload creates the root and calls bind. bind
 * searches for each child in a fixed order and constructs only when none is missing, so every
 * field of an instance is non-null. On the first missing id it throws instead of returning a
 * binding.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.AutoWrapTextView;
import cn.lordarel.migutv.liblegodisplay.widget.PosterHalfCornerItemView;
import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailImmersiveSpecialSubject02ItemRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  @NonNull
  public final MGSimpleDraweeView imgStatusPlaying;

  @NonNull
  public final MGSimpleDraweeView imgStatusPrepare;

  /**
   * Looked up as a ConstraintLayout, so the layout must declare ll_container with that class or a
   * subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  /**
   * The same object as rootView, so it gives the same view as getRoot.
   */
  @NonNull
  public final RelativeLayout llItemRoot;

  @NonNull
  public final PosterHalfCornerItemView poster;

  @NonNull
  public final AutoWrapTextView tvTitle;

  private PlayDetailImmersiveSpecialSubject02ItemRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTitleContainer, @NonNull MGSimpleDraweeView imgStatusPlaying,
      @NonNull MGSimpleDraweeView imgStatusPrepare, @NonNull ConstraintLayout llContainer,
      @NonNull RelativeLayout llItemRoot, @NonNull PosterHalfCornerItemView poster,
      @NonNull AutoWrapTextView tvTitle) {
    this.rootView = rootView;
    this.clTitleContainer = clTitleContainer;
    this.imgStatusPlaying = imgStatusPlaying;
    this.imgStatusPrepare = imgStatusPrepare;
    this.llContainer = llContainer;
    this.llItemRoot = llItemRoot;
    this.poster = poster;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailImmersiveSpecialSubject02ItemRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersiveSpecialSubject02ItemRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done explicitly below so that it happens at most
    // once.
    View root = inflater.inflate(R.layout.play_detail_immersive_special_subject_02_item_recommend, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersiveSpecialSubject02ItemRecommendBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break leaves this block with id naming the view whose lookup returned null.
    missingId: {
      id = R.id.cl_title_container;
      ConstraintLayout clTitleContainer = rootView.findViewById(id);
      if (clTitleContainer == null) {
        break missingId;
      }

      id = R.id.img_status_playing;
      MGSimpleDraweeView imgStatusPlaying = rootView.findViewById(id);
      if (imgStatusPlaying == null) {
        break missingId;
      }

      id = R.id.img_status_prepare;
      MGSimpleDraweeView imgStatusPrepare = rootView.findViewById(id);
      if (imgStatusPrepare == null) {
        break missingId;
      }

      id = R.id.ll_container;
      ConstraintLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // The root needs no lookup, since it is the view being bound. id is left at ll_container's
      // value, but the poster step overwrites it before any break.
      RelativeLayout llItemRoot = (RelativeLayout) rootView;

      id = R.id.poster;
      PosterHalfCornerItemView poster = rootView.findViewById(id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AutoWrapTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the earlier llItemRoot cast has already
      // thrown.
      return new PlayDetailImmersiveSpecialSubject02ItemRecommendBinding((RelativeLayout) rootView,
          clTitleContainer, imgStatusPlaying, imgStatusPrepare, llContainer, llItemRoot, poster,
          tvTitle);
    }
    // Example: with tv_title missing, the five lookups before it succeed, id is R.id.tv_title, and
    // the message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
