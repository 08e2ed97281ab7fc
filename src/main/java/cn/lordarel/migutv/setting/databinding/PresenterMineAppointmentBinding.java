/*
 * Wraps the presenter_mine_appointment layout, which holds an appointment grid, an action button,
 * title and tip text, and separate data and empty containers. bind resolves six children by id in
 * a fixed order and takes llRoot from the LinearLayout root. The first absent child stops the
 * lookup and is reported in a NullPointerException. Both inflate overloads inflate unattached and
 * then call bind.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.setting.R;

public final class PresenterMineAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MiGuTVHorizontalGridView appointmentList;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final LinearLayout llDataRoot;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Same view as the private rootView, exposed under its layout id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private PresenterMineAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull MiGuTVHorizontalGridView appointmentList, @NonNull Button btnAction,
      @NonNull LinearLayout llDataRoot, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llRoot,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appointmentList = appointmentList;
    this.btnAction = btnAction;
    this.llDataRoot = llDataRoot;
    this.llEmpty = llEmpty;
    this.llRoot = llRoot;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresenterMineAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresenterMineAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added to it only after
    // inflation.
    View root = inflater.inflate(R.layout.presenter_mine_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresenterMineAppointmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Ids are tried in this order, appointment_list before btn_action and so on. When several
      // are absent, only the first appears in the error.
      id = R.id.appointment_list;
      MiGuTVHorizontalGridView appointmentList = rootView.findViewById(id);
      if (appointmentList == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ll_data_root;
      LinearLayout llDataRoot = rootView.findViewById(id);
      if (llDataRoot == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      // The root is cast instead of found, so llRoot is never reported missing. The cast runs only
      // after four children are found, so a missing child among those is reported before a wrongly
      // typed root.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PresenterMineAppointmentBinding((LinearLayout) rootView, appointmentList, btnAction,
          llDataRoot, llEmpty, llRoot, tvTip, tvTitle);
    }
    // getResourceName gives the package-qualified name of the failed id, for example one ending in
    // id/tv_tip when only tv_tip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
