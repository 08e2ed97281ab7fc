/*
 * Binds the new_feed_video_error_view layout, whose ConstraintLayout root is exposed as
 * containerView and holds an icon image, an error message text and an error title text. Callers
 * inflate through either overload or bind an existing view. bind checks iv_icon_view, tv_error_msg
 * and tv_error_title in that order and throws an exception naming the first missing one. A
 * returned binding therefore has all four views non-null.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;

public final class NewFeedVideoErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final ImageView ivIconView;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvErrorTitle;

  private NewFeedVideoErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull ImageView ivIconView,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.ivIconView = ivIconView;
    this.tvErrorMsg = tvErrorMsg;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFeedVideoErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFeedVideoErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflate time. addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_feed_video_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFeedVideoErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root rather than by id lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-id exception.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.iv_icon_view;
      ImageView ivIconView = rootView.findViewById(id);
      if (ivIconView == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = rootView.findViewById(id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      return new NewFeedVideoErrorViewBinding((ConstraintLayout) rootView, containerView, ivIconView,
          tvErrorMsg, tvErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
