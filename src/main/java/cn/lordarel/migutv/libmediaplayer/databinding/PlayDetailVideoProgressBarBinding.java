/*
 * Binds the play_detail_video_progress_bar layout: a ConstraintLayout root with two TextViews, an
 * ImageButton and an AppCompatSeekBar. inflate creates the layout and passes its root to bind.
 * bind looks up current_time, duration_time, icon_playing_btn and video_progress in that order,
 * and builds the binding only when all four exist.
 */
package cn.lordarel.migutv.libmediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libmediaplayer.R;

public final class PlayDetailVideoProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView durationTime;

  @NonNull
  public final ImageButton iconPlayingBtn;

  @NonNull
  public final AppCompatSeekBar videoProgress;

  private PlayDetailVideoProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentTime, @NonNull TextView durationTime,
      @NonNull ImageButton iconPlayingBtn, @NonNull AppCompatSeekBar videoProgress) {
    this.rootView = rootView;
    this.currentTime = currentTime;
    this.durationTime = durationTime;
    this.iconPlayingBtn = iconPlayingBtn;
    this.videoProgress = videoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailVideoProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailVideoProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind sees the layout root, not the parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.play_detail_video_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailVideoProgressBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // For example, if current_time and duration_time are found but icon_playing_btn is not, the
    // third break leaves id as R.id.icon_playing_btn. video_progress is then never looked up.
    missingId: {
      id = R.id.current_time;
      TextView currentTime = rootView.findViewById(id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.duration_time;
      TextView durationTime = rootView.findViewById(id);
      if (durationTime == null) {
        break missingId;
      }

      id = R.id.icon_playing_btn;
      ImageButton iconPlayingBtn = rootView.findViewById(id);
      if (iconPlayingBtn == null) {
        break missingId;
      }

      id = R.id.video_progress;
      AppCompatSeekBar videoProgress = rootView.findViewById(id);
      if (videoProgress == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PlayDetailVideoProgressBarBinding((ConstraintLayout) rootView, currentTime,
          durationTime, iconPlayingBtn, videoProgress);
    }
    // id is whichever lookup returned null, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
