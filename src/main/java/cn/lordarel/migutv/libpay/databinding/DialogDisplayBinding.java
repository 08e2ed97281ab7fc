/*
 * Binds the dialog_display layout, exposing the confirm button, the RelativeLayout rl_display, the
 * view sdv_img, the back TextView tv_back, and the ConstraintLayout root a second time as clRoot.
 * Both inflate methods route through bind, which checks the four child ids in turn and throws a
 * NullPointerException naming the first one not found. clRoot is the root view itself rather than
 * a looked-up child, so clRoot and getRoot() return the same object.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MiGuTVButton;
import cn.lordarel.migutv.libpay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class DialogDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiGuTVButton btnConfirmDisplay;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RelativeLayout rlDisplay;

  @NonNull
  public final MGSimpleDraweeView sdvImg;

  @NonNull
  public final TextView tvBack;

  private DialogDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MiGuTVButton btnConfirmDisplay, @NonNull ConstraintLayout clRoot,
      @NonNull RelativeLayout rlDisplay, @NonNull MGSimpleDraweeView sdvImg,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.btnConfirmDisplay = btnConfirmDisplay;
    this.clRoot = clRoot;
    this.rlDisplay = rlDisplay;
    this.sdvImg = sdvImg;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_display, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm_display;
      MiGuTVButton btnConfirmDisplay = (MiGuTVButton) rootView.findViewById(id);
      if (btnConfirmDisplay == null) {
        break missingId;
      }

      // The root is taken as clRoot without a lookup, so there is no null check and id keeps
      // R.id.btn_confirm_display until the next assignment.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.rl_display;
      RelativeLayout rlDisplay = (RelativeLayout) rootView.findViewById(id);
      if (rlDisplay == null) {
        break missingId;
      }

      id = R.id.sdv_img;
      // The cast requires the view found under sdv_img to be an MGSimpleDraweeView; any other type
      // throws ClassCastException.
      MGSimpleDraweeView sdvImg = (MGSimpleDraweeView) rootView.findViewById(id);
      if (sdvImg == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as clRoot, so a non-ConstraintLayout root
      // fails at the earlier clRoot cast.
      return new DialogDisplayBinding((ConstraintLayout) rootView, btnConfirmDisplay, clRoot,
          rlDisplay, sdvImg, tvBack);
    }
    // Reached only through break, when id is whichever of btn_confirm_display, rl_display, sdv_img
    // or tv_back was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
