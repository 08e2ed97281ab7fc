/*
 * Binds the st_dialog_easyins layout, whose root is a RelativeLayout holding a ProgressBar, a
 * FrameLayout, two TextViews and a plain View. inflate turns the layout resource into views and
 * passes the root to bind. bind finds each child by ID in order and throws at the first missing
 * one. The binding keeps no state beyond these final references.
 */
package cn.lordarel.migutv.setting.databinding;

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

import cn.lordarel.migutv.setting.R;

public final class StDialogEasyinsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar idProgressBar;

  /**
   * Read as a FrameLayout from ID llPercent. StDialogUpdateBinding reads the same ID as a
   * LinearLayout, so each binding only fits its own layout.
   */
  @NonNull
  public final FrameLayout llPercent;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvPercent;

  /**
   * Declared as a plain View, so the child with ID v_percentBg may be of any view class.
   */
  @NonNull
  public final View vPercentBg;

  /**
   * Private; bind is the only caller, so each field is known to be non-null.
   */
  private StDialogEasyinsBinding(@NonNull RelativeLayout rootView,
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
    // The returned type is RelativeLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static StDialogEasyinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StDialogEasyinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the new root rather than parent. parent is still used to
    // create layout params. Attaching is then done explicitly, which throws NullPointerException
    // when parent is null.
    View root = inflater.inflate(R.layout.st_dialog_easyins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StDialogEasyinsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The order is id_progressBar, llPercent, text1, tv_percent, v_percentBg. id is updated before
    // each search, so a break reports the last ID tried; a missing text1, for example, stops the
    // two later lookups.
    missingId: {
      id = R.id.id_progressBar;
      ProgressBar idProgressBar = rootView.findViewById(id);
      if (idProgressBar == null) {
        break missingId;
      }

      id = R.id.llPercent;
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

      // The root must be a RelativeLayout here, unlike the ConstraintLayout roots of the detect
      // layouts.
      return new StDialogEasyinsBinding((RelativeLayout) rootView, idProgressBar, llPercent, text1,
          tvPercent, vPercentBg);
    }
    // Converts id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
