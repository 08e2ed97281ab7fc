/*
 * Inflates the pay_unicast_order_fail layout and holds its views as typed fields. Both inflate
 * overloads end in bind, which looks up the refresh button by ID and casts the root to
 * LinearLayoutCompat. rootView and priceQrLoadFail are filled from that same root, so they refer
 * to one object.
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

public final class PayUnicastOrderFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LimitKeyButton btnFailToRefresh;

  @NonNull
  public final LinearLayoutCompat priceQrLoadFail;

  private PayUnicastOrderFailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LimitKeyButton btnFailToRefresh, @NonNull LinearLayoutCompat priceQrLoadFail) {
    this.rootView = rootView;
    this.btnFailToRefresh = btnFailToRefresh;
    this.priceQrLoadFail = priceQrLoadFail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PayUnicastOrderFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayUnicastOrderFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false even when the caller asked to attach, so
    // the parent only supplies LayoutParams. The addView below does the attaching, and a true flag
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.pay_unicast_order_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayUnicastOrderFailBinding bind(@NonNull View rootView) {
    // Look up each required view; any miss breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_fail_to_refresh;
      LimitKeyButton btnFailToRefresh = rootView.findViewById(id);
      if (btnFailToRefresh == null) {
        break missingId;
      }

      // No lookup is made for this field: the root itself is cast, so a root of another class
      // throws ClassCastException here.
      LinearLayoutCompat priceQrLoadFail = (LinearLayoutCompat) rootView;

      return new PayUnicastOrderFailBinding((LinearLayoutCompat) rootView, btnFailToRefresh,
          priceQrLoadFail);
    }
    // Only a break reaches this line, so id names the view whose lookup returned null.
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
