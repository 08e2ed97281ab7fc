/*
 * Binds the pay_item_goods_sale_ad layout, whose single required view is a Fresco-based image
 * exposed as payItemGoodsSaleAdIv. Both inflate overloads delegate to bind, which throws a
 * NullPointerException naming the id if the image is absent and otherwise casts the root to
 * ConstraintLayout.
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

public final class PayItemGoodsSaleAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MGSimpleDraweeView payItemGoodsSaleAdIv;

  private PayItemGoodsSaleAdBinding(@NonNull ConstraintLayout rootView,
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
  public static PayItemGoodsSaleAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemGoodsSaleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, so the returned value is the inflated root and not
    // the parent.
    View root = inflater.inflate(R.layout.pay_item_goods_sale_ad, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemGoodsSaleAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the only id a failure can report is pay_item_goods_sale_ad_iv. A view
    // with that id but of another class fails at the assignment with ClassCastException instead.
    missingId: {
      id = R.id.pay_item_goods_sale_ad_iv;
      MGSimpleDraweeView payItemGoodsSaleAdIv = rootView.findViewById(id);
      if (payItemGoodsSaleAdIv == null) {
        break missingId;
      }

      // The root cast happens only after the image is found, so a missing image is reported before
      // any ClassCastException from a root that is not a ConstraintLayout.
      return new PayItemGoodsSaleAdBinding((ConstraintLayout) rootView, payItemGoodsSaleAdIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
