/*
 * Binds the st_help_scrollview layout, whose root is itself a MaxHeightScrollView and which
 * exposes no child views. inflate creates that root and bind wraps it. bind only checks for null
 * and casts, so there is no missing-view path here.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;
import cn.lordarel.migutv.setting.help.widget.MaxHeightScrollView;

public final class StHelpScrollviewBinding implements ViewBinding {
  @NonNull
  private final MaxHeightScrollView rootView;

  /**
   * Only bind creates instances, after the null check.
   */
  private StHelpScrollviewBinding(@NonNull MaxHeightScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaxHeightScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StHelpScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StHelpScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the MaxHeightScrollView as the returned view. It is added to parent only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.st_help_scrollview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StHelpScrollviewBinding bind(@NonNull View rootView) {
    // The null check replaces the lookup chain used elsewhere. A null root throws
    // NullPointerException with the message rootView, and any other root that is not a
    // MaxHeightScrollView fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StHelpScrollviewBinding((MaxHeightScrollView) rootView);
  }
}
