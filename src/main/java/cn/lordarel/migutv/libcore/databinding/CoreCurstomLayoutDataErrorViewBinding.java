/*
 * Inflates or wraps the data-error layout and exposes its ConstraintLayout root plus an error logo
 * image, back and retry MiGuTVButton views and an error message text as final fields. Both inflate
 * overloads end in bind, which looks up each child by ID and builds the binding only once every
 * lookup succeeds, so a binding object never holds a null view.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;
import cn.lordarel.migutv.libcore.widget.MiGuTVButton;

public final class CoreCurstomLayoutDataErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivErrorLogo;

  @NonNull
  public final MiGuTVButton mgbtnBack;

  @NonNull
  public final MiGuTVButton mgbtnRetry;

  @NonNull
  public final TextView tvErrorMsg;

  private CoreCurstomLayoutDataErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivErrorLogo, @NonNull MiGuTVButton mgbtnBack,
      @NonNull MiGuTVButton mgbtnRetry, @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.ivErrorLogo = ivErrorLogo;
    this.mgbtnBack = mgbtnBack;
    this.mgbtnRetry = mgbtnRetry;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreCurstomLayoutDataErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and stays
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreCurstomLayoutDataErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from
    // parent, but attaching is done below; when attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.core_curstom_layout_data_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreCurstomLayoutDataErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the ID that was
    // not found, so one throw site reports the exact missing view.
    missingId: {
      id = R.id.iv_error_logo;
      ImageView ivErrorLogo = rootView.findViewById(id);
      if (ivErrorLogo == null) {
        break missingId;
      }

      id = R.id.mgbtn_back;
      MiGuTVButton mgbtnBack = rootView.findViewById(id);
      if (mgbtnBack == null) {
        break missingId;
      }

      id = R.id.mgbtn_retry;
      MiGuTVButton mgbtnRetry = rootView.findViewById(id);
      if (mgbtnRetry == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // The cast requires the root view passed to bind to be a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new CoreCurstomLayoutDataErrorViewBinding((ConstraintLayout) rootView, ivErrorLogo,
          mgbtnBack, mgbtnRetry, tvErrorMsg);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, e.g.
    // a missing retry button is reported by its mgbtn_retry entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
