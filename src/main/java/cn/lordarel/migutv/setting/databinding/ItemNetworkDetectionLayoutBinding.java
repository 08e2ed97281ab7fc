/*
 * Binds the thirteen required child views of the item_network_detection_layout resource to typed
 * fields, with a ConstraintLayout as the root. inflate builds the tree and defers to bind. bind
 * looks up each view by ID and stops at the first one that is absent, throwing a
 * NullPointerException that names it. If all are found, it passes every view to the private
 * constructor. The views form four parallel groups, one unsuffixed and one for each of steps 1 to
 * 3, and each group has a result ImageView, a ProgressBar and a TextView; ivIcon has no step
 * counterpart.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

public final class ItemNetworkDetectionLayoutBinding implements ViewBinding {
  /**
   * Not looked up by ID: this is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only ImageView without a step-numbered sibling; the other four image fields are
   * result icons.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivResultIcon;

  @NonNull
  public final ImageView ivResultIconStep1;

  @NonNull
  public final ImageView ivResultIconStep2;

  @NonNull
  public final ImageView ivResultIconStep3;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbLoadingStep1;

  @NonNull
  public final ProgressBar pbLoadingStep2;

  @NonNull
  public final ProgressBar pbLoadingStep3;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtResultStep1;

  @NonNull
  public final TextView txtResultStep2;

  @NonNull
  public final TextView txtResultStep3;

  /**
   * Private, so instances come only from bind, and every argument has already passed a null check
   * there.
   */
  private ItemNetworkDetectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivResultIcon,
      @NonNull ImageView ivResultIconStep1, @NonNull ImageView ivResultIconStep2,
      @NonNull ImageView ivResultIconStep3, @NonNull ProgressBar pbLoading,
      @NonNull ProgressBar pbLoadingStep1, @NonNull ProgressBar pbLoadingStep2,
      @NonNull ProgressBar pbLoadingStep3, @NonNull TextView txtResult,
      @NonNull TextView txtResultStep1, @NonNull TextView txtResultStep2,
      @NonNull TextView txtResultStep3) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivResultIcon = ivResultIcon;
    this.ivResultIconStep1 = ivResultIconStep1;
    this.ivResultIconStep2 = ivResultIconStep2;
    this.ivResultIconStep3 = ivResultIconStep3;
    this.pbLoading = pbLoading;
    this.pbLoadingStep1 = pbLoadingStep1;
    this.pbLoadingStep2 = pbLoadingStep2;
    this.pbLoadingStep3 = pbLoadingStep3;
    this.txtResult = txtResult;
    this.txtResultStep1 = txtResultStep1;
    this.txtResultStep2 = txtResultStep2;
    this.txtResultStep3 = txtResultStep3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkDetectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkDetectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the parent's layout params while making
    // attachment explicit. attachToParent set to true with a null parent throws a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_network_detection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkDetectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so after a break, id is the ID of the view that was missing.
    // Checks run top to bottom and stop at the first failure, so at most one missing view is ever
    // reported.
    missingId: {
      id = R.id.iv_icon;
      // If a view exists under this ID but is not an ImageView, the cast throws a
      // ClassCastException rather than the missing-view error.
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_result_icon;
      ImageView ivResultIcon = (ImageView) rootView.findViewById(id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.iv_result_icon_step_1;
      ImageView ivResultIconStep1 = (ImageView) rootView.findViewById(id);
      if (ivResultIconStep1 == null) {
        break missingId;
      }

      id = R.id.iv_result_icon_step_2;
      ImageView ivResultIconStep2 = (ImageView) rootView.findViewById(id);
      if (ivResultIconStep2 == null) {
        break missingId;
      }

      id = R.id.iv_result_icon_step_3;
      ImageView ivResultIconStep3 = (ImageView) rootView.findViewById(id);
      if (ivResultIconStep3 == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = (ProgressBar) rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pb_loading_step_1;
      ProgressBar pbLoadingStep1 = (ProgressBar) rootView.findViewById(id);
      if (pbLoadingStep1 == null) {
        break missingId;
      }

      id = R.id.pb_loading_step_2;
      ProgressBar pbLoadingStep2 = (ProgressBar) rootView.findViewById(id);
      if (pbLoadingStep2 == null) {
        break missingId;
      }

      id = R.id.pb_loading_step_3;
      ProgressBar pbLoadingStep3 = (ProgressBar) rootView.findViewById(id);
      if (pbLoadingStep3 == null) {
        break missingId;
      }

      id = R.id.txt_result;
      TextView txtResult = (TextView) rootView.findViewById(id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txt_result_step_1;
      TextView txtResultStep1 = (TextView) rootView.findViewById(id);
      if (txtResultStep1 == null) {
        break missingId;
      }

      id = R.id.txt_result_step_2;
      TextView txtResultStep2 = (TextView) rootView.findViewById(id);
      if (txtResultStep2 == null) {
        break missingId;
      }

      id = R.id.txt_result_step_3;
      TextView txtResultStep3 = (TextView) rootView.findViewById(id);
      if (txtResultStep3 == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed, so a root of the wrong type
      // shows up as a ClassCastException only when every ID resolves.
      return new ItemNetworkDetectionLayoutBinding((ConstraintLayout) rootView, ivIcon, ivResultIcon,
          ivResultIconStep1, ivResultIconStep2, ivResultIconStep3, pbLoading, pbLoadingStep1,
          pbLoadingStep2, pbLoadingStep3, txtResult, txtResultStep1, txtResultStep2,
          txtResultStep3);
    }
    // For example, if iv_result_icon_step_2 is absent, the first three image lookups pass, the
    // fourth breaks, and the message ends with the resource name for iv_result_icon_step_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
