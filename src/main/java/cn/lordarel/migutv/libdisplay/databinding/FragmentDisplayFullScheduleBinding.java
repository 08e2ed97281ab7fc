/*
 * Gives typed access to the views of the fragment_display_full_schedule layout: a ConstraintLayout
 * root, three MatchVerticalGridView grids, loading and progress widgets, images and two TextViews.
 * The inflate overloads create the tree and pass it to bind, which looks up each required child by
 * ID in a fixed order and stops at the first one that is absent, throwing an exception that
 * carries its resource name. Every field is final and set once by the private constructor, so a
 * binding's references stay tied to the tree it was made from.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MatchVerticalGridView;
import cn.lordarel.migutv.libcore.widget.LoadingView;
import cn.lordarel.migutv.libdisplay.R;

public final class FragmentDisplayFullScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clyNoMatch;

  @NonNull
  public final ConstraintLayout clyProgress;

  @NonNull
  public final ConstraintLayout cslImgLayout;

  /**
   * Same object as the root view; bind takes it from the root directly instead of searching by ID,
   * so it is never null-checked.
   */
  @NonNull
  public final ConstraintLayout cslLayout;

  @NonNull
  public final LoadingView fullScreenLoading;

  @NonNull
  public final ImageView imgNoMatch;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ImageView scheduleBackground;

  @NonNull
  public final ImageView scheduleBg;

  @NonNull
  public final MatchVerticalGridView scheduleCompetitionDate;

  @NonNull
  public final MatchVerticalGridView scheduleCompetitionInfo;

  @NonNull
  public final MatchVerticalGridView scheduleCompetitionName;

  @NonNull
  public final TextView tipsNoMatch;

  @NonNull
  public final TextView videoLoadingTips;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentDisplayFullScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clyNoMatch, @NonNull ConstraintLayout clyProgress,
      @NonNull ConstraintLayout cslImgLayout, @NonNull ConstraintLayout cslLayout,
      @NonNull LoadingView fullScreenLoading, @NonNull ImageView imgNoMatch,
      @NonNull ProgressBar loadingProgressBar, @NonNull ImageView scheduleBackground,
      @NonNull ImageView scheduleBg, @NonNull MatchVerticalGridView scheduleCompetitionDate,
      @NonNull MatchVerticalGridView scheduleCompetitionInfo,
      @NonNull MatchVerticalGridView scheduleCompetitionName, @NonNull TextView tipsNoMatch,
      @NonNull TextView videoLoadingTips) {
    this.rootView = rootView;
    this.clyNoMatch = clyNoMatch;
    this.clyProgress = clyProgress;
    this.cslImgLayout = cslImgLayout;
    this.cslLayout = cslLayout;
    this.fullScreenLoading = fullScreenLoading;
    this.imgNoMatch = imgNoMatch;
    this.loadingProgressBar = loadingProgressBar;
    this.scheduleBackground = scheduleBackground;
    this.scheduleBg = scheduleBg;
    this.scheduleCompetitionDate = scheduleCompetitionDate;
    this.scheduleCompetitionInfo = scheduleCompetitionInfo;
    this.scheduleCompetitionName = scheduleCompetitionName;
    this.tipsNoMatch = tipsNoMatch;
    this.videoLoadingTips = videoLoadingTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayFullScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayFullScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_display_full_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayFullScheduleBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on an early break, it holds the ID of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.cly_no_match;
      ConstraintLayout clyNoMatch = rootView.findViewById(id);
      if (clyNoMatch == null) {
        break missingId;
      }

      id = R.id.cly_progress;
      ConstraintLayout clyProgress = rootView.findViewById(id);
      if (clyProgress == null) {
        break missingId;
      }

      id = R.id.csl_img_layout;
      ConstraintLayout cslImgLayout = rootView.findViewById(id);
      if (cslImgLayout == null) {
        break missingId;
      }

      // No lookup and no check here, so this step never breaks out of the block; id still holds
      // csl_img_layout's value at this point, but the next assignment replaces it before any later
      // failure.
      ConstraintLayout cslLayout = (ConstraintLayout) rootView;

      id = R.id.fullScreenLoading;
      LoadingView fullScreenLoading = rootView.findViewById(id);
      if (fullScreenLoading == null) {
        break missingId;
      }

      id = R.id.img_no_match;
      ImageView imgNoMatch = rootView.findViewById(id);
      if (imgNoMatch == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.schedule_background;
      ImageView scheduleBackground = rootView.findViewById(id);
      if (scheduleBackground == null) {
        break missingId;
      }

      id = R.id.schedule_bg;
      ImageView scheduleBg = rootView.findViewById(id);
      if (scheduleBg == null) {
        break missingId;
      }

      // The three grid lookups run in date, info, name order, so if both the info and name grids
      // are absent the message names schedule_competition_info, and the name grid is never looked
      // up.
      id = R.id.schedule_competition_date;
      MatchVerticalGridView scheduleCompetitionDate = rootView.findViewById(id);
      if (scheduleCompetitionDate == null) {
        break missingId;
      }

      id = R.id.schedule_competition_info;
      MatchVerticalGridView scheduleCompetitionInfo = rootView.findViewById(id);
      if (scheduleCompetitionInfo == null) {
        break missingId;
      }

      id = R.id.schedule_competition_name;
      MatchVerticalGridView scheduleCompetitionName = rootView.findViewById(id);
      if (scheduleCompetitionName == null) {
        break missingId;
      }

      id = R.id.tips_no_match;
      TextView tipsNoMatch = rootView.findViewById(id);
      if (tipsNoMatch == null) {
        break missingId;
      }

      id = R.id.video_loading_tips;
      TextView videoLoadingTips = rootView.findViewById(id);
      if (videoLoadingTips == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. rootView and cslLayout receive the same
      // object, and the cast throws ClassCastException if the bound view is not a
      // ConstraintLayout.
      return new FragmentDisplayFullScheduleBinding((ConstraintLayout) rootView, clyNoMatch,
          clyProgress, cslImgLayout, cslLayout, fullScreenLoading, imgNoMatch, loadingProgressBar,
          scheduleBackground, scheduleBg, scheduleCompetitionDate, scheduleCompetitionInfo,
          scheduleCompetitionName, tipsNoMatch, videoLoadingTips);
    }
    // The message carries the full resource name of the first missing ID, resolved through the
    // root view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
