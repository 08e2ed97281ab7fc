/*
 * Binds the feed_video_full_screen_fragment layout: a ConstraintLayout root holding a ViewPager2,
 * a countdown widget, a fragment container, an error container and bottom title texts. inflate
 * passes the tree to bind, which searches for each of seven ids in order. The first absent id
 * stops the search and is reported by resource name in a NullPointerException; otherwise every
 * field is filled and non-null. Each field is final and set once in the private constructor, so a
 * binding always refers to the views of the tree it was created from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.lordarel.migutv.libfeed.R;
import cn.lordarel.migutv.libfeed.widget.CountdownWidget;

public final class FeedVideoFullScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomTitleLayout;

  @NonNull
  public final CountdownWidget countdownWidget;

  @NonNull
  public final FrameLayout feedVideoFragmentContainer;

  /**
   * Typed as ViewPager2, so the view under main_viewpager2 must be that class. A plain ViewPager
   * there would fail at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ViewPager2 mainViewpager2;

  @NonNull
  public final FrameLayout shortErrorView;

  @NonNull
  public final TextView timeBottom;

  @NonNull
  public final TextView titleBottom;

  private FeedVideoFullScreenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomTitleLayout, @NonNull CountdownWidget countdownWidget,
      @NonNull FrameLayout feedVideoFragmentContainer, @NonNull ViewPager2 mainViewpager2,
      @NonNull FrameLayout shortErrorView, @NonNull TextView timeBottom,
      @NonNull TextView titleBottom) {
    this.rootView = rootView;
    this.bottomTitleLayout = bottomTitleLayout;
    this.countdownWidget = countdownWidget;
    this.feedVideoFragmentContainer = feedVideoFragmentContainer;
    this.mainViewpager2 = mainViewpager2;
    this.shortErrorView = shortErrorView;
    this.timeBottom = timeBottom;
    this.titleBottom = titleBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedVideoFullScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true the parent must be non-null, because the root is attached with
   * addView after inflation instead of through the inflater.
   */
  @NonNull
  public static FeedVideoFullScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_video_full_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches the root itself, so an id placed on the top element would satisfy a
   * lookup here; the rest are found among descendants.
   */
  @NonNull
  public static FeedVideoFullScreenFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_title_layout;
      ConstraintLayout bottomTitleLayout = rootView.findViewById(id);
      if (bottomTitleLayout == null) {
        break missingId;
      }

      id = R.id.countdownWidget;
      CountdownWidget countdownWidget = rootView.findViewById(id);
      if (countdownWidget == null) {
        break missingId;
      }

      id = R.id.feed_video_fragment_container;
      FrameLayout feedVideoFragmentContainer = rootView.findViewById(id);
      if (feedVideoFragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_viewpager2;
      ViewPager2 mainViewpager2 = rootView.findViewById(id);
      if (mainViewpager2 == null) {
        break missingId;
      }

      id = R.id.short_error_view;
      FrameLayout shortErrorView = rootView.findViewById(id);
      if (shortErrorView == null) {
        break missingId;
      }

      id = R.id.time_bottom;
      TextView timeBottom = rootView.findViewById(id);
      if (timeBottom == null) {
        break missingId;
      }

      id = R.id.title_bottom;
      TextView titleBottom = rootView.findViewById(id);
      if (titleBottom == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The first two are both ConstraintLayout, so
      // swapping rootView and bottomTitleLayout would still compile.
      return new FeedVideoFullScreenFragmentBinding((ConstraintLayout) rootView,
          bottomTitleLayout, countdownWidget, feedVideoFragmentContainer, mainViewpager2,
          shortErrorView, timeBottom, titleBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
