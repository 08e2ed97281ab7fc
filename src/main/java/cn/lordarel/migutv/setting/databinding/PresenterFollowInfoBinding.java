/*
 * Wraps the presenter_follow_info layout, whose root view is itself a MiGuTVHorizontalGridView.
 * Because of this, bind does no id lookup, and the root and followView fields hold the same grid
 * instance. Both inflate overloads end in bind.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.setting.R;

public final class PresenterFollowInfoBinding implements ViewBinding {
  @NonNull
  private final MiGuTVHorizontalGridView rootView;

  @NonNull
  public final MiGuTVHorizontalGridView followView;

  private PresenterFollowInfoBinding(@NonNull MiGuTVHorizontalGridView rootView,
      @NonNull MiGuTVHorizontalGridView followView) {
    this.rootView = rootView;
    this.followView = followView;
  }

  @Override
  @NonNull
  public MiGuTVHorizontalGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static PresenterFollowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresenterFollowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of the parent. The view is added by hand
    // below, so a non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.presenter_follow_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresenterFollowInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    MiGuTVHorizontalGridView followView = (MiGuTVHorizontalGridView) rootView;

    return new PresenterFollowInfoBinding((MiGuTVHorizontalGridView) rootView, followView);
  }
}
