/*
 * Binds the presenter_appointment_sub_v2 layout, a LinearLayout root with a RecyclerView and a
 * title TextView. It looks up the same two ids as PresenterAppointmentSubBinding,
 * appointment_sub_view and tv_title, so each of the two layouts must keep both ids for its binding
 * to succeed. bind throws a NullPointerException naming the first id it cannot find.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

public final class PresenterAppointmentSubV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView appointmentSubView;

  @NonNull
  public final TextView tvTitle;

  private PresenterAppointmentSubV2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView appointmentSubView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appointmentSubView = appointmentSubView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresenterAppointmentSubV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching and adds the root afterwards only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static PresenterAppointmentSubV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.presenter_appointment_sub_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresenterAppointmentSubV2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appointment_sub_view;
      RecyclerView appointmentSubView = rootView.findViewById(id);
      if (appointmentSubView == null) {
        break missingId;
      }

      // Reached only after the RecyclerView was found, so a failure here always reports tv_title.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a root of another type throws
      // ClassCastException after both lookups have passed.
      return new PresenterAppointmentSubV2Binding((LinearLayout) rootView, appointmentSubView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
