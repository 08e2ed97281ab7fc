/*
 * Binds the immersive play controller error tip layout, whose root is a ConstraintLayout, to typed
 * fields: two MiGuTVButton views, two LinearLayout containers, a nested ConstraintLayout, an
 * ImageView and two TextViews. inflate creates the tree from the layout resource and passes its
 * root to bind, which also accepts a root inflated elsewhere. bind looks up the eight child IDs in
 * turn and throws a NullPointerException at the first absent one, building the instance only when
 * all are present. playErrorRootView is not looked up but is the root itself, so it and getRoot
 * refer to the same object.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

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

import cn.lordarel.migutv.libcore.widget.MiGuTVButton;
import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailImmersivePlayControllerErrorTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiGuTVButton errorBackBtn;

  @NonNull
  public final LinearLayout errorBtnContainer;

  @NonNull
  public final TextView errorCodeTxt;

  @NonNull
  public final LinearLayout errorFloatingContainer;

  @NonNull
  public final ConstraintLayout errorFullscreenContainer;

  @NonNull
  public final ImageView errorIconImg;

  @NonNull
  public final MiGuTVButton errorRetryBtn;

  @NonNull
  public final TextView errorVideoLoginTips;

  /**
   * Same object as rootView: bind fills it from the cast root, not from a child lookup, so it can
   * never be missing.
   */
  @NonNull
  public final ConstraintLayout playErrorRootView;

  /**
   * Private; bind is the only way to obtain an instance, which guarantees every field passed here
   * is non-null.
   */
  private PlayDetailImmersivePlayControllerErrorTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MiGuTVButton errorBackBtn, @NonNull LinearLayout errorBtnContainer,
      @NonNull TextView errorCodeTxt, @NonNull LinearLayout errorFloatingContainer,
      @NonNull ConstraintLayout errorFullscreenContainer, @NonNull ImageView errorIconImg,
      @NonNull MiGuTVButton errorRetryBtn, @NonNull TextView errorVideoLoginTips,
      @NonNull ConstraintLayout playErrorRootView) {
    this.rootView = rootView;
    this.errorBackBtn = errorBackBtn;
    this.errorBtnContainer = errorBtnContainer;
    this.errorCodeTxt = errorCodeTxt;
    this.errorFloatingContainer = errorFloatingContainer;
    this.errorFullscreenContainer = errorFullscreenContainer;
    this.errorIconImg = errorIconImg;
    this.errorRetryBtn = errorRetryBtn;
    this.errorVideoLoginTips = errorVideoLoginTips;
    this.playErrorRootView = playErrorRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailImmersivePlayControllerErrorTipBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersivePlayControllerErrorTipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by addView below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.play_detail_immersive_play_controller_error_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attachment, so a missing child throws after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersivePlayControllerErrorTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the latest ID tried, so the exception below names the first missing child, taken
    // in the order error_back_btn, error_btn_container, error_code_txt and so on down to
    // error_video_login_tips.
    missingId: {
      id = R.id.error_back_btn;
      // findViewById searches the whole tree under the root and its result is assigned to the
      // declared type, so a view of another class under this ID throws ClassCastException instead
      // of reaching the missing-view message.
      MiGuTVButton errorBackBtn = rootView.findViewById(id);
      if (errorBackBtn == null) {
        break missingId;
      }

      id = R.id.error_btn_container;
      LinearLayout errorBtnContainer = rootView.findViewById(id);
      if (errorBtnContainer == null) {
        break missingId;
      }

      id = R.id.error_code_txt;
      TextView errorCodeTxt = rootView.findViewById(id);
      if (errorCodeTxt == null) {
        break missingId;
      }

      id = R.id.error_floating_container;
      LinearLayout errorFloatingContainer = rootView.findViewById(id);
      if (errorFloatingContainer == null) {
        break missingId;
      }

      id = R.id.error_fullscreen_container;
      ConstraintLayout errorFullscreenContainer = rootView.findViewById(id);
      if (errorFullscreenContainer == null) {
        break missingId;
      }

      id = R.id.error_icon_img;
      ImageView errorIconImg = rootView.findViewById(id);
      if (errorIconImg == null) {
        break missingId;
      }

      id = R.id.error_retry_btn;
      MiGuTVButton errorRetryBtn = rootView.findViewById(id);
      if (errorRetryBtn == null) {
        break missingId;
      }

      id = R.id.error_video_login_tips;
      TextView errorVideoLoginTips = rootView.findViewById(id);
      if (errorVideoLoginTips == null) {
        break missingId;
      }

      // No lookup is needed for this field because the root itself carries it; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout playErrorRootView = (ConstraintLayout) rootView;

      // The root is cast a second time for the rootView argument, so both constructor arguments
      // end up as the same object.
      return new PlayDetailImmersivePlayControllerErrorTipBinding((ConstraintLayout) rootView,
          errorBackBtn, errorBtnContainer, errorCodeTxt, errorFloatingContainer,
          errorFullscreenContainer, errorIconImg, errorRetryBtn, errorVideoLoginTips,
          playErrorRootView);
    }
    // Reached only after a lookup returned null; getResourceName turns that ID into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
