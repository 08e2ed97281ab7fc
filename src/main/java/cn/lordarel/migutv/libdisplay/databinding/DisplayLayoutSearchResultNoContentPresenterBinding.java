/*
 * Binds the empty search-result layout, a LinearLayout with no children referenced by id, so the
 * binding carries only the root. inflate creates the view and bind wraps it.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class DisplayLayoutSearchResultNoContentPresenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DisplayLayoutSearchResultNoContentPresenterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayLayoutSearchResultNoContentPresenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayLayoutSearchResultNoContentPresenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, which bind then casts.
    View root = inflater.inflate(R.layout.display_layout_search_result_no_content_presenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayLayoutSearchResultNoContentPresenterBinding bind(@NonNull View rootView) {
    // Without this guard, a null view would pass the cast below and yield a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayout throws ClassCastException.
    return new DisplayLayoutSearchResultNoContentPresenterBinding((LinearLayout) rootView);
  }
}
