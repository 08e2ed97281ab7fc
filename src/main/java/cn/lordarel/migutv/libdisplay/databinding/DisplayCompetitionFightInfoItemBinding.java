/*
 * Binds an item layout whose ConstraintLayout root is also exposed as itemContainer and which
 * nests further ConstraintLayouts, TextViews, an ImageView and MGSimpleDraweeView children.
 * Callers use either inflate overload, and both end in bind. bind resolves nineteen children by id
 * in field order, stops at the first absent one and throws a NullPointerException naming its
 * resource, so any binding that exists has every field set. The private constructor only stores
 * what bind found, and getRoot returns the same object as itemContainer.
 */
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

public final class DisplayCompetitionFightInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCenterInfo;

  @NonNull
  public final ConstraintLayout clGuestInfo;

  @NonNull
  public final ConstraintLayout clHomeInfo;

  @NonNull
  public final ImageView competionPicImg;

  @NonNull
  public final ConstraintLayout competitionItemLayout;

  @NonNull
  public final TextView competitionNarrateInfo;

  @NonNull
  public final TextView competitionState;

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

  /**
   * Same object as rootView: bind casts the root instead of looking it up, so writes through
   * either field affect one view.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView matchStartTime;

  @NonNull
  public final TextView matchTypeTitle;

  @NonNull
  public final MGSimpleDraweeView rightTopFlag;

  @NonNull
  public final MGSimpleDraweeView scheduleGoldmedal;

  /**
   * Private so that instances come only from bind, which has already checked each argument.
   * Parameter order matches the field order and the call at the end of bind, so adding a view
   * means updating the field, this signature and that call together.
   */
  private DisplayCompetitionFightInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCenterInfo, @NonNull ConstraintLayout clGuestInfo,
      @NonNull ConstraintLayout clHomeInfo, @NonNull ImageView competionPicImg,
      @NonNull ConstraintLayout competitionItemLayout, @NonNull TextView competitionNarrateInfo,
      @NonNull TextView competitionState, @NonNull TextView highlightsTips,
      @NonNull MGSimpleDraweeView iconGuestLogo, @NonNull TextView iconGuestName,
      @NonNull TextView iconGuestScore, @NonNull MGSimpleDraweeView iconHomeLogo,
      @NonNull TextView iconHomeName, @NonNull TextView iconHomeScore,
      @NonNull MGSimpleDraweeView iconNationalFlag, @NonNull ConstraintLayout itemContainer,
      @NonNull TextView matchStartTime, @NonNull TextView matchTypeTitle,
      @NonNull MGSimpleDraweeView rightTopFlag, @NonNull MGSimpleDraweeView scheduleGoldmedal) {
    this.rootView = rootView;
    this.clCenterInfo = clCenterInfo;
    this.clGuestInfo = clGuestInfo;
    this.clHomeInfo = clHomeInfo;
    this.competionPicImg = competionPicImg;
    this.competitionItemLayout = competitionItemLayout;
    this.competitionNarrateInfo = competitionNarrateInfo;
    this.competitionState = competitionState;
    this.highlightsTips = highlightsTips;
    this.iconGuestLogo = iconGuestLogo;
    this.iconGuestName = iconGuestName;
    this.iconGuestScore = iconGuestScore;
    this.iconHomeLogo = iconHomeLogo;
    this.iconHomeName = iconHomeName;
    this.iconHomeScore = iconHomeScore;
    this.iconNationalFlag = iconNationalFlag;
    this.itemContainer = itemContainer;
    this.matchStartTime = matchStartTime;
    this.matchTypeTitle = matchTypeTitle;
    this.rightTopFlag = rightTopFlag;
    this.scheduleGoldmedal = scheduleGoldmedal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayCompetitionFightInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout attributes yield no LayoutParams until a container
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayCompetitionFightInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams are built from it; attaching is done below by
    // hand, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.display_competition_fight_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayCompetitionFightInfoItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // Lookups follow the field order, and only the first absent view is reported. For example, a
    // layout lacking both icon_home_logo and match_start_time fails on icon_home_logo; once that
    // is added, the next run fails on match_start_time.
    missingId: {
      id = R.id.clCenterInfo;
      ConstraintLayout clCenterInfo = rootView.findViewById(id);
      if (clCenterInfo == null) {
        break missingId;
      }

      id = R.id.clGuestInfo;
      ConstraintLayout clGuestInfo = rootView.findViewById(id);
      if (clGuestInfo == null) {
        break missingId;
      }

      id = R.id.clHomeInfo;
      ConstraintLayout clHomeInfo = rootView.findViewById(id);
      if (clHomeInfo == null) {
        break missingId;
      }

      id = R.id.competion_pic_img;
      // This is the only plain ImageView. findViewById takes its type from the variable, so a view
      // with this id but an incompatible class throws ClassCastException rather than reaching the
      // break.
      ImageView competionPicImg = rootView.findViewById(id);
      if (competionPicImg == null) {
        break missingId;
      }

      id = R.id.competitionItemLayout;
      ConstraintLayout competitionItemLayout = rootView.findViewById(id);
      if (competitionItemLayout == null) {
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

      id = R.id.icon_guest_logo;
      // The logo, flag and medal fields are typed MGSimpleDraweeView; a view under this id that is
      // not one fails with ClassCastException at this assignment.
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

      id = R.id.icon_national_flag;
      MGSimpleDraweeView iconNationalFlag = rootView.findViewById(id);
      if (iconNationalFlag == null) {
        break missingId;
      }

      // Here the root is taken as the container without a lookup, so id keeps icon_national_flag
      // until match_start_time overwrites it.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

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

      id = R.id.right_top_flag;
      MGSimpleDraweeView rightTopFlag = rootView.findViewById(id);
      if (rightTopFlag == null) {
        break missingId;
      }

      id = R.id.scheduleGoldmedal;
      MGSimpleDraweeView scheduleGoldmedal = rootView.findViewById(id);
      if (scheduleGoldmedal == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout, even after every child was found.
      return new DisplayCompetitionFightInfoItemBinding((ConstraintLayout) rootView, clCenterInfo,
          clGuestInfo, clHomeInfo, competionPicImg, competitionItemLayout, competitionNarrateInfo,
          competitionState, highlightsTips, iconGuestLogo, iconGuestName, iconGuestScore,
          iconHomeLogo, iconHomeName, iconHomeScore, iconNationalFlag, itemContainer, matchStartTime,
          matchTypeTitle, rightTopFlag, scheduleGoldmedal);
    }
    // getResourceName gives the full package:id/entry form, so a missing medal view yields a
    // message ending in id/scheduleGoldmedal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
