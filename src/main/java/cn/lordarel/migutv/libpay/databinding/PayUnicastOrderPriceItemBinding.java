/*
 * Inflates the pay_unicast_order_price_item layout and binds its twelve views into final fields.
 * The ConstraintLayout root is reachable both through getRoot and as orderPriceRoot. Callers
 * either use an inflate overload, which funnels into bind, or call bind on a view tree they
 * already hold. bind checks eleven IDs in a fixed order and throws on the first one that is
 * absent. An instance that gets built therefore has every field non-null.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.BaseFrameLayout;
import cn.lordarel.migutv.libpay.R;

public final class PayUnicastOrderPriceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderPriceItemAmount;

  @NonNull
  public final TextView orderPriceItemAmountUnit;

  @NonNull
  public final BaseFrameLayout orderPriceItemChannelContainer;

  @NonNull
  public final Button orderPriceItemChannelPayBtn;

  @NonNull
  public final ImageView orderPriceItemDiscountIcon;

  @NonNull
  public final TextView orderPriceItemPayDes;

  @NonNull
  public final TextView orderPriceItemPromotion;

  @NonNull
  public final FrameLayout orderPriceItemQrContainer;

  @NonNull
  public final ImageView orderPriceItemQrLoading;

  @NonNull
  public final TextView orderPriceItemTitle;

  @NonNull
  public final ConstraintLayout orderPriceRoot;

  @NonNull
  public final TextView unicastChargeTv;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * It stores the references exactly as given.
   */
  private PayUnicastOrderPriceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderPriceItemAmount, @NonNull TextView orderPriceItemAmountUnit,
      @NonNull BaseFrameLayout orderPriceItemChannelContainer,
      @NonNull Button orderPriceItemChannelPayBtn, @NonNull ImageView orderPriceItemDiscountIcon,
      @NonNull TextView orderPriceItemPayDes, @NonNull TextView orderPriceItemPromotion,
      @NonNull FrameLayout orderPriceItemQrContainer, @NonNull ImageView orderPriceItemQrLoading,
      @NonNull TextView orderPriceItemTitle, @NonNull ConstraintLayout orderPriceRoot,
      @NonNull TextView unicastChargeTv) {
    this.rootView = rootView;
    this.orderPriceItemAmount = orderPriceItemAmount;
    this.orderPriceItemAmountUnit = orderPriceItemAmountUnit;
    this.orderPriceItemChannelContainer = orderPriceItemChannelContainer;
    this.orderPriceItemChannelPayBtn = orderPriceItemChannelPayBtn;
    this.orderPriceItemDiscountIcon = orderPriceItemDiscountIcon;
    this.orderPriceItemPayDes = orderPriceItemPayDes;
    this.orderPriceItemPromotion = orderPriceItemPromotion;
    this.orderPriceItemQrContainer = orderPriceItemQrContainer;
    this.orderPriceItemQrLoading = orderPriceItemQrLoading;
    this.orderPriceItemTitle = orderPriceItemTitle;
    this.orderPriceRoot = orderPriceRoot;
    this.unicastChargeTv = unicastChargeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayUnicastOrderPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to build the root's LayoutParams from, so the
    // root's layout_ attributes have no effect until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayUnicastOrderPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes the LayoutParams, and the
    // addView below attaches the root when asked. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.pay_unicast_order_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayUnicastOrderPriceItemBinding bind(@NonNull View rootView) {
    // Look up each required view; any miss breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the
      // earliest one. For example, if both order_price_item_amount_unit and order_price_item_title
      // are absent, only amount_unit is reported.
      id = R.id.order_price_item_amount;
      TextView orderPriceItemAmount = rootView.findViewById(id);
      if (orderPriceItemAmount == null) {
        break missingId;
      }

      id = R.id.order_price_item_amount_unit;
      TextView orderPriceItemAmountUnit = rootView.findViewById(id);
      if (orderPriceItemAmountUnit == null) {
        break missingId;
      }

      id = R.id.order_price_item_channel_container;
      // findViewById searches the whole subtree from rootView. The assignment casts whatever it
      // finds, so a view with this ID but another class throws ClassCastException instead of
      // breaking out.
      BaseFrameLayout orderPriceItemChannelContainer = rootView.findViewById(id);
      if (orderPriceItemChannelContainer == null) {
        break missingId;
      }

      id = R.id.order_price_item_channel_pay_btn;
      Button orderPriceItemChannelPayBtn = rootView.findViewById(id);
      if (orderPriceItemChannelPayBtn == null) {
        break missingId;
      }

      id = R.id.order_price_item_discount_icon;
      ImageView orderPriceItemDiscountIcon = rootView.findViewById(id);
      if (orderPriceItemDiscountIcon == null) {
        break missingId;
      }

      id = R.id.order_price_item_pay_des;
      TextView orderPriceItemPayDes = rootView.findViewById(id);
      if (orderPriceItemPayDes == null) {
        break missingId;
      }

      id = R.id.order_price_item_promotion;
      TextView orderPriceItemPromotion = rootView.findViewById(id);
      if (orderPriceItemPromotion == null) {
        break missingId;
      }

      id = R.id.order_price_item_qr_container;
      FrameLayout orderPriceItemQrContainer = rootView.findViewById(id);
      if (orderPriceItemQrContainer == null) {
        break missingId;
      }

      id = R.id.order_price_item_qr_loading;
      ImageView orderPriceItemQrLoading = rootView.findViewById(id);
      if (orderPriceItemQrLoading == null) {
        break missingId;
      }

      id = R.id.order_price_item_title;
      TextView orderPriceItemTitle = rootView.findViewById(id);
      if (orderPriceItemTitle == null) {
        break missingId;
      }

      // This field gets no lookup: the root itself is cast, so rootView and orderPriceRoot are one
      // object. A root of another class throws ClassCastException here, before unicast_charge_tv
      // is checked.
      ConstraintLayout orderPriceRoot = (ConstraintLayout) rootView;

      id = R.id.unicast_charge_tv;
      TextView unicastChargeTv = rootView.findViewById(id);
      if (unicastChargeTv == null) {
        break missingId;
      }

      return new PayUnicastOrderPriceItemBinding((ConstraintLayout) rootView,
          orderPriceItemAmount, orderPriceItemAmountUnit, orderPriceItemChannelContainer,
          orderPriceItemChannelPayBtn, orderPriceItemDiscountIcon, orderPriceItemPayDes,
          orderPriceItemPromotion, orderPriceItemQrContainer, orderPriceItemQrLoading,
          orderPriceItemTitle, orderPriceRoot, unicastChargeTv);
    }
    // Each break follows an assignment of id, so id holds the ID that came back null.
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
