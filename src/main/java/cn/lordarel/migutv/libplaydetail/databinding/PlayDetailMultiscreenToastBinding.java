/*
 * Binds the play_detail_multiscreen_toast layout: a LinearLayout root with one required TextView,
 * toast_tx. inflate passes the inflated root to bind, which either builds the binding or throws
 * and names the missing id.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailMultiscreenToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastTx;

  private PlayDetailMultiscreenToastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView toastTx) {
    this.rootView = rootView;
    this.toastTx = toastTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailMultiscreenToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailMultiscreenToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.play_detail_multiscreen_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailMultiscreenToastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.toast_tx;
      TextView toastTx = (TextView) rootView.findViewById(id);
      if (toastTx == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, which is the type
      // getRoot promises.
      return new PlayDetailMultiscreenToastBinding((LinearLayout) rootView, toastTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
