/*
 * Binds the appointment_game_item layout to typed references, so callers reach each child view
 * without repeated lookups. Both inflate methods end in bind, and bind can also take a root that
 * was inflated elsewhere. bind finds every required child by id in a fixed order and builds one
 * holder whose fields are final. If any child is absent it throws instead of returning a partial
 * holder. The root must be a FrameLayout, and that same object is exposed both through getRoot and
 * the container field.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MiGuMarqueeView;
import cn.lordarel.migutv.setting.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class AppointmentGameItemBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; the public container field refers to
   * this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MGSimpleDraweeView appointmentItemBgSdv;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is identical to rootView.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final MGSimpleDraweeView imgAntagonisticLeftIcon;

  @NonNull
  public final MGSimpleDraweeView imgAntagonisticRightIcon;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView tvScore;

  @NonNull
  public final TextView txtAntagonisticDate;

  @NonNull
  public final MiGuMarqueeView txtAntagonisticLeftName;

  @NonNull
  public final MiGuMarqueeView txtAntagonisticRightName;

  @NonNull
  public final TextView txtAntagonisticStatus;

  @NonNull
  public final TextView txtNoAntagonisticDate;

  @NonNull
  public final TextView txtNoAntagonisticDesc;

  @NonNull
  public final TextView txtNoAntagonisticStatus;

  @NonNull
  public final ConstraintLayout viewAntagonisticGroup;

  @NonNull
  public final ConstraintLayout viewNoAntagonisticGroup;

  /**
   * Only bind calls this, after every lookup has passed, so each stored reference is non-null.
   */
  private AppointmentGameItemBinding(@NonNull FrameLayout rootView,
      @NonNull MGSimpleDraweeView appointmentItemBgSdv, @NonNull FrameLayout container,
      @NonNull FrameLayout containerView, @NonNull MGSimpleDraweeView imgAntagonisticLeftIcon,
      @NonNull MGSimpleDraweeView imgAntagonisticRightIcon, @NonNull ImageView ivDelete,
      @NonNull ImageView tvScore, @NonNull TextView txtAntagonisticDate,
      @NonNull MiGuMarqueeView txtAntagonisticLeftName,
      @NonNull MiGuMarqueeView txtAntagonisticRightName, @NonNull TextView txtAntagonisticStatus,
      @NonNull TextView txtNoAntagonisticDate, @NonNull TextView txtNoAntagonisticDesc,
      @NonNull TextView txtNoAntagonisticStatus, @NonNull ConstraintLayout viewAntagonisticGroup,
      @NonNull ConstraintLayout viewNoAntagonisticGroup) {
    this.rootView = rootView;
    this.appointmentItemBgSdv = appointmentItemBgSdv;
    this.container = container;
    this.containerView = containerView;
    this.imgAntagonisticLeftIcon = imgAntagonisticLeftIcon;
    this.imgAntagonisticRightIcon = imgAntagonisticRightIcon;
    this.ivDelete = ivDelete;
    this.tvScore = tvScore;
    this.txtAntagonisticDate = txtAntagonisticDate;
    this.txtAntagonisticLeftName = txtAntagonisticLeftName;
    this.txtAntagonisticRightName = txtAntagonisticRightName;
    this.txtAntagonisticStatus = txtAntagonisticStatus;
    this.txtNoAntagonisticDate = txtNoAntagonisticDate;
    this.txtNoAntagonisticDesc = txtNoAntagonisticDesc;
    this.txtNoAntagonisticStatus = txtNoAntagonisticStatus;
    this.viewAntagonisticGroup = viewAntagonisticGroup;
    this.viewNoAntagonisticGroup = viewNoAntagonisticGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root produce no layout params,
   * and the returned root is attached nowhere until the caller adds it.
   */
  @NonNull
  public static AppointmentGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is set: with true, LayoutInflater returns the parent
    // instead of the layout's own root, and bind needs that root. A given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.appointment_game_item, parent, false);
    // Attaching is done by hand, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the view already sits in the
    // parent.
    return bind(root);
  }

  /**
   * Checks that rootView holds every required child and wraps them; rootView may come from inflate
   * here or from any other inflation of the same layout.
   */
  @NonNull
  public static AppointmentGameItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the null check, so breaking out of this labeled block leaves
    // id naming the first absent child; children after it are never searched.
    missingId: {
      id = R.id.appointment__item_bg_sdv;
      MGSimpleDraweeView appointmentItemBgSdv = rootView.findViewById(id);
      if (appointmentItemBgSdv == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a FrameLayout raises
      // ClassCastException here, after the background lookup has already succeeded.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.container_view;
      FrameLayout containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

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

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_score;
      ImageView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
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

      id = R.id.txt_antagonistic_status;
      TextView txtAntagonisticStatus = rootView.findViewById(id);
      if (txtAntagonisticStatus == null) {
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

      // Reached only when all fifteen lookups returned non-null; the root is cast again for the
      // private rootView field.
      return new AppointmentGameItemBinding((FrameLayout) rootView, appointmentItemBgSdv,
          container, containerView, imgAntagonisticLeftIcon, imgAntagonisticRightIcon, ivDelete,
          tvScore, txtAntagonisticDate, txtAntagonisticLeftName, txtAntagonisticRightName,
          txtAntagonisticStatus, txtNoAntagonisticDate, txtNoAntagonisticDesc,
          txtNoAntagonisticStatus, viewAntagonisticGroup, viewNoAntagonisticGroup);
    }
    // Turns the failing id into its full resource name; for example, a missing iv_delete gives a
    // name ending in id/iv_delete, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // This path returns nothing, so a holder with a null field can never be built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
