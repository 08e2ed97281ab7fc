/*
 * Gives typed access to the views of the match_half_dialog_fragment layout: a ProgressBar, a
 * ViewPager2, a TvMatchInfoTabLayout and the root ConstraintLayout itself. inflate always
 * delegates to bind. bind finds the three child ids in order and throws a NullPointerException
 * naming the first one absent. Unlike the child fields, topMathchHalfLayout is not searched for:
 * bind reuses the root view for it, so it and getRoot return the same object.
 */
package cn.lordarel.migutv.sdk.matchhalf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.lordarel.migutv.sdk.matchhalf.R;
import cn.lordarel.migutv.libcore.widget.TvMatchInfoTabLayout;

public final class MatchHalfDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final ViewPager2 matchHalfViewPager;

  @NonNull
  public final TvMatchInfoTabLayout playMatchHalfTopToastTab;

  /**
   * Always the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout topMathchHalfLayout;

  private MatchHalfDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingPb, @NonNull ViewPager2 matchHalfViewPager,
      @NonNull TvMatchInfoTabLayout playMatchHalfTopToastTab,
      @NonNull ConstraintLayout topMathchHalfLayout) {
    this.rootView = rootView;
    this.loadingPb = loadingPb;
    this.matchHalfViewPager = matchHalfViewPager;
    this.playMatchHalfTopToastTab = playMatchHalfTopToastTab;
    this.topMathchHalfLayout = topMathchHalfLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchHalfDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; the view is inflated unattached, added
   * by hand if asked, then bound.
   */
  @NonNull
  public static MatchHalfDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_half_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchHalfDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loading_pb;
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.match_half_view_pager;
      ViewPager2 matchHalfViewPager = rootView.findViewById(id);
      if (matchHalfViewPager == null) {
        break missingId;
      }

      // Ids are checked in this order, so if both match_half_view_pager and
      // play_match_half_top_toast_tab are missing, the exception names match_half_view_pager.
      id = R.id.play_match_half_top_toast_tab;
      TvMatchInfoTabLayout playMatchHalfTopToastTab = rootView.findViewById(id);
      if (playMatchHalfTopToastTab == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as this layout, so a root of another type fails the
      // cast with ClassCastException rather than with a missing-view error.
      ConstraintLayout topMathchHalfLayout = (ConstraintLayout) rootView;

      return new MatchHalfDialogFragmentBinding((ConstraintLayout) rootView, loadingPb,
          matchHalfViewPager, playMatchHalfTopToastTab, topMathchHalfLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
