/*
 * Binds the search top tab item, a LinearLayout with two line views and a title text, and exposes
 * them as fields. inflate loads the layout and passes the root to bind. bind looks up the three
 * children by id in order and throws with the resource name of the first one that is absent.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class DisplayLayoutSearchTopTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View searchTopTabItemLine;

  /**
   * A second, separate line view with its own id, not an alias of the first.
   */
  @NonNull
  public final View searchTopTabItemLine1;

  @NonNull
  public final TextView searchTopTabItemTitle;

  private DisplayLayoutSearchTopTabBinding(@NonNull LinearLayout rootView,
      @NonNull View searchTopTabItemLine, @NonNull View searchTopTabItemLine1,
      @NonNull TextView searchTopTabItemTitle) {
    this.rootView = rootView;
    this.searchTopTabItemLine = searchTopTabItemLine;
    this.searchTopTabItemLine1 = searchTopTabItemLine1;
    this.searchTopTabItemTitle = searchTopTabItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayLayoutSearchTopTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayLayoutSearchTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; it is attached below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.display_layout_search_top_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayLayoutSearchTopTabBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; the last tried id is reported.
    int id;
    missingId: {
      id = R.id.search_top_tab_item_line;
      // A plain View lookup, so this can fail only when the id is absent.
      View searchTopTabItemLine = rootView.findViewById(id);
      if (searchTopTabItemLine == null) {
        break missingId;
      }

      id = R.id.search_top_tab_item_line1;
      View searchTopTabItemLine1 = rootView.findViewById(id);
      if (searchTopTabItemLine1 == null) {
        break missingId;
      }

      id = R.id.search_top_tab_item_title;
      // The generic findViewById casts to TextView on assignment, so a non-text view under this id
      // throws ClassCastException instead of breaking out.
      TextView searchTopTabItemTitle = rootView.findViewById(id);
      if (searchTopTabItemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all three lookups have passed.
      return new DisplayLayoutSearchTopTabBinding((LinearLayout) rootView, searchTopTabItemLine,
          searchTopTabItemLine1, searchTopTabItemTitle);
    }
    // Only a break reaches here, so id names the lookup that returned null; if only the title is
    // missing, the title's id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
