/*
 * Binds the appointment_view_item_v2 layout to typed view references, one final field per required
 * child. The two inflate methods lead into bind, and bind also accepts a root inflated by other
 * code. It searches for fifteen children by id in a fixed order and throws on the first one it
 * cannot find, so a partial holder never exists. The root must be a FrameLayout and is reachable
 * only through getRoot.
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

public final class AppointmentViewItemV2Binding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as LinearLayout, so the layout must declare container_view with that type or a subclass
   * of it, or the assignment in bind fails with ClassCastException.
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
   * Only bind constructs the holder, and only after every lookup has returned non-null.
   */
  private AppointmentViewItemV2Binding(@NonNull FrameLayout rootView,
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
   * With no parent, layout_ attributes on the layout's root give no layout params, and the
   * returned root stays detached until the caller adds it.
   */
  @NonNull
  public static AppointmentViewItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentViewItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false: with true, LayoutInflater hands back the parent instead of the
    // inflated root that bind must search. A parent, when present, still shapes the layout params.
    View root = inflater.inflate(R.layout.appointment_view_item_v2, parent, false);
    // Attaching happens here instead, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so a layout missing a child throws after it has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Checks rootView for every required child and wraps them; the view may come from inflate here
   * or from any inflation of this layout.
   */
  @NonNull
  public static AppointmentViewItemV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Storing each id before its check means a break leaves id set to the first child that was
    // absent; no later child is searched.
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

      // Reached only after all fifteen lookups succeed; the root is first cast to FrameLayout
      // here, so a root of another type fails only at this step.
      return new AppointmentViewItemV2Binding((FrameLayout) rootView, containerView,
          imgAntagonisticLeftIcon, imgAntagonisticRightIcon, imgTip, ivDelete, tvScore,
          txtAntagonisticDate, txtAntagonisticLeftName, txtAntagonisticRightName,
          txtAntagonisticStatus, txtNoAntagonisticDate, txtNoAntagonisticDesc,
          txtNoAntagonisticStatus, viewAntagonisticGroup, viewNoAntagonisticGroup);
    }
    // Resolves the failing id to its resource name; for example, a missing
    // view_no_antagonistic_group yields a name ending in id/view_no_antagonistic_group.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning means every field of a returned holder is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
