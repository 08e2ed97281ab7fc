/*
 * Gives typed access to the single web container view in the layout inflated below. inflate builds
 * the tree and hands it to bind, which looks up the container by ID and casts the root to
 * FrameLayout. The resulting object exposes only the root and that container.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.MGUNativeWebContainer;

public final class DisplayMiguwebWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MGUNativeWebContainer miguwebId;

  private DisplayMiguwebWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull MGUNativeWebContainer miguwebId) {
    this.rootView = rootView;
    this.miguwebId = miguwebId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayMiguwebWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayMiguwebWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.display_miguweb_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayMiguwebWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup can fail, so whenever this block is left, id holds the container's ID and
    // the error message names it.
    missingId: {
      id = R.id.miguweb_id;
      MGUNativeWebContainer miguwebId = rootView.findViewById(id);
      if (miguwebId == null) {
        break missingId;
      }

      // The root is cast only after the container is found; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new DisplayMiguwebWidgetBinding((FrameLayout) rootView, miguwebId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
