/*
 * Binds the play_detail_dlna_full_seek_view layout and exposes its ConstraintLayout root and eight
 * child views. The children are two RelativeLayout containers, three TextViews for the times and
 * the top title, an ImageButton, a TextClock and a SeekBar. All eight are looked up by id, none is
 * taken from the root, and bind returns only after every one is found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package cn.lordarel.migutv.libmediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libmediaplayer.R;

public final class PlayDetailDlnaFullSeekViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the RelativeLayout with id NestedScrollView; the layout must give that id a
   * RelativeLayout, or the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout NestedScrollView;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView durationTime;

  @NonNull
  public final TextView fullTopTitle;

  @NonNull
  public final ImageButton iconPlayingBtn;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextClock systemTime;

  @NonNull
  public final SeekBar videoProgress;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private PlayDetailDlnaFullSeekViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout NestedScrollView, @NonNull TextView currentTime,
      @NonNull TextView durationTime, @NonNull TextView fullTopTitle,
      @NonNull ImageButton iconPlayingBtn, @NonNull RelativeLayout rlProgress,
      @NonNull TextClock systemTime, @NonNull SeekBar videoProgress) {
    this.rootView = rootView;
    this.NestedScrollView = NestedScrollView;
    this.currentTime = currentTime;
    this.durationTime = durationTime;
    this.fullTopTitle = fullTopTitle;
    this.iconPlayingBtn = iconPlayingBtn;
    this.rlProgress = rlProgress;
    this.systemTime = systemTime;
    this.videoProgress = videoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailDlnaFullSeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailDlnaFullSeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the optional addView below decides attachment;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.play_detail_dlna_full_seek_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailDlnaFullSeekViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of these eight checks fixes which id is reported: if rl_progress and
    // video_progress are both absent, the message names rl_progress.
    missingId: {
      id = R.id.NestedScrollView;
      RelativeLayout NestedScrollView = rootView.findViewById(id);
      if (NestedScrollView == null) {
        break missingId;
      }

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

      id = R.id.full_top_title;
      TextView fullTopTitle = rootView.findViewById(id);
      if (fullTopTitle == null) {
        break missingId;
      }

      id = R.id.icon_playing_btn;
      // A view with this id but a type other than ImageButton throws ClassCastException here
      // rather than a missing-view error.
      ImageButton iconPlayingBtn = rootView.findViewById(id);
      if (iconPlayingBtn == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = rootView.findViewById(id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.system_time;
      TextClock systemTime = rootView.findViewById(id);
      if (systemTime == null) {
        break missingId;
      }

      id = R.id.video_progress;
      SeekBar videoProgress = rootView.findViewById(id);
      if (videoProgress == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; it runs only after all eight lookups succeed.
      return new PlayDetailDlnaFullSeekViewBinding((ConstraintLayout) rootView, NestedScrollView,
          currentTime, durationTime, fullTopTitle, iconPlayingBtn, rlProgress, systemTime,
          videoProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name from getResourceName, for example one ending in
    // id/full_top_title when that title is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
