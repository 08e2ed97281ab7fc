/*
 * Binds the match data item layout, a FrameLayout root holding an inner linear layout and a title
 * text view. inflate loads the layout and passes the root to bind. bind takes the root itself as
 * the container field and looks up the other two children by id. It returns a binding only when
 * both are found, and otherwise throws with the name of the absent id.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class DisplayMatchDataItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout as rootView; bind fills it from the root cast, not from a lookup.
   */
  @NonNull
  public final FrameLayout itemDataContainer;

  @NonNull
  public final LinearLayout itemDataLayout;

  @NonNull
  public final TextView itemDataTitle;

  private DisplayMatchDataItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemDataContainer, @NonNull LinearLayout itemDataLayout,
      @NonNull TextView itemDataTitle) {
    this.rootView = rootView;
    this.itemDataContainer = itemDataContainer;
    this.itemDataLayout = itemDataLayout;
    this.itemDataTitle = itemDataTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayMatchDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayMatchDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached below when attachToParent is
    // true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.display_match_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayMatchDataItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; the last tried id is reported.
    int id;
    missingId: {
      // The root is cast first, so a root of another class throws ClassCastException before any id
      // lookup.
      FrameLayout itemDataContainer = (FrameLayout) rootView;

      id = R.id.item_data_layout;
      // The generic findViewById casts on assignment, so a view of the wrong class under this id
      // throws instead of breaking out.
      LinearLayout itemDataLayout = rootView.findViewById(id);
      if (itemDataLayout == null) {
        break missingId;
      }

      id = R.id.item_data_title;
      TextView itemDataTitle = rootView.findViewById(id);
      if (itemDataTitle == null) {
        break missingId;
      }

      // The root is cast a second time here, to the same FrameLayout type, for the rootView
      // argument.
      return new DisplayMatchDataItemBinding((FrameLayout) rootView, itemDataContainer,
          itemDataLayout, itemDataTitle);
    }
    // Only reachable after a break, so id is the lookup that returned null; with the layout
    // present but the title missing, the title's id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
