/*
 * Maps the display_layout_activity layout to two typed fields: a background image view and a
 * fragment container. bind finds both by ID, in that order. Unlike layouts whose root doubles as a
 * field, the root here is cast only when the constructor is called, so ID checks come before any
 * type check on the root.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class DisplayLayoutActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MGSimpleDraweeView displayLayoutBackground;

  /**
   * Holds the fragment host view. Because the field is final, a binding always refers to the
   * container it was first bound to.
   */
  @NonNull
  public final FragmentContainerView displayLayoutContent;

  private DisplayLayoutActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MGSimpleDraweeView displayLayoutBackground,
      @NonNull FragmentContainerView displayLayoutContent) {
    this.rootView = rootView;
    this.displayLayoutBackground = displayLayoutBackground;
    this.displayLayoutContent = displayLayoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayLayoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root, and attaching happens separately below.
    // The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.display_layout_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayLayoutActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If display_layout_background is missing, display_layout_content is never checked, and the
      // error names only the background.
      id = R.id.display_layout_background;
      MGSimpleDraweeView displayLayoutBackground = rootView.findViewById(id);
      if (displayLayoutBackground == null) {
        break missingId;
      }

      id = R.id.display_layout_content;
      FragmentContainerView displayLayoutContent = rootView.findViewById(id);
      if (displayLayoutContent == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed, so a root of another type
      // passes the ID checks and then fails with ClassCastException.
      return new DisplayLayoutActivityBinding((ConstraintLayout) rootView, displayLayoutBackground,
          displayLayoutContent);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
