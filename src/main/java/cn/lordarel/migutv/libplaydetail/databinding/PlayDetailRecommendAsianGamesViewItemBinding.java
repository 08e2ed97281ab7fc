/*
 * Binds the views of the layout play_detail_recommend_asian_games_view_item to typed final fields,
 * so callers reach each child without looking it up. Both inflate methods build that layout and
 * pass its root to bind. bind finds the children by id in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names it. The root must be a
 * ConstraintLayout, and it is stored twice: once as the private root and once as the public
 * containerView, so both refer to one object. Every field is set once in the constructor and never
 * changes after that.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MiGuMarqueeView;
import cn.lordarel.migutv.liblegodisplay.widget.LightingAnimationView;
import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailRecommendAsianGamesViewItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as containerView, because bind passes the one root
   * view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field holds a view that bind found under the root, and none can be null,
   * since bind throws before it constructs anything if any lookup fails.
   */
  @NonNull
  public final MGSimpleDraweeView antagonisticVsIcon;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final TextView guestScore;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final ImageView imgMoreIcon;

  @NonNull
  public final MGSimpleDraweeView leftAntagonisticImg;

  @NonNull
  public final TextView leftAntagonisticName;

  @NonNull
  public final LightingAnimationView light;

  @NonNull
  public final LinearLayout llScoreGroup;

  @NonNull
  public final MGSimpleDraweeView rightAntagonisticImg;

  @NonNull
  public final TextView rightAntagonisticName;

  @NonNull
  public final TextView txtAntagonisticDate;

  @NonNull
  public final TextView txtAntagonisticStatus;

  @NonNull
  public final TextView txtMoreDesc;

  @NonNull
  public final TextView txtNoAntagonisticDate;

  @NonNull
  public final MiGuMarqueeView txtNoAntagonisticDesc;

  @NonNull
  public final TextView txtNoAntagonisticStatus;

  @NonNull
  public final ConstraintLayout viewAntagonisticGroup;

  @NonNull
  public final RelativeLayout viewMoreGroup;

  @NonNull
  public final ConstraintLayout viewNoAntagonisticGroup;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument against null.
   */
  private PlayDetailRecommendAsianGamesViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MGSimpleDraweeView antagonisticVsIcon, @NonNull ConstraintLayout containerView,
      @NonNull TextView guestScore, @NonNull TextView homeScore, @NonNull ImageView imgMoreIcon,
      @NonNull MGSimpleDraweeView leftAntagonisticImg, @NonNull TextView leftAntagonisticName,
      @NonNull LightingAnimationView light, @NonNull LinearLayout llScoreGroup,
      @NonNull MGSimpleDraweeView rightAntagonisticImg, @NonNull TextView rightAntagonisticName,
      @NonNull TextView txtAntagonisticDate, @NonNull TextView txtAntagonisticStatus,
      @NonNull TextView txtMoreDesc, @NonNull TextView txtNoAntagonisticDate,
      @NonNull MiGuMarqueeView txtNoAntagonisticDesc, @NonNull TextView txtNoAntagonisticStatus,
      @NonNull ConstraintLayout viewAntagonisticGroup, @NonNull RelativeLayout viewMoreGroup,
      @NonNull ConstraintLayout viewNoAntagonisticGroup) {
    this.rootView = rootView;
    this.antagonisticVsIcon = antagonisticVsIcon;
    this.containerView = containerView;
    this.guestScore = guestScore;
    this.homeScore = homeScore;
    this.imgMoreIcon = imgMoreIcon;
    this.leftAntagonisticImg = leftAntagonisticImg;
    this.leftAntagonisticName = leftAntagonisticName;
    this.light = light;
    this.llScoreGroup = llScoreGroup;
    this.rightAntagonisticImg = rightAntagonisticImg;
    this.rightAntagonisticName = rightAntagonisticName;
    this.txtAntagonisticDate = txtAntagonisticDate;
    this.txtAntagonisticStatus = txtAntagonisticStatus;
    this.txtMoreDesc = txtMoreDesc;
    this.txtNoAntagonisticDate = txtNoAntagonisticDate;
    this.txtNoAntagonisticDesc = txtNoAntagonisticDesc;
    this.txtNoAntagonisticStatus = txtNoAntagonisticStatus;
    this.viewAntagonisticGroup = viewAntagonisticGroup;
    this.viewMoreGroup = viewMoreGroup;
    this.viewNoAntagonisticGroup = viewNoAntagonisticGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailRecommendAsianGamesViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // width and height attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailRecommendAsianGamesViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because inflating with attach set to true returns the
    // parent rather than the layout root, and bind needs the layout root. Passing the parent still
    // lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.play_detail_recommend_asian_games_view_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point when requested, so bind sees the same view tree
    // whether or not a parent was given.
    return bind(root);
  }

  @NonNull
  public static PlayDetailRecommendAsianGamesViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id just before it runs, so a break leaves id holding the view that
    // failed; when every lookup succeeds, the block returns and id is never read. If several views
    // are absent, only the first in this order is reported.
    missingId: {
      id = R.id.antagonistic_vs_icon;
      // findViewById searches the root and all of its descendants, so a view nested at any depth
      // satisfies the check.
      MGSimpleDraweeView antagonisticVsIcon = rootView.findViewById(id);
      if (antagonisticVsIcon == null) {
        break missingId;
      }

      // The cast runs after the first lookup. If antagonistic_vs_icon is absent, its
      // NullPointerException comes first; otherwise a root of another type throws
      // ClassCastException here, before any later id is checked.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      // For example, if antagonistic_vs_icon is found but guestScore is not, the break leaves id
      // equal to R.id.guestScore, and the lookups below are skipped.
      id = R.id.guestScore;
      TextView guestScore = rootView.findViewById(id);
      if (guestScore == null) {
        break missingId;
      }

      id = R.id.homeScore;
      TextView homeScore = rootView.findViewById(id);
      if (homeScore == null) {
        break missingId;
      }

      id = R.id.img_more_icon;
      ImageView imgMoreIcon = rootView.findViewById(id);
      if (imgMoreIcon == null) {
        break missingId;
      }

      id = R.id.left_antagonistic_img;
      MGSimpleDraweeView leftAntagonisticImg = rootView.findViewById(id);
      if (leftAntagonisticImg == null) {
        break missingId;
      }

      id = R.id.left_antagonistic_name;
      TextView leftAntagonisticName = rootView.findViewById(id);
      if (leftAntagonisticName == null) {
        break missingId;
      }

      id = R.id.light;
      // The result is assigned to a LightingAnimationView, so a view with this id of another type
      // throws ClassCastException at this assignment instead of taking the missing-view path.
      LightingAnimationView light = rootView.findViewById(id);
      if (light == null) {
        break missingId;
      }

      id = R.id.llScoreGroup;
      LinearLayout llScoreGroup = rootView.findViewById(id);
      if (llScoreGroup == null) {
        break missingId;
      }

      id = R.id.right_antagonistic_img;
      MGSimpleDraweeView rightAntagonisticImg = rootView.findViewById(id);
      if (rightAntagonisticImg == null) {
        break missingId;
      }

      id = R.id.right_antagonistic_name;
      TextView rightAntagonisticName = rootView.findViewById(id);
      if (rightAntagonisticName == null) {
        break missingId;
      }

      id = R.id.txt_antagonistic_date;
      TextView txtAntagonisticDate = rootView.findViewById(id);
      if (txtAntagonisticDate == null) {
        break missingId;
      }

      id = R.id.txt_antagonistic_status;
      TextView txtAntagonisticStatus = rootView.findViewById(id);
      if (txtAntagonisticStatus == null) {
        break missingId;
      }

      id = R.id.txt_more_desc;
      TextView txtMoreDesc = rootView.findViewById(id);
      if (txtMoreDesc == null) {
        break missingId;
      }

      id = R.id.txt_no_antagonistic_date;
      TextView txtNoAntagonisticDate = rootView.findViewById(id);
      if (txtNoAntagonisticDate == null) {
        break missingId;
      }

      id = R.id.txt_no_antagonistic_desc;
      MiGuMarqueeView txtNoAntagonisticDesc = rootView.findViewById(id);
      if (txtNoAntagonisticDesc == null) {
        break missingId;
      }

      id = R.id.txt_no_antagonistic_status;
      TextView txtNoAntagonisticStatus = rootView.findViewById(id);
      if (txtNoAntagonisticStatus == null) {
        break missingId;
      }

      id = R.id.view_antagonistic_group;
      ConstraintLayout viewAntagonisticGroup = rootView.findViewById(id);
      if (viewAntagonisticGroup == null) {
        break missingId;
      }

      id = R.id.view_more_group;
      RelativeLayout viewMoreGroup = rootView.findViewById(id);
      if (viewMoreGroup == null) {
        break missingId;
      }

      id = R.id.view_no_antagonistic_group;
      ConstraintLayout viewNoAntagonisticGroup = rootView.findViewById(id);
      if (viewNoAntagonisticGroup == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, which is why getRoot and containerView
      // return the same instance.
      return new PlayDetailRecommendAsianGamesViewItemBinding((ConstraintLayout) rootView,
          antagonisticVsIcon, containerView, guestScore, homeScore, imgMoreIcon, leftAntagonisticImg,
          leftAntagonisticName, light, llScoreGroup, rightAntagonisticImg, rightAntagonisticName,
          txtAntagonisticDate, txtAntagonisticStatus, txtMoreDesc, txtNoAntagonisticDate,
          txtNoAntagonisticDesc, txtNoAntagonisticStatus, viewAntagonisticGroup, viewMoreGroup,
          viewNoAntagonisticGroup);
    }
    // getResourceName gives the full package:type/entry form, so a missing guestScore yields a
    // message ending in ":id/guestScore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
