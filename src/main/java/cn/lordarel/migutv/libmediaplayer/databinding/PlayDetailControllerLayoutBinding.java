/*
 * Binds the play_detail_controller_layout layout, whose root is a FrameLayout, and exposes six
 * child views plus the root under two names. The children are two time TextViews, a play/pause
 * ImageView, a TextClock, a SeekBar and a title TextView. bind checks each child in turn and
 * throws a NullPointerException naming the first absent id, so every public field is non-null once
 * a binding exists.
 */
package cn.lordarel.migutv.libmediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libmediaplayer.R;

public final class PlayDetailControllerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 	当前时间
   */
  @NonNull
  public final TextView currentTime;

  /**
   * 	视频总时间
   */
  @NonNull
  public final TextView durationTime;

  /**
   * 	暂停播放按钮
   */
  @NonNull
  public final ImageView playPauseBtn;

  /**
   * 	系统当前时间
   */
  @NonNull
  public final TextClock systemTime;

  /**
   * 	控制器布局容器
   */
  @NonNull
  public final FrameLayout videoControllerView;

  /**
   * 	视频进度条
   */
  @NonNull
  public final SeekBar videoProgress;

  /**
   * 	视频标题
   */
  @NonNull
  public final TextView videoTitle;

  /**
   * bind passes the same FrameLayout for both rootView and videoControllerView.
   */
  private PlayDetailControllerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView currentTime, @NonNull TextView durationTime,
      @NonNull ImageView playPauseBtn, @NonNull TextClock systemTime,
      @NonNull FrameLayout videoControllerView, @NonNull SeekBar videoProgress,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.currentTime = currentTime;
    this.durationTime = durationTime;
    this.playPauseBtn = playPauseBtn;
    this.systemTime = systemTime;
    this.videoControllerView = videoControllerView;
    this.videoProgress = videoProgress;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailControllerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the inflater only reads layout params from parent; the
    // root is added by hand when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.play_detail_controller_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailControllerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run top to bottom; with both duration_time and video_title missing, the message names
    // duration_time because it is checked first.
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

      id = R.id.play_pause_btn;
      ImageView playPauseBtn = rootView.findViewById(id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.system_time;
      TextClock systemTime = rootView.findViewById(id);
      if (systemTime == null) {
        break missingId;
      }

      // No lookup here: the controller container is the root view itself, so this step cannot fail
      // on a missing view and id keeps the previous value without being read.
      FrameLayout videoControllerView = (FrameLayout) rootView;

      id = R.id.video_progress;
      SeekBar videoProgress = rootView.findViewById(id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      // Like the cast above, this requires a FrameLayout root; any other type throws
      // ClassCastException before the binding is built.
      return new PlayDetailControllerLayoutBinding((FrameLayout) rootView, currentTime, durationTime,
          playPauseBtn, systemTime, videoControllerView, videoProgress, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the int id into its full resource name so the message is readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
