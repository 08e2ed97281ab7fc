/*
 * Inflates or wraps the activity_vipcenter_identity_wall_main layout and exposes its
 * ConstraintLayout root plus the FragmentContainerView with id content_layout as typed fields.
 * Both inflate overloads end in bind, which looks up the child and throws a NullPointerException
 * naming the resource if it is absent, so a returned binding holds non-null views.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

public final class ActivityVipcenterIdentityWallMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView contentLayout;

  private ActivityVipcenterIdentityWallMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipcenterIdentityWallMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false leaves the inflated view detached, and its XML layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipcenterIdentityWallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by the explicit addView below rather than by the inflater; when
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_vipcenter_identity_wall_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipcenterIdentityWallMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the resource that was
    // not found, so the code after the block can report it.
    missingId: {
      id = R.id.content_layout;
      FragmentContainerView contentLayout = (FragmentContainerView) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; binding any other view type
      // throws ClassCastException.
      return new ActivityVipcenterIdentityWallMainBinding((ConstraintLayout) rootView,
          contentLayout);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
