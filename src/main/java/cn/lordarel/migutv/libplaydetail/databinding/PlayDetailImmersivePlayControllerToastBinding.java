/*
 * Holds the single text view of a toast tip under a ConstraintLayout root. It is built by
 * inflating the layout or by binding an existing tree, and bind throws if toast_tip_txt is absent.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailImmersivePlayControllerToastBinding implements ViewBinding {
  /**
   * The same view that getRoot returns; the tip text sits inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView toastTipTxt;

  private PlayDetailImmersivePlayControllerToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView toastTipTxt) {
    this.rootView = rootView;
    this.toastTipTxt = toastTipTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailImmersivePlayControllerToastBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersivePlayControllerToastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view, so the layout root is returned either
    // way. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.play_detail_immersive_play_controller_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersivePlayControllerToastBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // There is only one lookup, so any missing-id failure names toast_tip_txt.
    missingId: {
      id = R.id.toast_tip_txt;
      TextView toastTipTxt = rootView.findViewById(id);
      if (toastTipTxt == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-id exception.
      return new PlayDetailImmersivePlayControllerToastBinding((ConstraintLayout) rootView,
          toastTipTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
