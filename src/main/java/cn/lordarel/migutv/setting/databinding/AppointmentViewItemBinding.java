/*
 * Binds the appointment_view_item layout to typed view references so callers avoid repeated
 * lookups. The two inflate methods both finish in bind, which can also wrap a root inflated
 * elsewhere. bind searches for each of fifteen child views by id in a fixed order and, only when
 * all are found, builds a holder with final fields. Otherwise it throws, naming the first absent
 * view. The root must be a FrameLayout.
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

import cn.lordarel.migutv.libcore.widget.MiGuMarqueeView;
import cn.lordarel.migutv.setting.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class AppointmentViewItemBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; no child field points at it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LinearLayout here, so code that treats this container as a FrameLayout will not compile
   * against this binding.
   */
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final MGSimpleDraweeView imgAntagonisticLeftIcon;

  @NonNull
  public final MGSimpleDraweeView imgAntagonisticRightIcon;

  @NonNull
  public final MGSimpleDraweeView imgTip;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvScore;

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
   * Called only from bind once every lookup has passed, so no argument is null.
   */
  private AppointmentViewItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerView, @NonNull MGSimpleDraweeView imgAntagonisticLeftIcon,
      @NonNull MGSimpleDraweeView imgAntagonisticRightIcon, @NonNull MGSimpleDraweeView imgTip,
      @NonNull ImageView ivDelete, @NonNull TextView tvScore, @NonNull TextView txtAntagonisticDate,
      @NonNull MiGuMarqueeView txtAntagonisticLeftName,
      @NonNull MiGuMarqueeView txtAntagonisticRightName, @NonNull TextView txtAntagonisticStatus,
      @NonNull TextView txtNoAntagonisticDate, @NonNull TextView txtNoAntagonisticDesc,
      @NonNull TextView txtNoAntagonisticStatus, @NonNull ConstraintLayout viewAntagonisticGroup,
      @NonNull ConstraintLayout viewNoAntagonisticGroup) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.imgAntagonisticLeftIcon = imgAntagonisticLeftIcon;
    this.imgAntagonisticRightIcon = imgAntagonisticRightIcon;
    this.imgTip = imgTip;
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
   * Parentless inflation: layout_ attributes on the layout's root are not turned into layout
   * params, and the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static AppointmentViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because with true LayoutInflater would return the parent
    // rather than this layout's root, which bind must receive. A non-null parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.appointment_view_item, parent, false);
    // Manual attach; a null parent with attachToParent true cannot be added to.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind validates it, so a failed bind leaves the view in the
    // parent.
    return bind(root);
  }

  /**
   * Validates rootView and wraps its required children; rootView may come from inflate here or
   * from any other inflation of this layout.
   */
  @NonNull
  public static AppointmentViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each null check, so a break leaves it holding the first id whose view
    // was absent, and the remaining lookups are skipped.
    missingId: {
      id = R.id.container_view;
      LinearLayout containerView = rootView.findViewById(id);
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

      id = R.id.img_tip;
      MGSimpleDraweeView imgTip = rootView.findViewById(id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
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

      // Runs only when all fifteen lookups succeeded; only here is the root cast to FrameLayout,
      // so a wrong root type fails with ClassCastException after all lookups.
      return new AppointmentViewItemBinding((FrameLayout) rootView, containerView,
          imgAntagonisticLeftIcon, imgAntagonisticRightIcon, imgTip, ivDelete, tvScore,
          txtAntagonisticDate, txtAntagonisticLeftName, txtAntagonisticRightName,
          txtAntagonisticStatus, txtNoAntagonisticDate, txtNoAntagonisticDesc,
          txtNoAntagonisticStatus, viewAntagonisticGroup, viewNoAntagonisticGroup);
    }
    // Looks up the full resource name of the failing id; for example, a missing img_tip yields a
    // name ending in id/img_tip.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no holder with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
