/*
 * Gives typed access to the core_foundation_activity layout: a FrameLayout root holding a
 * FragmentContainerView and a second FrameLayout. Callers either inflate, which ends in bind, or
 * bind an existing tree; bind checks both ids and throws if either is absent.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;

public final class CoreFoundationActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView coreNewtvAuth;

  @NonNull
  public final FrameLayout coreTvContent;

  private CoreFoundationActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView coreNewtvAuth, @NonNull FrameLayout coreTvContent) {
    this.rootView = rootView;
    this.coreNewtvAuth = coreNewtvAuth;
    this.coreTvContent = coreTvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreFoundationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree stays detached until the caller places getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreFoundationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs; the parent, if
    // any, is joined by hand below.
    View root = inflater.inflate(R.layout.core_foundation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreFoundationActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // FragmentContainerView is matched by declared type, so the view under core_newtv_auth must
      // be one, or the assignment throws ClassCastException.
      id = R.id.core_newtv_auth;
      FragmentContainerView coreNewtvAuth = rootView.findViewById(id);
      if (coreNewtvAuth == null) {
        break missingId;
      }

      id = R.id.core_tv_content;
      FrameLayout coreTvContent = rootView.findViewById(id);
      if (coreTvContent == null) {
        break missingId;
      }

      return new CoreFoundationActivityBinding((FrameLayout) rootView, coreNewtvAuth,
          coreTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
