/*
 * Binds the top bar menu item layout, whose root is a custom ConstraintLayout subclass, and
 * exposes six views plus the root under a second name. inflate loads the layout and passes the
 * root to bind. bind casts the root to obtain the container, then looks up each child by id. It
 * builds the binding only if all of them are found, and otherwise throws with the name of the
 * first one missing.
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

import cn.lordarel.migutv.libcore.widget.BaseConstraintLayout;
import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class DisplayLayoutTopbarMenusItemBinding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root cast, not from a child lookup.
   */
  @NonNull
  public final BaseConstraintLayout container;

  /**
   * This field and the two other drawee fields must match the declared class in the layout, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final MGSimpleDraweeView headBackgroundImg;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Kept as a plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final MGSimpleDraweeView ivImgTab;

  @NonNull
  public final MGSimpleDraweeView vipIcon;

  private DisplayLayoutTopbarMenusItemBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseConstraintLayout container, @NonNull MGSimpleDraweeView headBackgroundImg,
      @NonNull LinearLayout itemLayout, @NonNull View itemLine, @NonNull TextView itemTitle,
      @NonNull MGSimpleDraweeView ivImgTab, @NonNull MGSimpleDraweeView vipIcon) {
    this.rootView = rootView;
    this.container = container;
    this.headBackgroundImg = headBackgroundImg;
    this.itemLayout = itemLayout;
    this.itemLine = itemLine;
    this.itemTitle = itemTitle;
    this.ivImgTab = ivImgTab;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayLayoutTopbarMenusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayLayoutTopbarMenusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching follows below on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.display_layout_topbar_menus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayLayoutTopbarMenusItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; the last tried id is reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong class throws ClassCastException
      // before id is assigned and before the missing-view path could run.
      BaseConstraintLayout container = (BaseConstraintLayout) rootView;

      id = R.id.head_background_img;
      // The generic findViewById casts to the variable's type on assignment, so a view of another
      // class under this id throws instead of breaking out.
      MGSimpleDraweeView headBackgroundImg = rootView.findViewById(id);
      if (headBackgroundImg == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = rootView.findViewById(id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The id is spelled with mixed case, unlike its neighbours, and the lookup must match the
      // layout's spelling exactly.
      id = R.id.iv_imgTab;
      MGSimpleDraweeView ivImgTab = rootView.findViewById(id);
      if (ivImgTab == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      MGSimpleDraweeView vipIcon = rootView.findViewById(id);
      if (vipIcon == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root and container arguments are the same
      // view.
      return new DisplayLayoutTopbarMenusItemBinding((BaseConstraintLayout) rootView, container,
          headBackgroundImg, itemLayout, itemLine, itemTitle, ivImgTab, vipIcon);
    }
    // Reached only through a break, so id holds the failed lookup; if only the vip icon is absent,
    // its id is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
