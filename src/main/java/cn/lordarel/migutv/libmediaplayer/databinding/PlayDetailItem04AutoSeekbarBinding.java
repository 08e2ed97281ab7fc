/*
 * Binds the play_detail_item_04_auto_seekbar layout: a ConstraintLayout root that also serves as
 * bottomProgressbarLayout, holding an AppCompatSeekBar and a duration AppCompatTextView. bind
 * fills the root-backed field without a lookup, then checks the two children by id and throws a
 * NullPointerException naming the first one absent.
 */
package cn.lordarel.migutv.libmediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libmediaplayer.R;

public final class PlayDetailItem04AutoSeekbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns it from the root rather than by id.
   */
  @NonNull
  public final ConstraintLayout bottomProgressbarLayout;

  @NonNull
  public final AppCompatSeekBar feedVideoProgress;

  /**
   * 播放总时长
   */
  @NonNull
  public final AppCompatTextView totalDuration;

  private PlayDetailItem04AutoSeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomProgressbarLayout,
      @NonNull AppCompatSeekBar feedVideoProgress, @NonNull AppCompatTextView totalDuration) {
    this.rootView = rootView;
    this.bottomProgressbarLayout = bottomProgressbarLayout;
    this.feedVideoProgress = feedVideoProgress;
    this.totalDuration = totalDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailItem04AutoSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailItem04AutoSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is attached by hand below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.play_detail_item_04_auto_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailItem04AutoSeekbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast happens before any id is set and cannot fail on a missing view, but a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout bottomProgressbarLayout = (ConstraintLayout) rootView;

      // If both feed_video_progress and total_duration are missing, the message names
      // feed_video_progress, the first one checked.
      id = R.id.feed_video_progress;
      AppCompatSeekBar feedVideoProgress = rootView.findViewById(id);
      if (feedVideoProgress == null) {
        break missingId;
      }

      id = R.id.total_duration;
      AppCompatTextView totalDuration = rootView.findViewById(id);
      if (totalDuration == null) {
        break missingId;
      }

      return new PlayDetailItem04AutoSeekbarBinding((ConstraintLayout) rootView,
          bottomProgressbarLayout, feedVideoProgress, totalDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the name getResourceName returns for the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
