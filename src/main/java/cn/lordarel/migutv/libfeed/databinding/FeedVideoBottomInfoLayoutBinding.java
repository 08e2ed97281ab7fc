/*
 * Binds the feed_video_bottom_info_layout layout to seven typed views under a ConstraintLayout
 * root. bind resolves each child by id in a fixed sequence and tracks the current id, so a failed
 * lookup is reported by resource name in a NullPointerException. On success, the instance's public
 * fields and getRoot expose the tree. Both inflate overloads end in bind, so the same checks apply
 * whether the tree is inflated here or supplied by a caller.
 */
package cn.lordarel.migutv.libfeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.GoLongVideoButton;
import cn.lordarel.migutv.libfeed.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class FeedVideoBottomInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottom;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view the layout lists as
   * its members, so toggling it shows or hides them together.
   */
  @NonNull
  public final Group groupView;

  @NonNull
  public final MGSimpleDraweeView ivLogo;

  /**
   * Declared as GoLongVideoButton, so the view under play_go_detail_btn in this layout must be
   * that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final GoLongVideoButton playGoDetailBtn;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvPerformer;

  @NonNull
  public final TextView tvTitle;

  private FeedVideoBottomInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottom, @NonNull Group groupView, @NonNull MGSimpleDraweeView ivLogo,
      @NonNull GoLongVideoButton playGoDetailBtn, @NonNull TextView tvDetails,
      @NonNull TextView tvPerformer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.groupView = groupView;
    this.ivLogo = ivLogo;
    this.playGoDetailBtn = playGoDetailBtn;
    this.tvDetails = tvDetails;
    this.tvPerformer = tvPerformer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedVideoBottomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because addView is invoked on it after
   * inflating with attachToRoot false.
   */
  @NonNull
  public static FeedVideoBottomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_video_bottom_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a ConstraintLayout containing
   * all seven ids.
   */
  @NonNull
  public static FeedVideoBottomInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom;
      FrameLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.groupView;
      Group groupView = rootView.findViewById(id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      MGSimpleDraweeView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.play_go_detail_btn;
      GoLongVideoButton playGoDetailBtn = rootView.findViewById(id);
      if (playGoDetailBtn == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_performer;
      TextView tvPerformer = rootView.findViewById(id);
      if (tvPerformer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FeedVideoBottomInfoLayoutBinding((ConstraintLayout) rootView, bottom, groupView,
          ivLogo, playGoDetailBtn, tvDetails, tvPerformer, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
