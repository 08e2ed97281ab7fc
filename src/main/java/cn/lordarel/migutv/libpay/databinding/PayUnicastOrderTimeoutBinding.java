/*
 * Inflates the pay_unicast_order_timeout layout and wraps it. bind finds the
 * btn_invalid_to_refresh button and casts the root to LinearLayoutCompat. The inflate overloads
 * both hand the new tree to bind, and both rootView and priceQrInvalid are filled from that one
 * root.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;
import cn.lordarel.migutv.libpay.ui.view.LimitKeyButton;

public final class PayUnicastOrderTimeoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LimitKeyButton btnInvalidToRefresh;

  @NonNull
  public final LinearLayoutCompat priceQrInvalid;

  private PayUnicastOrderTimeoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LimitKeyButton btnInvalidToRefresh, @NonNull LinearLayoutCompat priceQrInvalid) {
    this.rootView = rootView;
    this.btnInvalidToRefresh = btnInvalidToRefresh;
    this.priceQrInvalid = priceQrInvalid;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PayUnicastOrderTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayUnicastOrderTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent only sets LayoutParams, and addView
    // attaches afterwards when asked, so a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pay_unicast_order_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayUnicastOrderTimeoutBinding bind(@NonNull View rootView) {
    // Look up each required view; any miss breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_invalid_to_refresh;
      // findViewById searches rootView and all its descendants. A view with this ID but not a
      // LimitKeyButton throws ClassCastException at this assignment.
      LimitKeyButton btnInvalidToRefresh = rootView.findViewById(id);
      if (btnInvalidToRefresh == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root of another class throws
      // ClassCastException here.
      LinearLayoutCompat priceQrInvalid = (LinearLayoutCompat) rootView;

      return new PayUnicastOrderTimeoutBinding((LinearLayoutCompat) rootView, btnInvalidToRefresh,
          priceQrInvalid);
    }
    // Only the break reaches here, so id is the button's ID; getResourceName supplies its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
