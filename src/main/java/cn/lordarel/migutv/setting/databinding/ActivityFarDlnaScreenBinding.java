/*
 * Binds the activity_far_dlna_screen layout to typed fields. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up the one FrameLayout with id dlna_fragment and
 * stores it, together with the ConstraintLayout root, in an immutable holder. If that view is
 * absent, bind throws instead of returning a binding.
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

public final class ActivityFarDlnaScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dlnaFragment;

  private ActivityFarDlnaScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dlnaFragment) {
    this.rootView = rootView;
    this.dlnaFragment = dlnaFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarDlnaScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarDlnaScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root, and
    // attaching is left to the next step. So attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_far_dlna_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarDlnaScreenBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dlna_fragment;
      FrameLayout dlnaFragment = rootView.findViewById(id);
      if (dlnaFragment == null) {
        break missingId;
      }

      return new ActivityFarDlnaScreenBinding((ConstraintLayout) rootView, dlnaFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
