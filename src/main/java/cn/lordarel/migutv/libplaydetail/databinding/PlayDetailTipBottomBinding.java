/*
 * Binds the play_detail_tip_bottom layout, a ConstraintLayout root holding a TextView for an error
 * tip. bind checks that one view by id and throws an exception naming it when it is absent.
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

public final class PlayDetailTipBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvErrorTip;

  private PlayDetailTipBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvErrorTip) {
    this.rootView = rootView;
    this.tvErrorTip = tvErrorTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailTipBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailTipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false. addView below attaches only when attachToParent is true, and it
    // fails on a null parent.
    View root = inflater.inflate(R.layout.play_detail_tip_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailTipBottomBinding bind(@NonNull View rootView) {
    int id;
    // The only break leaves id as R.id.tv_error_tip, so the exception always names that view.
    missingId: {
      id = R.id.tv_error_tip;
      TextView tvErrorTip = rootView.findViewById(id);
      if (tvErrorTip == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a ConstraintLayout.
      return new PlayDetailTipBottomBinding((ConstraintLayout) rootView, tvErrorTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
