/*
 * Binds the play_detail_video_title_widget layout, a ConstraintLayout root with a TextClock and a
 * TextView. inflate creates the layout and passes its root to bind. bind requires both children
 * and throws NullPointerException naming the first one missing.
 */
package cn.lordarel.migutv.libmediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libmediaplayer.R;

public final class PlayDetailVideoTitleWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextClock systemTime;

  @NonNull
  public final TextView videoName;

  private PlayDetailVideoTitleWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextClock systemTime, @NonNull TextView videoName) {
    this.rootView = rootView;
    this.systemTime = systemTime;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailVideoTitleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailVideoTitleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. A true attachToParent needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.play_detail_video_title_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailVideoTitleWidgetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // system_time is checked before video_name, so when both are absent only system_time is
    // reported.
    missingId: {
      id = R.id.system_time;
      TextClock systemTime = rootView.findViewById(id);
      if (systemTime == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      // Both lookups succeeded; only the ConstraintLayout cast of the root can still throw here.
      return new PlayDetailVideoTitleWidgetBinding((ConstraintLayout) rootView, systemTime,
          videoName);
    }
    // id holds the lookup that returned null, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
