/*
 * Gives typed access to the activity_far_manage_screen layout. Either inflate overload builds the
 * tree and hands its root to bind. bind resolves the single FrameLayout with id manage_fragment
 * and pairs it with the ConstraintLayout root in an immutable object. If that view cannot be
 * found, bind throws rather than return a holder with a null field.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

public final class ActivityFarManageScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout manageFragment;

  private ActivityFarManageScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout manageFragment) {
    this.rootView = rootView;
    this.manageFragment = manageFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarManageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarManageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_far_manage_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarManageScreenBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.manage_fragment;
      FrameLayout manageFragment = rootView.findViewById(id);
      if (manageFragment == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose top view is not a ConstraintLayout fails
      // here with ClassCastException rather than with the missing-view error.
      return new ActivityFarManageScreenBinding((ConstraintLayout) rootView, manageFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
