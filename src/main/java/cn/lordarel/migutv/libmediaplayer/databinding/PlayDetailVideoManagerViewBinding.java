/*
 * Binds the play_detail_video_manager_view layout: a FrameLayout root holding hcdn_info_stat,
 * hcdn_layout, tips_container, video_controller and video_view_container. bind checks the five by
 * id in that order and throws NullPointerException naming the first one missing. inflate only
 * inflates the layout and delegates to bind. Because the videoController field is typed as this
 * module's VideoController, the layout must put that class or a subclass under video_controller.
 */
package cn.lordarel.migutv.libmediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libmediaplayer.R;
import cn.lordarel.migutv.libmediaplayer.VideoController;

public final class PlayDetailVideoManagerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView hcdnInfoStat;

  @NonNull
  public final FrameLayout hcdnLayout;

  @NonNull
  public final RelativeLayout tipsContainer;

  @NonNull
  public final VideoController videoController;

  @NonNull
  public final FrameLayout videoViewContainer;

  private PlayDetailVideoManagerViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView hcdnInfoStat, @NonNull FrameLayout hcdnLayout,
      @NonNull RelativeLayout tipsContainer, @NonNull VideoController videoController,
      @NonNull FrameLayout videoViewContainer) {
    this.rootView = rootView;
    this.hcdnInfoStat = hcdnInfoStat;
    this.hcdnLayout = hcdnLayout;
    this.tipsContainer = tipsContainer;
    this.videoController = videoController;
    this.videoViewContainer = videoViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailVideoManagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailVideoManagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. A true attachToParent with a null parent throws
    // at addView, before bind runs.
    View root = inflater.inflate(R.layout.play_detail_video_manager_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailVideoManagerViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hcdn_info_stat;
      TextView hcdnInfoStat = rootView.findViewById(id);
      if (hcdnInfoStat == null) {
        break missingId;
      }

      id = R.id.hcdn_layout;
      FrameLayout hcdnLayout = rootView.findViewById(id);
      if (hcdnLayout == null) {
        break missingId;
      }

      id = R.id.tips_container;
      RelativeLayout tipsContainer = rootView.findViewById(id);
      if (tipsContainer == null) {
        break missingId;
      }

      id = R.id.video_controller;
      // The generic result is cast to VideoController on assignment, so a different view class
      // under this id throws ClassCastException instead of reaching the null check.
      VideoController videoController = rootView.findViewById(id);
      if (videoController == null) {
        break missingId;
      }

      id = R.id.video_view_container;
      FrameLayout videoViewContainer = rootView.findViewById(id);
      if (videoViewContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new PlayDetailVideoManagerViewBinding((FrameLayout) rootView, hcdnInfoStat, hcdnLayout,
          tipsContainer, videoController, videoViewContainer);
    }
    // Reached only through a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
