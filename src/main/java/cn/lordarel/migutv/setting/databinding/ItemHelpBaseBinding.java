/*
 * Binds the item_help_base layout, which is inflated straight into a required parent. The parent
 * then acts as the root: bind searches it for a FrameLayout and a title TextView, and getRoot
 * returns that parent.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

public final class ItemHelpBaseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView itemTitle;

  private ItemHelpBaseBinding(@NonNull View rootView, @NonNull FrameLayout flContainer,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected explicitly with the message "parent", even though the parameter is marked
    // non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent, which is why the parent, not a
    // returned view, is bound next.
    inflater.inflate(R.layout.item_help_base, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemHelpBaseBinding bind(@NonNull View rootView) {
    int id;
    // fl_container is checked before item_title, so if both are missing only fl_container is
    // named.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemHelpBaseBinding(rootView, flContainer, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
