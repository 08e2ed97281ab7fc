package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import cn.lordarel.migutv.libdisplay.R;
import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

/** Binding for display_competition_info_item. */
public final class DisplayCompetitionInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView againstTitle;

  @NonNull
  public final ConstraintLayout clCompetitionTwoTitle;

  @NonNull
  public final ConstraintLayout clFightCenterInfo;

  @NonNull
  public final ImageView competionPicImg;

  @NonNull
  public final ConstraintLayout competitionLtemLayout;

  @NonNull
  public final TextView competitionNarrateInfo;

  @NonNull
  public final TextView competitionState;

  @NonNull
  public final TextView competitionTitle;

  @NonNull
  public final TextView competitionTitleOne;

  @NonNull
  public final TextView highlightsTips;

  @NonNull
  public final MGSimpleDraweeView iconGuestLogo;

  @NonNull
  public final TextView iconGuestName;

  @NonNull
  public final TextView iconGuestScore;

  @NonNull
  public final MGSimpleDraweeView iconHomeLogo;

  @NonNull
  public final TextView iconHomeName;

  @NonNull
  public final TextView iconHomeScore;

  @NonNull
  public final MGSimpleDraweeView iconNationalFlag;

  @NonNull
  public final MGSimpleDraweeView iconTypeLogo;

  @NonNull
  public final MGSimpleDraweeView iconVsLogo;

  @NonNull
  public final ConstraintLayout itemInfoContainer;

  @NonNull
  public final TextView matchStartTime;

  @NonNull
  public final TextView matchTypeTitle;

  @NonNull
  public final ConstraintLayout noFightGroupView;

  @NonNull
  public final MGSimpleDraweeView rightTopFlag;

  @NonNull
  public final MGSimpleDraweeView scheduleIconGoldChina;

  @NonNull
  public final MGSimpleDraweeView scheduleIconGoldmedal;

  @NonNull
  public final View spaceA;

  @NonNull
  public final View spaceB;

  private DisplayCompetitionInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView againstTitle, @NonNull ConstraintLayout clCompetitionTwoTitle, @NonNull ConstraintLayout clFightCenterInfo, @NonNull ImageView competionPicImg, @NonNull ConstraintLayout competitionLtemLayout, @NonNull TextView competitionNarrateInfo, @NonNull TextView competitionState, @NonNull TextView competitionTitle, @NonNull TextView competitionTitleOne, @NonNull TextView highlightsTips, @NonNull MGSimpleDraweeView iconGuestLogo, @NonNull TextView iconGuestName, @NonNull TextView iconGuestScore, @NonNull MGSimpleDraweeView iconHomeLogo, @NonNull TextView iconHomeName, @NonNull TextView iconHomeScore, @NonNull MGSimpleDraweeView iconNationalFlag, @NonNull MGSimpleDraweeView iconTypeLogo, @NonNull MGSimpleDraweeView iconVsLogo, @NonNull ConstraintLayout itemInfoContainer, @NonNull TextView matchStartTime, @NonNull TextView matchTypeTitle, @NonNull ConstraintLayout noFightGroupView, @NonNull MGSimpleDraweeView rightTopFlag, @NonNull MGSimpleDraweeView scheduleIconGoldChina, @NonNull MGSimpleDraweeView scheduleIconGoldmedal, @NonNull View spaceA, @NonNull View spaceB) {
    this.rootView = rootView;
    this.againstTitle = againstTitle;
    this.clCompetitionTwoTitle = clCompetitionTwoTitle;
    this.clFightCenterInfo = clFightCenterInfo;
    this.competionPicImg = competionPicImg;
    this.competitionLtemLayout = competitionLtemLayout;
    this.competitionNarrateInfo = competitionNarrateInfo;
    this.competitionState = competitionState;
    this.competitionTitle = competitionTitle;
    this.competitionTitleOne = competitionTitleOne;
    this.highlightsTips = highlightsTips;
    this.iconGuestLogo = iconGuestLogo;
    this.iconGuestName = iconGuestName;
    this.iconGuestScore = iconGuestScore;
    this.iconHomeLogo = iconHomeLogo;
    this.iconHomeName = iconHomeName;
    this.iconHomeScore = iconHomeScore;
    this.iconNationalFlag = iconNationalFlag;
    this.iconTypeLogo = iconTypeLogo;
    this.iconVsLogo = iconVsLogo;
    this.itemInfoContainer = itemInfoContainer;
    this.matchStartTime = matchStartTime;
    this.matchTypeTitle = matchTypeTitle;
    this.noFightGroupView = noFightGroupView;
    this.rightTopFlag = rightTopFlag;
    this.scheduleIconGoldChina = scheduleIconGoldChina;
    this.scheduleIconGoldmedal = scheduleIconGoldmedal;
    this.spaceA = spaceA;
    this.spaceB = spaceB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayCompetitionInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayCompetitionInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.display_competition_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayCompetitionInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_fight_center_info;
      ConstraintLayout clFightCenterInfo = rootView.findViewById(id);
      if (clFightCenterInfo == null) {
        break missingId;
      }

      id = R.id.icon_guest_logo;
      MGSimpleDraweeView iconGuestLogo = rootView.findViewById(id);
      if (iconGuestLogo == null) {
        break missingId;
      }

      id = R.id.icon_guest_name;
      TextView iconGuestName = rootView.findViewById(id);
      if (iconGuestName == null) {
        break missingId;
      }

      id = R.id.icon_guest_score;
      TextView iconGuestScore = rootView.findViewById(id);
      if (iconGuestScore == null) {
        break missingId;
      }

      id = R.id.icon_home_logo;
      MGSimpleDraweeView iconHomeLogo = rootView.findViewById(id);
      if (iconHomeLogo == null) {
        break missingId;
      }

      id = R.id.icon_home_name;
      TextView iconHomeName = rootView.findViewById(id);
      if (iconHomeName == null) {
        break missingId;
      }

      id = R.id.icon_home_score;
      TextView iconHomeScore = rootView.findViewById(id);
      if (iconHomeScore == null) {
        break missingId;
      }

      id = R.id.icon_type_logo;
      MGSimpleDraweeView iconTypeLogo = rootView.findViewById(id);
      if (iconTypeLogo == null) {
        break missingId;
      }

      id = R.id.icon_vs_logo;
      MGSimpleDraweeView iconVsLogo = rootView.findViewById(id);
      if (iconVsLogo == null) {
        break missingId;
      }

      id = R.id.no_fight_group_view;
      ConstraintLayout noFightGroupView = rootView.findViewById(id);
      if (noFightGroupView == null) {
        break missingId;
      }

      id = R.id.space_a;
      View spaceA = rootView.findViewById(id);
      if (spaceA == null) {
        break missingId;
      }

      id = R.id.space_b;
      View spaceB = rootView.findViewById(id);
      if (spaceB == null) {
        break missingId;
      }

      id = R.id.icon_national_flag;
      MGSimpleDraweeView iconNationalFlag = rootView.findViewById(id);
      if (iconNationalFlag == null) {
        break missingId;
      }

      id = R.id.schedule_icon_goldmedal;
      MGSimpleDraweeView scheduleIconGoldmedal = rootView.findViewById(id);
      if (scheduleIconGoldmedal == null) {
        break missingId;
      }

      id = R.id.schedule_icon_gold_china;
      MGSimpleDraweeView scheduleIconGoldChina = rootView.findViewById(id);
      if (scheduleIconGoldChina == null) {
        break missingId;
      }

      id = R.id.right_top_flag;
      MGSimpleDraweeView rightTopFlag = rootView.findViewById(id);
      if (rightTopFlag == null) {
        break missingId;
      }

      id = R.id.match_start_time;
      TextView matchStartTime = rootView.findViewById(id);
      if (matchStartTime == null) {
        break missingId;
      }

      id = R.id.match_type_title;
      TextView matchTypeTitle = rootView.findViewById(id);
      if (matchTypeTitle == null) {
        break missingId;
      }

      id = R.id.against_title;
      TextView againstTitle = rootView.findViewById(id);
      if (againstTitle == null) {
        break missingId;
      }

      id = R.id.cl_competition_two_title;
      ConstraintLayout clCompetitionTwoTitle = rootView.findViewById(id);
      if (clCompetitionTwoTitle == null) {
        break missingId;
      }

      id = R.id.competition_title;
      TextView competitionTitle = rootView.findViewById(id);
      if (competitionTitle == null) {
        break missingId;
      }

      id = R.id.competition_title_one;
      TextView competitionTitleOne = rootView.findViewById(id);
      if (competitionTitleOne == null) {
        break missingId;
      }

      id = R.id.competition_narrate_info;
      TextView competitionNarrateInfo = rootView.findViewById(id);
      if (competitionNarrateInfo == null) {
        break missingId;
      }

      id = R.id.competition_state;
      TextView competitionState = rootView.findViewById(id);
      if (competitionState == null) {
        break missingId;
      }

      id = R.id.highlights_tips;
      TextView highlightsTips = rootView.findViewById(id);
      if (highlightsTips == null) {
        break missingId;
      }

      id = R.id.item_info_container;
      ConstraintLayout itemInfoContainer = rootView.findViewById(id);
      if (itemInfoContainer == null) {
        break missingId;
      }

      id = R.id.competion_pic_img;
      ImageView competionPicImg = rootView.findViewById(id);
      if (competionPicImg == null) {
        break missingId;
      }

      id = R.id.competition_ltem_layout;
      ConstraintLayout competitionLtemLayout = rootView.findViewById(id);
      if (competitionLtemLayout == null) {
        break missingId;
      }

      return new DisplayCompetitionInfoItemBinding((ConstraintLayout) rootView, againstTitle, clCompetitionTwoTitle, clFightCenterInfo, competionPicImg, competitionLtemLayout, competitionNarrateInfo, competitionState, competitionTitle, competitionTitleOne, highlightsTips, iconGuestLogo, iconGuestName, iconGuestScore, iconHomeLogo, iconHomeName, iconHomeScore, iconNationalFlag, iconTypeLogo, iconVsLogo, itemInfoContainer, matchStartTime, matchTypeTitle, noFightGroupView, rightTopFlag, scheduleIconGoldChina, scheduleIconGoldmedal, spaceA, spaceB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
