/*
 * Binds the pay_item_goods_sale_coupon layout, whose root is a ConstraintLayout holding one
 * MGSimpleDraweeView, to typed fields. Both inflate methods end in bind, which checks for that
 * single child by id and throws a NullPointerException naming the id when it is absent.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PayItemGoodsSaleCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MGSimpleDraweeView payItemGoodsSaleAdIv;

  private PayItemGoodsSaleCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull MGSimpleDraweeView payItemGoodsSaleAdIv) {
    this.rootView = rootView;
    this.payItemGoodsSaleAdIv = payItemGoodsSaleAdIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemGoodsSaleCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemGoodsSaleCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root; addView then attaches it
    // only when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.pay_item_goods_sale_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemGoodsSaleCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pay_item_goods_sale_ad_iv;
      MGSimpleDraweeView payItemGoodsSaleAdIv = rootView.findViewById(id);
      if (payItemGoodsSaleAdIv == null) {
        break missingId;
      }

      return new PayItemGoodsSaleCouponBinding((ConstraintLayout) rootView, payItemGoodsSaleAdIv);
    }
    // The id read here is the one whose lookup just failed, because this code runs only after the
    // labelled block is left by its break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
