/*
 * Wraps the test_activity_display layout, whose root FrameLayout is also exposed as
 * testDisplayFragment, so no child lookups are needed.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class TestActivityDisplayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout testDisplayFragment;

  /**
   * Both parameters receive the same FrameLayout from bind.
   */
  private TestActivityDisplayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout testDisplayFragment) {
    this.rootView = rootView;
    this.testDisplayFragment = testDisplayFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An unattached inflate keeps the returned view as the layout root; attaching, if asked, is
    // done by addView below.
    View root = inflater.inflate(R.layout.test_activity_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityDisplayBinding bind(@NonNull View rootView) {
    // With no child to look up, the only checks are this null test, which throws with the message
    // rootView, and the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    FrameLayout testDisplayFragment = (FrameLayout) rootView;

    return new TestActivityDisplayBinding((FrameLayout) rootView, testDisplayFragment);
  }
}
