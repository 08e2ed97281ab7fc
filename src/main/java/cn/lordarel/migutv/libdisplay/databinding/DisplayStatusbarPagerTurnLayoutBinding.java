/*
 * Binds the display_statusbar_pager_turn_layout layout, rooted at a ConstraintLayout, to typed
 * fields for an icon, a text, an inner LinearLayout and a background image. The inflate methods
 * build the layout and pass it to bind. bind checks two child ids, takes the root by cast, checks
 * two more, and throws on the first id not found.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class DisplayStatusbarPagerTurnLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MGSimpleDraweeView iconTurnItem;

  @NonNull
  public final TextView itemText;

  /**
   * Here this name is the root ConstraintLayout itself, the same view as getRoot(), unlike the
   * same-named LinearLayout child in DisplayStatusbarPagerTurnItemLayoutBinding.
   */
  @NonNull
  public final ConstraintLayout llStatusBarTurnItem;

  @NonNull
  public final LinearLayout turnItem;

  @NonNull
  public final MGSimpleDraweeView turnPageBg;

  private DisplayStatusbarPagerTurnLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MGSimpleDraweeView iconTurnItem, @NonNull TextView itemText,
      @NonNull ConstraintLayout llStatusBarTurnItem, @NonNull LinearLayout turnItem,
      @NonNull MGSimpleDraweeView turnPageBg) {
    this.rootView = rootView;
    this.iconTurnItem = iconTurnItem;
    this.itemText = itemText;
    this.llStatusBarTurnItem = llStatusBarTurnItem;
    this.turnItem = turnItem;
    this.turnPageBg = turnPageBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayStatusbarPagerTurnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the root is added with addView, which
   * needs a non-null parent.
   */
  @NonNull
  public static DisplayStatusbarPagerTurnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.display_statusbar_pager_turn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayStatusbarPagerTurnLayoutBinding bind(@NonNull View rootView) {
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

      // Not looked up by id: bind treats the root as this view, so a root that is not a
      // ConstraintLayout throws ClassCastException here, before turn_item and turn_page_bg are
      // checked.
      ConstraintLayout llStatusBarTurnItem = (ConstraintLayout) rootView;

      id = R.id.turn_item;
      LinearLayout turnItem = rootView.findViewById(id);
      if (turnItem == null) {
        break missingId;
      }

      id = R.id.turn_page_bg;
      MGSimpleDraweeView turnPageBg = rootView.findViewById(id);
      if (turnPageBg == null) {
        break missingId;
      }

      return new DisplayStatusbarPagerTurnLayoutBinding((ConstraintLayout) rootView, iconTurnItem,
          itemText, llStatusBarTurnItem, turnItem, turnPageBg);
    }
    // Example: if iconTurnItem, itemText and turn_item are found but turn_page_bg is absent, id
    // stays at R.id.turn_page_bg and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
