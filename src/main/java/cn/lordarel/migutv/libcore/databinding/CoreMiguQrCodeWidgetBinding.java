/*
 * Binds the core_migu_qr_code_widget layout, whose root must be an androidx ConstraintLayout, and
 * exposes one ImageView and two TextViews found by id. Both inflate overloads end in bind. bind
 * checks the children in a fixed order and either builds the instance through the private
 * constructor or throws NullPointerException with the first missing resource name.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;

public final class CoreMiguQrCodeWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name, this field holds the ImageView found under migu_qr_code_id, not a numeric
   * id.
   */
  @NonNull
  public final ImageView miguQrCodeId;

  @NonNull
  public final TextView tvMesBack;

  @NonNull
  public final TextView tvScanMes;

  private CoreMiguQrCodeWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView miguQrCodeId, @NonNull TextView tvMesBack, @NonNull TextView tvScanMes) {
    this.rootView = rootView;
    this.miguQrCodeId = miguQrCodeId;
    this.tvMesBack = tvMesBack;
    this.tvScanMes = tvScanMes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreMiguQrCodeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreMiguQrCodeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root. The parent is attached to
    // separately below and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.core_migu_qr_code_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreMiguQrCodeWidgetBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // migu_qr_code_id is tested first and tv_scan_mes last. If several views are absent, the
      // message names the earliest one in this order.
      id = R.id.migu_qr_code_id;
      ImageView miguQrCodeId = rootView.findViewById(id);
      if (miguQrCodeId == null) {
        break missingId;
      }

      id = R.id.tv_mes_back;
      TextView tvMesBack = rootView.findViewById(id);
      if (tvMesBack == null) {
        break missingId;
      }

      id = R.id.tv_scan_mes;
      TextView tvScanMes = rootView.findViewById(id);
      if (tvScanMes == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout from androidx, or this cast throws ClassCastException.
      return new CoreMiguQrCodeWidgetBinding((ConstraintLayout) rootView, miguQrCodeId, tvMesBack,
          tvScanMes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
