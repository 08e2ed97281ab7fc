/*
 * Binds the WebView compat layout, exposing a ProgressBar and a WebView under a FrameLayout root.
 * inflate creates the tree from the layout resource and forwards it to bind. bind requires both
 * children by ID and throws a NullPointerException naming the first missing one, so a binding
 * always holds both views.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;

public final class CoreCustomWebviewCompatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar nativeProgressBar;

  /**
   * Declared as android.webkit.WebView, so the view with ID web_view must be a WebView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private CoreCustomWebviewCompatBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar nativeProgressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.nativeProgressBar = nativeProgressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreCustomWebviewCompatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreCustomWebviewCompatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.core_custom_webview_compat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreCustomWebviewCompatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar is checked first, so if both views are absent the exception names
      // native_progress_bar.
      id = R.id.native_progress_bar;
      ProgressBar nativeProgressBar = rootView.findViewById(id);
      if (nativeProgressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; another type throws ClassCastException.
      return new CoreCustomWebviewCompatBinding((FrameLayout) rootView, nativeProgressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
