/*
 * Inflates the pay_unicast_order_ticket_item layout and binds its ten views into final fields. The
 * ConstraintLayout root is also stored as orderTicketRoot. Both inflate overloads end in bind,
 * which can also be called on a tree inflated elsewhere. bind looks up nine IDs in order and
 * requires each one to be present and of the declared class. Every field of a returned instance is
 * therefore set.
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

import cn.lordarel.migutv.libcore.widget.MiGuTVButton;
import cn.lordarel.migutv.libpay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PayUnicastOrderTicketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiGuTVButton orderItemTicketBtn;

  @NonNull
  public final TextView orderItemTicketPayDes;

  @NonNull
  public final MGSimpleDraweeView orderTicketIcon;

  @NonNull
  public final TextView orderTicketItemAmount;

  @NonNull
  public final TextView orderTicketItemAmountUnit;

  @NonNull
  public final ImageView orderTicketItemDiscount;

  @NonNull
  public final TextView orderTicketItemLeft;

  @NonNull
  public final TextView orderTicketItemPromotion;

  @NonNull
  public final TextView orderTicketItemTitle;

  @NonNull
  public final ConstraintLayout orderTicketRoot;

  /**
   * The constructor is private, so the only way to obtain an instance is through bind, once all
   * nine lookups have succeeded.
   */
  private PayUnicastOrderTicketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MiGuTVButton orderItemTicketBtn, @NonNull TextView orderItemTicketPayDes,
      @NonNull MGSimpleDraweeView orderTicketIcon, @NonNull TextView orderTicketItemAmount,
      @NonNull TextView orderTicketItemAmountUnit, @NonNull ImageView orderTicketItemDiscount,
      @NonNull TextView orderTicketItemLeft, @NonNull TextView orderTicketItemPromotion,
      @NonNull TextView orderTicketItemTitle, @NonNull ConstraintLayout orderTicketRoot) {
    this.rootView = rootView;
    this.orderItemTicketBtn = orderItemTicketBtn;
    this.orderItemTicketPayDes = orderItemTicketPayDes;
    this.orderTicketIcon = orderTicketIcon;
    this.orderTicketItemAmount = orderTicketItemAmount;
    this.orderTicketItemAmountUnit = orderTicketItemAmountUnit;
    this.orderTicketItemDiscount = orderTicketItemDiscount;
    this.orderTicketItemLeft = orderTicketItemLeft;
    this.orderTicketItemPromotion = orderTicketItemPromotion;
    this.orderTicketItemTitle = orderTicketItemTitle;
    this.orderTicketRoot = orderTicketRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayUnicastOrderTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes get no container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayUnicastOrderTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies LayoutParams, and addView below attaches
    // on request. A true flag with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.pay_unicast_order_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayUnicastOrderTicketItemBinding bind(@NonNull View rootView) {
    // Look up each required view; any miss breaks out to report its ID.
    int id;
    missingId: {
      // The order of these checks decides which ID the exception reports when more than one view
      // is absent: order_item_ticket_btn is checked first and order_ticket_item_title last.
      id = R.id.order_item_ticket_btn;
      MiGuTVButton orderItemTicketBtn = rootView.findViewById(id);
      if (orderItemTicketBtn == null) {
        break missingId;
      }

      id = R.id.order_item_ticket_pay_des;
      TextView orderItemTicketPayDes = rootView.findViewById(id);
      if (orderItemTicketPayDes == null) {
        break missingId;
      }

      id = R.id.order_ticket_icon;
      // The found view is cast at this assignment, so an order_ticket_icon of another class throws
      // ClassCastException rather than taking the break.
      MGSimpleDraweeView orderTicketIcon = rootView.findViewById(id);
      if (orderTicketIcon == null) {
        break missingId;
      }

      id = R.id.order_ticket_item_amount;
      TextView orderTicketItemAmount = rootView.findViewById(id);
      if (orderTicketItemAmount == null) {
        break missingId;
      }

      id = R.id.order_ticket_item_amount_unit;
      TextView orderTicketItemAmountUnit = rootView.findViewById(id);
      if (orderTicketItemAmountUnit == null) {
        break missingId;
      }

      id = R.id.order_ticket_item_discount;
      ImageView orderTicketItemDiscount = rootView.findViewById(id);
      if (orderTicketItemDiscount == null) {
        break missingId;
      }

      id = R.id.order_ticket_item_left;
      TextView orderTicketItemLeft = rootView.findViewById(id);
      if (orderTicketItemLeft == null) {
        break missingId;
      }

      id = R.id.order_ticket_item_promotion;
      TextView orderTicketItemPromotion = rootView.findViewById(id);
      if (orderTicketItemPromotion == null) {
        break missingId;
      }

      id = R.id.order_ticket_item_title;
      TextView orderTicketItemTitle = rootView.findViewById(id);
      if (orderTicketItemTitle == null) {
        break missingId;
      }

      // The root cast comes after all nine lookups, so a root that is not a ConstraintLayout is
      // only reported once every view has been found. rootView and orderTicketRoot hold the same
      // object.
      ConstraintLayout orderTicketRoot = (ConstraintLayout) rootView;

      return new PayUnicastOrderTicketItemBinding((ConstraintLayout) rootView, orderItemTicketBtn,
          orderItemTicketPayDes, orderTicketIcon, orderTicketItemAmount, orderTicketItemAmountUnit,
          orderTicketItemDiscount, orderTicketItemLeft, orderTicketItemPromotion,
          orderTicketItemTitle, orderTicketRoot);
    }
    // Reached only by a break, with id still set to the lookup that returned null. The message
    // carries that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
