/*
 * Holds typed references into the dialog_coot_clear_all layout: the RelativeLayout root, two
 * MiGuTVButton instances and a title TextView. Construction only goes through bind, reached
 * directly or from either inflate overload. bind returns an instance only when all three child IDs
 * resolve.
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

public final class DialogCootClearAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MiGuTVButton btnCancel;

  @NonNull
  public final MiGuTVButton btnClear;

  @NonNull
  public final TextView tvConfirmTitle;

  private DialogCootClearAllBinding(@NonNull RelativeLayout rootView,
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
  public static DialogCootClearAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no LayoutParams from a container
    // and the caller must add it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCootClearAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. The parent
    // still supplies LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.dialog_coot_clear_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCootClearAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    // For example, with btn_cancel present and btn_clear missing, the block exits with id set to
    // btn_clear, so the exception names that view.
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

      return new DialogCootClearAllBinding((RelativeLayout) rootView, btnCancel, btnClear,
          tvConfirmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
