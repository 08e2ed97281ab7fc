/*
 * Binds the follow_level_2 layout, a LinearLayout root holding item_tab_layout and item_tab_title.
 * inflate creates the tree and hands it to bind, which checks the two ids in that order and throws
 * on the first one findViewById cannot locate.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

public final class FollowLevel2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemTabLayout;

  @NonNull
  public final TextView itemTabTitle;

  private FollowLevel2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemTabLayout,
      @NonNull TextView itemTabTitle) {
    this.rootView = rootView;
    this.itemTabLayout = itemTabLayout;
    this.itemTabTitle = itemTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The parent only informs the
    // root's layout params, and attachment, if requested, follows.
    View root = inflater.inflate(R.layout.follow_level_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowLevel2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.item_tab_layout;
      LinearLayout itemTabLayout = rootView.findViewById(id);
      if (itemTabLayout == null) {
        break missingId;
      }

      id = R.id.item_tab_title;
      TextView itemTabTitle = rootView.findViewById(id);
      if (itemTabTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type would
      // raise ClassCastException.
      return new FollowLevel2Binding((LinearLayout) rootView, itemTabLayout, itemTabTitle);
    }
    // id names the lookup that failed. For example, with item_tab_layout present but
    // item_tab_title absent, id was set to item_tab_title just before the break, and
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
