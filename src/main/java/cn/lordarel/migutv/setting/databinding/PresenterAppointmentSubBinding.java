/*
 * Gives typed access to the presenter_appointment_sub layout, a LinearLayout root holding a
 * RecyclerView and a title TextView. bind looks up appointment_sub_view and then tv_title, throws
 * a NullPointerException naming the first id not found, and casts the root only when it builds the
 * result.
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

public final class PresenterAppointmentSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView appointmentSubView;

  @NonNull
  public final TextView tvTitle;

  private PresenterAppointmentSubBinding(@NonNull LinearLayout rootView,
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
  public static PresenterAppointmentSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for addView; the root is added before
   * bind, so a failing bind leaves it attached.
   */
  @NonNull
  public static PresenterAppointmentSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.presenter_appointment_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresenterAppointmentSubBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both ids are absent, only appointment_sub_view is reported, because the block is left
      // at the first null.
      id = R.id.appointment_sub_view;
      RecyclerView appointmentSubView = rootView.findViewById(id);
      if (appointmentSubView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only after both
      // lookups have succeeded.
      return new PresenterAppointmentSubBinding((LinearLayout) rootView, appointmentSubView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
