/*
 * Binds the status web view layout: a FrameLayout root holding RelativeLayouts for loading,
 * network error, back and retry, along with a ProgressBar, an icon and three TextViews. inflate
 * produces the tree from the layout resource and passes it to bind. bind looks up nine children in
 * a fixed order and throws a NullPointerException naming the first absent ID. Every public field
 * is final and non-null once the binding exists, so callers can use any of them without null
 * checks.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;

public final class CoreCustomLayoutStatusWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIconView;

  @NonNull
  public final ProgressBar playingVideoBufferingImg;

  @NonNull
  public final TextView playingVideoBufferingPercent;

  /**
   * relErrorNet and relLoading are separate RelativeLayouts in the same tree; the binding holds
   * both whatever their visibility.
   */
  @NonNull
  public final RelativeLayout relErrorNet;

  @NonNull
  public final RelativeLayout relLoading;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlRetry;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvErrorTip;

  /**
   * The ten arguments come in the same order bind looks them up, so adding a view means changing
   * the field, this constructor and bind together.
   */
  private CoreCustomLayoutStatusWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivIconView, @NonNull ProgressBar playingVideoBufferingImg,
      @NonNull TextView playingVideoBufferingPercent, @NonNull RelativeLayout relErrorNet,
      @NonNull RelativeLayout relLoading, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlRetry, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvErrorTip) {
    this.rootView = rootView;
    this.ivIconView = ivIconView;
    this.playingVideoBufferingImg = playingVideoBufferingImg;
    this.playingVideoBufferingPercent = playingVideoBufferingPercent;
    this.relErrorNet = relErrorNet;
    this.relLoading = relLoading;
    this.rlBack = rlBack;
    this.rlRetry = rlRetry;
    this.tvErrorMsg = tvErrorMsg;
    this.tvErrorTip = tvErrorTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreCustomLayoutStatusWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreCustomLayoutStatusWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires parent to be non-null, since the root is added through
    // parent.addView.
    View root = inflater.inflate(R.layout.core_custom_layout_status_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreCustomLayoutStatusWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names exactly the view that was
    // not found; e.g. if only tv_error_tip is missing, eight lookups pass and the exception names
    // tv_error_tip.
    missingId: {
      id = R.id.iv_icon_view;
      ImageView ivIconView = rootView.findViewById(id);
      if (ivIconView == null) {
        break missingId;
      }

      id = R.id.playing_video_buffering_img;
      ProgressBar playingVideoBufferingImg = rootView.findViewById(id);
      if (playingVideoBufferingImg == null) {
        break missingId;
      }

      id = R.id.playing_video_buffering_percent;
      TextView playingVideoBufferingPercent = rootView.findViewById(id);
      if (playingVideoBufferingPercent == null) {
        break missingId;
      }

      id = R.id.rel_error_net;
      RelativeLayout relErrorNet = rootView.findViewById(id);
      if (relErrorNet == null) {
        break missingId;
      }

      id = R.id.rel_loading;
      RelativeLayout relLoading = rootView.findViewById(id);
      if (relLoading == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_retry;
      RelativeLayout rlRetry = rootView.findViewById(id);
      if (rlRetry == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = rootView.findViewById(id);
      if (tvErrorTip == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; the nine checked children are passed in
      // lookup order.
      return new CoreCustomLayoutStatusWebViewBinding((FrameLayout) rootView, ivIconView,
          playingVideoBufferingImg, playingVideoBufferingPercent, relErrorNet, relLoading, rlBack,
          rlRetry, tvErrorMsg, tvErrorTip);
    }
    // Callers that want to handle a missing view must catch NullPointerException, the only
    // exception type thrown here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
