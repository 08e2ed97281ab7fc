/*
 * Binds the views of the display_recommend02_presenter_video_info layout to typed public fields,
 * so callers reach each child without their own lookups. Both inflate methods create the layout
 * and pass it to bind, and bind can also take a view that is already inflated. bind looks up
 * twelve child ids in a fixed order and builds the instance only when every one is found;
 * otherwise it throws. After construction the instance holds only these final references.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class DisplayRecommend02PresenterVideoInfoBinding implements ViewBinding {
  /**
   * The root of the layout is kept private and reached through getRoot, which returns it typed as
   * ConstraintLayout instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnFullscreen;

  @NonNull
  public final LinearLayout btnPositive;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final View guide;

  @NonNull
  public final ImageView ivFullscreenIcon;

  @NonNull
  public final ImageView ivPositiveIcon;

  @NonNull
  public final LinearLayout llVideoWidget;

  @NonNull
  public final MGSimpleDraweeView sdvVideoCover;

  @NonNull
  public final TextView tvFullscreenText;

  @NonNull
  public final TextView tvPositiveText;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it just stores the references.
   */
  private DisplayRecommend02PresenterVideoInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnFullscreen, @NonNull LinearLayout btnPositive,
      @NonNull ConstraintLayout clBtn, @NonNull View divider, @NonNull View guide,
      @NonNull ImageView ivFullscreenIcon, @NonNull ImageView ivPositiveIcon,
      @NonNull LinearLayout llVideoWidget, @NonNull MGSimpleDraweeView sdvVideoCover,
      @NonNull TextView tvFullscreenText, @NonNull TextView tvPositiveText,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.btnFullscreen = btnFullscreen;
    this.btnPositive = btnPositive;
    this.clBtn = clBtn;
    this.divider = divider;
    this.guide = guide;
    this.ivFullscreenIcon = ivFullscreenIcon;
    this.ivPositiveIcon = ivPositiveIcon;
    this.llVideoWidget = llVideoWidget;
    this.sdvVideoCover = sdvVideoCover;
    this.tvFullscreenText = tvFullscreenText;
    this.tvPositiveText = tvPositiveText;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds getRoot() to a view tree.
   */
  @NonNull
  public static DisplayRecommend02PresenterVideoInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false and uses parent only to build the root's layout
   * params; attaching is done separately by addView, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static DisplayRecommend02PresenterVideoInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.display_recommend02_presenter_video_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches rootView itself. Each step sets id before testing, so a break leaves
   * id at the first view not found: if btn_fullscreen and btn_positive resolve but cl_btn does
   * not, the message ends with cl_btn's name in package:type/entry form.
   */
  @NonNull
  public static DisplayRecommend02PresenterVideoInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_fullscreen;
      LinearLayout btnFullscreen = rootView.findViewById(id);
      if (btnFullscreen == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      LinearLayout btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      ConstraintLayout clBtn = rootView.findViewById(id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guide;
      View guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen_icon;
      ImageView ivFullscreenIcon = rootView.findViewById(id);
      if (ivFullscreenIcon == null) {
        break missingId;
      }

      id = R.id.iv_positive_icon;
      ImageView ivPositiveIcon = rootView.findViewById(id);
      if (ivPositiveIcon == null) {
        break missingId;
      }

      id = R.id.ll_video_widget;
      LinearLayout llVideoWidget = rootView.findViewById(id);
      if (llVideoWidget == null) {
        break missingId;
      }

      id = R.id.sdv_video_cover;
      MGSimpleDraweeView sdvVideoCover = rootView.findViewById(id);
      if (sdvVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_fullscreen_text;
      TextView tvFullscreenText = rootView.findViewById(id);
      if (tvFullscreenText == null) {
        break missingId;
      }

      id = R.id.tv_positive_text;
      TextView tvPositiveText = rootView.findViewById(id);
      if (tvPositiveText == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new DisplayRecommend02PresenterVideoInfoBinding((ConstraintLayout) rootView,
          btnFullscreen, btnPositive, clBtn, divider, guide, ivFullscreenIcon, ivPositiveIcon,
          llVideoWidget, sdvVideoCover, tvFullscreenText, tvPositiveText, tvVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
