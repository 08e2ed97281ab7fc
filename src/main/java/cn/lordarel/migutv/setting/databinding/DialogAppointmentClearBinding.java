/*
 * Binds the dialog_appointment_clear layout to final typed fields: a RelativeLayout root holding a
 * cancel button, a clear button and a title TextView. Either inflate overload inflates the layout
 * and hands the root to bind, which resolves the three IDs or throws. Callers read the fields only
 * after a successful inflate or bind.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MiGuTVButton;
import cn.lordarel.migutv.setting.R;

public final class DialogAppointmentClearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MiGuTVButton btnCancel;

  @NonNull
  public final MiGuTVButton btnClear;

  @NonNull
  public final TextView tvConfirmTitle;

  private DialogAppointmentClearBinding(@NonNull RelativeLayout rootView,
      @NonNull MiGuTVButton btnCancel, @NonNull MiGuTVButton btnClear,
      @NonNull TextView tvConfirmTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.tvConfirmTitle = tvConfirmTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppointmentClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the returned view is the layout root. The
    // addView call that follows then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_appointment_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentClearBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    // The order is btn_cancel, btn_clear, tvConfirmTitle. If btn_clear is absent, id holds
    // btn_clear and tvConfirmTitle is never looked up.
    missingId: {
      id = R.id.btn_cancel;
      MiGuTVButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      MiGuTVButton btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.tvConfirmTitle;
      TextView tvConfirmTitle = rootView.findViewById(id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // RelativeLayout.
      return new DialogAppointmentClearBinding((RelativeLayout) rootView, btnCancel, btnClear,
          tvConfirmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
