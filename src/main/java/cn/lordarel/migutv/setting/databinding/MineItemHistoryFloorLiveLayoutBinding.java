/*
 * Holds typed references to the views of the mine_item_history_floor_live_layout layout so callers
 * can reach them without repeated lookups. Each inflate overload builds the view tree and hands it
 * to bind, or a caller passes an already inflated tree straight to bind. bind casts the root,
 * looks up eighteen children by id and only then calls the private constructor, so every field of
 * a returned instance is non-null. The root must be a ConstraintLayout and each listed id must
 * exist under it; otherwise bind throws instead of returning a partial binding.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.liblegodisplay.widget.LightingAnimationView;
import cn.lordarel.migutv.setting.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class MineItemHistoryFloorLiveLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind passes the same object as containerView, so
   * the two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind casts the root itself into this field instead of searching by id,
   * so anything done to it applies to the whole item.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final MGSimpleDraweeView imgAntagonisticLeftIcon;

  @NonNull
  public final MGSimpleDraweeView imgAntagonisticRightIcon;

  @NonNull
  public final MGSimpleDraweeView imgTip;

  @NonNull
  public final LightingAnimationView light;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TextView txtAntagonisticActionStatus;

  @NonNull
  public final TextView txtAntagonisticDate;

  @NonNull
  public final TextView txtAntagonisticLeftName;

  @NonNull
  public final TextView txtAntagonisticRightName;

  @NonNull
  public final TextView txtAntagonisticTitle;

  @NonNull
  public final TextView txtLeftScore;

  @NonNull
  public final TextView txtNoAntagonisticDate;

  @NonNull
  public final TextView txtNoAntagonisticDesc;

  @NonNull
  public final TextView txtNoAntagonisticStatus;

  @NonNull
  public final TextView txtRightScore;

  @NonNull
  public final TextView txtSymbol;

  @NonNull
  public final ConstraintLayout viewAntagonisticGroup;

  @NonNull
  public final ConstraintLayout viewNoAntagonisticGroup;

  /**
   * Private so that instances come only from bind, which passes each reference only after checking
   * it against null.
   */
  private MineItemHistoryFloorLiveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull MGSimpleDraweeView imgAntagonisticLeftIcon,
      @NonNull MGSimpleDraweeView imgAntagonisticRightIcon, @NonNull MGSimpleDraweeView imgTip,
      @NonNull LightingAnimationView light, @NonNull LinearLayout scoreLayout,
      @NonNull TextView txtAntagonisticActionStatus, @NonNull TextView txtAntagonisticDate,
      @NonNull TextView txtAntagonisticLeftName, @NonNull TextView txtAntagonisticRightName,
      @NonNull TextView txtAntagonisticTitle, @NonNull TextView txtLeftScore,
      @NonNull TextView txtNoAntagonisticDate, @NonNull TextView txtNoAntagonisticDesc,
      @NonNull TextView txtNoAntagonisticStatus, @NonNull TextView txtRightScore,
      @NonNull TextView txtSymbol, @NonNull ConstraintLayout viewAntagonisticGroup,
      @NonNull ConstraintLayout viewNoAntagonisticGroup) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.imgAntagonisticLeftIcon = imgAntagonisticLeftIcon;
    this.imgAntagonisticRightIcon = imgAntagonisticRightIcon;
    this.imgTip = imgTip;
    this.light = light;
    this.scoreLayout = scoreLayout;
    this.txtAntagonisticActionStatus = txtAntagonisticActionStatus;
    this.txtAntagonisticDate = txtAntagonisticDate;
    this.txtAntagonisticLeftName = txtAntagonisticLeftName;
    this.txtAntagonisticRightName = txtAntagonisticRightName;
    this.txtAntagonisticTitle = txtAntagonisticTitle;
    this.txtLeftScore = txtLeftScore;
    this.txtNoAntagonisticDate = txtNoAntagonisticDate;
    this.txtNoAntagonisticDesc = txtNoAntagonisticDesc;
    this.txtNoAntagonisticStatus = txtNoAntagonisticStatus;
    this.txtRightScore = txtRightScore;
    this.txtSymbol = txtSymbol;
    this.viewAntagonisticGroup = viewAntagonisticGroup;
    this.viewNoAntagonisticGroup = viewNoAntagonisticGroup;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout params for, so the
   * layout params declared on the root are not created; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static MineItemHistoryFloorLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root's layout params suit that parent; attaching
   * is always left to the addView below, which needs a non-null parent when attachToParent is true
   * or it fails with a NullPointerException.
   */
  @NonNull
  public static MineItemHistoryFloorLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_history_floor_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the root has already been added to parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static MineItemHistoryFloorLiveLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the latest lookup, so after a break it names the view that was not
    // found; the only normal way out of this block is the return.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException ahead of any id check.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      // Lookups run in a fixed order: if both img_tip and txt_symbol were absent, the break
      // happens at img_tip and only that id is reported.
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

      id = R.id.img_tip;
      MGSimpleDraweeView imgTip = rootView.findViewById(id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.light;
      LightingAnimationView light = rootView.findViewById(id);
      if (light == null) {
        break missingId;
      }

      id = R.id.score_layout;
      LinearLayout scoreLayout = rootView.findViewById(id);
      if (scoreLayout == null) {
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
      TextView txtAntagonisticLeftName = rootView.findViewById(id);
      if (txtAntagonisticLeftName == null) {
        break missingId;
      }

      id = R.id.txt_antagonistic_right_name;
      TextView txtAntagonisticRightName = rootView.findViewById(id);
      if (txtAntagonisticRightName == null) {
        break missingId;
      }

      id = R.id.txt_antagonistic_title;
      TextView txtAntagonisticTitle = rootView.findViewById(id);
      if (txtAntagonisticTitle == null) {
        break missingId;
      }

      id = R.id.txt_left_score;
      TextView txtLeftScore = rootView.findViewById(id);
      if (txtLeftScore == null) {
        break missingId;
      }

      id = R.id.txt_no_antagonistic_date;
      TextView txtNoAntagonisticDate = rootView.findViewById(id);
      if (txtNoAntagonisticDate == null) {
        break missingId;
      }

      id = R.id.txt_no_antagonistic_desc;
      TextView txtNoAntagonisticDesc = rootView.findViewById(id);
      if (txtNoAntagonisticDesc == null) {
        break missingId;
      }

      id = R.id.txt_no_antagonistic_status;
      TextView txtNoAntagonisticStatus = rootView.findViewById(id);
      if (txtNoAntagonisticStatus == null) {
        break missingId;
      }

      id = R.id.txt_right_score;
      TextView txtRightScore = rootView.findViewById(id);
      if (txtRightScore == null) {
        break missingId;
      }

      id = R.id.txt_symbol;
      TextView txtSymbol = rootView.findViewById(id);
      if (txtSymbol == null) {
        break missingId;
      }

      id = R.id.view_antagonistic_group;
      ConstraintLayout viewAntagonisticGroup = rootView.findViewById(id);
      if (viewAntagonisticGroup == null) {
        break missingId;
      }

      id = R.id.view_no_antagonistic_group;
      ConstraintLayout viewNoAntagonisticGroup = rootView.findViewById(id);
      if (viewNoAntagonisticGroup == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the root is cast again for the
      // rootView field and also passed as containerView.
      return new MineItemHistoryFloorLiveLayoutBinding((ConstraintLayout) rootView, containerView,
          imgAntagonisticLeftIcon, imgAntagonisticRightIcon, imgTip, light, scoreLayout,
          txtAntagonisticActionStatus, txtAntagonisticDate, txtAntagonisticLeftName,
          txtAntagonisticRightName, txtAntagonisticTitle, txtLeftScore, txtNoAntagonisticDate,
          txtNoAntagonisticDesc, txtNoAntagonisticStatus, txtRightScore, txtSymbol,
          viewAntagonisticGroup, viewNoAntagonisticGroup);
    }
    // getResourceName turns the int id back into its full resource name in package:id/entry form,
    // so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract of bind and of both inflate methods, which never
    // return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
