/*
 * Binds the core_mine_center_toast_view layout: a ConstraintLayout root with one TextView under
 * tv_content. The inflate overloads create the tree and pass it to bind, which either returns a
 * fully populated instance or throws NullPointerException naming the absent id.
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

public final class CoreMineCenterToastViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * tv_content is reused across layouts in this package. Each binding looks it up only under its
   * own root, so the views never mix.
   */
  @NonNull
  public final TextView tvContent;

  private CoreMineCenterToastViewBinding(@NonNull ConstraintLayout rootView,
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
  public static CoreMineCenterToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root is inflated detached and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreMineCenterToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the layout root. A true
    // attachToParent needs a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.core_mine_center_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreMineCenterToastViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CoreMineCenterToastViewBinding((ConstraintLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
