/*
 * Binds the dialog_far_dlna_screen layout: a ConstraintLayout root with a tip TextView, a title
 * TextView and left and right MiGuTVButton instances. Both inflate overloads inflate the layout
 * and pass the root to bind. bind checks the four IDs in turn and either builds an instance with
 * all fields set or throws, naming the first missing view.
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

public final class DialogFarDlnaScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogTipInfo;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final MiGuTVButton leftBtn;

  @NonNull
  public final MiGuTVButton rightBtn;

  private DialogFarDlnaScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogTipInfo, @NonNull TextView dialogTitle,
      @NonNull MiGuTVButton leftBtn, @NonNull MiGuTVButton rightBtn) {
    this.rootView = rootView;
    this.dialogTipInfo = dialogTipInfo;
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
  public static DialogFarDlnaScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFarDlnaScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes LayoutParams but is not attached to during inflation, so the returned view
    // is the layout root that bind expects. Attaching follows only when requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_far_dlna_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFarDlnaScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    // dialog_tip_info is looked up first, so if the tip and the title are both absent, the error
    // names dialog_tip_info and the title is never checked.
    missingId: {
      id = R.id.dialog_tip_info;
      TextView dialogTipInfo = rootView.findViewById(id);
      if (dialogTipInfo == null) {
        break missingId;
      }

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

      return new DialogFarDlnaScreenBinding((ConstraintLayout) rootView, dialogTipInfo, dialogTitle,
          leftBtn, rightBtn);
    }
    // getResourceName yields the full package:id/entry name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
