/*
 * Binds the views of the pay_item_goods_sale layout to typed fields so callers can reach them
 * without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up every required child by id in a fixed order and stops at the first one it cannot find,
 * throwing an exception that names that id. Once built, the binding only holds final references
 * and does not change.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;
import cn.lordarel.migutv.libpay.view.PriceTextSwitcher;

import com.facebook.drawee.view.SimpleDraweeView;

public final class PayItemGoodsSaleBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind requires it to be a ConstraintLayout
   * and casts it without checking first.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cy1;

  @NonNull
  public final ConstraintLayout cy2;

  /**
   * Refers to the same object as rootView, because bind assigns the root view itself here instead
   * of looking up a child by id.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivBgSelectLeft;

  @NonNull
  public final ImageView ivBgSelectRight;

  @NonNull
  public final SimpleDraweeView ivGoodsTag;

  @NonNull
  public final ImageView ivIconSelectLeft;

  @NonNull
  public final ImageView ivSelectArrow;

  @NonNull
  public final ImageView ivSelectArrowTwo;

  @NonNull
  public final TextView tvAmountTag;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsOriginalPrice;

  @NonNull
  public final PriceTextSwitcher tvGoodsPrice;

  @NonNull
  public final ImageView tvSelectArrowOne;

  private PayItemGoodsSaleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cy1,
      @NonNull ConstraintLayout cy2, @NonNull ConstraintLayout itemLayout,
      @NonNull ImageView ivBgSelectLeft, @NonNull ImageView ivBgSelectRight,
      @NonNull SimpleDraweeView ivGoodsTag, @NonNull ImageView ivIconSelectLeft,
      @NonNull ImageView ivSelectArrow, @NonNull ImageView ivSelectArrowTwo,
      @NonNull TextView tvAmountTag, @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsOriginalPrice, @NonNull PriceTextSwitcher tvGoodsPrice,
      @NonNull ImageView tvSelectArrowOne) {
    this.rootView = rootView;
    this.cy1 = cy1;
    this.cy2 = cy2;
    this.itemLayout = itemLayout;
    this.ivBgSelectLeft = ivBgSelectLeft;
    this.ivBgSelectRight = ivBgSelectRight;
    this.ivGoodsTag = ivGoodsTag;
    this.ivIconSelectLeft = ivIconSelectLeft;
    this.ivSelectArrow = ivSelectArrow;
    this.ivSelectArrowTwo = ivSelectArrowTwo;
    this.tvAmountTag = tvAmountTag;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsOriginalPrice = tvGoodsOriginalPrice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvSelectArrowOne = tvSelectArrowOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until it is added to one.
   */
  @NonNull
  public static PayItemGoodsSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemGoodsSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false so the call returns the inflated view itself, not
    // the parent; the manual addView then does the attaching. Passing true with a null parent
    // fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.pay_item_goods_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemGoodsSaleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, so the code after the block can report exactly which view is missing.
    missingId: {
      id = R.id.cy1;
      ConstraintLayout cy1 = rootView.findViewById(id);
      if (cy1 == null) {
        break missingId;
      }

      id = R.id.cy2;
      ConstraintLayout cy2 = rootView.findViewById(id);
      if (cy2 == null) {
        break missingId;
      }

      // No lookup here: the root view itself fills the itemLayout slot, so this step cannot fail.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.iv_bg_select_left;
      ImageView ivBgSelectLeft = rootView.findViewById(id);
      if (ivBgSelectLeft == null) {
        break missingId;
      }

      id = R.id.iv_bg_select_right;
      ImageView ivBgSelectRight = rootView.findViewById(id);
      if (ivBgSelectRight == null) {
        break missingId;
      }

      id = R.id.iv_goods_tag;
      SimpleDraweeView ivGoodsTag = rootView.findViewById(id);
      if (ivGoodsTag == null) {
        break missingId;
      }

      id = R.id.iv_icon_select_left;
      ImageView ivIconSelectLeft = rootView.findViewById(id);
      if (ivIconSelectLeft == null) {
        break missingId;
      }

      id = R.id.iv_select_arrow;
      ImageView ivSelectArrow = rootView.findViewById(id);
      if (ivSelectArrow == null) {
        break missingId;
      }

      id = R.id.iv_select_arrow_two;
      ImageView ivSelectArrowTwo = rootView.findViewById(id);
      if (ivSelectArrowTwo == null) {
        break missingId;
      }

      id = R.id.tv_amount_tag;
      TextView tvAmountTag = rootView.findViewById(id);
      if (tvAmountTag == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = rootView.findViewById(id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_original_price;
      TextView tvGoodsOriginalPrice = rootView.findViewById(id);
      if (tvGoodsOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      PriceTextSwitcher tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_arrow_one;
      ImageView tvSelectArrowOne = rootView.findViewById(id);
      if (tvSelectArrowOne == null) {
        break missingId;
      }

      // Passes rootView twice after casting it, once as the root and once as itemLayout, so
      // getRoot() and itemLayout give the same view.
      return new PayItemGoodsSaleBinding((ConstraintLayout) rootView, cy1, cy2, itemLayout,
          ivBgSelectLeft, ivBgSelectRight, ivGoodsTag, ivIconSelectLeft, ivSelectArrow,
          ivSelectArrowTwo, tvAmountTag, tvGoodsDesc, tvGoodsName, tvGoodsOriginalPrice,
          tvGoodsPrice, tvSelectArrowOne);
    }
    // Turns the numeric id into its resource name so the message reads as the layout's id rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
