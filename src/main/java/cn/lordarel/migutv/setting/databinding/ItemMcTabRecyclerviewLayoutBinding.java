/*
 * Binds the item_mc_tab_recyclerview_layout resource, whose root FrameLayout also serves as
 * itemTabContainer. bind checks three child views by ID in order and throws at the first missing
 * one, without a labeled block. Each check builds its own message, so the failing ID never needs
 * to outlive its branch.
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

public final class ItemMcTabRecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final FrameLayout itemTabContainer;

  @NonNull
  public final LinearLayout itemTabLayout;

  @NonNull
  public final TextView itemTabTitle;

  @NonNull
  public final TextView tvMessageCount;

  private ItemMcTabRecyclerviewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemTabContainer, @NonNull LinearLayout itemTabLayout,
      @NonNull TextView itemTabTitle, @NonNull TextView tvMessageCount) {
    this.rootView = rootView;
    this.itemTabContainer = itemTabContainer;
    this.itemTabLayout = itemTabLayout;
    this.itemTabTitle = itemTabTitle;
    this.tvMessageCount = tvMessageCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMcTabRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMcTabRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here. The addView below does it when attachToParent is set, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_mc_tab_recyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMcTabRecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // Cast first, so a root that is not a FrameLayout throws ClassCastException before any child
    // is checked.
    FrameLayout itemTabContainer = (FrameLayout) rootView;

    // id is reused for each lookup. Because each branch throws, a later lookup runs only after the
    // earlier ones succeeded.
    int id = R.id.item_tab_layout;
    LinearLayout itemTabLayout = rootView.findViewById(id);
    if (itemTabLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.item_tab_title;
    TextView itemTabTitle = rootView.findViewById(id);
    if (itemTabTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // For example, if tv_message_count is absent, item_tab_layout and item_tab_title were already
    // found, and the message names the tv_message_count resource.
    id = R.id.tv_message_count;
    TextView tvMessageCount = rootView.findViewById(id);
    if (tvMessageCount == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // All three lookups succeeded; rootView and itemTabContainer get the same root.
    return new ItemMcTabRecyclerviewLayoutBinding((FrameLayout) rootView, itemTabContainer,
        itemTabLayout, itemTabTitle, tvMessageCount);
  }
}
