/*
 * Binds the play_detail_video_loading_widget layout, whose root is a RelativeLayout, to four typed
 * child views. inflate creates the layout and hands its root to bind. bind finds ad_container,
 * loading_progress_bar, video_loading_tips and video_loading_title in that order. It builds the
 * binding only if none is null; otherwise it throws NullPointerException naming the first missing
 * id.
 */
package cn.lordarel.migutv.libmediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libmediaplayer.R;

public final class PlayDetailVideoLoadingWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView videoLoadingTips;

  @NonNull
  public final TextView videoLoadingTitle;

  private PlayDetailVideoLoadingWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ProgressBar loadingProgressBar,
      @NonNull TextView videoLoadingTips, @NonNull TextView videoLoadingTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.loadingProgressBar = loadingProgressBar;
    this.videoLoadingTips = videoLoadingTips;
    this.videoLoadingTitle = videoLoadingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailVideoLoadingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailVideoLoadingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root rather than the parent. Attaching is
    // done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.play_detail_video_loading_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailVideoLoadingWidgetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The block is left early by break on the first null lookup, and id keeps that view's id for
    // the message after the block.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.video_loading_tips;
      TextView videoLoadingTips = rootView.findViewById(id);
      if (videoLoadingTips == null) {
        break missingId;
      }

      id = R.id.video_loading_title;
      TextView videoLoadingTitle = rootView.findViewById(id);
      if (videoLoadingTitle == null) {
        break missingId;
      }

      // Every local here has passed its null check, which is what lets the constructor's NonNull
      // parameters hold. Only the RelativeLayout cast can still throw.
      return new PlayDetailVideoLoadingWidgetBinding((RelativeLayout) rootView, adContainer,
          loadingProgressBar, videoLoadingTips, videoLoadingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
