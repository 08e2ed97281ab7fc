/*
 * Wraps the inflated pay_dialog_point_loading_notext layout, whose root must be a
 * ConstraintLayout, and holds its single ProgressBar so callers can reach it without a lookup of
 * their own. Both inflate overloads end in bind, and bind can also be used on a view tree inflated
 * elsewhere.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

public final class PayDialogPointLoadingNotextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressLoading;

  private PayDialogPointLoadingNotextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressLoading) {
    this.rootView = rootView;
    this.progressLoading = progressLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogPointLoadingNotextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogPointLoadingNotextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the parent only supplies layout
    // parameters. Attaching is done separately below, and a true flag with a null parent fails in
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.pay_dialog_point_loading_notext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogPointLoadingNotextBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the missing-view error on failure.
    int id;
    missingId: {
      id = R.id.progress_loading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a root that isn't a ConstraintLayout, even
      // when the progress bar is found.
      return new PayDialogPointLoadingNotextBinding((ConstraintLayout) rootView, progressLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
