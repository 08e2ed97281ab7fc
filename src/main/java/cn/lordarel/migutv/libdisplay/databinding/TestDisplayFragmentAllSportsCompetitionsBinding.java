/*
 * Gives typed access to the fourteen views of the test_display_fragment_all_sports_competitions
 * layout. These include banner and background images, no-match and progress panels, and a
 * MatchVerticalGridView for schedule info. inflate builds the tree and calls bind, which looks up
 * thirteen children by id in alphabetical order and takes the ConstraintLayout root as
 * competition. bind throws, naming the first id not found, and a binding only holds the references
 * it captured then.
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
import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class TestDisplayFragmentAllSportsCompetitionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MGSimpleDraweeView bannerView;

  @NonNull
  public final MGSimpleDraweeView bottomNextBg;

  @NonNull
  public final ConstraintLayout clyNoMatch;

  @NonNull
  public final ConstraintLayout clyProgress;

  /**
   * competition refers to the same ConstraintLayout as rootView; bind fills it by cast, not by id.
   */
  @NonNull
  public final ConstraintLayout competition;

  @NonNull
  public final ConstraintLayout competitionBannerView;

  @NonNull
  public final ConstraintLayout competitionInfoView;

  @NonNull
  public final ImageView imgNoMatch;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final MatchVerticalGridView scheduleCompetitionInfo;

  @NonNull
  public final MGSimpleDraweeView skinView;

  @NonNull
  public final TextView tipsNoMatch;

  @NonNull
  public final MGSimpleDraweeView topNextBg;

  @NonNull
  public final TextView videoLoadingTips;

  /**
   * The fifteen arguments must follow the field order; bind passes the root twice, as rootView and
   * as competition.
   */
  private TestDisplayFragmentAllSportsCompetitionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MGSimpleDraweeView bannerView, @NonNull MGSimpleDraweeView bottomNextBg,
      @NonNull ConstraintLayout clyNoMatch, @NonNull ConstraintLayout clyProgress,
      @NonNull ConstraintLayout competition, @NonNull ConstraintLayout competitionBannerView,
      @NonNull ConstraintLayout competitionInfoView, @NonNull ImageView imgNoMatch,
      @NonNull ProgressBar loadingProgressBar, @NonNull MatchVerticalGridView scheduleCompetitionInfo,
      @NonNull MGSimpleDraweeView skinView, @NonNull TextView tipsNoMatch,
      @NonNull MGSimpleDraweeView topNextBg, @NonNull TextView videoLoadingTips) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bottomNextBg = bottomNextBg;
    this.clyNoMatch = clyNoMatch;
    this.clyProgress = clyProgress;
    this.competition = competition;
    this.competitionBannerView = competitionBannerView;
    this.competitionInfoView = competitionInfoView;
    this.imgNoMatch = imgNoMatch;
    this.loadingProgressBar = loadingProgressBar;
    this.scheduleCompetitionInfo = scheduleCompetitionInfo;
    this.skinView = skinView;
    this.tipsNoMatch = tipsNoMatch;
    this.topNextBg = topNextBg;
    this.videoLoadingTips = videoLoadingTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestDisplayFragmentAllSportsCompetitionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds an unattached instance; the caller adds getRoot() to a container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestDisplayFragmentAllSportsCompetitionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind requires. The
    // parent only supplies layout params unless attachToParent adds the root below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.test_display_fragment_all_sports_competitions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestDisplayFragmentAllSportsCompetitionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is written before its lookup, so a break leaves it naming the absent view. For
      // example, if bannerView is found but bottom_next_bg is not, id holds bottom_next_bg and the
      // eleven later lookups are skipped.
      id = R.id.banner_view;
      MGSimpleDraweeView bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bottom_next_bg;
      MGSimpleDraweeView bottomNextBg = rootView.findViewById(id);
      if (bottomNextBg == null) {
        break missingId;
      }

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

      // Taken from the root by cast, so id keeps cly_progress here and the root is never reported
      // as absent; a non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout competition = (ConstraintLayout) rootView;

      id = R.id.competition_banner_view;
      ConstraintLayout competitionBannerView = rootView.findViewById(id);
      if (competitionBannerView == null) {
        break missingId;
      }

      id = R.id.competition_info_view;
      ConstraintLayout competitionInfoView = rootView.findViewById(id);
      if (competitionInfoView == null) {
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

      id = R.id.schedule_competition_info;
      // Assignment casts the found view to MatchVerticalGridView, so a different view type under
      // this id throws ClassCastException rather than breaking out.
      MatchVerticalGridView scheduleCompetitionInfo = rootView.findViewById(id);
      if (scheduleCompetitionInfo == null) {
        break missingId;
      }

      id = R.id.skin_view;
      MGSimpleDraweeView skinView = rootView.findViewById(id);
      if (skinView == null) {
        break missingId;
      }

      id = R.id.tips_no_match;
      TextView tipsNoMatch = rootView.findViewById(id);
      if (tipsNoMatch == null) {
        break missingId;
      }

      id = R.id.top_next_bg;
      MGSimpleDraweeView topNextBg = rootView.findViewById(id);
      if (topNextBg == null) {
        break missingId;
      }

      id = R.id.video_loading_tips;
      TextView videoLoadingTips = rootView.findViewById(id);
      if (videoLoadingTips == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups succeeded, so every field of the new binding is
      // non-null.
      return new TestDisplayFragmentAllSportsCompetitionsBinding((ConstraintLayout) rootView,
          bannerView, bottomNextBg, clyNoMatch, clyProgress, competition, competitionBannerView,
          competitionInfoView, imgNoMatch, loadingProgressBar, scheduleCompetitionInfo, skinView,
          tipsNoMatch, topNextBg, videoLoadingTips);
    }
    // getResourceName yields the package:type/entry form, so if only the last view is absent, the
    // message ends in id/video_loading_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
