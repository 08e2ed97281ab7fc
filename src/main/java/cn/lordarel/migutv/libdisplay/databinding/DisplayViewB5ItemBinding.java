/*
 * Binds the children of the display_view_b5_item layout to typed final fields, so callers can
 * reach each child without looking it up. Both inflate overloads build the view tree and pass it
 * to bind. bind finds each required child by resource id in a fixed order and hands them all to
 * the private constructor. A binding keeps only the references taken at bind time. If a required
 * child is absent, bind throws a NullPointerException naming the first missing id rather than
 * returning a partial binding.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;
import cn.lordarel.migutv.liblegodisplay.widget.LightingAnimationView;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so in
 * any instance a caller holds, all fields are non-null.
 */
public final class DisplayViewB5ItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the very same object as rootView, since bind fills it by casting the root rather
   * than by an id lookup, so changes through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final MGSimpleDraweeView imgAntagonisticLeftIcon;

  @NonNull
  public final MGSimpleDraweeView imgAntagonisticRightIcon;

  @NonNull
  public final ImageView imgMoreIcon;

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
  public final TextView txtMoreDesc;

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
  public final LinearLayout viewMoreGroup;

  @NonNull
  public final ConstraintLayout viewNoAntagonisticGroup;

  /**
   * Only stores references and does no lookups or null checks, relying on bind to have found every
   * view first.
   */
  private DisplayViewB5ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull MGSimpleDraweeView imgAntagonisticLeftIcon,
      @NonNull MGSimpleDraweeView imgAntagonisticRightIcon, @NonNull ImageView imgMoreIcon,
      @NonNull MGSimpleDraweeView imgTip, @NonNull LightingAnimationView light,
      @NonNull LinearLayout scoreLayout, @NonNull TextView txtAntagonisticActionStatus,
      @NonNull TextView txtAntagonisticDate, @NonNull TextView txtAntagonisticLeftName,
      @NonNull TextView txtAntagonisticRightName, @NonNull TextView txtAntagonisticTitle,
      @NonNull TextView txtLeftScore, @NonNull TextView txtMoreDesc,
      @NonNull TextView txtNoAntagonisticDate, @NonNull TextView txtNoAntagonisticDesc,
      @NonNull TextView txtNoAntagonisticStatus, @NonNull TextView txtRightScore,
      @NonNull TextView txtSymbol, @NonNull ConstraintLayout viewAntagonisticGroup,
      @NonNull LinearLayout viewMoreGroup, @NonNull ConstraintLayout viewNoAntagonisticGroup) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.imgAntagonisticLeftIcon = imgAntagonisticLeftIcon;
    this.imgAntagonisticRightIcon = imgAntagonisticRightIcon;
    this.imgMoreIcon = imgMoreIcon;
    this.imgTip = imgTip;
    this.light = light;
    this.scoreLayout = scoreLayout;
    this.txtAntagonisticActionStatus = txtAntagonisticActionStatus;
    this.txtAntagonisticDate = txtAntagonisticDate;
    this.txtAntagonisticLeftName = txtAntagonisticLeftName;
    this.txtAntagonisticRightName = txtAntagonisticRightName;
    this.txtAntagonisticTitle = txtAntagonisticTitle;
    this.txtLeftScore = txtLeftScore;
    this.txtMoreDesc = txtMoreDesc;
    this.txtNoAntagonisticDate = txtNoAntagonisticDate;
    this.txtNoAntagonisticDesc = txtNoAntagonisticDesc;
    this.txtNoAntagonisticStatus = txtNoAntagonisticStatus;
    this.txtRightScore = txtRightScore;
    this.txtSymbol = txtSymbol;
    this.viewAntagonisticGroup = viewAntagonisticGroup;
    this.viewMoreGroup = viewMoreGroup;
    this.viewNoAntagonisticGroup = viewNoAntagonisticGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * parent.
   */
  @NonNull
  public static DisplayViewB5ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayViewB5ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.display_view_b5_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from any source, but the root must be a ConstraintLayout, or the cast below
   * throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static DisplayViewB5ItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the return and
    // falling through to the throw; the block returns only when all 21 lookups succeed.
    missingId: {
      // The root itself fills containerView, so it needs no id check, and id has not been set yet
      // at this point.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      // Lookups stop at the first null; for example, if both img_tip and light were absent, the
      // error would name img_tip because it is checked first.
      id = R.id.img_antagonistic_left_icon;
      // findViewById searches the root and its descendants, and its generic result is cast to the
      // declared type, so a child with the right id but another view class throws
      // ClassCastException instead of taking the missing-view path.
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

      id = R.id.view_more_group;
      LinearLayout viewMoreGroup = rootView.findViewById(id);
      if (viewMoreGroup == null) {
        break missingId;
      }

      id = R.id.view_no_antagonistic_group;
      ConstraintLayout viewNoAntagonisticGroup = rootView.findViewById(id);
      if (viewNoAntagonisticGroup == null) {
        break missingId;
      }

      return new DisplayViewB5ItemBinding((ConstraintLayout) rootView, containerView,
          imgAntagonisticLeftIcon, imgAntagonisticRightIcon, imgMoreIcon, imgTip, light,
          scoreLayout, txtAntagonisticActionStatus, txtAntagonisticDate, txtAntagonisticLeftName,
          txtAntagonisticRightName, txtAntagonisticTitle, txtLeftScore, txtMoreDesc,
          txtNoAntagonisticDate, txtNoAntagonisticDesc, txtNoAntagonisticStatus, txtRightScore,
          txtSymbol, viewAntagonisticGroup, viewMoreGroup, viewNoAntagonisticGroup);
    }
    // Reached only through a break, so id holds the first missing view's id; getResourceName turns
    // it into package:type/entry form, for example a name ending in id/img_tip.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the layout entry's name, so the error does not appear later as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
