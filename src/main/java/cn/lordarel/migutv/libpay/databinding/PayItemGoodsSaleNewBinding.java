/*
 * Binds the pay_item_goods_sale_new layout, whose root is a ConstraintLayout holding a
 * PayItemGoodsSaleFocusView and a PayItemGoodsSaleNorView. Both inflate overloads end in bind,
 * which finds both children by ID and throws a NullPointerException naming the first one it cannot
 * find.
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
import cn.lordarel.migutv.libpay.view.PayItemGoodsSaleFocusView;
import cn.lordarel.migutv.libpay.view.PayItemGoodsSaleNorView;

public final class PayItemGoodsSaleNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PayItemGoodsSaleFocusView payItemGoodsSaleNewFocus;

  @NonNull
  public final PayItemGoodsSaleNorView payItemGoodsSaleNewNor;

  private PayItemGoodsSaleNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PayItemGoodsSaleFocusView payItemGoodsSaleNewFocus,
      @NonNull PayItemGoodsSaleNorView payItemGoodsSaleNewNor) {
    this.rootView = rootView;
    this.payItemGoodsSaleNewFocus = payItemGoodsSaleNewFocus;
    this.payItemGoodsSaleNewNor = payItemGoodsSaleNewNor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemGoodsSaleNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout without a parent; the result is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemGoodsSaleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent is used only to build the
    // root's layout params and inflate returns this layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.pay_item_goods_sale_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; the root is then added as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemGoodsSaleNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pay_item_goods_sale_new_focus;
      PayItemGoodsSaleFocusView payItemGoodsSaleNewFocus = rootView.findViewById(id);
      if (payItemGoodsSaleNewFocus == null) {
        break missingId;
      }

      id = R.id.pay_item_goods_sale_new_nor;
      PayItemGoodsSaleNorView payItemGoodsSaleNewNor = rootView.findViewById(id);
      if (payItemGoodsSaleNewNor == null) {
        break missingId;
      }

      // bind expects the view it receives to be a ConstraintLayout; a root of another type passes
      // both lookups and then throws ClassCastException at this cast.
      return new PayItemGoodsSaleNewBinding((ConstraintLayout) rootView, payItemGoodsSaleNewFocus,
          payItemGoodsSaleNewNor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
