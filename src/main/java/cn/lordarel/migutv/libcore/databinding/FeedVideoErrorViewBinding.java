/*
 * Binds an error panel layout rooted in a ConstraintLayout. It exposes the root again as
 * containerView, plus seven required children: two LinearLayouts, an ImageView and four TextViews.
 * inflate produces the tree and bind casts the root, then finds the children by id in a fixed
 * order. A missing child ends binding with a NullPointerException naming its id, so every public
 * field is non-null once constructed.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;

public final class FeedVideoErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final TextView exitTv;

  @NonNull
  public final ImageView ivIconView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final TextView retryTv;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvErrorTitle;

  private FeedVideoErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull TextView exitTv,
      @NonNull ImageView ivIconView, @NonNull LinearLayout llBack, @NonNull LinearLayout llRetry,
      @NonNull TextView retryTv, @NonNull TextView tvErrorMsg, @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.exitTv = exitTv;
    this.ivIconView = ivIconView;
    this.llBack = llBack;
    this.llRetry = llRetry;
    this.retryTv = retryTv;
    this.tvErrorMsg = tvErrorMsg;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedVideoErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedVideoErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the ConstraintLayout that bind casts. Attaching
    // to parent is done afterwards.
    View root = inflater.inflate(R.layout.feed_video_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedVideoErrorViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // containerView comes from casting the root, so it can never be missing. A root that is not
      // a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      // Lookups run in this order, and a break leaves id at the first failure. For example, if
      // exit_tv and retry_tv are both missing, only exit_tv is named.
      id = R.id.exit_tv;
      TextView exitTv = (TextView) rootView.findViewById(id);
      if (exitTv == null) {
        break missingId;
      }

      // Ids are searched only within this root's subtree, so an id also used by another layout
      // causes no clash here.
      id = R.id.iv_icon_view;
      ImageView ivIconView = (ImageView) rootView.findViewById(id);
      if (ivIconView == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = (LinearLayout) rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_retry;
      LinearLayout llRetry = (LinearLayout) rootView.findViewById(id);
      if (llRetry == null) {
        break missingId;
      }

      id = R.id.retry_tv;
      TextView retryTv = (TextView) rootView.findViewById(id);
      if (retryTv == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = (TextView) rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = (TextView) rootView.findViewById(id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // rootView fills both the root and containerView, so those two fields are one view.
      return new FeedVideoErrorViewBinding((ConstraintLayout) rootView, containerView, exitTv,
          ivIconView, llBack, llRetry, retryTv, tvErrorMsg, tvErrorTitle);
    }
    // id names whichever of the seven child lookups returned null. This line is never reached
    // after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
