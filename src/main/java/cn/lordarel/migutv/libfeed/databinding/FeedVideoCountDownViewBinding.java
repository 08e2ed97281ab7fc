/*
 * Binds the feed_video_count_down_view layout, a LinearLayout root holding two TextViews looked up
 * by id. bind treats the root itself as containerView, then checks time_text and tips_info_text in
 * that order. If either is missing, it throws a NullPointerException naming the first one.
 */
package cn.lordarel.migutv.libfeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libfeed.R;

public final class FeedVideoCountDownViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tipsInfoText;

  private FeedVideoCountDownViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerView, @NonNull TextView timeText,
      @NonNull TextView tipsInfoText) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.timeText = timeText;
    this.tipsInfoText = tipsInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedVideoCountDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedVideoCountDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns the layout's own root rather than
    // the parent, which bind needs to cast.
    View root = inflater.inflate(R.layout.feed_video_count_down_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedVideoCountDownViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root by cast rather than found by id, so it can never trigger the
      // missing-view path. A root of another class throws ClassCastException here, before any id
      // is checked.
      LinearLayout containerView = (LinearLayout) rootView;

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tips_info_text;
      TextView tipsInfoText = rootView.findViewById(id);
      if (tipsInfoText == null) {
        break missingId;
      }

      return new FeedVideoCountDownViewBinding((LinearLayout) rootView, containerView, timeText,
          tipsInfoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
