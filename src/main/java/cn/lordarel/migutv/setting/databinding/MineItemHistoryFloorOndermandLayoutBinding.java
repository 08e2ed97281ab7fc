/*
 * Holds typed references into the mine_item_history_floor_ondermand_layout tree, whose root is a
 * BaseConstraintLayout. Inflation goes through inflate into bind, which looks up eight children by
 * id in a fixed order and builds an instance only when all of them are found. Otherwise it throws
 * a NullPointerException carrying the resource name of the first absent id. The root appears twice
 * in the result, as rootView and as llItemParentRoot, while llRoot is found separately by id.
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

public final class MineItemHistoryFloorOndermandLayoutBinding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final FrameLayout flItemRoot;

  @NonNull
  public final MGSimpleDraweeView ivProgramImg;

  @NonNull
  public final MGSimpleDraweeView ivVipTip;

  /**
   * Same object as the root: bind casts the root into this field instead of searching for it by
   * id.
   */
  @NonNull
  public final BaseConstraintLayout llItemParentRoot;

  /**
   * Found through R.id.llRoot rather than taken from the root, so it need not be the same view as
   * llItemParentRoot.
   */
  @NonNull
  public final BaseConstraintLayout llRoot;

  @NonNull
  public final LinearLayout longTitle;

  @NonNull
  public final ConstraintLayout posterItemBg;

  /**
   * Looked up under R.id.tv_long_title, whose snake-case name differs from the camelCase ids used
   * for the other lookups here, so a rename in the layout has to match that exact id.
   */
  @NonNull
  public final MiGuMarqueeView tvLongTitle;

  @NonNull
  public final TextView tvShortTitle;

  private MineItemHistoryFloorOndermandLayoutBinding(@NonNull BaseConstraintLayout rootView,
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
  public static MineItemHistoryFloorOndermandLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; because the view is added before bind
   * runs, a failing bind leaves it attached to parent.
   */
  @NonNull
  public static MineItemHistoryFloorOndermandLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_history_floor_ondermand_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemHistoryFloorOndermandLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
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

      // The cast comes after three lookups, so a root that is not a BaseConstraintLayout surfaces
      // as ClassCastException only if flItemRoot, ivProgramImg and ivVipTip were all found first.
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

      // All eight lookups succeeded; the root is cast again for rootView, the same object already
      // held in llItemParentRoot.
      return new MineItemHistoryFloorOndermandLayoutBinding((BaseConstraintLayout) rootView,
          flItemRoot, ivProgramImg, ivVipTip, llItemParentRoot, llRoot, longTitle, posterItemBg,
          tvLongTitle, tvShortTitle);
    }
    // id is the one whose lookup broke out of the block, for example R.id.posterItemBg when every
    // earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
