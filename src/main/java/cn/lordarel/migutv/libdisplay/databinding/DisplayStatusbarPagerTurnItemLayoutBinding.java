/*
 * Binds the display_statusbar_pager_turn_item_layout layout, rooted at a FrameLayout, to typed
 * fields for an icon, a text, a LinearLayout container and a background image. Both inflate
 * methods defer to bind. bind checks three child ids, casts the root, then checks a fourth id, and
 * throws if any is absent.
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

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class DisplayStatusbarPagerTurnItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MGSimpleDraweeView iconTurnItem;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final LinearLayout llStatusBarTurnItem;

  /**
   * Refers to the same FrameLayout as rootView and getRoot().
   */
  @NonNull
  public final FrameLayout rootFramelayout;

  @NonNull
  public final MGSimpleDraweeView statusItemBgSdv;

  private DisplayStatusbarPagerTurnItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MGSimpleDraweeView iconTurnItem, @NonNull TextView itemText,
      @NonNull LinearLayout llStatusBarTurnItem, @NonNull FrameLayout rootFramelayout,
      @NonNull MGSimpleDraweeView statusItemBgSdv) {
    this.rootView = rootView;
    this.iconTurnItem = iconTurnItem;
    this.itemText = itemText;
    this.llStatusBarTurnItem = llStatusBarTurnItem;
    this.rootFramelayout = rootFramelayout;
    this.statusItemBgSdv = statusItemBgSdv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayStatusbarPagerTurnItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when non-null, only shapes the root's layout params during inflation; it must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static DisplayStatusbarPagerTurnItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.display_statusbar_pager_turn_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayStatusbarPagerTurnItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iconTurnItem;
      MGSimpleDraweeView iconTurnItem = rootView.findViewById(id);
      if (iconTurnItem == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.llStatusBarTurnItem;
      LinearLayout llStatusBarTurnItem = rootView.findViewById(id);
      if (llStatusBarTurnItem == null) {
        break missingId;
      }

      // The root cast comes before the status_item_bg_sdv lookup, so a root that is not a
      // FrameLayout throws ClassCastException even if that id is also missing.
      FrameLayout rootFramelayout = (FrameLayout) rootView;

      id = R.id.status_item_bg_sdv;
      MGSimpleDraweeView statusItemBgSdv = rootView.findViewById(id);
      if (statusItemBgSdv == null) {
        break missingId;
      }

      return new DisplayStatusbarPagerTurnItemLayoutBinding((FrameLayout) rootView, iconTurnItem,
          itemText, llStatusBarTurnItem, rootFramelayout, statusItemBgSdv);
    }
    // Reached only by a break, with id at the lookup that returned null, e.g. R.id.itemText when
    // iconTurnItem was found but itemText was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
