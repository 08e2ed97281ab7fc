/*
 * Wraps one inflated item_order_content_match_view layout and holds typed, non-null references to
 * its root and to twenty-one view fields, so callers need no findViewById calls of their own.
 * Every route to an instance goes through bind. The inflate overloads build the view tree from the
 * layout resource and pass its root on, while bind can also take a tree inflated elsewhere. bind
 * resolves each child by ID and either builds the binding through the private constructor or
 * throws. All fields are final and set once, so a binding points at the same views for its whole
 * life.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class ItemOrderContentMatchViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final MGSimpleDraweeView imgAntagonisticLeftIcon;

  @NonNull
  public final MGSimpleDraweeView imgAntagonisticRightIcon;

  @NonNull
  public final ImageView orderContentExpiredV;

  @NonNull
  public final TextView orderContentExpiryTv;

  @NonNull
  public final LinearLayout orderContentTitleRootLl;

  @NonNull
  public final TextView orderContentTitleTv;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TextView txtAntagonisticActionStatus;

  @NonNull
  public final TextView txtAntagonisticLeftName;

  @NonNull
  public final TextView txtAntagonisticRightName;

  @NonNull
  public final TextView txtAntagonisticStartTime;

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
  public final FrameLayout viewAntagonisticRoot;

  @NonNull
  public final ConstraintLayout viewNoAntagonisticGroup;

  /**
   * Private, so only bind creates instances, and it calls this only after every lookup has
   * returned non-null; the constructor just stores each reference.
   */
  private ItemOrderContentMatchViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerView, @NonNull MGSimpleDraweeView imgAntagonisticLeftIcon,
      @NonNull MGSimpleDraweeView imgAntagonisticRightIcon, @NonNull ImageView orderContentExpiredV,
      @NonNull TextView orderContentExpiryTv, @NonNull LinearLayout orderContentTitleRootLl,
      @NonNull TextView orderContentTitleTv, @NonNull LinearLayout scoreLayout,
      @NonNull TextView txtAntagonisticActionStatus, @NonNull TextView txtAntagonisticLeftName,
      @NonNull TextView txtAntagonisticRightName, @NonNull TextView txtAntagonisticStartTime,
      @NonNull TextView txtLeftScore, @NonNull TextView txtNoAntagonisticDate,
      @NonNull TextView txtNoAntagonisticDesc, @NonNull TextView txtNoAntagonisticStatus,
      @NonNull TextView txtRightScore, @NonNull TextView txtSymbol,
      @NonNull ConstraintLayout viewAntagonisticGroup, @NonNull FrameLayout viewAntagonisticRoot,
      @NonNull ConstraintLayout viewNoAntagonisticGroup) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.imgAntagonisticLeftIcon = imgAntagonisticLeftIcon;
    this.imgAntagonisticRightIcon = imgAntagonisticRightIcon;
    this.orderContentExpiredV = orderContentExpiredV;
    this.orderContentExpiryTv = orderContentExpiryTv;
    this.orderContentTitleRootLl = orderContentTitleRootLl;
    this.orderContentTitleTv = orderContentTitleTv;
    this.scoreLayout = scoreLayout;
    this.txtAntagonisticActionStatus = txtAntagonisticActionStatus;
    this.txtAntagonisticLeftName = txtAntagonisticLeftName;
    this.txtAntagonisticRightName = txtAntagonisticRightName;
    this.txtAntagonisticStartTime = txtAntagonisticStartTime;
    this.txtLeftScore = txtLeftScore;
    this.txtNoAntagonisticDate = txtNoAntagonisticDate;
    this.txtNoAntagonisticDesc = txtNoAntagonisticDesc;
    this.txtNoAntagonisticStatus = txtNoAntagonisticStatus;
    this.txtRightScore = txtRightScore;
    this.txtSymbol = txtSymbol;
    this.viewAntagonisticGroup = viewAntagonisticGroup;
    this.viewAntagonisticRoot = viewAntagonisticRoot;
    this.viewNoAntagonisticGroup = viewNoAntagonisticGroup;
  }

  /**
   * Required by ViewBinding; the caller attaches this view, which is also the object in
   * containerView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach; with a null parent the inflater has no parent to build layout
   * params from, so the root's layout_* attributes from XML may be ignored.
   */
  @NonNull
  public static ItemOrderContentMatchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ItemOrderContentMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; parent is still passed so the inflater can create layout params of the parent's type
    // for that root.
    View root = inflater.inflate(R.layout.item_order_content_match_view, parent, false);
    // Attaching by hand after inflation keeps root pointing at the new view in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if bind throws, the new view has already been added to parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants; rootView itself must be a FrameLayout
   * that contains every required ID.
   */
  @NonNull
  public static ItemOrderContentMatchViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below with id still holding
    // the ID that was not found; the return inside is reached only if nothing broke out.
    missingId: {
      // The root is cast, not looked up, so a root that is not a FrameLayout fails here with
      // ClassCastException before any ID is checked.
      FrameLayout containerView = (FrameLayout) rootView;

      // Example: if the left icon is found but img_antagonistic_right_icon is not, id has already
      // been set to that right-icon ID when the break jumps to the message.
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

      id = R.id.order_content_expired_v;
      ImageView orderContentExpiredV = rootView.findViewById(id);
      if (orderContentExpiredV == null) {
        break missingId;
      }

      id = R.id.order_content_expiry_tv;
      TextView orderContentExpiryTv = rootView.findViewById(id);
      if (orderContentExpiryTv == null) {
        break missingId;
      }

      id = R.id.order_content_title_root_ll;
      LinearLayout orderContentTitleRootLl = rootView.findViewById(id);
      if (orderContentTitleRootLl == null) {
        break missingId;
      }

      id = R.id.order_content_title_tv;
      TextView orderContentTitleTv = rootView.findViewById(id);
      if (orderContentTitleTv == null) {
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

      id = R.id.txt_antagonistic_start_time;
      TextView txtAntagonisticStartTime = rootView.findViewById(id);
      if (txtAntagonisticStartTime == null) {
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

      id = R.id.view_antagonistic_root;
      FrameLayout viewAntagonisticRoot = rootView.findViewById(id);
      if (viewAntagonisticRoot == null) {
        break missingId;
      }

      id = R.id.view_no_antagonistic_group;
      ConstraintLayout viewNoAntagonisticGroup = rootView.findViewById(id);
      if (viewNoAntagonisticGroup == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the root is passed twice, as
      // rootView and as containerView.
      return new ItemOrderContentMatchViewBinding((FrameLayout) rootView, containerView,
          imgAntagonisticLeftIcon, imgAntagonisticRightIcon, orderContentExpiredV,
          orderContentExpiryTv, orderContentTitleRootLl, orderContentTitleTv, scoreLayout,
          txtAntagonisticActionStatus, txtAntagonisticLeftName, txtAntagonisticRightName,
          txtAntagonisticStartTime, txtLeftScore, txtNoAntagonisticDate, txtNoAntagonisticDesc,
          txtNoAntagonisticStatus, txtRightScore, txtSymbol, viewAntagonisticGroup,
          viewAntagonisticRoot, viewNoAntagonisticGroup);
    }
    // Converts the numeric ID to its full package:type/entry resource name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames any of these IDs therefore fails at bind time with this
    // message, not later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
