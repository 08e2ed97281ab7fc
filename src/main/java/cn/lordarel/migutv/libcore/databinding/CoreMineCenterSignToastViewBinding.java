/*
 * Binds the core_mine_center_sign_toast_view layout: a ConstraintLayout root with a single
 * TextView under tv_content. inflate creates the view tree and passes it to bind, the only caller
 * of the private constructor. A missing TextView ends bind with a NullPointerException that
 * carries the resource name.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;

public final class CoreMineCenterSignToastViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * tv_content also appears in other layouts here. That is harmless because bind searches only
   * beneath this root.
   */
  @NonNull
  public final TextView tvContent;

  private CoreMineCenterSignToastViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreMineCenterSignToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreMineCenterSignToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The inflater is told not to attach so it returns the
    // layout root, and the explicit addView below attaches it instead.
    View root = inflater.inflate(R.layout.core_mine_center_sign_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreMineCenterSignToastViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; anything else throws
      // ClassCastException.
      return new CoreMineCenterSignToastViewBinding((ConstraintLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
