/*
 * Wraps the inflated status overlay layout and exposes its nine required child views as typed
 * final fields: one ImageView, one ProgressBar, three TextViews and four RelativeLayouts. Both
 * inflate overloads end in bind, and callers may also pass an existing view tree to bind directly.
 * bind finds each child by id in a fixed order and builds the object only when every lookup
 * succeeds, so every public field is non-null after construction.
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

public final class CoreRecordCustomLayoutStatusWebViewBinding implements ViewBinding {
  /**
   * The FrameLayout given to bind. getRoot returns it so the caller can attach it or set it as
   * content.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIconView;

  @NonNull
  public final ProgressBar playingVideoBufferingImg;

  @NonNull
  public final TextView playingVideoBufferingPercent;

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

  private CoreRecordCustomLayoutStatusWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivIconView, @NonNull ProgressBar playingVideoBufferingImg,
      @NonNull TextView playingVideoBufferingPercent, @NonNull RelativeLayout relErrorNet,
      @NonNull RelativeLayout relLoading, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlRetry, @NonNull TextView tvErrorMsg, @NonNull TextView tvErrorTip) {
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
  public static CoreRecordCustomLayoutStatusWebViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreRecordCustomLayoutStatusWebViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and attach is always
    // false. Attaching is done separately below, so bind receives the layout's own root; inflating
    // with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.core_record_custom_layout_status_web_view, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreRecordCustomLayoutStatusWebViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block turns any missing view into a jump past the return to the error path, with
    // id still set to the failed lookup. For example, if rel_loading is absent, id equals
    // R.id.rel_loading and the message names that resource.
    missingId: {
      id = R.id.iv_icon_view;
      ImageView ivIconView = (ImageView) rootView.findViewById(id);
      if (ivIconView == null) {
        break missingId;
      }

      id = R.id.playing_video_buffering_img;
      ProgressBar playingVideoBufferingImg = (ProgressBar) rootView.findViewById(id);
      if (playingVideoBufferingImg == null) {
        break missingId;
      }

      id = R.id.playing_video_buffering_percent;
      TextView playingVideoBufferingPercent = (TextView) rootView.findViewById(id);
      if (playingVideoBufferingPercent == null) {
        break missingId;
      }

      id = R.id.rel_error_net;
      RelativeLayout relErrorNet = (RelativeLayout) rootView.findViewById(id);
      if (relErrorNet == null) {
        break missingId;
      }

      id = R.id.rel_loading;
      RelativeLayout relLoading = (RelativeLayout) rootView.findViewById(id);
      if (relLoading == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_retry;
      RelativeLayout rlRetry = (RelativeLayout) rootView.findViewById(id);
      if (rlRetry == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = (TextView) rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = (TextView) rootView.findViewById(id);
      if (tvErrorTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout. Each
      // findViewById cast above fails the same way when a view with that id has a different type.
      return new CoreRecordCustomLayoutStatusWebViewBinding((FrameLayout) rootView, ivIconView,
          playingVideoBufferingImg, playingVideoBufferingPercent, relErrorNet, relLoading, rlBack,
          rlRetry, tvErrorMsg, tvErrorTip);
    }
    // Converts the numeric id into its full resource name for a readable message. This line is
    // reached only through break, so id always holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
