/*
 * Binds the pay_fragment_ticked_check_loading layout's three image views and its ConstraintLayout
 * root into one object. The views can be obtained either by inflating the layout through inflate
 * or by passing an existing root to bind. bind requires all three images; if any is absent it
 * throws instead of returning a partial binding.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

public final class PayFragmentTickedCheckLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView payFragmentTicketCheckLoading;

  @NonNull
  public final ImageView payFragmentTicketCheckLoadingBg;

  @NonNull
  public final ImageView payFragmentTicketCheckLoadingText;

  private PayFragmentTickedCheckLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView payFragmentTicketCheckLoading,
      @NonNull ImageView payFragmentTicketCheckLoadingBg,
      @NonNull ImageView payFragmentTicketCheckLoadingText) {
    this.rootView = rootView;
    this.payFragmentTicketCheckLoading = payFragmentTicketCheckLoading;
    this.payFragmentTicketCheckLoadingBg = payFragmentTicketCheckLoadingBg;
    this.payFragmentTicketCheckLoadingText = payFragmentTicketCheckLoadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFragmentTickedCheckLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFragmentTickedCheckLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, and the view is attached by the addView
    // call below. This keeps inflate and the return value uniform: the result is always the
    // layout's own root, never the parent. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.pay_fragment_ticked_check_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFragmentTickedCheckLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and id is assigned before each one, so breaking out of the block
    // leaves id on the first absent view. If, say, only the _bg image is missing, the message
    // names pay_fragment_ticket_check_loading_bg.
    missingId: {
      id = R.id.pay_fragment_ticket_check_loading;
      ImageView payFragmentTicketCheckLoading = rootView.findViewById(id);
      if (payFragmentTicketCheckLoading == null) {
        break missingId;
      }

      id = R.id.pay_fragment_ticket_check_loading_bg;
      ImageView payFragmentTicketCheckLoadingBg = rootView.findViewById(id);
      if (payFragmentTicketCheckLoadingBg == null) {
        break missingId;
      }

      id = R.id.pay_fragment_ticket_check_loading_text;
      ImageView payFragmentTicketCheckLoadingText = rootView.findViewById(id);
      if (payFragmentTicketCheckLoadingText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw a ClassCastException.
      return new PayFragmentTickedCheckLoadingBinding((ConstraintLayout) rootView,
          payFragmentTicketCheckLoading, payFragmentTicketCheckLoadingBg,
          payFragmentTicketCheckLoadingText);
    }
    // The failed ID is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
