/*
 * Binds a layout whose root is itself an MGUNativeWebContainer and exposes that same view as both
 * the root and the web field. inflate produces the tree and bind checks it for null and casts it.
 * No child lookups are made, so the only failures are a null root or a root of another type.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;

import com.valrerex.capability.custom.MGUNativeWebContainer;

public final class CoreWebviewActivityBinding implements ViewBinding {
  @NonNull
  private final MGUNativeWebContainer rootView;

  /**
   * Always the same instance as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final MGUNativeWebContainer web;

  private CoreWebviewActivityBinding(@NonNull MGUNativeWebContainer rootView,
      @NonNull MGUNativeWebContainer web) {
    this.rootView = rootView;
    this.web = web;
  }

  @Override
  @NonNull
  public MGUNativeWebContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.core_webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreWebviewActivityBinding bind(@NonNull View rootView) {
    // The null check gives a named exception, since no findViewById call would otherwise touch
    // rootView first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root cast throws ClassCastException if the layout root is not an MGUNativeWebContainer.
    MGUNativeWebContainer web = (MGUNativeWebContainer) rootView;

    return new CoreWebviewActivityBinding((MGUNativeWebContainer) rootView, web);
  }
}
