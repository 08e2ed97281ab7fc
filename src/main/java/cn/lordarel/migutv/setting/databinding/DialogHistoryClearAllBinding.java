/*
 * Gives typed access to the dialog_history_clear_all layout: a RelativeLayout root, cancel and
 * clear MiGuTVButton instances and a title TextView. The inflate overloads create the view tree
 * and pass its root to bind. bind resolves the three IDs in order and only then calls the private
 * constructor, so every public field is non-null.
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

public final class DialogHistoryClearAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MiGuTVButton btnCancel;

  @NonNull
  public final MiGuTVButton btnClear;

  @NonNull
  public final TextView tvConfirmTitle;

  private DialogHistoryClearAllBinding(@NonNull RelativeLayout rootView,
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
  public static DialogHistoryClearAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching is used, which leaves the root without container
    // LayoutParams; the caller sets them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHistoryClearAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Getting back the layout root rather than the parent depends on attachToRoot being false
    // here. The explicit addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_history_clear_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHistoryClearAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    // In a layout missing both buttons, id is left at btn_cancel, the first in order, and the
    // error names only that one.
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

      return new DialogHistoryClearAllBinding((RelativeLayout) rootView, btnCancel, btnClear,
          tvConfirmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
