/*
 * Binds follow_tab_item, which has the same two child ids and view types as FollowLevel2Binding.
 * Calls flow from either inflate overload into bind, whose two lookups must both succeed before
 * the private constructor is used.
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

public final class FollowTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemTabLayout;

  @NonNull
  public final TextView itemTabTitle;

  private FollowTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemTabLayout, @NonNull TextView itemTabTitle) {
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
  public static FollowTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs. The parent,
    // when given, supplies layout params.
    View root = inflater.inflate(R.layout.follow_tab_item, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowTabItemBinding bind(@NonNull View rootView) {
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

      return new FollowTabItemBinding((LinearLayout) rootView, itemTabLayout, itemTabTitle);
    }
    // Lookup failures surface as a NullPointerException carrying the resource name, not as a null
    // field, so every public field of a returned binding is set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
