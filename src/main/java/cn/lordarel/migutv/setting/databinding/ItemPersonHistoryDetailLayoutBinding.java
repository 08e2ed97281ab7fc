/*
 * Binds the children of layout item_person_history_detail_layout, whose root is a LinearLayout, to
 * sixteen typed final fields. Inflation through either inflate method ends in bind, which callers
 * can also use on a root inflated elsewhere. bind finds fifteen children by id, one at a time in
 * field order, and takes itemRoot from the root itself by cast. The constructor runs only when
 * every lookup succeeds. Otherwise bind throws a NullPointerException naming the first missing
 * resource, so one missing id prevents any binding.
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

public final class ItemPersonHistoryDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind puts the same object in itemRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHistoryItemRoot;

  @NonNull
  public final ImageView iconDelete;

  @NonNull
  public final ImageView iconDeleteBg;

  /**
   * The root view itself, obtained in bind by casting rather than by findViewById.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final FrameLayout itemRootDeleteTab;

  /**
   * Typed as PersonLightingAnimationView, so the view with id light must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PersonLightingAnimationView light;

  @NonNull
  public final RelativeLayout posterItemBg;

  @NonNull
  public final MGSimpleDraweeView posterItemImg;

  @NonNull
  public final MGSimpleDraweeView posterItemImgRightTopFlag;

  @NonNull
  public final MGSimpleDraweeView posterItemLeftTopFlag;

  /**
   * Typed as MiGuMarqueeView; like every field here it is non-null once construction has happened.
   */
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
   * Private, so an instance exists only after bind has found all fifteen children and cast the
   * root.
   */
  private ItemPersonHistoryDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHistoryItemRoot, @NonNull ImageView iconDelete,
      @NonNull ImageView iconDeleteBg, @NonNull LinearLayout itemRoot,
      @NonNull FrameLayout itemRootDeleteTab, @NonNull PersonLightingAnimationView light,
      @NonNull RelativeLayout posterItemBg, @NonNull MGSimpleDraweeView posterItemImg,
      @NonNull MGSimpleDraweeView posterItemImgRightTopFlag,
      @NonNull MGSimpleDraweeView posterItemLeftTopFlag,
      @NonNull MiGuMarqueeView posterItemLongTitle,
      @NonNull LinearLayout posterItemLongTitleView,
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

  /**
   * Inflates with no parent and no attaching, so the root has no layout params from a container;
   * same as inflate(inflater, null, false).
   */
  @NonNull
  public static ItemPersonHistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachToRoot false so the inflater can build layout params of the
   * parent's type, and the root is added by hand only when attachToParent is true. In that case
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemPersonHistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_person_history_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the root and its descendants for each id in field order, stopping at the first null.
   * For example, if poster_item_img is absent, flHistoryItemRoot, the two delete icons, the root
   * cast, item_root_delete_tab, light and poster_item_bg all succeed first, and id is left at
   * R.id.poster_item_img, which is the name reported. Each found view is cast to its field type on
   * assignment.
   */
  @NonNull
  public static ItemPersonHistoryDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Every lookup that returns null breaks out of this labeled block, skipping the constructor
    // and reaching the throw with id still set to the failed lookup.
    missingId: {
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

      // The root must be a LinearLayout; if it is not, ClassCastException is thrown here, before
      // item_root_delete_tab and the later lookups are tried.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.item_root_delete_tab;
      FrameLayout itemRootDeleteTab = rootView.findViewById(id);
      if (itemRootDeleteTab == null) {
        break missingId;
      }

      // Same null check as the other lookups; a view with this id of another class fails the cast
      // instead of the null check.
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

      // rootView is passed both as the root and as itemRoot, so getRoot() and itemRoot return the
      // same view.
      return new ItemPersonHistoryDetailLayoutBinding((LinearLayout) rootView, flHistoryItemRoot,
          iconDelete, iconDeleteBg, itemRoot, itemRootDeleteTab, light, posterItemBg,
          posterItemImg, posterItemImgRightTopFlag, posterItemLeftTopFlag, posterItemLongTitle,
          posterItemLongTitleView, posterItemRightTopFlag, posterItemShortTitle,
          posterItemTitleLayout, posterItemUpdateInfo);
    }
    // Reached only through a break. getResourceName turns the last attempted id into its full
    // name, such as package:id/name, for the message, and throws Resources.NotFoundException if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
