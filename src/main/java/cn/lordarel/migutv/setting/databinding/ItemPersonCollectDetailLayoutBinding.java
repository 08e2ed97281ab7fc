/*
 * Binds the item_person_collect_detail_layout layout, whose root is a LinearLayout, and exposes
 * sixteen typed view fields, including four MGSimpleDraweeView images, a MiGuMarqueeView title and
 * a PersonLightingAnimationView. The inflate overloads create the tree and hand its root to bind.
 * bind looks up each child by ID and either returns a fully populated binding or throws, naming
 * the first ID it did not find. The root appears twice in the result: as the private rootView
 * behind getRoot and as the public itemRoot.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MiGuMarqueeView;
import cn.lordarel.migutv.setting.R;
import cn.lordarel.migutv.setting.record.widget.PersonLightingAnimationView;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class ItemPersonCollectDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHistoryItemRoot;

  @NonNull
  public final ImageView iconDelete;

  @NonNull
  public final ImageView iconDeleteBg;

  /**
   * Not found by ID: bind assigns the cast root here, so this is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final FrameLayout itemRootDeleteTab;

  @NonNull
  public final PersonLightingAnimationView light;

  @NonNull
  public final RelativeLayout posterItemBg;

  @NonNull
  public final MGSimpleDraweeView posterItemImg;

  /**
   * Distinct from posterItemRightTopFlag; each of the two is bound from its own ID, so changing
   * one leaves the other's lookup untouched.
   */
  @NonNull
  public final MGSimpleDraweeView posterItemImgRightTopFlag;

  @NonNull
  public final MGSimpleDraweeView posterItemLeftTopFlag;

  @NonNull
  public final MiGuMarqueeView posterItemLongTitle;

  @NonNull
  public final LinearLayout posterItemLongTitleView;

  @NonNull
  public final MGSimpleDraweeView posterItemRightTopFlag;

  @NonNull
  public final TextView posterItemShortTitle;

  @NonNull
  public final RelativeLayout posterItemTitleLayout;

  @NonNull
  public final TextView posterItemUpdateInfo;

  /**
   * Private, so only bind creates instances, and it does so only after all fifteen lookups have
   * returned non-null.
   */
  private ItemPersonCollectDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHistoryItemRoot, @NonNull ImageView iconDelete,
      @NonNull ImageView iconDeleteBg, @NonNull LinearLayout itemRoot,
      @NonNull FrameLayout itemRootDeleteTab, @NonNull PersonLightingAnimationView light,
      @NonNull RelativeLayout posterItemBg, @NonNull MGSimpleDraweeView posterItemImg,
      @NonNull MGSimpleDraweeView posterItemImgRightTopFlag,
      @NonNull MGSimpleDraweeView posterItemLeftTopFlag,
      @NonNull MiGuMarqueeView posterItemLongTitle, @NonNull LinearLayout posterItemLongTitleView,
      @NonNull MGSimpleDraweeView posterItemRightTopFlag, @NonNull TextView posterItemShortTitle,
      @NonNull RelativeLayout posterItemTitleLayout, @NonNull TextView posterItemUpdateInfo) {
    this.rootView = rootView;
    this.flHistoryItemRoot = flHistoryItemRoot;
    this.iconDelete = iconDelete;
    this.iconDeleteBg = iconDeleteBg;
    this.itemRoot = itemRoot;
    this.itemRootDeleteTab = itemRootDeleteTab;
    this.light = light;
    this.posterItemBg = posterItemBg;
    this.posterItemImg = posterItemImg;
    this.posterItemImgRightTopFlag = posterItemImgRightTopFlag;
    this.posterItemLeftTopFlag = posterItemLeftTopFlag;
    this.posterItemLongTitle = posterItemLongTitle;
    this.posterItemLongTitleView = posterItemLongTitleView;
    this.posterItemRightTopFlag = posterItemRightTopFlag;
    this.posterItemShortTitle = posterItemShortTitle;
    this.posterItemTitleLayout = posterItemTitleLayout;
    this.posterItemUpdateInfo = posterItemUpdateInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonCollectDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonCollectDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new LinearLayout rather than parent, while
    // parent still supplies the type of layout params for it.
    View root = inflater.inflate(R.layout.item_person_collect_detail_layout, parent, false);
    // parent must be non-null here; this addView runs before bind, so a bind failure leaves the
    // view already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so every required ID must sit somewhere
   * under a LinearLayout root.
   */
  @NonNull
  public static ItemPersonCollectDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This ID is written in camelCase, unlike the snake_case IDs below, and R.id carries it
      // exactly as declared in the layout.
      id = R.id.flHistoryItemRoot;
      FrameLayout flHistoryItemRoot = rootView.findViewById(id);
      if (flHistoryItemRoot == null) {
        break missingId;
      }

      id = R.id.icon_delete;
      ImageView iconDelete = rootView.findViewById(id);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.icon_delete_bg;
      ImageView iconDeleteBg = rootView.findViewById(id);
      if (iconDeleteBg == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a root that is not a LinearLayout passes those
      // checks and then throws ClassCastException here.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.item_root_delete_tab;
      FrameLayout itemRootDeleteTab = rootView.findViewById(id);
      if (itemRootDeleteTab == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the variable's type, so the element in the XML
      // must be this class or a subclass, or the assignment throws ClassCastException.
      id = R.id.light;
      PersonLightingAnimationView light = rootView.findViewById(id);
      if (light == null) {
        break missingId;
      }

      id = R.id.poster_item_bg;
      RelativeLayout posterItemBg = rootView.findViewById(id);
      if (posterItemBg == null) {
        break missingId;
      }

      id = R.id.poster_item_img;
      MGSimpleDraweeView posterItemImg = rootView.findViewById(id);
      if (posterItemImg == null) {
        break missingId;
      }

      id = R.id.poster_item_img_right_top_flag;
      MGSimpleDraweeView posterItemImgRightTopFlag = rootView.findViewById(id);
      if (posterItemImgRightTopFlag == null) {
        break missingId;
      }

      id = R.id.poster_item_left_top_flag;
      MGSimpleDraweeView posterItemLeftTopFlag = rootView.findViewById(id);
      if (posterItemLeftTopFlag == null) {
        break missingId;
      }

      id = R.id.poster_item_long_title;
      MiGuMarqueeView posterItemLongTitle = rootView.findViewById(id);
      if (posterItemLongTitle == null) {
        break missingId;
      }

      id = R.id.poster_item_long_title_view;
      LinearLayout posterItemLongTitleView = rootView.findViewById(id);
      if (posterItemLongTitleView == null) {
        break missingId;
      }

      id = R.id.poster_item_right_top_flag;
      MGSimpleDraweeView posterItemRightTopFlag = rootView.findViewById(id);
      if (posterItemRightTopFlag == null) {
        break missingId;
      }

      id = R.id.poster_item_short_title;
      TextView posterItemShortTitle = rootView.findViewById(id);
      if (posterItemShortTitle == null) {
        break missingId;
      }

      id = R.id.poster_item_title_layout;
      RelativeLayout posterItemTitleLayout = rootView.findViewById(id);
      if (posterItemTitleLayout == null) {
        break missingId;
      }

      id = R.id.poster_item_update_info;
      TextView posterItemUpdateInfo = rootView.findViewById(id);
      if (posterItemUpdateInfo == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is passed as both rootView and
      // itemRoot.
      return new ItemPersonCollectDetailLayoutBinding((LinearLayout) rootView, flHistoryItemRoot,
          iconDelete, iconDeleteBg, itemRoot, itemRootDeleteTab, light, posterItemBg, posterItemImg,
          posterItemImgRightTopFlag, posterItemLeftTopFlag, posterItemLongTitle,
          posterItemLongTitleView, posterItemRightTopFlag, posterItemShortTitle,
          posterItemTitleLayout, posterItemUpdateInfo);
    }
    // Example: if only poster_item_update_info is absent, all earlier lookups pass, id is left at
    // that last ID, and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
