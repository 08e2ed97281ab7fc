/*
 * Binds the views of the layout play_detail_recommend_match_view_item to typed final fields. Both
 * inflate methods build the layout and pass its root to bind. bind first casts the root to
 * ConstraintLayout, then finds eighteen children by id in a fixed order. If any child is absent,
 * it throws a NullPointerException naming the first one missing. The root is stored both as the
 * private root and as the public containerView, so both refer to one object, and no field changes
 * after construction.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class PlayDetailRecommendMatchViewItemBinding implements ViewBinding {
  /**
   * Returned by getRoot, and it is the same object as containerView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root cast to ConstraintLayout, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout containerView;

  /**
   * Every public view field holds a view found under the root, and none is null, because bind
   * throws before it constructs anything if any lookup fails.
   */
  @NonNull
  public final MGSimpleDraweeView imgAntagonisticLeftIcon;

  @NonNull
  public final MGSimpleDraweeView imgAntagonisticRightIcon;

  @NonNull
  public final ImageView imgMoreIcon;

  @NonNull
  public final LightingAnimationView light;

  @NonNull
  public final TextView txtAntagonisticActionStatus;

  @NonNull
  public final TextView txtAntagonisticDate;

  @NonNull
  public final MiGuMarqueeView txtAntagonisticLeftName;

  @NonNull
  public final MiGuMarqueeView txtAntagonisticRightName;

  @NonNull
  public final TextView txtAntagonisticScore;

  @NonNull
  public final ImageView txtAntagonisticScoreImg;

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
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked against null.
   */
  private PlayDetailRecommendMatchViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull MGSimpleDraweeView imgAntagonisticLeftIcon,
      @NonNull MGSimpleDraweeView imgAntagonisticRightIcon, @NonNull ImageView imgMoreIcon,
      @NonNull LightingAnimationView light, @NonNull TextView txtAntagonisticActionStatus,
      @NonNull TextView txtAntagonisticDate, @NonNull MiGuMarqueeView txtAntagonisticLeftName,
      @NonNull MiGuMarqueeView txtAntagonisticRightName, @NonNull TextView txtAntagonisticScore,
      @NonNull ImageView txtAntagonisticScoreImg, @NonNull TextView txtMoreDesc,
      @NonNull TextView txtNoAntagonisticDate, @NonNull MiGuMarqueeView txtNoAntagonisticDesc,
      @NonNull TextView txtNoAntagonisticStatus, @NonNull ConstraintLayout viewAntagonisticGroup,
      @NonNull RelativeLayout viewMoreGroup, @NonNull ConstraintLayout viewNoAntagonisticGroup) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.imgAntagonisticLeftIcon = imgAntagonisticLeftIcon;
    this.imgAntagonisticRightIcon = imgAntagonisticRightIcon;
    this.imgMoreIcon = imgMoreIcon;
    this.light = light;
    this.txtAntagonisticActionStatus = txtAntagonisticActionStatus;
    this.txtAntagonisticDate = txtAntagonisticDate;
    this.txtAntagonisticLeftName = txtAntagonisticLeftName;
    this.txtAntagonisticRightName = txtAntagonisticRightName;
    this.txtAntagonisticScore = txtAntagonisticScore;
    this.txtAntagonisticScoreImg = txtAntagonisticScoreImg;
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
  public static PlayDetailRecommendMatchViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no layout params to build, so the root's layout width
    // and height attributes take effect only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailRecommendMatchViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because inflating with attach set to true returns the parent, while bind
    // needs the layout root; the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.play_detail_recommend_match_view_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailRecommendMatchViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so after a break id names the view that failed; when all lookups
    // succeed, the block returns and id is not read. Only the first absent view is reported.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing id can be reported.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      // findViewById searches the root and all of its descendants, so these views may sit at any
      // depth in the layout.
      id = R.id.img_antagonistic_left_icon;
      MGSimpleDraweeView imgAntagonisticLeftIcon = rootView.findViewById(id);
      if (imgAntagonisticLeftIcon == null) {
        break missingId;
      }

      id = R.id.img_antagonistic_right_icon;
      MGSimpleDraweeView imgAntagonisticRightIcon = rootView.findViewById(id);
      if (imgAntagonisticRightIcon == null) {
        break missingId;
      }

      id = R.id.img_more_icon;
      ImageView imgMoreIcon = rootView.findViewById(id);
      if (imgMoreIcon == null) {
        break missingId;
      }

      id = R.id.light;
      // The result is assigned to a LightingAnimationView, so a view with this id of another type
      // throws ClassCastException here instead of taking the missing-view path.
      LightingAnimationView light = rootView.findViewById(id);
      if (light == null) {
        break missingId;
      }

      id = R.id.txt_antagonistic_action_status;
      TextView txtAntagonisticActionStatus = rootView.findViewById(id);
      if (txtAntagonisticActionStatus == null) {
        break missingId;
      }

      id = R.id.txt_antagonistic_date;
      TextView txtAntagonisticDate = rootView.findViewById(id);
      if (txtAntagonisticDate == null) {
        break missingId;
      }

      id = R.id.txt_antagonistic_left_name;
      MiGuMarqueeView txtAntagonisticLeftName = rootView.findViewById(id);
      if (txtAntagonisticLeftName == null) {
        break missingId;
      }

      id = R.id.txt_antagonistic_right_name;
      MiGuMarqueeView txtAntagonisticRightName = rootView.findViewById(id);
      if (txtAntagonisticRightName == null) {
        break missingId;
      }

      id = R.id.txt_antagonistic_score;
      TextView txtAntagonisticScore = rootView.findViewById(id);
      if (txtAntagonisticScore == null) {
        break missingId;
      }

      id = R.id.txt_antagonistic_score_img;
      // This lookup is assigned to an ImageView, so the layout must declare an ImageView, or a
      // subclass of it, under txt_antagonistic_score_img, whatever the field's name suggests.
      ImageView txtAntagonisticScoreImg = rootView.findViewById(id);
      if (txtAntagonisticScoreImg == null) {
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
      // return one instance.
      return new PlayDetailRecommendMatchViewItemBinding((ConstraintLayout) rootView, containerView,
          imgAntagonisticLeftIcon, imgAntagonisticRightIcon, imgMoreIcon, light,
          txtAntagonisticActionStatus, txtAntagonisticDate, txtAntagonisticLeftName,
          txtAntagonisticRightName, txtAntagonisticScore, txtAntagonisticScoreImg, txtMoreDesc,
          txtNoAntagonisticDate, txtNoAntagonisticDesc, txtNoAntagonisticStatus,
          viewAntagonisticGroup, viewMoreGroup, viewNoAntagonisticGroup);
    }
    // For example, if every lookup passes up to view_more_group and that one fails, id is
    // R.id.view_more_group, and the message ends in ":id/view_more_group".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
