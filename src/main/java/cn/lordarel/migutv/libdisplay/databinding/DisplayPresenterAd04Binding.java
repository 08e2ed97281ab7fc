/*
 * Wraps the display_presenter_ad_04 layout, whose root is a Focus view and which has no child
 * views to bind. bind checks for null, casts the root once to Focus and stores it twice. As a
 * result, getRoot and the public root field return the same object.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.Focus;
import cn.lordarel.migutv.libdisplay.R;

public final class DisplayPresenterAd04Binding implements ViewBinding {
  @NonNull
  private final Focus rootView;

  /**
   * Public alias of rootView; both fields reference the one inflated view.
   */
  @NonNull
  public final Focus root;

  private DisplayPresenterAd04Binding(@NonNull Focus rootView, @NonNull Focus root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public Focus getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayPresenterAd04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayPresenterAd04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.display_presenter_ad_04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayPresenterAd04Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException here if the layout's root is not a Focus.
    Focus root = (Focus) rootView;

    return new DisplayPresenterAd04Binding((Focus) rootView, root);
  }
}
