/*
 * Binds the core_dialog_easyins layout, rooted in a RelativeLayout, to typed fields for a progress
 * bar, a FrameLayout, two TextViews and one untyped View. Inflation goes through the
 * three-argument inflate to bind, which resolves the five ids in a fixed order. bind builds the
 * binding only when all five are present; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;

public final class CoreDialogEasyinsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar idProgressBar;

  @NonNull
  public final FrameLayout llPercent;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvPercent;

  /**
   * Declared as plain View, so any view class under v_percentBg satisfies the lookup.
   */
  @NonNull
  public final View vPercentBg;

  private CoreDialogEasyinsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar idProgressBar, @NonNull FrameLayout llPercent, @NonNull TextView text1,
      @NonNull TextView tvPercent, @NonNull View vPercentBg) {
    this.rootView = rootView;
    this.idProgressBar = idProgressBar;
    this.llPercent = llPercent;
    this.text1 = text1;
    this.tvPercent = tvPercent;
    this.vPercentBg = vPercentBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreDialogEasyinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreDialogEasyinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects;
    // attachment follows manually.
    View root = inflater.inflate(R.layout.core_dialog_easyins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreDialogEasyinsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_progressBar;
      ProgressBar idProgressBar = rootView.findViewById(id);
      if (idProgressBar == null) {
        break missingId;
      }

      id = R.id.llPercent;
      // The type comes from the variable, not from the id, so if the view with id llPercent here
      // is not a FrameLayout the assignment throws ClassCastException. The binding for
      // core_dialog_update reads the same id as a LinearLayout, which works because each binding
      // searches only its own tree.
      FrameLayout llPercent = rootView.findViewById(id);
      if (llPercent == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.v_percentBg;
      View vPercentBg = rootView.findViewById(id);
      if (vPercentBg == null) {
        break missingId;
      }

      return new CoreDialogEasyinsBinding((RelativeLayout) rootView, idProgressBar, llPercent,
          text1, tvPercent, vPercentBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
