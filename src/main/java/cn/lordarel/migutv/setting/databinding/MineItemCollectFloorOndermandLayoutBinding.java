/*
 * Holds typed references into one inflated mine_item_collect_floor_ondermand_layout, whose root is
 * a BaseConstraintLayout. Inflation goes through the three-argument inflate into bind, which looks
 * up eight child IDs in order and fails on the first absent one with a NullPointerException naming
 * it. The root is reachable both from getRoot and from the public llItemParentRoot field. llRoot
 * is a separate BaseConstraintLayout found by ID inside the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.BaseConstraintLayout;
import cn.lordarel.migutv.libcore.widget.MiGuMarqueeView;
import cn.lordarel.migutv.setting.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class MineItemCollectFloorOndermandLayoutBinding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final FrameLayout flItemRoot;

  @NonNull
  public final MGSimpleDraweeView ivProgramImg;

  @NonNull
  public final MGSimpleDraweeView ivVipTip;

  /**
   * Same object as the root; bind assigns it by a cast rather than by an ID lookup.
   */
  @NonNull
  public final BaseConstraintLayout llItemParentRoot;

  @NonNull
  public final BaseConstraintLayout llRoot;

  @NonNull
  public final LinearLayout longTitle;

  @NonNull
  public final ConstraintLayout posterItemBg;

  /**
   * Its ID is the underscore name tv_long_title, unlike the camel-case IDs of the other views
   * here, so the lookup in bind must follow any rename of that ID in the layout.
   */
  @NonNull
  public final MiGuMarqueeView tvLongTitle;

  @NonNull
  public final TextView tvShortTitle;

  private MineItemCollectFloorOndermandLayoutBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull FrameLayout flItemRoot, @NonNull MGSimpleDraweeView ivProgramImg,
      @NonNull MGSimpleDraweeView ivVipTip, @NonNull BaseConstraintLayout llItemParentRoot,
      @NonNull BaseConstraintLayout llRoot, @NonNull LinearLayout longTitle,
      @NonNull ConstraintLayout posterItemBg, @NonNull MiGuMarqueeView tvLongTitle,
      @NonNull TextView tvShortTitle) {
    this.rootView = rootView;
    this.flItemRoot = flItemRoot;
    this.ivProgramImg = ivProgramImg;
    this.ivVipTip = ivVipTip;
    this.llItemParentRoot = llItemParentRoot;
    this.llRoot = llRoot;
    this.longTitle = longTitle;
    this.posterItemBg = posterItemBg;
    this.tvLongTitle = tvLongTitle;
    this.tvShortTitle = tvShortTitle;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemCollectFloorOndermandLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemCollectFloorOndermandLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply layout params that suit the
    // parent, while attachment happens only through the explicit addView below; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_collect_floor_ondermand_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemCollectFloorOndermandLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flItemRoot;
      FrameLayout flItemRoot = rootView.findViewById(id);
      if (flItemRoot == null) {
        break missingId;
      }

      id = R.id.ivProgramImg;
      MGSimpleDraweeView ivProgramImg = rootView.findViewById(id);
      if (ivProgramImg == null) {
        break missingId;
      }

      id = R.id.ivVipTip;
      MGSimpleDraweeView ivVipTip = rootView.findViewById(id);
      if (ivVipTip == null) {
        break missingId;
      }

      // Taken from the root by a cast between the ID lookups; a root that is not a
      // BaseConstraintLayout throws ClassCastException here, after flItemRoot, ivProgramImg and
      // ivVipTip have already been found.
      BaseConstraintLayout llItemParentRoot = (BaseConstraintLayout) rootView;

      id = R.id.llRoot;
      BaseConstraintLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.longTitle;
      LinearLayout longTitle = rootView.findViewById(id);
      if (longTitle == null) {
        break missingId;
      }

      id = R.id.posterItemBg;
      ConstraintLayout posterItemBg = rootView.findViewById(id);
      if (posterItemBg == null) {
        break missingId;
      }

      id = R.id.tv_long_title;
      MiGuMarqueeView tvLongTitle = rootView.findViewById(id);
      if (tvLongTitle == null) {
        break missingId;
      }

      id = R.id.tvShortTitle;
      TextView tvShortTitle = rootView.findViewById(id);
      if (tvShortTitle == null) {
        break missingId;
      }

      // The second cast of rootView matches the one above, so getRoot and llItemParentRoot return
      // the same view.
      return new MineItemCollectFloorOndermandLayoutBinding((BaseConstraintLayout) rootView,
          flItemRoot, ivProgramImg, ivVipTip, llItemParentRoot, llRoot, longTitle, posterItemBg,
          tvLongTitle, tvShortTitle);
    }
    // Runs only after a break; for example, if posterItemBg is absent, the five lookups before it
    // succeeded and the message names posterItemBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
