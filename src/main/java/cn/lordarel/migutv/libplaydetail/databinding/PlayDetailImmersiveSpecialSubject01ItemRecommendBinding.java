/*
 * Binds a RelativeLayout-rooted recommendation item layout to eleven typed view fields: ten are
 * found by id, and one is the root itself. The inflate overloads create the root and pass it to
 * bind, which looks up each child in a fixed order. Only then does bind call the private
 * constructor, so every field of an instance is set. A missing child makes bind throw with the
 * first absent id instead of returning a binding.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.AutoWrapTextView;
import cn.lordarel.migutv.liblegodisplay.widget.PosterHalfCornerItemView;
import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailImmersiveSpecialSubject01ItemRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clMatchContainer;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  @NonNull
  public final MGSimpleDraweeView imgStatusPlaying;

  @NonNull
  public final MGSimpleDraweeView imgStatusPrepare;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * The same object as rootView: bind hands the root in for both, so this field and getRoot give
   * one view.
   */
  @NonNull
  public final RelativeLayout llItemRoot;

  @NonNull
  public final PosterHalfCornerItemView poster;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final AutoWrapTextView tvMatchTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes llItemRoot as its own parameter, although bind passes the root for both it and rootView.
   */
  private PlayDetailImmersiveSpecialSubject01ItemRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clMatchContainer, @NonNull ConstraintLayout clTitleContainer,
      @NonNull MGSimpleDraweeView imgStatusPlaying, @NonNull MGSimpleDraweeView imgStatusPrepare,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout llItemRoot,
      @NonNull PosterHalfCornerItemView poster, @NonNull TextView tvInfo,
      @NonNull AutoWrapTextView tvMatchTitle, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMatchContainer = clMatchContainer;
    this.clTitleContainer = clTitleContainer;
    this.imgStatusPlaying = imgStatusPlaying;
    this.imgStatusPrepare = imgStatusPrepare;
    this.llContainer = llContainer;
    this.llItemRoot = llItemRoot;
    this.poster = poster;
    this.tvInfo = tvInfo;
    this.tvMatchTitle = tvMatchTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-derived LayoutParams and stays detached.
   */
  @NonNull
  public static PlayDetailImmersiveSpecialSubject01ItemRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersiveSpecialSubject01ItemRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams; attaching happens below, so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.play_detail_immersive_special_subject_01_item_recommend, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersiveSpecialSubject01ItemRecommendBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break skips the return and falls through to the throw, with id naming the view that
    // failed.
    missingId: {
      id = R.id.cl_match_container;
      ConstraintLayout clMatchContainer = rootView.findViewById(id);
      if (clMatchContainer == null) {
        break missingId;
      }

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
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // Uses the root directly, with no lookup or null check. id is not updated here, but the next
      // step overwrites it before any break can happen, so a stale ll_container id is never
      // reported.
      RelativeLayout llItemRoot = (RelativeLayout) rootView;

      id = R.id.poster;
      // The lookup result is cast to PosterHalfCornerItemView, so the layout must declare poster
      // with that class or a subclass.
      PosterHalfCornerItemView poster = rootView.findViewById(id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_match_title;
      AutoWrapTextView tvMatchTitle = rootView.findViewById(id);
      if (tvMatchTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout has already failed at the llItemRoot cast, before this
      // line.
      return new PlayDetailImmersiveSpecialSubject01ItemRecommendBinding((RelativeLayout) rootView,
          clMatchContainer, clTitleContainer, imgStatusPlaying, imgStatusPrepare, llContainer,
          llItemRoot, poster, tvInfo, tvMatchTitle, tvSubTitle, tvTitle);
    }
    // Example: with poster absent, the five lookups before it succeed, id is R.id.poster, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
