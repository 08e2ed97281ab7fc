/*
 * Wraps a layout whose binding exposes no child views, only its root LinearLayout. The two inflate
 * overloads inflate the layout and pass its root to bind, which checks for null and casts. No id
 * lookups are made, so this binding has no missing-view error path.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;

public final class CoreSubjectCollectViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CoreSubjectCollectViewLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreSubjectCollectViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreSubjectCollectViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.core_subject_collect_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreSubjectCollectViewLayoutBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException named "rootView". With no child lookups,
    // nothing else dereferences rootView before it is stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new CoreSubjectCollectViewLayoutBinding((LinearLayout) rootView);
  }
}
