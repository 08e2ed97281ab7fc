/*
 * Gives typed access to the views of the item_history_latest_ondermand_layout resource. inflate
 * builds the view tree and passes it to bind, which looks up nine views by ID in a fixed order.
 * bind breaks out at the first missing view and otherwise hands all of them to the private
 * constructor. llItemParentRoot is not looked up but is the root itself, the same object that
 * getRoot returns. A missing view ends in a NullPointerException naming its resource, rather than
 * a binding with null fields.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class ItemHistoryLatestOndermandLayoutBinding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final FrameLayout flItemRoot;

  @NonNull
  public final MiGuMarqueeView itemLongTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final MGSimpleDraweeView ivProgramImg;

  @NonNull
  public final MGSimpleDraweeView ivVipTip;

  @NonNull
  public final BaseConstraintLayout llItemParentRoot;

  @NonNull
  public final BaseConstraintLayout llRoot;

  @NonNull
  public final LinearLayout longTitle;

  /**
   * A ConstraintLayout in this layout, whereas the live-item binding declares a view with the same
   * ID as a FrameLayout; each binding reads it from its own layout.
   */
  @NonNull
  public final ConstraintLayout posterItemBg;

  @NonNull
  public final TextView tvShortTitle;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemHistoryLatestOndermandLayoutBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull FrameLayout flItemRoot, @NonNull MiGuMarqueeView itemLongTitle,
      @NonNull ImageView ivDelete, @NonNull MGSimpleDraweeView ivProgramImg,
      @NonNull MGSimpleDraweeView ivVipTip, @NonNull BaseConstraintLayout llItemParentRoot,
      @NonNull BaseConstraintLayout llRoot, @NonNull LinearLayout longTitle,
      @NonNull ConstraintLayout posterItemBg, @NonNull TextView tvShortTitle) {
    this.rootView = rootView;
    this.flItemRoot = flItemRoot;
    this.itemLongTitle = itemLongTitle;
    this.ivDelete = ivDelete;
    this.ivProgramImg = ivProgramImg;
    this.ivVipTip = ivVipTip;
    this.llItemParentRoot = llItemParentRoot;
    this.llRoot = llRoot;
    this.longTitle = longTitle;
    this.posterItemBg = posterItemBg;
    this.tvShortTitle = tvShortTitle;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryLatestOndermandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLatestOndermandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. addView does the attaching, so attachToParent alone
    // decides it, and parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.item_history_latest_ondermand_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryLatestOndermandLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the ID of the failing lookup survives the break.
    int id;
    missingId: {
      id = R.id.flItemRoot;
      FrameLayout flItemRoot = rootView.findViewById(id);
      if (flItemRoot == null) {
        break missingId;
      }

      id = R.id.item_long_title;
      MiGuMarqueeView itemLongTitle = rootView.findViewById(id);
      if (itemLongTitle == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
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

      // The root cast to BaseConstraintLayout. A root of another type throws ClassCastException
      // here, but only after the first five views were found.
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

      id = R.id.tvShortTitle;
      TextView tvShortTitle = rootView.findViewById(id);
      if (tvShortTitle == null) {
        break missingId;
      }

      // Built only when all nine lookups returned non-null views.
      return new ItemHistoryLatestOndermandLayoutBinding((BaseConstraintLayout) rootView, flItemRoot,
          itemLongTitle, ivDelete, ivProgramImg, ivVipTip, llItemParentRoot, llRoot, longTitle,
          posterItemBg, tvShortTitle);
    }
    // If, say, R.id.ivProgramImg is missing, the block breaks with id set to it, and the message
    // ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
