/*
 * Binds the fragment_appointment layout, whose FrameLayout root holds two
 * AppointmentMiGuTVVerticalGridView lists, a MyLinearLayout, a loading group with a ProgressBar
 * and text, and tip and empty TextViews. inflate builds the tree and passes its root to bind. bind
 * looks up eight child ids in a fixed order and builds the binding only when all are found.
 * flContainer is the root itself rather than a child.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;
import cn.lordarel.migutv.setting.record.widget.AppointmentMiGuTVVerticalGridView;
import cn.lordarel.migutv.setting.record.widget.MyLinearLayout;

public final class FragmentAppointmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppointmentMiGuTVVerticalGridView appointmentList;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ConstraintLayout groupLoading;

  @NonNull
  public final AppointmentMiGuTVVerticalGridView gvRecommendList;

  @NonNull
  public final MyLinearLayout llContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLoadingContent;

  /**
   * The root and flContainer arrive as separate arguments, though bind passes the same view for
   * both.
   */
  private FragmentAppointmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppointmentMiGuTVVerticalGridView appointmentList,
      @NonNull FrameLayout flContainer, @NonNull ConstraintLayout groupLoading,
      @NonNull AppointmentMiGuTVVerticalGridView gvRecommendList,
      @NonNull MyLinearLayout llContainer, @NonNull ProgressBar pbLoading, @NonNull TextView tip,
      @NonNull TextView tvEmpty, @NonNull TextView tvLoadingContent) {
    this.rootView = rootView;
    this.appointmentList = appointmentList;
    this.flContainer = flContainer;
    this.groupLoading = groupLoading;
    this.gvRecommendList = gvRecommendList;
    this.llContainer = llContainer;
    this.pbLoading = pbLoading;
    this.tip = tip;
    this.tvEmpty = tvEmpty;
    this.tvLoadingContent = tvLoadingContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root, not the parent, comes back for bind. addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.fragment_appointment, parent, false);
    // This branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.appointment_list;
      AppointmentMiGuTVVerticalGridView appointmentList = rootView.findViewById(id);
      if (appointmentList == null) {
        break missingId;
      }

      // The root cast sits after the appointment_list check. If the root is the wrong type and
      // that child is also missing, the error reports the missing id instead of raising
      // ClassCastException.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.group_loading;
      ConstraintLayout groupLoading = rootView.findViewById(id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.gv_recommend_list;
      AppointmentMiGuTVVerticalGridView gvRecommendList = rootView.findViewById(id);
      if (gvRecommendList == null) {
        break missingId;
      }

      id = R.id.ll_container;
      MyLinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      // Lookups run in the order shown. If both tip and tv_empty were absent, id would be tip at
      // the break, so the error names tip.
      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_loading_content;
      TextView tvLoadingContent = rootView.findViewById(id);
      if (tvLoadingContent == null) {
        break missingId;
      }

      return new FragmentAppointmentBinding((FrameLayout) rootView, appointmentList, flContainer,
          groupLoading, gvRecommendList, llContainer, pbLoading, tip, tvEmpty, tvLoadingContent);
    }
    // getResourceName resolves the int id, using the root's resources, into its full name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
