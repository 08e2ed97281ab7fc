/*
 * Binds the feed_short_with_long_04_item layout, whose root must be a ConstraintLayout, to five
 * typed view fields. inflate hands the root to bind, which looks up each child by id in order.
 * bind either constructs the binding with all five or throws a NullPointerException carrying the
 * resource name of the first one not found. The bottom-info field is a FeedVideoBottomInfoWidget,
 * so video_bottom_info in the layout must be that class.
 */
package cn.lordarel.migutv.libfeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libfeed.R;
import cn.lordarel.migutv.libfeed.widget.FeedVideoBottomInfoWidget;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class FeedShortWithLong04ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bspFragmentGroup;

  @NonNull
  public final View bspFragmentGroupLine;

  @NonNull
  public final MGSimpleDraweeView videoBg;

  @NonNull
  public final MGSimpleDraweeView videoBgColor;

  @NonNull
  public final FeedVideoBottomInfoWidget videoBottomInfo;

  private FeedShortWithLong04ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bspFragmentGroup, @NonNull View bspFragmentGroupLine,
      @NonNull MGSimpleDraweeView videoBg, @NonNull MGSimpleDraweeView videoBgColor,
      @NonNull FeedVideoBottomInfoWidget videoBottomInfo) {
    this.rootView = rootView;
    this.bspFragmentGroup = bspFragmentGroup;
    this.bspFragmentGroupLine = bspFragmentGroupLine;
    this.videoBg = videoBg;
    this.videoBgColor = videoBgColor;
    this.videoBottomInfo = videoBottomInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's XML layout params are not resolved against any parent.
   * Use the three-argument overload when the item goes into a known container.
   */
  @NonNull
  public static FeedShortWithLong04ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it directly
   * after inflation.
   */
  @NonNull
  public static FeedShortWithLong04ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_short_with_long_04_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedShortWithLong04ItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in declaration order, so this id is reported whenever the group view is
      // missing, whichever later views are also absent.
      id = R.id.bsp_fragment_group;
      FrameLayout bspFragmentGroup = rootView.findViewById(id);
      if (bspFragmentGroup == null) {
        break missingId;
      }

      id = R.id.bsp_fragment_group_line;
      View bspFragmentGroupLine = rootView.findViewById(id);
      if (bspFragmentGroupLine == null) {
        break missingId;
      }

      id = R.id.video_bg;
      MGSimpleDraweeView videoBg = rootView.findViewById(id);
      if (videoBg == null) {
        break missingId;
      }

      id = R.id.video_bgColor;
      MGSimpleDraweeView videoBgColor = rootView.findViewById(id);
      if (videoBgColor == null) {
        break missingId;
      }

      id = R.id.video_bottom_info;
      FeedVideoBottomInfoWidget videoBottomInfo = rootView.findViewById(id);
      if (videoBottomInfo == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; the root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new FeedShortWithLong04ItemBinding((ConstraintLayout) rootView, bspFragmentGroup,
          bspFragmentGroupLine, videoBg, videoBgColor, videoBottomInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
