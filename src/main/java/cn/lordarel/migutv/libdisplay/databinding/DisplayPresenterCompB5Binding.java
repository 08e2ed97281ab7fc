/*
 * Binds the display_presenter_comp_b5 layout, whose LinearLayout root holds one
 * MiGuTVHorizontalGridView exposed as recyclerView. Callers either inflate through an overload or
 * call bind on a view that is already inflated. bind checks the single required child and throws
 * if it is absent.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.libdisplay.R;

public final class DisplayPresenterCompB5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MiGuTVHorizontalGridView recyclerView;

  /**
   * Reachable only through bind, so recyclerView is never null in a constructed binding.
   */
  private DisplayPresenterCompB5Binding(@NonNull LinearLayout rootView,
      @NonNull MiGuTVHorizontalGridView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayPresenterCompB5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayPresenterCompB5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root, not the parent;
    // attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.display_presenter_comp_b5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayPresenterCompB5Binding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, this block is left only when recyclerView is absent, so the error path
    // always reports R.id.recyclerView.
    missingId: {
      id = R.id.recyclerView;
      MiGuTVHorizontalGridView recyclerView = (MiGuTVHorizontalGridView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DisplayPresenterCompB5Binding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
