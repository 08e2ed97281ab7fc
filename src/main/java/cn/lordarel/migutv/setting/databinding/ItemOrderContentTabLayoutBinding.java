/*
 * Binds the item_order_content_tab_layout layout: inflate builds the tree and hands its
 * FrameLayout root to bind, which finds the select-state image and the title text by ID and stores
 * them with the root, throwing on the first ID it cannot find.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

public final class ItemOrderContentTabLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgSelectState;

  /**
   * The same object as the root returned by getRoot; bind stores the cast root here rather than
   * searching for it.
   */
  @NonNull
  public final FrameLayout itemTabContainer;

  @NonNull
  public final TextView itemTabTitle;

  private ItemOrderContentTabLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgSelectState, @NonNull FrameLayout itemTabContainer,
      @NonNull TextView itemTabTitle) {
    this.rootView = rootView;
    this.imgSelectState = imgSelectState;
    this.itemTabContainer = itemTabContainer;
    this.itemTabTitle = itemTabTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderContentTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderContentTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_content_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderContentTabLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_select_state;
      ImageView imgSelectState = rootView.findViewById(id);
      if (imgSelectState == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a FrameLayout throws
      // ClassCastException here only after img_select_state has been found.
      FrameLayout itemTabContainer = (FrameLayout) rootView;

      id = R.id.item_tab_title;
      TextView itemTabTitle = rootView.findViewById(id);
      if (itemTabTitle == null) {
        break missingId;
      }

      return new ItemOrderContentTabLayoutBinding((FrameLayout) rootView, imgSelectState,
          itemTabContainer, itemTabTitle);
    }
    // id holds whichever ID was assigned last, for example R.id.item_tab_title when the image was
    // found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
