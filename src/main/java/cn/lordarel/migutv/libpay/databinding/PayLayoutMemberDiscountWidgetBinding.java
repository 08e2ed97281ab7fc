/*
 * Binds the pay_layout_member_discount_widget layout, a FrameLayout root with an
 * MGSimpleDraweeView and a TextView looked up by ID. inflate creates the root, attaches it only
 * when asked, and passes it to bind. bind checks both lookups in order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PayLayoutMemberDiscountWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MGSimpleDraweeView payMemberDiscountBg;

  @NonNull
  public final TextView payMemberDiscountTx;

  private PayLayoutMemberDiscountWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull MGSimpleDraweeView payMemberDiscountBg, @NonNull TextView payMemberDiscountTx) {
    this.rootView = rootView;
    this.payMemberDiscountBg = payMemberDiscountBg;
    this.payMemberDiscountTx = payMemberDiscountTx;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayLayoutMemberDiscountWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayLayoutMemberDiscountWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is this layout's FrameLayout; attaching, when
    // requested, is done below.
    View root = inflater.inflate(R.layout.pay_layout_member_discount_widget, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayLayoutMemberDiscountWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pay_member_discount_bg;
      MGSimpleDraweeView payMemberDiscountBg = rootView.findViewById(id);
      if (payMemberDiscountBg == null) {
        break missingId;
      }

      id = R.id.pay_member_discount_tx;
      TextView payMemberDiscountTx = rootView.findViewById(id);
      if (payMemberDiscountTx == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires the view passed to bind to be a
      // FrameLayout.
      return new PayLayoutMemberDiscountWidgetBinding((FrameLayout) rootView, payMemberDiscountBg,
          payMemberDiscountTx);
    }
    // id still holds the ID of the lookup that failed, because each step assigns it before its
    // lookup; getResourceName turns that ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
