/*
 * Wraps the activity_vit_detail layout, whose root is a FrameLayout, and exposes that root both
 * through getRoot and as the public field vitDetailRootFl. The inflate overloads inflate the
 * layout and delegate to bind, which does no child lookups because the only bound view is the root
 * itself.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

public final class ActivityVitDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout vitDetailRootFl;

  private ActivityVitDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout vitDetailRootFl) {
    this.rootView = rootView;
    this.vitDetailRootFl = vitDetailRootFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vit_detail, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVitDetailBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is a non-null root, and the exception message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // vitDetailRootFl and rootView are the same object, so a root that is not a FrameLayout fails
    // here with ClassCastException.
    FrameLayout vitDetailRootFl = (FrameLayout) rootView;

    return new ActivityVitDetailBinding((FrameLayout) rootView, vitDetailRootFl);
  }
}
