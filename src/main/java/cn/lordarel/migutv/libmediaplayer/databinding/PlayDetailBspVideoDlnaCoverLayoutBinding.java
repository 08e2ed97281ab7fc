/*
 * Binds the play_detail_bsp_video_dlna_cover_layout layout and exposes its ConstraintLayout root
 * plus four child views: a DLNAFullView, a background ImageView, a ProgressBar and a title
 * TextView. bind looks the children up one at a time and only builds the binding once all four are
 * found, so a returned instance never holds a null view.
 */
package cn.lordarel.migutv.libmediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.bsp.widget.DLNAFullView;
import cn.lordarel.migutv.libmediaplayer.R;

public final class PlayDetailBspVideoDlnaCoverLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DLNAFullView bspCoverView;

  @NonNull
  public final ImageView dlnaBackBg;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView videoLoadingTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   */
  private PlayDetailBspVideoDlnaCoverLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DLNAFullView bspCoverView, @NonNull ImageView dlnaBackBg,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextView videoLoadingTitle) {
    this.rootView = rootView;
    this.bspCoverView = bspCoverView;
    this.dlnaBackBg = dlnaBackBg;
    this.loadingProgressBar = loadingProgressBar;
    this.videoLoadingTitle = videoLoadingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailBspVideoDlnaCoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailBspVideoDlnaCoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; when attachToParent is true, parent must be non-null for
    // the addView call that follows.
    View root = inflater.inflate(R.layout.play_detail_bsp_video_dlna_cover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailBspVideoDlnaCoverLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and the first miss wins: if both dlna_back_bg and
    // video_loading_title are absent, the message names dlna_back_bg.
    missingId: {
      id = R.id.bsp_cover_view;
      DLNAFullView bspCoverView = rootView.findViewById(id);
      if (bspCoverView == null) {
        break missingId;
      }

      id = R.id.dlna_back_bg;
      ImageView dlnaBackBg = rootView.findViewById(id);
      if (dlnaBackBg == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.video_loading_title;
      TextView videoLoadingTitle = rootView.findViewById(id);
      if (videoLoadingTitle == null) {
        break missingId;
      }

      // rootView is cast here, so bind also needs its argument to be a ConstraintLayout or it
      // throws ClassCastException.
      return new PlayDetailBspVideoDlnaCoverLayoutBinding((ConstraintLayout) rootView, bspCoverView,
          dlnaBackBg, loadingProgressBar, videoLoadingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the literal prefix followed by the resource name, for example a name ending
    // in id/loading_progress_bar when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
