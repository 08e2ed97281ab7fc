/*
 * Wraps the dialog_far_clear_screen layout in final fields: a ConstraintLayout root with a title
 * TextView and left and right MiGuTVButton instances. bind is the single construction path and is
 * called by both inflate overloads. It yields an instance only when each of the three IDs is
 * found.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MiGuTVButton;
import cn.lordarel.migutv.setting.R;

public final class DialogFarClearScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final MiGuTVButton leftBtn;

  @NonNull
  public final MiGuTVButton rightBtn;

  private DialogFarClearScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogTitle, @NonNull MiGuTVButton leftBtn,
      @NonNull MiGuTVButton rightBtn) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFarClearScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no LayoutParams from its XML until the
    // caller places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFarClearScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root itself. Attaching is done with addView,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_far_clear_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFarClearScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    // If left_btn is missing, dialog_title has already been found, id now equals left_btn, and
    // right_btn is skipped.
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.left_btn;
      MiGuTVButton leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.right_btn;
      MiGuTVButton rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      return new DialogFarClearScreenBinding((ConstraintLayout) rootView, dialogTitle, leftBtn,
          rightBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
