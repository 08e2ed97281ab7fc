/*
 * Binds a FrameLayout-rooted cover item layout to fifteen typed view fields, so callers can use
 * the views without doing their own lookups. Both inflate overloads build the root view and pass
 * it to bind. bind finds each child by id in a fixed order and calls the private constructor only
 * after every lookup has succeeded. An instance therefore never exists with a missing view: bind
 * throws instead of returning a partly filled binding. getRoot returns the same root view that
 * bind received.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

/**
 * References are final and set once in the constructor; every public field is non-null whenever an
 * instance exists, because bind constructs only after all lookups succeed.
 */
public final class PlayDetailImmersiveSpecialSubject01CoverItemBinding implements ViewBinding {
  /**
   * The inflated root itself, reachable through getRoot rather than as a public field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  /**
   * Guidelines only position other views and draw nothing, but bind still requires both of them to
   * be present in the layout.
   */
  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final Guideline guideLine3;

  @NonNull
  public final MGSimpleDraweeView imgPoster;

  @NonNull
  public final MGSimpleDraweeView imgTitle;

  @NonNull
  public final ImageView ivDevideLine;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final FrameLayout llTitle;

  @NonNull
  public final MGSimpleDraweeView sdvFlag4k;

  @NonNull
  public final MGSimpleDraweeView sdvFlagPay;

  @NonNull
  public final TextView tvCast;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFlags;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PlayDetailImmersiveSpecialSubject01CoverItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTitleContainer, @NonNull Guideline guideLine2,
      @NonNull Guideline guideLine3, @NonNull MGSimpleDraweeView imgPoster,
      @NonNull MGSimpleDraweeView imgTitle, @NonNull ImageView ivDevideLine,
      @NonNull LinearLayout llFlag, @NonNull FrameLayout llTitle,
      @NonNull MGSimpleDraweeView sdvFlag4k, @NonNull MGSimpleDraweeView sdvFlagPay,
      @NonNull TextView tvCast, @NonNull TextView tvDetail, @NonNull TextView tvFlags,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clTitleContainer = clTitleContainer;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.imgPoster = imgPoster;
    this.imgTitle = imgTitle;
    this.ivDevideLine = ivDevideLine;
    this.llFlag = llFlag;
    this.llTitle = llTitle;
    this.sdvFlag4k = sdvFlag4k;
    this.sdvFlagPay = sdvFlagPay;
    this.tvCast = tvCast;
    this.tvDetail = tvDetail;
    this.tvFlags = tvFlags;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout attributes on the root element that need a parent are not turned
   * into LayoutParams, and the root is not attached anywhere.
   */
  @NonNull
  public static PlayDetailImmersiveSpecialSubject01CoverItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersiveSpecialSubject01CoverItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent only supplies LayoutParams for the root, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.play_detail_immersive_special_subject_01_cover_item, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing bind still throws even though the root
    // is already in the parent.
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersiveSpecialSubject01CoverItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view just
    // sought; the return inside is reached only when all fifteen views were found.
    missingId: {
      id = R.id.cl_title_container;
      // findViewById checks rootView and then its descendants; the result is cast to the declared
      // type, so a view with this id of another class throws ClassCastException.
      ConstraintLayout clTitleContainer = rootView.findViewById(id);
      if (clTitleContainer == null) {
        break missingId;
      }

      id = R.id.guide_line2;
      Guideline guideLine2 = rootView.findViewById(id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.guide_line3;
      Guideline guideLine3 = rootView.findViewById(id);
      if (guideLine3 == null) {
        break missingId;
      }

      id = R.id.img_poster;
      MGSimpleDraweeView imgPoster = rootView.findViewById(id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.img_title;
      MGSimpleDraweeView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.iv_devide_line;
      ImageView ivDevideLine = rootView.findViewById(id);
      if (ivDevideLine == null) {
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

      id = R.id.tv_flags;
      TextView tvFlags = rootView.findViewById(id);
      if (tvFlags == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; any other root class throws
      // ClassCastException here.
      return new PlayDetailImmersiveSpecialSubject01CoverItemBinding((FrameLayout) rootView,
          clTitleContainer, guideLine2, guideLine3, imgPoster, imgTitle, ivDevideLine, llFlag,
          llTitle, sdvFlag4k, sdvFlagPay, tvCast, tvDetail, tvFlags, tvTitle, tvType);
    }
    // Example: if tv_detail is absent, the first eleven lookups succeed, id holds R.id.tv_detail,
    // and the message ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
