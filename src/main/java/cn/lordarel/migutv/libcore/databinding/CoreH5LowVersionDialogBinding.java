/*
 * Binds the core_h5_low_version_dialog layout, a ConstraintLayout with a MiGuTVButton, an
 * ImageView and a TextView, to typed fields. Inflation always passes through bind, which resolves
 * the three children in order. It builds the binding through the private constructor only when
 * none is missing.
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
import cn.lordarel.migutv.libcore.widget.MiGuTVButton;

public final class CoreH5LowVersionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiGuTVButton btnReturn;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvTitle;

  private CoreH5LowVersionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MiGuTVButton btnReturn, @NonNull ImageView imgBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.imgBg = imgBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreH5LowVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreH5LowVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here because an attaching inflate returns parent, not this layout's root.
    View root = inflater.inflate(R.layout.core_h5_low_version_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreH5LowVersionDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves this block with id still set to the failing resource; for
    // example, a missing img_bg skips tv_title and reports img_bg.
    missingId: {
      id = R.id.btn_return;
      MiGuTVButton btnReturn = rootView.findViewById(id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new CoreH5LowVersionDialogBinding((ConstraintLayout) rootView, btnReturn, imgBg,
          tvTitle);
    }
    // Builds the message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
