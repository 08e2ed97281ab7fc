/*
 * Wraps the play_detail_view_seekbar layout so callers reach its root LinearLayout and four child
 * views through typed final fields. Both inflate overloads end in bind. bind looks each child up
 * by id in a fixed order and either builds the binding or throws, naming the first id it could not
 * find.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailViewSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView durationTime;

  @NonNull
  public final ImageButton iconPlayingBtn;

  @NonNull
  public final AppCompatSeekBar videoProgress;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private PlayDetailViewSeekbarBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailViewSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailViewSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater give the root layout params from the
    // parent. The attach happens on the next lines, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.play_detail_view_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailViewSeekbarBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view when a lookup fails.
    int id;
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

      return new PlayDetailViewSeekbarBinding((LinearLayout) rootView, currentTime, durationTime,
          iconPlayingBtn, videoProgress);
    }
    // If duration_time is absent, id still holds R.id.duration_time, the later two lookups never
    // run, and getResourceName turns that id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
