/*
 * Gives typed access to the follow_level_1_team layout. Both inflate overloads build the view tree
 * and pass its root to bind, which finds each required child by id and either builds the binding
 * or throws, naming the first id it could not find. itemContainer and the private root are the
 * same FrameLayout.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

public final class FollowLevel1TeamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final LinearLayout itemTabLayout;

  @NonNull
  public final TextView itemTabTitle;

  private FollowLevel1TeamBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemContainer, @NonNull LinearLayout itemTabLayout,
      @NonNull TextView itemTabTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemTabLayout = itemTabLayout;
    this.itemTabTitle = itemTabTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowLevel1TeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowLevel1TeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout's own root rather than the
    // parent. The parent still lets LayoutInflater build layout params for that root, and any
    // attaching is done below.
    View root = inflater.inflate(R.layout.follow_level_1_team, parent, false);
    // When this flag is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowLevel1TeamBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The container is the root itself, so no lookup is needed. A root that is not a FrameLayout
      // fails here with ClassCastException before any id is checked.
      FrameLayout itemContainer = (FrameLayout) rootView;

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

      return new FollowLevel1TeamBinding((FrameLayout) rootView, itemContainer, itemTabLayout,
          itemTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
