/*
 * Holds typed references to the views of the fragment_display_wordcup layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child view by id in a fixed order and either fills every field or throws an exception that
 * names the first id it could not find. Once built, the instance never changes, and callers reach
 * the views through the public final fields and through getRoot.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MatchVerticalGridView;
import cn.lordarel.migutv.libcore.widget.LoadingView;
import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class FragmentDisplayWordcupBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the same root object for both this field and
   * cslLayout, so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout clyNoMatch;

  @NonNull
  public final ConstraintLayout cslImgLayout;

  /**
   * Not found by id: it is the root itself, so it always equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cslLayout;

  @NonNull
  public final MGSimpleDraweeView fullBg;

  @NonNull
  public final LoadingView fullScreenLoading;

  @NonNull
  public final ImageView imgNoMatch;

  @NonNull
  public final ImageView scheduleBg;

  @NonNull
  public final MatchVerticalGridView scheduleCompetitionDate;

  @NonNull
  public final MatchVerticalGridView scheduleCompetitionInfo;

  @NonNull
  public final MatchVerticalGridView scheduleCompetitionName;

  @NonNull
  public final MGSimpleDraweeView scheduleLogo;

  @NonNull
  public final FrameLayout worldCupWeb;

  private FragmentDisplayWordcupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout clyNoMatch,
      @NonNull ConstraintLayout cslImgLayout, @NonNull ConstraintLayout cslLayout,
      @NonNull MGSimpleDraweeView fullBg, @NonNull LoadingView fullScreenLoading,
      @NonNull ImageView imgNoMatch, @NonNull ImageView scheduleBg,
      @NonNull MatchVerticalGridView scheduleCompetitionDate,
      @NonNull MatchVerticalGridView scheduleCompetitionInfo,
      @NonNull MatchVerticalGridView scheduleCompetitionName,
      @NonNull MGSimpleDraweeView scheduleLogo, @NonNull FrameLayout worldCupWeb) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.clyNoMatch = clyNoMatch;
    this.cslImgLayout = cslImgLayout;
    this.cslLayout = cslLayout;
    this.fullBg = fullBg;
    this.fullScreenLoading = fullScreenLoading;
    this.imgNoMatch = imgNoMatch;
    this.scheduleBg = scheduleBg;
    this.scheduleCompetitionDate = scheduleCompetitionDate;
    this.scheduleCompetitionInfo = scheduleCompetitionInfo;
    this.scheduleCompetitionName = scheduleCompetitionName;
    this.scheduleLogo = scheduleLogo;
    this.worldCupWeb = worldCupWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayWordcupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a parent
    // and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayWordcupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params here; the
    // attaching is done separately below, and bind therefore receives the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_display_wordcup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayWordcupBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.ad_container;
      // findViewById searches the root and all its descendants, so each view may sit at any depth;
      // a view of the wrong type under this id throws ClassCastException rather than reaching the
      // missing-view path.
      FrameLayout adContainer = (FrameLayout) rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cly_no_match;
      ConstraintLayout clyNoMatch = (ConstraintLayout) rootView.findViewById(id);
      if (clyNoMatch == null) {
        break missingId;
      }

      id = R.id.csl_img_layout;
      ConstraintLayout cslImgLayout = (ConstraintLayout) rootView.findViewById(id);
      if (cslImgLayout == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast and used as cslLayout, so this step cannot break
      // out, and a root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout cslLayout = (ConstraintLayout) rootView;

      id = R.id.full_bg;
      MGSimpleDraweeView fullBg = (MGSimpleDraweeView) rootView.findViewById(id);
      if (fullBg == null) {
        break missingId;
      }

      id = R.id.fullScreenLoading;
      LoadingView fullScreenLoading = (LoadingView) rootView.findViewById(id);
      if (fullScreenLoading == null) {
        break missingId;
      }

      id = R.id.img_no_match;
      ImageView imgNoMatch = (ImageView) rootView.findViewById(id);
      if (imgNoMatch == null) {
        break missingId;
      }

      id = R.id.schedule_bg;
      ImageView scheduleBg = (ImageView) rootView.findViewById(id);
      if (scheduleBg == null) {
        break missingId;
      }

      id = R.id.schedule_competition_date;
      MatchVerticalGridView scheduleCompetitionDate = (MatchVerticalGridView) rootView.findViewById(id);
      if (scheduleCompetitionDate == null) {
        break missingId;
      }

      id = R.id.schedule_competition_info;
      MatchVerticalGridView scheduleCompetitionInfo = (MatchVerticalGridView) rootView.findViewById(id);
      if (scheduleCompetitionInfo == null) {
        break missingId;
      }

      id = R.id.schedule_competition_name;
      MatchVerticalGridView scheduleCompetitionName = (MatchVerticalGridView) rootView.findViewById(id);
      if (scheduleCompetitionName == null) {
        break missingId;
      }

      id = R.id.schedule_logo;
      MGSimpleDraweeView scheduleLogo = (MGSimpleDraweeView) rootView.findViewById(id);
      if (scheduleLogo == null) {
        break missingId;
      }

      id = R.id.world_cup_web;
      FrameLayout worldCupWeb = (FrameLayout) rootView.findViewById(id);
      if (worldCupWeb == null) {
        break missingId;
      }

      // Reached only after all twelve id lookups found a view; the root is passed twice, once as
      // rootView and once as cslLayout.
      return new FragmentDisplayWordcupBinding((ConstraintLayout) rootView, adContainer,
          clyNoMatch, cslImgLayout, cslLayout, fullBg, fullScreenLoading, imgNoMatch, scheduleBg,
          scheduleCompetitionDate, scheduleCompetitionInfo, scheduleCompetitionName, scheduleLogo,
          worldCupWeb);
    }
    // Reached only through a break, so id holds the first missing id in lookup order; for example,
    // if both ad_container and world_cup_web are absent, the first check breaks with id set to
    // R.id.ad_container, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
