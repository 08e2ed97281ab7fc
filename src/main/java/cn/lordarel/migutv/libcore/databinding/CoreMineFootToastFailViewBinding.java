/*
 * Binds the core_mine_foot_toast_fail_view layout: a ConstraintLayout root holding one TextView
 * under tv_content. inflate builds the view tree and delegates to bind. bind returns an instance
 * only when the TextView is found, and otherwise throws NullPointerException with the full
 * resource name.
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

public final class CoreMineFootToastFailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Other layouts here use the same tv_content id. The lookup in bind is limited to this root's
   * tree, so it always finds this layout's view.
   */
  @NonNull
  public final TextView tvContent;

  private CoreMineFootToastFailViewBinding(@NonNull ConstraintLayout rootView,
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
  public static CoreMineFootToastFailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreMineFootToastFailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root rather than the parent.
    // When attachToParent is true, a null parent fails at the addView below.
    View root = inflater.inflate(R.layout.core_mine_foot_toast_fail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreMineFootToastFailViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when tv_content was found. A root of any type other than ConstraintLayout
      // throws ClassCastException here.
      return new CoreMineFootToastFailViewBinding((ConstraintLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
