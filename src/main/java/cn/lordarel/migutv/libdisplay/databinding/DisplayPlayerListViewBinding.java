/*
 * Binds the display_player_list_view layout, which exposes no child views: the binding holds only
 * the root, cast to ConstraintLayout. inflate creates the tree, adds it to the parent when asked,
 * and passes it to bind.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class DisplayPlayerListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DisplayPlayerListViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayPlayerListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayPlayerListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive the root's layout params; attaching waits for
    // the explicit addView below.
    View root = inflater.inflate(R.layout.display_player_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayPlayerListViewBinding bind(@NonNull View rootView) {
    // A null root is rejected here despite the annotation, with a message naming the parameter. A
    // root that is not a ConstraintLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DisplayPlayerListViewBinding((ConstraintLayout) rootView);
  }
}
