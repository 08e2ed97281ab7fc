/*
 * Wraps the play_detail_widget_status_bar_view layout, whose root is itself a PlayStatusBarView
 * with no child views bound, so the binding holds only that root.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;
import cn.lordarel.migutv.libplaydetail.widget.statusbar.PlayStatusBarView;

public final class PlayDetailWidgetStatusBarViewBinding implements ViewBinding {
  @NonNull
  private final PlayStatusBarView rootView;

  private PlayDetailWidgetStatusBarViewBinding(@NonNull PlayStatusBarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PlayStatusBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailWidgetStatusBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailWidgetStatusBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_detail_widget_status_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailWidgetStatusBarViewBinding bind(@NonNull View rootView) {
    // No child lookups run, so this null check and the cast below are the only checks. A null root
    // fails with the message rootView instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new PlayDetailWidgetStatusBarViewBinding((PlayStatusBarView) rootView);
  }
}
